/*
 * Binds the group row's required name TextView onto TopicListAdapter's group holder, and reset
 * clears it, leaving the holder unusable until inject runs again.
 */
package cn.ixrolix.soccer.activity.home;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ixrolix.soccer.R;

public class TopicListAdapter$ViewHolderGroup$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, final TopicListAdapter.ViewHolderGroup target, Object source)
    {
        View view;
        view = finder.findRequiredView(source, R.id.tv_parent_name, "field 'mTvParentName'");
        target.mTvParentName = (TextView) view;
    }

    public static void reset(TopicListAdapter.ViewHolderGroup target)
    {
        target.mTvParentName = null;
    }
}
