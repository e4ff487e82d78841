/*
 * Edits the user's personal introduction. initData pre-fills the field from the "intro" extra and
 * only then attaches this activity as its TextWatcher, which cuts back edits that push the text
 * past maxLength. The Save item checks the network, trims the text and rejects it when it is empty
 * or over 30 characters; otherwise updateIntro POSTs it through the base class's default queue
 * with a loading dialog. A BaseReslutRes response shows a success toast, posts
 * PersonalDataRefreshEvent and closes the screen.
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

import org.greenrobot.eventbus.EventBus;
import unnamed.GsonRequest;
import unnamed.NetworkUtils;
import unnamed.PersonalDataRefreshEvent;

public class PersonalDescriptionActivity extends BaseRequestActivity implements TextWatcher {


    @BindView(R.id.edt_personal_descrip)
    public EditText edtPersionalDescrip;


    private String intro;
    /**
     * Typing limit checked in afterTextChanged; the Save action applies its own limit of 30 to the
     * trimmed text.
     */
    private int maxLength=48;
    /**
     * Reference taken in beforeTextChanged and read in afterTextChanged to decide whether to cut
     * the edit back.
     */
    private CharSequence lastText;
    private int selectionStart,selectionEnd;

    private void addTextWatcher() {
        edtPersionalDescrip.addTextChangedListener(this);
    }

    public static void start(Activity activity, String intro) {
        Intent intent = new Intent(activity, PersonalDescriptionActivity.class);
        intent.putExtra("intro", intro);
        activity.startActivity(intent);
    }

    private void updateIntro(String intro) {
        Map<String, String> map = new HashMap<>();
        map.put("intro", intro);

        // The activity is the listener, so the outcome arrives in onResponseSuccess or
        // onResponseFailure below.
        GsonRequest<BaseReslutRes> response = new GsonRequest<>("/ba/bauser/userinfo", map, BaseReslutRes.class, this);
        response.setMethodPost();
        response.setShouldCache(false);
        response.setTag("");

        addQCSGsonRequest2DefaultQueue(response);
        setDefaultQueueDialogLoadingManager();
        startDefaultQueueRequests(true);
    }

    //限制输入字数
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        lastText=s;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The selection is read after the edit, so selectionStart is the cursor position just past
        // the newly typed text.
        selectionStart=edtPersionalDescrip.getSelectionStart();
        selectionEnd=edtPersionalDescrip.getSelectionEnd();

        // When an edit takes the text past the limit, the character before the cursor is removed
        // along with any selection. With the cursor at 49, this deletes the range 48 to 49.
        if (lastText.length()>maxLength){
            Toast toast=Toast.makeText(getApplicationContext(),"最多输入30个中文或60个英文字符哦",Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER,0,0);
            toast.show();
            editable.delete(selectionStart-1,selectionEnd);
            int tempSelection=selectionStart;
            // Puts the shortened text back into the field and moves the cursor to the position
            // saved before the deletion.
            edtPersionalDescrip.setText(editable);
            edtPersionalDescrip.setSelection(tempSelection);

        }
    }




    @Override
    protected int getContentLayout() {
        return R.layout.activity_personal_description;
    }

    @Override
    protected boolean hasToolbar() {
        return true;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // A missing or empty extra leaves the field blank.
        intro = getIntent().getStringExtra("intro");

        if (!TextUtils.isEmpty(intro)) {
            edtPersionalDescrip.setText(intro);
            // The cursor goes to the end of the pre-filled text; for a 12-character intro it lands
            // at 12.
            edtPersionalDescrip.setSelection(intro.length());
        }
        // The watcher is attached after the pre-fill, so setting the initial text never runs the
        // length check.
        addTextWatcher();
    }

    @Override
    protected void initViewEvents() {
        setTitle(R.string.setting_personal_description);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_person_save, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.save) {
            if (!NetworkUtils.isNetworkAvailable(this)) {
                toast(R.string.network_unavailable);
                // Without a network only a toast is shown, and no request is made.
                return super.onOptionsItemSelected(item);
            } else {
                // The text is trimmed before validation, so "  hi  " is saved as "hi" and an
                // all-blank entry counts as empty.
                String inputIntro = edtPersionalDescrip.getText().toString().trim();
                // More than 30 characters after trimming only shows a toast; nothing is sent.
                if (inputIntro.length()>30){
                    Toast.makeText(PersonalDescriptionActivity.this,"长度不能大于30，请重新输入",Toast.LENGTH_SHORT).show();
                }
                else if (!TextUtils.isEmpty(inputIntro)) {
                    updateIntro(inputIntro);
                } else {
                    Toast.makeText(PersonalDescriptionActivity.this,"个人描述不允许为空",Toast.LENGTH_SHORT).show();
                }
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResponseFailure(VolleyError error, Object tag, Object payload) {
        super.onResponseFailure(error, tag, payload);
    }

    @Override
    public void onResponseSuccess(Object response, boolean fromCache, Object tag, Object payload) {
        super.onResponseSuccess(response, fromCache, tag, payload);
        // Only the save response closes the screen; a failure leaves the user on it with the typed
        // text intact.
        if (response instanceof BaseReslutRes) {
            toast(R.string.save_success);
            EventBus.getDefault().post(new PersonalDataRefreshEvent());
            finish();
        }
    }


    @Override
    protected boolean swipebackable() {
        return true;
    }

}
