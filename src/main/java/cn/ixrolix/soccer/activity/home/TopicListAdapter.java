/*
 * Adapts a list of SubCategory objects to an ExpandableListView. Each SubCategory is a group row
 * showing its category name, and each article in its article list is a child row. The overrides
 * supply BaseExpandableAdapter with layouts, holders and binding for both row kinds. Child lookups
 * return 0 or null rather than throwing when a group, its article list or a position is missing.
 */
package cn.ixrolix.soccer.activity.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import cn.ixrolix.soccer.R;
import cn.ixrolix.soccer.bean.entity.Article;
import cn.ixrolix.soccer.bean.entity.SubCategory;
import cn.ixrolix.soccer.util.ConvertUtil;
import cn.ixrolix.soccer.util.ImageViewUtil;
import cn.ixrolix.soccer.util.Params;
import cn.ixrolix.soccer.util.ViewUtil;
import cn.ixrolix.soccer.widget.BaseExpandableAdapter;

public class TopicListAdapter extends BaseExpandableAdapter<SubCategory> {
    public TopicListAdapter(Context context) {
        super(context);
    }

    /**
     * A null list, null group or null article list gives 0, and so does any exception from the
     * lookup, such as an out-of-range group position, which is printed first.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        try {
            if (mList != null &&
                    mList.get(groupPosition) != null &&
                    mList.get(groupPosition).getArticle_list() != null) {
                return mList.get(groupPosition).getArticle_list().size();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Returns null for a null list, group or article list, and for any exception from the lookup,
     * such as a child position past the end of the article list.
     */
    @Override
    public Article getChild(int groupPosition, int childPosition) {
        try {
            if (mList != null &&
                    mList.get(groupPosition) != null &&
                    mList.get(groupPosition).getArticle_list() != null) {
                return mList.get(groupPosition).getArticle_list().get(childPosition);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The id is the child position alone, so children at the same position in different groups
     * share an id.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    protected int getGroupItemLayoutId() {
        return R.layout.item_topic_list_group;
    }

    @Override
    protected BaseViewHolder getGroupViewHolder() {
        return new ViewHolderGroup();
    }

    /**
     * A null group item skips binding, leaving the holder's views as they were.
     */
    @Override
    protected void initGroupView(BaseViewHolder viewHolder, SubCategory item, int groupPosition) {
        ViewHolderGroup viewHolderGroup = (ViewHolderGroup) viewHolder;
        if (item != null) {
            viewHolderGroup.init(item);
        }
    }

    @Override
    protected int getChildItemLayoutId() {
        return R.layout.item_topic_list_child;
    }

    @Override
    protected BaseViewHolder getChildViewHolder() {
        return new ViewHolderChild();
    }

    /**
     * The article is fetched by position through getChild rather than taken from item;
     * ViewHolderChild.init copes with a null article by only resizing the image.
     */
    @Override
    protected void initChildView(BaseViewHolder viewHolder, SubCategory item, int groupPosition, int childPosition) {
        ViewHolderChild viewHolderChild = (ViewHolderChild) viewHolder;
        if (item != null) {
            Article article = getChild(groupPosition, childPosition);
            if (item != null) {
                viewHolderChild.init(article);
            }
        }
    }

    /**
     * Group ViewHoder
     */
    class ViewHolderGroup extends BaseViewHolder {
        @InjectView(R.id.tv_parent_name)
        TextView mTvParentName;

        /**
         * Shows the sub-category name in the group row; a null item leaves the text unchanged.
         */
        private void init(SubCategory item) {
            if (item != null) {
                mTvParentName.setText(item.getCategory_name());
            }
        }
    }

    /**
     * Holds one article row's views, filled by the generated injector.
     */
    class ViewHolderChild extends BaseViewHolder {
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
        @InjectView(R.id.tv_comment)
        TextView mTvComment;

        /**
         * The image is resized on every bind, before the null check, so it happens even when item
         * is null.
         */
        private void init(Article item) {
            ViewUtil.resizeTopicList(mContext, mIvImg);
            if (item != null) {
                // The hint is set both ways, so a recycled row never keeps the video hint of an
                // earlier video article; a null type id counts as not a video.
                if (item.getType_id() != null && item.getType_id().equals(Params.TYPE_ID_VIDEO)) {
                    mIvVideoHint.setVisibility(View.VISIBLE);
                } else {
                    mIvVideoHint.setVisibility(View.GONE);
                }
                ImageViewUtil.display(mContext, item.getImg_url(), mIvImg);
                mTvTitle.setText(item.getTitle());
                mTvDesc.setText(item.getDesc());
                // An empty count clears its view, so a recycled row keeps no earlier row's counts.
                if (!TextUtils.isEmpty(item.getRead_number())) {
                    mTvRead.setText(ConvertUtil.parseCommentNumber(item.getRead_number()));
                } else {
                    mTvRead.setText("");
                }
                if (!TextUtils.isEmpty(item.getComment_number())) {
                    mTvComment.setText(ConvertUtil.parseCommentNumber(item.getComment_number()));
                } else {
                    mTvComment.setText("");
                }
            }
        }
    }
}
