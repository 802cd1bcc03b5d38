/*
 * Shows a launch ad image, then opens the app through Router.openApp and finishes after three
 * seconds. onCreate binds views, then injects both extras, then runs initView, which reads both.
 * With no picture URL it opens the app at once and sets no timer. When a link exists, tapping the
 * image opens the app and, 500 ms later, a WebView page for the link. mHandler and mRunnable are
 * shared by the timer, the tap, the skip button and onDestroy; the last three remove the pending
 * runnable so the app is not opened a second time.
 */
package cn.ixrolix.soccer.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.ixrolix.soccer.R;
import cn.ixrolix.soccer.util.HandlerUtil;
import cn.ixrolix.soccer.util.ImageViewUtil;
import cn.ixrolix.soccer.util.LogUtil;
import cn.ixrolix.soccer.util.Router;
import cn.ixrolix.soccer.util.ViewUtil;

import com.f2prateek.dart.Dart;
import com.f2prateek.dart.InjectExtra;

/**
 * ADActivity
 * 启动广告页
 */
public class ADActivity extends BaseActivity {

    /** Intent启动常量：图片链接 */
    public static final String EXTRA_PIC_URL = "extra_pic_title";
    /** Intent启动常量：广告活动链接 */
    public static final String EXTRA_LINK_URL = "extra_link_url";

    /**
     * Both extras are required by Dart.inject, so a caller must put each key, even as an empty
     * string, or the screen throws on create.
     */
    @InjectExtra(EXTRA_PIC_URL) String mExtraPicUrl;
    @InjectExtra(EXTRA_LINK_URL) String mExtraLinkUrl;

    /** 启动广告图 */
    @InjectView(R.id.iv_ad) ImageView mIvAd;
    /** 跳过按钮 */
    @InjectView(R.id.tv_skip) TextView mTvSkip;

    /** Handler */
    private Handler mHandler;
    /** Runnable */
    private Runnable mRunnable;

    @Override
    public boolean getIsShowToolBar() {
        return false;
    }

    @Override
    public boolean getIsEnableSwipeBack() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad);
        ButterKnife.inject(this);
        // Views and extras are injected before initView, which reads mIvAd, mTvSkip and both
        // extras straight away.
        Dart.inject(this);

        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 移除消息
        if (mHandler != null) {
            // mHandler stays null when initView returned early for a missing picture, hence the
            // null check.
            mHandler.removeCallbacks(mRunnable);
        }

        ViewUtil.recycle(mIvAd);
    }

    @Override
    public void initView() {
        // 隐藏广告跳过
        mTvSkip.setVisibility(View.GONE);

        // 没有广告图
        if (TextUtils.isEmpty(mExtraPicUrl)) {
            LogUtil.i(TAG, "无广告图片，直接进入APP");
            Router.openApp(mContext);
            // 关闭当前界面
            finish();
            return;
        }

        LogUtil.i(TAG, "广告图片 -> " + mExtraPicUrl);
        ImageViewUtil.display(mContext, mExtraPicUrl, mIvAd);

        // 没有广告链接
        if (TextUtils.isEmpty(mExtraLinkUrl)) {
            LogUtil.i(TAG, "无广告链接");
            mIvAd.setOnClickListener(null);
        } else {
            LogUtil.i(TAG, "广告链接 -> " + mExtraLinkUrl);
            mIvAd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // By the time a click is delivered, initView has returned on the main thread,
                    // so mHandler and mRunnable are set even though this listener is registered
                    // before them.
                    LogUtil.i(TAG, "查看广告");
                    // 移除消息
                    mHandler.removeCallbacks(mRunnable);

                    // 进入APP
                    Router.openApp(mContext);
                    // 关闭当前界面
                    ADActivity.this.finish();

                    // 打开WebView广告, once Router's fast-click guard lets a second screen open
                    HandlerUtil.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Router.openWebViewActivity(mContext, "详情", mExtraLinkUrl);
                        }
                    }, 500L);
                }
            });
        }

        // Set up after the image check, but it is hidden by default, so skipping is not available.
        mTvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.i(TAG, "跳过广告");
                // 移除消息
                mHandler.removeCallbacks(mRunnable);

                // 进入APP
                Router.openApp(mContext);
                // 关闭当前界面
                ADActivity.this.finish();
            }
        });

        // Runnable
        mRunnable = new Runnable() {
            // Fires three seconds after initView unless skip, the ad tap or onDestroy removed it
            // first.
            @Override
            public void run() {
                // Handler-进入APP
                Router.openApp(mContext);
                // 关闭当前界面
                ADActivity.this.finish();
            }
        };

        // Handler，延迟三秒发消息
        mHandler = new Handler();
        // new Handler() binds to the looper of the calling thread, the main one here, so run
        // executes on the UI thread; 3*1000 is 3000 ms.
        mHandler.postDelayed(mRunnable, 3*1000);
    }
}
