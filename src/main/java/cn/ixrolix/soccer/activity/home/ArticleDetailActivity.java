/*
 * Shows one article in an X5 web view, with a bottom menu for commenting, collecting, sharing and,
 * in goods mode, buying. onCreate injects the views and intent extras. The launch mode then
 * decides whether to load the page URL at once, request the article detail from the server, or
 * both. Detail replies reach callback, and refreshView updates the collected flag, the share data
 * and, in relation mode, the page itself. Taps on links inside the page are caught by
 * X5WebViewClient and turned into the image gallery, the comment list or a related article, using
 * image URLs that getHtmlSrc scrapes from the page source. An accelerometer listener registered
 * between onResume and onPause switches orientation while a custom view is shown, and page script
 * can change the X5 video modes through an object exposed as "Android".
 */
package cn.ixrolix.soccer.activity.home;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.ixrolix.soccer.R;
import cn.ixrolix.soccer.activity.BaseActivity;
import cn.ixrolix.soccer.bean.BaseResponse;
import cn.ixrolix.soccer.bean.NewsArticleDetailRequestBody;
import cn.ixrolix.soccer.bean.NewsArticleDetailResponse;
import cn.ixrolix.soccer.bean.NewsCollectionAddRequestBody;
import cn.ixrolix.soccer.bean.NewsCollectionDeleteRequestBody;
import cn.ixrolix.soccer.bean.NewsCommentAddRequestBody;
import cn.ixrolix.soccer.bean.entity.Article;
import cn.ixrolix.soccer.bean.entity.UMShareCom;
import cn.ixrolix.soccer.helper.TaobaoHelper;
import cn.ixrolix.soccer.helper.UmengHelper;
import cn.ixrolix.soccer.net.RequestAdapter;
import cn.ixrolix.soccer.net.RequestBuilder;
import cn.ixrolix.soccer.util.ConvertUtil;
import cn.ixrolix.soccer.util.HandlerUtil;
import cn.ixrolix.soccer.util.KeyBoardUtil;
import cn.ixrolix.soccer.util.LogUtil;
import cn.ixrolix.soccer.util.Params;
import cn.ixrolix.soccer.util.Router;
import cn.ixrolix.soccer.util.ThemeUtil;
import cn.ixrolix.soccer.util.ToastUtil;
import cn.ixrolix.soccer.util.UserUtil;
import cn.ixrolix.soccer.util.ViewUtil;
import cn.ixrolix.soccer.widget.BaseWebView;

import com.example.mrgaotaotao.mytencentx5webviewdemo.WebViewJavaScriptFunction;
import com.example.mrgaotaotao.mytencentx5webviewdemo.X5WebView;
import com.f2prateek.dart.Dart;
import com.f2prateek.dart.InjectExtra;
import com.f2prateek.dart.Optional;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 文章详情
 */
public class ArticleDetailActivity extends BaseActivity {

    /**
     * Launch modes read from EXTRA_MODE. onCreate and refreshView both switch on them; any other
     * value loads nothing and only runs initView.
     */
    public static final String EXTRA_MODE = "extra_mode";
    public static final int MODE_PUSH = 1;
    public static final int MODE_RELATION = 2;
    public static final int MODE_FEEDBACK = 3;
    public static final int MODE_NORMAL = 0;
    public static final int MODE_GOODS = 4;

    /**
     * Intent keys; each must match the string the extra injector looks up for its field.
     */
    public static final String EXTRA_ARTICLE_ID = "extra_article_id";
    public static final String EXTRA_ARTICLE_URL = "extra_article_url";
    public static final String EXTRA_UMSHARE = "extra_umshare";
    public static final String EXTRA_IS_COLLECTED = "extra_is_collected";
    public static final String EXTRA_TYPE_ID = "extra_type_id";
    public static final String EXTRA_OPEN_IID = "extra_openiid";

    /**
     * Required: if this extra is missing, Dart.inject throws, so every launcher must set it.
     */
    @InjectExtra(EXTRA_MODE)
    int mExtraMode;

    @InjectExtra(EXTRA_ARTICLE_ID)
    String mExtraArticleId;

    /**
     * Page URL. refreshWebView adds the server article prefix when the URL does not start with
     * http, and relation mode replaces it with the URL from the detail reply.
     */
    @InjectExtra(EXTRA_ARTICLE_URL)
    @Optional
    String mExtraArticleUrl;

    @InjectExtra(EXTRA_TYPE_ID)
    @Optional
    String mExtraTypeId;

