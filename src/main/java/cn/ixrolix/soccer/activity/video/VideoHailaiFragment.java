/*
 * Shows a pull-to-refresh list of news columns that is first filled from cache and then from
 * network replies. initView wires the list, its adapter and item clicks, then shows the cached
 * body. The first time the fragment becomes visible, it starts a refresh. Pull-down asks for the
 * reset page and pull-up for the next page through getData, and the reply comes back to callback
 * as a NEWS_COLUMN_LIST message. refreshView then merges the body into mListNewsColumn.
 * refreshData, loadMoreData and refreshView all pass the same argument 4 to PageUtil.
 */
package cn.ixrolix.soccer.activity.video;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.ixrolix.soccer.R;
import cn.ixrolix.soccer.activity.BaseFragment;
import cn.ixrolix.soccer.activity.home.ArticleListAdapter;
import cn.ixrolix.soccer.bean.NewsColumnListRequestBody;
import cn.ixrolix.soccer.bean.NewsColumnListResponse;
import cn.ixrolix.soccer.bean.NewsColumnListResponseBody;
import cn.ixrolix.soccer.bean.entity.NewsColumn;
import cn.ixrolix.soccer.net.RequestAdapter;
import cn.ixrolix.soccer.util.CacheUtil;
import cn.ixrolix.soccer.util.HandlerUtil;
import cn.ixrolix.soccer.util.PageUtil;
import cn.ixrolix.soccer.util.Params;
import cn.ixrolix.soccer.util.Router;
import cn.ixrolix.soccer.util.ToastUtil;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the video list of column type "5", filled first from cache and then from a pull-to-refresh
 * request whose reply arrives in callback.
 */
public class VideoHailaiFragment extends BaseFragment {
    /**
     * Set by ButterKnife.inject in onCreateView, so it is null before the view exists; the null
     * checks below guard calls that can come earlier.
     */
    @InjectView(R.id.listview) PullToRefreshListView mListView;

    private ArticleListAdapter mAdapter;
    /**
     * The same list object is handed to the adapter, and refreshView changes it in place before
     * passing it to setList again.
     */
    private List<NewsColumn> mListNewsColumn = new ArrayList<>();
    /**
     * Becomes true once getData has sent a request, so the automatic refresh in setUserVisibleHint
     * runs only until the first request goes out.
     */
    private boolean mHasLoaded = false;

    public VideoHailaiFragment() {}

    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup
            container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_video_hailai, null);
        // Binding must happen here, before onViewCreated calls initView, which uses mListView at
        // once.
        ButterKnife.inject(this, view);
        return view;
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override public void onResume() {
        super.onResume();
    }

    @Override public void onDestroy() {
        super.onDestroy();

        if (mListView != null) {
            mListView.removeAllViews();
        }
    }

    @Override public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can run before the view exists; if mListView is still null when the runnable runs,
        // nothing is sent and mHasLoaded stays false, so the next visible call tries again.
        if (isVisibleToUser && !mHasLoaded) {
            HandlerUtil.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mListView != null) {
                        // setRefreshing shows the indicator, and callback hides it again with
                        // onRefreshComplete.
                        mListView.setRefreshing();
                        refreshData();
                    }
                }
            }, 1);
        }
    }

    @Override
    public void callback(Message msg) {
        super.callback(msg);

        switch (msg.what) {
            case RequestAdapter.NEWS_COLUMN_LIST:
                NewsColumnListResponse newsColumnListResponse = (NewsColumnListResponse)
                        msg.obj;
                if (newsColumnListResponse != null && newsColumnListResponse.getHeader() !=
                        null) {
                    // A success code feeds the body to refreshView, and any other code shows the
                    // server's reason; a null response or header skips both branches.
                    if (newsColumnListResponse.getHeader().getErrorCode().equals(Params.ERROR_CODE_SUCCESS)) {
                        refreshView(newsColumnListResponse.getBody());
                    } else {
                        ToastUtil.show(mContext, newsColumnListResponse.getHeader()
                                .getErrorReason());
                    }
                }
                // Runs on success, error and empty reply alike, so the refresh indicator is always
                // ended.
                mListView.onRefreshComplete();
                break;
            default:
                break;
        }
    }

    @Override
    public void initView() {
        //加载PullToRefreshListView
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

        //对ListView的adapter进行操作
        mAdapter = new ArticleListAdapter(mContext);
        mAdapter.setList(mListNewsColumn);
        mListView.setAdapter(mAdapter);
        //设置ListView的点击事件
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // Positions count the ListView's header views, so they are subtracted; with one
                // header, a tap at position 3 reads adapter item 2.
                int positionReal = position - mListView.getRefreshableView().getHeaderViewsCount();
                NewsColumn newsColumn = (NewsColumn) mAdapter.getItem(positionReal);
                Router.openByLinkType(mContext, newsColumn);
            }
        });

        //先用缓存数据填充列表
        refreshView(CacheUtil.get(mContext).getCacheVideoHailai());
    }

    @Override
    public void getData(int pageNumber) {
        NewsColumnListRequestBody newsColumnListRequestBody = new NewsColumnListRequestBody();
        newsColumnListRequestBody.setColumn_type(Params.PARAM_COLUMN_LIST_COLUMN_TYPE_VIDEO_MATCH);
        newsColumnListRequestBody.setPage_number(String.valueOf(pageNumber));
        newsColumnListRequestBody.setPage_rows(String.valueOf(PageUtil.defaultCount()));
        getRequestAdapter().newsColumnList(newsColumnListRequestBody);
        // Set when the request is sent, not when it answers, so a failed request does not start
        // another automatic refresh.
        mHasLoaded = true;
    }

    @Override
    public void refreshData() {
        getData(PageUtil.pageReset(4));
    }

    @Override
    public void loadMoreData() {
        getData(PageUtil.pageAdd(4));
    }

    public void refreshView(NewsColumnListResponseBody responseBody) {
        if (responseBody != null) {
            //更新缓存
            if (PageUtil.isPullRefresh(4)) {
                CacheUtil.get(mContext).setCacheVideoHailai(responseBody);
            }
            if (responseBody.getList() != null) {
                //如果是下拉刷新，那么重置列表后再更新
                if (PageUtil.isPullRefresh(4)) {
                    // A pull refresh replaces the rows and a load-more appends them; a null list
                    // leaves the current rows untouched in both cases.
                    mListNewsColumn.clear();
                }
                mListNewsColumn.addAll(responseBody.getList());
                mAdapter.setList(mListNewsColumn);
            }
        }
    }

    public void smoothTop() {
        // Scrolls the inner ListView to position 0, and does nothing if the view is not created
        // yet.
        if (mListView != null) {
            if (mListView.getRefreshableView() != null) {
                mListView.getRefreshableView().smoothScrollToPosition(0);
            }
        }
    }
}
