/*
 * Lets the user pick a black or white theme and shows a preview thumbnail. The screen draws its
 * own title bar from injected views and overrides the base activity's title and container methods
 * to fill it. Two ints track state: mCurrentTheme is the saved theme, and mTargetTheme is the
 * pending choice. The radio buttons only change the pending choice and the preview. Tapping Save,
 * or picking an item in the dialog, calls changeTheme. changeTheme stores the id with SharedUtil,
 * posts a ThemeChangeEvent on EventBus, then repaints the bar on the UI thread after a short
 * delay.
 */
package cn.ixrolix.soccer.activity.user;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import cn.ixrolix.soccer.R;
import cn.ixrolix.soccer.activity.BaseActivity;
import cn.ixrolix.soccer.event.ThemeChangeEvent;
import cn.ixrolix.soccer.util.DialogUtil;
import cn.ixrolix.soccer.util.HandlerUtil;
import cn.ixrolix.soccer.util.SharedUtil;
import cn.ixrolix.soccer.util.ThemeUtil;
import cn.ixrolix.soccer.util.ToastUtil;

import de.greenrobot.event.EventBus;

public class UserChangeThemeActivity extends BaseActivity {
    @InjectView(R.id.layout_header)
    LinearLayout mLayoutHeader;
    @InjectView(R.id.tv_title)
    TextView mTvTitle;

    @InjectView(R.id.iv_theme)
    ImageView mIvTheme;
    @InjectView(R.id.rb_black)
    RadioButton mRbBlack;
    @InjectView(R.id.rb_white)
    RadioButton mRbWhite;

    @InjectView(R.id.btn_change_theme)
    Button mBtnChangeTheme;

    @InjectView(R.id.layout_bar)
    LinearLayout mLayoutBar;
    @InjectView(R.id.layout_bar_content)
    RelativeLayout mLayoutBarContent;
    @InjectView(R.id.layout_left_container)
    LinearLayout mLayoutLeftContainer;
    @InjectView(R.id.layout_right_container)
    LinearLayout mLayoutRightContainer;
    @InjectView(R.id.layout_title_container)
    LinearLayout mLayoutTitleContainer;
    @InjectView(R.id.layout_bar_line)
    LinearLayout mLayoutBarLine;
    @InjectView(R.id.iv_bar_line)
    ImageView mIvBarLine;

    // theme ids: 0 = black, 1 = white
    private int mCurrentTheme = ThemeUtil.THEME_WHITE;
    /**
     * Pending choice. It differs from mCurrentTheme only until changeTheme applies it.
     */
    private int mTargetTheme = ThemeUtil.THEME_WHITE;

    @Override
    public boolean getIsShowToolBar() {
        // False, since this layout supplies its own title bar instead.
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_user_change_theme);
        ButterKnife.inject(this);

        setTitle("更换主题");

        clearRightContainer();
        // A theme id of -1 matches neither case in addRightTextView, so the text keeps the
        // layout's color.
        addRightTextView("保存", -1, -1);

