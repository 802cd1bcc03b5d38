/*
 * Shows a web page, prefixing a relative URL with the article server address, and turns in-page
 * link clicks into app screens. While the page loads, getHtmlSrc fetches the same URL's HTML on a
 * background thread and collects image URLs into mHtmlImgs on the UI thread. The WebViewClient
 * intercepts every navigation: image-index links open the image viewer with that list and the
 * clicked index, related-article links open the article screen, and all other links are blocked.
 * Page script can also call getImgUrls on the object exposed as soccer; the call passes through
 * mHandler and opens the image viewer with the last selected index.
 */
package cn.ixrolix.soccer.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.ixrolix.soccer.R;
import cn.ixrolix.soccer.net.RequestAdapter;
import cn.ixrolix.soccer.net.RequestBuilder;
import cn.ixrolix.soccer.util.ConvertUtil;
import cn.ixrolix.soccer.util.LogUtil;
import cn.ixrolix.soccer.util.Router;
import cn.ixrolix.soccer.util.ViewUtil;
import cn.ixrolix.soccer.widget.BaseWebView;

import com.f2prateek.dart.Dart;
import com.f2prateek.dart.InjectExtra;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * web页面
 *
 */
public class WebViewActivity extends BaseActivity {
    public static final String EXTRA_WEB_VIEW_TITLE = "extra_web_view_title";
    public static final String EXTRA_WEB_VIEW_URL = "extra_web_view_url";
    @InjectView(R.id.webview)
    BaseWebView mWebView;
    @InjectExtra(EXTRA_WEB_VIEW_TITLE)
    String mExtraWebViewTitle;
    @InjectExtra(EXTRA_WEB_VIEW_URL)
    String mExtraWebViewUrl;

    private Handler mHandler;
    /**
     * Index of the clicked image, kept as a string and parsed from an image-index link. The script
     * path sends it along with its own URL list.
     */
    private String mSelectedImgIndex = "0";

    /**
     * Filled on the UI thread by getHtmlSrc. Until that fetch returns the list is empty, and
     * image-index links open nothing.
     */
    private List<String> mHtmlImgs = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ButterKnife.inject(this);
        // Dart fills the title and URL extras before setTitle and initView use them.
        Dart.inject(this);
        ViewUtil.setWebViewConfigCallback((WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE));
        setTitle(mExtraWebViewTitle);

        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mWebView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mWebView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ViewUtil.setWebViewConfigCallback(null);
        mWebView.removeAllViews();
        mWebView.destroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag = false;
        // Back moves through the WebView's history first; the activity handles back only when
        // there is no earlier page.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            flag = true;
        } else {
            flag = super.onKeyDown(keyCode, event);
        }
        return flag;
    }

    @Override
    public void initView() {
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        // Any URL not starting with http, such as 123.html, is treated as relative and prefixed
        // with SERVER_ARTICLE_PREFIX. https URLs also pass this check unchanged.
        if (!mExtraWebViewUrl.startsWith("http")) {
            mExtraWebViewUrl = RequestAdapter.SERVER_ARTICLE_PREFIX + mExtraWebViewUrl;
        }
        mWebView.loadUrl(mExtraWebViewUrl);
        // Fetches the resolved URL a second time to collect image URLs for the viewer.
        getHtmlSrc(mExtraWebViewUrl);

        // Created on the thread that runs initView. getImgUrls posts message 0 carrying the URL
        // string here, and the string goes to the image viewer with the current mSelectedImgIndex.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 0:
                        final String imgUrls = (String) msg.obj;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LogUtil.i(TAG, "imgUrls -> " + imgUrls);
                                Router.openImageDetailActivity(mContext, imgUrls, mSelectedImgIndex);
                            }
                        });
                        break;
                }
            }
        };

        // Exposes JsImageGetter to page script under the name soccer; JavaScript is enabled above.
        mWebView.addJavascriptInterface(new JsImageGetter(), "soccer");

        mWebView.setWebViewClient(new BaseWebView.BaseWebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtil.i(TAG, "页面内加载 -> " + url);
                // Example: a URL ending in /images/index/3 gives index 3. If 3 + 1 is greater than
                // the collected count, say 2, the index falls back to 0 before the viewer opens
                // with the joined list.
                if (url.contains("/images/index/")) {
                    // Takes the text after the last occurrence of the marker, so the host and path
                    // in front of it do not matter.
                    String subUrl = url.substring(url.lastIndexOf("/images/index/"), url.length());
                    mSelectedImgIndex = subUrl.replace("/images/index/", "");
                    LogUtil.i(TAG, "mSelectedImgIndex -> " + mSelectedImgIndex);
                    if (mHtmlImgs != null && mHtmlImgs.size() > 0) {
                        if (Integer.valueOf(mSelectedImgIndex) + 1 > mHtmlImgs.size()) {
                            mSelectedImgIndex = "0";
                        }
                        Router.openImageDetailActivity(mContext, ConvertUtil.parseListToString(mHtmlImgs), mSelectedImgIndex);
                    }
                } else if (url.contains("/comment/")) {
                    // comment links are swallowed
                } else if (url.contains("/relation/article/id/")) {
                    // The article id is everything after the last /relation/article/id/; for
                    // example, .../relation/article/id/42 gives 42.
                    String id = url.substring(url.lastIndexOf("/relation/article/id/"), url.length()).replace("/relation/article/id/", "");
                    LogUtil.i(TAG, "id -> " + id);
                    Router.openArticleDetailActivity(mContext, id);
                } else {
                    LogUtil.i(TAG, "未定义跳转，被拦截 -> " + url);
                }
                // Returning true for every URL keeps the WebView on the current page, so no link
                // ever loads in place.
                return true;
            }
        });

        mWebView.setWebChromeClient(new BaseWebView.BaseWebChromeClient());
    }

    public void getHtmlSrc(final String url) {
        new Thread() {
            @Override
            public void run() {
                try {
                    // Blocking GET on the worker thread. Its result is handled on the UI thread,
                    // so mHtmlImgs is changed only there.
                    final String htmlSrc = RequestBuilder.executeGet(url);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (htmlSrc != null) {
                                // Matches http URLs that contain the image host and end in .png,
                                // .jpg or .jpeg, stopping at quotes and whitespace. Each match is
                                // appended in page order, so an image that appears twice is listed
                                // twice.
                                String regex = "http[^\"'\\s]*?img.sportsnews.example[^\"'\\s]*?\\.(png|jpe?g)";
                                Pattern pattern = Pattern.compile(regex);
                                Matcher matcher = pattern.matcher(htmlSrc);

                                while (matcher.find()) {
                                    mHtmlImgs.add(matcher.group());
                                }

                                // Removes one fixed image URL from the list; List.remove drops
                                // only its first occurrence.
                                mHtmlImgs.remove("http://img.sportsnews.example/userfiles/1/images/cms/site/2015/09/5.png");
                            }
                        }
                    });
                } catch (Exception e) {
                    // A failed fetch is only logged. mHtmlImgs then stays empty, and image-index
                    // links open nothing.
                    LogUtil.printStackTrace(e);
                }
            }
        }.start();
    }

    /**
     * Object handed to page script. getImgUrls forwards the URL string to mHandler as message 0.
     */
    public class JsImageGetter {
        public void getImgUrls(String imgUrls) {
            Message msg = new Message();
            msg.what = 0;
            msg.obj = imgUrls;
            mHandler.sendMessage(msg);
        }
    }
}
