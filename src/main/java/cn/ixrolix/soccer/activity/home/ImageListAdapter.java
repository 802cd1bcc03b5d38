/*
 * Turns NewsColumn entries into rows of the image list. getItemLayoutId, getViewHolder and
 * initView are the hooks this adapter gives BaseSimpleAdapter. initView hands each non-null entry
 * to the holder's init. init reads the entry's Img: it shows the first picture URL, sets the
 * title, and formats the read and comment counts through ConvertUtil.
 */
package cn.ixrolix.soccer.activity.home;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import cn.ixrolix.soccer.R;
import cn.ixrolix.soccer.bean.entity.Img;
import cn.ixrolix.soccer.bean.entity.NewsColumn;
import cn.ixrolix.soccer.util.ConvertUtil;
import cn.ixrolix.soccer.util.ImageViewUtil;
import cn.ixrolix.soccer.util.ViewUtil;
import cn.ixrolix.soccer.widget.BaseAdapter;
import cn.ixrolix.soccer.widget.BaseSimpleAdapter;

public class ImageListAdapter extends BaseSimpleAdapter<NewsColumn> {
    public ImageListAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_image_list;
    }

    @Override
    protected BaseAdapter.BaseViewHolder getViewHolder() {
        return new ViewHolder();
    }

    @Override
    protected void initView(BaseAdapter.BaseViewHolder holder, NewsColumn entity, int position) {
        // The cast holds because getViewHolder only ever creates this ViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;
        // A null entry skips init, so the row is not updated for it.
        if (entity != null) {
            viewHolder.init(entity);
        }
    }

    /**
     * Its four views are bound from each row by ImageListAdapter$ViewHolder$$ViewInjector.
     */
    class ViewHolder extends BaseAdapter.BaseViewHolder {
        @InjectView(R.id.iv_img)
        ImageView mIvImg;
        @InjectView(R.id.tv_title)
        TextView mTvTitle;
        @InjectView(R.id.tv_read)
        TextView mTvRead;
        @InjectView(R.id.tv_comment)
        TextView mTvComment;

        /**
         * Resizes the image before loading; only the first URL is shown. An item without an image
         * or a count clears that view, so a recycled row keeps nothing of an earlier item.
         */
        private void init(NewsColumn entity) {
            ViewUtil.resizeImageList(mContext, mIvImg);
            if (entity != null) {
                Img img = entity.getImg();
                if (img != null) {
                    // Null is checked before size, so an absent or empty URL list takes the else
                    // branch. With URLs [a, b], only a is displayed.
                    if (img.getImg_url() != null && img.getImg_url().size() > 0) {
                        ImageViewUtil.display(mContext, img.getImg_url().get(0), mIvImg);
                    } else {
                        ImageViewUtil.display(mContext, null, mIvImg);
                    }
                    mTvTitle.setText(img.getTitle());
                    if (!TextUtils.isEmpty(img.getRead_number())) {
                        // Only a non-empty count string reaches parseCommentNumber; null or ""
                        // blanks the view instead.
                        mTvRead.setText(ConvertUtil.parseCommentNumber(img.getRead_number()));
                    } else {
                        mTvRead.setText("");
                    }
                    if (!TextUtils.isEmpty(img.getComment_number())) {
                        mTvComment.setText(ConvertUtil.parseCommentNumber(img.getComment_number()));
                    } else {
                        mTvComment.setText("");
                    }
                }
            }
        }
    }
}
