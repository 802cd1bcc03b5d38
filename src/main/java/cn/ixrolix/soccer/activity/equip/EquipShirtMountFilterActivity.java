/*
 * Lets the user pick at most one player, one club and one season from category lists loaded from
 * the dynamic category endpoint, then opens the signed-equipment list with those picks. onCreate
 * binds the grids, sets the title, syncs the right bar and requests the categories. callback
 * passes a successful body to refreshView, which appends the first FilterData's three lists. Each
 * grid tap toggles a single selection and stores its label. setRightIcon shows a search button
 * while anything is selected, and tapping it (menu id 0) hands the three labels to Router, empty
 * when unset.
 */
package cn.ixrolix.soccer.activity.equip;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.ixrolix.soccer.R;
import cn.ixrolix.soccer.activity.BaseActivity;
import cn.ixrolix.soccer.bean.GoodsTradeDynamicCategoryRequestBody;
import cn.ixrolix.soccer.bean.GoodsTradeDynamicCategoryResponse;
import cn.ixrolix.soccer.bean.GoodsTradeDynamicCategoryResponseBody;
import cn.ixrolix.soccer.bean.entity.FilterData;
import cn.ixrolix.soccer.bean.entity.MetaData;
import cn.ixrolix.soccer.net.RequestAdapter;
import cn.ixrolix.soccer.util.PageUtil;
import cn.ixrolix.soccer.util.Params;
import cn.ixrolix.soccer.util.Router;
import cn.ixrolix.soccer.util.ToastUtil;
import cn.ixrolix.soccer.widget.FitGridView;

import java.util.ArrayList;

public class EquipShirtMountFilterActivity extends BaseActivity {

