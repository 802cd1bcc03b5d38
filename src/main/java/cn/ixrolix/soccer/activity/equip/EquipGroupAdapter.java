/*
 * Adapts a list of Goods to grid items built from item_equip_group. The base simple adapter takes
 * the layout id and a fresh ViewHolder from here, then calls initView for each row. initView hands
 * non-null items to ViewHolder.init, which loads the image, sets the title and shows or hides the
 * price.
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
import cn.ixrolix.soccer.bean.entity.Goods;
import cn.ixrolix.soccer.util.ImageViewUtil;
import cn.ixrolix.soccer.util.ViewUtil;
import cn.ixrolix.soccer.widget.BaseAdapter;
import cn.ixrolix.soccer.widget.BaseSimpleAdapter;

/**
 * 第一种 装备 Adapter
 */
public class EquipGroupAdapter extends BaseSimpleAdapter<Goods> {

    public EquipGroupAdapter(Context context) {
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
    protected void initView(BaseAdapter.BaseViewHolder baseViewHolder, Goods item, int position) {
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

        void init(Goods item) {
            // The image view is resized before any content is set, including for rows with no
            // image URL.
            ViewUtil.resizeEquipGroupImg(mContext, mIvImg);

            if (item != null) {
                if (!TextUtils.isEmpty(item.getImg_url())) {
                    ImageViewUtil.display(mContext, item.getImg_url(), mIvImg);
                }

                if (!TextUtils.isEmpty(item.getTitle())) {
                    mTvTitle.setText(item.getTitle());
                }

                // A price counts as present unless empty, "0" or the placeholder "暂无". For example
                // "199" shows the price row with "￥199" and a one-line title, while "0" hides the
                // price row.
                if (!TextUtils.isEmpty(item.getPrice()) && !item.getPrice().equals("") && !item.getPrice().equals("0") && !item.getPrice().equals("暂无")) {
                    mLayoutPrice.setVisibility(View.VISIBLE);
                    mTvPrice.setText("￥" + item.getPrice());

                    mTvTitle.setSingleLine(true);
                } else {
                    mLayoutPrice.setVisibility(View.GONE);
                    mTvPrice.setText("暂无");

                    mTvTitle.setSingleLine(false);
                    mTvTitle.setMinLines(2);
                    mTvTitle.setMaxLines(2);
                }
            }
        }
    }
}
