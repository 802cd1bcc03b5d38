/*
 * Shows a paged list of news column entries, requested with column type "2", and opens the tapped
 * entry through Router. onCreate binds the views, wires the list and starts the first request.
 * Pull down calls refreshData and pull up calls loadMoreData, and both build the request in
 * getData. The reply arrives in callback, which passes a successful body to refreshView to replace
 * or extend mList, and then stops the refresh indicator. The page number lives in PageUtil: the
 * two load methods move it before a request, and callback and refreshView read its refresh state
 * afterwards.
 */
package cn.ixrolix.soccer.activity.home;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.ixrolix.soccer.R;
import cn.ixrolix.soccer.activity.BaseActivity;
import cn.ixrolix.soccer.bean.NewsColumnListRequestBody;
import cn.ixrolix.soccer.bean.NewsColumnListResponse;
import cn.ixrolix.soccer.bean.NewsColumnListResponseBody;
import cn.ixrolix.soccer.bean.entity.NewsColumn;
import cn.ixrolix.soccer.bean.entity.NewsCom;
import cn.ixrolix.soccer.net.RequestAdapter;
import cn.ixrolix.soccer.util.ConvertUtil;
import cn.ixrolix.soccer.util.ImageViewUtil;
import cn.ixrolix.soccer.util.PageUtil;
import cn.ixrolix.soccer.util.Params;
import cn.ixrolix.soccer.util.Router;
import cn.ixrolix.soccer.util.ToastUtil;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class ImageListActivity extends BaseActivity {
    /**
     * Holds every loaded entry in display order; refreshView changes it in place and hands it to
     * the adapter again.
     */
    private ImageListAdapter mAdapter;
    private List<NewsColumn> mList = new ArrayList<>();

    @InjectView(R.id.listview)
    PullToRefreshListView mListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_list);
        // Binding must come before initView, which dereferences mListView straight away.
        ButterKnife.inject(this);
        setTitle("福利");
        initView();
        // Shows the indicator for the first load; callback's onRefreshComplete hides it when the
        // reply arrives.
        mListView.setRefreshing();
        refreshData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        ImageViewUtil.clearMemoryCache();
    }

    @Override
    public void initView() {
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
        // The adapter gets the still-empty mList before it is attached, so later loads only need
        // setList again.
        mAdapter = new ImageListAdapter(mContext);
        mAdapter.setList(mList);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list's header views shift the clicked position
                int positionReal = position - mListView.getRefreshableView().getHeaderViewsCount();
                // positionReal indexes the adapter's own data, and the entry is converted to a
                // NewsCom for Router.
                NewsColumn newsColumn = (NewsColumn) mAdapter.getItem(positionReal);
                NewsCom newsCom = ConvertUtil.parseNewsCom(newsColumn);
                Router.openByLinkType(mContext, newsCom);
            }
        });
    }

    @Override
    public void getData(int pageNumber) {
        NewsColumnListRequestBody body = new NewsColumnListRequestBody();
        // Page number and page size go as strings; the size is the fixed PageUtil.COUNT for every
        // page.
        body.setColumn_type("2");
        body.setPage_number(String.valueOf(pageNumber));
        body.setPage_rows(String.valueOf(PageUtil.COUNT));
        getRequestAdapter().newsColumnList(body);
    }

    @Override
    public void refreshData() {
        // Starts over from the page pageReset returns; refreshView then relies on
        // PageUtil.isPullRefresh to drop the old entries.
        getData(PageUtil.pageReset());
    }

    @Override
    public void loadMoreData() {
        // Advances the shared page counter before asking for the next page; a failure gives it back.
        getData(PageUtil.pageAdd());
    }

    /**
     * A null list leaves mList untouched. On a pull refresh the old entries are cleared first;
     * otherwise the page is appended. Example: with 3 entries loaded, a page of 2 gives 5 after a
     * load-more and 2 after a refresh.
     */
    public void refreshView(NewsColumnListResponseBody body) {
        if (body.getList() != null) {
            if (PageUtil.isPullRefresh()) {
                mList.clear();
            }
            mList.addAll(body.getList());
            mAdapter.setList(mList);
        }
    }

    @Override
    public void callback(Message msg) {
        // The base class sees every message first; this switch handles only the news column list
        // reply.
        super.callback(msg);
        switch (msg.what) {
            // Only error code "0" updates the list.
            case RequestAdapter.NEWS_COLUMN_LIST:
                NewsColumnListResponse response = (NewsColumnListResponse) msg.obj;
                // A null response or header skips both the update and the toast, but still reaches
                // the page rollback and the indicator stop below.
                if (response != null && response.getHeader() != null) {
                    if (response.getHeader().getErrorCode().equals(Params.ERROR_CODE_SUCCESS)) {
                        if (response.getBody() != null) {
                            refreshView(response.getBody());
                        }
                    } else {
                        ToastUtil.show(mContext, response.getHeader().getErrorReason());
                    }
                }
                // A load-more that failed gives its page back, so the next pull up asks for it
                // again.
                if ((response == null || response.getHeader() == null || !response.getHeader().getErrorCode().equals(Params.ERROR_CODE_SUCCESS))
                        && !PageUtil.isPullRefresh()) {
                    PageUtil.pageBack();
                }
                // Runs for every NEWS_COLUMN_LIST reply, success or not, so the pull indicator
                // does not stay visible.
                mListView.onRefreshComplete();
                break;
        }
    }

}
