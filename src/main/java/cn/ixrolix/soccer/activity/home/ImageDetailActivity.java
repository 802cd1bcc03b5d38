/*
 * Shows a swipeable gallery of images with a caption, a page counter and a bottom menu for
 * commenting, collecting, sharing and saving the current picture. The launch mode from the intent
 * decides the source: in modes 0 and 1 the gallery is fetched by id and arrives asynchronously in
 * callback, which passes it to refreshView; in mode 2 it is built locally from a string of image
 * URLs. mList is the list the pager adapter is given, and a new page listener then shows the
 * caption for the starting page. Extras must be injected before initView runs, since initView and
 * refreshView both switch on mExtraMode.
 */
package cn.ixrolix.soccer.activity.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.ixrolix.soccer.R;
import cn.ixrolix.soccer.activity.BaseActivity;
import cn.ixrolix.soccer.bean.BaseResponse;
import cn.ixrolix.soccer.bean.NewsCollectionAddRequestBody;
import cn.ixrolix.soccer.bean.NewsCollectionDeleteRequestBody;
import cn.ixrolix.soccer.bean.NewsCommentAddRequestBody;
import cn.ixrolix.soccer.bean.NewsImgDetailRequestBody;
import cn.ixrolix.soccer.bean.NewsImgDetailResponse;
import cn.ixrolix.soccer.bean.NewsImgDetailResponseBody;
import cn.ixrolix.soccer.bean.entity.ImgV2;
import cn.ixrolix.soccer.bean.entity.UMShareCom;
import cn.ixrolix.soccer.helper.UmengHelper;
import cn.ixrolix.soccer.net.RequestAdapter;
import cn.ixrolix.soccer.util.AnimUtil;
import cn.ixrolix.soccer.util.BitmapUtil;
import cn.ixrolix.soccer.util.ConvertUtil;
import cn.ixrolix.soccer.util.DipUtil;
import cn.ixrolix.soccer.util.DirectoryUtil;
import cn.ixrolix.soccer.util.HandlerUtil;
import cn.ixrolix.soccer.util.ImageViewUtil;
import cn.ixrolix.soccer.util.KeyBoardUtil;
import cn.ixrolix.soccer.util.LogUtil;
import cn.ixrolix.soccer.util.Params;
import cn.ixrolix.soccer.util.Router;
import cn.ixrolix.soccer.util.ThemeUtil;
import cn.ixrolix.soccer.util.ToastUtil;
import cn.ixrolix.soccer.util.UserUtil;

import com.f2prateek.dart.Dart;
import com.f2prateek.dart.InjectExtra;
import com.f2prateek.dart.Optional;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages come from ImageDetailAdapter built on the support fragment manager; the header bar in this
 * layout is filled by the title and menu overrides below.
 */
public class ImageDetailActivity extends BaseActivity {

    /**
     * Returns false; the title and buttons live in this layout's own header, filled by the
     * overrides of setTitle, addLeftImageView and addRightTextView.
     */
    @Override
    public boolean getIsShowToolBar() {
        return false;
    }

    @InjectView(R.id.viewpager)
    ViewPager mViewPager;
    @InjectView(R.id.layout_header)
    LinearLayout mLayoutHeader;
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
    @InjectView(R.id.tv_title)
    TextView mTvTitle;
    @InjectView(R.id.layout_bar_line)
    LinearLayout mLayoutBarLine;
    @InjectView(R.id.iv_bar_line)
    ImageView mIvBarLine;
    @InjectView(R.id.layout_footer)
    LinearLayout mLayoutFooter;

    @InjectView(R.id.tv_img_title)
    TextView mTvImgTitle;
    @InjectView(R.id.tv_img_desc)
    TextView mTvImgDesc;

    private ImageDetailAdapter mAdapter;

    /**
     * Backing list of the pager: handed to the adapter in initView and again after each refill in
     * refreshView; download, share and showInfo index it by the pager's current item.
     */
    private List<ImgV2> mList = new ArrayList<>();

    /**
     * Launch modes read from extra_mode: 0 and 1 load the gallery by id from the server, 2 builds
     * it from URLs passed in the intent.
     */
    public static final int MODE_NORMAL = 0;
    public static final int MODE_PUSH = 1;
    public static final int MODE_WEBVIEW = 2;//图片资源生成的图片集
    public static final String EXTRA_MODE = "extra_mode";
    /**
     * Required: injection throws if the extra is absent. Any value other than the three modes
     * loads nothing and leaves the gallery empty.
     */
    @InjectExtra(EXTRA_MODE)
    int mExtraMode;

