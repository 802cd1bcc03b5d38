/*
 * Extends WebView with a thin horizontal progress bar added as a child view and kept at the top of
 * the visible area while the page scrolls. The constructor installs a chrome client that drives
 * the bar from load progress and a web client that logs page events; both otherwise defer to the
 * default behaviour. Showing the bar is opt-in through setShowProgressBar. In video mode the view
 * keeps its parent from intercepting touches in the upper part of the page. In the layout editor
 * none of this is set up and mProgressBar stays null.
 */
package cn.ixrolix.soccer.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import cn.ixrolix.soccer.util.LogUtil;

/**
 * Each view has its own progress bar and visibility flag; the chrome client updates the bar of
 * the view that reports the progress.
 */
public class BaseWebView extends WebView {
    protected static final String TAG = "BaseWebView";
    private ProgressBar mProgressBar;
    private boolean mShowProgressBar = false;
    private boolean mIsForVideo = false;

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()){
            mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            // WebView is an AbsoluteLayout, so these params place the bar at x 0, y 0 with full
            // width and a fixed 8 px height.
            mProgressBar.setLayoutParams(new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, 8, 0,0));
            addView(mProgressBar);

            // Replaces the default clients; these clients' URL and request hooks return the
            // default results, so links load inside this view and requests go to the network.
            setWebViewClient(new BaseWebViewClient());
            setWebChromeClient(new BaseWebChromeClient());
        }
    }

    /**
     * Read on each progress callback, so a change takes effect at the next progress report.
     */
    public void setShowProgressBar(boolean isShow) {
        mShowProgressBar = isShow;
    }

    /**
     * Enables the touch handling in onInterceptTouchEvent.
     */
    public void setIsForVideo(boolean isForVideo) {
        mIsForVideo = isForVideo;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Child views scroll with the content, so moving the bar to the current scroll offset
        // keeps it at the top left of what is on screen.
        AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) mProgressBar.getLayoutParams();
        lp.x = l;
        lp.y = t;
        mProgressBar.setLayoutParams(lp);
        super.onScrollChanged(l, t, oldl, oldt);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Applies when x is past 10 px and y is in the top 300/700 of the height; with integer
        // maths a 1000 px tall view gives a 428 px limit.
        if (mIsForVideo && (ev.getX() > 10) && (ev.getY() < (this.getHeight() * 300 / 700))) {
            LogUtil.i("requestDisallowInterceptTouchEvent");
            // Keeps scrolling parents from taking over this gesture so touches in that area stay
            // with the page, e.g. with a video player.
            this.getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onInterceptTouchEvent(ev);
    }

    public static class BaseWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Assumes this client is attached only to a BaseWebView; any other WebView makes this
            // cast throw.
            BaseWebView webView = (BaseWebView) view;
            if (webView.mShowProgressBar) {
                if (newProgress == 100) {
                    // INVISIBLE hides a finished bar but keeps its layout space.
                    webView.mProgressBar.setVisibility(View.INVISIBLE);
                } else {
                    // Makes the bar visible again when a new load starts after a finished one, or
                    // after progress was off.
                    if (webView.mProgressBar.getVisibility() != View.VISIBLE) {
                        webView.mProgressBar.setVisibility(View.VISIBLE);
                    }
                    webView.mProgressBar.setProgress(newProgress);
                }
            } else {
                // With progress off, the bar is removed from layout on every report.
                webView.mProgressBar.setVisibility(View.GONE);
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            LogUtil.i(TAG, "onJsAlert -> " + url);
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            LogUtil.i(TAG, "onConsoleMessage -> " + consoleMessage.message());
            return super.onConsoleMessage(consoleMessage);
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            LogUtil.i(TAG, "onShowCustomView");
            super.onShowCustomView(view, callback);
        }

        @Override
        public void onHideCustomView() {
            LogUtil.i(TAG, "onHideCustomView");
            super.onHideCustomView();
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            LogUtil.i(TAG, "onReceivedTitle -> " + title);
            super.onReceivedTitle(view, title);
        }

        @Override
        public Bitmap getDefaultVideoPoster() {
            LogUtil.i(TAG, "getDefaultVideoPoster");
            return super.getDefaultVideoPoster();
        }

        @Override
        public View getVideoLoadingProgressView() {
            LogUtil.i(TAG, "getVideoLoadingProgressView");
            return super.getVideoLoadingProgressView();
        }
    }

    /**
     * Logs page lifecycle and loading events; every override returns or calls the default
     * behaviour.
     */
    public static class BaseWebViewClient extends WebViewClient {
        @Override
        public void onLoadResource(WebView view, String url) {
            // Passed through without logging, since it fires for every resource.
            super.onLoadResource(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            LogUtil.i(TAG, "onPageStarted-开始加载 -> " + url);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            LogUtil.i(TAG, "onPageFinished-完成加载 -> " + url);
            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogUtil.i(TAG, "shouldOverrideUrlLoading-页面内加载 -> " + url);
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            LogUtil.i(TAG, "onReceivedError -> " + failingUrl);
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            LogUtil.i(TAG, "shouldInterceptRequest -> " + url);
            return super.shouldInterceptRequest(view, url);
        }
    }
}
