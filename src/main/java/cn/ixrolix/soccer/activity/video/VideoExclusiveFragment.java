/*
 * Shows a pull-to-refresh list of topics that is filled first from a cached response and then from
 * network pages. A pull down, or the first time the fragment becomes visible, calls refreshData; a
 * pull up calls loadMoreData; both send a request through getData. The answer comes back to
 * callback as a NEWS_TOPIC_ALL message and refreshView merges it into mList. mList is the one list
 * the adapter shows, so it is cleared only on a refresh and appended to otherwise.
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
import cn.ixrolix.soccer.activity.home.TopicAllAdapter;
import cn.ixrolix.soccer.bean.NewsTopicAllRequestBody;
import cn.ixrolix.soccer.bean.NewsTopicAllResponse;
import cn.ixrolix.soccer.bean.NewsTopicAllResponseBody;
import cn.ixrolix.soccer.bean.entity.Topic;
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
 * 视频 -- 独家
 */
public class VideoExclusiveFragment extends BaseFragment {

    @InjectView(R.id.listview)
    PullToRefreshListView mListView;
    private TopicAllAdapter mAdapter;
    /**
     * Handed to mAdapter through setList, so changes made here are what the list displays.
     */
    private List<Topic> mList = new ArrayList<>();

    /**
     * Becomes true once getData has sent any request; after that, becoming visible no longer
     * starts a load.
     */
    private boolean mHasLoaded = false;

    public VideoExclusiveFragment() {

    }

    /**
     * 与Activity关联时执行。
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    /**
     * 创建时执行。
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 构造Fragment显示的UI界面
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_video_exclusive, null);
        // Fills mListView through VideoExclusiveFragment$$ViewInjector; initView and every later
        // use of mListView depend on this having run.
        ButterKnife.inject(this, view);
        return view;
    }

    /**
     * 在UI界面构造完成后，做逻辑设置。
     */
    @Override
    public void onViewCreated(android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /**
     * 恢复时执行。
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 销毁时执行。
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mListView != null) {
            mListView.removeAllViews();
        }
    }

    /**
     * Activity中每次对Fragment的切换，都会执行该函数。
     * @param isVisibleToUser 为true，代表可见的Fragment。
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (!mHasLoaded) {
                // The pager can report visibility before onCreateView has injected mListView, so
                // the task checks the field again; setRefreshing shows the spinner that callback
                // later stops.
                HandlerUtil.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mListView != null) {
                            mListView.setRefreshing();
                            refreshData();
                        }
                    }
                }, 1);
            }
        }
    }

    /**
     * 用于异步任务的回调函数。
     * @param msg 包含异步任务返回的数据内容
     */
    @Override
    public void callback(Message msg) {
        super.callback(msg);
        switch (msg.what) {
            case RequestAdapter.NEWS_TOPIC_ALL: {
                // msg.obj is cast without a type check, so any message sent with this what value
                // must carry a NewsTopicAllResponse.
                NewsTopicAllResponse response = (NewsTopicAllResponse) msg.obj;
                if (response != null && response.getHeader() != null) {
                    // Only a success code with a non-null body reaches refreshView; any other code
                    // shows the server's reason as a toast and leaves mList unchanged.
                    if (response.getHeader().getErrorCode().equals(Params.ERROR_CODE_SUCCESS)) {
                        if (response.getBody() != null) {
                            refreshView(response.getBody());
                        }
                    } else {
                        ToastUtil.show(mContext, response.getHeader().getErrorReason());
                    }
                }
                // Runs for every such message, including a null response or an error code, so the
                // refresh spinner always stops.
                mListView.onRefreshComplete();
                break;
            }
            default:
                break;
        }
    }

    /**
     * 初始化UI组件操作
     */
    @Override
    public void initView() {
        // BOTH enables pulling from the top and from the bottom, which the listener below maps to
        // refresh and load more.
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

        mAdapter = new TopicAllAdapter(mContext);
        mAdapter.setList(mList);
        mAdapter.setShowVideoHint(true);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list view counts header views in position, so they are subtracted to index
                // into the adapter; with one header view, a tap at position 1 opens item 0.
                position = position - mListView.getRefreshableView().getHeaderViewsCount();
                Topic topic = (Topic) mAdapter.getItem(position);
                if (topic != null) {
                    Router.openTopicListActivity(mActivity, topic.getTopic_id(), topic.getTopic_title());
                }
            }
        });

        // 先显示缓存的数据
        refreshView(CacheUtil.get(mContext).getCacheVideoExclusive());
    }

    @Override
    public void getData(int pageNumber) {
        NewsTopicAllRequestBody requestBody = new NewsTopicAllRequestBody();
        // The column id is sent exactly as written and the page size comes from PageUtil.COUNT;
        // both numbers are turned into strings because the request body takes strings.
        requestBody.setTopic_column_id("01e17f46be074164a4e0cc6867491359");
        requestBody.setPage_number(String.valueOf(pageNumber));
        requestBody.setPage_rows(String.valueOf(PageUtil.COUNT));
        getRequestAdapter().newsTopicAll(requestBody);
        mHasLoaded = true;
    }

    @Override
    public void refreshData() {
        // The argument 3 is the same one refreshView passes to PageUtil.isPullRefresh to tell a
        // first page from a next page, so the three uses must stay equal.
        getData(PageUtil.pageReset(3));
    }

    @Override
    public void loadMoreData() {
        getData(PageUtil.pageAdd(3));
    }

    /**
     * 在数据拉取完成后，刷新并构造页面布局。
     * @param responseBody 用于构造UI布局的数据内容。
     */
    public void refreshView(NewsTopicAllResponseBody responseBody) {
        // A null body, as when nothing is cached yet, changes nothing.
        if (responseBody != null) {
            // The cache is replaced only by refresh responses, never by load-more pages.
            if (PageUtil.isPullRefresh(3)) {
                CacheUtil.get(mContext).setCacheVideoExclusive(responseBody);
            }
            if (responseBody.getTopicList() != null) {
                if (PageUtil.isPullRefresh(3)) {
                    // Clearing on refresh and appending otherwise means, for example, that two
                    // load-more answers of ten topics after a refresh of ten leave thirty rows.
                    mList.clear();
                }
                mList.addAll(responseBody.getTopicList());
                mAdapter.setList(mList);
            }
        }
    }

    /**
     * Called by VideoFragment's handler when this page is the current one, to scroll the list back
     * to its first row.
     */
    public void smoothTop() {
        if (mListView != null) {
            if (mListView.getRefreshableView() != null) {
                mListView.getRefreshableView().smoothScrollToPosition(0);
            }
        }
    }
}
