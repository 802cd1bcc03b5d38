/*
 * Hosts two WebViews, the platform one and the com.tencent.smtt.sdk one, with buttons that load
 * the same page into both and switch which one is visible. Fullscreen video from the platform
 * WebView goes through MyWebChromeClient: onShowCustomView moves the player view into the
 * fullscreen container and stores it in mCustomView, and onHideCustomView undoes this. A non-null
 * mCustomView is the one fullscreen flag shared by the back key, the menu handler and the
 * accelerometer listener, which rotates the screen only while it is set. Lifecycle methods resume,
 * pause and destroy both WebViews and keep the sensor listener registered only between onResume
 * and onPause.
 */
package cn.ixrolix.soccer.activity.test;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.ixrolix.soccer.R;
import cn.ixrolix.soccer.activity.BaseActivity;
import cn.ixrolix.soccer.util.LogUtil;

public class TestWebVideoActivity extends BaseActivity {

    @InjectView(R.id.layout_fullscreen)
    FrameLayout mlayoutFullscreen;
    @InjectView(R.id.layout_content)
    FrameLayout mLayoutContent;
    @InjectView(R.id.webview)
    WebView mWebView;
    @InjectView(R.id.webview_tbs)
    com.tencent.smtt.sdk.WebView mWebViewTBS;

    /**
     * Set by onShowCustomView and used by onHideCustomView to tell the WebView that its fullscreen
     * view has been removed.
     */
    private WebChromeClient.CustomViewCallback mCustomViewCallback;
    private SensorManager mSensorManager;
    /**
     * Created in initView; registered in onResume and unregistered in onPause, so it gets no
     * events while the activity is paused.
     */
    private SensorEventListener mSensorEventListener;
    private MyWebChromeClient myWebChromeClient;

