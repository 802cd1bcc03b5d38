/*
 * Shows a paged footmark list for the user id passed in as an extra, with an optional header
 * showing that user's avatar, nickname and grade title. Pull-down replaces the list and pull-up
 * appends to it, as decided in refreshView. Tapping a row opens its comment detail. A long press
 * offers to delete the comment when the user id matches the account in App, and offers to report
 * it otherwise. Replies return to callback by msg.what, and mSelectedPosition carries the
 * long-pressed row from the dialog to the delete reply.
 */
package cn.ixrolix.soccer.activity.user;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.ixrolix.soccer.App;
import cn.ixrolix.soccer.R;
import cn.ixrolix.soccer.activity.BaseActivity;
import cn.ixrolix.soccer.bean.BaseResponse;
import cn.ixrolix.soccer.bean.NewsCommentDeleteRequestBody;
import cn.ixrolix.soccer.bean.NewsCommentReportRequestBody;
import cn.ixrolix.soccer.bean.UserFootmarkListRequestBody;
import cn.ixrolix.soccer.bean.UserFootmarkListResponse;
import cn.ixrolix.soccer.bean.UserFootmarkListResponseBody;
import cn.ixrolix.soccer.bean.entity.Footmark;
import cn.ixrolix.soccer.bean.entity.User;
import cn.ixrolix.soccer.net.RequestAdapter;
import cn.ixrolix.soccer.util.DeviceUtil;
import cn.ixrolix.soccer.util.DialogUtil;
import cn.ixrolix.soccer.util.ImageViewUtil;
import cn.ixrolix.soccer.util.LogUtil;
import cn.ixrolix.soccer.util.PageUtil;
import cn.ixrolix.soccer.util.Params;
import cn.ixrolix.soccer.util.Router;
import cn.ixrolix.soccer.util.ToastUtil;
import cn.ixrolix.soccer.util.ViewUtil;
import cn.ixrolix.soccer.widget.CircleImageView;

