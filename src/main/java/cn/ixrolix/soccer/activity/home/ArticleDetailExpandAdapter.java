/*
 * Feeds an expandable list of article comments: each group row is a top-level Comment from mList,
 * and its children are the replies in that comment's getCommentList. Base-class hooks supply the
 * layouts and holders, then setGroupData and setChildData fill in names, avatars, relative times,
 * like counts and like state. Clicks are not handled here; every listener packs an action code,
 * the group position and the child position (or CLICK_IS_GROUP) into a Message for the Handler
 * from setHandler, so that Handler must be set before the first tap. Replies past the fifth are
 * folded behind a "more" row until ArticleDetailNewActivity.commentHashMap marks the group
 * expanded.
 */
package cn.ixrolix.soccer.activity.home;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import cn.ixrolix.soccer.R;
import cn.ixrolix.soccer.bean.entity.Comment;
import cn.ixrolix.soccer.util.DateUtil;
import cn.ixrolix.soccer.util.ImageViewUtil;
import cn.ixrolix.soccer.util.Params;
import cn.ixrolix.soccer.util.Router;
import cn.ixrolix.soccer.util.TextViewUtil;
import cn.ixrolix.soccer.widget.BaseExpandableAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ArticleDetailExpandAdapter extends BaseExpandableAdapter<Comment> {

    protected static final String BUNDLE_KEY_COMMENT = "bundle_key_comment";
    /**
     * Sent as arg2 when a tap comes from a group row, so the receiver can tell it apart from child
     * position 0 and up.
     */
    protected static final int CLICK_IS_GROUP = -1;
    /**
     * Values 0 to 3 are the Message.what codes the listeners send: like, reply, expand folded
     * replies, long press.
     */
    protected static final int CLICK_INDEX_PRAISE = 0;
    protected static final int CLICK_INDEX_COMMENT = 1;
    protected static final int CLICK_INDEX_COMMENTUPDATE = 2;
    protected static final int CLICK_INDEX_LONGCLICK = 3;
    /**
     * Holder for a top-level comment row; ArticleDetailExpandAdapter$ViewHolderGroup$$ViewInjector
     * fills these fields.
     */
    class ViewHolderGroup extends BaseExpandableAdapter.BaseViewHolder {
        @InjectView(R.id.tv_textView)
        TextView tv_textView;// 顶楼用户名
        @InjectView(R.id.tv_content)
        TextView tv_content;// 内容
        @InjectView(R.id.tv_comment)
        TextView tv_comment;// 评论
        @InjectView(R.id.tv_like)
        TextView tv_like;// 顶
        @InjectView(R.id.tv_minutes)
        TextView tv_minutes;// 评论时间
        @InjectView(R.id.imageView)
        ImageView imageView;// 头像
        @InjectView(R.id.iv_comment_hot_titile)
        ImageView iv_comment_hot_titile;
        @InjectView(R.id.tv_more_no)
        TextView tv_more_no;
        @InjectView(R.id.relativeGroup)
        RelativeLayout relativeGroup;

    }

    /**
     * Holder for a reply row; tv_more_comment serves as the "more" link and view_line as the
     * divider, both switched by setChildData.
     */
    class ViewHolderChild extends BaseExpandableAdapter.BaseViewHolder {
        @InjectView(R.id.tv_textView)
        TextView tv_textView;// 用户名
        @InjectView(R.id.tv_more_comment)
        TextView tv_more_comment;
        @InjectView(R.id.tv_content)
        TextView tv_content;
        @InjectView(R.id.tv_like)
        TextView tv_like;
        @InjectView(R.id.tv_minutes)
        TextView tv_minutes;
        @InjectView(R.id.imageView)
        ImageView imageView;// 头像
        @InjectView(R.id.relativeGroup)
        RelativeLayout relativeGroup;
        @InjectView(R.id.view_line)
        View view_line;
        @InjectView(R.id.tv_more_no)
        TextView tv_more_no;
    }

    /**
     * When true, the very last row, group or child, also shows tv_more_no.
     */
    private boolean moreData = false;
    /**
     * Read when loading avatars, resolving colours and opening user pages, including inside
     * listeners at tap time.
     */
    private Context mContext;
    /**
     * Target of every click and long-click message; stays null until setHandler is called.
     */
    private Handler mHandle;
    private int commentSize;
    public ArticleDetailExpandAdapter(Context context) {
        super(context);
        mContext = context;
    }

    //设置父节点View和数据填充
    @Override
    protected int getGroupItemLayoutId() {
        return R.layout.item_article_detail_new;
    }

    @Override
    protected BaseExpandableAdapter.BaseViewHolder getGroupViewHolder() {
        return new ViewHolderGroup();
    }

    /**
     * The item argument is ignored and the group is fetched again by position; a null group leaves
     * the holder showing whatever it last held.
     */
    @Override
    protected void initGroupView(BaseViewHolder baseViewHolder, Comment item, int groupPosition) {
        ViewHolderGroup viewHolderGroup = (ViewHolderGroup) baseViewHolder;
        Comment comment = getGroup(groupPosition);// 得到父亲或父组内容
        if (comment != null) {
            setGroupData(viewHolderGroup, comment,groupPosition);
        }

    }

    //设置子节点View和数据填充
    @Override
    protected int getChildItemLayoutId() {
        return R.layout.item_article_detail_new_child;
    }

    @Override
    protected BaseExpandableAdapter.BaseViewHolder getChildViewHolder() {
        return new ViewHolderChild();
    }

    @Override
    protected void initChildView(BaseViewHolder baseViewHolder, Comment item, int groupPosition,int childPosition) {
        ViewHolderChild viewHolderChild = (ViewHolderChild) baseViewHolder;
        Comment comment = (Comment) getChild(groupPosition,childPosition);// 得到子节点内容
        if (comment != null) {
            setChildData(viewHolderChild, comment,groupPosition, childPosition);
        }

    }

    //父节点的子节点个数
    @Override
    public int getChildrenCount(int groupPosition) {
        // A position one past the last group is moved back onto the last group, e.g. with 3 groups
        // position 3 reads group 2; other out-of-range positions are not adjusted.
        if(groupPosition==getGroupCount()){
            groupPosition--;
        }
        List<Comment> tmp = mList.get(groupPosition).getCommentList();
        // A group with a null reply list counts as having no children.
        return tmp==null?0:tmp.size();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        if(groupPosition==getGroupCount()){
            groupPosition--;
        }
        return mList.get(groupPosition).getCommentList().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The id is the child position alone, so children in different groups share ids.
        return childPosition;
    }



    private void setGroupData(ViewHolderGroup viewHolder, Object item, int groupPosition) {
        // Both views are hidden first because holders are reused and an earlier row may have left
        // them visible.
        viewHolder.tv_more_no.setVisibility(View.GONE);
        viewHolder.iv_comment_hot_titile.setVisibility(View.GONE);
        // Only the first group shows the iv_comment_hot_titile image.
        if (groupPosition == 0) {
            viewHolder.iv_comment_hot_titile.setVisibility(View.VISIBLE);

        }
        final Comment comment = (Comment) item;
        TextViewUtil.setText(comment.getComment_sender(), viewHolder.tv_textView);
        TextViewUtil.setText(comment.getComment_content(), viewHolder.tv_content);

        String imageUrl = comment.getComment_sender_photo();
        // With a null or empty photo URL, null is passed, so the default avatar drawable is shown.
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageViewUtil.display(mContext
                    , imageUrl, viewHolder.imageView, R.drawable.drawable_default_avatar);
        } else {
            ImageViewUtil.display(mContext, null, viewHolder.imageView, R.drawable.drawable_default_avatar);
        }
        viewHolder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.openUserFootmarkActivity(mContext, comment.getComment_sender_id());
            }
        });
        //设置评论时间
        String time = comment.getComment_time();
        // The time string is parsed as "yyyy-MM-dd HH:mm:ss" and DateUtil.getDatePoor turns now
        // minus that time into the label; on a parse error the exception is printed and tv_minutes
        // keeps its previous text.
        if (!"".equals(time) && !TextUtils.isEmpty(time)) {
            SimpleDateFormat formatStart = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                Date nowDate = formatStart.parse(time);
                Date endDate = new Date();
                String differenceTime = DateUtil.getDatePoor(endDate, nowDate);
                TextViewUtil.setText(differenceTime, viewHolder.tv_minutes);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        //设置点赞数
        String praiseNumber = comment.getComment_praise_number();
        TextViewUtil.setText(praiseNumber, viewHolder.tv_like);

        //设置点赞状态
        if (comment.getIs_praised().equals(Params.IS_PRAISED_FALSE)) {
            viewHolder.tv_like.setSelected(false);
            viewHolder.tv_like.setOnClickListener(new ArticleDetailExpandAdapter.OnItemClickListener(CLICK_INDEX_PRAISE, groupPosition,CLICK_IS_GROUP));
        } else {
            viewHolder.tv_like.setSelected(true);
            viewHolder.tv_like.setOnClickListener(null);
        }
        //设置回复数
        String replyNumber = comment.getReply_number();
        TextViewUtil.setText(replyNumber, viewHolder.tv_comment);
        // A tap on the reply count and a tap anywhere on the row both send CLICK_INDEX_COMMENT
        // with arg2 = CLICK_IS_GROUP.
        viewHolder.tv_comment.setOnClickListener(new ArticleDetailExpandAdapter.OnItemClickListener(CLICK_INDEX_COMMENT, groupPosition,CLICK_IS_GROUP));
        viewHolder.relativeGroup.setOnClickListener(new ArticleDetailExpandAdapter.OnItemClickListener(CLICK_INDEX_COMMENT, groupPosition,CLICK_IS_GROUP));
        viewHolder.relativeGroup.setOnLongClickListener(new ArticleDetailExpandAdapter.GroupOrChildOnLongClickListener(CLICK_INDEX_LONGCLICK,groupPosition,CLICK_IS_GROUP));
        //到达最后一条评论
        if(groupPosition==getGroupCount()-1&&getChildrenCount(groupPosition)==0&&moreData){
            viewHolder.tv_more_no.setVisibility(View.VISIBLE);
        }

    }

    private void setChildData(ViewHolderChild viewHolder, Object item, int groupPosition,int childPosition) {
        //初始子节点信息
        viewHolder.tv_more_comment.setVisibility(View.GONE);
        viewHolder.relativeGroup.setVisibility(View.VISIBLE);
        viewHolder.view_line.setVisibility(View.VISIBLE);
        viewHolder.tv_more_no.setVisibility(View.GONE);
        // With more than five replies and no true flag for this group in commentHashMap, only
        // children 0 to 4 are filled. For 8 replies, child 5 becomes the "more" row and children 6
        // and 7 are hidden with their dividers. Exactly 5 replies never collapse.
        if(getChildrenCount(groupPosition)>5&&(ArticleDetailNewActivity.commentHashMap.get(groupPosition)==null||!ArticleDetailNewActivity.commentHashMap.get(groupPosition))) {//子节点的个数大于5
            if (childPosition == 5) {
                viewHolder.relativeGroup.setVisibility(View.GONE);
                viewHolder.tv_more_comment.setVisibility(View.VISIBLE);
                viewHolder.tv_more_comment.setOnClickListener(new CommentMoreOnClickListener(groupPosition));
                // Returns before any comment data is bound, so the "more" row shows only the link.
                return;
            }
            // Children 6 and later fall here; hiding the divider as well makes them take no
            // visible space.
            if (childPosition>4) {
                viewHolder.relativeGroup.setVisibility(View.GONE);
                viewHolder.view_line.setVisibility(View.GONE);
                return;
            }
        }
        //到达最后一条评论
        if((getGroupCount()-1)==groupPosition){
            //当前评论
            if((getChildrenCount(groupPosition)-1)==childPosition) {
                if(moreData) {
                    viewHolder.tv_more_no.setVisibility(View.VISIBLE);
                }
            }
        }

        final Comment comment = (Comment) item;
        TextViewUtil.setText(comment.getComment_sender(), viewHolder.tv_textView);
        TextViewUtil.setText(comment.getComment_content(), viewHolder.tv_content);
        // Runs after the plain content is set and overwrites it when the reply answers another
        // user.
        setSpannableString(viewHolder, comment);


        String imageUrl = comment.getComment_sender_photo();
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageViewUtil.display(mContext
                    , imageUrl, viewHolder.imageView, R.drawable.drawable_default_avatar);
        } else {
            ImageViewUtil.display(mContext, null, viewHolder.imageView, R.drawable.drawable_default_avatar);
        }
        viewHolder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.openUserFootmarkActivity(mContext, comment.getComment_sender_id());
            }
        });
        String time = comment.getComment_time();
        if (!"".equals(time) && !TextUtils.isEmpty(time)) {
            SimpleDateFormat formatStart = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                Date nowDate = formatStart.parse(time);
                Date endDate = new Date();
                String differenceTime = DateUtil.getDatePoor(endDate, nowDate);
                TextViewUtil.setText(differenceTime, viewHolder.tv_minutes);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //设置点击回复
        viewHolder.relativeGroup.setOnClickListener(new ArticleDetailExpandAdapter.OnItemClickListener(CLICK_INDEX_COMMENT, groupPosition,childPosition));
        //设置点赞数
        String praiseNumber = comment.getComment_praise_number();
        TextViewUtil.setText(praiseNumber, viewHolder.tv_like);

        //设置点赞状态
        if (comment.getIs_praised().equals(Params.IS_PRAISED_FALSE)) {
            viewHolder.tv_like.setSelected(false);
            viewHolder.tv_like.setOnClickListener(new ArticleDetailExpandAdapter.OnItemClickListener(CLICK_INDEX_PRAISE, groupPosition,childPosition));
        } else {
            viewHolder.tv_like.setSelected(true);
            viewHolder.tv_like.setOnClickListener(null);
        }
        viewHolder.relativeGroup.setOnLongClickListener(new ArticleDetailExpandAdapter.GroupOrChildOnLongClickListener(CLICK_INDEX_LONGCLICK,groupPosition,childPosition));
    }

    /**
     * When the reply has a parent sender id, tv_content becomes "回复", then the parent sender's
     * name in comment_user_name colour that opens that user's page when tapped, then ": " and the
     * reply text. Without a parent sender id, tv_content is left as the caller set it.
     */
    private void setSpannableString(ViewHolderChild viewHolder, final Comment comment) {
        String parentCommentSenderId = comment.getParent_comment_sender_id();//父评论的发送者Id
        if(parentCommentSenderId != null && !parentCommentSenderId.isEmpty()) {
            SpannableString ssParentCommentSender = new SpannableString(comment.getParent_comment_sender());
            SpannableString ssCommentContent = new SpannableString(comment.getComment_content());
            ssParentCommentSender.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.comment_user_name)), 0, ssParentCommentSender.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ssParentCommentSender.setSpan(new UnderlineSpan(), 0, 0, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ssParentCommentSender.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Router.openUserFootmarkActivity(mContext, comment.getParent_comment_sender_id());
                }
            }, 0, ssParentCommentSender.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.tv_content.setText("回复");
            viewHolder.tv_content.append(ssParentCommentSender);
            // Joining a String with the SpannableString produces plain text, so only the parent
            // sender's name carries spans.
            viewHolder.tv_content.append(": " + ssCommentContent);
            // LinkMovementMethod is what sends taps on the TextView to the ClickableSpan; without
            // it the name would not respond.
            viewHolder.tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * 设置Handle
     * @param handle
     */
    public void setHandler(Handler handle) {
        // Must be set before any row can be tapped, because every listener sends its Message
        // straight to this Handler.
        mHandle = handle;
    }

    /**
     * Listeners read mContext when tapped, so the new context also applies to rows bound earlier.
     */
    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * 设置是否有更多数据
     * @param moreData
     */
    public void setMoreData(boolean moreData) {
        // Read only while rows are bound, so rows already on screen change only when they are
        // bound again.
        this.moreData = moreData;
    }

    public void setCommentSize(int commentSize) {
        this.commentSize = commentSize;
    }
    //按钮点击事件
    private class OnItemClickListener implements View.OnClickListener {
        private int mIndex;// 点击索引
        private int mGroupPosition;// 父节点position
        private int mChildPosition;// 子节点position


        public OnItemClickListener(int index, int groupPosition, int childPosition) {
            mIndex = index;
            mGroupPosition = groupPosition;
            mChildPosition = childPosition;
        }

        @Override
        public void onClick(View v) {
            // A new Message per tap: what = action code, arg1 = group position, arg2 = child
            // position or CLICK_IS_GROUP.
            Message msg = new Message();
            msg.what = mIndex;
            msg.arg1 = mGroupPosition;
            msg.arg2 = mChildPosition;
            mHandle.sendMessage(msg);

        }
    }
    //展开更多回复点击事件
    private class CommentMoreOnClickListener implements View.OnClickListener{
        private int groupPosition;
        public CommentMoreOnClickListener(int groupPosition){
            this.groupPosition = groupPosition;
        }
        @Override
        public void onClick(View v) {
            // The expanded flag is stored before the message is sent, so any later bind of this
            // group's children skips the collapse and shows all replies.
            ArticleDetailNewActivity.commentHashMap.put(groupPosition,true);
            Message msg = new Message();
            msg.arg1 = groupPosition;
            msg.arg2 = CLICK_IS_GROUP;
            // arg2 is CLICK_IS_GROUP because the expand request is for the whole group, not one
            // reply.
            msg.what = CLICK_INDEX_COMMENTUPDATE;
            mHandle.sendMessage(msg);
        }
    }
    //根布局长按事件
    class GroupOrChildOnLongClickListener implements  View.OnLongClickListener{
        private int mIndex;// 点击索引
        private int mGroupPosition;// 父节点position
        private int mChildPosition;// 子节点position

        public GroupOrChildOnLongClickListener(int mIndex, int mGroupPosition, int mChildPosition) {
            this.mIndex = mIndex;
            this.mGroupPosition = mGroupPosition;
            this.mChildPosition = mChildPosition;
        }

        @Override
        public boolean onLongClick(View v) {
            // Carries the same fields as a click message, with what = CLICK_INDEX_LONGCLICK as set
            // by both row binders.
            Message msg = new Message();
            msg.arg1 = mGroupPosition;
            msg.arg2 = mChildPosition;
            msg.what = mIndex;
            mHandle.sendMessage(msg);
            // Returning true consumes the long press, so the row's click listener does not also
            // fire.
            return true;
        }
    }

}
