/*
 * Shows one news topic as an expandable list. A header carries the topic image, title, description
 * and a grid of sub-category names, and below it each sub-category is a group whose children are
 * articles. onCreate binds views, reads the topic id and name extras, builds the header and both
 * adapters in initView, then requests the topic. The reply reaches callback, which passes the body
 * to refreshView to fill the header and the two lists backing the adapters. Tapping a grid cell
 * moves the list to the matching group, and tapping an article opens a detail screen.
 */
package cn.ixrolix.soccer.activity.home;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.ixrolix.soccer.R;
import cn.ixrolix.soccer.activity.BaseActivity;
import cn.ixrolix.soccer.bean.NewsTopicListRequestBody;
import cn.ixrolix.soccer.bean.NewsTopicListResponse;
import cn.ixrolix.soccer.bean.NewsTopicListResponseBody;
import cn.ixrolix.soccer.bean.entity.Article;
import cn.ixrolix.soccer.bean.entity.SubCategory;
import cn.ixrolix.soccer.bean.entity.UMShareCom;
import cn.ixrolix.soccer.net.RequestAdapter;
import cn.ixrolix.soccer.util.ImageViewUtil;
import cn.ixrolix.soccer.util.LogUtil;
import cn.ixrolix.soccer.util.Params;
import cn.ixrolix.soccer.util.Router;
import cn.ixrolix.soccer.util.ToastUtil;
import cn.ixrolix.soccer.util.ViewUtil;
import cn.ixrolix.soccer.widget.FitGridView;

import com.f2prateek.dart.Dart;
import com.f2prateek.dart.InjectExtra;

import java.util.ArrayList;
import java.util.List;

