/*
 * Shows a list of Comment entries, each as one item_comment_detail row of avatar, nickname, time
 * and content. The base adapter takes the row layout from getItemLayoutId and a fresh holder from
 * getViewHolder, then calls initView, which casts the holder back to the inner ViewHolder and
 * passes it the item. On each bind of a non-null item, init writes all four views, so a recycled
 * row shows nothing from the comment it held before.
 */
package cn.ixrolix.soccer.activity.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import cn.ixrolix.soccer.R;
import cn.ixrolix.soccer.bean.entity.Comment;
import cn.ixrolix.soccer.util.ImageViewUtil;
import cn.ixrolix.soccer.util.Router;
import cn.ixrolix.soccer.util.ViewUtil;
import cn.ixrolix.soccer.widget.BaseAdapter;
import cn.ixrolix.soccer.widget.BaseSimpleAdapter;

public class CommentDetailAdapter extends BaseSimpleAdapter<Comment>{

    public CommentDetailAdapter(Context context) {
        super(context);
    }


    @Override
    protected int getItemLayoutId() {
        return R.layout.item_comment_detail;
    }

    @Override
    protected BaseAdapter.BaseViewHolder getViewHolder() {
        return new ViewHolder();
    }

    @Override
    protected void initView(BaseAdapter.BaseViewHolder holder, final Comment item, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // A null item skips binding, so the row keeps whatever its views last showed.
        if (null != item) {
            viewHolder.init(item);
        }
    }

    /**
     * Holds the row's four views. The generated injector assigns them by matching ids, so these
     * field names and ids must stay in step with it.
     */
    class ViewHolder extends BaseAdapter.BaseViewHolder {


        @InjectView(R.id.iv_avatar)
        ImageView mIvAvatar;
        @InjectView(R.id.tv_nickname)
        TextView mTvNickname;
        @InjectView(R.id.tv_time)
        TextView mTvTime;
        @InjectView(R.id.tv_content)
        TextView mTvContent;

        private void init(final Comment item) {
           // The avatar is resized on every bind, whether or not a photo URL is present.
           ViewUtil.resizeCommentAvatar(mContext,mIvAvatar);
            if (null != item) {
                // With an empty photo URL nothing is loaded and the display call shows the default
                // avatar, so a recycled row does not keep another sender's.
                if (!TextUtils.isEmpty(item.getComment_sender_photo())) {
                    ImageViewUtil.display(mContext, item.getComment_sender_photo(), mIvAvatar, R.drawable.drawable_default_avatar);
                } else {
                    ImageViewUtil.display(mContext, null, mIvAvatar, R.drawable.drawable_default_avatar);
                }
                // Nickname and time fall back to an empty string when missing, so a recycled row
                // does not keep the previous comment's values.
                if (!TextUtils.isEmpty(item.getComment_sender())) {
                    mTvNickname.setText(item.getComment_sender());
                } else {
                    mTvNickname.setText("");
                }
                if (!TextUtils.isEmpty(item.getComment_time())) {
                    mTvTime.setText(item.getComment_time());
                } else {
                    mTvTime.setText("");
                }
                if (!TextUtils.isEmpty(item.getReplier_nickname())) {
                    if (!TextUtils.isEmpty(item.getComment_content())) {
                        // When the comment replies to someone, the text reads "回复" + nickname +
                        // ":" + content, e.g. nickname "Tom" and content "ok" give "回复Tom:ok". An
                        // empty content clears the text.
                        mTvContent.setText("回复" + item.getReplier_nickname() + ":" + item.getComment_content());
                    } else {
                        mTvContent.setText("");
                    }
                } else {
                    if (!TextUtils.isEmpty(item.getComment_content())) {
                        mTvContent.setText(item.getComment_content());
                    } else {
                        mTvContent.setText("");
                    }
                }
                // A new listener is set on every bind and captures this item, so a tap opens the
                // footmark page of the row's current sender. An empty sender id makes the tap do
                // nothing.
                mIvAvatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(item.getComment_sender_id())) {
                            Router.openUserFootmarkActivity(mContext,item.getComment_sender_id());
                        }
                    }
                });
            }
        }
    }
}
