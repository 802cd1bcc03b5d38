package cn.ixrolix.soccer.activity.test;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;

import cn.ixrolix.soccer.R;
import cn.ixrolix.soccer.activity.BaseActivity;
import cn.ixrolix.soccer.bean.NewsColumnListResponseBody;
import cn.ixrolix.soccer.util.CacheUtil;
import cn.ixrolix.soccer.widget.BannerPager;
import cn.ixrolix.soccer.widget.FitGridView;
import cn.ixrolix.soccer.widget.FitListView;

/**
 * Test screen for the project's own widgets: CircleImageView, FitGridView, FitListView and the
 * BannerPager, which shows the carousel of the cached home page when there is one.
 */
public class TestCustomViewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView comes before setTitle, because the bar's containers exist only after it.
        setContentView(R.layout.activity_test_custom_view);
        setTitle("自定义控件");

        // One adapter serves both widgets.
        ListAdapter adapter = new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1,
                new String[]{"1", "2", "3", "4", "5", "6"});
        ((FitGridView) findViewById(R.id.gridview)).setAdapter(adapter);
        ((FitListView) findViewById(R.id.listview)).setAdapter(adapter);

        // With nothing cached, cacheHome is null and the banner is given null, so setData must
        // accept null.
        NewsColumnListResponseBody cacheHome = CacheUtil.get(mContext).getCacheHome();
        ((BannerPager) findViewById(R.id.banner_pager)).setData(mContext, cacheHome == null ? null : cacheHome.getCarousel());
    }
}
