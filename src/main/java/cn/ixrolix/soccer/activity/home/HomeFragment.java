/*
 * Shows the home feed: a pull-to-refresh list of news columns under a header that holds a banner
 * carousel and six category shortcuts. Pulling down calls refreshData and pulling up calls
 * loadMoreData. Both go through getData, which asks the request adapter for one page of the column
 * list. The reply arrives in callback, which passes a successful body to refreshView. refreshView
 * replaces mListNewsColumn on a first-page load and appends to it otherwise. Cached content is
 * shown from initView before any request, and the first network load starts when the fragment
 * first becomes visible to the user.
 */
package cn.ixrolix.soccer.activity.home;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.ixrolix.soccer.R;
import cn.ixrolix.soccer.activity.BaseFragment;
import cn.ixrolix.soccer.activity.MainActivity;
import cn.ixrolix.soccer.bean.NewsColumnListRequestBody;
import cn.ixrolix.soccer.bean.NewsColumnListResponse;
import cn.ixrolix.soccer.bean.NewsColumnListResponseBody;
import cn.ixrolix.soccer.bean.entity.Carousel;
import cn.ixrolix.soccer.bean.entity.NewsColumn;
import cn.ixrolix.soccer.helper.UmengHelper;
import cn.ixrolix.soccer.net.RequestAdapter;
import cn.ixrolix.soccer.util.CacheUtil;
import cn.ixrolix.soccer.util.HandlerUtil;
import cn.ixrolix.soccer.util.LogUtil;
import cn.ixrolix.soccer.util.PageUtil;
import cn.ixrolix.soccer.util.Params;
import cn.ixrolix.soccer.util.Router;
import cn.ixrolix.soccer.util.ToastUtil;
import cn.ixrolix.soccer.widget.BannerPager;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment {

    /**
     * Package-visible so HomeFragment$$ViewInjector can assign these in onCreateView.
     */
    @InjectView(R.id.layout_bg)
    RelativeLayout mLayoutBg;
    @InjectView(R.id.listview)
    PullToRefreshListView mListView;

    /**
     * refreshView edits this list in place and hands it to mAdapter.setList after each change.
     */
    private List<NewsColumn> mListNewsColumn = new ArrayList<>();
    private List<Carousel> mListCarousel = new ArrayList<>();

    private View mViewHeader;
    private LinearLayout mLayoutCategory;
    private BannerPager mBannerPager;
    private CardAdapter mAdapter;
    private View mEmptyView;
    private TextView mTvEmptyHint;
    private TextView mTvCategoryDouqu;
    private TextView mTvCategoryYinghuo;
    private TextView mTvCategoryDaka;
    private TextView mTvCategoryYaoyan;
    private TextView mTvCategoryLiaoxian;
    private TextView mTvCategoryFuli;

    /**
     * Reset to false whenever a list reply arrives; onScroll returns early while it is true.
     */
    private boolean isAutoLoadMore = false;
    private boolean isMenuExpand = false;
    private boolean isMenuShow = true;
    /**
     * Set while the list is scrolling and cleared when it goes idle; the touch listener uses it to
     * tell a drag from a tap.
     */
    private boolean isListViewScrolling = false;
    /**
     * Touch start point and the offset from it, in view pixels, kept between touch events.
     */
    private float xDown = 0f;
    private float yDown = 0f;
    private float xMove = 0f;
    private float yMove = 0f;

    /**
     * Set once getData issues a request, so later visibility changes do not start the first load
     * again.
     */
    private boolean mHasLoaded = false;

    /**
     * Shared by the six category views. Each passes an event name to UmengHelper.onEvent and opens
     * its screen. Four open an article list and one opens a topic page, each with a fixed id and
     * title, and fuli opens the image list with no id.
     */
    private View.OnClickListener categoryListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_category_douqu:
                    UmengHelper.onEvent(mContext, "douqu");
                    Router.openArticleListActivity(mContext, "9eb874a7a2be43d2adaf299fe4b3a390", "逗趣");
                    break;
                case R.id.tv_category_yinghuo:
                    UmengHelper.onEvent(mContext, "yinghuo");
                    Router.openArticleListActivity(mContext, "d2de7170d8be4232b9ba6e587241cd96", "硬货");
                    break;
                case R.id.tv_category_daka:
                    UmengHelper.onEvent(mContext, "daka");
                    Router.openArticleListActivity(mContext, "eec1d8d989a34b008684fdcf61454d24", "大咖");
                    break;
                case R.id.tv_category_yaoyan:
                    UmengHelper.onEvent(mContext, "yaoyan");
                    Router.openArticleListActivity(mContext, "8a04dd4879cb4898a0b470af79616677", "谣言");
                    break;
                case R.id.tv_category_liaoxian:
                    UmengHelper.onEvent(mContext, "zt_liaoxian");
                    Router.openTopicAllActivity(mContext, "660aae4aa7e442538b6ecfe65ea62bbe", "聊闲");
                    break;
                case R.id.tv_category_fuli:
                    UmengHelper.onEvent(mContext, "fuli");
                    Router.openImageListActivity(mContext);
                    break;
            }
        }
    };

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A handler is registered only when the host is MainActivity; a message with what 1
        // scrolls the list back to the top.
        if (activity instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity)activity;
            mainActivity.setHandlerHomeFragment(new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    switch (msg.what) {
                        case 1:
                            // The handler is registered in onAttach, before onCreateView binds
                            // mListView, so the list can still be null here.
                            if (mListView != null && mListView.getRefreshableView() != null) {
                                mListView.getRefreshableView().smoothScrollToPosition(0);
                            }
                            break;
                        default:
                            break;
                    }
                }
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with a null parent, so the root's XML layout params are not resolved against a
        // container. ButterKnife.inject then fills mLayoutBg and mListView, which initView needs
        // in onViewCreated.
        View view = inflater.inflate(R.layout.fragment_home, null);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs only while nothing has been requested. The load runs 200 ms after the fragment
        // becomes visible, and the null check covers a hint that arrives before the view exists.
        if (isVisibleToUser && !mHasLoaded) {
            HandlerUtil.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mListView != null) {
                        mListView.setRefreshing();
                        refreshData();
                    }
                }
            }, 200);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mBannerPager.onDestroy();
        if (mListView != null) {
            mListView.removeAllViews();
        }
    }

    @Override
    public void callback(Message msg) {
        super.callback(msg);
        switch (msg.what) {
            // Only the news column list reply is handled here; other messages reach only the base
            // callback.
            case RequestAdapter.NEWS_COLUMN_LIST:
                NewsColumnListResponse response = (NewsColumnListResponse)msg.obj;
                if (response != null && response.getHeader() != null) {
                    // On success the body goes to refreshView. An error header shows its reason as
                    // a toast, and a null response or header shows nothing.
                    if (response.getHeader().getErrorCode().equals(Params.ERROR_CODE_SUCCESS)) {
                        refreshView(response.getBody());
                    } else {
                        ToastUtil.show(mContext, response.getHeader().getErrorReason());
                    }
                }
                // A load-more that failed gives its page back, so the next one asks for it again.
                if ((response == null || response.getHeader() == null || !response.getHeader().getErrorCode().equals(Params.ERROR_CODE_SUCCESS))
                        && !PageUtil.isPullRefresh(1)) {
                    PageUtil.pageBack(1);
                }
                // Runs on every reply, success or not, so the pull indicator always stops and auto
                // load-more is allowed again.
                mListView.onRefreshComplete();
                isAutoLoadMore = false;
                showOrHideMenu(true);
                break;
        }
    }

    @Override
    public void initView() {
        // Inflated against mListView with attachToRoot false, then given AbsListView.LayoutParams,
        // the params type a ListView child uses.
        mViewHeader = LayoutInflater.from(mContext).inflate(R.layout.layout_banner_header_4_home, mListView, false);
        mViewHeader.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
        mBannerPager = (BannerPager)mViewHeader.findViewById(R.id.banner_pager);
        mLayoutCategory = (LinearLayout)mViewHeader.findViewById(R.id.layout_category);
        mTvCategoryDouqu = (TextView)mViewHeader.findViewById(R.id.tv_category_douqu);
        mTvCategoryYinghuo = (TextView)mViewHeader.findViewById(R.id.tv_category_yinghuo);
        mTvCategoryDaka = (TextView)mViewHeader.findViewById(R.id.tv_category_daka);
        mTvCategoryYaoyan = (TextView)mViewHeader.findViewById(R.id.tv_category_yaoyan);
        mTvCategoryLiaoxian = (TextView)mViewHeader.findViewById(R.id.tv_category_liaoxian);
        mTvCategoryFuli = (TextView)mViewHeader.findViewById(R.id.tv_category_fuli);
        // The category row stays hidden until refreshView receives a first-page body.
        mLayoutCategory.setVisibility(View.GONE);
        mTvCategoryDouqu.setOnClickListener(categoryListener);
        mTvCategoryYinghuo.setOnClickListener(categoryListener);
        mTvCategoryDaka.setOnClickListener(categoryListener);
        mTvCategoryYaoyan.setOnClickListener(categoryListener);
        mTvCategoryLiaoxian.setOnClickListener(categoryListener);
        mTvCategoryFuli.setOnClickListener(categoryListener);
        // The header is added before setAdapter is called below, which older ListView versions
        // require.
        mListView.getRefreshableView().addHeaderView(mViewHeader);

        mEmptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_data_empty, null);
        mTvEmptyHint = (TextView)mEmptyView.findViewById(R.id.textview);
        // BOTH allows pulling down to refresh and pulling up to load the next page, and the
        // listener below routes each direction.
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        mListView.setEmptyView(mEmptyView);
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
        mAdapter = new CardAdapter(mContext);
        mAdapter.setList(mListNewsColumn);
        mAdapter.setForHome(true);
        mListView.setAdapter(mAdapter);
        // Returns false so the list still gets and scrolls with every event; this listener only
        // watches the gesture. Example: a press at y 300 that moves to y 315 while scrolling gives
        // yMove 15, which is over the 10 px threshold, so showOrHideMenu(false) is called. A
        // release while the list is not scrolling calls showOrHideMenu(true).
        mListView.getRefreshableView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        LogUtil.i(TAG, "ACTION_DOWN");
                        xDown = motionEvent.getX();
                        yDown = motionEvent.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        LogUtil.i(TAG, "ACTION_UP" + " + isListViewScrolling -> " + isListViewScrolling);
                        if (!isListViewScrolling) {
                            showOrHideMenu(true);
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        xMove = motionEvent.getX() - xDown;
                        yMove = motionEvent.getY() - yDown;
                        if (isListViewScrolling && Math.abs(yMove) > 10) {
                            showOrHideMenu(false);
                        }
                        break;
                }
                return false;
            }
        });
        // Idle clears the scrolling flag and calls showOrHideMenu(true); touch-scroll and fling
        // set the flag.
        mListView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                switch (scrollState) {
                    case SCROLL_STATE_IDLE:
                        LogUtil.i(TAG, "mListView onScrollStateChanged SCROLL_STATE_IDLE");
                        isListViewScrolling = false;
                        showOrHideMenu(true);
                        break;
                    case SCROLL_STATE_TOUCH_SCROLL:
                        isListViewScrolling = true;
                        LogUtil.i(TAG, "mListView onScrollStateChanged SCROLL_STATE_TOUCH_SCROLL");
                        break;
                    case SCROLL_STATE_FLING:
                        isListViewScrolling = true;
                        LogUtil.i(TAG, "mListView onScrollStateChanged SCROLL_STATE_FLING");
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                isListViewScrolling = true;
                if (isAutoLoadMore) {
                    return;
                }
                if (absListView.getLastVisiblePosition() == absListView.getCount() - 3) {
                }
            }
        });

        // Shows the cached home body before any network reply; if the cache gives null,
        // refreshView only clears the empty hint.
        refreshView(CacheUtil.get(mContext).getCacheHome());
    }

    @Override
    public void getData(int paging) {
        NewsColumnListRequestBody requestBody = new NewsColumnListRequestBody();
        // The column type "1", the page number and the page size from PageUtil.defaultCount() are
        // all sent as strings.
        requestBody.setColumn_type("1");
        requestBody.setPage_number(String.valueOf(paging));
        requestBody.setPage_rows(String.valueOf(PageUtil.defaultCount()));
        getRequestAdapter().newsColumnList(requestBody);
        // Marked as loaded as soon as the request is issued, before its reply arrives.
        mHasLoaded = true;
    }

    @Override
    public void refreshData() {
        // pageReset(1) supplies the first page number, and callback and refreshView use
        // PageUtil.isPullRefresh(1) to tell this load from a load-more.
        getData(PageUtil.pageReset(1));
    }

    @Override
    public void loadMoreData() {
        // pageAdd(1) advances the page, and callback steps it back with pageBack(1) if this load
        // fails.
        getData(PageUtil.pageAdd(1));
    }

    public void refreshView(NewsColumnListResponseBody body) {
        if (body != null) {
            // Only a first-page body is cached, so the cache holds the head of the feed and not a
            // later page.
            if (PageUtil.isPullRefresh(1)) {
                CacheUtil.get(mContext).setCacheHome(body);
            }
            if (PageUtil.isPullRefresh(1)) {
                if (body.getCarousel() != null) {

                }
                mLayoutCategory.setVisibility(View.VISIBLE);
                mBannerPager.setData(mContext, body.getCarousel());
            }
            // Example: a first page of 10 columns replaces the list with 10, and a later page of
            // 10 appends to it, giving 20. A null list leaves the shown data as it was.
            if (body.getList() != null) {
                if (PageUtil.isPullRefresh(1)) {
                    mListNewsColumn.clear();
                }
                mListNewsColumn.addAll(body.getList());
                mAdapter.setList(mListNewsColumn);
            }
        } else {
            // A null body clears the empty-view hint and leaves the list unchanged.
            mTvEmptyHint.setText("");
        }
    }

    public void showOrHideMenu(boolean isShow) {
    }
}
