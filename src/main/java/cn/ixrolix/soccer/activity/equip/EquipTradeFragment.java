/*
 * Shows a pull-to-refresh list of NewsColumn cards under a header that holds a carousel banner
 * with up to ten dot indicators and four category shortcuts. initView builds the header and
 * renders the cached response at once, and the first time the page becomes visible a refresh is
 * posted. Requests go out through getRequestAdapter, and replies come back to callback, which
 * passes successful bodies to refreshView. Pull down resets paging and pull up advances it, both
 * through PageUtil with the same argument 6. refreshView uses that paging state to decide whether
 * a body replaces the cache, banner, categories and list, or only appends items.
 */
package cn.ixrolix.soccer.activity.equip;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.ixrolix.soccer.R;
import cn.ixrolix.soccer.activity.BaseFragment;
import cn.ixrolix.soccer.activity.home.BannerAdapter;
import cn.ixrolix.soccer.activity.home.BannerLayoutChangeListener;
import cn.ixrolix.soccer.activity.home.BannerPageChangedListener;
import cn.ixrolix.soccer.activity.home.BannerScrollListener;
import cn.ixrolix.soccer.activity.home.CardAdapter;
import cn.ixrolix.soccer.bean.GoodsTradeGoodsTradeListRequestBody;
import cn.ixrolix.soccer.bean.GoodsTradeGoodsTradeListResponse;
import cn.ixrolix.soccer.bean.GoodsTradeGoodsTradeListResponseBody;
import cn.ixrolix.soccer.bean.entity.Carousel;
import cn.ixrolix.soccer.bean.entity.NewsColumn;
import cn.ixrolix.soccer.bean.entity.TaeSellerCategoryBundle;
import cn.ixrolix.soccer.net.RequestAdapter;
import cn.ixrolix.soccer.util.CacheUtil;
import cn.ixrolix.soccer.util.ConvertUtil;
import cn.ixrolix.soccer.util.HandlerUtil;
import cn.ixrolix.soccer.util.PageUtil;
import cn.ixrolix.soccer.util.Params;
import cn.ixrolix.soccer.util.Router;
import cn.ixrolix.soccer.util.ToastUtil;
import cn.ixrolix.soccer.util.ViewUtil;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 装备-装备交易
 */
public class EquipTradeFragment extends BaseFragment {

    /**
     * Set by ButterKnife.inject in onCreateView; initView dereferences it at once, so injection
     * must come first.
     */
    @InjectView(R.id.listview)
    PullToRefreshListView mListView;

    private CardAdapter mAdapter;
    private RecyclerViewPager mRecyclerViewPager;
    private TextView mTvTitle;
    private View mViewHeader;

    /**
     * The same list object is given to mAdapter. refreshView clears it on a pull refresh and
     * appends each response's items to it.
     */
    private List<NewsColumn> mListNewsColumn = new ArrayList<>();
    private FrameLayout mLayoutBanner;
    private LinearLayout mLayoutInfo;
    /**
     * This same list object is handed to BannerPageChangedListener in initView before the dot loop
     * fills it.
     */
    private List<ImageView> mIvDots = new ArrayList<>();
    /**
     * Ten ids, so the banner has at most ten dots; refreshView shows one dot per carousel item up
     * to this count.
     */
    private int[] mDots = {R.id.iv_dot_1, R.id.iv_dot_2, R.id.iv_dot_3, R.id.iv_dot_4, R.id.iv_dot_5,
            R.id.iv_dot_6, R.id.iv_dot_7, R.id.iv_dot_8, R.id.iv_dot_9, R.id.iv_dot_10};
    private List<Carousel> mListCarousel = new ArrayList<>();

    private LinearLayout mLayoutCategory;
    private TextView mTvCategoryShirt;
    private TextView mTvCategoryShirtMount;
    private TextView mTvCategoryCustom;
    private TextView mTvCategoryAround;

    // 是否数据已加载过
    private boolean mHasLoaded = false;

    // 子列表
    private List<TaeSellerCategoryBundle> mListTaeSellerCategoryBundle = null;

    /**
     * Opens the screen for the tapped category label. Three targets receive
     * mListTaeSellerCategoryBundle, which is null until refreshView sets it in the same step that
     * makes the category row visible.
     */
    private View.OnClickListener categoryListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_category_shirt:
                    Router.openEquipShirtActivity(mContext, mListTaeSellerCategoryBundle);
                    break;
                case R.id.tv_category_shirt_mount:
                    Router.openEquipShirtMountActivity(mContext);
                    break;
                case R.id.tv_category_custom:
                    Router.openEquipTradeListActivity(mContext, 1189712653, "个性订制",
                            mListTaeSellerCategoryBundle);
                    break;
                case R.id.tv_category_around:
                    Router.openEquipTradeListActivity(mContext, 1189713149, "创意周边",
                            mListTaeSellerCategoryBundle);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // With a null parent, the layout params on the layout's root are not applied.
        View view = inflater.inflate(R.layout.fragment_equip_trade, null);
        // Binds mListView before onViewCreated calls initView, which depends on it.
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The null check covers a fragment destroyed before initView ran; the pager's timer task
        // is stopped and its child views removed.
        if (mRecyclerViewPager != null) {
            mRecyclerViewPager.stopImageTimerTask();
            mRecyclerViewPager.removeAllViews();
        }

