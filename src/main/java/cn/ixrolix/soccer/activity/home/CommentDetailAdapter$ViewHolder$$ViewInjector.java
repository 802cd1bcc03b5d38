/*
 * Binds the four child views of one comment row into a CommentDetailAdapter.ViewHolder and clears
 * them again: inject looks each view up by id in source through the finder and casts it to its
 * field's type, and reset nulls the same four fields.
 */
package cn.ixrolix.soccer.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ixrolix.soccer.R;

public class CommentDetailAdapter$ViewHolder$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, CommentDetailAdapter.ViewHolder target, Object source)
  {
    // The description string names the target field, so a required view that is missing can be
    // reported against that field.
    View view = finder.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar'");
    target.mIvAvatar = ((ImageView)view);
    view = finder.findRequiredView(source, R.id.tv_nickname, "field 'mTvNickname'");
    target.mTvNickname = ((TextView)view);
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = ((TextView)view);
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = ((TextView)view);
  }
  
  public static void reset(CommentDetailAdapter.ViewHolder target)
  {
    target.mIvAvatar = null;
    target.mTvNickname = null;
    target.mTvTime = null;
    target.mTvContent = null;
  }
}
