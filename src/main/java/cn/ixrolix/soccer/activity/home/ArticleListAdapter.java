/*
 * Turns NewsColumn items into rows of the article list layout. The base adapter gets the layout id
 * and a new ViewHolder from the two overrides, and for each row it calls initView, which passes a
 * non-null item to the holder. The holder converts the item into a NewsCom. When that conversion
 * gives a result, the holder sets the image, the video hint, the title and the read and comment
 * counts on every pass.
 */
package cn.ixrolix.soccer.activity.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import cn.ixrolix.soccer.R;
import cn.ixrolix.soccer.bean.entity.NewsColumn;
import cn.ixrolix.soccer.bean.entity.NewsCom;
import cn.ixrolix.soccer.util.ConvertUtil;
import cn.ixrolix.soccer.util.ImageViewUtil;
import cn.ixrolix.soccer.util.Params;
import cn.ixrolix.soccer.util.ViewUtil;
import cn.ixrolix.soccer.widget.BaseAdapter;
import cn.ixrolix.soccer.widget.BaseSimpleAdapter;

public class ArticleListAdapter extends BaseSimpleAdapter<NewsColumn> {
    public ArticleListAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_article_list;
    }

    @Override
    protected BaseAdapter.BaseViewHolder getViewHolder() {
        // Each call makes a new holder; its widget fields are filled by the view injector for this
        // holder.
        return new ViewHolder();
    }

    @Override
    protected void initView(BaseAdapter.BaseViewHolder baseViewHolder, NewsColumn item, int position) {
        // The cast holds because getViewHolder only creates this ViewHolder type.
        ViewHolder viewHolder = (ViewHolder) baseViewHolder;
        if (item != null) viewHolder.init(item);
    }

    class ViewHolder extends BaseAdapter.BaseViewHolder {
        @InjectView(R.id.iv_img)
        ImageView mIvImg;
        @InjectView(R.id.iv_video_hint)
        ImageView mIvVideoHint;
        @InjectView(R.id.tv_title)
        TextView mTvTitle;
        @InjectView(R.id.tv_read)
        TextView mTvRead;
        @InjectView(R.id.tv_comment)
        TextView mTvComment;

        private void init(NewsColumn item) {

            // Sizing comes first, so the image is resized even when the item or its conversion is
            // null.
            ViewUtil.resizeArticleList(mContext, mIvImg);

            if (item != null) {
                NewsCom newsCom = ConvertUtil.parseNewsCom(item);

                // When parsing yields null, none of the row's views is changed.
                if (newsCom != null) {

                    newsCom.getShow_type();
                    // type "3" marks a video article
                    if (newsCom.getType_id() != null && newsCom.getType_id().equals(Params.TYPE_ID_VIDEO)) {
                        mIvVideoHint.setVisibility(View.VISIBLE);
                    } else {
                        // GONE rather than INVISIBLE, so the hint takes no space in rows that are
                        // not videos.
                        mIvVideoHint.setVisibility(View.GONE);
                    }

                    // Empty fields clear their view (an empty address clears the image and drops
                    // an earlier load), so a reused row keeps nothing of an earlier item.
                    if (!TextUtils.isEmpty(newsCom.getImg_url())) {
                        ImageViewUtil.display(mContext, newsCom.getImg_url(), mIvImg);
                    } else {
                        ImageViewUtil.display(mContext, null, mIvImg);
                    }

                    if (!TextUtils.isEmpty(newsCom.getTitle()))
                        mTvTitle.setText(newsCom.getTitle());
                    else
                        mTvTitle.setText("");

                    // Counts are formatted for display by ConvertUtil.parseCommentNumber, and an
                    // empty count shows blank text; the comment count below follows the same rule.
                    if (!TextUtils.isEmpty(newsCom.getRead_number()))
                        mTvRead.setText(ConvertUtil.parseCommentNumber(newsCom.getRead_number()));
                    else
                        mTvRead.setText("");

                    if (!TextUtils.isEmpty(newsCom.getComment_number()))
                        mTvComment.setText(ConvertUtil.parseCommentNumber(newsCom.getComment_number()));
                    else
                        mTvComment.setText("");
                }
            }
        }
    }
}
