/*
 * Shows up to five welcome images in a ViewPager, with a row of dot indicators. initData first
 * collects the images that exist, then builds one dot per image and attaches the pager, whose
 * adapter reads the page list through getPageViews. Tapping an image advances one page. A tap on
 * page index 2 leaves for login when there is no token, or otherwise sets the first-time flag,
 * opens the home screen and finishes.
 */
package com.lorrevo.beautylive.ui.activities.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.common.avtivities.BaseActivity;
import com.lorrevo.beautylive.data.prefs.LoginTokenPre;
import com.lorrevo.beautylive.ui.activities.main.HomeNewActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import android.support.v4.view.ViewPager.OnPageChangeListener;
import unnamed.PrefsHelper;
import unnamed.WelcomePagerAdapter;

public class WelcomePageActivity extends BaseActivity implements View.OnClickListener, OnPageChangeListener {

    @BindView(R.id.welcome_viewPager)
    public ViewPager welcomeViewPager;
    /**
     * Filled by initPages and cleared in onDestroy.
     */
    private ArrayList<View> pageViews = new ArrayList<>();
    /**
     * 0 until the first onPageSelected call, matching the pager's initial page.
     */
    private int currentPosition = 0;
    /**
     * Sized in initPages to the number of pages found, so it must be created before initIndicators
     * runs.
     */
    private ImageView[] indicatorViews;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, WelcomePageActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.t8_activity_welcome_page;
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Order matters: initIndicators indexes indicatorViews, which initPages allocates.
        initPages();
        initIndicators();
    }

    @Override
    protected void initViewEvents() {}

    private void initIndicators() {
        LinearLayout indicatorLayout = (LinearLayout) findViewById(R.id.welcome_indicator_layout);
        // One dot per page. Index 0 starts selected to match the pager's first page; the margins
        // are raw pixels, not dp.
        for(int i=0;i<pageViews.size();i++) {
            ImageView imageView = new ImageView(this);
            LinearLayout.LayoutParams imageViewParams = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.t8_welcome_indicator_size),
                    getResources().getDimensionPixelSize(R.dimen.t8_welcome_indicator_size));
            imageViewParams.setMargins(8, 0, 8, 0);
            imageView.setLayoutParams(imageViewParams);
            imageView.setScaleType(ImageView.ScaleType.MATRIX);
            indicatorViews[i] = imageView;
            if(i==0) {
                indicatorViews[i].setBackgroundResource(R.drawable.t8_welcome_dot_selected);
            } else {
                indicatorViews[i].setBackgroundResource(R.drawable.t8_welcome_dot_normal);
            }
            indicatorLayout.addView(imageView);
        }
        // The adapter gets null for its list and reads the pages through getPageViews instead.
        welcomeViewPager.setAdapter(new WelcomePagerAdapter(this, null));
        welcomeViewPager.setOnPageChangeListener(this);
    }

    private void initPages() {
        pageViews = new ArrayList<>();
        // Tries drawables welcome_0 to welcome_4. getIdentifier returns 0 for a missing name, so
        // absent images are skipped and the page count can be anywhere from 0 to 5.
        for (int i = 0; i < 5; i++) {
            ImageView welcomePageImageView = new ImageView(this);
            int id = getResources().getIdentifier("welcome_" + i, "drawable", getPackageName());
            if(id!=0) {
                welcomePageImageView.setImageBitmap(decodeRawBitmap(WelcomePageActivity.this, id));
                welcomePageImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                welcomePageImageView.setOnClickListener(this);
                pageViews.add(welcomePageImageView);
            }
        }
        if(pageViews.size()==0) {
        }
        indicatorViews = new ImageView[pageViews.size()];
    }

    @Override
    public void onClick(View v) {
        // On page index 2 the flow leaves the welcome screen. Any other tap advances one page:
        // from page 0, currentPosition becomes 1 and the pager moves to page 1, and onPageSelected
        // then stores the same value.
        if(currentPosition == 2) {
            // Without a token, LoginActivity is started and this activity stays open; with a
            // token, the flag is saved, home opens and this activity finishes.
            if(TextUtils.isEmpty(LoginTokenPre.get(getApplicationContext()).getToken()))
                LoginActivity.start(this);
            else {
                PrefsHelper.setBoolean(this, "first_time", true);
                HomeNewActivity.start(this);
                finish();
            }
        } else {
            welcomeViewPager.setCurrentItem(++currentPosition);
        }
    }

    public static Bitmap decodeRawBitmap(Context context, int id) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // RGB_565 uses 2 bytes per pixel instead of ARGB_8888's 4, so a 1080x1920 image takes
        // about 4 MB instead of 8 MB.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inPurgeable = true;
        options.inInputShareable = true;
        InputStream inputStream = context.getResources().openRawResource(id);
        Bitmap bitmap;
        try {
            // decodeStream returns null if the resource cannot be decoded, and that null is
            // returned unchanged.
            bitmap = BitmapFactory.decodeStream(inputStream, null, options);
        } finally {
            // The stream is closed even when decoding throws; an error on close is ignored.
            try {
                inputStream.close();
            } catch (IOException e) {
            }
        }
        return bitmap;
    }

    // Gives the pager adapter access to the page views.
    public static ArrayList<View> getPageViews(WelcomePageActivity activity) {
        return activity.pageViews;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        pageViews.clear();
    }

    @Override
    public void onPageScrollStateChanged(int state) {}

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageSelected(int position) {
        // Sets the chosen dot to selected and every other dot to normal; the selected call repeats
        // on each pass, but the result is the same.
        currentPosition = position;
        for(int i=0;i<indicatorViews.length;i++) {
            indicatorViews[position].setBackgroundResource(R.drawable.t8_welcome_dot_selected);
            if(position != i) {
                indicatorViews[i].setBackgroundResource(R.drawable.t8_welcome_dot_normal);
            }
        }
    }
}
