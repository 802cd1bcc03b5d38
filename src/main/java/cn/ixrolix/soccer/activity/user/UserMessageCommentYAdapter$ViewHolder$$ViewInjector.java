/*
 * Binds the fourteen views of one second-tab list row into UserMessageCommentYAdapter.ViewHolder
 * by id. Each view is cast to its field's declared type, including the nested reply list as a
 * FitListView. A missing id or a view of the wrong type makes the whole bind fail. reset nulls all
 * fourteen fields and changes nothing else on the views.
 */
package cn.ixrolix.soccer.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ixrolix.soccer.R;
import cn.ixrolix.soccer.widget.FitListView;

public class UserMessageCommentYAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final UserMessageCommentYAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar'");
    target.mIvAvatar = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_nickname, "field 'mTvNickname'");
    target.mTvNickname = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = (TextView) view;
    // The praise group (container, icon, count) and the comment group below share the same
    // container-icon-count pattern.
    view = finder.findRequiredView(source, R.id.layout_praise, "field 'mLayoutPraise'");
    target.mLayoutPraise = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_praise_icon, "field 'mTvPraiseIcon'");
    target.mTvPraiseIcon = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_praise, "field 'mTvPraise'");
    target.mTvPraise = (TextView) view;
    view = finder.findRequiredView(source, R.id.layout_comment, "field 'mLayoutComment'");
    target.mLayoutComment = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_comment_icon, "field 'mTvCommentIcon'");
    target.mTvCommentIcon = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'mTvComment'");
    target.mTvComment = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = (TextView) view;
    view = finder.findRequiredView(source, R.id.layout_article, "field 'mLayoutArticle'");
    target.mLayoutArticle = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.iv_article_img, "field 'mIvArticleImg'");
    target.mIvArticleImg = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_article_title, "field 'mTvArticleTitle'");
    target.mTvArticleTitle = (TextView) view;
    // The reply list must be a FitListView in the layout, or the cast fails.
    view = finder.findRequiredView(source, R.id.lv_reply, "field 'mLvReply'");
    target.mLvReply = (FitListView) view;
  }

  /**
   * Only the fields are cleared; any listeners or adapters set during init remain on the views.
   */
  public static void reset(UserMessageCommentYAdapter.ViewHolder target) {
    target.mIvAvatar = null;
    target.mTvNickname = null;
    target.mTvTime = null;
    target.mLayoutPraise = null;
    target.mTvPraiseIcon = null;
    target.mTvPraise = null;
    target.mLayoutComment = null;
    target.mTvCommentIcon = null;
    target.mTvComment = null;
    target.mTvContent = null;
    target.mLayoutArticle = null;
    target.mIvArticleImg = null;
    target.mTvArticleTitle = null;
    target.mLvReply = null;
  }
}
