/*
 * Lists the topics under one topic column, whose id and name arrive as launch extras. Pull down
 * reloads the list and pull up fetches the next page. onCreate binds the views and extras, titles
 * the screen with the name, wires the list and starts the first request. getData sends the column
 * id with a PageUtil page number. callback passes a successful body to refreshView, which replaces
 * or extends mList. Tapping a row opens that topic's own list by its id and title.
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
import cn.ixrolix.soccer.bean.NewsTopicAllRequestBody;
import cn.ixrolix.soccer.bean.NewsTopicAllResponse;
import cn.ixrolix.soccer.bean.NewsTopicAllResponseBody;
import cn.ixrolix.soccer.bean.entity.Topic;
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

public class TopicAllActivity extends BaseActivity {
    /**
     * Keys a caller must put on the launch intent; the extra injector throws if either is missing.
     */
    public static final String EXTRA_TOPIC_ALL_ID = "extra_topic_all_id";
    public static final String EXTRA_TOPIC_ALL_NAME = "extra_topic_all_name";

    @InjectExtra(TopicAllActivity.EXTRA_TOPIC_ALL_ID)
    String mExtraTopicAllId;
    @InjectExtra(TopicAllActivity.EXTRA_TOPIC_ALL_NAME)
    String mExtraTopicAllName;

    private TopicAllAdapter mAdapter;
    private List<Topic> mList = new ArrayList<>();

    @InjectView(R.id.listview)
    PullToRefreshListView mListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_all);
        ButterKnife.inject(this);
        // Extras must be injected before setTitle and before refreshData, whose getData reads
        // mExtraTopicAllId.
        Dart.inject(this);
        setTitle(mExtraTopicAllName);
        initView();
        // Shows the indicator for the first load; callback hides it when the reply comes in.
        mListView.setRefreshing();
        refreshData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Frees cached images each time the screen is paused.
        ImageViewUtil.clearMemoryCache();
    }

    @Override
    public void callback(Message msg) {
        // Other message types are left to the base class.
        super.callback(msg);
        switch (msg.what) {
            // Error code "0" applies the body, anything else shows the server reason.
            case RequestAdapter.NEWS_TOPIC_ALL:
                NewsTopicAllResponse response = (NewsTopicAllResponse) msg.obj;
                // A null response or header only stops the indicator; nothing is shown or changed.
                if (response != null && response.getHeader() != null) {
                    if (response.getHeader().getErrorCode().equals(Params.ERROR_CODE_SUCCESS)) {
                        if (response.getBody() != null) {
                            refreshView(response.getBody());
                        }
                    } else {
                        ToastUtil.show(mContext, response.getHeader().getErrorReason());
                    }
                }
                // Runs for every NEWS_TOPIC_ALL reply, so the indicator hides after errors too.
                mListView.onRefreshComplete();
                break;
        }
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
        mAdapter = new TopicAllAdapter(mContext);
        // The adapter receives the still-empty mList before it is attached; refreshView hands it
        // over again after each load.
        mAdapter.setList(mList);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list's header views shift the clicked position
                int positionReal = position - mListView.getRefreshableView().getHeaderViewsCount();
                Topic topic = (Topic) mAdapter.getItem(positionReal);
                // A null item opens nothing.
                if (topic != null) {
                    Router.openTopicListActivity(mActivity, topic.getTopic_id(), topic.getTopic_title());
                }
            }
        });
    }

    @Override
    public void getData(int pageNumber) {
        NewsTopicAllRequestBody body = new NewsTopicAllRequestBody();
        // Every page asks for the same column id received at launch.
        body.setTopic_column_id(mExtraTopicAllId);
        body.setPage_number(String.valueOf(pageNumber));
        body.setPage_rows(String.valueOf(PageUtil.COUNT));
        getRequestAdapter().newsTopicAll(body);
    }

    @Override
    public void refreshData() {
        // Starts again from the page pageReset returns; refreshView clears mList when PageUtil
        // reports a pull refresh.
        getData(PageUtil.pageReset());
    }

    @Override
    public void loadMoreData() {
        getData(PageUtil.pageAdd());
    }

    /**
     * A null topic list changes nothing. Example: with 3 topics loaded, a page of 2 gives 5 on
     * load-more and 2 on refresh.
     */
    public void refreshView(NewsTopicAllResponseBody body) {
        if (body.getTopicList() != null) {
            if (PageUtil.isPullRefresh()) {
                mList.clear();
            }
            mList.addAll(body.getTopicList());
            mAdapter.setList(mList);
        }
    }

}
