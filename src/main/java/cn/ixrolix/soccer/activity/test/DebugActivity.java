/*
 * Shows a debug screen that prints app info and offers two actions: opening the test screen, or
 * setting the first-run and theme-tag flags in shared config back to true. onCreate must set the
 * layout before ButterKnife.inject, because inject looks up mTvInfo and both buttons in it.
 * initView runs last because it writes to mTvInfo.
 */
package cn.ixrolix.soccer.activity.test;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.ixrolix.soccer.App;
import cn.ixrolix.soccer.R;
import cn.ixrolix.soccer.activity.BaseActivity;
import cn.ixrolix.soccer.helper.UmengHelper;
import cn.ixrolix.soccer.util.AppUtil;
import cn.ixrolix.soccer.util.Router;
import cn.ixrolix.soccer.util.ToastUtil;

public class DebugActivity extends BaseActivity {
    @InjectView(R.id.tv_info)
    TextView mTvInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debug);
        ButterKnife.inject(this);
        UmengHelper.onEvent(mContext,"test_open_debug");

        setTitle("调试模式");
        initView();
    }

    @OnClick({R.id.btn_open_test, R.id.btn_set_is_first})
    void onClicks(View v) {
        switch (v.getId()) {
            case R.id.btn_open_test:
                Router.openTestActivity(mContext);
                break;

            case R.id.btn_set_is_first:
                // The three config flags are set to true in turn through the App singleton's
                // shared util, and a toast confirms afterwards.
                App.get().getSharedUtil().setConfigIsFirst(true);
                App.get().getSharedUtil().setConfigShowThemeTagNavi(true);
                App.get().getSharedUtil().setConfigShowThemeTagItem(true);
                ToastUtil.show(mContext,"设置成功");
                break;

            default:
                break;
        }
    }

    @Override
    public void initView() {
        mTvInfo.setText(AppUtil.getAppInfoDetail(mContext));
    }
}
