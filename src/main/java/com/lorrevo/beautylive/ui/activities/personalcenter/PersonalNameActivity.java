/*
 * Edits the user's nickname and posts it to the server. start passes the current nickname as the
 * "nickName" extra. initData copies that extra into a field and into the text box, and only after
 * that registers this activity as the TextWatcher, so filling the box does not run the length
 * check. While typing, the watcher compares the stored input length with maxLength. The save
 * action applies a stricter 12-character limit, then network, non-empty and changed checks, before
 * sending. A BaseReslutRes reply posts a refresh event and closes the screen.
 */
package com.lorrevo.beautylive.ui.activities.personalcenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;

import com.android.volley.VolleyError;
import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.common.avtivities.BaseRequestActivity;
import com.lorrevo.beautylive.data.bean.BaseReslutRes;

import java.util.HashMap;
import java.util.Map;

import unnamed.GsonRequest;
import unnamed.NetworkUtils;
import unnamed.ServiceHolder;
import unnamed.PersonalDataRefreshEvent;

public class PersonalNameActivity extends BaseRequestActivity implements TextWatcher{

    @BindView(R.id.edt_persional_name)
    public EditText edtPersionalName;
    /**
     * Used only by afterTextChanged. The save action separately rejects more than 12 characters
     * after trimming.
     */
    private int maxLength = 24;
    /**
     * Set in beforeTextChanged and read in afterTextChanged, which runs after it for the same
     * edit.
     */
    private CharSequence lastInput;
    private int selectionStart;
    private int selectionEnd;
    /**
     * Holds the nickname received from the intent, so save can reject input that has not changed.
     */
    private String nickName;

    private void initNickName() {
        nickName = getIntent().getStringExtra("nickName");
        edtPersionalName.setText(nickName);
        edtPersionalName.addTextChangedListener(this);
    }

    /**
     * nickName may be null. The box then starts empty, and any non-empty input counts as a change
     * on save.
     */
    public static void start(Activity activity, String nickName) {
        Intent intent = new Intent(activity, PersonalNameActivity.class);
        intent.putExtra("nickName", nickName);
        activity.startActivity(intent);
    }

    @Override
    protected void initViewEvents() {
        setTitle("昵称");
    }

    @Override
    protected boolean hasToolbar() {
        return true;
    }

    @Override
    protected boolean swipebackable() {
        return true;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_persional_name;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initNickName();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.personal_save, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int itemId = item.getItemId();
        if (itemId == R.id.personal_save) {
            // Trimmed before every check. For example, "  Ann  " is measured as 3 characters and
            // compared as "Ann".
            String personNickName = edtPersionalName.getText().toString().trim();
            // Checks run in this order: length, network, empty, then unchanged. Only the first
            // failing check shows its message.
            if(personNickName.length() > 12){
                toast(R.string.personal_length_no_twelve_hint);
            }else {
                if (NetworkUtils.isNetworkAvailable(this)) {
                    if (TextUtils.isEmpty(personNickName)) {
                        toast(R.string.personal_please_input_hint);
                        return true;
                    }
                    if (personNickName.equals(nickName)) {
                        toast(R.string.personal_not_changed_hint);
                        return true;
                    }
                    requestNickNameUpdate(personNickName);
                } else {
                    toast(R.string.network_abnormal);
                }
            }
        }
        // Every path, including a handled save, ends by returning the base class result.
        return super.onOptionsItemSelected(item);
    }

    private void requestNickNameUpdate(String nickNameString) {
        Map nickNameMap = new HashMap<String,String>();
        nickNameMap.put("nickName", nickNameString);
        GsonRequest nickNameRequest = new GsonRequest<BaseReslutRes>("/ba/bauser/userinfo",
                nickNameMap, BaseReslutRes.class, this);
        // Sent as a POST.
        nickNameRequest.usePost();
        nickNameRequest.setJsonMode(false);
        nickNameRequest.setDataKey("");
        addQCSGsonRequest2DefaultQueue(nickNameRequest);
        setDefaultQueueDialogLoadingManager();
        startDefaultQueueRequests(true);
    }

    @Override
    public void onResponseFailure(VolleyError error, Object tag, Object payload) {
        super.onResponseFailure(error, tag, payload);
    }

    @Override
    public void onResponseSuccess(Object response, boolean fromCache, Object tag, Object payload) {
        super.onResponseSuccess(response, fromCache, tag, payload);
        // Any BaseReslutRes success counts as saved, and its content is not inspected.
        if(response instanceof BaseReslutRes){
            ServiceHolder.getInstance().post(new PersonalDataRefreshEvent());
            finish();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Keeps a reference to the text as passed in before the edit.
        lastInput = s;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The cursor range is read before the text is modified, so the old start can be restored
        // afterwards.
        selectionStart = edtPersionalName.getSelectionStart();
        selectionEnd = edtPersionalName.getSelectionEnd();
        if (lastInput.length() > maxLength) {
            Toast toast = Toast.makeText(getApplicationContext(),
                    "你输入的字数已经超过了限制", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            // Deletes from one character before the cursor through the end of the selection,
            // writes the shortened text back into the box, and moves the cursor to the old start.
            s.delete(selectionStart - 1, selectionEnd);
            int tempSelection = selectionStart;
            edtPersionalName.setText(s);
            edtPersionalName.setSelection(tempSelection);
        }
    }
}
