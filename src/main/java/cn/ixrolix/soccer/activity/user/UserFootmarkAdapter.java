/*
 * Shows a user's footmarks as list rows: each row holds a comment time, the comment text, and the
 * image and title of the commented article. getItemLayoutId, getViewHolder and initView are the
 * hooks this adapter supplies to BaseSimpleAdapter. initView passes each non-null item to the
 * holder's init, which fills every view from the item's article comment. The adapter's mContext is
 * shared with the holder for resizing and image loading.
 */
package cn.ixrolix.soccer.activity.user;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import cn.ixrolix.soccer.R;
import cn.ixrolix.soccer.bean.entity.Footmark;
import cn.ixrolix.soccer.util.ImageViewUtil;
import cn.ixrolix.soccer.util.TextViewUtil;
import cn.ixrolix.soccer.util.ViewUtil;
import cn.ixrolix.soccer.widget.BaseAdapter;
import cn.ixrolix.soccer.widget.BaseSimpleAdapter;

public class UserFootmarkAdapter extends BaseSimpleAdapter<Footmark> {

    public UserFootmarkAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutId() {
        // The ids bound by the generated injector must exist in this layout, or injection throws.
        return R.layout.item_user_footmark;
    }

    @Override
    protected BaseAdapter.BaseViewHolder getViewHolder() {
        // initView casts to ViewHolder, so the holder returned here must stay of this type.
        return new ViewHolder();
    }

    @Override
    protected void initView(BaseAdapter.BaseViewHolder baseViewHolder, Footmark item, int position) {
        ViewHolder holder = (ViewHolder) baseViewHolder;
        // A null item skips init entirely, so the row keeps whatever it showed before.
        if (item != null) {
            holder.init(item);
        }
    }

    class ViewHolder extends BaseAdapter.BaseViewHolder {
        @InjectView(R.id.tv_time)
        TextView mTvTime;
        @InjectView(R.id.tv_content)
        TextView mTvContent;
        @InjectView(R.id.iv_article_img)
        ImageView mIvArticleImg;
        @InjectView(R.id.tv_article_title)
        TextView mTvArticleTitle;

        private void init(Footmark item) {
            // Runs on every bind, before the null check, so the image size is set even when no
            // data is shown.
            ViewUtil.resizeFootmarkList(UserFootmarkAdapter.this.mContext, mIvArticleImg);
            if (item != null) {
                // Each field is set when present and cleared when empty, so a recycled row keeps
                // nothing of the footmark it showed before.
                if (item.getArticle_comment() != null && !TextUtils.isEmpty(item.getArticle_comment().getComment_time())) {
                    mTvTime.setText(item.getArticle_comment().getComment_time());
                } else {
                    mTvTime.setText("");
                }
                if (item.getArticle_comment() != null && !TextUtils.isEmpty(item.getArticle_comment().getComment_content())) {
                    mTvContent.setText(item.getArticle_comment().getComment_content());
                } else {
                    mTvContent.setText("");
                }
                if (item.getArticle_comment() != null && !TextUtils.isEmpty(item.getArticle_comment().getArticle_img_url())) {
                    ImageViewUtil.display(UserFootmarkAdapter.this.mContext, item.getArticle_comment().getArticle_img_url(), mIvArticleImg);
                } else {
                    // The call is made with a null url instead of being skipped, so the image view
                    // is handed to the loader on every bind.
                    ImageViewUtil.display(UserFootmarkAdapter.this.mContext, null, mIvArticleImg);
                }
                if (item.getArticle_comment() != null && !TextUtils.isEmpty(item.getArticle_comment().getArticle_title())) {
                    // The title goes through TextViewUtil.dealWithQuot before display. The time
                    // and content are shown as they come.
                    mTvArticleTitle.setText(TextViewUtil.dealWithQuot(item.getArticle_comment().getArticle_title()));
                } else {
                    mTvArticleTitle.setText("");
                }
            }
        }
    }
}
