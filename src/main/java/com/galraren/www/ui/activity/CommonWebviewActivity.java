/*
 * Shows a web page in an embedded WebView, taking the page address and the title from the
 * launching intent. configureWebView must run before loadUrl so that the settings and the client
 * are in place for the first page. The client shows a loading dialog when a page starts and hides
 * it when the page finishes. It fills the title bar from the page when no title was passed in,
 * keeps http and https links inside the view, and cancels loading on any certificate error. The
 * back key walks back through the view's history before it leaves the activity, and onDestroy
 * releases the view.
 */
package com.galraren.www.ui.activity;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galraren.www.R;
import com.galraren.www.basedata.BaseActivity;
import com.galraren.www.basedata.BasePresenterImpl;
import com.galraren.www.contract.ShellContract;
import com.galraren.www.databinding.WebPageBaseBinding;
import com.galraren.www.presenter.ShellPresenter;
import com.galraren.www.widget.dialog.LoadingDialog;

/**
 * 通用webviewActivity，用于h5跳转
 */
public class CommonWebviewActivity extends BaseActivity implements ShellContract.View2 {

    private String url;
    private String title;

    private LoadingDialog loadingDialog;

    @Override
    protected BasePresenterImpl createPresenter() {
        return buildPresenter();
    }

    protected ShellPresenter buildPresenter() {
        return new ShellPresenter(this, this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        url = getIntent().getStringExtra("CommonWebviewActivity.tag_url");
        title = getIntent().getStringExtra("CommonWebviewActivity.tag_title");
        ((WebPageBaseBinding) binding).titleView.setLeftBackFinish(this);
        ((WebPageBaseBinding) binding).titleView.setTitleContent(title);

        configureWebView();
        // A null or empty address loads nothing, so the view stays blank under the title bar.
        if (!TextUtils.isEmpty(url))
            ((WebPageBaseBinding) binding).webView.loadUrl(url);
    }

    private void configureWebView() {
        ((WebPageBaseBinding) binding).webView.getSettings().setDefaultTextEncodingName("utf8");
        //是否允许执行js
        ((WebPageBaseBinding) binding).webView.getSettings().setJavaScriptEnabled(true);

        ((WebPageBaseBinding) binding).webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        ((WebPageBaseBinding) binding).webView.getSettings().setLoadWithOverviewMode(true);

        //设置自动加载图片
        ((WebPageBaseBinding) binding).webView.getSettings().setBlockNetworkImage(false);

        ((WebPageBaseBinding) binding).webView.getSettings().setLoadsImagesAutomatically(true);
        ((WebPageBaseBinding) binding).webView.getSettings().setDomStorageEnabled(true);

        ((WebPageBaseBinding) binding).webView.getSettings().setUseWideViewPort(true);//设置webview推荐使用的窗口，使html界面自适应屏幕

        //设置可以访问文件
        ((WebPageBaseBinding) binding).webView.getSettings().setAllowFileAccess(true);

        ((WebPageBaseBinding) binding).webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);//不加载缓存内容

        ((WebPageBaseBinding) binding).webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showLoading();
            }

            /**
             * 只在当前WebView内加载http链接
             *
             * @param webView webview
             * @param url     页面连接
             * @return 是否拦截当前跳转
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {

                // "https" links also match this prefix; links with any other scheme are neither
                // loaded here nor handed to another app.
                if (url.startsWith("http")) {
                    ((WebPageBaseBinding) binding).webView.loadUrl(url);
                }
                // Returning true in every case stops the WebView's own navigation, so only the
                // loadUrl call above moves to a new page.
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Only runs when no title came in. After the first page sets a non-empty title,
                // later pages no longer change it.
                if (TextUtils.isEmpty(title) && ((WebPageBaseBinding) binding).titleView.titleText != null) {
                    title = view.getTitle();
                    ((WebPageBaseBinding) binding).titleView.titleText.setText(title);
                }
                // The dialog was shown in onPageStarted, so each page load opens it and then
                // closes it.
                hideLoading();
            }

            /**
             * 证书校验失败时取消加载
             */
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling leaves the page unloaded rather than continuing over a connection
                // that failed certificate checks.
                handler.cancel();
            }

        });
    }

    @Override
    public int initContentView() {
        return R.layout.activity_common_webview;
    }

    public void showLoading() {
        // Built once on the first page start and reused, so repeated loads do not stack up several
        // dialogs.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(this).build();
        }
        loadingDialog.show();
    }

    public void hideLoading() {
        // The null check matters when hiding is called before any dialog has been built.
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //返回键退回
            if (((WebPageBaseBinding) binding).webView.canGoBack()) {
                ((WebPageBaseBinding) binding).webView.goBack();
                // Consuming the key here keeps the activity open while the view still has history
                // to go back through.
                return true;
            } else {
                return super.onKeyUp(keyCode, event);
            }
        } else {
            return super.onKeyUp(keyCode, event);
        }
    }

    @Override
    protected void onDestroy() {
        // The view is destroyed before super.onDestroy, so its resources are freed while the
        // activity still exists.
        if (((WebPageBaseBinding) binding).webView != null) {
            ((WebPageBaseBinding) binding).webView.destroy();
        }
        super.onDestroy();
    }


}
