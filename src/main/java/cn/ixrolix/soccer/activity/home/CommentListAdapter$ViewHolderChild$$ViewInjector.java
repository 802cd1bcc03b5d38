/*
 * Binds and unbinds the ten views of a comment row holder: inject looks up each view by id in the
 * source, casts it and stores it in the matching ViewHolderChild field, and reset clears those
 * same fields.
 */
package cn.ixrolix.soccer.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ixrolix.soccer.R;

public class CommentListAdapter$ViewHolderChild$$ViewInjector {
  /**
   * findRequiredView takes each view from source through finder, and the quoted string names the
   * field in the error ButterKnife reports when an id is missing. The holder fields are assigned
   * directly, so they must stay non-private, and each cast must match the view type in the child
   * row layout.
   */
  public static void inject(ButterKnife.Finder finder, final CommentListAdapter.ViewHolderChild target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar'");
    target.mIvAvatar = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_nickname, "field 'mTvNickname'");
    target.mTvNickname = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = (TextView) view;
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
  }

  /**
   * Nulls every field that inject set, so the holder keeps no references to the row's views.
   */
  public static void reset(CommentListAdapter.ViewHolderChild target) {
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
  }
}
