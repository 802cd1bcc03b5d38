/*
 * Shows one comment and its replies: a header built from the comment, then a paged pull-to-refresh
 * list of replies, plus an input panel for writing a reply. Requests go out through
 * getRequestAdapter(), and their results come back later into callback, keyed by msg.what, which
 * updates the header, the list or the input panel. Shared fields tie these steps together:
 * mCommentId names what the next submission replies to, comment holds the loaded top comment,
 * mArticleId comes from it, and mDeletedComment records which reply a pending delete targets. View
 * and extra injection must finish before initView and the first load.
 */
package cn.ixrolix.soccer.activity.home;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.ixrolix.soccer.R;
import cn.ixrolix.soccer.activity.BaseActivity;
import cn.ixrolix.soccer.bean.BaseResponse;
import cn.ixrolix.soccer.bean.CommentReplyListRequestBody;
import cn.ixrolix.soccer.bean.CommentReplyListResponse;
import cn.ixrolix.soccer.bean.CommentReplyListResponseBody;
import cn.ixrolix.soccer.bean.NewsCommentAddRequestBody;
import cn.ixrolix.soccer.bean.NewsCommentDeleteRequestBody;
import cn.ixrolix.soccer.bean.NewsCommentPraiseRequestBody;
import cn.ixrolix.soccer.bean.NewsCommentReportRequestBody;
import cn.ixrolix.soccer.bean.entity.Comment;
import cn.ixrolix.soccer.net.RequestAdapter;
import cn.ixrolix.soccer.util.DeviceUtil;
import cn.ixrolix.soccer.util.DialogUtil;
import cn.ixrolix.soccer.util.ImageViewUtil;
import cn.ixrolix.soccer.util.KeyBoardUtil;
import cn.ixrolix.soccer.util.LogUtil;
import cn.ixrolix.soccer.util.PageUtil;
import cn.ixrolix.soccer.util.Params;
import cn.ixrolix.soccer.util.Router;
import cn.ixrolix.soccer.util.TextViewUtil;
import cn.ixrolix.soccer.util.ToastUtil;
import cn.ixrolix.soccer.util.UserUtil;
import cn.ixrolix.soccer.util.ViewUtil;

