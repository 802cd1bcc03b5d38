/*
 * Binds the five views of one article row into an ArticleListAdapter ViewHolder: the cover image,
 * the video hint image, the title, the read count and the comment count. inject looks up each one
 * by id in the source as a required view and casts it to its declared widget type. reset sets all
 * five fields back to null, so the holder no longer references any of the views.
 */
package cn.ixrolix.soccer.activity.home;

import android.view.View;

import butterknife.ButterKnife;

public class ArticleListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final cn.ixrolix.soccer.activity.home.ArticleListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, cn.ixrolix.soccer.R.id.iv_img, "field 'mIvImg'");
    target.mIvImg = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, cn.ixrolix.soccer.R.id.iv_video_hint, "field 'mIvVideoHint'");
    target.mIvVideoHint = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, cn.ixrolix.soccer.R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = (android.widget.TextView) view;
    view = finder.findRequiredView(source, cn.ixrolix.soccer.R.id.tv_read, "field 'mTvRead'");
    target.mTvRead = (android.widget.TextView) view;
    view = finder.findRequiredView(source, cn.ixrolix.soccer.R.id.tv_comment, "field 'mTvComment'");
    target.mTvComment = (android.widget.TextView) view;
  }

  public static void reset(cn.ixrolix.soccer.activity.home.ArticleListAdapter.ViewHolder target) {
    target.mIvImg = null;
    target.mIvVideoHint = null;
    target.mTvTitle = null;
    target.mTvRead = null;
    target.mTvComment = null;
  }
}