    /**
     * The fullscreen player view while it is shown, or null otherwise; isFullscreen reads only
     * this field.
     */
    private View mCustomView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_web_video);
        // Must follow setContentView, so the ids can be found, and come before initView, which
        // reads the injected WebViews.
        ButterKnife.inject(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // mSensorManager and the listener come from initView, which onCreate runs before the first
        // onResume.
        mSensorManager.registerListener(mSensorEventListener,
                mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_FASTEST);
        mWebView.onResume();
        mWebViewTBS.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mSensorManager.unregisterListener(mSensorEventListener);
        mWebView.onPause();
        mWebViewTBS.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mWebView.removeAllViews();
        mWebView.destroy();
        mWebViewTBS.removeAllViews();
        mWebViewTBS.destroy();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isFullscreen()) {
                // The back key leaves fullscreen first. Only when not fullscreen does it step back
                // through the shown WebView's history, and only after that does it reach the
                // default handling.
                myWebChromeClient.onHideCustomView();
                return true;
            }
            // The visible WebView, set by the two switch buttons, decides whose history is stepped
            // back through; the hidden one's history is ignored.
            if (mWebViewTBS.getVisibility() == View.VISIBLE) {
                if (mWebViewTBS.canGoBack()) {
                    mWebViewTBS.goBack();
                    return true;
                }
            } else if (mWebView.canGoBack()) {
                mWebView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LogUtil.i(TAG, "onConfigurationChanged 屏幕方向发生变化 newConfig -> " + newConfig.orientation);

        // Only logs the new orientation; no views are changed here.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 切换到横屏状态
            LogUtil.i(TAG, "切换到横屏状态");
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // 切换到竖屏状态
            LogUtil.i(TAG, "切换到竖屏状态");
        }
    }

    @Override
    protected void onMenuSelected(int menuId) {
        switch (menuId) {
            // Id 259 closes fullscreen when it is active; otherwise the case has no break and
            // falls through to the base handler, like any other id.
            case 259:
                if (isFullscreen()) {
                    myWebChromeClient.onHideCustomView();
                    break;
                }
                // 非全屏时交给默认处理
            default: {
                super.onMenuSelected(menuId);
                break;
            }
        }
    }

    @OnClick({R.id.btn_url_1, R.id.btn_url_2, R.id.btn_url_3, R.id.btn_webview_normal, R.id.btn_webview_tbs})
    void onClicks(View v) {
        final String url1 = "http://testapi.demo-site.example:88/cms/f/view-8eb1d51a0e754964b0a551376206dc26-f951f03a1ca2413fa6dd4ebea04fe888.html";
        final String url2 = "http://m.demo-site.example/f/view-8eb1d51a0e754964b0a551376206dc26-f951f03a1ca2413fa6dd4ebea04fe888.html";
        final String url3 = "http://m.demo-site.example/video/dujia/20151123/8b832557171c434c8012deda1b238c4b.html";
        // Each URL button loads the same page into both WebViews whatever is visible, so switching
        // views afterwards shows that page in the other engine.
        switch (v.getId()) {
            case R.id.btn_url_1 : {
                mWebView.loadUrl(url1);
                mWebViewTBS.loadUrl(url1);
                break;
            }
            case R.id.btn_url_2 : {
                mWebView.loadUrl(url2);
                mWebViewTBS.loadUrl(url2);
                break;
            }
            case R.id.btn_url_3 : {
                mWebView.loadUrl(url3);
                mWebViewTBS.loadUrl(url3);
                break;
            }
            // These two buttons only swap visibility, which also changes which WebView the back
            // key navigates.
            case R.id.btn_webview_normal : {
                mWebView.setVisibility(View.VISIBLE);
                mWebViewTBS.setVisibility(View.GONE);
                break;
            }
            case R.id.btn_webview_tbs : {
                mWebView.setVisibility(View.GONE);
                mWebViewTBS.setVisibility(View.VISIBLE);
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public void initView() {
        // 初始化感应器等进行重力感应监听,检测屏幕方向的旋转
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        mSensorEventListener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {

                // Example with gravity near 9.8: held sideways, x is about 9.8 and y and z about
                // 0, so x >= 6 and z <= 6 gives landscape. Held upright, x is about 0, y about
                // 9.8, z about 0, so x <= 3 and z <= 6 gives portrait. Lying flat, z is about 9.8
                // and both branches fail, so the orientation stays as it was.
                if (isFullscreen()) {
                    // 仅在全屏时根据重力感应旋转屏幕
                    int sensorType = event.sensor.getType();
                    //values[0]:X轴，values[1]：Y轴，values[2]：Z轴
                    float[] values = event.values;
                    float x = Math.abs(values[0]);
                    float y = Math.abs(values[1]);
                    float z = Math.abs(values[2]);

                    if ((x >= 6 && z <= 6) || (x >= 6 && y >= 6)) {
                        // 横屏
                        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                            LogUtil.i(TAG, "onSensorChanged 屏幕方向发生变化 -> 切换横屏 -> " + x + "-" + y + "-" + z);
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        }
                    } else if (((x <= 3 && z <= 6) || (z <= 6 && y <= 3))) {
                        // 切换竖屏
                        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                            LogUtil.i(TAG, "onSensorChanged 屏幕方向发生变化 -> 切换竖屏 -> " + x + "-" + y + "-" + z);
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        }
                    }

                }

            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {

            }
        };

        // 设置WebChromeClient
        myWebChromeClient = new MyWebChromeClient();
        // Only the platform WebView gets MyWebChromeClient, so only it can enter fullscreen and
        // set mCustomView.
        mWebView.setWebChromeClient(myWebChromeClient);
        mWebView.setWebViewClient(new MyWebViewClientent());
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        String userAgent = "" + mWebView.getSettings().getUserAgentString();
        mWebView.getSettings().setUserAgentString(userAgent);
        mWebView.getSettings().setPluginState(WebSettings.PluginState.ON);// 设置是否支持Plugin
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true); // 允许JS自动打开窗口
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        mWebView.getSettings().setAllowFileAccess(true); // 允许访问文件
        mWebView.getSettings().setDefaultTextEncodingName("UTF-8"); // 设置编码格式
        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);

        //腾讯X5内核WebView
        mWebViewTBS.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient());
        mWebViewTBS.setWebChromeClient(new com.tencent.smtt.sdk.WebChromeClient());
        mWebViewTBS.getSettings().setJavaScriptEnabled(true);

        // The platform WebView starts visible, matching the default branch of the back key
        // handling.
        mWebView.setVisibility(View.VISIBLE);
        mWebViewTBS.setVisibility(View.GONE);
    }

    public boolean isFullscreen() {
        return mCustomView != null;
    }

    /**
     * WebChromeClient，处理全屏视频播放和网页标题
     */
    public class MyWebChromeClient extends WebChromeClient {

        private View mProgressView;
        private Bitmap mIcon;
        /**
         * Overwritten with the requested orientation each time a fullscreen view is shown, and
         * restored when it is hidden.
         */
        private int mOriginalOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            LogUtil.i(TAG, "onShowCustomView");
            // A second show request while one view is already fullscreen is declined at once
            // through its callback, keeping the first view.
            if (mCustomView != null) {
                LogUtil.i(TAG, "mCustomView != null");
                callback.onCustomViewHidden();
            } else {
                // 把全屏视图加入全屏容器
                mlayoutFullscreen.addView(view);

                // 保存自定义的View
                mCustomView = view;
                mCustomViewCallback = callback;
                mLayoutContent.setVisibility(View.GONE);
                // 显示全屏的View
                mlayoutFullscreen.setVisibility(View.VISIBLE);
                // Places the fullscreen container above its siblings so the video is drawn over
                // the page.
                mlayoutFullscreen.bringToFront();

                // 记录当前的横竖屏模式,以便退出全屏时恢复
                mOriginalOrientation = getRequestedOrientation();
                setRequestedOrientation(mOriginalOrientation);

                super.onShowCustomView(view, callback);
            }
        }

        @Override
        public void onHideCustomView() {
            LogUtil.i(TAG, "onHideCustomView");
            // Returns early when nothing is shown, so the back key, the menu or the WebView
            // calling this again does nothing.
            if (mCustomView == null) {
                LogUtil.i(TAG, "mCustomView == null");
                return;
            }
            // 切换竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            // 移除全屏视图
            mlayoutFullscreen.removeView(mCustomView);
            // Clearing this turns isFullscreen false, which stops sensor rotation and hands the
            // back key back to history navigation.
            mCustomView = null;

            // The callback is kept after use; a later onShowCustomView replaces it.
            mCustomViewCallback.onCustomViewHidden();

            // 关闭全屏播放视频
            mlayoutFullscreen.setVisibility(View.GONE);
            mLayoutContent.setVisibility(View.VISIBLE);

            // 恢复原来的屏幕方向
            setRequestedOrientation(mOriginalOrientation);
        }

        @Override
        public Bitmap getDefaultVideoPoster() {
            // Decoded once on first request and reused for every later poster request.
            if (mIcon == null) {
                mIcon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);
            }

            return mIcon;
        }

        @Override
        public View getVideoLoadingProgressView() {

            // Inflated once and cached; passing a null parent means no layout parameters are taken
            // from a parent.
            if (mProgressView == null) {
                mProgressView = LayoutInflater.from(mContext).inflate(R.layout.layout_progressbar, null);
            }
            return mProgressView;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            // Each page title from the platform WebView becomes the activity's title.
            TestWebVideoActivity.this.setTitle(title);
        }
    }

    /**
     * Keeps every navigated link inside the same WebView instead of handing it to another app.
     */
    public class MyWebViewClientent extends android.webkit.WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true marks the navigation as handled by this
            // client.
            view.loadUrl(url);
            return true;
        }

    }
}