        // setChecked below fires onCheckedChangeds, which sets mTargetTheme to the same value and
        // the same thumbnail. A stored id other than black or white leaves both buttons unchecked.
        mCurrentTheme = SharedUtil.get(mContext).getThemeId();
        mTargetTheme = mCurrentTheme;
        switch (mCurrentTheme) {
            case ThemeUtil.THEME_BLACK:
                mIvTheme.setImageResource(R.drawable.ic_user_theme_black_thumbnail);
                mRbBlack.setChecked(true);
                break;
            case ThemeUtil.THEME_WHITE:
                mIvTheme.setImageResource(R.drawable.ic_user_theme_white_thumbnail);
                mRbWhite.setChecked(true);
                break;
        }
    }

    @OnClick({
            R.id.btn_change_theme,
    })
    void onClicks(View v) {
        switch (v.getId()) {
            case R.id.btn_change_theme:
                // The item order must match the switch below, where index 0 is black and index 1
                // is white.
                DialogUtil.createItemDialog(mContext, "选择主题", new String[]{"极致黑", "经典白"}
                        , new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                mTargetTheme = ThemeUtil.THEME_BLACK;
                                break;
                            case 1:
                                mTargetTheme = ThemeUtil.THEME_WHITE;
                                break;
                        }
                        // Applies at once, unlike the radio buttons, which wait for Save. Any
                        // other index keeps the previous mTargetTheme.
                        changeTheme(mTargetTheme);
                    }
                }).show();
                break;
        }
    }

    @OnCheckedChanged({
            R.id.rb_white,
            R.id.rb_black,
    })
    void onCheckedChangeds(CompoundButton c, boolean isChecked) {
        // Events from unchecking are ignored, so only the newly checked button sets the target.
        if (isChecked) {
            switch (c.getId()) {
                case R.id.rb_white:
                    mTargetTheme = ThemeUtil.THEME_WHITE;
                    mIvTheme.setImageResource(R.drawable.ic_user_theme_white_thumbnail);
                    break;
                case R.id.rb_black:
                    mTargetTheme = ThemeUtil.THEME_BLACK;
                    mIvTheme.setImageResource(R.drawable.ic_user_theme_black_thumbnail);
                    break;
            }
        }
    }

    private void changeTheme(final int targetThemeId) {
        // Picking the saved theme only shows a toast; nothing is stored or posted.
        if (targetThemeId == mCurrentTheme) {
            ToastUtil.show(mContext, "主题选择没有改变");
        } else {
            showLoading(true);
            ToastUtil.show(mContext, "正在切换主题，请稍候...");
            System.gc();
            // The id is stored before the event is posted, so the saved value already matches the
            // event.
            SharedUtil.get(mContext).setThemeId(targetThemeId);
            EventBus.getDefault().post(new ThemeChangeEvent(targetThemeId));

            // Updated right away, so pressing Save again with the same target takes the no-change
            // branch.
            mCurrentTheme = targetThemeId;

            // runOnUiThread keeps the view changes on the main thread, and the loading view stays
            // up until this block ends.
            HandlerUtil.postDelayed(new Runnable() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            switch (targetThemeId) {
                                case ThemeUtil.THEME_BLACK:
                                    mLayoutBar.setBackgroundColor(getResources().getColor(R.color.com_151515));
                                    mTvTitle.setTextColor(getResources().getColor(R.color.com_white));
                                    mIvBarLine.setBackgroundColor(getResources().getColor(R.color.com_292a2a));

                                    // The bar is rebuilt with colors matching the theme: white
                                    // title on a dark bar, or black title on a light bar.
                                    clearLeftContainer();
                                    addLeftImageView(ThemeUtil.getBackIcon(), -1);

                                    clearRightContainer();
                                    addRightTextView("保存", -1, ThemeUtil.THEME_BLACK);
                                    break;
                                case ThemeUtil.THEME_WHITE:
                                    mLayoutBar.setBackgroundColor(getResources().getColor(R.color.com_f8f8f8));
                                    mTvTitle.setTextColor(getResources().getColor(R.color.com_black));
                                    mIvBarLine.setBackgroundColor(getResources().getColor(R.color.com_dedede));

                                    clearLeftContainer();
                                    addLeftImageView(ThemeUtil.getBackIcon(), -1);

                                    clearRightContainer();
                                    addRightTextView("保存", -1, ThemeUtil.THEME_WHITE);
                                    break;
                            }
                            ToastUtil.show(mContext, "切换完成");
                            showLoading(false);
                        }
                    });
                }
            }, 10);
        }
    }

    @Override
    public void setTitle(String title) {
        // mTvTitle is null before injection. An empty title keeps the old text, but the back icon
        // is still re-added.
        if (mTvTitle != null && !TextUtils.isEmpty(title)) {
            mTvTitle.setText(title);
        }

        // Clearing first keeps exactly one back icon, however many times this runs.
        clearLeftContainer();
        addLeftImageView(ThemeUtil.getBackIcon(), -1);
    }

    @Override
    protected void clearLeftContainer() {
        mLayoutLeftContainer.removeAllViews();
    }

    @Override
    protected void addLeftImageView(int resId, int menuId) {
        // Inflating with attachToRoot false gives the item the container's layout params; addView
        // below then attaches it.
        ImageView iv = (ImageView) LayoutInflater.from(mContext).inflate(R.layout.layout_toolbar_menu_image, mLayoutLeftContainer, false);
        iv.setImageResource(resId);
        iv.setVisibility(View.VISIBLE);
        mLayoutLeftContainer.setVisibility(View.VISIBLE);
        mLayoutLeftContainer.addView(iv);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going back does not apply a pending mTargetTheme.
                finish();
            }
        });
    }

    @Override
    protected void clearRightContainer() {
        mLayoutRightContainer.removeAllViews();
    }

    /**
     * themeId picks the text color; any other value, such as -1, keeps the layout's color. The
     * Save click reads mTargetTheme when tapped, not when the view was made.
     */
    protected void addRightTextView(String text, int menuId, int themeId) {
        TextView tvMenu = (TextView) LayoutInflater.from(mContext).inflate(R.layout.layout_toolbar_menu_text, mLayoutRightContainer, false);
        tvMenu.setText(text);
        tvMenu.setVisibility(View.VISIBLE);
        switch (themeId) {
            case ThemeUtil.THEME_BLACK:
                tvMenu.setTextColor(getResources().getColor(R.color.com_white));
                break;
            case ThemeUtil.THEME_WHITE:
                tvMenu.setTextColor(getResources().getColor(R.color.com_black));
                break;
        }
        mLayoutRightContainer.setVisibility(View.VISIBLE);
        mLayoutRightContainer.addView(tvMenu);
        tvMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeTheme(mTargetTheme);
            }
        });
    }
}
