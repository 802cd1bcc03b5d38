/*
 * Runs the user settings screen, with rows for feedback, terms, update check, image cache
 * clearing, theme, about, password change, logout and a hidden debug entry. onCreate sets the
 * layout, binds views, registers on the EventBus and calls initView, which shows or hides the
 * password and logout rows by login state. Taps are dispatched by view id in onClicks. Later login
 * changes arrive through onEvent, and the logout reply arrives through callback; all three paths
 * toggle the same two rows. A theme change event recreates the activity.
 */
package cn.ixrolix.soccer.activity.user;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import cn.ixrolix.soccer.App;
import cn.ixrolix.soccer.R;
import cn.ixrolix.soccer.activity.BaseActivity;
import cn.ixrolix.soccer.bean.BaseRequestBody;
import cn.ixrolix.soccer.bean.BaseResponse;
import cn.ixrolix.soccer.event.ThemeChangeEvent;
import cn.ixrolix.soccer.event.UserLoginStatusEvent;
import cn.ixrolix.soccer.helper.UmengHelper;
import cn.ixrolix.soccer.net.RequestAdapter;
import cn.ixrolix.soccer.util.AppUtil;
import cn.ixrolix.soccer.util.ClickUtil;
import cn.ixrolix.soccer.util.DialogUtil;
import cn.ixrolix.soccer.util.DirectoryUtil;
import cn.ixrolix.soccer.util.FileUtil;
import cn.ixrolix.soccer.util.ImageViewUtil;
import cn.ixrolix.soccer.util.LogUtil;
import cn.ixrolix.soccer.util.Params;
import cn.ixrolix.soccer.util.Router;
import cn.ixrolix.soccer.util.ToastUtil;
import cn.ixrolix.soccer.util.UserUtil;

import de.greenrobot.event.EventBus;

/**
 * Relies on BaseActivity for mContext, mActivity, TAG, getRequestAdapter and the callback hook
 * that delivers request results.
 */
public class UserSettingActivity extends BaseActivity{

