/*
 * Shows the hot and newest comments of one article in a pull-to-refresh expandable list, and lets
 * the user post, reply to, praise, delete or report comments. onCreate binds the views and the
 * article and type id extras, builds the two-group list and its adapter in initView, then loads
 * page one through refreshData. Each network call goes out through getRequestAdapter and its
 * response returns to callback, which updates the shared mList and passes it to the adapter again.
 * Taps inside rows arrive on mHandler, long presses map a flat list position to a group and child,
 * and praise and delete copy that selection before sending.
 */
package cn.ixrolix.soccer.activity.home;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.ixrolix.soccer.R;
import cn.ixrolix.soccer.activity.BaseActivity;
import cn.ixrolix.soccer.bean.BaseResponse;
import cn.ixrolix.soccer.bean.NewsCommentAddRequestBody;
import cn.ixrolix.soccer.bean.NewsCommentDeleteRequestBody;
import cn.ixrolix.soccer.bean.NewsCommentListRequestBody;
import cn.ixrolix.soccer.bean.NewsCommentListResponse;
import cn.ixrolix.soccer.bean.NewsCommentListResponseBody;
import cn.ixrolix.soccer.bean.NewsCommentPraiseRequestBody;
import cn.ixrolix.soccer.bean.NewsCommentReportRequestBody;
import cn.ixrolix.soccer.bean.entity.Comment;
import cn.ixrolix.soccer.net.RequestAdapter;
import cn.ixrolix.soccer.util.DialogUtil;
import cn.ixrolix.soccer.util.KeyBoardUtil;
import cn.ixrolix.soccer.util.LogUtil;
import cn.ixrolix.soccer.util.PageUtil;
import cn.ixrolix.soccer.util.Params;
import cn.ixrolix.soccer.util.Router;
import cn.ixrolix.soccer.util.ToastUtil;
import cn.ixrolix.soccer.util.UserUtil;

import com.f2prateek.dart.Dart;
import com.f2prateek.dart.InjectExtra;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论列表页面
 */
public class CommentListActivity extends BaseActivity {

	/**
	 * Intent extra keys; they must match the strings the extra injector looks up, or injection
	 * fails on a missing extra.
	 */
	public static final String EXTRA_ARTICLE_ID = "extra_article_id";
	public static final String EXTRA_TYPE_ID = "extra_type_id";

	@InjectExtra(EXTRA_ARTICLE_ID)
	String mExtraArticleId;
	@InjectExtra(EXTRA_TYPE_ID)
	String mExtraTypeId;

	@InjectView(R.id.expandablelistview)
	PullToRefreshExpandableListView mExpandableListView;

	@InjectView(R.id.tv_menu_comment)
	TextView mTvMenuComment;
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

	private CommentListAdapter mAdapter;
	private Handler mHandler;
	/**
	 * After initView the outer list holds exactly two groups, hot at index 0 and new at index 1;
	 * the long-press mapping and refreshView both rely on that order.
	 */
	private List<List<Comment>> mList;
	/**
	 * Hot and new lists are cleared and filled in place, so mList keeps pointing at the same two
	 * group objects.
	 */
	private List<Comment> mListHot = new ArrayList<Comment>();
	private List<Comment> mListNew = new ArrayList<Comment>();