import com.f2prateek.dart.Dart;
import com.f2prateek.dart.InjectExtra;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class UserFootmarkActivity extends BaseActivity {

    /**
     * Intent keys for the two required extras; Dart makes onCreate fail if either one is absent.
     */
    public static final String EXTRA_USER_ID = "extra_user_id";
    public static final String EXTRA_IS_SHOW_HEADER = "extra_is_show_header";
    @InjectExtra(EXTRA_USER_ID)
    String mExtraUserId;
    @InjectExtra(EXTRA_IS_SHOW_HEADER)
    boolean mExtraIsShowHeader;

    /**
     * Header views are assigned only when mExtraIsShowHeader is true and stay null otherwise, so
     * every use of them is guarded by that flag.
     */
    private LinearLayout mLayoutUserInfo;
    private CircleImageView mIvUserAvatar;
    private TextView mTvUserNickname, mTvUserGradeTitle;
    private View mViewHeader;

    /**
     * Adapter index of the row last long-pressed, with header rows already subtracted; the dialog
     * buttons and the delete reply both read it.
     */
    private int mSelectedPosition;

    @InjectView(R.id.listview)
    PullToRefreshListView mListView;

    private List<Footmark> mList = new ArrayList<>();
    private UserFootmarkAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_footmark);
        ButterKnife.inject(this);
        // Must run before initView, which reads mExtraIsShowHeader, and before getData, which
        // sends mExtraUserId.
        Dart.inject(this);
        setTitle("足迹");
        initView();
        // Shows the refresh header; the first page and the header user info load through the
        // refresh path.
        mListView.setRefreshing();
        refreshData();
    }

    @Override
    public void callback(Message msg) {
        super.callback(msg);
        switch (msg.what){
            case RequestAdapter.USER_FOOTMARK_LIST:
                UserFootmarkListResponse response = (UserFootmarkListResponse) msg.obj;
                // A null response or header, or an error code, leaves the list unchanged; only an
                // error code shows a toast.
                if (response != null && response.getHeader() != null) {
                    if (response.getHeader().getErrorCode().equals(Params.ERROR_CODE_SUCCESS)) {
                        if (response.getBody() != null){
                            refreshView(response.getBody());
                        }
                    } else {
                        ToastUtil.show(mContext, response.getHeader().getErrorReason());
                    }
                }
                // Called for every list reply, success or not, so the refresh spinner always
                // stops.
                mListView.onRefreshComplete();
                break;
            case RequestAdapter.NEWS_COMMENT_DELETE:
                BaseResponse response2 = (BaseResponse) msg.obj;
                if (response2 != null && response2.getHeader() != null) {
                    if (response2.getHeader().getErrorCode().equals(Params.ERROR_CODE_SUCCESS)) {
                        // Removes by index, so the row dropped is whichever one sits at
                        // mSelectedPosition when the reply arrives.
                        mList.remove(mSelectedPosition);
                        mAdapter.setList(mList);
                    } else {
                        ToastUtil.show(mContext, response2.getHeader().getErrorReason());
                    }
                }
                break;
            case RequestAdapter.NEWS_COMMENT_REPORT:
                BaseResponse response3 = (BaseResponse) msg.obj;
                if (response3 != null && response3.getHeader() != null) {
                    // A successful report only shows a toast; the list stays as it is.
                    if (response3.getHeader().getErrorCode().equals(Params.ERROR_CODE_SUCCESS)) {
                        ToastUtil.show(mContext, "已举报");
                    } else {
                        ToastUtil.show(mContext, response3.getHeader().getErrorReason());
                    }
                }
                break;
        }
    }

    @Override
    public void initView() {
        if (mExtraIsShowHeader){
            // Inflating with the list as parent, but without attaching, lets the layout params
            // resolve. They are then replaced with AbsListView params, the type that ListView rows
            // use.
            mViewHeader = LayoutInflater.from(mContext).inflate(R.layout.layout_user_footmark_header, mListView, false);
            mViewHeader.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                    AbsListView.LayoutParams.WRAP_CONTENT));
            mLayoutUserInfo = (LinearLayout) mViewHeader.findViewById(R.id.layout_user_info);
            mIvUserAvatar = (CircleImageView) mViewHeader.findViewById(R.id.iv_user_avatar);
            mTvUserNickname = (TextView) mViewHeader.findViewById(R.id.tv_user_nickname);
            mTvUserGradeTitle = (TextView) mViewHeader.findViewById(R.id.tv_user_grade_title);

            int width, height;
            // The avatar is scaled to 116/640 of the screen width and kept square: on a 1080 px
            // wide screen, width is (int)(1080*116/640) = 195 and height is 195*116/116 = 195.
            width = (int) (DeviceUtil.getScreenWidth(mContext) * 116f / 640f);
            height = (int) (width * 116f / 116f);
            ViewUtil.resize(mIvUserAvatar, width, height);

            // Once added, this header counts in getHeaderViewsCount, so both click handlers below
            // subtract it.
            mListView.getRefreshableView().addHeaderView(mViewHeader);
        }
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
        mAdapter = new UserFootmarkAdapter(mContext);
        mAdapter.setList(mList);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Any position below headerCount is a header row and is ignored. For example, with
                // one header, position 0 returns and position 3 opens adapter item 2.
                int headerCount = mListView.getRefreshableView().getHeaderViewsCount();
                // 判断是否点击了header
                for (int i = 0; i < headerCount; i++) {
                    if (position == i){
                        return;
                    }
                }
                // 列表实际位置
                int positionReal = position - headerCount;
                Footmark footmark = mAdapter.getItem(positionReal);
                // The detail screen is opened with the footmark's comment id and its footmark
                // type.
                Router.openCommentDetailActivity(mActivity, footmark.getArticle_comment().getComment_id(),
                        footmark.getFootmark_type());
            }
        });
        mListView.getRefreshableView().setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                int headerCount = mListView.getRefreshableView().getHeaderViewsCount();
                LogUtil.i("headerCount="+headerCount+";position="+position);
                // 判断是否点击了header
                for (int i = 0; i < headerCount; i++) {
                    if (position == i){
                        // Returning true consumes a long press on a header row, so no dialog opens
                        // and no click follows.
                        return true;
                    }
                }
                // Stored before the dialog opens so the button handlers and the delete reply can
                // find the row.
                mSelectedPosition = position - headerCount;
                // mExtraUserId is never null here, since Dart throws when the extra is missing.
                // Only the account's own list gets the delete dialog; any other user id gets the
                // report dialog.
                if (mExtraUserId.equals(App.get().getAccountUserId())){
                    DialogUtil.createAlertDialog(mContext, "提示", "确定要删除吗？", "确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            NewsCommentDeleteRequestBody requestBody = new NewsCommentDeleteRequestBody();
                            // The comment id is read when the button is pressed, from whatever
                            // mList holds at mSelectedPosition at that moment.
                            requestBody.setComment_id(mList.get(mSelectedPosition).getArticle_comment().getComment_id());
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
                            // Reports carry the comment content type and the comment's id.
                            requestBody.setContent_type(Params.CONTENT_TYPE_COMMENT);
                            requestBody.setReport_content_id(mList.get(mSelectedPosition).getArticle_comment().getComment_id());
                            getRequestAdapter().newsCommentReport(requestBody);
                        }
                    }, "取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();
                }
                // Always consumed, so a long press never also triggers the item click.
                return true;
            }
        });
    }

    @Override
    public void getData(int pageNumber) {
        UserFootmarkListRequestBody requestBody = new UserFootmarkListRequestBody();
        // Requests the list of the user from the extra, with PageUtil.defaultCount rows per page;
        // all three values are sent as strings.
        requestBody.setUser_id(mExtraUserId);
        requestBody.setPage_number(String.valueOf(pageNumber));
        requestBody.setPage_rows(String.valueOf(PageUtil.defaultCount()));
        getRequestAdapter().userFootmarkList(requestBody);
    }

    @Override
    public void refreshData() {
        getData(PageUtil.pageReset());
    }

    @Override
    public void loadMoreData() {
        getData(PageUtil.pageAdd());
    }

    public void refreshView(UserFootmarkListResponseBody responseBody) {
        // A null footmark list leaves both the header and the list unchanged.
        if (responseBody.getFootmark_list() != null) {
            if (PageUtil.isPullRefresh()) {
                if (mExtraIsShowHeader){
                    // The header is refreshed only on a pull refresh and only when it is shown.
                    // Each null user field keeps the value already on screen.
                    User user = responseBody.getUser_info();
                    if (user != null){
                        if (user.getUser_photo() != null) {
                            ImageViewUtil.display(mContext, user.getUser_photo(), mIvUserAvatar, R.drawable.drawable_default_avatar);
                        }
                        if (user.getNick_name() != null){
                            mTvUserNickname.setText(user.getNick_name());
                        }
                        if (user.getGrade_title() != null){
                            mTvUserGradeTitle.setText(user.getGrade_title());
                        }
                    }
                }
                // Clearing on a pull refresh makes the new page replace the earlier rows; every
                // other page is appended.
                mList.clear();
            }
            mList.addAll(responseBody.getFootmark_list());
            mAdapter.setList(mList);
        }
    }

}