    /**
     * Kept as a string. refreshCollectionStatus counts only a value equal to
     * Params.IS_COLLECTED_TRUE as collected, so null or any other value means not collected.
     */
    @InjectExtra(EXTRA_IS_COLLECTED)
    @Optional
    String mExtraIsCollected;

    /**
     * The share buttons do nothing while this is null. refreshUMShare rebuilds it from each
     * successful detail reply.
     */
    @InjectExtra(EXTRA_UMSHARE)
    @Optional
    UMShareCom mExtraUMShare;

    /**
     * Passed to showItemDetailPage as it stands when the buy button is tapped.
     */
    @InjectExtra(EXTRA_OPEN_IID)
    @Optional
    String mExtraOpenIID;
    @InjectView(R.id.layout_fullscreen)
    FrameLayout mlayoutFullscreen;
    @InjectView(R.id.layout_content)
    FrameLayout mLayoutContent;
    @InjectView(R.id.web_filechooser)
    X5WebView x5WebView;

    @InjectView(R.id.layout_menu)
    LinearLayout mLayoutMenu;
    @InjectView(R.id.tv_menu_comment)
    TextView mTvMenuComment;
    @InjectView(R.id.iv_menu_collection)
    ImageView mIvMenuCollection;
    @InjectView(R.id.iv_menu_download)
    ImageView mIvMenuDownload;
    @InjectView(R.id.iv_menu_share)
    ImageView mIvMenuShare;

    @InjectView(R.id.layout_menu_goods)
    LinearLayout mLayoutMenuGoods;
    @InjectView(R.id.tv_menu_comment_goods)
    TextView mTvMenuCommentGoods;
    @InjectView(R.id.tv_menu_collection_goods)
    TextView mTvMenuCollectionGoods;
    @InjectView(R.id.tv_menu_share_goods)
    TextView mTvMenuShareGoods;
    @InjectView(R.id.iv_menu_buy_goods)
    ImageView mIvMenuBuyGoods;

    @InjectView(R.id.layout_comment_input)
    LinearLayout mLayoutCommentInput;
    @InjectView(R.id.layout_comment_input_hint)
    LinearLayout mLayoutCommentInputHint;
    @InjectView(R.id.tv_comment_input_close)
    TextView mTvCommentInputClose;
    @InjectView(R.id.tv_comment_input_submit)
    TextView mTvCommentInputSubmit;
    @InjectView(R.id.et_comment_input_content)
    EditText mEtCommentInputContent;

    /**
     * Decides whether the collection button sends an add or a delete request. It changes only
     * after the server confirms, in callback, or when refreshCollectionStatus reads the extra.
     */
    private boolean mIsCollected;

    /**
     * Both are created in initView, which onCreate calls, so they exist by the time onResume
     * registers the listener.
     */
    private SensorManager mSensorManager;
    private SensorEventListener mSensorEventListener;

    /**
     * Index taken from the last tapped image link. It stays a string because Router receives it
     * unchanged.
     */
    private String mSelectedImgIndex = "0";
    private String mCommentId = "";

