/*
 * Hosts the app's four main tabs in a ViewPager driven by a bottom navigation bar. onCreate binds
 * the views, registers for EventBus events, reads the required launch-mode extra, may start an
 * update check, registers a broadcast receiver and builds the pager. In push mode it routes the
 * launch intent's extras 300 ms later. Tab taps and page selection keep the nav highlight, the
 * title icon and the user-tab badge in step. A MENU_TOP selection sends message 1 to the handler
 * set for the current tab, theme change events recreate the activity, and unread comment events
 * refresh the badge.
 */
package cn.ixrolix.soccer.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.InjectViews;
import butterknife.OnClick;

import cn.ixrolix.soccer.App;
import cn.ixrolix.soccer.R;
import cn.ixrolix.soccer.activity.equip.EquipFragment;
import cn.ixrolix.soccer.activity.home.HomeFragment;
import cn.ixrolix.soccer.activity.user.UserFragment;
import cn.ixrolix.soccer.activity.video.VideoFragment;
import cn.ixrolix.soccer.event.ThemeChangeEvent;
import cn.ixrolix.soccer.event.UnreadCommentEvent;
import cn.ixrolix.soccer.helper.UmengHelper;
import cn.ixrolix.soccer.util.ExitUtil;
import cn.ixrolix.soccer.util.HandlerUtil;
import cn.ixrolix.soccer.util.LogUtil;
import cn.ixrolix.soccer.util.Router;
import cn.ixrolix.soccer.util.SharedUtil;
import cn.ixrolix.soccer.util.ThemeUtil;

import com.f2prateek.dart.Dart;
import com.f2prateek.dart.InjectExtra;

import de.greenrobot.event.EventBus;

import java.util.List;

public class MainActivity extends BaseActivity {
    /**
     * Key read by the generated extra injector; MODE_PUSH makes onCreate route the intent's push
     * bundle.
     */
    public static final String EXTRA_MODE = "extra_mode";
    public static final int MODE_NORMAL = 0;
    public static final int MODE_PUSH = 1;
    /**
     * Id given to the home, video and equip title images; onMenuSelected acts only on this id.
     */
    public static final int MENU_TOP = 1;

    /**
     * Static, so they are shared by every instance: isForeground is true between onResume and
     * onPause, and isRunning from onCreate until onDestroy.
     */
    public static boolean isForeground = false;
    public static boolean isRunning = false;

    @InjectView(R.id.viewpager) ViewPager mViewPager;

    @InjectViews({R.id.tv_navi_home, R.id.tv_navi_video, R.id.tv_navi_equip, R.id.tv_navi_user})
    List<TextView> mTvNavis;
    @InjectView(R.id.iv_navi_user_tag)
    ImageView mIvNaviUserTag;

    /**
     * Pager positions; they must match the order of mTvNavis and of MainAdapter.getItem.
     */
    private final int FRAGMENT_ALL_COUNT = 4;
    private final int FRAGMENT_HOME = 0;
    private final int FRAGMENT_VIDEO = 1;
    private final int FRAGMENT_EQUIP = 2;
    private final int FRAGMENT_USER = 3;

    /**
     * Each handler stays null until its setter is called, and menu messages for that tab are
     * skipped while it is null.
     */
    private Handler mHandlerHomeFragment;
    private Handler mHandlerVideoFragment;
    private Handler mHandlerEquipFragment;

    /**
     * Filled by Dart.inject; it is required, so an intent without extra_mode makes onCreate throw.
     */
    @InjectExtra(EXTRA_MODE) int mExtraMode;

    @Override
    public boolean getIsEnableSwipeBack() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must come before initView, which uses mViewPager, mTvNavis and mIvNaviUserTag.
        ButterKnife.inject(this);
        // Registered before Dart.inject; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        // Fills mExtraMode, which the push-mode check at the end of onCreate reads.
        Dart.inject(this);

        isRunning = true;

        setTitle("\u9a9a\u5ba2");

        // Records that the first launch has passed.
        App.get().getSharedUtil().setConfigIsFirst(false);

