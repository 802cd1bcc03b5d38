/*
 * Lets the user preview the black or white theme and then apply the choice. onViewCreated reads
 * the stored theme id into both mCurrentTheme and mTargetTheme, shows the matching thumbnail and
 * checks the matching radio button. Checking a button only updates mTargetTheme and the thumbnail,
 * so nothing is saved until the enter image is tapped. Tapping it makes changeTheme store the
 * target id, open the main activity and finish the host activity.
 */
package cn.ixrolix.soccer.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import cn.ixrolix.soccer.R;
import cn.ixrolix.soccer.util.Router;
import cn.ixrolix.soccer.util.SharedUtil;
import cn.ixrolix.soccer.util.ThemeUtil;

public class IntroThemeFragment extends BaseFragment {
    @InjectView(R.id.iv_theme)
    ImageView mIvTheme;
    @InjectView(R.id.rb_black)
    RadioButton mRbBlack;
    @InjectView(R.id.rb_white)
    RadioButton mRbWhite;
    @InjectView(R.id.iv_enter)
    ImageView mIvEnter;

    // theme ids: 0 = black, 1 = white
    private int mCurrentTheme = ThemeUtil.THEME_WHITE;
    /**
     * Pending choice, saved only by changeTheme; the white default is overwritten in
     * onViewCreated.
     */
    private int mTargetTheme = ThemeUtil.THEME_WHITE;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_intro_theme, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before the switch below, which uses mIvTheme and the radio buttons it fills.
        ButterKnife.inject(this, view);

        mCurrentTheme = SharedUtil.get(mContext).getThemeId();
        mTargetTheme = mCurrentTheme;
        // A stored id matching neither case leaves no button checked and the layout's thumbnail
        // shown; mTargetTheme still equals that id, so tapping enter saves it back unchanged.
        switch (mCurrentTheme) {
            case ThemeUtil.THEME_BLACK:
                mIvTheme.setImageResource(R.drawable.ic_user_theme_black_thumbnail);
                // If the button was not already checked, this also fires onCheckedChangeds through
                // the listener that inject attached, which sets the same target and thumbnail
                // again.
                mRbBlack.setChecked(true);
                break;
            case ThemeUtil.THEME_WHITE:
                mIvTheme.setImageResource(R.drawable.ic_user_theme_white_thumbnail);
                mRbWhite.setChecked(true);
                break;
        }
    }

    @OnClick({R.id.iv_enter})
    void onClicks(View v) {
        switch (v.getId()) {
            case R.id.iv_enter:
                changeTheme(mTargetTheme);
                break;
        }
    }

    @OnCheckedChanged({R.id.rb_white, R.id.rb_black})
    void onCheckedChangeds(CompoundButton v, boolean isChecked) {
        // Uncheck events are ignored, so only the button that became checked sets the target and
        // thumbnail.
        if (isChecked) {
            switch (v.getId()) {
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

    /**
     * The id is written before Router.openMainActivity runs, and the host activity is finished
     * last.
     */
    private void changeTheme(int targetThemeId) {
        SharedUtil.get(mContext).setThemeId(targetThemeId);
        Router.openMainActivity(mContext);

        mActivity.finish();
    }
}
