/*
 * Renders each Comment in the second praise list as one row: who praised, when, the comment that
 * was praised together with its author, and the article. The base adapter gets the row layout id
 * and a fresh holder through the two hooks, then calls initView with each position's item.
 * Non-null items go to the holder, which fills the views and wires taps. Tapping the avatar opens
 * the praise sender's footmark screen, and tapping the article block routes by the comment.
 */
package cn.ixrolix.soccer.activity.user;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import cn.ixrolix.soccer.R;
import cn.ixrolix.soccer.bean.entity.Comment;
import cn.ixrolix.soccer.util.ImageViewUtil;
import cn.ixrolix.soccer.util.Router;
import cn.ixrolix.soccer.util.TextViewUtil;
import cn.ixrolix.soccer.widget.BaseAdapter;
import cn.ixrolix.soccer.widget.BaseSimpleAdapter;

public class UserMessagePraiseYAdapter extends BaseSimpleAdapter<Comment> {

    public UserMessagePraiseYAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_user_message_praise_y;
    }

    @Override
    protected BaseAdapter.BaseViewHolder getViewHolder() {
        return new ViewHolder();
    }

    @Override
    protected void initView(BaseAdapter.BaseViewHolder baseViewHolder, final Comment comment, int position) {
        final ViewHolder viewHolder = (ViewHolder) baseViewHolder;

        // A null item leaves a recycled row showing whatever it displayed last.
        if (comment != null) {
            viewHolder.init(comment);
        }
    }

    class ViewHolder extends BaseAdapter.BaseViewHolder {

        @InjectView(R.id.iv_avatar)
        ImageView mIvAvatar;
        @InjectView(R.id.tv_nickname)
        TextView mTvNickname;
        @InjectView(R.id.tv_time)
        TextView mTvTime;
        @InjectView(R.id.tv_content_my)
        TextView mTvContentMy;
        @InjectView(R.id.layout_article)
        LinearLayout mLayoutArticle;
        @InjectView(R.id.iv_article_img)
        ImageView mIvArticleImg;
        @InjectView(R.id.tv_article_title)
        TextView mTvArticleTitle;

        /**
         * Listeners are set again on every bind and capture this comment, so a recycled row always
         * acts on the item it currently shows.
         */
        void init(final Comment comment){
            // Only the avatar is given a default drawable; the article image below is displayed
            // without one.
            ImageViewUtil.display(mContext, comment.getPraise_sender_photo(), mIvAvatar, R.drawable.drawable_default_avatar);
            mIvAvatar.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Router.openUserFootmarkActivity(mContext, comment.getPraise_sender_id());
                }
            });
            mTvNickname.setText(comment.getPraise_sender());
            mTvTime.setText(comment.getPraise_time());
            // Unlike the first list, this text names the comment's author. A sender "A" with
            // content "B" renders as 用户 A 的评论：B.
            mTvContentMy.setText("用户 " + comment.getComment_sender() + " 的评论：" + comment.getComment_content());
            ImageViewUtil.display(mContext, comment.getArticle_img_url(), mIvArticleImg);
            // The article title goes through TextViewUtil.dealWithQuot before display, unlike the
            // other text fields.
            mTvArticleTitle.setText(TextViewUtil.dealWithQuot(comment.getArticle_title()));

            mLayoutArticle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Router.openByComment(mContext, comment);
                }
            });
        }
    }
}
