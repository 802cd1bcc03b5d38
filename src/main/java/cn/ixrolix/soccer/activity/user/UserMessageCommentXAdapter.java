/*
 * Renders the rows of the first comment tab. Each row shows a comment's sender avatar, name, time
 * and text, plus the comment returned by getLevelComment, labelled as the user's own, together
 * with that comment's article. The base adapter inflates the layout id given here, creates holders
 * through getViewHolder and calls initView for each row. initView passes each non-null item to
 * ViewHolder.init, which fills the views and installs click handlers that open the sender's page
 * or the article.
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

/**
 *  我的消息-评论消息A-adapter
 */

public class UserMessageCommentXAdapter extends BaseSimpleAdapter<Comment> {

    public UserMessageCommentXAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutId() {
        // This layout must contain all eight ids the holder's injector requires.
        return R.layout.item_user_message_comment_x;
    }

    @Override
    protected BaseAdapter.BaseViewHolder getViewHolder() {
        return new ViewHolder();
    }

    @Override
    protected void initView(BaseAdapter.BaseViewHolder holder, final Comment item, int position) {
        // The cast holds because getViewHolder only ever returns this adapter's ViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;

        // A null item skips init, so the row keeps whatever its views were last set to.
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

        @InjectView(R.id.tv_content)
        TextView mTvContent;
        @InjectView(R.id.tv_content_my)
        TextView mTvContentMy;

        @InjectView(R.id.layout_article)
        LinearLayout mLayoutArticle;

        @InjectView(R.id.iv_article_img)
        ImageView mIvArticleImg;

        @InjectView(R.id.tv_article_title)
        TextView mTvArticleTitle;

        /**
         * Reads getLevelComment() three times without a null check, so every item that reaches
         * here needs a non-null level comment.
         */
        void init(final Comment item) {

            ImageViewUtil.display(mContext, item.getComment_sender_photo(), mIvAvatar, R.drawable.drawable_default_avatar);
            // A new listener is set on every bind, so a recycled row opens the sender of the item
            // it now shows.
            mIvAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Router.openUserFootmarkActivity(mContext,item.getComment_sender_id());
                }
            });
            mTvNickname.setText(item.getComment_sender());
            mTvTime.setText(item.getComment_time());

            mTvContent.setText(item.getComment_content());
            // The label is prepended to the level comment's text.
            mTvContentMy.setText("我的评论："+item.getLevelComment().getComment_content());

            ImageViewUtil.display(mContext, item.getLevelComment().getArticle_img_url(), mIvArticleImg);
            // The article title is passed through TextViewUtil.dealWithQuot before it is shown.
            mTvArticleTitle.setText(TextViewUtil.dealWithQuot(item.getLevelComment().getArticle_title()));

            // A tap routes by the level comment, not by the row's own comment; the article fields
            // above come from that level comment too.
            mLayoutArticle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Router.openByComment(mContext, item.getLevelComment());
                }
            });
        }
    }

}
