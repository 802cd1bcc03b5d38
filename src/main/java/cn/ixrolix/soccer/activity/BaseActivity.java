package cn.ixrolix.soccer.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ixrolix.soccer.R;
import cn.ixrolix.soccer.net.RequestAdapter;
import cn.ixrolix.soccer.util.DialogUtil;
import cn.ixrolix.soccer.util.DipUtil;
import cn.ixrolix.soccer.util.SharedUtil;
import cn.ixrolix.soccer.util.ThemeUtil;

/**
 * Base of every screen: the shared title bar (left, title and right containers) above the
 * screen's own layout, swipe-back, the loading dialog and the screen's RequestAdapter. The
 * DataRequest and DataResponse methods do nothing here; screens override the ones they need.
 */
public abstract class BaseActivity extends FragmentActivity implements RequestAdapter.DataRequest,
        RequestAdapter.DataResponse {

    /**
     * Menu id of the back button that setTitle puts in the left container.
     */
    private static final int MENU_BACK = 259;

    /**
     * getClass() runs on the instance, so TAG is the simple name of the concrete screen, not
     * "BaseActivity".
     */
    protected String TAG = getClass().getSimpleName();
    protected Context mContext;
    protected Activity mActivity;

    private RequestAdapter mRequestAdapter;
    private Dialog mLoadingDialog;
    private GestureDetector mGestureDetector;

    private LinearLayout mLayoutLeftContainer;
    private LinearLayout mLayoutTitleContainer;
    private LinearLayout mLayoutRightContainer;
    private TextView mTvTitle;
    private int mBarTextColor;

    /**
     * Screens that draw their own header, or none, return false.
     */
    public boolean getIsShowToolBar() {
        return true;
    }

    /**
     * When true, a fling to the right that starts at the left edge closes the screen.
     */
    public boolean getIsEnableSwipeBack() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mActivity = this;
        // Swipe-back is decided once, here. This call runs before the subclass's onCreate body, so
        // an override must not depend on fields that body sets.
        if (getIsEnableSwipeBack()) {
            mGestureDetector = new GestureDetector(this, new SwipeBackListener());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The adapter exists only if getRequestAdapter was called at least once.
        if (mRequestAdapter != null) {
            mRequestAdapter.cancelAll();
        }
    }

    /**
     * With the title bar on, the screen's layout goes below the bar; the bar takes the colours of
     * the stored theme, as UserChangeThemeActivity paints its own bar.
     */
    @Override
    public void setContentView(int layoutResID) {
        if (!getIsShowToolBar()) {
            super.setContentView(layoutResID);
            return;
        }
        // The bar layout is the root, and the screen's layout is attached into it below the bar,
        // so the bar layout's root must be a ViewGroup.
        ViewGroup root = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.layout_toolbar, null);
        LayoutInflater.from(this).inflate(layoutResID, root, true);
        super.setContentView(root);

        // These fields are set only when the bar is shown. With getIsShowToolBar false they stay
        // null, so setTitle and the add and clear methods must not be called.
        mLayoutLeftContainer = (LinearLayout) root.findViewById(R.id.layout_left_container);
        mLayoutTitleContainer = (LinearLayout) root.findViewById(R.id.layout_title_container);
        mLayoutRightContainer = (LinearLayout) root.findViewById(R.id.layout_right_container);
        mTvTitle = (TextView) root.findViewById(R.id.tv_title);

        boolean isWhite = SharedUtil.get(mContext).getThemeId() == ThemeUtil.THEME_WHITE;
        // Kept for text items added to the bar later, so they match the title colour; it must be
        // set before inflateTextView runs.
        mBarTextColor = getResources().getColor(isWhite ? R.color.com_black : R.color.com_white);
        root.findViewById(R.id.layout_bar).setBackgroundColor(getResources().getColor(isWhite ? R.color.com_f8f8f8 : R.color.com_151515));
        root.findViewById(R.id.iv_bar_line).setBackgroundColor(getResources().getColor(isWhite ? R.color.com_dedede : R.color.com_292a2a));
        mTvTitle.setTextColor(mBarTextColor);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The detector is null when swipe-back is off. It only watches the event: the event still
        // goes on to the views, even when the fling closes the screen.
        if (mGestureDetector != null) {
            mGestureDetector.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Made on first use; its requests are cancelled when the screen is destroyed.
     */
    public RequestAdapter getRequestAdapter() {
        if (mRequestAdapter == null) {
            mRequestAdapter = new RequestAdapter(this, mContext, this);
        }
        return mRequestAdapter;
    }

    /**
     * Shows or hides the loading dialog; one dialog is made per screen.
     */
    public void showLoading(boolean isShow) {
        if (isShow) {
            if (mLoadingDialog == null) {
                mLoadingDialog = DialogUtil.createDefaultLoadingDialog(mContext);
            }
            mLoadingDialog.show();
        } else if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * Puts the title in the bar and a back button (menu 259) in the left container.
     */
    public void setTitle(String title) {
        // The title and left containers are both cleared, so left items added before setTitle are
        // removed; add them after it.
        clearTitleContainer();
        addTitleTextView(title);
        clearLeftContainer();
        addLeftImageView(ThemeUtil.getBackIcon(), MENU_BACK);
    }

    /**
     * Called with the menu id of the bar item that was tapped; the base handles the back button.
     */
    protected void onMenuSelected(int menuId) {
        // Overrides should pass unknown ids to super so that the back button keeps working.
        switch (menuId) {
            case MENU_BACK:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    protected void clearLeftContainer() {
        mLayoutLeftContainer.removeAllViews();
    }

    protected void clearTitleContainer() {
        mLayoutTitleContainer.removeAllViews();
    }

    protected void clearRightContainer() {
        mLayoutRightContainer.removeAllViews();
    }

    protected void addLeftImageView(int resId, int menuId) {
        addMenuView(mLayoutLeftContainer, inflateImageView(mLayoutLeftContainer, resId), menuId);
    }

    protected void addLeftTextView(String text, int menuId) {
        addMenuView(mLayoutLeftContainer, inflateTextView(mLayoutLeftContainer, text), menuId);
    }

    protected void addRightImageView(int resId, int menuId) {
        addMenuView(mLayoutRightContainer, inflateImageView(mLayoutRightContainer, resId), menuId);
    }

    protected void addRightTextView(String text, int menuId) {
        addMenuView(mLayoutRightContainer, inflateTextView(mLayoutRightContainer, text), menuId);
    }

    /**
     * There is only one mTvTitle, and a view can have only one parent. The title container must be
     * cleared before this is called again, or addView throws.
     */
    protected void addTitleTextView(String text) {
        mTvTitle.setText(text);
        mLayoutTitleContainer.addView(mTvTitle);
    }

    /**
     * A title image with no menu id does nothing when tapped.
     */
    protected void addTitleImageView(int resId) {
        mLayoutTitleContainer.addView(inflateImageView(mLayoutTitleContainer, resId));
    }

    protected void addTitleImageView(int resId, int menuId) {
        addMenuView(mLayoutTitleContainer, inflateImageView(mLayoutTitleContainer, resId), menuId);
    }

    private ImageView inflateImageView(LinearLayout container, int resId) {
        // The container is given as parent only so that the item layout's LinearLayout params
        // apply; attachToRoot is false because addMenuView adds the view.
        ImageView imageView = (ImageView) LayoutInflater.from(mContext).inflate(R.layout.layout_toolbar_menu_image, container, false);
        imageView.setImageResource(resId);
        return imageView;
    }

    private TextView inflateTextView(LinearLayout container, String text) {
        TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.layout_toolbar_menu_text, container, false);
        textView.setText(text);
        // Text items take the theme's bar text colour; image items keep the colours of their
        // drawable.
        textView.setTextColor(mBarTextColor);
        return textView;
    }

    private void addMenuView(LinearLayout container, View view, final int menuId) {
        // Both the item and its container are made visible, so a container that starts hidden
        // shows once it has an item.
        view.setVisibility(View.VISIBLE);
        container.setVisibility(View.VISIBLE);
        container.addView(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is captured per view; several items may share one id and then do the same
                // thing.
                onMenuSelected(menuId);
            }
        });
    }

    @Override
    public void initView() {
    }

    @Override
    public void submitData() {
    }

    @Override
    public void getData(int actionType) {
    }

    @Override
    public void refreshData() {
    }

    @Override
    public void loadMoreData() {
    }

    @Override
    public void callback(Message msg) {
    }

    /**
     * Swipe-back: a mostly horizontal fling to the right from within 30dp of the left edge.
     */
    private class SwipeBackListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // e1 can be null, so it is checked first. The distance must be over twice the vertical
            // drift, and velocity is not checked: a 300px move with 100px drift closes the screen,
            // while 300px with 160px drift does not (300 < 320). The 30dp edge is 90px at density
            // 3.
            if (e1 != null && e1.getX() < DipUtil.dp2px(mContext, 30)
                    && e2.getX() - e1.getX() > 2 * Math.abs(e2.getY() - e1.getY())) {
                finish();
                return true;
            }
            return false;
        }
    }
}
