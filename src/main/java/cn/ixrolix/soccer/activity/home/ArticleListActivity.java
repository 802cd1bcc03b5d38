/*
 * Shows one news column as a pull-to-refresh list of articles, paged in both directions. onCreate
 * injects views and extras, wires up the list and starts a first load. Pulling down restarts at
 * the reset page and pulling up asks for the next page; both go through getData, which sends a
 * request through the request adapter. The reply arrives later in callback, which fills the shared
 * mList through refreshView and ends the refresh indicator whatever the outcome. Page numbers come
 * from PageUtil, so the paging state is kept there and not in this activity.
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
import cn.ixrolix.soccer.bean.NewsArticleListRequestBody;
import cn.ixrolix.soccer.bean.NewsArticleListResponse;
import cn.ixrolix.soccer.bean.NewsArticleListResponseBody;
import cn.ixrolix.soccer.bean.entity.News;
import cn.ixrolix.soccer.bean.entity.NewsColumn;
import cn.ixrolix.soccer.net.RequestAdapter;
import cn.ixrolix.soccer.util.ImageViewUtil;
import cn.ixrolix.soccer.util.PageUtil;
import cn.ixrolix.soccer.util.Params;
import cn.ixrolix.soccer.util.Router;
import cn.ixrolix.soccer.util.ToastUtil;

import com.f2prateek.dart.Dart;
import com.f2prateek.dart.InjectExtra;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class ArticleListActivity extends BaseActivity {
    @InjectExtra(EXTRA_ARTICLE_LIST_ID)
    String mExtraArticleListId;
    @InjectExtra(EXTRA_ARTICLE_LIST_NAME)
    String mExtraArticleListName;

    @InjectView(R.id.listview)
    PullToRefreshListView mListView;

    private ArticleListAdapter mAdapter;
    /**
     * The one list behind the adapter: refreshView clears or extends it and hands it to the
     * adapter again.
     */
    private List<NewsColumn> mList = new ArrayList<>();

    public static final String EXTRA_ARTICLE_LIST_ID = "extra_article_list_id";
    public static final String EXTRA_ARTICLE_LIST_NAME = "extra_article_list_name";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_list);
        // Views are injected before initView, and extras before setTitle and getData, because
        // those read the injected fields; a missing extra throws here.
        ButterKnife.inject(this);
        Dart.inject(this);

        setTitle(mExtraArticleListName);

        initView();

        // Shows the spinner for the first load; onRefreshComplete in callback hides it when the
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
    public void callback(Message msg) {
        super.callback(msg);
        switch (msg.what) {
            // article list response
            case RequestAdapter.NEWS_ARTICLE_LIST: {
                NewsArticleListResponse response = (NewsArticleListResponse) msg.obj;
                // A null response or header skips both the list update and the error toast, but
                // the refresh indicator is still ended below.
                if (response != null && response.getHeader() != null) {
                    if (response.getHeader().getErrorCode().equals(Params.ERROR_CODE_SUCCESS)) {
                        if (response.getBody() != null) {
                            refreshView(response.getBody());
                        }
                    } else {
                        ToastUtil.show(mContext, response.getHeader().getErrorReason());
                    }
                }
                // Runs after success and failure alike, so the list does not stay in its
                // refreshing state.
                mListView.onRefreshComplete();
            }
            break;
        }
    }

    @Override
    public void initView() {
        // BOTH enables pulling down for a refresh and pulling up for the next page.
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

        mAdapter = new ArticleListAdapter(mContext);
        mAdapter.setList(mList);
        mListView.setAdapter(mAdapter);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Click positions count the list's header views, so those are subtracted before
                // reading the adapter; with one header, a tap at position 1 reads item 0.
                int positionReal = position - mListView.getRefreshableView().getHeaderViewsCount();
                NewsColumn newsColumn = (NewsColumn) mAdapter.getItem(positionReal);
                News news = newsColumn.getNews();
                Router.openByLinkType(mContext, news);
            }
        });
    }

    @Override
    public void getData(int pageNumber) {
        NewsArticleListRequestBody requestBody = new NewsArticleListRequestBody();
        // Numeric fields are sent as strings; the column id comes from the launching extra and the
        // row count from PageUtil.COUNT.
        requestBody.setColumn_type("1");
        requestBody.setColumn_id(mExtraArticleListId);
        requestBody.setPage_number(String.valueOf(pageNumber));
        requestBody.setPage_rows(String.valueOf(PageUtil.COUNT));
        getRequestAdapter().newsArticleList(requestBody);
    }

    @Override
    public void refreshData() {
        getData(PageUtil.pageReset());
    }

    @Override
    public void loadMoreData() {
        getData(PageUtil.pageAdd());
    }

    public void refreshView(NewsArticleListResponseBody responseBody) {
        if (responseBody.getList() != null) {
            // Only a refresh drops the earlier rows; otherwise the new page is appended. A body
            // with a null list leaves the rows unchanged.
            if (PageUtil.isPullRefresh()) mList.clear();
            mList.addAll(responseBody.getList());
            mAdapter.setList(mList);
        }
    }
}
