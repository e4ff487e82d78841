/*
 * Shows a web page in an in-app WebView with a title, a progress bar, and back navigation through
 * the page's history. start places the url and title in the intent. initData reads them, sets the
 * title, appends the stored login token as access_token unless the url already carries a token,
 * and loads the page. initViewEvents configures the WebView and its clients, and initData relies
 * on the view being bound by then. The static loadPage and getPageTitle helpers let other classes
 * holding the activity reach the private loadUrl and title.
 */
package com.lorrevo.beautylive.ui.activities.common;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.lorrevo.beautylive.CommunityApplication;
import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.common.avtivities.BaseActivity;
import com.lorrevo.beautylive.data.prefs.LoginTokenPre;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import unnamed.WebViewChromeClient;
import unnamed.WebViewNavigationClient;

public class WebViewActivity extends BaseActivity {

    @BindView(R.id.web_view)
    public WebView mWebView;

    @BindView(R.id.web_view_progress)
    public MaterialProgressBar mProgressBar;


    private String url;
    private String title;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Both values are null when the matching extra is absent.
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title))
            setTitle(title);
        if (!TextUtils.isEmpty(url)) {
            // This is a plain substring test, so a url that contains either name anywhere is left
            // unchanged.
            if (!url.contains("accessToken") && !url.contains("access_token")) {
                StringBuffer parms = new StringBuffer();
                if (url.contains("?")) {
                    parms.append("&");
                } else {
                    parms.append("?");
                }
                parms.append("access_token=").append(
                        LoginTokenPre.get(CommunityApplication.getContext()).getToken());
                String temp = url+ parms.toString();
                url = temp;
            }
        }
        loadUrl(url);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initViewEvents() {
        initWebView();
    }

    private void initWebView() {
        // Starts hidden; the chrome client built below receives the activity and can reach this
        // public field.
        mProgressBar.setVisibility(View.GONE);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDisplayZoomControls(false);
        final WebChromeClient webChromeClient = new WebViewChromeClient(this);
        // Contents debugging is enabled only for debuggable builds on API 19 or later, the first
        // level where this static method exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT &&
                (0 != (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE))) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        mWebView.setWebChromeClient(webChromeClient);
        final WebViewNavigationClient webViewClient = new WebViewNavigationClient(this);
        mWebView.setWebViewClient(webViewClient);
    }

    public static void start(Context contextContext, String url, String title) {
        Intent intent = new Intent(contextContext, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        contextContext.startActivity(intent);
    }

    private void loadUrl(String url) {
        mWebView.loadUrl(url);
    }

    /**
     * Static entry point to the private loadUrl for code that holds the activity.
     */
    public static void loadPage(WebViewActivity webViewActivity, String url) {
        webViewActivity.loadUrl(url);
    }

    public static String getPageTitle(WebViewActivity webViewActivity) {
        return webViewActivity.title;
    }

    @Override
    public void onBackPressed() {
        // Back first walks the page's own history, and only at its start does it fall through to
        // the default close.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
