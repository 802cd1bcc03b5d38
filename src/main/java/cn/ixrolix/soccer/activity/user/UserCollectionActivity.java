/*
 * Shows a paged list of collection entries fetched from the server. Pull-down reloads the list and
 * pull-up appends the next page. Requests go out through getRequestAdapter, and replies come back
 * to callback as Messages keyed on msg.what: list replies go to refreshView, and delete replies
 * remove the swiped item. Tapping a row opens it through Router, and swiping a row reveals a
 * single delete button that asks the server to drop the entry. mList is the one list shared by the
 * adapter, the swipe handler and the reply handler.
 */
package cn.ixrolix.soccer.activity.user;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.ixrolix.soccer.R;
import cn.ixrolix.soccer.activity.BaseActivity;
import cn.ixrolix.soccer.bean.BaseResponse;
import cn.ixrolix.soccer.bean.NewsCollectionDeleteRequestBody;
import cn.ixrolix.soccer.bean.UserCollectionListRequestBody;
import cn.ixrolix.soccer.bean.UserCollectionListResponse;
import cn.ixrolix.soccer.bean.UserCollectionListResponseBody;
import cn.ixrolix.soccer.bean.entity.Colletcion;
import cn.ixrolix.soccer.net.RequestAdapter;
import cn.ixrolix.soccer.util.DeviceUtil;
import cn.ixrolix.soccer.util.PageUtil;
import cn.ixrolix.soccer.util.Params;
import cn.ixrolix.soccer.util.Router;
import cn.ixrolix.soccer.util.ToastUtil;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshSwipeMenuListView;

import java.util.ArrayList;
import java.util.List;

public class UserCollectionActivity extends BaseActivity {

    /**
     * Index into mList of the row whose delete request is in flight, and its item; the delete
     * reply in callback removes that item when the server confirms.
     */
    private int mSelectedPosition;
    private Colletcion mSelectedCollection;

    @InjectView(R.id.listview)
    PullToRefreshSwipeMenuListView mListView;

    /**
     * Backing list handed to the adapter; every change to it is followed by mAdapter.setList so
     * the rows are redrawn.
     */
    private List<Colletcion> mList = new ArrayList<>();
    private UserCollectionAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_collection);
        // Must come after setContentView, because injection looks up R.id.listview in the inflated
        // layout, and before initView, which uses mListView.
        ButterKnife.inject(this);
        setTitle("我的收藏");
        initView();
        // Shows the refresh header and loads the first page through the same path as a manual
        // refresh.
        mListView.setRefreshing();
        refreshData();
    }

    @Override
    public void callback(Message msg) {
        super.callback(msg);
        switch (msg.what){
            case RequestAdapter.USER_COLLECTION_LIST:
                UserCollectionListResponse response = (UserCollectionListResponse) msg.obj;
                // A null response or header changes nothing. An error code only shows the server's
                // reason and leaves mList as it was.
                if (response != null && response.getHeader() != null) {
                    if (response.getHeader().getErrorCode().equals(Params.ERROR_CODE_SUCCESS)) {
                        if (response.getBody() != null){
                            refreshView(response.getBody());
                        }
                    } else {
                        ToastUtil.show(mContext, response.getHeader().getErrorReason());
                    }
                }
                // Runs for every list reply, success or not, so the pull spinner always closes.
                mListView.onRefreshComplete();
                break;
            case RequestAdapter.NEWS_COLLECTION_DELETE:
                BaseResponse response2 = (BaseResponse) msg.obj;
                // A failed delete keeps the row and only shows the server's reason.
                if (response2 != null && response2.getHeader() != null) {
                    if (response2.getHeader().getErrorCode().equals(Params.ERROR_CODE_SUCCESS)) {
                        ToastUtil.show(mContext, "取消收藏成功");
                        // Removes the item saved at swipe time; if the list was refreshed in
                        // between, it is no longer there and no other row goes.
                        mList.remove(mSelectedCollection);
                        mAdapter.setList(mList);
                    } else {
                        ToastUtil.show(mContext, response2.getHeader().getErrorReason());
                    }
                }
                break;
        }
    }

    @Override
    public void initView() {
        // BOTH turns on pull-down, which calls refreshData, and pull-up, which calls loadMoreData,
        // on the same list.
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<SwipeMenuListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<SwipeMenuListView> refreshView) {
                refreshData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<SwipeMenuListView> refreshView) {
                loadMoreData();
            }
        });
        mAdapter = new UserCollectionAdapter(mContext);
        mAdapter.setList(mList);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tap positions include the list's header views, so they are shifted to adapter
                // indices; with one header, a tap at position 1 opens adapter item 0.
                int positionReal = position - mListView.getRefreshableView().getHeaderViewsCount();
                Colletcion colletcion = mAdapter.getItem(positionReal);
                Router.openByCollection(mContext, colletcion);
            }
        });
        // Every row gets the same menu with one delete button one fifth of the screen wide, for
        // example 144 px on a 720 px wide screen.
        mListView.getRefreshableView().setMenuCreator(new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                // create "delete" item
                SwipeMenuItem deleteItem = new SwipeMenuItem(
                        getApplicationContext());
                // set item title
                deleteItem.setTitle("删除");
                // set item title fontsize
                deleteItem.setTitleSize(18);
                // set item title font color
                deleteItem.setTitleColor(Color.WHITE);
                // set item background
                deleteItem.setBackground(R.color.com_red);
                // set item width
                deleteItem.setWidth(DeviceUtil.getScreenWidth(mContext) / 5);
                // add to menu
                menu.addMenuItem(deleteItem);
            }
        });
        mListView.getRefreshableView().setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                // Index 0 is the only menu item created above, so any other index does nothing.
                switch (index) {
                    case 0:
                        mSelectedPosition = position;
                        // The swipe position is used directly as an index into mList, and the
                        // saved item is what callback removes once the server confirms.
                        mSelectedCollection = mList.get(mSelectedPosition);
                        NewsCollectionDeleteRequestBody requestBody = new NewsCollectionDeleteRequestBody();
                        // The entry is identified to the server by its news id under the news type
                        // id.
                        requestBody.setType_id(Params.TYPE_ID_NEWS);
                        requestBody.setArticle_id(mList.get(mSelectedPosition).getNews_id());
                        getRequestAdapter().newsCollectionDelete(requestBody);
                        break;
                }
                // false : close the menu; true : not close the menu
                return false;
            }
        });
    }

    @Override
    public void getData(int pageNumber) {
        // The page size comes from PageUtil.COUNT; the page number and the size are both sent as
        // strings.
        UserCollectionListRequestBody requestBody = new UserCollectionListRequestBody();
        requestBody.setPage_number(String.valueOf(pageNumber));
        requestBody.setPage_rows(String.valueOf(PageUtil.COUNT));
        getRequestAdapter().userCollectionList(requestBody);
    }

    @Override
    public void refreshData() {
        // Requests the page number returned by PageUtil.pageReset; PageUtil.isPullRefresh later
        // decides in refreshView whether the reply replaces the list.
        getData(PageUtil.pageReset());
    }

    @Override
    public void loadMoreData() {
        getData(PageUtil.pageAdd());
    }

    /**
     * Replaces mList with the received page when PageUtil reports a pull refresh, and otherwise
     * appends it. A null collection list leaves the list and the adapter untouched.
     */
    public void refreshView(UserCollectionListResponseBody responseBody) {
        if (responseBody.getCollectionList() != null) {
            if (PageUtil.isPullRefresh()) {
                mList.clear();
            }
            mList.addAll(responseBody.getCollectionList());
            mAdapter.setList(mList);
        }
    }
}