	/**
	 * Comment id sent with a new comment: empty for a top-level comment, the target comment's id
	 * for a reply.
	 */
	private String mCommentId = "";
	/**
	 * Set by the adapter handler and the long-press listener; each praise and delete request keeps
	 * its own copy, which its response applies to.
	 */
	private int mSelectedGroupPosition;
	private int mSelectedChildPosition;
	private int mPraiseGroupPosition;
	private int mPraiseChildPosition;
	private int mDeleteGroupPosition;
	private int mDeleteChildPosition;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_comment_list);
		// Views and extras must be injected before initView and refreshData, which read the fields
		// and both ids.
		ButterKnife.inject(this);
		Dart.inject(this);
		setTitle("评论");
		initView();
		refreshData();
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
	}

	@Override
	public void onBackPressed() {
		// Back first closes an open comment input bar and only leaves the screen when the bar is
		// hidden.
		if(mLayoutCommentInput.getVisibility() == View.VISIBLE) {
			switchInputStatus(false);
		} else {
			super.onBackPressed();
		}
	}

	@Override
	protected void onMenuSelected(int menuId) {
		super.onMenuSelected(menuId);
		switch (menuId) {
			// Menu item 0 behaves like a tap on tv_menu_comment: it opens the input only when
			// UserUtil.checkNeedLogin returns false, and clears mCommentId so the post is a
			// top-level comment, not a reply.
			case 0:
				if(!UserUtil.checkNeedLogin(mActivity)) {
					mCommentId = "";
					switchInputStatus(true);
				}
				break;
			default:
				break;
		}
	}

	@Override
	public void callback(Message msg) {
		super.callback(msg);
		// Dispatches server responses by request code. A null response or header is silently
		// ignored.
		switch (msg.what) { // 评论添加
			case RequestAdapter.NEWS_COMMENT_ADD:
				BaseResponse addResponse = (BaseResponse) msg.obj;
				if(addResponse != null && addResponse.getHeader() != null) {
					// On success the input is emptied and closed and the list is reloaded from
					// page one, so the new comment appears.
					if(addResponse.getHeader().getErrorCode().equals(Params.ERROR_CODE_SUCCESS)) {
						mEtCommentInputContent.setText("");
						switchInputStatus(false);
						ToastUtil.show(mContext, "评论成功");
						mExpandableListView.setRefreshing();
						refreshData();
					} else {
						ToastUtil.show(mContext, addResponse.getHeader().getErrorReason());
					}
				}
				break;
			// 评论点赞
			case RequestAdapter.NEWS_COMMENT_PRAISE:
				BaseResponse praiseResponse = (BaseResponse) msg.obj;
				if(praiseResponse != null && praiseResponse.getHeader() != null) {
					if(praiseResponse.getHeader().getErrorCode().equals(Params.ERROR_CODE_SUCCESS)) {
						mList.get(mPraiseGroupPosition).get(mPraiseChildPosition).setIs_praised(Params.IS_PRAISED_TRUE);
						// The count is kept as a string, so it is parsed, incremented and written
						// back, for example "12" becomes "13"; a count that is not a number throws
						// NumberFormatException here.
						mList.get(mPraiseGroupPosition).get(mPraiseChildPosition).setComment_praise_number(String.valueOf(Integer.valueOf(mList.get(mPraiseGroupPosition).get(mPraiseChildPosition).getComment_praise_number()) + 1));
						// The same list is passed to the adapter again so it shows the changed
						// row.
						mAdapter.setList(mList);
					} else {
						ToastUtil.show(mContext, praiseResponse.getHeader().getErrorReason());
					}
				}
				break;
			case RequestAdapter.NEWS_COMMENT_LIST:
				NewsCommentListResponse response = (NewsCommentListResponse) msg.obj;
				if(response != null && response.getHeader() != null) {
					if(response.getHeader().getErrorCode().equals(Params.ERROR_CODE_SUCCESS)) {
						if(response.getBody() != null) {
							refreshView(response.getBody());
						}
					} else {
						ToastUtil.show(mContext, response.getHeader().getErrorReason());
					}
				}
				// The refresh indicator is stopped after every list response, including null
				// responses and server errors.
				mExpandableListView.onRefreshComplete();
				break;
			case RequestAdapter.NEWS_COMMENT_DELETE:
				BaseResponse deleteResponse = (BaseResponse) msg.obj;
				if(deleteResponse != null && deleteResponse.getHeader() != null) {
					if(deleteResponse.getHeader().getErrorCode().equals(Params.ERROR_CODE_SUCCESS)) {
						// Removes by index only; if the list was reloaded between the delete
						// request and this response, a different item could be removed.
						mList.get(mDeleteGroupPosition).remove(mDeleteChildPosition);
						mAdapter.setList(mList);
					} else {
						ToastUtil.show(mContext, deleteResponse.getHeader().getErrorReason());
					}
				}
				break;
			case RequestAdapter.NEWS_COMMENT_REPORT:
				BaseResponse reportResponse = (BaseResponse) msg.obj;
				if(reportResponse != null && reportResponse.getHeader() != null) {
					// A report changes no local state; only a toast confirms it.
					if(reportResponse.getHeader().getErrorCode().equals(Params.ERROR_CODE_SUCCESS)) {
						ToastUtil.show(mContext, "已举报");
					} else {
						ToastUtil.show(mContext, reportResponse.getHeader().getErrorReason());
					}
				}
				break;

			default:
				break;
		}
	}

	@OnClick({ R.id.tv_menu_comment, R.id.layout_comment_input_hint, R.id.tv_comment_input_close, R.id.tv_comment_input_submit })
	void onClicks(View view) {
		switch (view.getId()) {
			case R.id.tv_menu_comment:
				if(!UserUtil.checkNeedLogin(mActivity)) {
					mCommentId = "";
					switchInputStatus(true);
				}
				break;
			case R.id.layout_comment_input_hint:
			case R.id.tv_comment_input_close:
				switchInputStatus(false);
				break;
			case R.id.tv_comment_input_submit:
				// The trim check rejects whitespace-only text, but the untrimmed text is what gets
				// sent.
				String commentContent = mEtCommentInputContent.getText().toString();
				if(!TextUtils.isEmpty(commentContent.trim())) {
					NewsCommentAddRequestBody requestBody = new NewsCommentAddRequestBody();
					requestBody.setArticle_id(mExtraArticleId);
					requestBody.setType_id(mExtraTypeId);
					requestBody.setComment_content(commentContent);
					// mCommentId decides the kind of post: empty for a new comment, a comment id
					// when replying.
					requestBody.setComment_id(mCommentId);
					getRequestAdapter().newsCommentAdd(requestBody);
					// Submit stays disabled after sending, which blocks repeat posts while the
					// request is pending; only switchInputStatus(true) enables it again.
					mTvCommentInputSubmit.setEnabled(false);
				} else {
					ToastUtil.show(mContext, "评论不能为空");
				}
				break;

			default:
				break;
		}
	}

	@Override
	public void initView() {
		// Mode BOTH makes a pull-down reload from page one and a pull-up request the next page.
		mExpandableListView.setMode(PullToRefreshBase.Mode.BOTH);
		mExpandableListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ExpandableListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ExpandableListView> refreshView) {
				refreshData();
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ExpandableListView> refreshView) {
				loadMoreData();
			}
		});

		// Receives taps from inside adapter rows: what selects praise or reply, arg1 and arg2
		// carry the group and child position, and the comment travels in the data bundle under the
		// adapter's key.
		mHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				Comment comment = (Comment) msg.getData().getSerializable(CommentListAdapter.BUNDLE_KEY_COMMENT);
				mSelectedGroupPosition = msg.arg1;
				mSelectedChildPosition = msg.arg2;
				switch (msg.what) {
				// 点赞
				case CommentListAdapter.CLICK_INDEX_PRAISE:
					if(!UserUtil.checkNeedLogin(mActivity)) {
						NewsCommentPraiseRequestBody requestBody = new NewsCommentPraiseRequestBody();
						requestBody.setComment_id(comment.getComment_id());
						// Copying the selection before sending lets the praise response update
						// this comment even if another tap changes the selection meanwhile.
						mPraiseGroupPosition = mSelectedGroupPosition;
						mPraiseChildPosition = mSelectedChildPosition;
						getRequestAdapter().newsCommentPraise(requestBody);
					}
					break;
				// 回复
				case CommentListAdapter.CLICK_INDEX_COMMENT:
					if(!UserUtil.checkNeedLogin(mActivity)) {
						// Replying reads the comment from mList by position rather than from the
						// bundle, and its id becomes the parent id of the next post.
						mCommentId = mList.get(mSelectedGroupPosition).get(mSelectedChildPosition).getComment_id();
						switchInputStatus(true);
					}
					break;

				default:
					break;
				}
			}
		};

		// Both groups are added here once, hot first; refreshView later rebuilds mList in the same
		// order.
		mList = new ArrayList<List<Comment>>();
		mList.add(mListHot);
		mList.add(mListNew);

		mAdapter = new CommentListAdapter(mContext);
		mAdapter.setList(mList);
		mAdapter.setHandler(mHandler);
		mExpandableListView.getRefreshableView().setAdapter(mAdapter);
		// The group indicator is hidden and group clicks are consumed, so groups cannot be
		// collapsed by tapping; refreshView expands every group after each load.
		mExpandableListView.getRefreshableView().setGroupIndicator(null);
		mExpandableListView.getRefreshableView().setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
			@Override
			public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
				return true;
			}
		});

		mExpandableListView.getRefreshableView().setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
			@Override
			public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
				// A child tap opens the detail screen for that comment with the same type id.
				Comment comment = mAdapter.getChild(groupPosition, childPosition);
				// 跳转到评论详情页
				Router.openCommentDetailActivity(mActivity, comment.getComment_id(), mExtraTypeId);
				return true;
			}
		});

		// The position is a flat index over headers and children of expanded groups: header 0, hot
		// children 1 to h, second header h+1, new children from h+2. With 3 hot and 5 new
		// comments, position 2 maps to group 0 child 1, position 4 is the second header, and
		// position 6 maps to group 1 child 1 (6 - 3 - 2).
		mExpandableListView.getRefreshableView().setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
				// 列表项总数
				int listViewAllCount = mExpandableListView.getRefreshableView().getCount();
				// 当前可见的子视图个数
				int listViewAllChildCount = mExpandableListView.getRefreshableView().getChildCount();
				// 分组个数
				int listViewGroupCount = mAdapter.getGroupCount();
				// 各个分组的child的个数集合
				List<Integer> listViewChildCounts = new ArrayList<Integer>();
				for(int i = 0; i < listViewGroupCount; i++) {
					listViewChildCounts.add(mAdapter.getChildrenCount(i));
				}

				// The mapping runs only when the adapter reports two groups; otherwise the
				// previous selection is used as it is.
				if(listViewChildCounts != null && listViewChildCounts.size() == 2) {
					// A group header is no comment and keeps the selection.
					if(position == 0 || position == listViewChildCounts.get(0) + 1) {
						return true;
					}
					if(position - 1 < listViewChildCounts.get(0)) {
						mSelectedGroupPosition = 0;
						mSelectedChildPosition = position - 1;
					} else {
						int firstChildCount = listViewChildCounts.get(0);
						// When the position falls outside both groups, the selection keeps its
						// previous values.
						if((position - 1 - firstChildCount) - 1 < listViewChildCounts.get(1)) {
							mSelectedGroupPosition = 1;
							// Subtracting the hot child count and both headers gives the index
							// within the new group.
							mSelectedChildPosition = position - listViewChildCounts.get(0) - 2;
						}
					}
				}

				// Logs the counts and the mapped selection; nothing here changes behaviour.
				StringBuilder builder = new StringBuilder();
				builder.append("\nposition -> " + String.valueOf(position));
				builder.append("\nlistViewAllCount -> " + String.valueOf(listViewAllCount));
				builder.append("\nlistViewAllChildCount -> " + String.valueOf(listViewAllChildCount));
				builder.append("\nlistViewGroupCount -> " + String.valueOf(listViewGroupCount));
				for(int i = 0; i < listViewChildCounts.size(); i++) {
					builder.append("\nlistViewChildCounts" + i + " -> " + String.valueOf(listViewChildCounts.get(i)));
				}
				builder.append("\nmSelectedGroupPosition -> " + String.valueOf(mSelectedGroupPosition));
				builder.append("\nmSelectedChildPosition -> " + String.valueOf(mSelectedChildPosition));
				LogUtil.i("show -> " + builder.toString());

				// Indexing errors from a stale position are swallowed here.
				try {
					// 判断是否是自己的评论
					if(mList.get(mSelectedGroupPosition).get(mSelectedChildPosition).getIs_self_comment().equals(Params.IS_SELF_COMMENT_TRUE)) {
						// Own comments get a delete confirmation, all others a report
						// confirmation.
						DialogUtil.createAlertDialog(mContext, "提示", "确定要删除吗？", "确定", new android.content.DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								NewsCommentDeleteRequestBody requestBody = new NewsCommentDeleteRequestBody();
								// The comment id and positions are read from the selection when
								// the user confirms, not when the dialog opened.
								requestBody.setComment_id(mList.get(mSelectedGroupPosition).get(mSelectedChildPosition).getComment_id());
								mDeleteGroupPosition = mSelectedGroupPosition;
								mDeleteChildPosition = mSelectedChildPosition;
								getRequestAdapter().newsCommentDelete(requestBody);
							}
						}, "取消", new android.content.DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						}).show();
					} else {
						DialogUtil.createAlertDialog(mContext, "提示", "确定要举报吗？", "确定", new android.content.DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								NewsCommentReportRequestBody requestBody = new NewsCommentReportRequestBody();
								// The content type marks the reported item as a comment, and its
								// comment id is sent as the reported content id.
								requestBody.setContent_type(Params.CONTENT_TYPE_COMMENT);
								requestBody.setReport_content_id(mList.get(mSelectedGroupPosition).get(mSelectedChildPosition).getComment_id());
								getRequestAdapter().newsCommentReport(requestBody);
							}
						}, "取消", new android.content.DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						}).show();
					}
				} catch(Exception e) {
					e.printStackTrace();
				}
				// Returning true consumes the long press, so no click follows it.
				return true;
			}
		});
	}

	@Override
	public void getData(int page) {
		NewsCommentListRequestBody requestBody = new NewsCommentListRequestBody();
		requestBody.setType_id(mExtraTypeId);
		requestBody.setArticle_id(mExtraArticleId);
		requestBody.setPage_number(String.valueOf(page));
		// Each request asks for PageUtil.COUNT rows of the page number passed in; PageUtil keeps
		// the current page between calls.
		requestBody.setPage_rows(String.valueOf(PageUtil.COUNT));
		getRequestAdapter().newsCommentList(requestBody);
	}

	@Override
	public void refreshData() {
		// Resets PageUtil's page counter and requests that page; refreshView clears the old rows
		// when PageUtil.isPullRefresh() is true.
		getData(PageUtil.pageReset());
	}

	@Override
	public void loadMoreData() {
		// Advances PageUtil's page counter and requests the next page; its comments are appended
		// to the new group.
		getData(PageUtil.pageAdd());
	}

	public void refreshView(NewsCommentListResponseBody body) {
		// A body without comment_list changes no data but still expands the groups. On every page
		// that carries a hot list, those comments are appended to mListHot, and they are cleared
		// first only on a pull refresh.
		if(body.getComment_list() != null) {
			if(PageUtil.isPullRefresh()) {
				mListHot.clear();
				mListNew.clear();
			}
			if(body.getHot_comment_list() != null) {
				mListHot.addAll(body.getHot_comment_list());
			}
			mListNew.addAll(body.getComment_list());
			// mList is rebuilt from the same two group objects, hot first, so group indices stay 0
			// and 1.
			mList.clear();
			mList.add(mListHot);
			mList.add(mListNew);
			mAdapter.setList(mList);
		}
		// Expanding every group after each load keeps the flat positions that the long-press
		// mapping assumes.
		for(int i = 0; i < mAdapter.getGroupCount(); i++) {
			mExpandableListView.getRefreshableView().expandGroup(i);
		}
	}

	/**
	 * The input bar's visibility is the state onBackPressed checks; submit is enabled with the bar
	 * and disabled when it hides, so a hidden bar cannot post.
	 */
	private void switchInputStatus(boolean show) {
		if(show) {
			mTvCommentInputSubmit.setEnabled(true);
			mEtCommentInputContent.requestFocus();
			KeyBoardUtil.show(mContext, mEtCommentInputContent);
			mLayoutCommentInput.setVisibility(View.VISIBLE);
		} else {
			mTvCommentInputSubmit.setEnabled(false);
			mTvMenuComment.requestFocus();
			KeyBoardUtil.hide(mContext, mEtCommentInputContent);
			mLayoutCommentInput.setVisibility(View.GONE);
		}
	}

}
