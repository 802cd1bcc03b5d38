/*
 * Binds the eight views of one first-tab list row into UserMessageCommentXAdapter.ViewHolder by
 * id, casting each one to its field's declared type. A missing id or a view of another type makes
 * binding fail, not the later init call. reset nulls all eight fields.
 */
package cn.ixrolix.soccer.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ixrolix.soccer.R;

public class UserMessageCommentXAdapter$ViewHolder$$ViewInjector {
  /**
   * Each lookup is independent, so the order of these assignments does not matter.
   */
  public static void inject(ButterKnife.Finder finder, final UserMessageCommentXAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar'");
    target.mIvAvatar = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_nickname, "field 'mTvNickname'");
    target.mTvNickname = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = (TextView) view;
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
   * Clears every bound field of the holder; nothing else about the row views changes.
   */
  public static void reset(UserMessageCommentXAdapter.ViewHolder target) {
    target.mIvAvatar = null;
    target.mTvNickname = null;
    target.mTvTime = null;
    target.mTvContent = null;
    target.mTvContentMy = null;
    target.mLayoutArticle = null;
    target.mIvArticleImg = null;
    target.mTvArticleTitle = null;
  }
}