    @InjectView(R.id.gv_player) FitGridView mGvPlayer;
    @InjectView(R.id.gv_club) FitGridView mGvClub;
    @InjectView(R.id.gv_season) FitGridView mGvSeason;
    private EquipShirtMountFilterAdapter mAdapterPlayer;
    private EquipShirtMountFilterAdapter mAdapterClub;
    private EquipShirtMountFilterAdapter mAdapterSeason;
    /**
     * Records whether the search text is in the right bar, so repeated selections do not add it
     * again.
     */
    private boolean mIsShowSearch;
    /**
     * Label of the selected entry in each grid, or empty when none is selected; these three values
     * are what the search button sends.
     */
    private String mParamPlayer = "";
    private String mParamClub = "";
    private String mParamSeason = "";
    /**
     * Shared with the adapters. Each MetaData's selected flag is the selection state that
     * checkHasSelected reads.
     */
    private ArrayList<MetaData> mListPlayer = new ArrayList<>();
    private ArrayList<MetaData> mListClub = new ArrayList<>();
    private ArrayList<MetaData> mListSeason = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_equip_shirt_mount_filter);
        ButterKnife.inject(this);
        setTitle("搜索");
        // Runs before any data loads, when nothing is selected, so it clears the right bar.
        setRightIcon();
        initView();
        refreshData();
    }

    @Override
    protected void onMenuSelected(int id) {
        super.onMenuSelected(id);
        switch (id) {
            // Id 0 is the one setRightIcon gives the search text.
            case 0:
                // Unselected categories go out as empty strings, which the list activity leaves
                // out of its request.
                Router.openEquipShirtMountActivity(mContext, mParamPlayer, mParamClub, mParamSeason);
                break;
        }
    }

    @Override
    public void initView() {
        super.initView();
        mAdapterPlayer = new EquipShirtMountFilterAdapter(mContext);
        mAdapterPlayer.setList(mListPlayer);
        mGvPlayer.setAdapter(mAdapterPlayer);
        mGvPlayer.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping the selected item clears it and its label; tapping another item selects
                // only that one. Example: with item 1 selected, tapping item 3 sets 1 to false and
                // 3 to true, and stores item 3's label.
                if (mListPlayer.get(position).isSelected()) {   // 点击重复
                    mListPlayer.get(position).setSelected(false);
                    mAdapterPlayer.setList(mListPlayer);
                    mParamPlayer = "";
                } else {    // 点击新值
                    for (int i = 0; i < mListPlayer.size(); i++) {
                        mListPlayer.get(i).setSelected(i == position);
                    }
                    mAdapterPlayer.setList(mListPlayer);
                    mParamPlayer = mListPlayer.get(position).getLabel();
                }
                // Re-evaluates the search button after every change, because it depends on
                // selections in all three grids.
                setRightIcon();
            }
        });
        mAdapterClub = new EquipShirtMountFilterAdapter(mContext);
        mAdapterClub.setList(mListClub);
        mGvClub.setAdapter(mAdapterClub);
        mGvClub.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same toggle as the player grid, applied to mListClub and mParamClub.
                if (mListClub.get(position).isSelected()) {
                    mListClub.get(position).setSelected(false);
                    mAdapterClub.setList(mListClub);
                    mParamClub = "";
                } else {
                    for (int i = 0; i < mListClub.size(); i++) {
                        mListClub.get(i).setSelected(i == position);
                    }
                    mAdapterClub.setList(mListClub);
                    mParamClub = mListClub.get(position).getLabel();
                }
                setRightIcon();
            }
        });
        mAdapterSeason = new EquipShirtMountFilterAdapter(mContext);
        mAdapterSeason.setList(mListSeason);
        mGvSeason.setAdapter(mAdapterSeason);
        mGvSeason.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same toggle as the player grid, applied to mListSeason and mParamSeason.
                if (mListSeason.get(position).isSelected()) {
                    mListSeason.get(position).setSelected(false);
                    mAdapterSeason.setList(mListSeason);
                    mParamSeason = "";
                } else {
                    for (int i = 0; i < mListSeason.size(); i++) {
                        mListSeason.get(i).setSelected(i == position);
                    }
                    mAdapterSeason.setList(mListSeason);
                    mParamSeason = mListSeason.get(position).getLabel();
                }
                setRightIcon();
            }
        });
    }

    @Override
    public void getData(int page) {
        super.getData(page);
        // The body has no fields set and page is not used, so refreshData and loadMoreData send
        // the same request.
        GoodsTradeDynamicCategoryRequestBody body = new GoodsTradeDynamicCategoryRequestBody();
        getRequestAdapter().goodsTradeDynamicCategory(body);
    }

    @Override
    public void refreshData() {
        super.refreshData();
        getData(PageUtil.pageReset());
    }

    @Override
    public void loadMoreData() {
        super.loadMoreData();
        getData(PageUtil.pageAdd());
    }

    @Override
    public void callback(Message msg) {
        super.callback(msg);
        switch(msg.what) {
            // There is no pull widget here to complete.
            case RequestAdapter.GOODS_TRADE_DYNAMIC_CATEGORY: {
                GoodsTradeDynamicCategoryResponse response = (GoodsTradeDynamicCategoryResponse) msg.obj;
                if (response != null && response.getHeader() != null) {
                    if (response.getHeader().getErrorCode().equals(Params.ERROR_CODE_SUCCESS)) {
                        refreshView(response.getBody());
                    } else {
                        ToastUtil.show(mContext, response.getHeader().getErrorReason());
                    }
                }
                break;
            }
        }
    }

    private void refreshView(GoodsTradeDynamicCategoryResponseBody body) {
        // Only the first FilterData is used; a null body, a null list or an empty list leaves the
        // grids unchanged.
        if (body != null && body.getList() != null && body.getList().size() >= 1) {
            FilterData filterData = body.getList().get(0);
            // Rows are appended to the existing lists rather than replacing them, and each adapter
            // is then handed its list again.
            mListPlayer.addAll(filterData.getSigner());
            mAdapterPlayer.setList(mListPlayer);
            mListClub.addAll(filterData.getClubname());
            mAdapterClub.setList(mListClub);
            mListSeason.addAll(filterData.getSeason());
            mAdapterSeason.setList(mListSeason);
        }
    }

    /**
     * Checks player, then club, then season, and returns true at the first selected entry found.
     * It returns false when nothing is selected or all three lists are empty.
     */
    private boolean checkHasSelected() {
        if (mListPlayer != null) {
            for (int i = 0; i < mListPlayer.size(); i++) {
                if (mListPlayer.get(i).isSelected()) {
                    return true;
                }
            }
        }
        if (mListClub != null) {
            for (int i = 0; i < mListClub.size(); i++) {
                if (mListClub.get(i).isSelected()) {
                    return true;
                }
            }
        }
        if (mListSeason != null) {
            for (int i = 0; i < mListSeason.size(); i++) {
                if (mListSeason.get(i).isSelected()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Adds the search text with menu id 0 only once, when the first selection appears, and clears
     * the whole right bar when no selection remains. mIsShowSearch blocks repeat adds while the
     * selection moves between items.
     */
    private void setRightIcon() {
        if (checkHasSelected()) {
            if (!mIsShowSearch) {
                addRightTextView("检索", 0);
                mIsShowSearch = true;
            }
        } else {
            clearRightContainer();
            mIsShowSearch = false;
        }
    }
}