import com.f2prateek.dart.Dart;
import com.f2prateek.dart.InjectExtra;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class CommentDetailActivity extends BaseActivity {

    /**
     * Keys read by the extra injector. A caller must supply both as strings, or onCreate fails
     * with IllegalStateException.
     */
    public static final String EXTRA_COMMENT_ID = "extra_comment_id";
    public static final String EXTRA_TYPE_ID    = "extra_type_id";

    @InjectView(R.id.listview)
    PullToRefreshListView mListView;

    @InjectView(R.id.tv_menu_comment)
    TextView mTvMenuComment;

    @InjectView(R.id.layout_comment_input)
    LinearLayout mLayoutCommentInput;
    @InjectView(R.id.layout_comment_input_hint)
    LinearLayout mLayoutCommentInputHint;
    @InjectView(R.id.tv_comment_input_close)
    TextView     mTvCommentInputClose;
    @InjectView(R.id.tv_comment_input_submit)
    TextView     mTvCommentInputSubmit;
    @InjectView(R.id.et_comment_input_content)
    EditText     mEtCommentInputContent;

    @InjectExtra(EXTRA_COMMENT_ID)
    String mExtraCommentId;
    @InjectExtra(EXTRA_TYPE_ID)
    String mExtraTypeId;

    /**
     * Header row inflated in initView and added to the list, so list positions below the header
     * count are not replies.
     */
    private View mViewHeader;

    private CommentDetailAdapter mAdapter;
    /**
     * Replies shown in the list. The list is passed to the adapter through setList after every
     * change, and it is indexed by list position minus the header count.
     */
    private List<Comment>        mList = new ArrayList<>();

    /**
     * Top comment from the last response that had reply_info. It is null until then, so the menu
     * and praise code check it before using it.
     */
    private Comment  comment;
    /**
     * Sent as comment_id in the next add request. It holds mExtraCommentId when replying to the
     * top comment, or a reply's own id when a reply was tapped.
     */
    private String   mCommentId;
    private int      mSelectedPosition;
    /**
     * Reply that a confirmed delete refers to. The delete callback removes it from mList by
     * equality.
     */
    private Comment  mDeletedComment;
    /**
     * Article of the loaded comment, sent with each new reply. It is null until the first header
     * load.
     */
    private String   mArticleId;

    /**
     * Header views, looked up from mViewHeader in initView and filled in by refreshView.
     */
    private ImageView  mIvAvatar;
    private TextView   mTvNickname;
    private TextView   mTvTime;
    private RelativeLayout mLayoutPraise;
    private TextView   mTvPraiseIcon;
    private TextView   mTvPraise;
    private RelativeLayout mLayoutComment;
    private TextView   mTvCommentIcon;
    private TextView   mTvComment;
    private TextView   mTvContent;
    private LinearLayout mLayoutArticle;
    private ImageView  mIvArticleImg;
    private TextView   mTvArticleTitle;

    /**
     * Order matters here. The layout must be set before ButterKnife binds views, and Dart must
     * fill mExtraCommentId before initView and refreshData run, because getData sends it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_detail);
        ButterKnife.inject(this);
        Dart.inject(this);
        setTitle("评论详情");

        initView();
        refreshData();
    }

    /**
     * Back closes an open input panel and consumes the key instead of leaving the screen.
     * Otherwise the default handling runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean returnValue;

        if (keyCode == KeyEvent.KEYCODE_BACK && mLayoutCommentInput.getVisibility() == View.VISIBLE) {
            switchInputStatus(false);
            returnValue = true;
        } else {
            returnValue = super.onKeyDown(keyCode, event);
        }

        return returnValue;
    }

    /**
     * Each case casts msg.obj to the response type of that request and treats an error code equal
     * to Params.ERROR_CODE_SUCCESS as success. A null response or header is ignored without any
     * message, and any other failure shows the server's error reason.
     */
    @Override
    public void callback(Message msg) {
        super.callback(msg);
        BaseResponse baseResponse;

        switch (msg.what) {
            case RequestAdapter.NEWS_COMMENT_ADD:
                baseResponse = (BaseResponse) msg.obj;
                if (baseResponse != null && baseResponse.getHeader() != null) {
                    if (baseResponse.getHeader().getErrorCode().equals(Params.ERROR_CODE_SUCCESS)) {
                        // On success the draft is cleared and the panel closed, then the list
                        // reloads from the first page so the new reply appears.
                        mEtCommentInputContent.setText("");
                        switchInputStatus(false);
                        ToastUtil.show(mContext, "评论成功");
                        mListView.setRefreshing();
                        refreshData();
                    } else {
                        ToastUtil.show(mContext, baseResponse.getHeader().getErrorReason());
                    }
                }
                break;
            case RequestAdapter.COMMENT_REPLY_LIST:
                CommentReplyListResponse response = (CommentReplyListResponse) msg.obj;
                if (response != null && response.getHeader() != null) {
                    if (response.getHeader().getErrorCode().equals(Params.ERROR_CODE_SUCCESS)) {
                        if (response.getBody() != null) {
                            refreshView(response.getBody());
                        }
                    } else {
                        ToastUtil.show(mContext, response.getHeader().getErrorReason());
                    }
                }
                // Runs for every reply-list result, success or not, so the pull indicator always
                // stops.
                mListView.onRefreshComplete();
                break;
            case RequestAdapter.NEWS_COMMENT_DELETE:
                baseResponse = (BaseResponse) msg.obj;
                if (baseResponse != null && baseResponse.getHeader() != null) {
                    if (baseResponse.getHeader().getErrorCode().equals(Params.ERROR_CODE_SUCCESS)) {
                        // Removes the reply whose delete was confirmed, wherever it sits now.
                        mList.remove(mDeletedComment);
                        mAdapter.setList(mList);
                    } else {
                        ToastUtil.show(mContext, baseResponse.getHeader().getErrorReason());
                    }
                }
                break;
            case RequestAdapter.NEWS_COMMENT_REPORT:
                baseResponse = (BaseResponse) msg.obj;
                if (baseResponse != null && baseResponse.getHeader() != null) {
                    if (baseResponse.getHeader().getErrorCode().equals(Params.ERROR_CODE_SUCCESS)) {
                        ToastUtil.show(mContext, "已举报");
                    } else {
                        ToastUtil.show(mContext, baseResponse.getHeader().getErrorReason());
                    }
                }
                break;
            case RequestAdapter.NEWS_COMMENT_PRAISE:
                baseResponse = (BaseResponse) msg.obj;
                if (baseResponse != null && baseResponse.getHeader() != null) {
                    if (baseResponse.getHeader().getErrorCode().equals(Params.ERROR_CODE_SUCCESS)) {
                        // Praise success leaves the header in the same state as the
                        // already-praised branch of refreshView: selected icon and no listener.
                        mTvPraiseIcon.setSelected(true);
                        mLayoutPraise.setOnClickListener(null);
                        if (comment != null) {
                            // The count shown is the loaded count plus one; comment's own number
                            // is not updated, and praise takes no second tap.
                            mTvPraise.setText(String.valueOf(Integer.parseInt(comment.getComment_praise_number()) + 1));
                        }
                    } else {
                        ToastUtil.show(mContext, baseResponse.getHeader().getErrorReason());
                    }
                }
                break;
        }
    }

    /**
     * The input hint and the close button only hide the panel. Only submit sends anything, and
     * only the menu button opens the panel from here.
     */
    @OnClick({R.id.layout_comment_input_hint, R.id.tv_comment_input_close, R.id.tv_comment_input_submit, R.id.tv_menu_comment})
    void onClicks(View v) {
        switch (v.getId()) {
            case R.id.layout_comment_input_hint:
            case R.id.tv_comment_input_close:
                switchInputStatus(false);
                break;
            case R.id.tv_comment_input_submit:
                // The text is trimmed only to test for emptiness, and the untrimmed text is what
                // gets sent. For example, " hi " is sent as it is, while "   " shows a toast and
                // sends nothing.
                String commentContent = mEtCommentInputContent.getText().toString();
                if (TextUtils.isEmpty(commentContent.trim())) {
                    ToastUtil.show(mContext, "评论不能为空");
                } else {
                    NewsCommentAddRequestBody requestBody = new NewsCommentAddRequestBody();
                    requestBody.setArticle_id(mArticleId);
                    requestBody.setType_id(mExtraTypeId);
                    requestBody.setComment_content(commentContent);
                    requestBody.setComment_id(mCommentId);
                    getRequestAdapter().newsCommentAdd(requestBody);
                    // Submit stays disabled until switchInputStatus(true) opens the panel again,
                    // which blocks repeat taps while the request is pending.
                    mTvCommentInputSubmit.setEnabled(false);
                }
                break;
            case R.id.tv_menu_comment:
                // When checkNeedLogin returns false the action goes ahead. The reply targets the
                // top comment, and the hint names its sender only once comment has loaded.
                if (!UserUtil.checkNeedLogin(mActivity)) {
                    mCommentId = mExtraCommentId;
                    if (comment != null && comment.getComment_sender() != null) {
                        mEtCommentInputContent.setHint("回复:" + comment.getComment_sender());
                    }
                    switchInputStatus(true);
                }
                break;
        }
    }

    @Override
    public void initView() {
        // BOTH enables pull-down, which reloads from the first page, and pull-up, which fetches
        // the next page.
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                refreshData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadMoreData();
            }
        });

        mAdapter = new CommentDetailAdapter(mContext);
        mAdapter.setList(mList);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // For a logged-in user, tapping a reply makes that reply the target of the next
                // submission.
                if (!UserUtil.checkNeedLogin(mActivity)) {
                    // Positions below headerCount are header rows and are ignored. The rest map to
                    // mList by subtracting headerCount; for example, with one header, position 3
                    // is mList index 2.
                    int headerCount = mListView.getRefreshableView().getHeaderViewsCount();
                    for (int i = 0; i < headerCount; i++) {
                        if (position == i) {
                            return;
                        }
                    }
                    mSelectedPosition = position - headerCount;
                    mCommentId = mList.get(mSelectedPosition).getComment_id();
                    mEtCommentInputContent.setHint("回复:" + mList.get(mSelectedPosition).getComment_sender());
                    switchInputStatus(true);
                }
            }

        });
        // Set on the inner ListView. Returning true consumes the press, so it does not also count
        // as a tap, and header rows do nothing. The user's own replies offer delete, and other
        // replies offer report.
        mListView.getRefreshableView().setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long l) {
                int headerCount = mListView.getRefreshableView().getHeaderViewsCount();
                LogUtil.i("headerCount=" + headerCount + ";position=" + position);
                for (int i = 0; i < headerCount; i++) {
                    if (position == i) {
                        return true;
                    }
                }

                mSelectedPosition = position - headerCount;
                // Captured as final so the dialog buttons act on the reply that was pressed, not
                // on whatever mSelectedPosition holds when they are tapped.
                final Comment item = mList.get(mSelectedPosition);
                if (mList.get(mSelectedPosition).getIs_self_comment().equals(Params.IS_SELF_COMMENT_TRUE)) {
                    DialogUtil.createAlertDialog(mContext, "提示", "确定要删除吗？", "确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            NewsCommentDeleteRequestBody requestBody = new NewsCommentDeleteRequestBody();
                            // The reply pressed, even if the list changed while the dialog was open.
                            mDeletedComment = item;
                            requestBody.setComment_id(item.getComment_id());
                            getRequestAdapter().newsCommentDelete(requestBody);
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
                            requestBody.setContent_type(Params.CONTENT_TYPE_COMMENT);
                            requestBody.setReport_content_id(item.getComment_id());
                            getRequestAdapter().newsCommentReport(requestBody);
                        }
                    }, "取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();
                }
                return true;
            }
        });

        // Inflated against mListView without attaching, then given AbsListView.LayoutParams, the
        // type ListView needs for its header rows.
        mViewHeader = LayoutInflater.from(mContext).inflate(R.layout.layout_comment_detail_header, mListView, false);
        mViewHeader.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));

        mIvAvatar = (ImageView) mViewHeader.findViewById(R.id.iv_avatar);
        mTvNickname = (TextView) mViewHeader.findViewById(R.id.tv_nickname);
        mTvTime = (TextView) mViewHeader.findViewById(R.id.tv_time);
        mLayoutPraise = (RelativeLayout) mViewHeader.findViewById(R.id.layout_praise);
        mTvPraiseIcon = (TextView) mViewHeader.findViewById(R.id.tv_praise_icon);
        mTvPraise = (TextView) mViewHeader.findViewById(R.id.tv_praise);
        mLayoutComment = (RelativeLayout) mViewHeader.findViewById(R.id.layout_comment);
        mTvCommentIcon = (TextView) mViewHeader.findViewById(R.id.tv_comment_icon);
        mTvComment = (TextView) mViewHeader.findViewById(R.id.tv_comment);
        mTvContent = (TextView) mViewHeader.findViewById(R.id.tv_content);
        mLayoutArticle = (LinearLayout) mViewHeader.findViewById(R.id.layout_article);
        mIvArticleImg = (ImageView) mViewHeader.findViewById(R.id.iv_article_img);
        mTvArticleTitle = (TextView) mViewHeader.findViewById(R.id.tv_article_title);

        // Adding the header shifts every reply down by one position. The click handlers undo this
        // shift using getHeaderViewsCount.
        mListView.getRefreshableView().addHeaderView(mViewHeader);

        // Sizes scale with screen width against a 640-wide base. On a 720-pixel screen the avatar
        // is 720*88/640 = 99 pixels, and 88/88 keeps the width equal to the height.
        int imageViewHeight = (int) (DeviceUtil.getScreenWidth(mContext) * 88.0f / 640.0f);
        int imageViewWidth = (int) (imageViewHeight * 88.0f / 88.0f);
        ViewUtil.resize(mIvAvatar, imageViewHeight, imageViewWidth);

        // On that same screen the article image is 720*160/640 = 180 high and 180*100/160 = 112
        // wide after truncation, a 100:160 ratio. Height is passed first, as for the avatar.
        imageViewHeight = (int) (DeviceUtil.getScreenWidth(mContext) * 160.0f / 640.0f);
        imageViewWidth = (int) (imageViewHeight * 100.0f / 160.0f);
        ViewUtil.resize(mIvArticleImg, imageViewHeight, imageViewWidth);
    }

    /**
     * Requests one page of replies to the extra comment, with PageUtil.COUNT rows per page. The
     * answer arrives in callback as COMMENT_REPLY_LIST.
     */
    @Override
    public void getData(int pageNumber) {
        CommentReplyListRequestBody requestBody = new CommentReplyListRequestBody();
        requestBody.setComment_id(mExtraCommentId);
        requestBody.setPage_number(String.valueOf(pageNumber));
        requestBody.setPage_rows(String.valueOf(PageUtil.COUNT));
        getRequestAdapter().commentReplyList(requestBody);
    }

    /**
     * Asks for the page number that PageUtil.pageReset() returns, while loadMoreData uses
     * PageUtil.pageAdd(). Both therefore share PageUtil's page state, which refreshView reads
     * back.
     */
    @Override
    public void refreshData() {
        getData(PageUtil.pageReset());
    }

    @Override
    public void loadMoreData() {
        getData(PageUtil.pageAdd());
    }

    /**
     * The header updates only when the response has reply_info, and the list updates only when it
     * has reply_list, so either part can change on its own.
     */
    public void refreshView(CommentReplyListResponseBody body) {
        if (body.getReply_info() != null) {
            // The listeners below read the comment field when clicked, so they act on the most
            // recently loaded comment.
            comment = body.getReply_info();
            ImageViewUtil.display(mContext, comment.getComment_sender_photo(), mIvAvatar, R.drawable.drawable_default_avatar);
            mIvAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Router.openUserFootmarkActivity(mContext, comment.getComment_sender_id());
                }
            });
            mTvNickname.setText(comment.getComment_sender());
            mTvTime.setText(comment.getComment_time());
            mTvPraise.setText(comment.getComment_praise_number());
            // The count shown is the size of this response's reply_list, or 0 when the list is
            // absent.
            if (body.getReply_list() != null) {
                mTvComment.setText(String.valueOf(body.getReply_list().size()));
            } else {
                mTvComment.setText("0");
            }
            mTvContent.setText(comment.getComment_content());
            ImageViewUtil.display(mContext, comment.getArticle_img_url(), mIvArticleImg);
            mTvArticleTitle.setText(TextViewUtil.dealWithQuot(comment.getArticle_title()));

            // Saved for the add request, which sends it as article_id.
            mArticleId = comment.getArticle_id();

            // Only an unpraised comment gets a praise listener. An already praised comment shows a
            // selected icon and has its listener removed, so praise cannot be sent again from
            // here.
            if (comment.getIs_praised().equals(Params.IS_PRAISED_FALSE)) {
                mTvPraiseIcon.setSelected(false);

                mLayoutPraise.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!UserUtil.checkNeedLogin(mActivity)) {
                            NewsCommentPraiseRequestBody requestBody = new NewsCommentPraiseRequestBody();
                            requestBody.setComment_id(comment.getComment_id());
                            getRequestAdapter().newsCommentPraise(requestBody);
                        }
                    }
                });
            } else {
                mTvPraiseIcon.setSelected(true);

                mLayoutPraise.setOnClickListener(null);
            }

            // Replying from the header targets the top comment itself, just as the menu button
            // does.
            mLayoutComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!UserUtil.checkNeedLogin(mActivity)) {
                        mCommentId = mExtraCommentId;
                        mEtCommentInputContent.setHint("回复:" + comment.getComment_sender());
                        switchInputStatus(true);
                    }
                }
            });

            mLayoutArticle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Router.openByComment(mContext, comment);
                }
            });
        }
        if (body.getReply_list() != null) {
            // The list is cleared only when PageUtil.isPullRefresh() is true. Otherwise this
            // page's replies are appended after the ones already held.
            if (PageUtil.isPullRefresh()) {
                mList.clear();
            }
            mList.addAll(body.getReply_list());
            mAdapter.setList(mList);
        }
    }

    /**
     * Shows or hides the reply panel and keeps the submit button, focus and keyboard in step with
     * it. Opening the panel is the only place submit is enabled again.
     */
    private void switchInputStatus(boolean showInput) {
        if (showInput) {
            mTvCommentInputSubmit.setEnabled(true);
            mEtCommentInputContent.requestFocus();
            KeyBoardUtil.show(mContext, mEtCommentInputContent);

            mLayoutCommentInput.setVisibility(View.VISIBLE);
        } else {
            mTvCommentInputSubmit.setEnabled(false);
            // Focus moves to the menu button before the keyboard is hidden, so the edit text is
            // not left focused while its panel is gone.
            mTvMenuComment.requestFocus();
            KeyBoardUtil.hide(mContext, mEtCommentInputContent);

            mLayoutCommentInput.setVisibility(View.GONE);
        }
    }

}