public class TopicListActivity extends BaseActivity {
    public static final String EXTRA_TOPIC_LIST_ID = "extra_topic_list_id";
    public static final String EXTRA_TOPIC_LIST_NAME = "extra_topic_list_name";
    /**
     * Filled by Dart.inject in onCreate and sent as the topic id of each list request.
     */
    @InjectExtra(EXTRA_TOPIC_LIST_ID)
    String mExtraTopicListId;
    /**
     * The injector requires this extra too, but onCreate still swaps an empty value for a fixed
     * fallback before using it as the title.
     */
    @InjectExtra(EXTRA_TOPIC_LIST_NAME)
    String mExtraTopicListName;
    @InjectView(R.id.expandablelistview)
    ExpandableListView mExpandableListView;
    private TopicListAdapter mAdapter;
    /**
     * Group data for the expandable list: one SubCategory per group, with its articles as
     * children. refreshView appends to it and nothing in this class clears it, so a second
     * response would add groups rather than replace them.
     */
    private List<SubCategory> mList = new ArrayList<>();
    private TopicListCategoryAdapter mAdapterCategory;
    /**
     * Category names for the header grid, appended in the same order as mList, so grid cell i
     * names group i.
     */
    private List<String> mListCategory = new ArrayList<>();
    /**
     * Inflated once in initView and added as the list header; it stays hidden until refreshView
     * receives a non-null body.
     */
    private View mViewHeader;
    private ImageView mIvTopicImg;
    private TextView mTvTopicTitle;
    private TextView mTvTopicDesc;
    private FitGridView mGridView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_list);
        // Views must be bound before initView runs, because initView reads mExpandableListView.
        ButterKnife.inject(this);
        // 获取传参数据
        Dart.inject(this);
        // An empty name falls back to a fixed title, so the title bar is not blank while the
        // request runs.
        if (TextUtils.isEmpty(mExtraTopicListName)) {
            mExtraTopicListName = "骚客";
        }
        setTitle(mExtraTopicListName);
        initView();
        // Only starts the request; the header and groups are filled later, from callback.
        refreshData();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Acts only on NEWS_TOPIC_LIST replies. A success code refreshes the views and any other code
     * toasts the server's reason. A null response or header does neither, but the loading
     * indicator is hidden in all three cases.
     */
    @Override
    public void callback(Message msg) {
        super.callback(msg);
        switch (msg.what) {
            // news topic list response
            case RequestAdapter.NEWS_TOPIC_LIST:
                NewsTopicListResponse response = (NewsTopicListResponse) msg.obj;
                if (response != null && response.getHeader() != null) {
                    if (response.getHeader().getErrorCode().equals(Params.ERROR_CODE_SUCCESS)) {
                        refreshView(response.getBody());
                    } else {
                        ToastUtil.show(mContext, response.getHeader().getErrorReason());
                    }
                }
                showLoading(false);
                break;
        }
    }

    @Override
    public void initView() {
        // List header rows need AbsListView.LayoutParams, so the params set next replace whatever
        // the inflater chose, making the header full width and as tall as its content.
        mViewHeader = LayoutInflater.from(mContext).inflate(R.layout.layout_topic_list_header, mExpandableListView, false);
        mViewHeader.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
        mIvTopicImg = (ImageView) mViewHeader.findViewById(R.id.iv_topic_img);
        mTvTopicTitle = (TextView) mViewHeader.findViewById(R.id.tv_topic_title);
        mTvTopicDesc = (TextView) mViewHeader.findViewById(R.id.tv_topic_desc);
        mGridView = (FitGridView) mViewHeader.findViewById(R.id.gridview);
        mAdapterCategory = new TopicListCategoryAdapter(mContext);
        mAdapterCategory.setList(mListCategory);
        mGridView.setAdapter(mAdapterCategory);
        // Grid cell position maps straight to group position, which holds only because
        // mListCategory and mList are filled in the same order.
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                StringBuilder builder = new StringBuilder();

                // expandableListView & viewGroup
                float listViewY = mExpandableListView.getY();
                float listViewHeight = mExpandableListView.getHeight();
                // The values below only feed the log line at the end; scrolling uses position and
                // the header's bottom edge alone.
                float listViewHeaderHeight = mViewHeader.getHeight();
                int listViewAllCount = mExpandableListView.getCount();
                int listViewAllChildCount = mExpandableListView.getChildCount();
                int listViewGroupCount = mAdapter.getGroupCount();
                int listViewChildCount = mAdapter.getChildrenCount(position);
                List<Integer> listViewChildCounts = new ArrayList<Integer>();
                for (int i = 0; i < listViewGroupCount; i++) {
                    listViewChildCounts.add(mAdapter.getChildrenCount(i));
                }
                View viewGroup = LayoutInflater.from(mContext).inflate(R.layout.item_topic_list_group, null);
                float groupHeight = viewGroup.getMeasuredHeight();
                float childHeight = (listViewHeight - listViewHeaderHeight - listViewGroupCount * groupHeight) * 1.0f / (listViewAllCount - listViewGroupCount);

                // build data
                int scrollY = 0;
                switch (position) {
                    case 0:
                        // Tapping the first category scrolls by the header's bottom edge, which
                        // brings group 0 to the top however far the list has been scrolled.
                        scrollY = (int) ((0) * groupHeight + mViewHeader.getBottom());
                        mExpandableListView.smoothScrollBy(scrollY, 300);
                        break;
                    // Any other cell selects its group directly: tapping the third cell (position
                    // 2) moves to group 2, the third sub-category.
                    default:
                        mExpandableListView.setSelectedGroup(position);
                        break;
                }

                builder.append("\nposition -> " + position);
                builder.append("\nlistViewY -> " + listViewY);
                builder.append("\nlistViewHeight -> " + listViewHeight);
                builder.append("\nlistViewHeaderHeight -> " + listViewHeaderHeight);
                builder.append("\nlistViewAllCount -> " + listViewAllCount);
                builder.append("\nlistViewAllChildCount -> " + listViewAllChildCount);
                builder.append("\nlistViewGroupCount -> " + listViewGroupCount);
                builder.append("\nlistViewChildCount -> " + listViewChildCount);
                for (int i = 0; i < listViewChildCounts.size(); i++) {
                    builder.append("\nlistViewChildCounts" + i + " -> " + String.valueOf(listViewChildCounts.get(i)));
                }
                builder.append("\ngroupHeight -> " + groupHeight);
                builder.append("\nchildHeight -> " + childHeight);
                builder.append("\nscrollY -> " + scrollY);
                LogUtil.i("show -> " + builder.toString());
            }
        });
        ViewUtil.resizeTopicListHeader(mContext, mIvTopicImg);
        mViewHeader.setVisibility(View.GONE);
        // The header is added before setAdapter, which older Android versions require for list
        // headers.
        mExpandableListView.addHeaderView(mViewHeader);
        mAdapter = new TopicListAdapter(mContext);
        mAdapter.setList(mList);
        mExpandableListView.setAdapter(mAdapter);
        // Passing null removes the default expand/collapse arrow from group rows.
        mExpandableListView.setGroupIndicator(null);
        // Returning true consumes every group click, so a tap never collapses a group; together
        // with the expandGroup loop in refreshView, this keeps all groups open.
        mExpandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });
        // Image-type articles open the image detail screen and all others open the article detail
        // screen. Both get share data built from the article's title, description, image URL and
        // share URL. Returning false leaves the click unconsumed.
        mExpandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                Article article = mAdapter.getChild(groupPosition, childPosition);
                if (Params.TYPE_ID_IMAGE.equals(article.getType_id())) {
                    Router.openImageDetailActivity(mContext, article.getId(), new UMShareCom(article.getTitle(), article.getDesc(), article.getImg_url(), article.getShare_url()));
                } else {
                    Router.openArticleDetailActivity(mActivity, article.getId(), article.getUrl(), article.getType_id(), article.getIs_collected(), new UMShareCom(article.getTitle(), article.getDesc(), article.getImg_url(), article.getShare_url()));
                }
                return false;
            }
        });
    }

    /**
     * Shows the loading indicator and requests the topic for mExtraTopicListId; callback hides the
     * indicator again when the NEWS_TOPIC_LIST reply is handled.
     */
    public void getData() {
        showLoading(true);
        NewsTopicListRequestBody requestBody = new NewsTopicListRequestBody();
        requestBody.setTopic_id(mExtraTopicListId);
        getRequestAdapter().newsTopicList(requestBody);
    }

    /**
     * A refresh is just a new request; existing list contents are not cleared first.
     */
    @Override
    public void refreshData() {
        getData();
    }

    /**
     * A null body changes nothing, so the header stays hidden. Each field is applied only when
     * non-null, so a missing value leaves that view as it was.
     */
    public void refreshView(NewsTopicListResponseBody responseBody) {
        if (responseBody != null) {
            mViewHeader.setVisibility(View.VISIBLE);
            if (responseBody.getTopic_title() != null) {
                // The server's topic title replaces the title taken from the extra.
                setTitle(responseBody.getTopic_title());
            }
            if (responseBody.getTopic_img() != null) {
                ImageViewUtil.display(mContext, responseBody.getTopic_img(), mIvTopicImg);
            }
            if (responseBody.getTopic_title() != null) {
                mTvTopicTitle.setText(responseBody.getTopic_title());
            }
            if (responseBody.getTopic_desc() != null) {
                mTvTopicDesc.setText(responseBody.getTopic_desc());
            }
            // Names and groups are appended from the same list in the same order, keeping grid
            // cell i and group i aligned.
            if (responseBody.getSub_category() != null) {
                for (int i = 0; i < responseBody.getSub_category().size(); i++) {
                    mListCategory.add(responseBody.getSub_category().get(i).getCategory_name());
                }
                mAdapterCategory.setList(mListCategory);
                mList.addAll(responseBody.getSub_category());
                mAdapter.setList(mList);
                // Expands every group once the data is set. A failure on one group is logged and
                // the loop goes on to the next.
                for (int i = 0; i < mAdapter.getGroupCount(); i++) {
                    try {
                        mExpandableListView.expandGroup(i);
                    } catch (Exception e) {
                        LogUtil.printStackTrace(e);
                    }
                }
            }
        }
    }
}
