/*
 * Binds the grid cell's required category-name TextView onto TopicListCategoryAdapter's holder,
 * and reset clears that reference until inject runs again.
 */
package cn.ixrolix.soccer.activity.home;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ixrolix.soccer.R;

public class TopicListCategoryAdapter$ViewHolder$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, final TopicListCategoryAdapter.ViewHolder target, Object source)
    {
        View view;
        view = finder.findRequiredView(source, R.id.tv_category_name, "field 'mTvCategoryName'");
        target.mTvCategoryName = (TextView) view;
    }

    public static void reset(TopicListCategoryAdapter.ViewHolder target)
    {
        target.mTvCategoryName = null;
    }
}