        if (mListView != null) {
            mListView.removeAllViews();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads only the first time the page becomes visible, because getData sets mHasLoaded. If
        // mListView is still null when the posted task runs, nothing loads and mHasLoaded stays
        // false, so a later visibility change tries again.
        if (isVisibleToUser) {
            if (!mHasLoaded) {
                HandlerUtil.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mListView != null) {
                            // Shows the spinner; callback's onRefreshComplete hides it when the
                            // reply arrives.
                            mListView.setRefreshing();
                            refreshData();
                        }
                    }
                }, 1);
            }
        }
    }

    /**
     * Builds the header, the pager listeners, the dot and category views and the refresh listener,
     * then renders the cached body so content appears before the network replies. The banner and
     * category row start hidden, and only refreshView reveals them.
     */
    @Override
    public void initView() {

        // Passing the list as parent with attach=false keeps the layout params from the XML; the
        // next line then replaces them with AbsListView params, which the ListView requires for header
        // views.
        mViewHeader = LayoutInflater.from(mContext).inflate(R.layout.layout_banner_header_4_equip_trade, mListView, false);
        mViewHeader.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mLayoutBanner = (FrameLayout) mViewHeader.findViewById(R.id.layout_banner);
        mLayoutBanner.setVisibility(View.GONE);

        mRecyclerViewPager = (RecyclerViewPager) mViewHeader.findViewById(R.id.recyclerviewpager);
        mRecyclerViewPager.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager
                .HORIZONTAL, false));
        mRecyclerViewPager.setClipToPadding(false);
        mRecyclerViewPager.setLoopEnable(true);
        mRecyclerViewPager.setAutoLoopEnable(true);
        mRecyclerViewPager.addOnPageChangedListener(new BannerPageChangedListener(mIvDots));
        mRecyclerViewPager.addOnLayoutChangeListener(new BannerLayoutChangeListener(mRecyclerViewPager));
        mRecyclerViewPager.setOnScrollListener(new BannerScrollListener(mRecyclerViewPager));

        mLayoutInfo = (LinearLayout) mViewHeader.findViewById(R.id.layout_info);
        mTvTitle = (TextView) mViewHeader.findViewById(R.id.tv_title);

        // add(i, ...) inserts rather than replaces, so without clearing first, a second initView
        // would leave twenty entries instead of ten.
        mIvDots.clear();
        for (int i = 0; i < mDots.length; i++) {
            mIvDots.add(i, (ImageView) mViewHeader.findViewById(mDots[i]));
            // Each dot stays hidden until refreshView knows how many carousel items there are.
            mIvDots.get(i).setVisibility(View.GONE);
        }

        ViewUtil.resizeBanner(mContext, mLayoutBanner);

        mLayoutCategory = (LinearLayout) mViewHeader.findViewById(R.id.layout_category);
        mTvCategoryShirt = (TextView) mViewHeader.findViewById(R.id.tv_category_shirt);
        mTvCategoryShirtMount = (TextView) mViewHeader.findViewById(R.id.tv_category_shirt_mount);
        mTvCategoryCustom = (TextView) mViewHeader.findViewById(R.id.tv_category_custom);
        mTvCategoryAround = (TextView) mViewHeader.findViewById(R.id.tv_category_around);

        // Stays hidden until a response carries a category tree.
        mLayoutCategory.setVisibility(View.GONE);
        mTvCategoryShirt.setOnClickListener(categoryListener);
        mTvCategoryShirtMount.setOnClickListener(categoryListener);
        mTvCategoryCustom.setOnClickListener(categoryListener);
        mTvCategoryAround.setOnClickListener(categoryListener);

        // Added before setAdapter below; older Android versions reject header views added after an
        // adapter is set.
        mListView.getRefreshableView().addHeaderView(mViewHeader);

        // BOTH enables both directions: pull down calls refreshData to reset paging, and pull up
        // calls loadMoreData for the next page.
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

        mAdapter = new CardAdapter(mContext);
        mAdapter.setList(mListNewsColumn);
        mListView.setAdapter(mAdapter);

        // When nothing is cached, refreshView receives null and leaves everything as it is.
        refreshView(CacheUtil.get(mContext).getCacheEquipTrade());
    }

    @Override
    public void getData(int pageNumber) {
        GoodsTradeGoodsTradeListRequestBody requestBody = new GoodsTradeGoodsTradeListRequestBody();
        // The same fixed seller nick is sent with every page request.
        requestBody.setSeller_nick("\u5317\u534a\u7403\u56fd\u9645");
        // The page number comes from the PageUtil call in refreshData or loadMoreData.
        requestBody.setPage_number(String.valueOf(pageNumber));

        // Asynchronous; the reply reaches callback as a message with what
        // GOODS_TRADE_GOODS_TRADE_LIST.
        getRequestAdapter().goodsTradeGoodsTradeList(requestBody);
        // Set when the request is sent, not when it succeeds, so a failed first load is not posted
        // again on later visibility changes.
        mHasLoaded = true;
    }

    @Override
    public void refreshData() {
        // Every PageUtil call in this class passes 6, so resetting here and the isPullRefresh
        // checks in refreshView act on the same paging state.
        getData(PageUtil.pageReset(6));
    }

    @Override
    public void loadMoreData() {
        getData(PageUtil.pageAdd(6));
    }

    @Override
    public void callback(Message msg) {
        super.callback(msg);
        switch (msg.what) {
            case RequestAdapter.GOODS_TRADE_GOODS_TRADE_LIST:
                GoodsTradeGoodsTradeListResponse response = (GoodsTradeGoodsTradeListResponse) msg.obj;
                if (response != null && response.getHeader() != null) {
                    // On a non-success code the body is ignored and the header's error reason is
                    // shown as a toast.
                    if (response.getHeader().getErrorCode().equals(Params.ERROR_CODE_SUCCESS)) {
                        refreshView(response.getBody());
                    } else {
                        ToastUtil.show(mContext, response.getHeader().getErrorReason());
                    }
                }

                // Runs for every response, including null or error ones, so the refresh
                // spinner always stops.
                mListView.onRefreshComplete();
                break;
        }
    }

    /**
     * 刷新列表与banner
     *
     * @param responseBody
     */
    public void refreshView(GoodsTradeGoodsTradeListResponseBody responseBody) {
        // A null body, from an empty cache or a missing response body, changes nothing.
        if (responseBody != null) {

            // 需要缓存的数据
            if (PageUtil.isPullRefresh(6)) {
                // The cache is written only when PageUtil reports a pull refresh; otherwise the
                // cached body stays as it was.
                CacheUtil.get(mContext).setCacheEquipTrade(responseBody);
            }

            // banner
            if (PageUtil.isPullRefresh(6)) {

                // A null carousel keeps the banner's previous adapter, dots and visibility.
                if (responseBody.getCarousel() != null) {
                    mListCarousel.clear();
                    mListCarousel.addAll(responseBody.getCarousel());

                    mRecyclerViewPager.setAdapter(new BannerAdapter(mContext, mListCarousel));

                    // Example: 3 carousel items leave dots 0 to 2 visible and unselected and dots
                    // 3 to 9 gone; 12 items show all ten dots, and the last two items get no dot.
                    for (int i = 0; i < mIvDots.size(); i++) {
                        if (i < responseBody.getCarousel().size()) {
                            mIvDots.get(i).setVisibility(View.VISIBLE);
                            mIvDots.get(i).setSelected(false);
                        } else {
                            mIvDots.get(i).setVisibility(View.GONE);
                        }
                    }

                    mLayoutBanner.setVisibility(View.VISIBLE);
                }

                // 子分类
                if (responseBody.getTaobaoItemsCategory() != null) {
                    // Nothing in this class hides the category row again once it has been shown.
                    mListTaeSellerCategoryBundle =
                            ConvertUtil.parseTaeSellerCategory(responseBody.getTaobaoItemsCategory());
                    mLayoutCategory.setVisibility(View.VISIBLE);
                }
            }

            if (responseBody.getList() != null) {

                // A pull refresh replaces the list and a load-more appends to it. Example: a
                // refresh with 10 items gives 10, a load-more with 10 more gives 20, and the next
                // refresh brings it back to 10.
                if (PageUtil.isPullRefresh(6)) {
                    mListNewsColumn.clear();
                }

                mListNewsColumn.addAll(responseBody.getList());

                // Passes the mutated list back to the adapter after each change.
                mAdapter.setList(mListNewsColumn);
            }
        }
    }

    public void smoothTop() {
        if (mListView != null && mListView.getRefreshableView() != null) {
            // Position 0 is the first row including header views, so this scrolls to the banner
            // header.
            mListView.getRefreshableView().smoothScrollToPosition(0);
        }
    }
}
