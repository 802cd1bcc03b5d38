/*
 * Renders the rows of the second comment tab. Each row shows a comment's sender, praise count and
 * praised state, its number of second-level replies, its text and article, and a nested list of
 * those replies. The base adapter supplies the layout and holder and calls initView per row, which
 * sends non-null items to ViewHolder.init. Unlike the first tab, the article block here comes from
 * the row's own comment, and a tap on it routes by that comment.
 */
package cn.ixrolix.soccer.activity.user;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import cn.ixrolix.soccer.R;
import cn.ixrolix.soccer.activity.home.CommentDetailAdapter;
import cn.ixrolix.soccer.bean.entity.Comment;
import cn.ixrolix.soccer.util.ImageViewUtil;
import cn.ixrolix.soccer.util.Params;
import cn.ixrolix.soccer.util.Router;
import cn.ixrolix.soccer.util.TextViewUtil;
import cn.ixrolix.soccer.widget.BaseAdapter;
import cn.ixrolix.soccer.widget.BaseSimpleAdapter;
import cn.ixrolix.soccer.widget.FitListView;

/**
 *  我的消息-评论消息B-adapter
 */

public class UserMessageCommentYAdapter extends BaseSimpleAdapter<Comment> {

    public UserMessageCommentYAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutId() {
        // This layout must contain all fourteen ids the holder's injector requires.
        return R.layout.item_user_message_comment_y;
    }

    @Override
    protected BaseAdapter.BaseViewHolder getViewHolder() {
        return new ViewHolder();
    }

    @Override
    protected void initView(BaseAdapter.BaseViewHolder holder, final Comment item, int position) {
        // The cast holds because getViewHolder only returns this adapter's ViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;

        // A null item skips init and leaves the row's views as last set.
        if (null != item) {
            viewHolder.init(item);
        }
    }

    class ViewHolder extends BaseAdapter.BaseViewHolder {

        @InjectView(R.id.iv_avatar)
        ImageView mIvAvatar;

        @InjectView(R.id.tv_nickname)
        TextView mTvNickname;

        @InjectView(R.id.tv_time)
        TextView mTvTime;

        @InjectView(R.id.layout_praise)
        RelativeLayout mLayoutPraise;

        @InjectView(R.id.tv_praise_icon)
        TextView mTvPraiseIcon;

        @InjectView(R.id.tv_praise)
        TextView mTvPraise;

        @InjectView(R.id.layout_comment)
        RelativeLayout mLayoutComment;

        @InjectView(R.id.tv_comment_icon)
        TextView mTvCommentIcon;

        @InjectView(R.id.tv_comment)
        TextView mTvComment;

        @InjectView(R.id.tv_content)
        TextView mTvContent;

        @InjectView(R.id.layout_article)
        LinearLayout mLayoutArticle;

        @InjectView(R.id.iv_article_img)
        ImageView mIvArticleImg;

        @InjectView(R.id.tv_article_title)
        TextView mTvArticleTitle;

        @InjectView(R.id.lv_reply)
        FitListView mLvReply;

        /**
         * All fields are refilled on each call, because the base adapter may reuse a holder for a
         * different item.
         */
        void init(final Comment item) {

            ImageViewUtil.display(mContext, item.getComment_sender_photo(), mIvAvatar, R.drawable.drawable_default_avatar);
            mIvAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Router.openUserFootmarkActivity(mContext,item.getComment_sender_id());
                }
            });
            mTvNickname.setText(item.getComment_sender());
            mTvTime.setText(item.getComment_time());

            mTvPraise.setText(item.getComment_praise_number());
            // The reply count is the size of the second-level list. For example, three replies
            // show "3", and a null list shows "0" instead of failing.
            if (item.getTow_level_comment() != null) {
                mTvComment.setText(String.valueOf(item.getTow_level_comment().size()));
            } else {
                mTvComment.setText("0");
            }
            mTvContent.setText(item.getComment_content());

            ImageViewUtil.display(mContext, item.getArticle_img_url(), mIvArticleImg);
            mTvArticleTitle.setText(TextViewUtil.dealWithQuot(item.getArticle_title()));

            mLayoutArticle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Routes by the row's own comment; the first-tab adapter routes by its level
                    // comment instead.
                    Router.openByComment(mContext, item);
                }
            });

            // getIs_praised() must be non-null, since equals is called on it. Only the praised
            // branch clears mLayoutPraise's click listener; the other branch leaves whatever
            // listener the layout already had.
            if (item.getIs_praised().equals(Params.IS_PRAISED_FALSE)) {//是否点赞过
                mTvPraiseIcon.setSelected(false);
            } else {
                mTvPraiseIcon.setSelected(true);
                mLayoutPraise.setOnClickListener(null);
            }

            // A fresh nested adapter is built on every bind, so the reply list always matches the
            // current item, even when the row is recycled.
            CommentDetailAdapter adapter = new CommentDetailAdapter(mContext);
            adapter.setList(item.getTow_level_comment());
            mLvReply.setAdapter(adapter);
        }
    }

}
