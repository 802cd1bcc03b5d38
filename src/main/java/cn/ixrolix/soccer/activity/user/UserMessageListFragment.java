package cn.ixrolix.soccer.activity.user;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import cn.ixrolix.soccer.R;
import cn.ixrolix.soccer.activity.BaseFragment;
import cn.ixrolix.soccer.bean.CommentReplyCommentListRequestBody;
import cn.ixrolix.soccer.bean.CommentReplyCommentListResponse;
import cn.ixrolix.soccer.bean.CommentReplyCommentListResponseBody;
import cn.ixrolix.soccer.bean.entity.Comment;
import cn.ixrolix.soccer.util.PageUtil;
import cn.ixrolix.soccer.util.ResponseUtil;
import cn.ixrolix.soccer.widget.BaseSimpleAdapter;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of the comment or praise messages: a pull-to-refresh list of comments on the tab's row
 * adapter. Each tab pages under the message id of its own request, which is also the message its
 * answer comes back as.
 */
public abstract class UserMessageListFragment extends BaseFragment {

    private PullToRefreshListView mListView;
    private BaseSimpleAdapter<Comment> mAdapter;
    /**
     * The same list instance is given to the adapter, cleared and refilled in place, and given to
     * it again.
     */
    private List<Comment> mList = new ArrayList<>();

    /**
     * The row adapter of this tab.
     */
    protected abstract BaseSimpleAdapter<Comment> createAdapter();

    /**
     * The message id (a request code of RequestAdapter) of this tab's request.
     */
    protected abstract int getWhat();

    /**
     * Sends this tab's request.
     */
    protected abstract void request(CommentReplyCommentListRequestBody requestBody);

    /**
     * The list of the answer that this tab shows.
     */
    protected abstract List<Comment> getList(CommentReplyCommentListResponseBody responseBody);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mListView = (PullToRefreshListView) inflater.inflate(R.layout.fragment_user_message, container, false);
        return mListView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs here, not in onCreateView, because it needs mListView, which is set there.
        initView();
    }

    @Override
    public void initView() {
        // BOTH: pulling down refreshes and pulling up loads the next page.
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
        mAdapter = createAdapter();
        mAdapter.setList(mList);
        mListView.setAdapter(mAdapter);

        // This shows the indicator for the first load; onRefreshComplete in callback hides it when
        // the answer arrives.
        mListView.setRefreshing();
        refreshData();
    }

    @Override
    public void getData(int pageNumber) {
        CommentReplyCommentListRequestBody requestBody = new CommentReplyCommentListRequestBody();
        // The request takes the page number and row count as strings.
        requestBody.setPage_number(String.valueOf(pageNumber));
        requestBody.setPage_rows(String.valueOf(PageUtil.defaultCount()));
        request(requestBody);
    }

    @Override
    public void refreshData() {
        // PageUtil keeps a page per id; pageReset and pageAdd give the page number to request for
        // this tab.
        getData(PageUtil.pageReset(getWhat()));
    }

    @Override
    public void loadMoreData() {
        getData(PageUtil.pageAdd(getWhat()));
    }

    @Override
    public void callback(Message msg) {
        super.callback(msg);
        // Only this tab's answers are handled, so two tabs in one screen do not take each other's
        // pages.
        if (msg.what == getWhat()) {
            CommentReplyCommentListResponse response = (CommentReplyCommentListResponse) msg.obj;
            if (!ResponseUtil.checkResponseError(mContext, response) && response.getBody() != null
                    && getList(response.getBody()) != null) {
                // A pull-down refresh replaces the list; a load-more appends the page.
                if (PageUtil.isPullRefresh(getWhat())) {
                    mList.clear();
                }
                mList.addAll(getList(response.getBody()));
                mAdapter.setList(mList);
            }
            // This runs on every answer of this tab, good or not, so the indicator always stops.
            mListView.onRefreshComplete();
        }
    }
}
