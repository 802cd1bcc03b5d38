/*
 * Shows a pull-to-refresh list of news cards, with a looping banner carousel added to it as a
 * header view. initView builds the header, its indicator dots and the list, then shows the cached
 * body. Loading starts only when setUserVisibleHintCustom is called while the view is visible.
 * After that, pull-down and pull-up send getData requests, and the reply reaches callback as a
 * NEWS_COLUMN_LIST message. refreshView applies a reply: on a pull refresh it updates the cache,
 * the carousel, the dots and the rows, and on a load-more it only appends rows. PageUtil is called
 * with the same argument 2 throughout.
 */
package cn.ixrolix.soccer.activity.video;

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

public class VideoRecommendFragment extends BaseFragment {
    @InjectView(R.id.listview)
    PullToRefreshListView mListView;

    private LinearLayout mLayoutInfo;//banner信息的View
    private TextView mTvTitle;//banner的标题
    private RecyclerViewPager mRecyclerViewPager;//无限轮播
    private FrameLayout mLayoutBanner;
    private CardAdapter mAdapter;
    private List<NewsColumn> mListNewsColumn = new ArrayList<>();
    /**
     * Given to BannerPageChangedListener in initView before it is filled; it holds one ImageView
     * for each id in mDots.
     */
    private List<ImageView> mIvDots = new ArrayList<>();//需要的指示点列表
    /**
     * Ten dot ids, so at most ten indicator dots can show, however many carousel entries arrive.
     */
    private int[] mDots = {R.id.iv_dot_1, R.id.iv_dot_2, R.id.iv_dot_3, R.id.iv_dot_4, R.id.iv_dot_5, R.id.iv_dot_6, R.id.iv_dot_7, R.id.iv_dot_8, R.id.iv_dot_9, R.id.iv_dot_10};
    /**
     * Cleared and refilled on each pull refresh that has a carousel; every BannerAdapter is built
     * over this list.
     */
    private List<Carousel> mListCarousel = new ArrayList<>();//存放列表,是无限轮播的数据源
    /**
     * Hidden whenever a pull refresh arrives without a carousel.
     */
    private View mViewHeader;//要被添加进ListView的headerview
    private boolean mHasLoaded = false;

    public VideoRecommendFragment() {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_video_recommend, null);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        //停止轮播的定时任务并移除子View
        if (mRecyclerViewPager != null) {
            // The auto-loop timer is stopped before the pager's child views are removed.
            mRecyclerViewPager.stopImageTimerTask();
            mRecyclerViewPager.removeAllViews();
        }

        if (mListView != null) {
            mListView.removeAllViews();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Only calls super; the automatic first load lives in setUserVisibleHintCustom, which some
        // other code must call.
        super.setUserVisibleHint(isVisibleToUser);
    }

