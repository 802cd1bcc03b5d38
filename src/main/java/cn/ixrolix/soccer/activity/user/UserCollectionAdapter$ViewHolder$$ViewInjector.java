/*
 * ButterKnife binding for the collection row holder: inject finds tv_title in the row view and
 * stores it in mTvTitle, failing if it is missing. reset clears the field.
 */
package cn.ixrolix.soccer.activity.user;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ixrolix.soccer.R;

public class UserCollectionAdapter$ViewHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final UserCollectionAdapter.ViewHolder target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = (TextView) view;
    }

    public static void reset(UserCollectionAdapter.ViewHolder target) {
        target.mTvTitle = null;
    }
}
