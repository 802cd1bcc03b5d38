/*
 * Binds the four views of a footmark row to a UserFootmarkAdapter.ViewHolder, and later clears
 * them. inject looks up each id in source through the ButterKnife finder, which throws if a
 * required view is absent. The description string names the field in that error. reset nulls the
 * same four fields so the holder stops referencing the row's views.
 */
package cn.ixrolix.soccer.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ixrolix.soccer.R;

public class UserFootmarkAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final cn.ixrolix.soccer.activity.user.UserFootmarkAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_article_img, "field 'mIvArticleImg'");
    target.mIvArticleImg = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_article_title, "field 'mTvArticleTitle'");
    target.mTvArticleTitle = (TextView) view;
  }

  /**
   * Only nulls the fields. It does not touch the views themselves, so inject must run again before
   * the holder is used.
   */
  public static void reset(cn.ixrolix.soccer.activity.user.UserFootmarkAdapter.ViewHolder target) {
    target.mTvTime = null;
    target.mTvContent = null;
    target.mIvArticleImg = null;
    target.mTvArticleTitle = null;
  }
}
