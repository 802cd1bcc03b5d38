/*
 * Adapter that lists MetaData entries as single text rows, each label auto-sized to fit and marked
 * selected when its entry is selected. BaseSimpleAdapter gets the row layout and holder from the
 * two overrides, mTvName is bound by the ButterKnife binder, and initView casts the holder and
 * passes non-null data on to its init.
 */
package cn.ixrolix.soccer.activity.equip;

import android.content.Context;
import android.widget.TextView;

import butterknife.InjectView;

import cn.ixrolix.soccer.R;
import cn.ixrolix.soccer.bean.entity.MetaData;
import cn.ixrolix.soccer.widget.BaseAdapter;
import cn.ixrolix.soccer.widget.BaseSimpleAdapter;

import me.grantland.widget.AutofitHelper;

public class EquipShirtMountFilterAdapter extends BaseSimpleAdapter<MetaData> {

    /**
     * Static, so every instance of this adapter shares it; each bind overwrites it with the
     * label's current measured width.
     */
    private static int TV_WIDTH = 0;

    public EquipShirtMountFilterAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_equip_shirt_mount_filter;
    }

    @Override
    protected BaseAdapter.BaseViewHolder getViewHolder() {
        return new ViewHolder();
    }

    @Override
    protected void initView(BaseAdapter.BaseViewHolder viewHolder, MetaData data, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        if (data != null)
            holder.init(data);
    }

    class ViewHolder extends BaseAdapter.BaseViewHolder {

        @InjectView(R.id.tv_name)
        TextView mTvName;

        void init(MetaData metaData) {

            if (metaData != null) {

                AutofitHelper.create(mTvName);
                mTvName.setText(metaData.getLabel());

                TV_WIDTH = mTvName.getMeasuredWidth();
            }

            mTvName.setSelected(metaData.isSelected());
        }
    }
}
