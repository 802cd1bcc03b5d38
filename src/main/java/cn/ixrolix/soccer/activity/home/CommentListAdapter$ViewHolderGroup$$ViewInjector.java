/*
 * Binds the group holder's single title view from tv_parent_name into mTvParentName, and reset
 * clears it again.
 */
package cn.ixrolix.soccer.activity.home;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ixrolix.soccer.R;

public class CommentListAdapter$ViewHolderGroup$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final CommentListAdapter.ViewHolderGroup target, Object source) {
    View view;
    // The cast fails if the layout's view under this id is not a TextView.
    view = finder.findRequiredView(source, R.id.tv_parent_name, "field 'mTvParentName'");
    target.mTvParentName = (TextView) view;
  }

  public static void reset(CommentListAdapter.ViewHolderGroup target) {
    target.mTvParentName = null;
  }
}
