/*
 * Fills the nine view fields of an ArticleDetailExpandAdapter.ViewHolderGroup, the top-level
 * comment row, and clears them again. inject looks up each id in source through the ButterKnife
 * Finder and casts the view to the field's type. reset nulls the same fields. Unlike the child
 * holder, this one binds tv_comment and iv_comment_hot_titile and has no tv_more_comment or
 * view_line.
 */
package cn.ixrolix.soccer.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ixrolix.soccer.R;

public class ArticleDetailExpandAdapter$ViewHolderGroup$$ViewInjector {
  /**
   * findRequiredView is used for every id, so the group layout must contain all nine; the quoted
   * field name labels the error when one is missing.
   */
  public static void inject(ButterKnife.Finder finder, final ArticleDetailExpandAdapter.ViewHolderGroup target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_textView, "field 'tv_textView'");
    target.tv_textView = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'");
    target.tv_content = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'tv_comment'");
    target.tv_comment = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_like, "field 'tv_like'");
    target.tv_like = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_minutes, "field 'tv_minutes'");
    target.tv_minutes = (TextView) view;
    view = finder.findRequiredView(source, R.id.imageView, "field 'imageView'");
    target.imageView = (ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_comment_hot_titile, "field 'iv_comment_hot_titile'");
    target.iv_comment_hot_titile = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_more_no, "field 'tv_more_no'");
    target.tv_more_no = (TextView) view;
    view = finder.findRequiredView(source, R.id.relativeGroup, "field 'relativeGroup'");
    target.relativeGroup = (RelativeLayout) view;
  }

  /**
   * Nulls each field inject filled, in the same order, so the holder no longer refers to its
   * views.
   */
  public static void reset(ArticleDetailExpandAdapter.ViewHolderGroup target) {
    target.tv_textView = null;
    target.tv_content = null;
    target.tv_comment = null;
    target.tv_like = null;
    target.tv_minutes = null;
    target.imageView = null;
    target.iv_comment_hot_titile = null;
    target.tv_more_no = null;
    target.relativeGroup = null;
  }
}
