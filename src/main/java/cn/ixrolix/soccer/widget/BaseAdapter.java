/*
 * Base class for ListView adapters. It holds a Context and a list that subclasses render. The
 * count is 0 while no list is set, and item ids are simply positions. The nested holder binds its
 * annotated fields with ButterKnife.
 */
package cn.ixrolix.soccer.widget;

import android.content.Context;
import android.view.View;

import java.util.List;

import butterknife.ButterKnife;

/**
 * 列表适配器基类：保存Context和数据列表
 */
public abstract class BaseAdapter<T> extends android.widget.BaseAdapter {

    protected Context mContext;
    protected List<T> mList;

    public BaseAdapter(Context context) {
        mContext = context;
    }

    /** 设置数据并刷新 */
    public void setList(List<T> list) {
        // The list is kept by reference, so later changes the caller makes to it appear after the
        // next notifyDataSetChanged.
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public T getItem(int position) {
        // This throws if called while no list is set.
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * ViewHolder基类：子类的@InjectView字段由ButterKnife注入
     */
    public static class BaseViewHolder {
        public void findViews(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
