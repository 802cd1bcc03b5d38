/*
 * ListView adapter for rows that share one layout. getView inflates a row only when no recycled
 * view is given, binds a holder made by the subclass through ButterKnife, and stores that holder
 * as the view's tag. Every call then fills the holder from the item at that position.
 */
package cn.ixrolix.soccer.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 单一布局的列表适配器：子类给出布局、ViewHolder和每行的填充
 */
public abstract class BaseSimpleAdapter<T> extends BaseAdapter<T> {

    public BaseSimpleAdapter(Context context) {
        super(context);
    }

    protected abstract int getItemLayoutId();

    /**
     * Must return a new holder on each call, since each one is bound to a single inflated view.
     */
    protected abstract BaseViewHolder getViewHolder();

    protected abstract void initView(BaseViewHolder holder, T item, int position);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(getItemLayoutId(), parent, false);
            holder = getViewHolder();
            holder.findViews(convertView);
            convertView.setTag(holder);
        } else {
            holder = (BaseViewHolder) convertView.getTag();
        }
        initView(holder, getItem(position), position);
        return convertView;
    }
}
