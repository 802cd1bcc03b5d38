/*
 * Runs the user tab: it shows the account header and a column of menu rows, and switches them
 * between a logged-in and a logged-out look. onCreateView inflates the layout, binds the view
 * fields and registers for EventBus posts, and onViewCreated sizes the avatar. Each onResume
 * checks login after a short delay and paints either the cached user followed by a server fetch,
 * or the logged-out state. The fetch reply returns through callback and login changes arrive
 * through onEvent. Both end in refreshViewByLogin or refreshViewByLogout, which share the view
 * fields and the persisted theme-tag flag.
 */
package cn.ixrolix.soccer.activity.user;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.ixrolix.soccer.App;
import cn.ixrolix.soccer.R;
import cn.ixrolix.soccer.activity.BaseFragment;
import cn.ixrolix.soccer.bean.BaseRequestBody;
import cn.ixrolix.soccer.bean.UserGetUserInfoResponse;
import cn.ixrolix.soccer.bean.entity.User;
import cn.ixrolix.soccer.event.UnreadCommentEvent;
import cn.ixrolix.soccer.event.UserLoginStatusEvent;
import cn.ixrolix.soccer.net.RequestAdapter;
import cn.ixrolix.soccer.util.DeviceUtil;
import cn.ixrolix.soccer.util.HandlerUtil;
import cn.ixrolix.soccer.util.ImageViewUtil;
import cn.ixrolix.soccer.util.PageUtil;
import cn.ixrolix.soccer.util.Params;
import cn.ixrolix.soccer.util.Router;
import cn.ixrolix.soccer.util.ToastUtil;
import cn.ixrolix.soccer.util.UserUtil;
import cn.ixrolix.soccer.util.ViewUtil;
import cn.ixrolix.soccer.widget.CircleImageView;

import de.greenrobot.event.EventBus;

public class UserFragment extends BaseFragment {