    public static final String EXTRA_IMAGE_DETAIL_ID = "extra_image_detail_id";
    @InjectExtra(EXTRA_IMAGE_DETAIL_ID)
    @Optional
    String mExtraImageDetailId;

    /**
     * Compared with Params.IS_COLLECTED_TRUE in mode 0 only; null or any other value counts as not
     * collected.
     */
    public static final String EXTRA_IMAGE_IS_COLLECTED = "extra_image_is_collected";
    @InjectExtra(EXTRA_IMAGE_IS_COLLECTED)
    @Optional
    String mExtraImageIsCollected;

    public static final String EXTRA_UMSHARE = "extra_umshare";

    /**
     * Share content; tv_share does nothing when it is null, and before sharing its description is
     * overwritten with the current image's.
     */
    @InjectExtra(EXTRA_UMSHARE)
    @Optional
    UMShareCom mExtraUMShare;

    public static final String EXTRA_IMG_URLS = "extra_img_urls";
    /**
     * Mode 2 only: a single string that ConvertUtil.parseStringToList splits into the image URLs.
     */
    @InjectExtra(EXTRA_IMG_URLS)
    @Optional
    String mExtraImgUrls;

    public static final String EXTRA_IMG_INDEX = "extra_img_index";
    /**
     * Mode 2 starting page as decimal text; unparsable or out-of-range values fall back to page 0.
     */
    @InjectExtra(EXTRA_IMG_INDEX)
    @Optional
    String mExtraIndex;


    @InjectView(R.id.layout_menu_new)
    LinearLayout layout_menu_new;
    @InjectView(R.id.layout_comment_button)
    RelativeLayout layout_comment_button;

    @InjectView(R.id.tv_comment)
    TextView tv_comment;
    @InjectView(R.id.tv_collection)
    TextView tv_collection;
    @InjectView(R.id.tv_share)
    TextView tv_share;
    @InjectView(R.id.tv_download)
    TextView tv_download;

    @InjectView(R.id.layout_comment_input)
    LinearLayout
            mLayoutCommentInput;
    @InjectView(R.id.layout_comment_input_hint)
    LinearLayout mLayoutCommentInputHint;
    @InjectView(R.id.tv_comment_input_close)
    TextView mTvCommentInputClose;
    @InjectView(R.id.tv_comment_input_submit)
    TextView mTvCommentInputSubmit;
    @InjectView(R.id.et_comment_input_content)
    EditText mEtCommentInputContent;

    /**
     * Collected state of this gallery; decides whether tv_collection sends a delete or an add, and
     * changes only after the server reports success.
     */
    private boolean mIsCollected;


    /**
     * True while the header and footer are faded out.
     */
    private boolean mIsFullScreen = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: views must be inflated before ButterKnife binds them, extras must be
        // injected before initView switches on the mode, and setTitle needs the bound title and
        // left container.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_detail);
        ButterKnife.inject(this);
        Dart.inject(this);

        setTitle("图集");
        initView();