    private Handler mHandler;
    /**
     * Image URLs scraped from the page source, in page order. The web view clients pass the whole
     * list to the image screen. It is only filled on the UI thread.
     */
    private List<String> mHtmlImgs = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_detail);
        // Views and extras must both be injected before the mode switch below, because the switch
        // reads mExtraMode and changes the menu views.
        ButterKnife.inject(this);
        Dart.inject(this);

        // Hands the window manager to ViewUtil; onDestroy passes null to undo this.
        ViewUtil.setWebViewConfigCallback((WindowManager) getApplicationContext()
                .getSystemService(Context.WINDOW_SERVICE));

        clearTitleContainer();
        addTitleImageView(ThemeUtil.getHomeTitleIcon());
        // Text button with menu id 0; onMenuSelected opens the comment list when it sees that id.
        addRightTextView("评论", 0);

        // The goods menu starts hidden, and only MODE_GOODS swaps it in for the normal menu.
        mLayoutMenuGoods.setVisibility(View.GONE);
        // MODE_RELATION skips refreshWebView because its page URL only arrives with the detail
        // reply, and refreshView loads it then. MODE_FEEDBACK loads the URL but never requests
        // detail, so it sets the type id itself and hides collect and share, whose state would
        // come from that reply.
        switch (mExtraMode) {
            case MODE_NORMAL:
                refreshWebView();
                refreshData();
                break;
            case MODE_GOODS:
                mLayoutMenu.setVisibility(View.GONE);
                mLayoutMenuGoods.setVisibility(View.VISIBLE);
                refreshWebView();
                refreshData();
                break;
            case MODE_PUSH:
                refreshWebView();
                refreshData();
                break;
            case MODE_RELATION:
                refreshData();
                break;
            case MODE_FEEDBACK:
                clearRightContainer();
                refreshWebView();
                mExtraTypeId = Params.TYPE_ID_NEWS;
                mIvMenuCollection.setVisibility(View.GONE);
                mIvMenuShare.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        // Runs after the mode work and creates the sensor manager that onResume uses.
        initView();
    }

    @Override
    protected void onResume() {
        LogUtil.i(TAG, "onResume");
        super.onResume();
        // Samples at the fastest rate, but the listener drops every event unless a custom view is
        // shown. onPause unregisters it.
        mSensorManager.registerListener(mSensorEventListener, mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_FASTEST);
        // X5 calls are wrapped so that a failure inside the web view only prints a stack trace and
        // the lifecycle callback still finishes.
        try {
            x5WebView.onResume();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        LogUtil.i(TAG, "onDestroy");
        // Unregistering here stops sensor events while the activity is paused; onResume registers
        // the listener again.
        mSensorManager.unregisterListener(mSensorEventListener);
        try {
            x5WebView.onPause();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        LogUtil.i(TAG, "onDestroy");
        // Undoes the setWebViewConfigCallback call from onCreate before the web view is destroyed.
        ViewUtil.setWebViewConfigCallback(null);
        try {
            x5WebView.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every activity result on to UmengHelper, which the share buttons use through
        // openShare.
        UmengHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag = false;
        // Back first closes an open comment input and consumes the key. Back reaches the base
        // class only when the input is hidden.
        if (KeyEvent.KEYCODE_BACK == keyCode && mLayoutCommentInput.getVisibility() == View.VISIBLE) {
            switchInputStatus(false);
            flag = true;
        } else {
            flag = super.onKeyDown(keyCode, event);
        }
        return flag;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LogUtil.i(TAG, "onConfigurationChanged 屏幕方向发生变化 newConfig -> " + newConfig.orientation);
        try {
            super.onConfigurationChanged(newConfig);
            Configuration mConfiguration = this.getResources().getConfiguration();
            int ori = mConfiguration.orientation;
            if (ori == Configuration.ORIENTATION_LANDSCAPE) {
            } else if (ori == Configuration.ORIENTATION_PORTRAIT) {
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onMenuSelected(int menuId) {
        switch (menuId) {
            // Id 0 is the text button added in onCreate.
            case 0:
                Router.openCommentListActivity(mActivity, mExtraArticleId, mExtraTypeId);
                break;
            // For id 259, a shown custom view is hidden and the method returns before the base
            // handler runs. With no custom view, the base handler runs as usual.
            case 259:
                if (isFullscreen()) {
                    myWebChromeClient.onHideCustomView();
                    return;
                }
                break;
            default:
                break;
        }
        super.onMenuSelected(menuId);
    }

    @Override
    public void callback(Message msg) {
        super.callback(msg);
        BaseResponse response = null;
        switch (msg.what) {
            case RequestAdapter.NEWS_COMMENT_ADD:
                response = (BaseResponse) msg.obj;
                if (response != null && response.getHeader() != null) {
                    // Success means an error code equal to Params.ERROR_CODE_SUCCESS. Any other
                    // code shows the server's reason as a toast.
                    if (response.getHeader().getErrorCode().equals(Params.ERROR_CODE_SUCCESS)) {
                        // The text is cleared before the input closes, so the next comment starts
                        // empty.
                        mEtCommentInputContent.setText("");
                        switchInputStatus(false);
                        ToastUtil.show(mContext, "发表评论成功");
                    } else {
                        ToastUtil.show(mContext, response.getHeader().getErrorReason());
                    }
                }
                break;

            case RequestAdapter.NEWS_COLLECTION_ADD:
                response = (BaseResponse) msg.obj;
                if (response != null && response.getHeader() != null) {
                    if (response.getHeader().getErrorCode().equals(Params.ERROR_CODE_SUCCESS)) {
                        ToastUtil.show(mContext, "收藏成功");
                        // Both the normal and the goods icon are updated together, so whichever
                        // menu the mode shows displays the same state.
                        mIsCollected = true;
                        mIvMenuCollection.setSelected(mIsCollected);
                        mTvMenuCollectionGoods.setSelected(mIsCollected);
                    } else {
                        ToastUtil.show(mContext, response.getHeader().getErrorReason());
                    }
                }
                break;

            case RequestAdapter.NEWS_COLLECTION_DELETE:
                response = (BaseResponse) msg.obj;
                if (response != null && response.getHeader() != null) {
                    if (response.getHeader().getErrorCode().equals(Params.ERROR_CODE_SUCCESS)) {
                        ToastUtil.show(mContext, "取消收藏成功");
                        mIsCollected = false;
                        mIvMenuCollection.setSelected(mIsCollected);
                        mTvMenuCollectionGoods.setSelected(mIsCollected);
                    } else {
                        ToastUtil.show(mContext, response.getHeader().getErrorReason());
                    }
                }
                break;

            case RequestAdapter.NEWS_ARTICLE_DETAIL:
                NewsArticleDetailResponse detailResponse = (NewsArticleDetailResponse) msg.obj;
                if (detailResponse != null && detailResponse.getHeader() != null) {
                    if (detailResponse.getHeader().getErrorCode().equals(Params.ERROR_CODE_SUCCESS)) {
                        // Passes the article body to refreshView, which chooses what to update
                        // based on the launch mode.
                        refreshView(detailResponse.getBody());
                    } else {
                        ToastUtil.show(mContext, detailResponse.getHeader().getErrorReason());
                    }
                }
                break;

            case RequestAdapter.GET_HTML_SRC:
                String htmlSrc = (String) msg.obj;
                if (!TextUtils.isEmpty(htmlSrc)) {
                    ToastUtil.show(mContext, htmlSrc);
                } else {
                    ToastUtil.show(mContext, "htmlSrc == null");
                }
                break;

            default:
                break;
        }
    }

    @OnClick({R.id.tv_menu_comment, R.id.iv_menu_collection, R.id.iv_menu_share, R.id.tv_menu_comment_goods,
            R.id.tv_menu_collection_goods, R.id.tv_menu_share_goods, R.id.iv_menu_buy_goods, R.id.layout_comment_input_hint,
            R.id.tv_comment_input_close, R.id.tv_comment_input_submit})
    void onClicks(View v) {
        switch (v.getId()) {
            // Tapping either the hint area or the close text hides the input.
            case R.id.layout_comment_input_hint:
            case R.id.tv_comment_input_close:
                switchInputStatus(false);
                break;
            case R.id.tv_comment_input_submit:
                String commentInputContent = mEtCommentInputContent.getText().toString();
                // Text that is only whitespace is refused with a toast. Otherwise the untrimmed
                // text is what gets sent.
                if (TextUtils.isEmpty(commentInputContent.trim())) {
                    ToastUtil.show(mContext, "评论不能为空");
                    return;
                } else {
                    NewsCommentAddRequestBody body = new NewsCommentAddRequestBody();
                    body.setArticle_id(mExtraArticleId);
                    body.setType_id(mExtraTypeId);
                    body.setComment_content(commentInputContent);
                    body.setComment_id(mCommentId);
                    getRequestAdapter().newsCommentAdd(body);
                    // Submit stays disabled until switchInputStatus(true) opens the input again,
                    // which blocks repeat taps until then.
                    mTvCommentInputSubmit.setEnabled(false);
                }
                break;

            case R.id.tv_menu_comment:
            case R.id.tv_menu_comment_goods:
                // The input opens only when UserUtil.checkNeedLogin returns false.
                if (!UserUtil.checkNeedLogin(mActivity)) {
                    switchInputStatus(true);
                }
                break;

            case R.id.iv_menu_collection:
            case R.id.tv_menu_collection_goods:
                if (!UserUtil.checkNeedLogin(mActivity)) {
                    // The current flag picks the request: delete when collected, add otherwise.
                    // The flag itself flips later, in callback, once the reply succeeds.
                    if (mIsCollected) {
                        NewsCollectionDeleteRequestBody body = new NewsCollectionDeleteRequestBody();
                        body.setType_id(mExtraTypeId);
                        body.setArticle_id(mExtraArticleId);
                        getRequestAdapter().newsCollectionDelete(body);
                    } else {
                        NewsCollectionAddRequestBody body = new NewsCollectionAddRequestBody();
                        body.setType_id(mExtraTypeId);
                        body.setArticle_id(mExtraArticleId);
                        getRequestAdapter().newsCollectionAdd(body);
                    }
                }
                break;

            case R.id.iv_menu_share:
            case R.id.tv_menu_share_goods:
                // Nothing happens until mExtraUMShare is set, either by the extra or by a detail
                // reply.
                if (mExtraUMShare != null) {
                    UmengHelper.openShare(mActivity, null, 0, mExtraUMShare);
                }
                break;

            case R.id.iv_menu_buy_goods:
                // Passes the optional open item id extra, which is null when the launcher did not
                // supply it.
                TaobaoHelper.showItemDetailPage(mActivity, mExtraOpenIID);
                break;
            default:
                break;
        }
    }

    /**
     * Creates the sensor manager and the listener that onResume and onPause register and
     * unregister, and hides the download icon in every mode.
     */
    @Override
    public void initView() {
        /**
         * 获取传感器实例
         */
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        /**
         * 全屏时根据加速度传感器切换横竖屏
         */
        mSensorEventListener = new SensorEventListener() {
            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {
            }

            @Override
            public void onSensorChanged(SensorEvent event) {
                // Outside full screen every event is dropped, so the requested orientation is left
                // alone.
                if (!isFullscreen()) {
                    return;
                }
                Sensor sensor = event.sensor;
                switch (sensor.getType()) {
                    case Sensor.TYPE_ACCELEROMETER:
                        float[] valueses = event.values;
                        float x = Math.abs(valueses[0]);
                        float y = Math.abs(valueses[1]);
                        float z = Math.abs(valueses[2]);
                        // The values are absolute accelerations along x, y and z. A phone on its
                        // side gives x 9.5, y 1, z 1: x >= 6 and z <= 6, so landscape is
                        // requested. Upright gives x 1, y 9.5, z 1: the first test fails, and x <=
                        // 3 with z <= 6 gives portrait. Lying flat gives x 0, y 0, z 9.8: both
                        // tests fail and the orientation stays as it is.
                        if ((x >= 6 && z <= 6) || (x >= 6 && y >= 6)) {
                            // No request is made when landscape is already requested, so the
                            // orientation is set once per change rather than on every sample.
                            if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                            } else {
                                LogUtil.i(TAG, "onSensorChanged 屏幕方向发生变化 -> 切换横屏 -> " + x + "-" + y + "-" + z);
                                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                            }
                        } else if ((x <= 3 && z <= 6) || (z <= 6 && y <= 3)) {
                            if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                            } else {
                                LogUtil.i(TAG, "onSensorChanged 屏幕方向发生变化 -> 切换竖屏 -> " + x + "-" + y + "-" + z);
                                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        };
        mIvMenuDownload.setVisibility(View.GONE);
    }

    @Override
    public void getData(int pageNumber) {
        // pageNumber is ignored. Every call asks for the detail of mExtraArticleId, and the reply
        // arrives in callback under NEWS_ARTICLE_DETAIL.
        NewsArticleDetailRequestBody body = new NewsArticleDetailRequestBody();
        body.setArticle_id(mExtraArticleId);
        getRequestAdapter().newsArticleDetail(body);
    }

    @Override
    public void refreshData() {
        // Always asks for page 0, which getData ignores anyway.
        getData(0);
    }

    private void refreshWebView() {
        // A URL that does not start with http is treated as a server path, so "a/1.html" becomes
        // SERVER_ARTICLE_PREFIX followed by "a/1.html". startsWith is called directly, so
        // mExtraArticleUrl must be set in every mode that reaches this method.
        if (!mExtraArticleUrl.startsWith("http")) {
            mExtraArticleUrl = RequestAdapter.SERVER_ARTICLE_PREFIX + mExtraArticleUrl;
        }
        x5WebView.loadUrl(mExtraArticleUrl);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        x5WebView.getView().setOverScrollMode(View.OVER_SCROLL_ALWAYS);
        // X5WebViewClient takes over every link tap inside the page.
        x5WebView.setWebViewClient(new X5WebViewClient());

        // Page script reaches these methods as the object named Android. Each button method
        // applies one X5 video mode.
        x5WebView.addJavascriptInterface(new WebViewJavaScriptFunction() {

            @Override
            public void onJsFunctionCalled(String tag) {
            }

            @JavascriptInterface
            public void onX5ButtonClicked() {
                enableX5FullscreenFunc();
            }

            @JavascriptInterface
            public void onCustomButtonClicked() {
                disableX5FullscreenFunc();
            }

            @JavascriptInterface
            public void onLiteWndButtonClicked() {
                enableLiteWndFunc();
            }

            @JavascriptInterface
            public void onPageVideoClicked() {
                enablePageVideoFunc();
            }

        }, "Android");

        // Fetches the page source a second time, separately from the web view, to collect image
        // URLs for the gallery.
        getHtmlSrc(mExtraArticleUrl);
    }

    private void refreshCollectionStatus() {
        if (mExtraIsCollected != null && mExtraIsCollected.equals(Params.IS_COLLECTED_TRUE)) {
            mIsCollected = true;
        } else {
            mIsCollected = false;
        }
        mIvMenuCollection.setSelected(mIsCollected);
        mTvMenuCollectionGoods.setSelected(mIsCollected);
    }

    private void refreshUMShare(Article responseBody) {
        if (responseBody != null) {
            // A null body leaves the previous share data unchanged.
            mExtraUMShare = new UMShareCom(responseBody.getTitle(), responseBody.getDesc(), responseBody.getImg_url(), responseBody.getShare_url());
        }
    }

    public void refreshView(Article responseBody) {
        // Modes 0, 1 and 4 already loaded the page in onCreate, so only the collected state and
        // the share data are refreshed. MODE_FEEDBACK has no case here because it never requests
        // detail.
        switch (mExtraMode) {
            case MODE_NORMAL:
            case MODE_PUSH:
            case MODE_GOODS:
                if (responseBody != null) {
                    mExtraIsCollected = responseBody.getIs_collected();
                    refreshCollectionStatus();
                    refreshUMShare(responseBody);
                }
                break;

            // Relation mode only learns its URL now. It sets the type id, loads the page through
            // refreshWebView, and then applies the collected state.
            case MODE_RELATION:
                if (responseBody != null) {
                    mExtraArticleUrl = responseBody.getUrl();
                    mExtraTypeId = Params.TYPE_ID_NEWS;
                    mExtraIsCollected = responseBody.getIs_collected();
                    mExtraUMShare = new UMShareCom(responseBody.getTitle(), responseBody.getDesc(), responseBody.getImg_url(), responseBody.getShare_url());
                    refreshWebView();
                    refreshCollectionStatus();
                    refreshUMShare(responseBody);
                }
                break;
        }
    }

    /**
     * true opens the comment input in place of the bottom menu and shows the keyboard; false hides
     * the input and brings the menu back.
     */
    private void switchInputStatus(boolean flag) {
        if (flag) {
            mTvCommentInputSubmit.setEnabled(true);
            mEtCommentInputContent.requestFocus();
            KeyBoardUtil.show(mContext, mEtCommentInputContent);
            if (mExtraMode == MODE_GOODS) {
                mLayoutMenuGoods.setVisibility(View.GONE);
            } else {
                mLayoutMenu.setVisibility(View.GONE);
            }
            mLayoutCommentInput.setVisibility(View.VISIBLE);
        } else {
            mTvCommentInputSubmit.setEnabled(false);
            mTvMenuComment.requestFocus();
            KeyBoardUtil.hide(mContext, mEtCommentInputContent);
            mLayoutCommentInput.setVisibility(View.GONE);
            // The menu comes back 500 ms after the keyboard is told to hide. The mode at that
            // moment decides which of the two menus appears.
            HandlerUtil.postDelayed(new Runnable() {

                @Override
                public void run() {
                    if (mExtraMode == MODE_GOODS) {
                        mLayoutMenuGoods.setVisibility(View.VISIBLE);
                    } else {
                        mLayoutMenu.setVisibility(View.VISIBLE);
                    }
                }
            }, 500);
        }
    }

    /**
     * True while mCustomView holds a view. MyWebChromeClient sets and clears that field.
     */
    public boolean isFullscreen() {
        return mCustomView != null;
    }

    public class JsImageGetter {
        /**
         * Passes imgUrls as msg.obj, with what set to 0, through mHandler.
         */
        public void getImgUrls(String imgUrls) {
            Message msg = new Message();
            msg.what = 0;
            msg.obj = imgUrls;
            mHandler.sendMessage(msg);
        }
    }

    /**
     * Fetches the page off the UI thread, then collects image URLs on the UI thread, because
     * mHtmlImgs is not synchronized.
     */
    public void getHtmlSrc(final String url) {
        // The network read runs on a new thread. Any exception, including a failed GET, is only
        // logged and nothing is added to the list.
        new Thread() {
            public void run() {
                try {
                    final String htmlSrc = RequestBuilder.executeGet(url);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (htmlSrc != null) {
                                // One pass in page order; a match stays inside one URL, as it
                                // cannot cross a quote or a space.
                                String regex = "http[^\"'\\s]*?img.news-site.example[^\"'\\s]*?\\.(png|jpe?g)";
                                Pattern pattern = Pattern.compile(regex);
                                Matcher matcher = pattern.matcher(htmlSrc);
                                // Each find continues after the previous match, so every
                                // occurrence in the page is added, and repeated URLs are kept as
                                // separate entries.
                                while (matcher.find()) {
                                    mHtmlImgs.add(matcher.group());
                                }

                                // List.remove drops only the first entry equal to this one URL;
                                // any later occurrence stays in the list.
                                mHtmlImgs.remove("http://img.news-site.example/userfiles/1/images/cms/site/2015/09/5.png");
                            }
                        }
                    });
                } catch (Exception e) {
                    LogUtil.printStackTrace(e);
                }
            }
        }.start();

    }

    /**
     * Routes links the same way X5WebViewClient does, but for the android.webkit WebView type.
     */
    public class MyWebViewClient extends BaseWebView.BaseWebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogUtil.i(TAG, "shouldOverrideUrlLoading-页面内加载 -> " + url);
            if (url.contains("/images/index/")) {
                String id = url.substring(url.lastIndexOf("/images/index/"), url.length());
                mSelectedImgIndex = id.replace("/images/index/", "");
                LogUtil.i(TAG, "mSelectedImgIndex -> " + mSelectedImgIndex);
                if (mHtmlImgs != null && mHtmlImgs.size() > 0) {
                    if (Integer.valueOf(mSelectedImgIndex) + 1 > mHtmlImgs.size()) {
                        mSelectedImgIndex = "0";
                    }
                    Router.openImageDetailActivity(mContext, ConvertUtil.parseListToString(mHtmlImgs), mSelectedImgIndex);
                }
            } else if (url.contains("/comment/")) {
                Router.openCommentListActivity(mContext, mExtraArticleId, mExtraTypeId);
            } else if (url.contains("/relation/article/id/")) {
                String id = url.substring(url.lastIndexOf("/relation/article/id/"), url.length());
                id = id.replace("/relation/article/id/", "");
                LogUtil.i(TAG, "id -> " + id);
                Router.openArticleDetailActivity(mContext, id);
            } else {
                LogUtil.i(TAG, "未定义跳转，被拦截 -> " + url);
            }
            return true;
        }
    }

    /**
     * Installed by refreshWebView, this client decides the route from markers found in the tapped
     * URL.
     */
    public class X5WebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView webView, String url) {
            LogUtil.i(TAG, "shouldOverrideUrlLoading-页面内加载 -> " + url);
            // For ".../images/index/3", the substring from the last marker is "/images/index/3",
            // and the replace leaves "3". With three scraped images, 3 + 1 = 4 > 3, so the index
            // falls back to "0"; with five images it stays "3". No gallery opens when nothing was
            // scraped. Integer.valueOf needs the text after the marker to be digits.
            if (url.contains("/images/index/")) {
                String id = url.substring(url.lastIndexOf("/images/index/"), url.length());
                mSelectedImgIndex = id.replace("/images/index/", "");
                LogUtil.i(TAG, "mSelectedImgIndex -> " + mSelectedImgIndex);
                if (mHtmlImgs != null && mHtmlImgs.size() > 0) {
                    if (Integer.valueOf(mSelectedImgIndex) + 1 > mHtmlImgs.size()) {
                        mSelectedImgIndex = "0";
                    }
                    Router.openImageDetailActivity(mContext, ConvertUtil.parseListToString(mHtmlImgs), mSelectedImgIndex);
                }
            } else if (url.contains("/comment/")) {
                Router.openCommentListActivity(mContext, mExtraArticleId, mExtraTypeId);
            } else if (url.contains("/relation/article/id/")) {
                String id = url.substring(url.lastIndexOf("/relation/article/id/"), url.length());
                id = id.replace("/relation/article/id/", "");
                LogUtil.i(TAG, "id -> " + id);
                Router.openArticleDetailActivity(mContext, id);
            } else {
                LogUtil.i(TAG, "未定义跳转，被拦截 -> " + url);
            }
            // Returning true for every URL keeps the web view itself from navigating. Links
            // without a known marker are only logged.
            return true;
        }
    }

    /**
     * Moves a page's custom view into mlayoutFullscreen while hiding the normal content, and puts
     * everything back in onHideCustomView.
     */
    public class MyWebChromeClient extends BaseWebView.BaseWebChromeClient {
        private int mOriginalOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

        @Override
        public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
            LogUtil.i(TAG, "onShowCustomView");
            // A second show while a view is already held is refused at once through its own
            // callback, so at most one custom view is attached.
            if (mCustomView != null) {
                LogUtil.i(TAG, "mCustomView != null");
                callback.onCustomViewHidden();
                return;
            }

            mlayoutFullscreen.addView(view);
            mCustomView = view;
            mCustomViewCallback = callback;

            mLayoutContent.setVisibility(View.GONE);
            mlayoutFullscreen.setVisibility(View.VISIBLE);
            mlayoutFullscreen.bringToFront();

            // Saves the current requested orientation so onHideCustomView can restore it.
            mOriginalOrientation = getRequestedOrientation();
            setRequestedOrientation(mOriginalOrientation);
            super.onShowCustomView(view, callback);
        }

        @Override
        public void onHideCustomView() {
            LogUtil.i(TAG, "onHideCustomView");
            if (mCustomView == null) {
                LogUtil.i(TAG, "mCustomView == null");
                return;
            }
            // Portrait is requested first, then the orientation saved in onShowCustomView, and
            // that last request is the one that stands.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mlayoutFullscreen.removeView(mCustomView);
            mCustomView = null;
            // The callback is told only after the view is removed and mCustomView is cleared, so
            // isFullscreen already returns false by then.
            mCustomViewCallback.onCustomViewHidden();
            mlayoutFullscreen.setVisibility(View.GONE);
            mLayoutContent.setVisibility(View.VISIBLE);
            setRequestedOrientation(mOriginalOrientation);
        }
    }

    /**
     * Shared by isFullscreen, the sensor listener, onMenuSelected and MyWebChromeClient; non-null
     * means a custom view is shown.
     */
    private View mCustomView;
    private MyWebChromeClient myWebChromeClient;
    private MyWebViewClient myWebViewClient;
    private WebChromeClient.CustomViewCallback mCustomViewCallback;

    /**
     * Each of the four video mode methods sends setVideoParams with its own mix of
     * standardFullScreen, supportLiteWnd and DefaultVideoScreen. Each does nothing when
     * getX5WebViewExtension returns null.
     */
    private void enableX5FullscreenFunc() {
        Log.i("jsToAndroid", "enableX5FullscreenFunc happend!");
        if (x5WebView.getX5WebViewExtension() != null) {
            Toast.makeText(this, "开启X5全屏播放模式", Toast.LENGTH_LONG).show();
            Bundle data = new Bundle();

            data.putBoolean("standardFullScreen", false);// true表示标准全屏，false表示X5全屏

            data.putBoolean("supportLiteWnd", false);// false：关闭小窗；true：开启小窗

            data.putInt("DefaultVideoScreen", 2);// 1：以页面内开始播放，2：以全屏开始播放

            x5WebView.getX5WebViewExtension().invokeMiscMethod("setVideoParams", data);
        }
    }

    /**
     * Same as enableX5FullscreenFunc, except that standardFullScreen is true.
     */
    private void disableX5FullscreenFunc() {
        Log.i("jsToAndroid", "disableX5FullscreenFunc happend!");
        if (x5WebView.getX5WebViewExtension() != null) {
            Toast.makeText(this, "恢复webkit初始状态", Toast.LENGTH_LONG).show();
            Bundle data = new Bundle();

            data.putBoolean("standardFullScreen", true);// true表示标准全屏，false表示X5全屏

            data.putBoolean("supportLiteWnd", false);// false：关闭小窗；true：开启小窗

            data.putInt("DefaultVideoScreen", 2);// 1：以页面内开始播放，2：以全屏开始播放

            x5WebView.getX5WebViewExtension().invokeMiscMethod("setVideoParams", data);
        }
    }

    /**
     * The only mode that sets supportLiteWnd to true.
     */
    private void enableLiteWndFunc() {
        Log.i("jsToAndroid", "enableLiteWndFunc happend!");
        if (x5WebView.getX5WebViewExtension() != null) {
            Toast.makeText(this, "开启小窗模式", Toast.LENGTH_LONG).show();
            Bundle data = new Bundle();

            data.putBoolean("standardFullScreen", false);// true表示标准全屏，false表示X5全屏

            data.putBoolean("supportLiteWnd", true);// false：关闭小窗；true：开启小窗

            data.putInt("DefaultVideoScreen", 2);// 1：以页面内开始播放，2：以全屏开始播放

            x5WebView.getX5WebViewExtension().invokeMiscMethod("setVideoParams", data);
        }
    }

    /**
     * The only mode that sets DefaultVideoScreen to 1.
     */
    private void enablePageVideoFunc() {
        Log.i("jsToAndroid", "enablePageVideoFunc happend!");
        if (x5WebView.getX5WebViewExtension() != null) {
            Toast.makeText(this, "页面内全屏播放模式", Toast.LENGTH_LONG).show();
            Bundle data = new Bundle();

            data.putBoolean("standardFullScreen", false);// true表示标准全屏，false表示X5全屏

            data.putBoolean("supportLiteWnd", false);// false：关闭小窗；true：开启小窗

            data.putInt("DefaultVideoScreen", 1);// 1：以页面内开始播放，2：以全屏开始播放

            x5WebView.getX5WebViewExtension().invokeMiscMethod("setVideoParams", data);
        }
    }

}
