/*
 * Displays one intro page: it inflates the page layout, binds its views, then reads index, total
 * and drawable id from its arguments and shows the drawable through ImageViewUtil. Only the page
 * whose index is total minus one shows an enter button, which opens the main screen and finishes
 * mActivity. The image view is handed to ViewUtil.recycle in onDestroy.
 */
package cn.ixrolix.soccer.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.ixrolix.soccer.R;
import cn.ixrolix.soccer.util.ImageViewUtil;
import cn.ixrolix.soccer.util.Router;
import cn.ixrolix.soccer.util.ViewUtil;

import com.f2prateek.dart.Dart;
import com.f2prateek.dart.InjectExtra;

/**
 * IntroFragment
 */
public class IntroFragment extends BaseFragment {

    /** Intent启动常量：图片资源索引 */
    public static final String EXTRA_INDEX = "extra_index";
    /** Intent启动常量：当前图片资源所在总的Intro图片数量 */
    public static final String EXTRA_TOTLE = "extra_totle";
    /** Intent启动常量：图片资源 */
    public static final String EXTRA_IMAGE_RES_ID = "extra_image_res_id";

    @InjectExtra(EXTRA_INDEX) int mExtraIndex;
    @InjectExtra(EXTRA_TOTLE) int mExtraTotle;
    @InjectExtra(EXTRA_IMAGE_RES_ID) int mExtraImageResID;

    /** 图片 */
    @InjectView(R.id.iv_img) ImageView mIvImg;
    /** 进入app */
    @InjectView(R.id.iv_enter) ImageView mIvEnter;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_intro, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.inject(this, view);

        Bundle bundle = getArguments();
        // With no arguments nothing is injected, no image is loaded and the enter button keeps its
        // layout visibility.
        if (bundle != null) {
            Dart.inject(this, bundle);

            ImageViewUtil.displayDrawableCompress(mContext, mExtraImageResID, mIvImg);

            // 是最后一张图片显示进入APP按钮
            if ((mExtraIndex + 1) == mExtraTotle) {
                mIvEnter.setVisibility(View.VISIBLE);
                mIvEnter.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Router.openMainActivity(mContext);
                        mActivity.finish();
                    }
                });
            } else {
                mIvEnter.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ViewUtil.recycle(mIvImg);
    }

}