        // Modes 0 and 1 start an asynchronous request whose reply comes back through callback;
        // mode 2 needs no network and fills the pager at once.
        switch (mExtraMode) {
            case MODE_NORMAL://按照ID获取详情
                refreshData();
                break;
            case MODE_PUSH://按照ID获取详情
                refreshData();
                break;
            case MODE_WEBVIEW://按照Urls集合生成的ImgV2
                refreshView(null);
                break;
        }
    }

    private void changeViewSize() {

        // setCompoundDrawables uses the drawable's own bounds, so they are set first to a 13 by 12
        // dp box; a drawable's bounds start empty, so without setBounds the icon would not show.
        Drawable drawable = getResources().getDrawable(R.drawable.ic_c_download_normal);

        drawable.setBounds(0, 0, DipUtil.dp2px(this, 13.0F), DipUtil.dp2px(this, 12.0F));

        tv_download.setCompoundDrawables(null, drawable, null, null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open comment panel and consumes the key; only a back press with the
        // panel gone reaches the default handling.
        boolean result = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            /**
             * 收缩软键盘
             */
            if (mLayoutCommentInput.getVisibility() == View.VISIBLE) {
                switchInputStatus(false);
                result = true;
            } else {
                result = super.onKeyDown(keyCode, event);
            }
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Any exception thrown while dispatching a touch is caught and logged, and the event is
        // then reported as not handled.
        boolean result = false;
        try {
            result = super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private static long lastTime = 0;
    private static long currentTimeDown = 0;
    private static long currentTimeUp = 0;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Also passes every result to UmengHelper, the helper that tv_share opens sharing through.
        UmengHelper.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 刷新页面
     */
    @Override
    public void callback(Message msg) {
        super.callback(msg);

        // msg.what names the request that finished; each branch ignores a null response or header
        // and toasts the server's error reason when the code is not the success code.
        switch (msg.what) {
            case RequestAdapter.NEWS_IMG_DETAIL:
                NewsImgDetailResponse newsImgDetailResponse = (NewsImgDetailResponse) msg.obj;
                if (newsImgDetailResponse != null) {
                    if (newsImgDetailResponse.getHeader() != null) {
                        if (newsImgDetailResponse.getHeader().getErrorCode().equals(Params.ERROR_CODE_SUCCESS)) {
                            if (newsImgDetailResponse.getBody() != null) {
                                // A body without images is handled in refreshView, which then
                                // leaves the current list unchanged.
                                refreshView(newsImgDetailResponse.getBody());
                            }
                        } else {
                            ToastUtil.show(mContext, newsImgDetailResponse.getHeader().getErrorReason());
                        }
                    }
                }
                break;
            case RequestAdapter.NEWS_COMMENT_ADD:
                BaseResponse newsCommentAddResponse = (BaseResponse) msg.obj;
                if (newsCommentAddResponse != null) {
                    if (newsCommentAddResponse.getHeader() != null) {
                        if (newsCommentAddResponse.getHeader().getErrorCode().equals(Params.ERROR_CODE_SUCCESS)) {
                            // On success the draft is cleared and the panel closed; on failure the
                            // text stays so it can be sent again.
                            mEtCommentInputContent.setText("");
                            switchInputStatus(false);
                            ToastUtil.show(mContext, "发表评论成功");
                        } else {
                            ToastUtil.show(mContext,
                                    newsCommentAddResponse.getHeader().getErrorReason());
                        }
                    }
                }
                break;
            case RequestAdapter.NEWS_COLLECTION_ADD:
                BaseResponse newsCollectionAddResponse = (BaseResponse) msg.obj;
                if (newsCollectionAddResponse != null) {
                    if (newsCollectionAddResponse.getHeader() != null) {
                        if (newsCollectionAddResponse.getHeader().getErrorCode().equals(Params.ERROR_CODE_SUCCESS)) {
                            ToastUtil.show(mContext, "收藏成功");
                            // The flag flips only here and in the delete branch, so the next tap
                            // on tv_collection sends the opposite request.
                            mIsCollected = true;


                            tv_collection.setSelected(mIsCollected);

                        } else {
                            ToastUtil.show(mContext,
                                    newsCollectionAddResponse.getHeader().getErrorReason());
                        }
                    }
                }
                break;
            case RequestAdapter.NEWS_COLLECTION_DELETE:
                BaseResponse newsCollectionDeleteResponse = (BaseResponse) msg.obj;
                if (newsCollectionDeleteResponse != null) {
                    if (newsCollectionDeleteResponse.getHeader() != null) {
                        if (newsCollectionDeleteResponse.getHeader().getErrorCode().equals(Params.ERROR_CODE_SUCCESS)) {
                            ToastUtil.show(mContext, "取消收藏成功");
                            mIsCollected = false;

                            tv_collection.setSelected(mIsCollected);
                        } else {
                            ToastUtil.show(mContext,
                                    newsCollectionDeleteResponse.getHeader().getErrorReason());
                        }
                    }
                }
                break;
        }
    }

    @OnClick({
            R.id.tv_comment, R.id.tv_collection, R.id.tv_share,
            R.id.layout_comment_input_hint, R.id.tv_comment_input_close,
            R.id.tv_comment_input_submit, R.id.tv_download
    })
    void onClicks(View view) {
        // Dispatches by view id for the seven views bound with click listeners; other ids fall
        // through and do nothing.
        switch (view.getId()) {
            case R.id.tv_comment:

                // The comment panel opens only when UserUtil.checkNeedLogin returns false.
                if (!UserUtil.checkNeedLogin(mActivity)) {
                    switchInputStatus(true);
                }

                break;
            case R.id.tv_collection:

                if (!UserUtil.checkNeedLogin(mActivity)) {
                    // Chooses the request from the last confirmed state; taps made before the
                    // reply arrives send the same request again.
                    if (mIsCollected) {
                        //delete
                        NewsCollectionDeleteRequestBody newsCollectionDeleteRequestBody = new
                                NewsCollectionDeleteRequestBody();
                        /**
                         * 收藏类型
                         * 2：图集
                         */
                        newsCollectionDeleteRequestBody.setType_id(Params.TYPE_ID_IMAGE);
                        newsCollectionDeleteRequestBody.setArticle_id(mExtraImageDetailId);
                        getRequestAdapter().newsCollectionDelete(newsCollectionDeleteRequestBody);
                    } else {
                        //add
                        NewsCollectionAddRequestBody newsCollectionAddRequestBody = new
                                NewsCollectionAddRequestBody();
                        newsCollectionAddRequestBody.setType_id(Params.TYPE_ID_IMAGE);
                        newsCollectionAddRequestBody.setArticle_id(mExtraImageDetailId);
                        getRequestAdapter().newsCollectionAdd(newsCollectionAddRequestBody);
                    }
                }
                break;
            case R.id.tv_download:
                // Nothing to save until the gallery has pictures.
                if (mList.isEmpty()) {
                    break;
                }
                // The image saved is the page currently shown, e.g. pager item 2 saves the URL of
                // mList entry 2.
                int position = mViewPager.getCurrentItem();
                String url = mList.get(position).getImg_url();
                ImageViewUtil.downloadImage(url,
                        new ImageLoadingListener() {
                            @Override
                            public void onLoadingStarted(String imageUri,
                                                         View view) {
                                ToastUtil.show(mContext,
                                        "正在保存...");
                            }

                            @Override
                            public void onLoadingFailed(String imageUri,
                                                        View view, FailReason failReason) {

                            }

                            @Override
                            public void onLoadingComplete(String imageUri,
                                                          View view, Bitmap loadedImage) {
                                // Each save gets a new file named from the current time in
                                // milliseconds under the app image directory; load failures and
                                // cancellations show nothing.
                                BitmapUtil.saveImage(
                                        loadedImage,
                                        DirectoryUtil.get().APP_IMAGE
                                                + System.currentTimeMillis() + ".jpg");
                                ToastUtil
                                        .show(mContext, "保存成功");
                            }

                            @Override
                            public void onLoadingCancelled(String imageUri, View view) {

                            }
                        });
                break;
            case R.id.tv_share:

                if (mExtraUMShare != null) {

                    try {
                        // Uses the current page's description; if the lookup fails the exception
                        // is logged and the previous description is shared.
                        int index = mViewPager.getCurrentItem();
                        String imgDes = mList.get(index).getDesc();
                        mExtraUMShare.setDesc(imgDes);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    UmengHelper.openShare(mActivity, null, 0,
                            mExtraUMShare);
                }
                break;
            case R.id.layout_comment_input_hint:
            case R.id.tv_comment_input_close:
                switchInputStatus(false);
                break;
            case R.id.tv_comment_input_submit:
                String commentContent = mEtCommentInputContent
                        .getText().toString();
                // Whitespace-only input is rejected, but the text is sent untrimmed.
                if (TextUtils.isEmpty(commentContent.trim())) {
                    ToastUtil.show(mContext, "评论不能为空");
                    // return and break both end the method here; the panel stays open until
                    // callback reports success.
                    return;
                }
                NewsCommentAddRequestBody newsCommentAddRequestBody =
                        new NewsCommentAddRequestBody();
                newsCommentAddRequestBody.setArticle_id(mExtraImageDetailId);
                /**
                 * 评论类型
                 * 2：图集
                 */
                newsCommentAddRequestBody.setType_id(Params.TYPE_ID_IMAGE);
                newsCommentAddRequestBody.setComment_content(commentContent);
                newsCommentAddRequestBody.setComment_id("");
                getRequestAdapter().newsCommentAdd(newsCommentAddRequestBody);
                break;
        }
    }

    /**
     * 初始化页面
     */
    @Override
    public void initView() {

        // The adapter is created once here and handed the refilled list later by refreshView; two
        // pages on each side of the current one are kept alive.
        mAdapter = new ImageDetailAdapter(getSupportFragmentManager());
        mAdapter.setList(mList);
        mViewPager.setAdapter(mAdapter);
        mViewPager.setOffscreenPageLimit(2);

        // The comment button in the menu is hidden in every mode; commenting from the bottom menu
        // goes through tv_comment.
        layout_comment_button.setVisibility(View.GONE);
        tv_download.setVisibility(View.VISIBLE);
        changeViewSize();
        switch (mExtraMode) {
            case MODE_NORMAL:
                // Adds the header's text button that opens the comment list for this gallery id.
                addRightTextView("评论", 0);

                if (mExtraImageIsCollected != null && mExtraImageIsCollected.equals
                        (Params.IS_COLLECTED_TRUE)) {
                    mIsCollected = true;
                } else {
                    mIsCollected = false;
                }

                tv_collection.setSelected(mIsCollected);
                break;
            case MODE_PUSH://按照ID获取详情
                addRightTextView("评论", 0);
                // Push mode ignores the collected extra and always starts as not collected.
                mIsCollected = false;

                tv_collection.setSelected(mIsCollected);
                break;
            case MODE_WEBVIEW://按照Urls集合生成的ImgV2
                // Mode 2 offers only download: comment, collect and share are removed, where
                // INVISIBLE keeps tv_comment's space in the menu while GONE frees it.
                tv_comment.setVisibility(View.INVISIBLE);
                tv_collection.setVisibility(View.GONE);
                tv_download.setVisibility(View.VISIBLE);
                tv_share.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 请求数据
     */
    public void getData() {

        /**
         * 图片详情
         */
        NewsImgDetailRequestBody newsImgDetailRequestBody = new NewsImgDetailRequestBody();
        // The id is sent as passed in the intent; the reply arrives in callback under
        // NEWS_IMG_DETAIL.
        newsImgDetailRequestBody.setImg_id(mExtraImageDetailId);
        getRequestAdapter().newsImgDetail(newsImgDetailRequestBody);
    }

    /**
     * 请求服务器数据
     */
    @Override
    public void refreshData() {
        // Used by onCreate for modes 0 and 1.
        getData();
    }

    /**
     * 更新页面
     */
    public void refreshView(NewsImgDetailResponseBody newsImgDetailResponseBody) {
        // Modes 0 and 1 replace the list with the server's images only when the body and its image
        // list are non-null; otherwise the pager keeps what it had.
        switch (mExtraMode) {
            case MODE_NORMAL:
                if (newsImgDetailResponseBody != null && newsImgDetailResponseBody.getImg() != null) {

                    mList.clear();
                    mList.addAll(newsImgDetailResponseBody.getImg());
                    mAdapter.setList(mList);

                    // The constructor also shows page 0's caption at once.
                    mViewPager.setOnPageChangeListener(new ImagePageChangeListener(0));

                }
                break;
            case MODE_PUSH:
                if (newsImgDetailResponseBody != null && newsImgDetailResponseBody.getImg() != null) {

                    mList.clear();
                    mList.addAll(newsImgDetailResponseBody.getImg());
                    mAdapter.setList(mList);

                    mViewPager.setOnPageChangeListener(new ImagePageChangeListener(0));
                }
                break;
            case MODE_WEBVIEW:
                if (mExtraImgUrls != null) {
                    // Each URL becomes an entry with empty title and caption, so showInfo shows
                    // only the page counter for it.
                    List<String> listImgUrls = ConvertUtil.parseStringToList(mExtraImgUrls);
                    mList.clear();

                    for (int i = 0; i < listImgUrls.size(); i++) {
                        ImgV2 imgV2 = new ImgV2();
                        imgV2.setTitle("");
                        imgV2.setDesc("");
                        imgV2.setImg_url(listImgUrls.get(i));
                        mList.add(imgV2);
                    }
                    mAdapter.setList(mList);
                    // Example: three URLs with index "1" open the second page titled "2 of 3";
                    // index "x" fails to parse, is logged, and the index stays 0.
                    int index = 0;
                    if (!TextUtils.isEmpty(mExtraIndex)) {
                        try {
                            index = Integer.parseInt(mExtraIndex);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // An index outside the list falls back to page 0, as the page's image links
                    // do; the listener constructor shows the info of this index.
                    if (index < 0 || index >= mList.size()) {
                        index = 0;
                    }
                    // The page is set before the new listener is attached, so this jump does not
                    // reach it; its constructor shows the caption instead.
                    mViewPager.setCurrentItem(index);
                    mViewPager.setOnPageChangeListener(new ImagePageChangeListener(index));

                }
                break;
        }
    }

    private void showInfo(List<ImgV2> list, int position) {
        ImgV2 imgV2 = list.get(position);

        // A null entry leaves the title and captions unchanged.
        if (list.get(position) != null) {
            // The counter is built from a zero-based position, e.g. position 2 of 5 images gives
            // "3 of 5".
            setTitle((position + 1) + " of " + list.size());
            mTvImgTitle.setText(imgV2.getTitle());
            mTvImgDesc.setText(imgV2.getDesc());
        }

    }

    /**
     * 切换输入框状态
     */
    private void switchInputStatus(boolean input) {
        if (input) {
            // Opening: focus and keyboard go to the input, and the menu row is swapped for the
            // input panel.
            mEtCommentInputContent.requestFocus();

            KeyBoardUtil.show(mContext, mEtCommentInputContent);
            layout_menu_new.setVisibility(View.GONE);
            mLayoutCommentInput.setVisibility(View.VISIBLE);
        } else {
            // Focus moves to tv_comment before the keyboard is hidden, so the input no longer
            // holds it.
            tv_comment.requestFocus();

            KeyBoardUtil.hide(mContext, mEtCommentInputContent);
            mLayoutCommentInput.setVisibility(View.GONE);

            // The menu row returns 500 ms after the panel is hidden, posted through HandlerUtil
            // rather than shown at once.
            HandlerUtil.postDelayed(new Runnable() {
                @Override
                public void run() {
                    layout_menu_new.setVisibility(View.VISIBLE);
                }
            }, 500L);
        }
    }

    /**
     * Each call flips the state: header and footer fade in or out together over 300 ms.
     */
    public void switchFullScreenStatus() {
        LogUtil.i(TAG, "switchFullScreenStatus");
        if (mIsFullScreen) {
            AnimUtil.setAlphaAnimationShow(mLayoutHeader, 300L);
            AnimUtil.setAlphaAnimationShow(mLayoutFooter, 300L);
            mIsFullScreen = false;
        } else {
            AnimUtil.setAlphaAnimationHide(mLayoutHeader, 300);
            AnimUtil.setAlphaAnimationHide(mLayoutFooter, 300);
            mIsFullScreen = true;
        }
    }

    @Override
    public void setTitle(String text) {
        // Empty or null text keeps the current title, but the back button is rebuilt on every
        // call.
        if (mTvTitle != null && !TextUtils.isEmpty(text)) {
            mTvTitle.setText(text);
        }
        // Clearing first keeps a single back icon however often the title changes, e.g. once per
        // page swipe through showInfo.
        clearLeftContainer();
        addLeftImageView(ThemeUtil.getBackIcon(), 259);
    }

    @Override
    protected void clearLeftContainer() {
        mLayoutLeftContainer.removeAllViews();
    }

    @Override
    protected void addLeftImageView(int resId, final int menuId) {
        // Inflated with the container for layout params but not attached, then added explicitly;
        // tapping the icon finishes the activity.
        View view = LayoutInflater.from(mContext).inflate(R.layout
                .layout_toolbar_menu_image, mLayoutLeftContainer, false);
        ImageView imageView = (ImageView) view;
        imageView.setImageResource(resId);
        imageView.setVisibility(View.VISIBLE);
        mLayoutLeftContainer.setVisibility(View.VISIBLE);
        mLayoutLeftContainer.addView(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void addRightTextView(String text, final int menuId) {
        View view = LayoutInflater.from(mContext).inflate(R.layout
                .layout_toolbar_menu_text, mLayoutRightContainer, false);
        TextView textView = (TextView) view;
        textView.setText(text);
        textView.setVisibility(View.VISIBLE);
        mLayoutRightContainer.setVisibility(View.VISIBLE);
        // Each call appends another button; initView adds one in modes 0 and 1.
        mLayoutRightContainer.addView(textView);

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the comment list for this gallery's id with the image type.
                Router.openCommentListActivity(mActivity,
                        mExtraImageDetailId, Params.TYPE_ID_IMAGE);
            }
        });
    }

    class ImagePageChangeListener implements ViewPager.OnPageChangeListener {
        /**
         * Calling onPageSelected here shows the starting page's counter and captions as soon as
         * the listener is created, so refreshView needs no separate showInfo call.
         */
        public ImagePageChangeListener(int position) {
            onPageSelected(position);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int
                positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            showInfo(mList, position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

    }
}
