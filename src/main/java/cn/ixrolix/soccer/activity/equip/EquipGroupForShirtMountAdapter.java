/*
 * Fills the same equipment grid layout as the Goods adapter, but from NewsColumn items. Each row's
 * column is converted to a NewsCom by ConvertUtil.parseNewsCom, and its second image URL, title
 * and price are shown. initView passes non-null items to ViewHolder.init, which either renders the
 * converted entry or clears the row when conversion yields nothing usable.
 */
package cn.ixrolix.soccer.activity.equip;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import cn.ixrolix.soccer.R;
import cn.ixrolix.soccer.bean.entity.NewsColumn;
import cn.ixrolix.soccer.bean.entity.NewsCom;
import cn.ixrolix.soccer.util.ConvertUtil;
import cn.ixrolix.soccer.util.ImageViewUtil;
import cn.ixrolix.soccer.util.ViewUtil;
import cn.ixrolix.soccer.widget.BaseAdapter;
import cn.ixrolix.soccer.widget.BaseSimpleAdapter;

/**
 * 第一种 装备 Adapter
 */
public class EquipGroupForShirtMountAdapter extends BaseSimpleAdapter<NewsColumn> {

    public EquipGroupForShirtMountAdapter(Context context) {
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
    protected void initView(BaseAdapter.BaseViewHolder baseViewHolder, NewsColumn item, int position) {
        ViewHolder viewHolder = (ViewHolder) baseViewHolder;
        if (item != null) {
            viewHolder.init(item);
        }
    }

    class ViewHolder extends BaseAdapter.BaseViewHolder {
        @InjectView(R.id.layout_equip)
        LinearLayout mLayoutEquip;
        @InjectView(R.id.iv_img)
        ImageView mIvImg;
        @InjectView(R.id.tv_title)
        TextView mTvTitle;
        @InjectView(R.id.layout_price)
        LinearLayout mLayoutPrice;
        @InjectView(R.id.tv_price)
        TextView mTvPrice;

        void init(NewsColumn item) {
            // Sizing runs first for every non-null item, before the converted entry is checked.
            ViewUtil.resizeEquipGroupImg(mContext, mIvImg);

            if (item != null) {

                // Conversion happens on each bind; the result is not kept on the holder.
                NewsCom newsCom = ConvertUtil.parseNewsCom(item);

                // Rows whose converted NewsCom is null or has no type id are cleared.
                if (newsCom != null && newsCom.getType_id() != null) {

                    // The second image is the one this grid shows; without it the old picture is cleared.
                    if (!TextUtils.isEmpty(newsCom.getSecondimg_url())) {
                        ImageViewUtil.display(mContext, newsCom.getSecondimg_url(), mIvImg);
                    } else {
                        ImageViewUtil.display(mContext, null, mIvImg);
                    }

                    if (!TextUtils.isEmpty(newsCom.getTitle())) {
                        mTvTitle.setText(newsCom.getTitle());
                    }

                    // Same price rule as the Goods grid: empty, "0" and "暂无" count as no price.
                    // For example "0" hides the price row, sets the price text to the placeholder
                    // and lets the title span two lines.
                    if (!TextUtils.isEmpty(newsCom.getPrice()) && !newsCom.getPrice().equals("") && !newsCom.getPrice().equals("0") && !newsCom.getPrice().equals("暂无")) {
                        mLayoutPrice.setVisibility(View.VISIBLE);
                        mTvPrice.setText("￥" + newsCom.getPrice());

                        mTvTitle.setSingleLine(true);
                    } else {
                        mLayoutPrice.setVisibility(View.GONE);
                        mTvPrice.setText("暂无");

                        mTvTitle.setSingleLine(false);
                        mTvTitle.setMinLines(2);
                        mTvTitle.setMaxLines(2);
                    }
                } else {
                    // A null image and an empty title keep a reused row from showing a previous
                    // item's picture and name.
                    ImageViewUtil.display(mContext, null, mIvImg);
                    mTvTitle.setText("");
                    mLayoutPrice.setVisibility(View.GONE);
                }
            }
        }
    }
}
