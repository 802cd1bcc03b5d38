/*
 * Turns Topic entries into rows of item_topic_all. getItemLayoutId, getViewHolder and initView are
 * the hooks given to BaseSimpleAdapter. initView passes each non-null topic to the holder's init.
 * init fills the image, title, description and the formatted read and article counts. It also
 * shows or hides the video hint icon according to the adapter-wide mShowVideoHint flag.
 */
package cn.ixrolix.soccer.activity.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import cn.ixrolix.soccer.R;
import cn.ixrolix.soccer.bean.entity.Topic;
import cn.ixrolix.soccer.util.ConvertUtil;
import cn.ixrolix.soccer.util.ImageViewUtil;
import cn.ixrolix.soccer.util.ViewUtil;
import cn.ixrolix.soccer.widget.BaseAdapter;
import cn.ixrolix.soccer.widget.BaseSimpleAdapter;

public class TopicAllAdapter extends BaseSimpleAdapter<Topic> {
    /**
     * One flag for all rows; it is false by default, so hints stay hidden unless
     * setShowVideoHint(true) is called.
     */
    private boolean mShowVideoHint = false;

    public TopicAllAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_topic_all;
    }

    @Override
    protected BaseAdapter.BaseViewHolder getViewHolder() {
        return new ViewHolder();
    }

    @Override
    protected void initView(BaseAdapter.BaseViewHolder holder, Topic entity, int position) {
        // The cast holds because getViewHolder only creates this ViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;
        if (entity != null) {
            viewHolder.init(entity);
        }
    }

    /**
     * Does not rebind rows itself; each row picks up the new value the next time init runs for it.
     */
    public void setShowVideoHint(boolean showVideoHint) {
        mShowVideoHint = showVideoHint;
    }

    class ViewHolder extends BaseAdapter.BaseViewHolder {
        @InjectView(R.id.iv_img)
        ImageView mIvImg;
        @InjectView(R.id.iv_video_hint)
        ImageView mIvVideoHint;
        @InjectView(R.id.tv_title)
        TextView mTvTitle;
        @InjectView(R.id.tv_desc)
        TextView mTvDesc;
        @InjectView(R.id.tv_read)
        TextView mTvRead;
        @InjectView(R.id.tv_article)
        TextView mTvArticle;

        /**
         * Visibility and counts are set on both branches because recycled rows keep earlier state;
         * an empty count clears its view.
         */
        private void init(Topic item) {
            ViewUtil.resizeImageBig(mContext, mIvImg);
            if (mShowVideoHint) {
                mIvVideoHint.setVisibility(View.VISIBLE);
            } else {
                mIvVideoHint.setVisibility(View.GONE);
            }
            // The topic image URL goes to display unchecked, null included.
            ImageViewUtil.display(mContext, item.getTopic_img(), mIvImg);
            mTvDesc.setText(item.getTopic_desc());
            mTvTitle.setText(item.getTopic_title());
            if (!TextUtils.isEmpty(item.getRead_number())) {
                mTvRead.setText(ConvertUtil.parseCommentNumber(item.getRead_number()));
            } else {
                mTvRead.setText("");
            }
            // Example: an article count of null or "" blanks mTvArticle; any other string is
            // formatted by parseCommentNumber.
            if (!TextUtils.isEmpty(item.getTopic_article_number())) {
                mTvArticle.setText(ConvertUtil.parseCommentNumber(item.getTopic_article_number()));
            } else {
                mTvArticle.setText("");
            }
        }

    }
}
