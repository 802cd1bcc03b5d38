/*
 * Shows a pull-to-refresh grid of signed-equipment entries, loaded page by page from the goods
 * signature endpoint. It runs in browse mode, with a filter icon, or in result mode, where the
 * player, club and season extras narrow the query. onCreate injects views and extras, builds the
 * title bar for the mode, wires the grid in initView and requests page one. Pull-down resets the
 * page through PageUtil and pull-up advances it; getData sends the request, and callback passes a
 * successful body to refreshView, which appends rows to mList and clears it first on a pull
 * refresh. Tapping an item converts that entry and routes to its detail.
 */
package cn.ixrolix.soccer.activity.equip;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.ixrolix.soccer.R;
import cn.ixrolix.soccer.activity.BaseActivity;
import cn.ixrolix.soccer.bean.GoodsTradeGoodsSignatureGenuineRequestBody;
import cn.ixrolix.soccer.bean.GoodsTradeGoodsSignatureGenuineResponse;
import cn.ixrolix.soccer.bean.GoodsTradeGoodsSignatureGenuineResponseBody;
import cn.ixrolix.soccer.bean.entity.NewsColumn;
import cn.ixrolix.soccer.bean.entity.NewsCom;
import cn.ixrolix.soccer.net.RequestAdapter;
import cn.ixrolix.soccer.util.ConvertUtil;
import cn.ixrolix.soccer.util.LogUtil;
import cn.ixrolix.soccer.util.PageUtil;
import cn.ixrolix.soccer.util.Params;
import cn.ixrolix.soccer.util.Router;
import cn.ixrolix.soccer.util.ThemeUtil;
import cn.ixrolix.soccer.util.ToastUtil;

import com.f2prateek.dart.Dart;
import com.f2prateek.dart.InjectExtra;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import java.util.ArrayList;
import java.util.List;

/**
 *  签名装备列表页 (默认) / 筛选结果页
 */
public class EquipShirtMountActivity extends BaseActivity {

    /**
     * Intent keys. They must match the strings the extra injector looks up, and all four must be
     * present or injection throws.
     */
    public static final String EXTRA_MODE = "extra_mode";
    public static final String EXTRA_PLAYER = "extra_player";
    public static final String EXTRA_CLUB = "extra_club";
    public static final String EXTRA_SEASON = "extra_season";