    public void setUserVisibleHintCustom(boolean isVisibleToUser) {
        // Like the list-only variant, but with a 200 ms delay; if mListView is still null then,
        // mHasLoaded stays false and a later call retries.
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
    public void callback(Message msg) {
        super.callback(msg);

        switch (msg.what) {
            case RequestAdapter.NEWS_COLUMN_LIST:
                NewsColumnListResponse newsColumnListResponse = (NewsColumnListResponse) msg.obj;
                if (newsColumnListResponse != null && newsColumnListResponse.getHeader() != null) {
                    if (newsColumnListResponse.getHeader().getErrorCode().equals(Params.ERROR_CODE_SUCCESS)) {
                        refreshView(newsColumnListResponse.getBody());
                    } else {
                        ToastUtil.show(mContext, newsColumnListResponse.getHeader().getErrorReason());
                    }
                }
                // Ends the refresh indicator for every reply, whether it was a success, an error
                // or null.
                mListView.onRefreshComplete();
                break;
            default:
                break;
        }
    }

    @Override
    public void initView() {
        //加载RecyclerView
        mViewHeader = LayoutInflater.from(mContext).inflate(R.layout.layout_banner_header, mListView, false);
        mViewHeader.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
        mLayoutBanner = (FrameLayout) mViewHeader.findViewById(R.id.layout_banner);
        mRecyclerViewPager = (RecyclerViewPager) mViewHeader.findViewById(R.id.recyclerviewpager);
        // A horizontal manager makes the pager page sideways.
        mRecyclerViewPager.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mRecyclerViewPager.setClipToPadding(false);

        //开启循环和自动轮播
        mRecyclerViewPager.setLoopEnable(true);
        mRecyclerViewPager.setAutoLoopEnable(true);

        mRecyclerViewPager.addOnPageChangedListener(new BannerPageChangedListener(mIvDots));
        mRecyclerViewPager.addOnLayoutChangeListener(new BannerLayoutChangeListener(mRecyclerViewPager));
        mRecyclerViewPager.setOnScrollListener(new BannerScrollListener(mRecyclerViewPager));

        //上面的Info面板
        mLayoutInfo = (LinearLayout) mViewHeader.findViewById(R.id.layout_info);
        mTvTitle = (TextView) mViewHeader.findViewById(R.id.tv_title);
        // Clearing first means a second initView call refills slots 0 to 9 instead of growing the
        // list past ten.
        mIvDots.clear();
        for (int i = 0; i < mDots.length; i++) {
            mIvDots.add(i, (ImageView) mViewHeader.findViewById(mDots[i]));
            // Every dot starts hidden; refreshView shows one dot for each carousel entry.
            mIvDots.get(i).setVisibility(View.GONE);
        }

        //设置Banner的尺寸
        ViewUtil.resizeBanner(mContext, mLayoutBanner);

        //加载PullToRefreshListView
        mListView.getRefreshableView().addHeaderView(mViewHeader);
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
        mAdapter = new CardAdapter(mContext);
        mAdapter.setList(mListNewsColumn);
        mListView.setAdapter(mAdapter);

        //先用缓存数据填充列表
        refreshView(CacheUtil.get(mContext).getCacheVideoRecommend());
    }

    @Override
    public void getData(int pageNumber) {
        NewsColumnListRequestBody newsColumnListRequestBody = new NewsColumnListRequestBody();
        newsColumnListRequestBody.setColumn_type(Params.PARAM_COLUMN_LIST_COLUMN_TYPE_VIDEO_RECOMMEND);
        newsColumnListRequestBody.setPage_number(String.valueOf(pageNumber));
        newsColumnListRequestBody.setPage_rows(String.valueOf(PageUtil.defaultCount()));
        getRequestAdapter().newsColumnList(newsColumnListRequestBody);
        // Set when the request is sent, so a failed request does not start another automatic load.
        mHasLoaded = true;
    }

    @Override
    public void refreshData() {
        getData(PageUtil.pageReset(2));
    }

    @Override
    public void loadMoreData() {
        getData(PageUtil.pageAdd(2));
    }

    public void refreshView(NewsColumnListResponseBody responseBody) {
        if (responseBody != null) {
            // Only a pull refresh stores the body, so load-more pages never replace the cached
            // first page.
            if (PageUtil.isPullRefresh(2)) {
                CacheUtil.get(mContext).setCacheVideoRecommend(responseBody);
            }
            //说明这一页是在拉下来刷新
            if (PageUtil.isPullRefresh(2)) {
                // A null carousel hides the header; a later refresh that has a carousel shows it
                // again.
                if (responseBody.getCarousel() == null) {
                    mViewHeader.setVisibility(View.GONE);
                    mLayoutBanner.setVisibility(View.GONE);
                }
                //更新顶部的轮播图控件
                if (responseBody.getCarousel() != null) {
                    mListCarousel.clear();
                    mListCarousel.addAll(responseBody.getCarousel());
                    // Each refresh with a carousel installs a new BannerAdapter over the refilled
                    // mListCarousel.
                    mRecyclerViewPager.setAdapter(new BannerAdapter(mContext, mListCarousel));
                    mViewHeader.setVisibility(View.VISIBLE);
                    mLayoutBanner.setVisibility(View.VISIBLE);
                }
                //更新指示点的数目
                for (int i = 0; i < mIvDots.size(); i++) {
                    if (responseBody.getCarousel() != null && i < responseBody.getCarousel().size()) {
                        mIvDots.get(i).setVisibility(View.VISIBLE);
                        mIvDots.get(i).setSelected(false);
                    } else {
                        mIvDots.get(i).setVisibility(View.GONE);
                    }
                }
            }
            if (responseBody.getList() != null) {
                //如果是下拉刷新，那么重置列表后再更新
                if (PageUtil.isPullRefresh(2)) {
                    // Pull refresh replaces the rows and load-more appends them; a null list
                    // leaves the rows as they are.
                    mListNewsColumn.clear();
                }
                mListNewsColumn.addAll(responseBody.getList());
                mAdapter.setList(mListNewsColumn);
            }
        }
    }

    public void smoothTop() {
        // Position 0 is the banner header, so this scrolls back to the carousel; it does nothing
        // before the view exists.
        if (mListView != null) {
            if (mListView.getRefreshableView() != null) {
                mListView.getRefreshableView().smoothScrollToPosition(0);
            }
        }
    }
}
