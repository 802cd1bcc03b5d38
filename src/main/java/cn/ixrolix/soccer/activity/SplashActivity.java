/*
 * Shows the start screen and then opens the app's main entry through Router.openApp. onCreate
 * first requests the start picture; its reply arrives in callback, and refreshView fills imgUrl
 * and linkUrl. initView then takes one of two paths: on the first launch a bundled video plays
 * with its own skip button, otherwise the content image appears after one second and the app opens
 * two seconds later. initView reads the URLs only when the one-second task runs, so a reply that
 * arrives later changes nothing on screen. mHandler and mRunnable are shared so that the ad-click
 * and skip paths can cancel the timed hand-off.
 */
package cn.ixrolix.soccer.activity;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.ixrolix.soccer.App;
import cn.ixrolix.soccer.R;
import cn.ixrolix.soccer.bean.AppGetStartPicResponse;
import cn.ixrolix.soccer.bean.AppGetStartPicResponseBody;
import cn.ixrolix.soccer.bean.BaseRequestBody;
import cn.ixrolix.soccer.net.RequestAdapter;
import cn.ixrolix.soccer.util.AnimUtil;
import cn.ixrolix.soccer.util.AssetUtil;
import cn.ixrolix.soccer.util.HandlerUtil;
import cn.ixrolix.soccer.util.ImageViewUtil;
import cn.ixrolix.soccer.util.LogUtil;
import cn.ixrolix.soccer.util.Params;
import cn.ixrolix.soccer.util.Router;
import cn.ixrolix.soccer.util.ToastUtil;
import cn.ixrolix.soccer.util.ViewUtil;
import cn.ixrolix.soccer.widget.BaseVideoView;

/**
 * 欢迎页
 *
 */
public class SplashActivity extends BaseActivity {
    /**
     * Schedules the delayed tasks of the image path. It is replaced inside the first task, and
     * onDestroy clears the pending work of whichever handler is current.
     */
    private Handler mHandler;
    /**
     * The two-second hand-off task, kept so that the click listeners can cancel it before they
     * open the app themselves.
     */
    private Runnable mRunnable;
    @InjectView(R.id.layout_normal)
    RelativeLayout mLayoutNormal;
    @InjectView(R.id.iv_splash_bg)
    ImageView mIvSplashBg;
    @InjectView(R.id.iv_splash_content)
    ImageView mIvSplashContent;
    @InjectView(R.id.tv_skip)
    TextView mTvSkip;

    @InjectView(R.id.layout_videoview)
    RelativeLayout mLayoutVideoView;
    @InjectView(R.id.videoview)
    BaseVideoView mVideoView;
    @InjectView(R.id.tv_skip_video)
    TextView mTvSkipVideo;

    /**
     * An empty value means there is no ad picture or link. refreshView overwrites these only with
     * non-empty values.
     */
    private String imgUrl = "";
    private String linkUrl = "";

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
        setContentView(R.layout.activity_splash);
        ButterKnife.inject(this);

