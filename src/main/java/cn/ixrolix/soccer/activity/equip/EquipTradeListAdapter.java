/*
 * Adapts a list of TaeItem beans to rows of the item_equip_group layout. The base adapter asks for
 * the layout id and a new holder, then calls initView for each position. initView passes a
 * non-null bean to the holder, which fills in the image, title and price.
 */
package cn.ixrolix.soccer.activity.equip;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import cn.ixrolix.soccer.R;
import cn.ixrolix.soccer.bean.entity.TaeItem;
import cn.ixrolix.soccer.util.ImageViewUtil;
import cn.ixrolix.soccer.util.ViewUtil;
import cn.ixrolix.soccer.widget.BaseAdapter;
import cn.ixrolix.soccer.widget.BaseSimpleAdapter;

public class EquipTradeListAdapter extends BaseSimpleAdapter<TaeItem> {
    public EquipTradeListAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_equip_group;
    }

    @Override
    protected BaseAdapter.BaseViewHolder getViewHolder() {
        return new ViewHolder();
    }

    @Override
    protected void initView(BaseAdapter.BaseViewHolder holder, TaeItem bean, int position) {
        // The cast holds because getViewHolder returns only this ViewHolder type.
        ViewHolder viewHolder = (ViewHolder) holder;
        if (bean != null) {
            viewHolder.init(bean);
        }
    }

    class ViewHolder extends BaseAdapter.BaseViewHolder {

        @InjectView(R.id.iv_img)
        ImageView mIvImg;
        @InjectView(R.id.tv_title)
        TextView mTvTitle;
        @InjectView(R.id.tv_price)
        TextView mTvPrice;

        private void init(TaeItem taeItem) {
            // The image view is resized on every bind, before any image is loaded.
            ViewUtil.resizeEquipGroupImg(mContext, mIvImg);
            if (taeItem != null) {
                if (!TextUtils.isEmpty(taeItem.getPict_url())) {
                    String url = taeItem.getPict_url();
                    // A URL not starting with "http" (which also covers "https") is treated as a
                    // relative path and given a fixed image host prefix. For example, "a/b.jpg"
                    // becomes that prefix followed by "a/b.jpg".
                    if (!url.startsWith("http")) {
                        url = "http://img04.taobaocdn.com/uploaded/" + url;
                    }
                    ImageViewUtil.display(mContext, url, mIvImg);
                }
                // Empty titles and prices clear the old text, so a recycled row keeps nothing of
                // the previous item.
                if (!TextUtils.isEmpty(taeItem.getTitle())) {
                    mTvTitle.setText(taeItem.getTitle());
                } else {
                    mTvTitle.setText("");
                }
                if (!TextUtils.isEmpty(taeItem.getPrice())) {
                    mTvPrice.setText(taeItem.getPrice());
                } else {
                    mTvPrice.setText("");
                }
            }
        }
    }
}