    /**
     * Each row is a clickable LinearLayout with a TextView label, looked up by the ids in the
     * annotations. The debug row alone has no label field.
     */
    @InjectView(R.id.layout_feedback)
    LinearLayout mLayoutFeedback;
    @InjectView(R.id.tv_feedback)
    TextView mTvFeedback;
    @InjectView(R.id.layout_rules)
    LinearLayout mLayoutRules;
    @InjectView(R.id.tv_rules)
    TextView mTvRules;
    @InjectView(R.id.layout_update)
    LinearLayout mLayoutUpdate;
    @InjectView(R.id.tv_update)
    TextView mTvUpdate;
    @InjectView(R.id.layout_clear)
    LinearLayout mLayoutClear;
    @InjectView(R.id.tv_clear)
    TextView mTvClear;
    @InjectView(R.id.layout_change_theme)
    LinearLayout mLayoutChangeTheme;
    @InjectView(R.id.tv_change_theme)
    TextView mTvChangeTheme;
    @InjectView(R.id.layout_about)
    LinearLayout mLayoutAbout;
    @InjectView(R.id.tv_about)
    TextView mTvAbout;
    @InjectView(R.id.layout_change_pwd)
    LinearLayout mLayoutChangePwd;
    @InjectView(R.id.tv_change_pwd)
    TextView mTvChangePwd;
    @InjectView(R.id.layout_logout)
    LinearLayout mLayoutLogout;
    @InjectView(R.id.tv_logout)
    TextView mTvLogout;
    /**
     * Tapped repeatedly to unlock diagnostics, and listed in both handler annotations like the
     * visible rows.
     */
    @InjectView(R.id.layout_debug)
    LinearLayout mLayoutDebug;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_setting);
        // Must follow setContentView, because the lookups search the inflated layout. It must also
        // precede initView, which reads mLayoutChangePwd and mLayoutLogout.
        ButterKnife.inject(this);
        // Registration lets the public onEvent methods below receive UserLoginStatusEvent and
        // ThemeChangeEvent posts on the default bus.
        EventBus.getDefault().register(this);
        setTitle("设置");

        initView();
    }

    @OnLongClick({
            R.id.layout_feedback,
            R.id.layout_rules,
            R.id.layout_update,
            R.id.layout_clear,
            R.id.layout_change_theme,
            R.id.layout_about,
            R.id.layout_change_pwd,
            R.id.layout_logout,
            R.id.layout_debug
    })
    boolean onLongClicks(View v){
        // Only the update row does anything on a long press: it toasts the app's version name.
        // Every other id falls through to default.
        switch (v.getId()) {
            case R.id.layout_update:
                ToastUtil.show(mContext, AppUtil.getVersionName(mContext));
                break;
            default:
                break;
        }
        // True is returned for every id, consuming the press, so a long press never also fires
        // onClicks.
        return true;
    }

    @OnClick({
            R.id.layout_feedback,
            R.id.layout_rules,
            R.id.layout_update,
            R.id.layout_clear,
            R.id.layout_change_theme,
            R.id.layout_about,
            R.id.layout_change_pwd,
            R.id.layout_logout,
            R.id.layout_debug,
    })
    void onClicks(final View v) {
        // Branches that do work which should not repeat (update check, cache dialog, logout
        // dialog) are gated by ClickUtil.isFastClick. Navigation rows and the debug row are not
        // gated.
        switch (v.getId()) {
            case R.id.layout_feedback:
                Router.openArticleDetailActivity(mContext,
                        "815fb88df24c4f3d8d52c426a96e5d10",
                        "http://www.sportsnews.example/f/view-d37357be9d104986ad4603e21cb6ac8e-815fb88df24c4f3d8d52c426a96e5d10.html");
                break;
            case R.id.layout_rules:
                Router.openWebViewActivity(mContext,
                        "用户服务协议",
                        "http://www.sportsnews.example/f/view-d37357be9d104986ad4603e21cb6ac8e-93cb09068bcb4a1d87e003783d028a70.html");
                break;
            case R.id.layout_update:
                if(!ClickUtil.isFastClick()) {
                    UmengHelper.checkUpdateManual(mContext);
                }
                break;
            case R.id.layout_clear:
                if(!ClickUtil.isFastClick()) {
                    // The cache folder is measured before the dialog opens. The prompt shows the
                    // size at tap time, formatted by FileUtil.getFormatSize.
                    long cacheSize = FileUtil.getFolderSize(DirectoryUtil.get().APP_CACHE_IMAGE);
                    DialogUtil.createAlertDialog(mContext, "提示", "当前图片缓存大小：" + FileUtil.getFormatSize(cacheSize) + "，确认清理缓存？",
                            "确认",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // Clearing runs only in the confirm handler. Cancel just
                                    // dismisses, and the cache is left as it was.
                                    ImageViewUtil.clearAllCache();
                                    ToastUtil.show(mContext, "清理缓存成功");
                                }
                            },
                            "取消",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }
                    ).show();
                }
                break;
            case R.id.layout_change_theme:
                Router.openUserChangeThemeActivity(mContext);
                break;
            case R.id.layout_about:
                Router.openWebViewActivity(mContext,
                        "关于我们",
                        "http://www.sportsnews.example/f/view-d37357be9d104986ad4603e21cb6ac8e-88997b96d7af48bf91ddae9827b21e65.html");
                break;
            case R.id.layout_change_pwd:
                // Passes mActivity rather than mContext, unlike the other Router calls here.
                Router.openUserChangePwdActivity(mActivity);
                break;
            case R.id.layout_logout:
                if(!ClickUtil.isFastClick()) {
                    DialogUtil.createAlertDialog(mContext, "提示", "确认退出？",
                            "确认",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // logout() toasts and sends the logout request first.
                                    // UserUtil.doLogout then runs at once, without waiting for the
                                    // server reply, which arrives later in callback as what USER_LOGIN_OUT.
                                    logout();
                                    UserUtil.doLogout(mContext);
                                }
                            },
                            "取消",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }
                    ).show();
                }
                break;
            case R.id.layout_debug:
                // Seven quick taps dump app info to the log folder and, in test builds, open the debug screen
                ClickUtil.RepeatClickThread thread = new ClickUtil.RepeatClickThread();
                // The thread is started before aliveCount is read. The tap number used below is
                // always aliveCount + 1.
                thread.start();
                LogUtil.i(TAG, "当前第" + (ClickUtil.RepeatClickThread.aliveCount + 1) + "次点击");
                // For example, aliveCount 6 gives tap 7, so the info file is written and, in
                // DEBUG_TEST builds, the debug screen opens. Any later tap with a count of 7 or
                // more does the same again.
                if(ClickUtil.RepeatClickThread.aliveCount + 1 >= 7) {
                    ToastUtil.show(mContext, "DONE");
                    FileUtil.writeToFile(DirectoryUtil.get().APP_LOG + "app-info-detail.data",
                            AppUtil.getAppInfoDetail(mContext));
                    if(App.DEBUG_TEST) {
                        ToastUtil.show(mContext, "打开调试模式");
                        Router.openDebugActivity(mContext);
                    }
                }
                else if(ClickUtil.RepeatClickThread.aliveCount + 1 >= 4){
                    // For example, aliveCount 3 gives tap 4, and the toast reports 7 − 4 = 3 taps
                    // left. Taps 1 to 3 show nothing, and outside DEBUG_TEST the countdown stays
                    // silent.
                    if(App.DEBUG_TEST) {
                        ToastUtil.show(mContext, "还差" + (7 - (ClickUtil.RepeatClickThread.aliveCount + 1)) + "次打开调试模式");
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void callback(Message msg) {
        // The base class handles the message first. Only the logout reply is handled here.
        super.callback(msg);
        switch (msg.what){
            // Handles the logout reply. Error code "0" hides the logged-in rows. Any other
            // code toasts the server's reason. A null response or a null header is ignored without
            // feedback.
            case RequestAdapter.USER_LOGIN_OUT:
                // msg.obj is assumed to be a BaseResponse for this what value.
                BaseResponse response = (BaseResponse) msg.obj;
                if(response != null && response.getHeader() != null) {
                    if(response.getHeader().getErrorCode().equals(Params.ERROR_CODE_SUCCESS)) {
                        refreshViewByLogout();
                    }
                    else {
                        ToastUtil.show(mContext, response.getHeader().getErrorReason());
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Keeps the two login-dependent rows in step with login changes posted elsewhere while this
     * screen is registered.
     */
    public void onEvent(UserLoginStatusEvent event) {
        if(event.isLogin()) {
            refreshViewByLogin();
        }
        else {
            refreshViewByLogout();
        }
    }

    public void onEvent(ThemeChangeEvent event) {
        // recreate rebuilds the activity so the new theme applies. It is skipped once the activity
        // is finishing.
        if(mActivity != null && !mActivity.isFinishing()) {
            recreate();
        }
    }

    @Override
    public void initView() {
        // Sets the initial visibility from the stored login state. Later changes come through
        // onEvent or callback.
        if(UserUtil.checkLoginStatus(mContext)) {
            refreshViewByLogin();
        }
        else {
            refreshViewByLogout();
        }
    }

    /**
     * The success toast is shown before the request is sent, whatever the reply turns out to be.
     * The request body is a newly constructed BaseRequestBody.
     */
    private void logout() {
        ToastUtil.show(mContext, "退出登录成功");
        getRequestAdapter().userLoginOut(new BaseRequestBody());
    }

    /**
     * Only these two rows depend on login. The other rows stay visible in both states.
     */
    private void refreshViewByLogin() {
        mLayoutChangePwd.setVisibility(View.VISIBLE);
        mLayoutLogout.setVisibility(View.VISIBLE);
    }

    /**
     * GONE also frees the rows' space in the layout, so the rows below move up.
     */
    private void refreshViewByLogout() {
        mLayoutChangePwd.setVisibility(View.GONE);
        mLayoutLogout.setVisibility(View.GONE);
    }

}