        // The request is sent before initView schedules the delayed task, so its reply can fill
        // the URLs during the one-second wait.
        refreshData();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Drops any pending hand-off so it cannot open the app or call finish after the
            // activity is gone.
            mHandler.removeCallbacksAndMessages(null);
        }
        ViewUtil.recycle(mIvSplashBg);
        ViewUtil.recycle(mIvSplashContent);
    }

    @Override
    public void callback(Message msg) {
        super.callback(msg);
        switch (msg.what) {
            // start picture response
            case RequestAdapter.APP_GET_START_PIC:
                AppGetStartPicResponse response = (AppGetStartPicResponse) msg.obj;
                // A null response or header is ignored. Only the success error code updates the
                // URLs; any other code shows the server's reason as a toast.
                if (response != null && response.getHeader() != null) {
                    if (response.getHeader().getErrorCode().equals(Params.ERROR_CODE_SUCCESS)) {
                        refreshView(response.getBody());
                    } else {
                        ToastUtil.show(mContext, response.getHeader().getErrorReason());
                    }
                }
                break;
        }
    }

    @Override
    public void initView() {
        // On the first launch the bundled raw video replaces the image splash, and the picture
        // reply is never used.
        if (App.get().getSharedUtil().getConfigIsFirst()) {
            mLayoutVideoView.setVisibility(View.VISIBLE);
            mVideoView.setVideoURI(Uri.parse(AssetUtil.getRawUriString(mContext, R.raw.ic_gif_demo_11)));
            // The video's completion and the skip button both open the app and finish, so this
            // path never waits for the delayed task.
            mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    Router.openApp(mContext);
                    finish();
                }
            });
            mVideoView.start();
            mTvSkipVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtil.i(TAG, "跳过视频");
                    Router.openApp(mContext);
                    finish();
                }
            });
        } else {
            // Hidden with duration 0 at the start, so the delayed task can show it again and fade
            // it in.
            AnimUtil.setAlphaAnimationHide(mIvSplashContent, 0);
            mHandler = new Handler();
            // Runs one second later. By then imgUrl and linkUrl hold whatever refreshView has set,
            // or are still empty.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (TextUtils.isEmpty(imgUrl)) {
                        LogUtil.i(TAG, "无广告图片");
                        // With no ad URL the bundled header drawable is shown, and no click action
                        // or skip listener is set.
                        ImageViewUtil.displayDrawable(mContext, R.drawable.ic_splash_content_header, mIvSplashContent);
                    } else {
                        LogUtil.i(TAG, "广告图片 -> " + imgUrl);
                        ImageViewUtil.display(mContext, imgUrl, mIvSplashContent, R.drawable.shape_rect_solid_white);
                        if (TextUtils.isEmpty(linkUrl)) {
                            LogUtil.i(TAG, "无广告链接");
                            mIvSplashContent.setOnClickListener(null);
                        } else {
                            LogUtil.i(TAG, "广告链接 -> " + linkUrl);
                            mIvSplashContent.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    LogUtil.i(TAG, "查看广告");
                                    // Cancels the two-second hand-off so the app is not opened
                                    // twice, then opens the app and finishes. The link page opens
                                    // 500 ms later through HandlerUtil rather than mHandler, so
                                    // onDestroy's cleanup does not cancel it.
                                    mHandler.removeCallbacks(mRunnable);
                                    Router.openApp(mContext);
                                    finish();
                                    HandlerUtil.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            Router.openWebViewActivity(mContext, "详情", linkUrl);
                                        }
                                    }, 500L);
                                }
                            });
                        }

                        mTvSkip.setVisibility(View.GONE);
                        mTvSkip.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                LogUtil.i(TAG, "跳过广告");
                                mHandler.removeCallbacks(mRunnable);
                                Router.openApp(mContext);
                                finish();
                            }
                        });
                    }
                    mIvSplashContent.setVisibility(View.VISIBLE);
                    AnimUtil.setAlphaAnimationShow(mIvSplashContent, 500L);

                    // Example timeline: the image appears at 1000 ms, fades in over 500 ms, and
                    // this task opens the app at about 3000 ms after onCreate, unless a click
                    // cancels it first.
                    mRunnable = new Runnable() {
                        @Override
                        public void run() {
                            Router.openApp(mContext);
                            finish();
                        }
                    };
                    // A new Handler replaces the one that posted this task; mRunnable is both
                    // posted and cancelled on the new one.
                    mHandler = new Handler();
                    mHandler.postDelayed(mRunnable, 2000L);
                }
            }, 1000L);
        }
    }

    @Override
    public void getData(int pageNumber) {
        // A default BaseRequestBody is sent, and pageNumber is not used.
        BaseRequestBody requestBody = new BaseRequestBody();
        // callback handles the reply under RequestAdapter.APP_GET_START_PIC.
        getRequestAdapter().appGetStartPic(requestBody);
    }

    @Override
    public void refreshData() {
        getData(0);
    }

    /**
     * Copies the non-empty picture and link URLs into the fields that the delayed task reads. A
     * null body leaves both fields unchanged.
     */
    public void refreshView(AppGetStartPicResponseBody responseBody) {
        if (responseBody != null) {
            if (!TextUtils.isEmpty(responseBody.getPic_url())) {
                imgUrl = responseBody.getPic_url();
            }

            if (!TextUtils.isEmpty(responseBody.getLink_url())) {
                linkUrl = responseBody.getLink_url();
            }

            LogUtil.i(TAG, "广告图片 -> " + imgUrl);
            LogUtil.i(TAG, "广告链接 -> " + linkUrl);
        }
    }
}