    // 筛选
    public static final int MODE_FILTER = 0;
    // 结果
    public static final int MODE_RESULT = 1;
    /**
     * Filled by Dart.inject in onCreate. The mode chooses the title bar; the three filter strings
     * feed getData.
     */
    @InjectExtra(EXTRA_MODE)
    int mExtraMode;
    @InjectExtra(EXTRA_PLAYER)
    String mExtraPlayer;
    @InjectExtra(EXTRA_CLUB)
    String mExtraClub;
    @InjectExtra(EXTRA_SEASON)
    String mExtraSeason;
    private static final int REQUEST_FILTER = 200;
    @InjectView(R.id.gridview) PullToRefreshGridView mGridView;
    @InjectView(R.id.view_bg) View mViewBg;
    @InjectView(R.id.layout_category) LinearLayout mLayoutCategory;
    @InjectView(R.id.tv_category_player) TextView mTvCategoryPlayer;
    @InjectView(R.id.tv_category_club) TextView mTvCategoryClub;
    @InjectView(R.id.tv_category_season) TextView mTvCategorySeason;
    /**
     * Mounted on the grid in initView and given mList, the same list refreshView fills.
     */
    private EquipGroupForShirtMountAdapter mAdapter;
    /**
     * Inflated in initView and set as the grid's empty view; mTvEmptyHint is its text, which
     * refreshView sets when a reply carries no list.
     */
    private View mEmptyView;
    private TextView mTvEmptyHint;
    /**
     * Tapping the background only calls showCategoryMenu(false). Each category label also sets
     * mParamCategory to its label text and reloads from the first page, so that text goes out as
     * the request's type.
     */
    @OnClick({R.id.view_bg, R.id.tv_category_player, R.id.tv_category_club, R.id.tv_category_season})
    void onClicks(View view) {
        switch (view.getId()) {
            case R.id.view_bg:
                showCategoryMenu(false);
                break;
            case R.id.tv_category_player:
                showCategoryMenu(false);
                mParamCategory = "球员";
                refreshData();
                break;
            case R.id.tv_category_club:
                showCategoryMenu(false);
                mParamCategory = "俱乐部";
                refreshData();
                break;
            case R.id.tv_category_season:
                showCategoryMenu(false);
                mParamCategory = "赛季";
                refreshData();
                break;

        }
    }
    /**
     * Backing list shared with the adapter. refreshView appends each page to it and clears it only
     * when the load was a pull refresh.
     */
    final List<NewsColumn> mList = new ArrayList<>();
    /**
     * An empty value means no type filter; only the category labels in onClicks change it.
     */
    private String mParamCategory = "";
    /**
     * Menu ids matched in onMenuSelected; MENU_FILTER is the id given to the filter icon in
     * onCreate.
     */
    private static final int MENU_TITLE = 1;
    private static final int MENU_FILTER = 2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_equip_shirt_mount);
        // Views and extras must be injected before the mode switch and initView, which read
        // mExtraMode and mGridView.
        ButterKnife.inject(this);
        Dart.inject(this);
        // MODE_FILTER titles the page "all" and adds the filter icon. MODE_RESULT titles it
        // "search results" and leaves the right bar empty. Any other value keeps the title bar as
        // it was before this switch.
        switch (mExtraMode) {
            case MODE_FILTER:
                clearTitleContainer();
                addTitleTextView("全部");
                clearRightContainer();
                addRightImageView(ThemeUtil.getEquipShirtMountFilterIcon(), MENU_FILTER);
                break;
            case MODE_RESULT:
                clearTitleContainer();
                addTitleTextView("搜索结果");
                clearRightContainer();
                break;
            default:
                break;
        }
        // initView runs before refreshData so the adapter and the refresh listener exist when the
        // reply arrives.
        initView();
        refreshData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onMenuSelected(int id) {
        super.onMenuSelected(id);
        switch (id) {
            case MENU_TITLE:
                showCategoryMenu(true);
                break;
            case MENU_FILTER:
                // The filter screen reopens this activity through Router with the chosen player,
                // club and season.
                Router.openEquipShirtMountFilterActivity(mContext);
                break;
            default:
                break;
        }
    }

    @Override
    public void initView() {
        super.initView();
        mEmptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_data_empty, null);
        mTvEmptyHint = (TextView) mEmptyView.findViewById(R.id.textview);
        mGridView.setEmptyView(mEmptyView);
        // BOTH enables pull-down and pull-up; the listener below maps them to refreshData and
        // loadMoreData.
        mGridView.setMode(PullToRefreshBase.Mode.BOTH);
        mGridView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
                refreshData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
                loadMoreData();
            }
        });
        mAdapter = new EquipGroupForShirtMountAdapter(mContext);
        mAdapter.setList(mList);
        mGridView.setAdapter(mAdapter);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int positionReal = position;
                // Positions outside mList are ignored, and so are null entries and entries that
                // ConvertUtil cannot turn into a NewsCom.
                if (positionReal >= 0 && positionReal < mList.size()) {
                    NewsColumn newsColumn = mList.get(positionReal);
                    if (newsColumn != null) {
                        NewsCom newsCom = ConvertUtil.parseNewsCom(newsColumn);
                        if (newsCom != null) {
                            Router.openByNewsCom(mContext, newsCom);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void getData(int page) {
        super.getData(page);
        GoodsTradeGoodsSignatureGenuineRequestBody body = new GoodsTradeGoodsSignatureGenuineRequestBody();
        // Each filter is set on the body only when it is non-empty, so an unset category or extra
        // never reaches the request.
        if (!TextUtils.isEmpty(mParamCategory)) {
            body.setType(mParamCategory);
        }
        if (!TextUtils.isEmpty(mExtraPlayer)) {
            body.setPlayertype(mExtraPlayer);
        }
        if (!TextUtils.isEmpty(mExtraClub)) {
            body.setClubtype(mExtraClub);
        }
        if (!TextUtils.isEmpty(mExtraSeason)) {
            body.setSeasontype(mExtraSeason);
        }
        // The page number comes from the caller, via PageUtil's reset or advanced value, and the
        // page size from PageUtil.defaultCount; both are sent as strings.
        body.setPage_number(String.valueOf(page));
        body.setPage_rows(String.valueOf(PageUtil.defaultCount()));
        // The reply is handled in callback under the GOODS_TRADE_GOODS_SIGNATURE_GENUINE message
        // id.
        getRequestAdapter().goodsTradeGoodsSignatureGenuine(body);
        LogUtil.i("请求参数："
                + "\nmParamCategory -> " + mParamCategory
                + "\nmExtraPlayer -> " + mExtraPlayer
                + "\nmExtraClub -> " + mExtraClub
                + "\nmExtraSeason -> " + mExtraSeason);
    }

    @Override
    public void refreshData() {
        super.refreshData();
        // PageUtil supplies the page number here; refreshView later asks PageUtil.isPullRefresh
        // whether to clear mList before appending.
        getData(PageUtil.pageReset());
    }

    @Override
    public void loadMoreData() {
        super.loadMoreData();
        // Uses the next page from PageUtil, so the reply is appended to the rows already shown.
        getData(PageUtil.pageAdd());
    }

    @Override
    public void callback(Message msg) {
        super.callback(msg);
        switch(msg.what) {
            // Other ids fall through untouched.
            case RequestAdapter.GOODS_TRADE_GOODS_SIGNATURE_GENUINE: {
                // A null response or null header skips both branches below and leaves the list as
                // it was.
                GoodsTradeGoodsSignatureGenuineResponse response = (GoodsTradeGoodsSignatureGenuineResponse) msg.obj;
                if (response != null && response.getHeader() != null) {
                    if (response.getHeader().getErrorCode().equals(Params.ERROR_CODE_SUCCESS)) {
                        refreshView(response.getBody());
                    } else {
                        // On an error code, the server's reason is shown as a toast and the
                        // current rows stay.
                        ToastUtil.show(mContext, response.getHeader().getErrorReason());
                    }
                }
                // Called on every reply, success or not, so the pull indicator never stays
                // spinning.
                mGridView.onRefreshComplete();
                break;
            }
        }
    }

    /**
     * A null body or a null list only sets the empty-hint text and keeps mList as it is. Otherwise
     * the page's rows are appended, after a clear when the load was a pull refresh. Example: two
     * pages of 10 rows give 20 rows; a following pull-down leaves only the new 10.
     */
    private void refreshView(GoodsTradeGoodsSignatureGenuineResponseBody body) {
        if (body == null) {
            mTvEmptyHint.setText("这里空空如也~");
        } else {
            if (body.getList() == null) {
                mTvEmptyHint.setText("这里空空如也~");
            } else {
                if (PageUtil.isPullRefresh()) {
                    mList.clear();
                }
                mList.addAll(body.getList());
                // Hands the updated mList back to the adapter so the grid reflects the new rows.
                mAdapter.setList(mList);
            }
        }
    }

    private void showCategoryMenu(boolean isShow) {
    }

}
