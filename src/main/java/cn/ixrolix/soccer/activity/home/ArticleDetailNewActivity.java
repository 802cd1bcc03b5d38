/*
 * Shows one article and its comments: the article page loads into an X5 web view added as the
 * header of a pull-to-refresh expandable list, and comments fill the list's groups and children.
 * onCreate binds views, injects extras, lets initView set up the layout for the mode (for some
 * modes building the header and requesting the article detail), then requests the first comment
 * page. Request answers come back through callback, keyed by msg.what, and update the list,
 * comment count, collection state and share data. Taps inside list rows reach mHandler from the
 * adapter with group and child positions in arg1 and arg2.
 */
package cn.ixrolix.soccer.activity.home;

import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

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
import cn.ixrolix.soccer.bean.NewsCommentDeleteRequestBody;
import cn.ixrolix.soccer.bean.NewsCommentListRequestBody;
import cn.ixrolix.soccer.bean.NewsCommentListResponse;
import cn.ixrolix.soccer.bean.NewsCommentListResponseBody;
import cn.ixrolix.soccer.bean.NewsCommentPraiseRequestBody;
import cn.ixrolix.soccer.bean.NewsCommentReportRequestBody;
import cn.ixrolix.soccer.bean.entity.Article;
import cn.ixrolix.soccer.bean.entity.Comment;
import cn.ixrolix.soccer.bean.entity.UMShareCom;
import cn.ixrolix.soccer.helper.TaobaoHelper;
import cn.ixrolix.soccer.helper.UmengHelper;
import cn.ixrolix.soccer.net.RequestAdapter;
import cn.ixrolix.soccer.net.RequestBuilder;
import cn.ixrolix.soccer.util.ConvertUtil;
import cn.ixrolix.soccer.util.DialogUtil;
import cn.ixrolix.soccer.util.DipUtil;
import cn.ixrolix.soccer.util.HandlerUtil;
import cn.ixrolix.soccer.util.KeyBoardUtil;
import cn.ixrolix.soccer.util.LogUtil;
import cn.ixrolix.soccer.util.PageUtil;
import cn.ixrolix.soccer.util.Params;
import cn.ixrolix.soccer.util.Router;
import cn.ixrolix.soccer.util.ThemeUtil;
import cn.ixrolix.soccer.util.ToastUtil;
import cn.ixrolix.soccer.util.UserUtil;

