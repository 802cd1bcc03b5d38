/*
 * Fills the nine view fields of an ArticleDetailExpandAdapter.ViewHolderChild from a child-row
 * layout and clears them again. inject asks the ButterKnife Finder for each id in source and casts
 * the result to the field's type, so the holder's fields stay null until inject has run. reset
 * sets the same nine fields back to null.
 */
package cn.ixrolix.soccer.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ixrolix.soccer.R;

public class ArticleDetailExpandAdapter$ViewHolderChild$$ViewInjector {
  /**
   * Each lookup uses findRequiredView, so the quoted field name labels the error when an id is
   * missing from the layout. Every cast assumes the layout declares that id with the matching
   * widget type.
   */
  public static void inject(ButterKnife.Finder finder, final ArticleDetailExpandAdapter.ViewHolderChild target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_textView, "field 'tv_textView'");
    target.tv_textView = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_more_comment, "field 'tv_more_comment'");
    target.tv_more_comment = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'");
    target.tv_content = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_like, "field 'tv_like'");
    target.tv_like = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_minutes, "field 'tv_minutes'");
    target.tv_minutes = (TextView) view;
    view = finder.findRequiredView(source, R.id.imageView, "field 'imageView'");
    target.imageView = (ImageView) view;
    view = finder.findRequiredView(source, R.id.relativeGroup, "field 'relativeGroup'");
    target.relativeGroup = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.view_line, "field 'view_line'");
    // view_line is declared as a plain View, so it is stored without a cast.
    target.view_line = view;
    view = finder.findRequiredView(source, R.id.tv_more_no, "field 'tv_more_no'");
    target.tv_more_no = (TextView) view;
  }

  /**
   * Nulls every field inject set, so the holder no longer refers to the views it was bound to.
   */
  public static void reset(ArticleDetailExpandAdapter.ViewHolderChild target) {
    target.tv_textView = null;
    target.tv_more_comment = null;
    target.tv_content = null;
    target.tv_like = null;
    target.tv_minutes = null;
    target.imageView = null;
    target.relativeGroup = null;
    target.view_line = null;
    target.tv_more_no = null;
  }
}
