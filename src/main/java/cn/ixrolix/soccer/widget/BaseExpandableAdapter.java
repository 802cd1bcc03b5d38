/*
 * Base class for ExpandableListView adapters in which each list element is one group. Subclasses
 * supply the layout ids, holder factories and binding for group rows and child rows, as well as
 * the child count and child lookup that BaseExpandableListAdapter requires. getGroupView and
 * getChildView inflate a row on first use, bind a new holder through ButterKnife and store it as
 * the view's tag. Recycled views reuse that tag. Child rows are bound with their group's item, so
 * child data comes from the group.
 */
package cn.ixrolix.soccer.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * 可展开列表适配器基类：每组一项数据，子类给出组和子项的布局、ViewHolder和填充，以及子项
 */
public abstract class BaseExpandableAdapter<T> extends BaseExpandableListAdapter {

    protected Context mContext;
    protected List<T> mList;

    public BaseExpandableAdapter(Context context) {
        mContext = context;
    }

    protected abstract int getGroupItemLayoutId();

    /**
     * Must return a new holder on each call, because each holder is bound to the one view it is
     * stored on as a tag.
     */
    protected abstract BaseViewHolder getGroupViewHolder();

    protected abstract void initGroupView(BaseViewHolder holder, T item, int groupPosition);

    protected abstract int getChildItemLayoutId();

    protected abstract BaseViewHolder getChildViewHolder();

    /**
     * Receives the group's item, not a child item; the subclass picks the child's data by
     * childPosition.
     */
    protected abstract void initChildView(BaseViewHolder holder, T item, int groupPosition, int childPosition);

    /** 设置数据并刷新 */
    public void setList(List<T> list) {
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<T> getList() {
        return mList;
    }

    /** 追加数据并刷新 */
    public void addAllList(List<T> list) {
        // An append before any setList creates the list. A null argument makes addAll throw.
        if (mList == null) {
            mList = new ArrayList<T>();
        }
        // After setList(x), this appends into x itself, because it is the same object.
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public T getGroup(int groupPosition) {
        return mList.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public boolean hasStableIds() {
        // False because ids are positions, which shift when the data changes.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        BaseViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(getGroupItemLayoutId(), parent, false);
            holder = getGroupViewHolder();
            holder.findViews(convertView);
            convertView.setTag(holder);
        } else {
            // The cast assumes the recycled view was inflated here and tagged with a
            // BaseViewHolder.
            holder = (BaseViewHolder) convertView.getTag();
        }
        initGroupView(holder, getGroup(groupPosition), groupPosition);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        BaseViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(getChildItemLayoutId(), parent, false);
            holder = getChildViewHolder();
            holder.findViews(convertView);
            convertView.setTag(holder);
        } else {
            holder = (BaseViewHolder) convertView.getTag();
        }
        initChildView(holder, getGroup(groupPosition), groupPosition, childPosition);
        return convertView;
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
