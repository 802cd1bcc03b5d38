/*
 * Presents eight league category buttons; a click opens the trade list screen through Router with
 * that button's fixed numeric id, its label and the category bundle list. onCreate binds the
 * buttons and takes the bundle list out of SessionUtil under EXTRA_TRADE_CATEGORY_DATA, so the
 * list is in place before any click.
 */
package cn.ixrolix.soccer.activity.equip;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.ixrolix.soccer.R;
import cn.ixrolix.soccer.activity.BaseActivity;
import cn.ixrolix.soccer.bean.entity.TaeSellerCategoryBundle;
import cn.ixrolix.soccer.util.Router;
import cn.ixrolix.soccer.util.SessionUtil;

import java.util.List;

/**
 * 正品球衣 Activity
 *
 */
public class EquipShirtActivity extends BaseActivity {
    /**
     * Session key under which the category bundle list reaches this activity; it is read and
     * removed in onCreate.
     */
    public static final String EXTRA_TRADE_CATEGORY_DATA = "extra_trade_category_data";
    /**
     * Null until onCreate, then passed as-is to every Router call, so the trade list screen gets
     * whatever the session lookup returned.
     */
    private List<TaeSellerCategoryBundle> mListTaeSellerCategoryBundle = null;

    @InjectView(R.id.tv_category_league_yingchao)
    TextView mBtnCategoryLeagueYingchao;
    @InjectView(R.id.tv_category_league_xijia)
    TextView mBtnCategoryLeagueXijia;
    @InjectView(R.id.tv_category_league_dejia)
    TextView mBtnCategoryLeagueDejia;
    @InjectView(R.id.tv_category_league_yijia)
    TextView mBtnCategoryLeagueYijia;
    @InjectView(R.id.tv_category_league_fajia)
    TextView mBtnCategoryLeagueFajia;
    @InjectView(R.id.tv_category_league_zhongchao)
    TextView mBtnCategoryLeagueZhongchao;
    @InjectView(R.id.tv_category_league_guojia)
    TextView mBtnCategoryLeagueGuojia;
    @InjectView(R.id.tv_category_league_qita)
    TextView mBtnCategoryLeagueQita;

    @OnClick({
            R.id.tv_category_league_yingchao
            , R.id.tv_category_league_xijia
            , R.id.tv_category_league_dejia
            , R.id.tv_category_league_yijia
            , R.id.tv_category_league_fajia
            , R.id.tv_category_league_zhongchao
            , R.id.tv_category_league_guojia
            , R.id.tv_category_league_qita
    })
    void onClicks(View v) {
        // The cases differ only in the numeric id and label passed on; an id not listed here does
        // nothing.
        switch (v.getId()) {
            case R.id.tv_category_league_yingchao:
                Router.openEquipTradeListActivity(mContext, 1189710300, "英超", mListTaeSellerCategoryBundle);
                break;
            case R.id.tv_category_league_xijia:
                Router.openEquipTradeListActivity(mContext, 1196859221, "西甲", mListTaeSellerCategoryBundle);
                break;
            case R.id.tv_category_league_dejia:
                Router.openEquipTradeListActivity(mContext, 1196859223, "德甲", mListTaeSellerCategoryBundle);
                break;
            case R.id.tv_category_league_yijia:
                Router.openEquipTradeListActivity(mContext, 1196859222, "意甲", mListTaeSellerCategoryBundle);
                break;
            case R.id.tv_category_league_fajia:
                Router.openEquipTradeListActivity(mContext, 1196859225, "法甲", mListTaeSellerCategoryBundle);
                break;
            case R.id.tv_category_league_zhongchao:
                Router.openEquipTradeListActivity(mContext, 1196859224, "中超", mListTaeSellerCategoryBundle);
                break;
            case R.id.tv_category_league_guojia:
                Router.openEquipTradeListActivity(mContext, 1196859226, "国家", mListTaeSellerCategoryBundle);
                break;
            case R.id.tv_category_league_qita:
                Router.openEquipTradeListActivity(mContext, 1196859227, "其他", mListTaeSellerCategoryBundle);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_equip_shirt);
        // Injection must follow setContentView so the eight ids exist; a missing one makes
        // ButterKnife fail here.
        ButterKnife.inject(this);
        setTitle("正品球衣");

        SessionUtil sessionUtil = SessionUtil.get();
        // Unchecked cast: the stored object is assumed to be a List of TaeSellerCategoryBundle.
        mListTaeSellerCategoryBundle = (List<TaeSellerCategoryBundle>) sessionUtil.get(EXTRA_TRADE_CATEGORY_DATA);
        // The entry is removed and the session cleaned right after reading, so the data is read
        // once and not left in the session.
        sessionUtil.remove(EXTRA_TRADE_CATEGORY_DATA);
        sessionUtil.cleanUpSession();
    }

}
