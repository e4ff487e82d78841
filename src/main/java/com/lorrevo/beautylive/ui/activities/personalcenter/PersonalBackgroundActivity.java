/*
 * Edits a free-text background value that is sent to the server as "aptitude". start passes the
 * current text as the "enounce" extra, and initData prefills the field with it before attaching
 * the activity as its own TextWatcher. The save menu item checks the network and a trimmed length
 * of at most 24, then posts the text through the base class's default request queue. A
 * BaseReslutRes response shows a success toast, posts PersonalDataRefreshEvent and closes the
 * screen.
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

import unnamed.GsonRequest;
import unnamed.NetworkUtils;
import unnamed.PersonalDataRefreshEvent;
import unnamed.ServiceHolder;

public class PersonalBackgroundActivity extends BaseRequestActivity implements TextWatcher {
    @BindView(R.id.edt_persional_background)
    public EditText edtPersionalBackground;

    /**
     * This is the character ceiling for typing enforced in afterTextChanged; the 24-character
     * check made on save is separate from it.
     */
    private int maxLength = 48;
    /**
     * beforeTextChanged sets this and afterTextChanged reads its length, relying on TextWatcher
     * calling before before after for each edit.
     */
    private CharSequence previousText;
    private int selectionEnd;
    private int selectionStart;
    private String enounce;


    @Override
    protected int getContentLayout() {
        return R.layout.activity_persional_background;
    }

    @Override
    protected boolean hasToolbar() {
        return true;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The key must match the one start writes; if the extra is missing or empty, the field
        // stays blank.
        enounce = getIntent().getStringExtra("enounce");
        if (!TextUtils.isEmpty(enounce)){
            edtPersionalBackground.setText(enounce);
        }
        // The watcher is attached after the prefill setText, so loading the existing value does
        // not pass through afterTextChanged.
        bindTextWatcher();
    }

    private void bindTextWatcher() {
        edtPersionalBackground.addTextChangedListener(this);
    }

    @Override
    protected void initViewEvents() {
        setTitle(R.string.persional_background_text);

    }


    public static void start(Activity activity,String enounce) {
        Intent starter = new Intent(activity, PersonalBackgroundActivity.class);
        starter.putExtra("enounce", enounce);
        activity.startActivity(starter);
    }

    @Override
    protected boolean swipebackable() {
        return true;
    }

    private void updateAptitude(String aptitude) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("aptitude", aptitude);
        // The request is a form-encoded POST to userinfo with the single aptitude parameter. Its
        // result is parsed as BaseReslutRes, which is the type onResponseSuccess matches.
        GsonRequest request = new GsonRequest("/ba/bauser/userinfo", paramsMap, BaseReslutRes.class, this);
        request.usePost();
        request.setJsonMode(false);
        request.setDataKey("");
        addQCSGsonRequest2DefaultQueue(request);
        // The loading-dialog manager is set after queuing and before the queue starts, so the
        // dialog covers this request.
        setDefaultQueueDialogLoadingManager();
        startDefaultQueueRequests(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.personal_save, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.personal_save) {
            if (!NetworkUtils.isNetworkAvailable(this)) {
                toast(R.string.network_abnormal);
            } else {
                // Trimming keeps surrounding spaces from counting or being saved. For example, 25
                // characters show the warning toast and send nothing, while 24 characters are
                // submitted.
                String aptitude = edtPersionalBackground.getText().toString().trim();

                if (aptitude.length() > 24) {
                    Toast.makeText(this, "长度不能大于24，请重新输入", Toast.LENGTH_SHORT).show();
                } else {
                    updateAptitude(aptitude);
                }

            }

        }
        // Even the save item falls through to the base class, whether or not a request was sent.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResponseFailure(VolleyError error, Object tag, Object payload) {
        super.onResponseFailure(error, tag, payload);
    }

    @Override
    public void onResponseSuccess(Object response, boolean fromCache, Object tag, Object payload) {
        super.onResponseSuccess(response, fromCache, tag, payload);
        // The parsed bean arrives in the response argument. Only the save result posts the change
        // event and closes the screen.
        if (response instanceof BaseReslutRes) {
            toast(R.string.personal_preservation_success);
            ServiceHolder.getInstance().post(new PersonalDataRefreshEvent());
            finish();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Only a reference to s is stored; afterTextChanged uses it just for its length.
        previousText = s;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        selectionStart = edtPersionalBackground.getSelectionStart();
        selectionEnd = edtPersionalBackground.getSelectionEnd();
        int previousMaxLengthNumber = previousText.length();
        // An edit that takes the text past maxLength characters loses the character before the
        // cursor. For example, typing at position 48 of a 48-character text deletes [48, 49).
        if (previousMaxLengthNumber > maxLength) {
            Toast toast = Toast.makeText(getApplicationContext(), "最多输入24个中文或48个英文字符哦", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            editable.delete(selectionStart - 1, selectionEnd);
            int tempSelection = selectionStart;
            // Setting the text again moves the cursor, so the position saved just before is
            // restored right after.
            edtPersionalBackground.setText(editable);
            edtPersionalBackground.setSelection(tempSelection);
        }

    }
}
