/*
 * Shows one trade sub-category's goods in a pull-to-refresh grid, pages through them, and opens an
 * item's detail page on tap. The category id and name arrive as fragment arguments and are
 * injected in onCreateView, and the id goes into every request. Pulling down resets mPageNo and
 * reloads, while pulling up advances it and appends. Replies arrive asynchronously in callback,
 * which fills the list or shows the error reason, rolls back a failed load-more page and ends the
 * refresh animation. The adapter, the click handler and refreshView all share the one list mList.
 */
package cn.ixrolix.soccer.activity.equip;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.ixrolix.soccer.R;
import cn.ixrolix.soccer.activity.BaseFragment;
import cn.ixrolix.soccer.bean.GoodsTradeSelectItemsRequestBody;
import cn.ixrolix.soccer.bean.GoodsTradeSelectItemsResponse;
import cn.ixrolix.soccer.bean.GoodsTradeSelectItemsResponseBody;
import cn.ixrolix.soccer.bean.entity.TaeItem;
import cn.ixrolix.soccer.helper.TaobaoHelper;
import cn.ixrolix.soccer.net.RequestAdapter;
import cn.ixrolix.soccer.util.PageUtil;
import cn.ixrolix.soccer.util.Params;
import cn.ixrolix.soccer.util.ToastUtil;

import com.f2prateek.dart.Dart;
import com.f2prateek.dart.InjectExtra;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import java.util.ArrayList;
import java.util.List;

public class EquipTradeListFragment extends BaseFragment {

    public final static String EXTRA_TRADE_SUB_CATEGORY_ID = "extra_trade_sub_category_id";
    public final static String EXTRA_TRADE_SUB_CATEGORY_NAME = "extra_trade_sub_category_name";

    @InjectView(R.id.gridview)
    PullToRefreshGridView mGridView;
    private TextView mTvEmptyHint;
    private View mEmptyView;

    private List<TaeItem> mList = new ArrayList<>();
    private EquipTradeListAdapter mAdapter;
    /**
     * This tab's page; each tab of the trade list pages on its own.
     */
    private int mPageNo = PageUtil.INDEX;

    @InjectExtra(EXTRA_TRADE_SUB_CATEGORY_ID)
    String mExtraTradeCategoryId;
    @InjectExtra(EXTRA_TRADE_SUB_CATEGORY_NAME)
    String mExtraTradeCategoryName;

    /**
     * Puts both values into the fragment's arguments, which onCreateView reads back; a null id or
     * name there makes the extra injection throw IllegalStateException.
     */
    public static EquipTradeListFragment get(String categoryId, String categoryName) {

        Bundle args = new Bundle();
        args.putString(EXTRA_TRADE_SUB_CATEGORY_ID, categoryId);
        args.putString(EXTRA_TRADE_SUB_CATEGORY_NAME, categoryName);
        EquipTradeListFragment fragment = new EquipTradeListFragment();
        fragment.setArguments(args);

        return fragment;
    }

    public EquipTradeListFragment() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_equip_trade_list, null);
        // Must run before initView, which uses mGridView.
        ButterKnife.inject(this, view);

        // Extras are injected here, before onViewCreated calls refreshData, so the first request
        // already carries the category id; with no arguments both fields stay null.
        Bundle args = this.getArguments();
        if (args != null) {
            Dart.inject(this, args);
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        refreshData();
    }

    @Override
    public void callback(Message msg) {
        super.callback(msg);
        switch (msg.what) {
            // Replies of any other type are left to super.callback alone.
            case RequestAdapter.GOODS_TRADE_SELECT_ITEMS:
                GoodsTradeSelectItemsResponse response = (GoodsTradeSelectItemsResponse) msg.obj;
                if (response != null && response.getHeader() != null) {
                    if (response.getHeader().getErrorCode().equals(Params.ERROR_CODE_SUCCESS)) {
                        refreshView(response.getBody());
                    } else {
                        ToastUtil.show(mContext, response.getHeader().getErrorReason());
                    }
                }
                // A load-more that failed gives its page back, so the next pull up asks for it
                // again.
                if ((response == null || response.getHeader() == null || !response.getHeader().getErrorCode().equals(Params.ERROR_CODE_SUCCESS))
                        && mPageNo > PageUtil.INDEX) {
                    mPageNo--;
                }
                // Runs for success, failure and a null reply alike, so the pull indicator stops in
                // every case.
                mGridView.onRefreshComplete();
                break;
        }
    }

    @Override
    public void initView() {
        super.initView();
        // The empty view's text view is kept so refreshView can set the hint when a reply has no
        // items.
        mEmptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_data_empty, null);
        mTvEmptyHint = (TextView) mEmptyView.findViewById(R.id.textview);
        mGridView.setEmptyView(mEmptyView);
        // BOTH enables pull down to refresh and pull up for the next page.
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
        mAdapter = new EquipTradeListAdapter(mContext);
        mAdapter.setList(mList);
        mGridView.setAdapter(mAdapter);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes mList directly because the adapter shows that same list; a null
                // entry is ignored.
                TaeItem item = mList.get(position);
                if (item != null) {
                    TaobaoHelper.showItemDetailPage(mActivity, item.getOpen_iid());
                }
            }
        });
    }

    @Override
    public void getData(int pageNumber) {
        GoodsTradeSelectItemsRequestBody body = new GoodsTradeSelectItemsRequestBody();
        // The seller nick is a fixed string, so only the category and the page vary between
        // requests.
        body.setSeller_nick("示例店铺");
        body.setSeller_cids(mExtraTradeCategoryId);
        // The page number is this tab's own; refresh resets it and load-more advances it before
        // the request.
        body.setPage_no(String.valueOf(pageNumber));
        getRequestAdapter().goodsTradeSelectItems(body);
    }

    @Override
    public void refreshData() {
        // Example: after two load-mores mPageNo is INDEX+2; a pull down sets it back to INDEX, so
        // refreshView clears mList before adding the new page.
        getData(mPageNo = PageUtil.INDEX);
    }

    @Override
    public void loadMoreData() {
        // Pre-increments so the page sent and the stored page match; from INDEX the request asks
        // for INDEX+1.
        getData(++mPageNo);
    }

    public void refreshView(GoodsTradeSelectItemsResponseBody body) {
        if (body != null) {
            if (body.getItems() != null) {
                // A first-page reply replaces the list, and any later page is appended to what is
                // already shown.
                if (mPageNo == PageUtil.INDEX) {
                    mList.clear();
                }
                mList.addAll(body.getItems());
                mAdapter.setList(mList);
            } else {
                // With no items the list is left untouched and only the hint changes; the grid
                // shows that hint when the adapter has nothing.
                mTvEmptyHint.setText("这里空空如也~");
            }
        } else {
            mTvEmptyHint.setText("这里空空如也~");
        }
    }
}
