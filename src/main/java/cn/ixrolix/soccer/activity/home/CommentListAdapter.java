/*
 * Feeds an expandable comment list where each group is a List<Comment> and each child is one
 * Comment, drawn through the ViewHolderGroup and ViewHolderChild holders. Group rows get a fixed
 * title chosen by position. Child rows show the sender, time, counts and text, and they wire their
 * praise and reply areas. Those clicks are not acted on here: OnItemClickListener packs the click
 * kind, both positions and the Comment into a Message and sends it to the Handler given to
 * setHandler.
 */
package cn.ixrolix.soccer.activity.home;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.ixrolix.soccer.R;
import cn.ixrolix.soccer.bean.entity.Comment;
import cn.ixrolix.soccer.util.ImageViewUtil;
import cn.ixrolix.soccer.util.Params;
import cn.ixrolix.soccer.util.Router;
import cn.ixrolix.soccer.util.ViewUtil;
import cn.ixrolix.soccer.widget.BaseExpandableAdapter;

import java.util.List;

/**
 * The group item type is List<Comment>, so the inherited mList holds one comment list per group,
 * and child lookups index into that inner list.
 */
public class CommentListAdapter extends BaseExpandableAdapter<List<Comment>> {

    /**
     * Sent as Message.what, so the handler can tell a praise click (0) from a reply click (1).
     */
    protected static final int CLICK_INDEX_PRAISE = 0;
    protected static final int CLICK_INDEX_COMMENT = 1;

    protected static final String BUNDLE_KEY_COMMENT = "bundle_key_comment";

    /**
     * onClick sends to this handler without a null check, so setHandler must be called before any
     * row is clicked.
     */
    private Handler mHandle;

    public CommentListAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getGroupItemLayoutId() {
        return R.layout.item_comment_list_group;
    }

    @Override
    protected BaseViewHolder getGroupViewHolder() {
        return new ViewHolderGroup();
    }

    @Override
    protected void initGroupView(BaseViewHolder holder, List<Comment> item, int position) {
        ViewHolderGroup holderGroup = (ViewHolderGroup)holder;
        // A null group is skipped, so a recycled row keeps whatever title it showed before.
        if (item == null) {
            return;
        }
        holderGroup.init(item, position);
    }

    @Override
    protected int getChildItemLayoutId() {
        return R.layout.item_comment_list_child;
    }

    @Override
    protected BaseViewHolder getChildViewHolder() {
        return new ViewHolderChild();
    }

    @Override
    protected void initChildView(BaseViewHolder holder, List<Comment> item, int groupPosition, int childPosition) {
        ViewHolderChild holderChild = (ViewHolderChild)holder;
        if (item == null) {
            return;
        }
        Comment comment = getChild(groupPosition, childPosition);
        holderChild.init(comment, groupPosition, childPosition);
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group list must be non-null; a group of 3 comments yields 3 child rows.
        return mList.get(groupPosition).size();
    }

    @Override
    public Comment getChild(int groupPosition, int childPosition) {
        return mList.get(groupPosition).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The id is only the child index, so children at the same index in different groups share
        // an id.
        return childPosition;
    }

    class ViewHolderGroup extends BaseViewHolder {

        @InjectView(R.id.tv_parent_name)
        TextView mTvParentName;

        @Override
        public void findViews(View view) {
            ButterKnife.inject(this, view);
        }

        /**
         * Only groups 0 and 1 get a title (hot and latest replies); any other position keeps the
         * text its reused view already had.
         */
        private void init(final List<Comment> item, final int position) {
            switch (position) {
                case 0:
                    mTvParentName.setText("热门回复");
                    break;
                case 1:
                    mTvParentName.setText("最新回复");
                    break;
                default:
                    break;
            }
        }
    }

    class ViewHolderChild extends BaseViewHolder {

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

        /**
         * Every view and listener is set on each call, so a reused row carries nothing over from
         * its last comment.
         */
        private void init(final Comment item, final int groupPosition, final int childPosition) {
            ViewUtil.resizeCommentAvatar(mContext, mIvAvatar);
            ImageViewUtil.display(mContext, item.getComment_sender_photo(), mIvAvatar, R.drawable.drawable_default_avatar);
            mTvNickname.setText(item.getComment_sender());
            mTvTime.setText(item.getComment_time());
            mTvPraise.setText(item.getComment_praise_number());
            mTvComment.setText(item.getReply_number());
            mTvContent.setText(item.getComment_content());

            mIvAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Router.openUserFootmarkActivity(mContext, item.getComment_sender_id());
                }
            });

            // Only a comment whose is_praised equals IS_PRAISED_FALSE gets a praise listener. Once
            // it is praised, the icon shows as selected and the listener is set to null, which
            // also removes one left by an earlier bind of this reused row.
            if (item.getIs_praised().equals(Params.IS_PRAISED_FALSE)) {
                mTvPraiseIcon.setSelected(false);
                mLayoutPraise.setOnClickListener(new OnItemClickListener(CLICK_INDEX_PRAISE, groupPosition, childPosition));
            } else {
                mTvPraiseIcon.setSelected(true);
                mLayoutPraise.setOnClickListener(null);
            }
            mLayoutComment.setOnClickListener(new OnItemClickListener(CLICK_INDEX_COMMENT, groupPosition, childPosition));
        }
    }

    public void setHandler(Handler handler) {
        mHandle = handler;
    }

    public Handler getHandler() {
        return mHandle;
    }

    private class OnItemClickListener implements View.OnClickListener {

        private int mIndex;
        private int mGroupPosition;
        private int mChildPosition;

        public OnItemClickListener(int index, int groupPosition, int childPosition) {
            mIndex = index;
            mGroupPosition = groupPosition;
            mChildPosition = childPosition;
        }

        @Override
        public void onClick(View v) {
            // Example: a reply tap on the third comment of group 1 sends what=1, arg1=1, arg2=2.
            Message msg = new Message();
            msg.what = mIndex;
            msg.arg1 = mGroupPosition;
            msg.arg2 = mChildPosition;
            Bundle bundle = new Bundle();
            // The comment is read from mList at click time by the stored positions, and
            // putSerializable requires Comment to be Serializable.
            bundle.putSerializable(BUNDLE_KEY_COMMENT, CommentListAdapter.this.mList.get(mGroupPosition).get(mChildPosition));
            msg.setData(bundle);
            mHandle.sendMessage(msg);
        }
    }
}
