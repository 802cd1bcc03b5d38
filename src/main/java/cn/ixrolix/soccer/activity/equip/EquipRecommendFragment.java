/*
 * Shows the equipment-recommend screen as a pull-to-refresh list of news columns topped by an
 * auto-looping banner with up to ten page dots. initView builds the header and list, then fills
 * them at once from the cached response. getData sends a paged column-list request whose reply
 * comes back through callback into refreshView. refreshData and loadMoreData differ only in how
 * PageUtil computes the page number. refreshView uses PageUtil.isPullRefresh(5) to decide whether
 * a reply replaces the cache, banner and list or only appends list items. The first request sets
 * mHasLoaded, so setUserVisibleHintCustom starts an automatic load only while it is still false.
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
import cn.ixrolix.soccer.bean.NewsColumnListRequestBody;
import cn.ixrolix.soccer.bean.NewsColumnListResponse;
import cn.ixrolix.soccer.bean.NewsColumnListResponseBody;
import cn.ixrolix.soccer.bean.entity.Carousel;
import cn.ixrolix.soccer.bean.entity.NewsColumn;
import cn.ixrolix.soccer.net.RequestAdapter;
import cn.ixrolix.soccer.util.CacheUtil;
import cn.ixrolix.soccer.util.HandlerUtil;
import cn.ixrolix.soccer.util.PageUtil;
import cn.ixrolix.soccer.util.Params;
import cn.ixrolix.soccer.util.ToastUtil;
import cn.ixrolix.soccer.util.ViewUtil;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 装备推荐 Fragment
 *
 */
public class EquipRecommendFragment extends BaseFragment {
    /**
     * Handed to mAdapter via setList in initView and again after each change in refreshView; the
     * instance is cleared and appended to, never reassigned.
     */
    private List<NewsColumn> mListNewsColumn = new ArrayList<>();

    @InjectView(R.id.listview)
    PullToRefreshListView mListView;
    private CardAdapter mAdapter;

    private View mViewHeader;

    private RecyclerViewPager mRecyclerViewPager;
    private List<Carousel> mListCarousel = new ArrayList<>();
    /**
     * Dot views in the same order as mDots, filled by initView and handed to
     * BannerPageChangedListener.
     */
    private List<ImageView> mIvDots = new ArrayList<>();
    /**
     * Ten dot ids, so at most ten dots can show; a carousel with more items leaves the extra pages
     * without a dot.
     */
    private int[] mDots = {R.id.iv_dot_1, R.id.iv_dot_2, R.id.iv_dot_3, R.id.iv_dot_4, R.id.iv_dot_5, R.id.iv_dot_6, R.id.iv_dot_7, R.id.iv_dot_8, R.id.iv_dot_9, R.id.iv_dot_10};
    private LinearLayout mLayoutInfo;
    private FrameLayout mLayoutBanner;
    private TextView mTvTitle;

    /**
     * Set true by getData, including requests from a manual pull, and never reset here; once true,
     * setUserVisibleHintCustom does nothing.
     */
    private boolean mHasLoaded = false;

    public EquipRecommendFragment() {
        // Required empty public constructor
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_equip_recommend, null);
        // Injection must run on the inflated view before onViewCreated calls initView, which uses
        // mListView right away.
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

    /**
     * The first time the page is visible, this starts the refresh indicator and requests data in a
     * 1 ms post; the null check covers the view being torn down before the post runs.
     */
    public void setUserVisibleHintCustom(boolean isVisibleToUser) {
        if (isVisibleToUser && !mHasLoaded) {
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

    @Override
    public void onDestroy() {
        // Stops the banner's auto-loop timer and detaches child views; the null checks cover a
        // fragment destroyed before its views were set up.
        super.onDestroy();
        if (mRecyclerViewPager != null) {
            mRecyclerViewPager.stopImageTimerTask();
            mRecyclerViewPager.removeAllViews();
        }
        if (mListView != null) {
            mListView.removeAllViews();
        }
    }

    /**
     * Handles the column-list response. Only error code "0" updates the view; other
     * codes toast the server reason.
     */
    @Override
    public void callback(Message msg) {
        super.callback(msg);
        // For a NEWS_COLUMN_LIST reply, onRefreshComplete runs whether the reply succeeded, failed
        // or was null, so the indicator from a pull or from setUserVisibleHintCustom always stops.
        switch (msg.what) {
            case RequestAdapter.NEWS_COLUMN_LIST: {
                NewsColumnListResponse response = (NewsColumnListResponse) msg.obj;
                if (response != null && response.getHeader() != null) {
                    if (response.getHeader().getErrorCode().equals(Params.ERROR_CODE_SUCCESS)) {
                        refreshView(response.getBody());
                    } else {
                        ToastUtil.show(mContext, response.getHeader().getErrorReason());
                    }
                }
                // 重置刷新
                mListView.onRefreshComplete();
            }
            break;
        }
    }

    @Override
    public void initView() {
        // 头部Layout
        mViewHeader = LayoutInflater.from(mContext).inflate(R.layout.layout_banner_header, mListView, false);
        // The header is inflated against mListView without attaching, then given full-width,
        // wrap-content AbsListView.LayoutParams, the params type ListView rows use.
        mViewHeader.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mLayoutBanner = (FrameLayout) mViewHeader.findViewById(R.id.layout_banner);
        mRecyclerViewPager = (RecyclerViewPager) mViewHeader.findViewById(R.id.recyclerviewpager);
        mRecyclerViewPager.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mRecyclerViewPager.setClipToPadding(false);
        mRecyclerViewPager.setLoopEnable(true);
        mRecyclerViewPager.setAutoLoopEnable(true);
        // The listener receives mIvDots before the loop below fills it; that list is filled in
        // place, not replaced.
        mRecyclerViewPager.addOnPageChangedListener(new BannerPageChangedListener(mIvDots));
        mRecyclerViewPager.addOnLayoutChangeListener(new BannerLayoutChangeListener(mRecyclerViewPager));
        mRecyclerViewPager.setOnScrollListener(new BannerScrollListener(mRecyclerViewPager));

        mLayoutInfo = (LinearLayout) mViewHeader.findViewById(R.id.layout_info);
        mTvTitle = (TextView) mViewHeader.findViewById(R.id.tv_title);

        // Clearing first keeps a repeated initView from appending a second set of dots; every dot
        // starts hidden until refreshView knows the carousel size.
        mIvDots.clear();
        for (int i = 0; i < mDots.length; i++) {
            mIvDots.add(i, (ImageView) mViewHeader.findViewById(mDots[i]));
            mIvDots.get(i).setVisibility(View.GONE);
        }

        ViewUtil.resizeBanner(mContext, mLayoutBanner);

        // 下拉上拉加载更多
        mListView.getRefreshableView().addHeaderView(mViewHeader);
        // BOTH enables both gestures: pulling down calls refreshData and pulling up calls
        // loadMoreData.
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> listViewPullToRefreshBase) {
                refreshData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> listViewPullToRefreshBase) {
                loadMoreData();
            }
        });

