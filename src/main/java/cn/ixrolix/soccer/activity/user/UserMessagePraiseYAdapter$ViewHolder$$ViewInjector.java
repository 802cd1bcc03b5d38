/*
 * Fills the seven view fields of the second praise list's row holder from a row view, using one
 * required lookup per field, and reset clears them again. Each cast assumes the row layout
 * declares that id with the matching widget type.
 */
package cn.ixrolix.soccer.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ixrolix.soccer.R;

// Builds field bindings for UserMessagePraiseYAdapter.ViewHolder.
public class UserMessagePraiseYAdapter$ViewHolder$$ViewInjector {
  /**
   * source is the row view. If an id is missing, the error is thrown before the later fields are
   * assigned, so the earlier fields stay set.
   */
  public static void inject(ButterKnife.Finder finder, cn.ixrolix.soccer.activity.user.UserMessagePraiseYAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar'");
    target.mIvAvatar = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_nickname, "field 'mTvNickname'");
    target.mTvNickname = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_content_my, "field 'mTvContentMy'");
    target.mTvContentMy = (TextView) view;
    view = finder.findRequiredView(source, R.id.layout_article, "field 'mLayoutArticle'");
    target.mLayoutArticle = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.iv_article_img, "field 'mIvArticleImg'");
    target.mIvArticleImg = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_article_title, "field 'mTvArticleTitle'");
    target.mTvArticleTitle = (TextView) view;
  }

  /**
   * Clears only the holder's references and does not touch the views themselves.
   */
  public static void reset(UserMessagePraiseYAdapter.ViewHolder target) {
    target.mIvAvatar = null;
    target.mTvNickname = null;
    target.mTvTime = null;
    target.mTvContentMy = null;
    target.mLayoutArticle = null;
    target.mIvArticleImg = null;
    target.mTvArticleTitle = null;
  }
}
