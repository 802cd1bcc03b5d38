/*
 * Binds the six required views of an article row onto TopicListAdapter's child holder: thumbnail,
 * video hint icon, title, description, read count and comment count. Each lookup names its field,
 * so a missing view can be traced to the holder field it was meant for.
 */
package cn.ixrolix.soccer.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ixrolix.soccer.R;

public class TopicListAdapter$ViewHolderChild$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, final TopicListAdapter.ViewHolderChild target, Object source)
    {
        View view;
        view = finder.findRequiredView(source, R.id.iv_img, "field 'mIvImg'");
        target.mIvImg = (ImageView) view;
        view = finder.findRequiredView(source, R.id.iv_video_hint, "field 'mIvVideoHint'");
        target.mIvVideoHint = (ImageView) view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_desc, "field 'mTvDesc'");
        target.mTvDesc = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_read, "field 'mTvRead'");
        target.mTvRead = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_comment, "field 'mTvComment'");
        target.mTvComment = (TextView) view;
    }

    /**
     * Nulls all six references, so the holder keeps no views of its row; inject must run again
     * before the holder binds an article.
     */
    public static void reset(TopicListAdapter.ViewHolderChild target)
    {
        target.mIvImg = null;
        target.mIvVideoHint = null;
        target.mTvTitle = null;
        target.mTvDesc = null;
        target.mTvRead = null;
        target.mTvComment = null;
    }
}
