/*
 * Fills an ImageListAdapter.ViewHolder with its row's image and three text views, found by ids
 * iv_img, tv_title, tv_read and tv_comment. Each lookup uses findRequiredView, so a row layout
 * missing any of these ids makes inject fail instead of leaving a null field. reset nulls all four
 * references so the holder stops keeping the row's views.
 */
package cn.ixrolix.soccer.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ixrolix.soccer.R;

public class ImageListAdapter$ViewHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final ImageListAdapter.ViewHolder target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_img, "field 'mIvImg'");
        target.mIvImg = (ImageView) view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_read, "field 'mTvRead'");
        target.mTvRead = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_comment, "field 'mTvComment'");
        target.mTvComment = (TextView) view;
    }

    public static void reset(ImageListAdapter.ViewHolder target) {
        target.mIvImg = null;
        target.mTvTitle = null;
        target.mTvRead = null;
        target.mTvComment = null;
    }
}