        // 数据
        mAdapter = new CardAdapter(mContext);
        mAdapter.setList(mListNewsColumn);
        mListView.setAdapter(mAdapter);
        // Shows the last cached response before any network reply arrives; refreshView does
        // nothing if the cache returns null.
        refreshView(CacheUtil.get(mContext).getCacheEquipRecommend());
    }

    @Override
    public void getData(int pageNumber) {
        // Page number and row count are sent as strings; the reply arrives in callback as
        // NEWS_COLUMN_LIST.
        NewsColumnListRequestBody requestBody = new NewsColumnListRequestBody();
        requestBody.setColumn_type(Params.PARAM_COLUMN_LIST_COLUMN_TYPE_EQUIP);
        requestBody.setPage_number(String.valueOf(pageNumber));
        requestBody.setPage_rows(String.valueOf(PageUtil.defaultCount()));
        getRequestAdapter().newsColumnList(requestBody);

        mHasLoaded = true;
    }

    @Override
    public void refreshData() {
        getData(PageUtil.pageReset(5));
    }

    @Override
    public void loadMoreData() {
        getData(PageUtil.pageAdd(5));
    }

    /**
     * A null body changes nothing. For example, a refresh body with a three-item carousel and 20
     * list items shows dots 0 to 2 unselected, hides dots 3 to 9 and leaves exactly those 20 items
     * in the list.
     */
    public void refreshView( NewsColumnListResponseBody responseBody) {
        if (responseBody != null) {
            // 刷新頁面時緩存響應體
            if(PageUtil.isPullRefresh(5))
                CacheUtil.get(mContext).setCacheEquipRecommend(responseBody);

            // 刷新 頭部 輪播圖
            if(PageUtil.isPullRefresh(5)) {
                // A missing carousel hides the whole header; a later refresh with one shows it
                // again.
                if (responseBody.getCarousel() == null) {
                    mViewHeader.setVisibility(View.GONE);
                    mLayoutBanner.setVisibility(View.GONE);
                }
                if (responseBody.getCarousel() != null) {
                    mListCarousel.clear();
                    mListCarousel.addAll(responseBody.getCarousel());
                    // A new BannerAdapter is built over the refilled mListCarousel on each
                    // refresh.
                    mRecyclerViewPager.setAdapter(new BannerAdapter(mContext, mListCarousel));
                    mViewHeader.setVisibility(View.VISIBLE);
                    mLayoutBanner.setVisibility(View.VISIBLE);
                }
                // 根据轮播条目数，显示对应数量的底部圆圈
                for (int i = 0; i < mIvDots.size(); i++) {
                    // A null carousel hides every dot.
                    if (responseBody.getCarousel() != null && i < responseBody.getCarousel().size()) {
                        mIvDots.get(i).setVisibility(View.VISIBLE);
                        mIvDots.get(i).setSelected(false);
                    } else {
                        mIvDots.get(i).setVisibility(View.GONE);
                    }
                }
            }

            // 刷新 列表
            if (responseBody.getList() != null) {
                if(PageUtil.isPullRefresh(5))
                    mListNewsColumn.clear();
                mListNewsColumn.addAll(responseBody.getList());
                mAdapter.setList(mListNewsColumn);
            }
        }
    }

    /**
     * Position 0 counts header rows, so this scrolls to the very top, banner header included.
     */
    public void smoothTop() {
        if (mListView != null && mListView.getRefreshableView() != null) {
            mListView.getRefreshableView().smoothScrollToPosition(0);
        }
    }

}
