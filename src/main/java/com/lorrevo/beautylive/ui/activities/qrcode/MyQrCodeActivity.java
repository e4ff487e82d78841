/*
 * Displays the logged-in user's profile card with a generated QR code. initData reads the "type"
 * extra into entryType and picks the toolbar title from it. showProfile then fills the name, job
 * number and avatar from the stored login token, resizes the QR image view and starts generation.
 * The QR bitmap work runs on a new thread, given this activity and the app icon bitmap. The static
 * accessors expose entryType, the screen width and a configuration lookup by function code.
 */
package com.lorrevo.beautylive.ui.activities.qrcode;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.common.avtivities.BaseRequestActivity;
import com.lorrevo.beautylive.data.bean.ConfigurationBean;
import com.lorrevo.beautylive.data.bean.ConfigurationData;
import com.lorrevo.beautylive.data.prefs.LoginTokenPre;

import java.util.Iterator;

import unnamed.DateTimePickerHelper;
import unnamed.DisplayOptionsFactory;
import unnamed.FileObjectCache;
import unnamed.LoggingImageLoader;
import unnamed.MyQrCodeBitmapTask;

public class MyQrCodeActivity extends BaseRequestActivity {

    @BindView(R.id.my_qrcode_image)
    public ImageView myQrcodeImage;
    @BindView(R.id.my_qrcode_job_number)
    public TextView myQrcodeJobNumber;
    @BindView(R.id.my_qrcode_name)
    public TextView myQrcodeName;
    @BindView(R.id.my_qr_code)
    public ImageView myQrCode;

    /**
     * Width in pixels from the system resources, read once in the constructor and fixed for the
     * life of the instance.
     */
    private int screenWidth;
    private int entryType = -1;

    public MyQrCodeActivity() {
        screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_my_qrcode;
    }

    @Override
    protected boolean hasToolbar() {
        return true;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        entryType = getIntent().getIntExtra("type", -1);
        // Only 1 and 2 choose a title; any other value, including the -1 default, leaves the title
        // untouched.
        if (entryType == 1) {
            setTitle(R.string.my_qr_code_title);
        } else if (entryType == 2) {
            setTitle(R.string.home_extension_app_text);
        }
        showProfile();
    }

    private void showProfile() {
        myQrcodeName.setText(LoginTokenPre.get(this).getNickName());
        myQrcodeJobNumber.setText(LoginTokenPre.get(this).getJobNumber());
        // The QR view is sized square at 1.3 times the screen width; with a 1080-pixel screen both
        // sides become (int) 1404.0 = 1404 pixels.
        ViewGroup.LayoutParams layoutParams = myQrCode.getLayoutParams();
        layoutParams.width = (int) (screenWidth * 1.3);
        layoutParams.height = (int) (screenWidth * 1.3);
        myQrCode.setLayoutParams(layoutParams);
        LoggingImageLoader.getInstance().displayImage(LoginTokenPre.get(this).getAvatar(),
                myQrcodeImage, DisplayOptionsFactory.defaultOptions());
        // Generation starts only after the view has been resized.
        generateQrCode();
    }

    @Override
    protected void initViewEvents() {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResponseSuccess(Object response, boolean fromCache, Object tag, Object payload)
    {
        super.onResponseSuccess(response, fromCache, tag, payload);
    }

    private void generateQrCode()
    {
        // The app icon is decoded on the UI thread and handed to the task along with the activity.
        Bitmap logoBitmap = DateTimePickerHelper.decodeBitmap((Context) this, R.drawable.app_icon);
        MyQrCodeBitmapTask runnableTask = new MyQrCodeBitmapTask(this, logoBitmap);
        Thread thread = new Thread(runnableTask);
        thread.start();
    }

    @Override
    protected boolean swipebackable() {
        return true;
    }

    public static void start(Context context, int type)
    {
        Intent intent = new Intent(context, MyQrCodeActivity.class);
        // This is the extra initData reads; 1 and 2 select the two titles.
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    // Accessors used by the background QR code task
    public static int getEntryType(MyQrCodeActivity activity) {
        return activity.entryType;
    }

    public static int getScreenWidth(MyQrCodeActivity activity) {
        return activity.screenWidth;
    }

    public static ConfigurationBean getConfiguration(MyQrCodeActivity activity, String funcCode) {
        return activity.findConfiguration(funcCode);
    }

    /**
     * First bean with a matching func code, or null when the cache holds nothing under
     * "configuration" or no bean matches; funcCode must be non-null since equals is called on it.
     */
    private ConfigurationBean findConfiguration(String funcCode){
        ConfigurationData configurationData = (ConfigurationData)FileObjectCache.getInstance().readObject("configuration");
        if (configurationData !=null){
        Iterator<ConfigurationBean> iterator = configurationData.getData().iterator();
            while (iterator.hasNext()){
                ConfigurationBean bean = iterator.next();
                if (funcCode.equals(bean.getFunc_code())){
                    return bean;
                }

            }
        }
        return null;
    }
}