    /**
     * Bound by ButterKnife.inject in onCreateView, so these are null before that call and again
     * after the injector's reset. Row layouts take the clicks, hint views carry each row's title,
     * and value views carry the user's numbers.
     */
    @InjectView(R.id.layout_user_info)
    LinearLayout mLayoutUserInfo;
    @InjectView(R.id.iv_user_avatar)
    CircleImageView mIvUserAvatar;
    @InjectView(R.id.tv_user_nickname)
    TextView mTvUserNickname;
    @InjectView(R.id.layout_grade)
    LinearLayout mLayoutGrade;
    @InjectView(R.id.tv_grade_hint)
    TextView mTvGradeHint;
    @InjectView(R.id.tv_grade)
    TextView mTvGrade;
    @InjectView(R.id.layout_score)
    LinearLayout mLayoutScore;
    @InjectView(R.id.tv_score_hint)
    TextView mTvScoreHint;
    @InjectView(R.id.tv_score)
    TextView mTvScore;
    @InjectView(R.id.layout_message)
    LinearLayout mLayoutMessage;
    @InjectView(R.id.tv_message_hint)
    TextView mTvMessageHint;
    @InjectView(R.id.tv_message)
    TextView mTvMessage;
    @InjectView(R.id.iv_message_tag)
    ImageView mIvMessageTag;
    @InjectView(R.id.layout_theme)
    LinearLayout mLayoutTheme;
    @InjectView(R.id.tv_theme_hint)
    TextView mTvThemeHint;
    @InjectView(R.id.tv_theme)
    TextView mTvTheme;
    @InjectView(R.id.iv_theme_tag)
    ImageView mIvThemeTag;
    @InjectView(R.id.layout_footmark)
    LinearLayout mLayoutFootmark;
    @InjectView(R.id.tv_footmark_hint)
    TextView mTvFootmarkHint;
    @InjectView(R.id.tv_footmark)
    TextView mTvFootmark;
    @InjectView(R.id.layout_collection)
    LinearLayout mLayoutCollection;
    @InjectView(R.id.tv_collection_hint)
    TextView mTvCollectionHint;
    @InjectView(R.id.tv_collection)
    TextView mTvCollection;
    @InjectView(R.id.layout_setting)
    LinearLayout mLayoutSetting;
    @InjectView(R.id.tv_setting_hint)
    TextView mTvSettingHint;
    @InjectView(R.id.tv_setting)
    TextView mTvSetting;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user, null);
        // Binding comes before registering, so an onEvent post cannot reach the fragment while the
        // view fields are still null.
        ButterKnife.inject(this, view);
        /* Register the EventBus */
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs here, after inject, because it resizes mIvUserAvatar.
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The 300 ms delay runs the login check after onResume returns. It does nothing if the
        // view is gone before it fires; the next onResume posts it again.
        HandlerUtil.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getView() == null) {
                    return;
                }
                if (UserUtil.checkLoginStatus(mContext)) {
                    // Shows the cached user at once, then getData requests fresh info. The reply
                    // arrives as USER_GET_USER_INFO and refreshes the views again.
                    refreshViewByLogin(App.get().getUserInfo());
                    getData(PageUtil.pageReset());
                } else {
                    refreshViewByLogout();
                }
            }
        }, 300L);
    }

    @Override
    public void callback(Message msg) {
        super.callback(msg);

        switch (msg.what) {
            // The reply to userGetUserInfo from getData. Only error code "0" counts as
            // success. Any other code shows the server's reason as a toast and leaves the views as
            // they were.
            case RequestAdapter.USER_GET_USER_INFO:
                UserGetUserInfoResponse response =
                        (UserGetUserInfoResponse) msg.obj;
                // A null response or header is dropped with no toast and no change to the views.
                if (response != null && response.getHeader() != null) {
                    if (response.getHeader().getErrorCode().equals(Params.ERROR_CODE_SUCCESS)) {
                        if (response.getBody() != null) {
                            refreshViewByLogin(response.getBody());
                        }
                    } else {
                        ToastUtil.show(mContext, response.getHeader().getErrorReason());
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * One handler serves all eight rows and matches them by view id. Rows that the refresh methods
     * set GONE cannot be tapped, so which branches are reachable depends on the current login
     * look.
     */
    @OnClick({R.id.layout_user_info, R.id.layout_grade, R.id.layout_score,
            R.id.layout_footmark, R.id.layout_collection, R.id.layout_message,
            R.id.layout_theme, R.id.layout_setting})
    void onClicks(View v) {
        switch (v.getId()) {
            case R.id.layout_user_info: /* 个人信息 */
                // When logged in, the tap opens the profile. Otherwise the same tap opens the
                // login screen.
                if (UserUtil.checkLoginStatus(mContext)) {
                    Router.openUserInfoActivity(mActivity);
                } else {
                    Router.openUserLoginActivity(mActivity);
                }
                break;
            case R.id.layout_grade: /* 我的头衔 */
                // The grade and score rows open fixed web pages with a title. This works in either
                // login state, because both refresh methods keep these two rows visible.
                Router.openWebViewActivity(mContext, "头衔说明",
                        "http://www.sportsportal.example/f/view-d37357be9d104986ad4603e21cb6ac8e-" +
                                "5e07a9a622c14909b8723369b84d032f.html");
                break;
            case R.id.layout_score: /* 我的积分 */
                Router.openWebViewActivity(mContext, "积分规则",
                        "http://www.sportsportal.example/f/view-d37357be9d104986ad4603e21cb6ac8e-" +
                                "290844d604a542c6a66fca5b3a8c0e9c.html");
                break;
            case R.id.layout_message: /* 消息中心 */
                Router.openUserMessageActivity(mContext);
                break;
            case R.id.layout_theme: /* 更换主题 */
                Router.openUserChangeThemeActivity(mContext);
                // The tag is hidden at once and the persisted flag is cleared. Later refreshes
                // read that flag, so they keep the tag hidden too.
                mIvThemeTag.setVisibility(View.GONE);
                App.get().getSharedUtil().setConfigShowThemeTagItem(false);
                break;
            case R.id.layout_footmark: /* 我的足迹 */
                // Passes the signed-in account id. This row is set GONE by both refresh methods.
                Router.openUserFootmarkActivity(mActivity, App.get().getAccountUserId(), false);
                break;
            case R.id.layout_collection: /* 我的收藏 */
                Router.openUserCollectionActivity(mContext);
                break;
            case R.id.layout_setting: /* 我的设置 */
                Router.openUserSettingActivity(mContext);
                break;
        }
    }

    /**
     * Posted through EventBus when login state changes. On login it only refetches, and the user
     * info reply repaints the logged-in layout. On logout it repaints at once.
     */
    public void onEvent(UserLoginStatusEvent event) {
        if (event.isLogin()) {
            getData(PageUtil.pageReset());
        } else {
            refreshViewByLogout();
        }
    }

    @Override
    public void initView() {
        // Scales the avatar against a 640-wide reference in which it is 116 wide. On a 1080-pixel
        // screen, 116 * 1080 / 640f = 195.75, which is cut to 195. The height works out to 116 *
        // 195 / 116f = 195, so the avatar stays square.
        int imgWidth = (int) (116 * DeviceUtil.getScreenWidth(mContext) / 640f);
        int imgHeight = (int) (116 * imgWidth / 116f);
        ViewUtil.resize(mIvUserAvatar, imgWidth, imgHeight);
    }

    @Override
    public void getData(int page) {
        // page is not used. Callers pass PageUtil.pageReset(), but every call sends the same empty
        // BaseRequestBody and asks for the current user's info.
        getRequestAdapter().userGetUserInfo(new BaseRequestBody());
    }

    /**
     * Paints the logged-in look from user, and a null user changes nothing, which covers a missing
     * cached user or reply body. It is reached from onResume with the cached user and from
     * callback with the fetched one.
     */
    private void refreshViewByLogin(User user) {
        if (user != null) {
            /* 更新当前用户数据 */
            UserUtil.doGetUserInfo(mContext, user);

            /* View GONE or VISIBLE */
            mLayoutGrade.setVisibility(View.VISIBLE);
            // When logged in, the grade, score and collection rows show their values, while the
            // message, theme and setting rows show only their titles. The footmark row stays
            // hidden even though its value view is made visible.
            mLayoutScore.setVisibility(View.VISIBLE);
            mLayoutFootmark.setVisibility(View.GONE);
            mLayoutCollection.setVisibility(View.VISIBLE);
            mLayoutMessage.setVisibility(View.VISIBLE);
            mLayoutTheme.setVisibility(View.VISIBLE);
            mLayoutSetting.setVisibility(View.VISIBLE);
            mTvGrade.setVisibility(View.VISIBLE);
            mTvScore.setVisibility(View.VISIBLE);
            mTvFootmark.setVisibility(View.VISIBLE);
            mTvCollection.setVisibility(View.VISIBLE);
            mTvMessage.setVisibility(View.GONE);
            mTvTheme.setVisibility(View.GONE);
            mTvSetting.setVisibility(View.GONE);

            /* 更新View */
            mTvGradeHint.setText("我的头衔");
            mTvScoreHint.setText("我的积分");
            mTvFootmarkHint.setText("我的足迹");
            mTvCollectionHint.setText("我的收藏");
            mTvMessageHint.setText("消息中心");
            mTvThemeHint.setText("更换主题");
            mTvSettingHint.setText("我的设置");

            // Each value comes straight from the user object, and loading the avatar image is
            // handed to ImageViewUtil.
            ImageViewUtil.display(mContext, user.getUser_photo(), mIvUserAvatar);
            mTvUserNickname.setText(user.getNick_name());
            mTvGrade.setText(user.getGrade_title());
            mTvScore.setText(user.getIntegral());
            mTvFootmark.setText(user.getFootmark_num());
            mTvCollection.setText(user.getCollection_number());
            // An empty pushFlag or "0" means nothing is unread: the tag hides and
            // UnreadCommentEvent(false) goes out on EventBus. Any other value shows the tag but
            // posts no event, so other subscribers are told only when the unread state clears.
            if (TextUtils.isEmpty(user.getPushFlag()) || user.getPushFlag().equals("0")) {
                mIvMessageTag.setVisibility(View.GONE);
                /* 通知没有未读评论 */
                EventBus.getDefault().post(new UnreadCommentEvent(false));
            } else {
                mIvMessageTag.setVisibility(View.VISIBLE);
            }

            /* 换肤红点提示 */
            if (App.get().getSharedUtil().getConfigShowThemeTagItem()) {
                mIvThemeTag.setVisibility(View.VISIBLE);
            } else {
                mIvThemeTag.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Paints the logged-out look without any user data. The grade, score, theme and setting rows
     * stay as titles with their values hidden, while the collection, message and footmark rows are
     * gone. It is called from onResume and from onEvent on logout.
     */
    private void refreshViewByLogout() {
        /* View GONE or VISIBLE */
        mLayoutGrade.setVisibility(View.VISIBLE);
        mLayoutScore.setVisibility(View.VISIBLE);
        mLayoutFootmark.setVisibility(View.GONE);
        mLayoutCollection.setVisibility(View.GONE);
        mLayoutMessage.setVisibility(View.GONE);
        mLayoutTheme.setVisibility(View.VISIBLE);
        mLayoutSetting.setVisibility(View.VISIBLE);
        mTvGrade.setVisibility(View.GONE);
        mTvScore.setVisibility(View.GONE);
        mTvFootmark.setVisibility(View.GONE);
        mTvCollection.setVisibility(View.GONE);
        mTvMessage.setVisibility(View.GONE);
        mTvTheme.setVisibility(View.GONE);
        mTvSetting.setVisibility(View.GONE);

        /* 更新View */
        mTvGradeHint.setText("头衔");
        mTvScoreHint.setText("积分");
        mTvFootmarkHint.setText("足迹");
        mTvCollectionHint.setText("收藏");
        mTvMessageHint.setText("消息中心");
        mTvThemeHint.setText("更换主题");
        mTvSettingHint.setText("设置");

        mIvUserAvatar.setImageDrawable(getResources().getDrawable(R.drawable.ic_default_avatar));
        mTvUserNickname.setText("请立即登录获取积分");
        // The message tag is cleared here, but no UnreadCommentEvent is posted, unlike on the
        // logged-in path.
        mIvMessageTag.setVisibility(View.GONE);

        /* 换肤红点提示 */
        if (App.get().getSharedUtil().getConfigShowThemeTagItem()) {
            mIvThemeTag.setVisibility(View.VISIBLE);
        } else {
            mIvThemeTag.setVisibility(View.GONE);
        }
    }
}
