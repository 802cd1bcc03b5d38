/*
 * Fills a TopicAllAdapter.ViewHolder with its row's six views: the image, the video hint icon,
 * description, title, read count and article count. Each view is found with findRequiredView, so
 * inject fails on a layout that lacks any of the ids, and every field is set once it returns.
 */
package cn.ixrolix.soccer.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ixrolix.soccer.R;

public class TopicAllAdapter$ViewHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final TopicAllAdapter.ViewHolder target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_img, "field 'mIvImg'");
        target.mIvImg = (ImageView) view;
        view = finder.findRequiredView(source, R.id.iv_video_hint, "field 'mIvVideoHint'");
        target.mIvVideoHint = (ImageView) view;
        view = finder.findRequiredView(source, R.id.tv_desc, "field 'mTvDesc'");
        target.mTvDesc = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_read, "field 'mTvRead'");
        target.mTvRead = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_article, "field 'mTvArticle'");
        target.mTvArticle = (TextView) view;
    }

    /**
     * Clears every reference so the holder no longer keeps the row's views.
     */
    public static void reset(TopicAllAdapter.ViewHolder target) {
        target.mIvImg = null;
        target.mIvVideoHint = null;
        target.mTvDesc = null;
        target.mTvTitle = null;
        target.mTvRead = null;
        target.mTvArticle = null;
    }
}