        // 自动升级
        if (Boolean.valueOf(UmengHelper.getOnlineParam(mContext, "check_update_auto"))) {
            // Boolean.valueOf treats every string except "true" (any case), including null, as
            // false; the force flag is only checked when auto update is on.
            if (Boolean.valueOf(UmengHelper.getOnlineParam(mContext, "check_update_force"))) {
                UmengHelper.checkUpdateAutoForce(mContext);
            } else {
                UmengHelper.checkUpdateAuto(mContext);
            }
        }

        // Paired with unregisterReceiver in onDestroy.
        registerMessageReceiver();

        initView();

        if (mExtraMode == MODE_PUSH) {
            // The delay runs the routing 300 ms after onCreate, and the Runnable checks the intent
            // and its extras again when it runs.
            HandlerUtil.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getIntent() != null && getIntent().getExtras() != null) {
                        Bundle bundle = getIntent().getExtras();
                        if (bundle != null) {
                            Router.openByPushBundle(mContext, bundle);
                        }
                    }
                }
            }, 300);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isForeground = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isForeground = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isRunning = false;
        EventBus.getDefault().unregister(this);
        // mMessageReceiver was set by registerMessageReceiver in onCreate.
        unregisterReceiver(mMessageReceiver);
        if (mViewPager != null) {
            mViewPager.removeAllViews();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key press goes to ExitUtil, whose result decides whether the event counts as
        // handled.
        return ExitUtil.pressAgainToExit(mActivity, keyCode, event);
    }

    @Override
    protected void onMenuSelected(int id) {
        super.onMenuSelected(id);

        // Only MENU_TOP is handled, and only for the first three pages; the user page has no
        // handler.
        switch (id) {
            case MENU_TOP:
                if (mViewPager != null) {
                    switch (mViewPager.getCurrentItem()) {
                        case FRAGMENT_HOME:
                            if (mHandlerHomeFragment != null) {
                                // what = 1 is the only code sent; its meaning is up to the
                                // receiving fragment's handler.
                                Message msg = new Message();
                                msg.what = 1;
                                mHandlerHomeFragment.sendMessage(msg);
                            }
                            break;
                        case FRAGMENT_VIDEO:
                            if (mHandlerVideoFragment != null) {
                                Message msg = new Message();
                                msg.what = 1;
                                mHandlerVideoFragment.sendMessage(msg);
                            }
                            break;
                        case FRAGMENT_EQUIP:
                            if (mHandlerEquipFragment != null) {
                                Message msg = new Message();
                                msg.what = 1;
                                mHandlerEquipFragment.sendMessage(msg);
                            }
                            break;
                    }
                }
                break;
        }
    }

    @OnClick({R.id.tv_navi_home, R.id.tv_navi_video, R.id.tv_navi_equip, R.id.tv_navi_user, })
    public void onClickNavis(View v) {
        switch (v.getId()) {
            case R.id.tv_navi_home:
            case R.id.tv_navi_video:
            case R.id.tv_navi_equip:
            case R.id.tv_navi_user:
                // indexOf below needs one of the TextViews held in mTvNavis.
                if (!(v instanceof TextView)) {
                    return;
                }

                // The list index doubles as the pager position; for example, tapping tv_navi_equip
                // gives 2, which switches to EquipFragment without animation and logs "zb_home".
                int viewIndex = mTvNavis.indexOf(v);
                // A page change here reaches MainPageChangeListener.onPageSelected, which updates
                // the highlight and the title bar.
                mViewPager.setCurrentItem(viewIndex, false);

                switch (viewIndex) {
                    case FRAGMENT_HOME:
                        UmengHelper.onEvent(mContext, "home_recommend");
                        break;
                    case FRAGMENT_VIDEO:
                        UmengHelper.onEvent(mContext, "video_home");
                        break;
                    case FRAGMENT_EQUIP:
                        UmengHelper.onEvent(mContext, "zb_home");
                        break;
                    case FRAGMENT_USER:
                        UmengHelper.onEvent(mContext, "mypage");
                        break;
                }

                break;
        }
    }

    @Override
    public void initView() {
        mViewPager.setAdapter(new MainAdapter(getSupportFragmentManager()));
        // The listener's constructor applies the home selection at once, so the highlight and
        // title are set before any page change occurs.
        mViewPager.setOnPageChangeListener(new MainPageChangeListener(FRAGMENT_HOME));
        // A limit of 4 covers the other three pages, so every tab's fragment stays created once
        // built.
        mViewPager.setOffscreenPageLimit(FRAGMENT_ALL_COUNT);
        mViewPager.setCurrentItem(FRAGMENT_HOME, false);

        // 底部导航用户Tab红点显示逻辑
        if (App.get().getSharedUtil().getConfigShowThemeTagNavi()) {
            mIvNaviUserTag.setVisibility(View.VISIBLE);
        } else {
            // Badge rule: it is shown when the theme-tag flag is set, otherwise only when stored
            // user info has a push flag that is non-empty and not "0"; for example, "2" shows it,
            // while "0", an empty flag or no user info hides it.
            if (SharedUtil.get(mContext).getAccountUserInfo() != null
                    && !TextUtils.isEmpty(SharedUtil.get(mContext).getAccountUserInfo().getPushFlag())
                    && !SharedUtil.get(mContext).getAccountUserInfo().getPushFlag().equals("0")) {
                mIvNaviUserTag.setVisibility(View.VISIBLE);
            } else {
                mIvNaviUserTag.setVisibility(View.GONE);
            }
        }
    }

    /**
     * EventBus delivers each event to the onEvent overload matching its type; recreate rebuilds
     * this activity under the newly chosen theme.
     */
    public void onEvent(ThemeChangeEvent event) {
        recreate();
    }

    // 消息提醒-底部导航UserTab红点
    public void onEvent(UnreadCommentEvent event) {
        // 底部导航用户Tab红点显示逻辑
        if (App.get().getSharedUtil().getConfigShowThemeTagNavi()) {
            // Same badge rule as initView, applied again when an unread comment event arrives.
            mIvNaviUserTag.setVisibility(View.VISIBLE);
        } else {
            if (SharedUtil.get(mContext).getAccountUserInfo() != null
                    && !TextUtils.isEmpty(SharedUtil.get(mContext).getAccountUserInfo().getPushFlag())
                    && !SharedUtil.get(mContext).getAccountUserInfo().getPushFlag().equals("0")) {
                mIvNaviUserTag.setVisibility(View.VISIBLE);
            } else {
                mIvNaviUserTag.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only logs: for MESSAGE_RECEIVED_ACTION it builds one line for the action, plus one each for
     * the title, message and extras when they are non-empty.
     */
    public class MessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null || intent.getAction() == null) {
                return;
            }

            String action = intent.getAction();
            if (MESSAGE_RECEIVED_ACTION.equals(action)) {
                String messge = intent.getStringExtra(KEY_MESSAGE);
                String extras = intent.getStringExtra(KEY_EXTRAS);
                String title = intent.getStringExtra(KEY_TITLE);
                StringBuilder showMsg = new StringBuilder();
                showMsg.append("intent.getAction() -> " + intent.getAction() + "\n");
                if (!TextUtils.isEmpty(title)) {
                    showMsg.append(KEY_TITLE + " -> " + title + "\n");
                }
                if (!TextUtils.isEmpty(messge)) {
                    showMsg.append("messge -> " + messge + "\n");
                }
                if (!TextUtils.isEmpty(extras)) {
                    showMsg.append(KEY_EXTRAS + " -> " + extras + "\n");
                }
                LogUtil.i(TAG, showMsg.toString());
            }
        }
    }

    /**
     * getItem builds a new fragment each time it is called, and FragmentPagerAdapter calls it only
     * for positions it has not yet created.
     */
    public class MainAdapter extends FragmentPagerAdapter {
        public MainAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case FRAGMENT_HOME:
                    return App.get().getString(R.string.main_navi_recommend);
                case FRAGMENT_VIDEO:
                    return App.get().getString(R.string.main_navi_video);
                case FRAGMENT_EQUIP:
                    return App.get().getString(R.string.main_navi_equipment);
                case FRAGMENT_USER:
                    return App.get().getString(R.string.main_navi_user);
                default:
                    // Unreachable for the four counted positions.
                    return super.getPageTitle(position);
            }
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            switch (position) {
                case FRAGMENT_HOME:
                    fragment = new HomeFragment();
                    break;
                case FRAGMENT_VIDEO:
                    fragment = new VideoFragment();
                    break;
                case FRAGMENT_EQUIP:
                    fragment = new EquipFragment();
                    break;
                case FRAGMENT_USER:
                    fragment = new UserFragment();
                    break;
                default:
                    // Positions outside 0 to 3 fall back to the home fragment.
                    fragment = new HomeFragment();
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return FRAGMENT_ALL_COUNT;
        }
    }

    /**
     * Keeps the navigation highlight, title bar and badge in step with the visible page.
     */
    private class MainPageChangeListener implements ViewPager.OnPageChangeListener {
        public MainPageChangeListener(int index) {
            onPageSelected(index);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int index) {
            // Exactly one tab, the one whose index equals the page, is marked selected.
            for (int i = 0; i < mTvNavis.size(); i++) {
                mTvNavis.get(i).setSelected(i == index);
            }
            switch (index) {
                case FRAGMENT_HOME:
                    clearTitleContainer();
                    // Added with MENU_TOP so onMenuSelected can route a tap to this page's
                    // handler; the user page's image is added without an id.
                    addTitleImageView(ThemeUtil.getHomeTitleIcon(), MENU_TOP);
                    clearLeftContainer();
                    clearRightContainer();
                    break;
                case FRAGMENT_VIDEO:
                    clearTitleContainer();
                    addTitleImageView(ThemeUtil.getVideoTitleIcon(), MENU_TOP);
                    clearLeftContainer();
                    clearRightContainer();
                    break;
                case FRAGMENT_EQUIP:
                    clearTitleContainer();
                    addTitleImageView(ThemeUtil.getEquipTitleIcon(), MENU_TOP);
                    clearLeftContainer();
                    clearRightContainer();
                    break;
                case FRAGMENT_USER:
                    clearTitleContainer();
                    addTitleImageView(ThemeUtil.getUserTitleIcon());
                    clearLeftContainer();
                    clearRightContainer();

                    // 底部导航用户Tab红点显示逻辑
                    App.get().getSharedUtil().setConfigShowThemeTagNavi(false);
                    if (App.get().getSharedUtil().getConfigShowThemeTagNavi()) {
                        mIvNaviUserTag.setVisibility(View.VISIBLE);
                    } else {
                        if (SharedUtil.get(mContext).getAccountUserInfo() != null
                                && !TextUtils.isEmpty(SharedUtil.get(mContext).getAccountUserInfo().getPushFlag())
                                && !SharedUtil.get(mContext).getAccountUserInfo().getPushFlag().equals("0")) {
                            mIvNaviUserTag.setVisibility(View.VISIBLE);
                        } else {
                            mIvNaviUserTag.setVisibility(View.GONE);
                        }
                    }
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    private MessageReceiver mMessageReceiver;
    public static final String MESSAGE_RECEIVED_ACTION = "cn.ixrolix.soccer.MESSAGE_RECEIVED_ACTION";
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";

    public void registerMessageReceiver() {
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        // Priority only affects ordered broadcasts.
        filter.setPriority(1000);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        registerReceiver(mMessageReceiver, filter);
    }

    /**
     * Until a handler is set, MENU_TOP taps on that page send nothing.
     */
    public void setHandlerHomeFragment(Handler handler) {
        this.mHandlerHomeFragment = handler;
    }

    public void setHandlerVideoFragment(Handler handler) {
        this.mHandlerVideoFragment = handler;
    }

    public void setHandlerEquipFragment(Handler handler) {
        this.mHandlerEquipFragment = handler;
    }

}