import com.example.mrgaotaotao.mytencentx5webviewdemo.WebViewJavaScriptFunction;
import com.example.mrgaotaotao.mytencentx5webviewdemo.X5WebView;
import com.f2prateek.dart.Dart;
import com.f2prateek.dart.InjectExtra;
import com.f2prateek.dart.Optional;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ArticleDetailNewActivity extends BaseActivity {

    /**
     * Values of the extra_mode extra. initView and refreshView(Article) branch on them; neither
     * switch has a default, so any other value skips all mode-specific setup and the header is
     * never built.
     */
    public static final int MODE_NORMAL = 0;
    public static final int MODE_PUSH = 1;
    public static final int MODE_RELATION = 2;
    public static final int MODE_FEEDBACK = 3;
    public static final int MODE_GOODS = 4;
    public static final int MODE_IMAGE = 5;

    /**
     * Intent extra keys read by the generated extra injector; the article id and mode keys are
     * required, and a missing one makes Dart.inject throw in onCreate.
     */
    public static final String EXTRA_ARTICLE_ID = "extra_article_id";
    public static final String EXTRA_ARTICLE_URL = "extra_article_url";
    public static final String EXTRA_TYPE_ID = "extra_type_id";
    public static final String EXTRA_MODE = "extra_mode";
    public static final String EXTRA_IS_COLLECTED = "extra_is_collected";
    public static final String EXTRA_UMSHARE = "extra_umshare";
    public static final String EXTRA_OPEN_IID = "extra_openiid";
    /**
     * Static, so one map is shared by every instance of this activity and outlives each of them;
     * finish empties it whenever it holds entries.
     */
    public static HashMap<Integer, Boolean> commentHashMap = new HashMap<Integer, Boolean>();
    /**
     * Identifies the article in the detail, comment list, comment add and collection requests, and
     * is forwarded when a comment link opens the comment list.
     */
    @InjectExtra(EXTRA_ARTICLE_ID)
    String mExtraArticleId;
    /**
     * Optional as an extra, but initHeaderView calls startsWith on it, so it must be non-null
     * whenever the header is built. In MODE_RELATION it is filled from the detail answer before
     * the header is built.
     */
    @InjectExtra(EXTRA_ARTICLE_URL)
    @Optional
    String mExtraArticleUrl;
    /**
     * refreshCollectionStatus treats only Params.IS_COLLECTED_TRUE as collected; any other value,
     * null included, means not collected. A non-null detail answer overwrites it in the GOODS,
     * NORMAL, PUSH and RELATION modes.
     */
    @InjectExtra(EXTRA_IS_COLLECTED)
    @Optional
    String mExtraIsCollected;
    /**
     * Sent with comment and collection requests. MODE_FEEDBACK and MODE_RELATION overwrite it with
     * Params.TYPE_ID_NEWS, whatever the intent carried.
     */
    @InjectExtra(EXTRA_TYPE_ID)
    @Optional
    String mExtraTypeId;
    /**
     * Required primitive extra, read by initView, refreshView(Article) and switchInputStatus.
     */
    @InjectExtra(EXTRA_MODE)
    int mExtraMode;
    /**
     * Share payload; share taps do nothing while it is null. A non-null detail answer in the
     * handled modes replaces it with one built from the article.
     */
    @InjectExtra(EXTRA_UMSHARE)
    @Optional
    UMShareCom mExtraUMShare;
    /**
     * Passed unchanged to TaobaoHelper.showItemDetailPage when the buy control is tapped.
     */
    @InjectExtra(EXTRA_OPEN_IID)
    @Optional
    String mExtraOpenIID;
    @InjectView(R.id.tv_collection)
    TextView tv_collection;
    @InjectView(R.id.tv_comment)
    TextView tv_comment;
    @InjectView(R.id.tv_comment_number)
    TextView tv_comment_number;
    @InjectView(R.id.tv_share)
    TextView tv_share;
    @InjectView(R.id.tv_comment_button)
    TextView tv_comment_button;
    @InjectView(R.id.listView)
    PullToRefreshListView listView;
    /**
     * Comment list; once initHeaderView runs, its header is the article web view, which puts the
     * article at list position 0.
     */
    @InjectView(R.id.listView_expandable)
    PullToRefreshExpandableListView mExpandableListView;
    @InjectView(R.id.progressBar)
    ProgressBar progressBar;
    @InjectView(R.id.layout_menu_new)
    LinearLayout layout_menu_new;
    @InjectView(R.id.layout_menu_button)
    LinearLayout layout_menu_button;
    @InjectView(R.id.view_backGround)
    View view_backGround;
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
     * Toggled on each tv_comment_button tap: false jumps the list to position 1, the first row
     * after the header, and true jumps back to the header at 0.
     */
    private boolean flag;
    private Handler mHandler;
    /**
     * Positions from the latest adapter message: group index from arg1, child index from arg2,
     * where CLICK_IS_GROUP in place of a child means the tapped comment is the group itself.
     */
    private int mSelectedGroupPosition;
    private int mSelectedChildPosition;
    /**
     * Snapshot of the selected positions taken when a praise is sent and read back by the
     * NEWS_COMMENT_PRAISE answer, so a later tap that changes the selection does not redirect the
     * update.
     */
    private int mPraiseGroupPosition;
    private int mPraiseChildPosition;
    /**
     * Snapshot taken when a delete is confirmed, read by the NEWS_COMMENT_DELETE answer to remove
     * the item from mList.
     */
    private int mDeleteGroupPosition;
    private int mDeleteChildPosition;
    /**
     * Index text taken from an intercepted image link and passed to the image screen; it falls
     * back to "0" when it points past the collected image list.
     */
    private String mSelectedImgIndex = "0";
    //webView
    private List<String> mHtmlImgs = new ArrayList<>();
    /**
     * Comment id sent with a new comment: a reply tap sets it to the tapped comment's id, while
     * the comment buttons and menu item 0 reset it to empty for a top-level comment.
     */
    private String mCommentId = "";
    /**
     * Decides whether a collection tap sends an add or a delete. Only a successful add or delete
     * answer and refreshCollectionStatus change it.
     */
    private boolean mIsCollected;
    /**
     * Created in initView but attached to the list only by the first comment list answer.
     */
    private ArticleDetailExpandAdapter expandAdapter;
    /**
     * The adapter's own list, taken after each non-empty page is added, so removing or editing
     * items here changes what the adapter shows. It stays null until the first non-empty page, and
     * mHandler indexes into it.
     */
    private List<Comment> mList;
    /**
     * Set after a successful post so the next non-empty comment page replaces the adapter's list
     * instead of being appended, and pulling for more is turned back on.
     */
    private boolean commentFlag = false;
    /**
     * True from a pull-up until the answer is handled; an empty page while it is set calls
     * setMoreData(true) on the adapter.
     */
    private boolean isUpPull = false;
    /**
     * Header web view; null until initHeaderView runs, which onResume and onPause check before
     * forwarding to it.
     */
    X5WebView webView;
    /**
     * Page content height passed through DipUtil.dp2px, updated each time a page finishes loading.
     */
    private int webViewHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_article_detail_new);
        // ButterKnife.inject comes before initView because initView touches bound views, and
        // Dart.inject does too since initView branches on mExtraMode and initHeaderView reads the
        // article url.
        ButterKnife.inject(this);
        Dart.inject(this);
        initView();
        // Requests comment page one in every mode, separately from the detail request some modes
        // send in initView.
        refenceData();
    }

    /**
     * Resets the title bar, applies the mode's layout, creates the handler for adapter taps and
     * sets the comment list to load more on pull-up only. For example MODE_RELATION (2) only
     * requests the detail, and refreshView(Article) builds the header once the answer supplies the
     * url; MODE_FEEDBACK (3) builds the header but sends no detail request, and MODE_IMAGE (5)
     * does neither.
     */
    @Override
    public void initView() {
        clearTitleContainer();
        addTitleImageView(ThemeUtil.getHomeTitleIcon());
        // The background cover stays up until MyWebViewClient.onPageFinished hides it together
        // with the progress bar.
        view_backGround.setVisibility(View.VISIBLE);
        expandAdapter = new ArticleDetailExpandAdapter(this);
        switch (mExtraMode) {
            case MODE_NORMAL:
                layout_menu_new.setVisibility(View.VISIBLE);
                mLayoutMenuGoods.setVisibility(View.GONE);
                initHeaderView();
                refreshData();
                break;
            case MODE_PUSH:
                initHeaderView();
                refreshData();
                break;
            case MODE_RELATION:
                refreshData();
                break;
            case MODE_FEEDBACK:
                clearRightContainer();
                initHeaderView();
                // Feedback mode forces the news type id and hides the collection and share
                // buttons; no detail request is sent, so refreshView(Article) never runs for this
                // mode.
                mExtraTypeId = Params.TYPE_ID_NEWS;
                tv_collection.setVisibility(View.GONE);
                tv_share.setVisibility(View.GONE);
                break;
            case MODE_GOODS:
                layout_menu_new.setVisibility(View.GONE);
                mLayoutMenuGoods.setVisibility(View.VISIBLE);
                initHeaderView();
                refreshData();
                break;
            case MODE_IMAGE:
                layout_menu_new.setVisibility(View.VISIBLE);
                mLayoutMenuGoods.setVisibility(View.GONE);
                // Image mode loads no page, so nothing would hide the progress bar and cover
                // later; they are hidden here along with the button bar.
                progressBar.setVisibility(View.GONE);
                view_backGround.setVisibility(View.GONE);
                layout_menu_button.setVisibility(View.GONE);
                break;
        }
        // msg.what picks the action; arg1 is the group position and arg2 the child position or
        // CLICK_IS_GROUP. The item is looked up before the switch, so every message, the redraw
        // one included, needs positions that are valid in mList.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                mSelectedGroupPosition = msg.arg1;
                mSelectedChildPosition = msg.arg2;
                Comment item;
                if (mSelectedChildPosition == ArticleDetailExpandAdapter.CLICK_IS_GROUP) {
                    item = mList.get(mSelectedGroupPosition);
                } else {
                    item = mList.get(mSelectedGroupPosition).getCommentList().get(mSelectedChildPosition);
                }
                switch (msg.what) {
                    case ArticleDetailExpandAdapter.CLICK_INDEX_PRAISE:
                        // 点赞
                        if (!UserUtil.checkNeedLogin(mActivity)) {
                            NewsCommentPraiseRequestBody requestBody = new NewsCommentPraiseRequestBody();
                            requestBody.setComment_id(item.getComment_id());
                            mPraiseGroupPosition = mSelectedGroupPosition;
                            mPraiseChildPosition = mSelectedChildPosition;
                            getRequestAdapter().newsCommentPraise(requestBody);
                        }
                        break;
                    case ArticleDetailExpandAdapter.CLICK_INDEX_COMMENT:
                        if (!UserUtil.checkNeedLogin(mActivity)) {
                            // Storing the id makes the next post a reply to this comment; the
                            // input then opens and its hint names the sender.
                            mCommentId = item.getComment_id();
                            // 回复
                            switchInputStatus(true);
                            isShowReply();
                        }
                        break;
                    case ArticleDetailExpandAdapter.CLICK_INDEX_COMMENTUPDATE:
                        // Only redraws the list.
                        expandAdapter.notifyDataSetChanged();
                        Log.i("1","CLICK_INDEX_COMMENTUPDATE");
                        break;
                    // Looks up the same item again, then offers delete for own comments and report
                    // for all others.
                    case ArticleDetailExpandAdapter.CLICK_INDEX_LONGCLICK:
                        Comment comment;
                        if (mSelectedChildPosition == ArticleDetailExpandAdapter.CLICK_IS_GROUP) {
                            comment = mList.get(mSelectedGroupPosition);
                        } else {
                            comment = mList.get(mSelectedGroupPosition).getCommentList().get(mSelectedChildPosition);
                        }
                        commentLongClick(comment);
                        break;
                }
            }
        };
        expandAdapter.setHandler(mHandler);
        // Only the end of the list is pullable, and pulling there loads the next page;
        // onPullDownToRefresh is empty.
        mExpandableListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        mExpandableListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ExpandableListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ExpandableListView> refreshView) {

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ExpandableListView> refreshView) {
                // Marks the load as a pull-up so an empty answer calls setMoreData(true).
                isUpPull = true;
                loadMoreData();
            }
        });
        // No group indicator is drawn; returning false from onGroupClick leaves the list's default
        // expand and collapse handling in place.
        mExpandableListView.getRefreshableView().setGroupIndicator(null);
        mExpandableListView.getRefreshableView().setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return false;
            }
        });
    }

    /**
     * Expands every group without animation so replies stay visible; called after each non-empty
     * page, because groups newly added to an ExpandableListView start collapsed.
     */
    private void expandAllGroup() {
        int count = expandAdapter.getGroupCount(); // 获取可展开列表数量
        for (int position = 0; position < count; position++) { // 展开列表
            mExpandableListView.getRefreshableView().expandGroup(position, false);
        }
    }

    @Override
    public void loadMoreData() {
        getCommentListData(PageUtil.pageAdd(7));
    }

    @Override
    public void callback(Message msg) {
        super.callback(msg);
        switch (msg.what) {
            // Only shows a toast with the text. Nothing in this class sends this request.
            case RequestAdapter.GET_HTML_SRC: {
                String htmlSrc = (String) msg.obj;
                if (!TextUtils.isEmpty(htmlSrc)) {
                    ToastUtil.show(mContext, htmlSrc);
                } else {
                    ToastUtil.show(mContext, "htmlSrc == null");
                }
            }
            break;
            // 文章详情
            case RequestAdapter.NEWS_ARTICLE_DETAIL: {
                NewsArticleDetailResponse response = (NewsArticleDetailResponse) msg.obj;
                // A null answer or header is ignored without a message; an error code shows the
                // server's reason.
                if (response != null && response.getHeader() != null) {
                    if (response.getHeader().getErrorCode().equals(Params.ERROR_CODE_SUCCESS)) {
                        refreshView(response.getBody());
                    } else {
                        ToastUtil.show(mContext, response.getHeader().getErrorReason());
                    }
                }
            }
            break;
            // 评论列表
            case RequestAdapter.NEWS_COMMENT_COMMENTLIST: {
                NewsCommentListResponse response = (NewsCommentListResponse) msg.obj;
                if (response != null && response.getHeader() != null) {
                    if (response.getHeader().getErrorCode().equals(Params.ERROR_CODE_SUCCESS)) {
                        NewsCommentListResponseBody responseBody = response.getBody();
                        refreshView(responseBody);
                    } else {
                        ToastUtil.show(mContext, response.getHeader().getErrorReason());
                    }
                    // Ends the pull-up indicator after both success and error answers that carry a
                    // header.
                    mExpandableListView.onRefreshComplete();
                }
            }
            break;
            // 评论发表
            case RequestAdapter.NEWS_COMMENT_ADD: {
                BaseResponse response = (BaseResponse) msg.obj;
                // Any answer, a failed one too, lets the open input send again.
                mTvCommentInputSubmit.setEnabled(true);
                if (response != null && response.getHeader() != null) {
                    if (response.getHeader().getErrorCode().equals(Params.ERROR_CODE_SUCCESS)) {
                        // On success the input is cleared and closed, and commentFlag makes the
                        // reload started by refenceData replace the list rather than append page
                        // one again.
                        mEtCommentInputContent.setText("");
                        switchInputStatus(false);
                        ToastUtil.show(mContext, "发表评论成功");
                        commentFlag = true;
                        refenceData();
                    } else {
                        ToastUtil.show(mContext, response.getHeader().getErrorReason());
                    }
                }
            }
            break;
            // 评论删除
            case RequestAdapter.NEWS_COMMENT_DELETE: {
                BaseResponse response = (BaseResponse) msg.obj;
                if (response != null && response.getHeader() != null) {
                    if (response.getHeader().getErrorCode().equals(Params.ERROR_CODE_SUCCESS)) {
                        // The positions saved when the delete was sent are used, so a list
                        // reload between the request and this response can remove the wrong
                        // item.
                        if (mDeleteChildPosition == ArticleDetailExpandAdapter.CLICK_IS_GROUP) { // 二级评论
                            mList.remove(mDeleteGroupPosition);
                        } else {
                            mList.get(mDeleteGroupPosition).getCommentList().remove(mDeleteChildPosition);
                        }
                        expandAdapter.setList(mList);
                        // The count label is not decremented; it keeps the server total until the
                        // next comment list answer and is hidden here only when no comments
                        // remain.
                        if (mList.isEmpty()) {
                            tv_comment_number.setVisibility(View.GONE);
                        }
                    } else {
                        ToastUtil.show(mContext, response.getHeader().getErrorReason());
                    }
                }
            }
            break;
            // 评论点赞
            case RequestAdapter.NEWS_COMMENT_PRAISE: {
                BaseResponse response = (BaseResponse) msg.obj;
                if (response != null && response.getHeader() != null) {
                    if (response.getHeader().getErrorCode().equals(Params.ERROR_CODE_SUCCESS)) {
                        if (mPraiseChildPosition == ArticleDetailExpandAdapter.CLICK_IS_GROUP) { // 二级评论
                            mList.get(mPraiseGroupPosition).setIs_praised(Params.IS_PRAISED_TRUE);
                            // The praise count is a string, so it is parsed, incremented and
                            // written back: "4" becomes "5".
                            mList.get(mPraiseGroupPosition).setComment_praise_number(String.valueOf(Integer.parseInt(mList.get(mPraiseGroupPosition).getComment_praise_number()) + 1));
                        } else { // 三级评论
                            mList.get(mPraiseGroupPosition).getCommentList().get(mPraiseChildPosition).setIs_praised(Params.IS_PRAISED_TRUE);
                            mList.get(mPraiseGroupPosition).getCommentList().get(mPraiseChildPosition).setComment_praise_number(String.valueOf(Integer.parseInt(mList.get(mPraiseGroupPosition).getCommentList().get(mPraiseChildPosition).getComment_praise_number()) + 1));
                        }
                        // The same list object goes back to the adapter to redraw it.
                        expandAdapter.setList(mList);
                    } else {
                        ToastUtil.show(mContext, response.getHeader().getErrorReason());
                    }
                }
            }
            break;
            // 评论举报
            case RequestAdapter.NEWS_COMMENT_REPORT: {
                BaseResponse response = (BaseResponse) msg.obj;
                if (response != null && response.getHeader() != null) {
                    if (response.getHeader().getErrorCode().equals(Params.ERROR_CODE_SUCCESS)) {
                        ToastUtil.show(mContext, "已举报");
                    } else {
                        ToastUtil.show(mContext, response.getHeader().getErrorReason());
                    }
                }
            }
            break;
            // 收藏
            case RequestAdapter.NEWS_COLLECTION_ADD: {
                BaseResponse response = (BaseResponse) msg.obj;
                if (response != null && response.getHeader() != null) {
                    if (response.getHeader().getErrorCode().equals(Params.ERROR_CODE_SUCCESS)) {
                        ToastUtil.show(mContext, "收藏成功");
                        // Both the article bar and the goods bar buttons are updated, so they
                        // agree whichever bar is showing.
                        mIsCollected = true;
                        tv_collection.setSelected(mIsCollected);
                        mTvMenuCollectionGoods.setSelected(mIsCollected);
                    } else {
                        ToastUtil.show(mContext, response.getHeader().getErrorReason());
                    }
                }
            }
            break;
            // 取消收藏
            case RequestAdapter.NEWS_COLLECTION_DELETE: {
                BaseResponse response = (BaseResponse) msg.obj;
                if (response != null && response.getHeader() != null) {
                    if (response.getHeader().getErrorCode().equals(Params.ERROR_CODE_SUCCESS)) {
                        ToastUtil.show(mContext, "取消收藏成功");
                        mIsCollected = false;
                        tv_collection.setSelected(mIsCollected);
                        mTvMenuCollectionGoods.setSelected(mIsCollected);
                    } else {
                        ToastUtil.show(mContext, response.getHeader().getErrorReason());
                    }
                }
            }
            break;
        }
    }

    /**
     * Only comments flagged as the user's own by getIs_self_comment get a delete prompt; every
     * other comment gets a report prompt. Confirming delete snapshots the selected positions for
     * the delete answer, and cancel only dismisses the dialog.
     */
    private void commentLongClick(final Comment comment) {
        if (comment.getIs_self_comment().equals(Params.IS_SELF_COMMENT_TRUE)) {
            DialogUtil.createAlertDialog(mContext, "提示", "确定要删除吗？", "确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    NewsCommentDeleteRequestBody requestBody = new NewsCommentDeleteRequestBody();
                    requestBody.setComment_id(comment.getComment_id());
                    mDeleteGroupPosition = mSelectedGroupPosition;
                    mDeleteChildPosition = mSelectedChildPosition;
                    ((ArticleDetailNewActivity) mContext).getRequestAdapter().newsCommentDelete(requestBody);
                }
            }, "取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).show();
        } else {
            DialogUtil.createAlertDialog(mContext, "提示", "确定要举报吗？", "确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    NewsCommentReportRequestBody requestBody = new NewsCommentReportRequestBody();
                    // The report names the comment by id and marks the content as a comment.
                    requestBody.setContent_type(Params.CONTENT_TYPE_COMMENT);
                    requestBody.setReport_content_id(comment.getComment_id());
                    ((ArticleDetailNewActivity) mContext).getRequestAdapter().newsCommentReport(requestBody);
                }
            }, "取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).show();
        }
    }

    /**
     * Sends the page number and PageUtil.COUNT as strings along with the article id and type; the
     * answer is handled as NEWS_COMMENT_COMMENTLIST in callback.
     */
    public void getCommentListData(int pageNumber) {
        NewsCommentListRequestBody requestBody = new NewsCommentListRequestBody();
        requestBody.setType_id(mExtraTypeId);
        requestBody.setArticle_id(mExtraArticleId);
        requestBody.setPage_number(String.valueOf(pageNumber));
        requestBody.setPage_rows(String.valueOf(PageUtil.COUNT));
        getRequestAdapter().articleDetailCommentList(requestBody);
    }

    /**
     * Attaches the adapter on the first answer, so the list stays empty before it. An empty or
     * missing page disables pulling; a non-empty page is appended, or replaces the old list after
     * a post, then every group is expanded. The count label shows the server total and is hidden
     * when that is null, empty or "0"; for example "12" shows as 12.
     */
    public void refreshView(NewsCommentListResponseBody responseBody) {
        if (mExpandableListView.getRefreshableView().getAdapter() == null) {
            mExpandableListView.getRefreshableView().setAdapter(expandAdapter);
        }
        List<Comment> commentList = responseBody.getComment_list();
        if (commentList == null || commentList.isEmpty()) {
            if (isUpPull) {
                expandAdapter.setMoreData(true);
            }
            expandAdapter.notifyDataSetChanged();
            // Once disabled, pulling is turned back on only after a successful post, when the next
            // non-empty page arrives.
            mExpandableListView.setMode(PullToRefreshBase.Mode.DISABLED);
        } else {
            if (commentFlag) {
                if (expandAdapter.getList() != null) {
                    expandAdapter.getList().clear();
                }
                expandAdapter.setMoreData(false);
                mExpandableListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                commentFlag = false;
            }
            expandAdapter.addAllList(commentList);
            // mList is taken from the adapter again so both keep referring to the same list.
            mList = expandAdapter.getList();
            expandAllGroup();
        }
        String currentText = responseBody.getTotal_comment_num();
        if (currentText == null || currentText.isEmpty()) {
            tv_comment_number.setVisibility(View.GONE);
        } else {
            if (currentText.equals("0")) {
                tv_comment_number.setVisibility(View.GONE);
            } else {
                tv_comment_number.setVisibility(View.VISIBLE);
                tv_comment_number.setText(responseBody.getTotal_comment_num());
            }
        }
        // Cleared after every handled answer so a later reset load is not treated as a pull-up.
        isUpPull = false;
    }

    /**
     * Derives mIsCollected from the string in mExtraIsCollected and selects both collection
     * buttons to match.
     */
    private void refreshCollectionStatus() {
        if (mExtraIsCollected != null && mExtraIsCollected.equals(Params.IS_COLLECTED_TRUE)) {
            mIsCollected = true;
        } else {
            mIsCollected = false;
        }
        tv_collection.setSelected(mIsCollected);
        mTvMenuCollectionGoods.setSelected(mIsCollected);
    }

    /**
     * GOODS, NORMAL and PUSH built the header in initView and only take collection and share state
     * from the article. RELATION starts with no header, so it takes url, news type, collection and
     * share data from the article and then builds the header. Other modes change nothing, and a
     * null article changes nothing in any mode.
     */
    public void refreshView(Article responseBody) {
        switch (mExtraMode) {
            case MODE_GOODS:
            case MODE_NORMAL:
            case MODE_PUSH:
                if (responseBody != null) {
                    mExtraIsCollected = responseBody.getIs_collected();
                    refreshCollectionStatus();
                    refreshUMShare(responseBody);
                }
                break;
            case MODE_RELATION:
                if (responseBody != null) {
                    mExtraArticleUrl = responseBody.getUrl();
                    mExtraTypeId = Params.TYPE_ID_NEWS;
                    mExtraIsCollected = responseBody.getIs_collected();
                    mExtraUMShare = new UMShareCom(responseBody.getTitle(), responseBody.getDesc(), responseBody.getImg_url(), responseBody.getShare_url());
                    initHeaderView();
                    refreshCollectionStatus();
                    refreshUMShare(responseBody);
                }
                break;
        }
    }

    /**
     * Rebuilds the share payload from title, description, image url and share url; a null article
     * keeps the current payload.
     */
    private void refreshUMShare(Article responseBody) {
        if (responseBody != null) {
            mExtraUMShare = new UMShareCom(responseBody.getTitle(), responseBody.getDesc(), responseBody.getImg_url(), responseBody.getShare_url());
        }
    }

    @Override
    public void refreshData() {
        // getData ignores its page number, so 0 only fills the parameter; the detail answer
        // arrives as NEWS_ARTICLE_DETAIL.
        getData(0);
    }

    /**
     * Inflates the header, enables JavaScript, makes the article url absolute, loads it, adds the
     * header to the comment list, and starts the background fetch of the same page's source to
     * collect image links. Needs mExtraArticleUrl to be non-null.
     */
    private void initHeaderView() {
        View header = LayoutInflater.from(this).inflate(R.layout.item_head_layout, null);
        //头部
        webView = (X5WebView) header.findViewById(R.id.web_filechooser1);
        //java与js交互
        webView.getSettings().setJavaScriptEnabled(true);

        // A url not starting with "http" gets RequestAdapter.SERVER_ARTICLE_PREFIX in front; the
        // result is written back, so getHtmlSrc below fetches the same absolute url that the web
        // view loads.
        if (!mExtraArticleUrl.startsWith("http")) {
            mExtraArticleUrl = RequestAdapter.SERVER_ARTICLE_PREFIX + mExtraArticleUrl;
        }

        webView.loadUrl(mExtraArticleUrl);
        // As a list header the page scrolls with the comments and sits at position 0 for
        // tv_comment_button jumps.
        mExpandableListView.getRefreshableView().addHeaderView(header);

        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // Every link tap in the page goes through MyWebViewClient.shouldOverrideUrlLoading.
        webView.setWebViewClient(new MyWebViewClient());


        webView.setOverScrollMode(View.OVER_SCROLL_ALWAYS);

        // Calls the page makes on the object named "Android" reach onJsFunctionCalled, whose body
        // is empty.
        webView.addJavascriptInterface(new WebViewJavaScriptFunction() {

            @Override
            public void onJsFunctionCalled(String tag) {

            }
        }, "Android");

        getHtmlSrc(mExtraArticleUrl);
    }

    /**
     * 屏幕旋转适配
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Both orientation branches are empty, so only the super call has an effect; onCreate also
        // locks the screen to portrait.
        try {
            super.onConfigurationChanged(newConfig);
            if (this.getResources().getConfiguration().orientation
                    == Configuration.ORIENTATION_LANDSCAPE) {
                //横屏
            } else if (this.getResources().getConfiguration().orientation
                    == Configuration.ORIENTATION_PORTRAIT) {
                //竖屏
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One handler for every bound click view; goods-bar buttons share cases with their article-bar
     * counterparts, and login-gated actions do nothing when UserUtil.checkNeedLogin returns true.
     */
    @OnClick({R.id.tv_comment, R.id.tv_collection, R.id.tv_share, R.id.layout_comment_input_hint, R.id.tv_comment_input_close, R.id.tv_comment_input_submit, R.id.tv_menu_comment_goods, R.id.tv_menu_collection_goods, R.id.tv_menu_share_goods, R.id.iv_menu_buy_goods,R.id.tv_comment_button}) void onClicks(View v) {
        switch (v.getId()) {
            case R.id.tv_menu_comment_goods:
            case R.id.tv_comment:
                if (!UserUtil.checkNeedLogin(mActivity)) {
                    // Clearing the id and hint drops any earlier reply target, so this post is a
                    // top-level comment.
                    mCommentId = "";
                    mEtCommentInputContent.setHint("");
                    switchInputStatus(true);
                }
                break;
            case R.id.tv_comment_button:
                if (flag){
                    mExpandableListView.getRefreshableView().setSelection(0);
                } else {
                    mExpandableListView.getRefreshableView().setSelection(1);
                }
                flag = !flag;
                break;
            case R.id.tv_menu_collection_goods:
            case R.id.tv_collection:
                if (!UserUtil.checkNeedLogin(mActivity)) {
                    // The current mIsCollected picks delete or add; the flag itself changes only
                    // when the answer succeeds in callback.
                    if (mIsCollected) {
                        NewsCollectionDeleteRequestBody deleteRequestBody = new NewsCollectionDeleteRequestBody();
                        deleteRequestBody.setType_id(mExtraTypeId);
                        deleteRequestBody.setArticle_id(mExtraArticleId);
                        getRequestAdapter().newsCollectionDelete(deleteRequestBody);
                    } else {
                        NewsCollectionAddRequestBody addRequestBody = new NewsCollectionAddRequestBody();
                        addRequestBody.setType_id(mExtraTypeId);
                        addRequestBody.setArticle_id(mExtraArticleId);
                        getRequestAdapter().newsCollectionAdd(addRequestBody);
                    }
                }
                break;
            case R.id.tv_menu_share_goods:
            case R.id.tv_share:
                // Share does nothing until share data exists, from the extras or from a detail
                // answer.
                if (mExtraUMShare != null) {
                    UmengHelper.openShare(mActivity, null, 0, mExtraUMShare);
                }
                break;
            case R.id.iv_menu_buy_goods:
                TaobaoHelper.showItemDetailPage(mActivity, mExtraOpenIID);
                break;
            case R.id.layout_comment_input_hint:
            case R.id.tv_comment_input_close:
                switchInputStatus(false);
                break;
            case R.id.tv_comment_input_submit:
                String content = mEtCommentInputContent.getText().toString();
                // The blank check trims, but the untrimmed text is sent: "  hi " is accepted and
                // posted with its spaces, while "   " only shows a toast.
                if (TextUtils.isEmpty(content.trim())) {
                    ToastUtil.show(mContext, "评论不能为空");
                } else {
                    NewsCommentAddRequestBody requestBody = new NewsCommentAddRequestBody();
                    requestBody.setArticle_id(mExtraArticleId);
                    requestBody.setType_id(mExtraTypeId);
                    requestBody.setComment_content(content);
                    // Empty for a top-level comment, or the tapped comment's id for a reply.
                    requestBody.setComment_id(mCommentId);
                    getRequestAdapter().newsCommentAdd(requestBody);
                    // Submit is disabled until the answer arrives, so a double tap cannot post
                    // twice.
                    mTvCommentInputSubmit.setEnabled(false);
                }
                break;
        }
    }

    /**
     * true shows the input, re-enables submit and shows the keyboard, and in goods mode hides the
     * goods bar while typing. false hides input and keyboard and brings the goods bar back after a
     * delay of 500 given to HandlerUtil.postDelayed.
     */
    private void switchInputStatus(boolean input) {
        if (input) {
            if (mExtraMode == ArticleDetailNewActivity.MODE_GOODS) {
                mLayoutMenuGoods.setVisibility(View.GONE);
            }
            mLayoutCommentInput.setVisibility(View.VISIBLE);
            mTvCommentInputSubmit.setEnabled(true);
            KeyBoardUtil.show(mContext, mEtCommentInputContent);
        } else {
            mLayoutCommentInput.setVisibility(View.GONE);
            HandlerUtil.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mExtraMode == ArticleDetailNewActivity.MODE_GOODS) {
                        mLayoutMenuGoods.setVisibility(View.VISIBLE);
                    }
                }
            }, 500);
            KeyBoardUtil.hide(mContext, mEtCommentInputContent);
        }
    }

    /**
     * Sets the input hint to the reply prefix plus the sender of the selected comment, child or
     * group depending on whether arg2 was CLICK_IS_GROUP.
     */
    private void isShowReply() {
        if (mSelectedChildPosition != ArticleDetailExpandAdapter.CLICK_IS_GROUP) {
            String username = mList.get(mSelectedGroupPosition).getCommentList().get(mSelectedChildPosition).getComment_sender();
            mEtCommentInputContent.setHint("回复:" + username);
        } else {
            String username = mList.get(mSelectedGroupPosition).getComment_sender();
            mEtCommentInputContent.setHint("回复:" + username);
        }
    }

    /**
     * Sends only the article id; the page number is not used.
     */
    @Override
    public void getData(int pageNumber) {
        NewsArticleDetailRequestBody requestBody = new NewsArticleDetailRequestBody();
        requestBody.setArticle_id(mExtraArticleId);
        getRequestAdapter().newsArticleDetail(requestBody);
    }

    /**
     * Starts comment paging over from PageUtil.pageReset(7); after a post, commentFlag makes this
     * page replace the list.
     */
    public void refenceData() {
        getCommentListData(PageUtil.pageReset(7));
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open comment input; only a second press leaves the screen.
        if (mLayoutCommentInput.getVisibility() == View.VISIBLE) {
            switchInputStatus(false);
        } else {
            super.onBackPressed();
        }
    }


    @Override
    public void finish() {
        // The shared static map is emptied whenever this screen finishes.
        super.finish();

        if(commentHashMap.size()>0){
            commentHashMap.clear();
        }
    }

    @Override
    protected void onMenuSelected(int menuId) {
        super.onMenuSelected(menuId);
        switch (menuId) {
            case 0:
                if (!UserUtil.checkNeedLogin(mActivity)) {
                    mCommentId = "";
                    switchInputStatus(true);
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The web view is paused and resumed with the activity once the header exists.
        if (webView != null)
            webView.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();

        if (webView != null)
            webView.onPause();

    }

    /**
     * 开启一个新线程和子线程异步更新UI
     *
     * @param url 地址
     */
    public void getHtmlSrc(final String url) {
        // The source is downloaded with RequestBuilder.executeGet off the UI thread, and the
        // matches are added to mHtmlImgs inside runOnUiThread, so the list only changes on the UI
        // thread. A failed download is logged and leaves the list as it was.
        new Thread() {
            @Override
            public void run() {
                try {
                    final String htmlSrc = RequestBuilder.executeGet(url);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (htmlSrc != null) {
                                // One pass picks up the png, jpg and jpeg URLs on the image host
                                // in page order, which decides the gallery index. A match stays
                                // inside one URL: it cannot cross a quote or a space.
                                String regex = "http[^\"'\\s]*?img.newsapp.example[^\"'\\s]*?\\.(png|jpe?g)";
                                Pattern pattern = Pattern.compile(regex);

                                Matcher matcher = pattern.matcher(htmlSrc);
                                while (matcher.find()) {
                                    // Matches are appended, so the list keeps earlier entries, and
                                    // their order sets each image's index.
                                    mHtmlImgs.add(matcher.group());
                                }

                                // One fixed image url is taken out after matching;
                                // List.remove(Object) drops only its first occurrence.
                                mHtmlImgs.remove("http://img.newsapp.example/userfiles/1/images/cms/site/2015/09/5.png");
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
     * Hides the loading cover when the page finishes and intercepts links:
     * shouldOverrideUrlLoading always returns true, so the web view never follows a link itself,
     * and only recognised paths open a native screen.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
            // getContentHeight is passed through DipUtil.dp2px before being stored.
            webViewHeight = DipUtil.dp2px(ArticleDetailNewActivity.this, ArticleDetailNewActivity.this.webView.getContentHeight());
            progressBar.setVisibility(View.GONE);
            view_backGround.setVisibility(View.GONE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            LogUtil.i(TAG, "shouldOverrideUrlLoading-页面内加载 -> " + url);
            // For a link ending in "/images/index/3", the cut from the last marker and the replace
            // leave "3". With three collected images 3 + 1 > 3, so the index falls back to "0";
            // index 2 would be kept. With no collected images nothing opens.
            if (url.contains("/images/index/")) {
                String subUrl = url.substring(url.lastIndexOf("/images/index/"), url.length());
                mSelectedImgIndex = subUrl.replace("/images/index/", "");
                LogUtil.i(TAG, "mSelectedImgIndex -> " + mSelectedImgIndex);

                if (mHtmlImgs != null && mHtmlImgs.size() > 0) {
                    if (Integer.valueOf(mSelectedImgIndex) + 1 > mHtmlImgs.size()) {
                        mSelectedImgIndex = "0";
                    }
                    Router.openImageDetailActivity(mContext, ConvertUtil.parseListToString(mHtmlImgs), mSelectedImgIndex);
                }
            } else if (url.contains("/comment/")) {
                // Comment links open the full comment list for this article and type.
                Router.openCommentListActivity(mContext, mExtraArticleId, mExtraTypeId);
            } else if (url.contains("/relation/article/id/")) {
                // The text after the last marker is the related article id, which opens another
                // detail screen.
                String id = url.substring(url.lastIndexOf("/relation/article/id/"), url.length());
                id = id.replace("/relation/article/id/", "");
                LogUtil.i(TAG, "id -> " + id);
                Router.openArticleDetailActivity(mContext, id);
            } else {
                // Any other link is only logged.
                LogUtil.i(TAG, "未定义跳转，被拦截 -> " + url);
            }
            return true;
        }
    }
}
