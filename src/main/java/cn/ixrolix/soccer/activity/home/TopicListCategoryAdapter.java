/*
 * Fills the topic header's grid with plain category-name strings, one cell per string, each cell
 * using the item_topic_list_category layout with a single name TextView.
 */
package cn.ixrolix.soccer.activity.home;

import android.content.Context;
import android.widget.TextView;

import butterknife.InjectView;

import cn.ixrolix.soccer.R;
import cn.ixrolix.soccer.widget.BaseAdapter;
import cn.ixrolix.soccer.widget.BaseSimpleAdapter;

public class TopicListCategoryAdapter extends BaseSimpleAdapter<String> {
    public TopicListCategoryAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_topic_list_category;
    }

    @Override
    protected BaseAdapter.BaseViewHolder getViewHolder() {
        return new ViewHolder();
    }

    /**
     * A null name skips binding, leaving the cell's previous text in place.
     */
    @Override
    protected void initView(BaseAdapter.BaseViewHolder holder, String item, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        if (item != null) {
            viewHolder.init(item);
        }
    }

    /**
     * ViewHoder
     */
    class ViewHolder extends BaseAdapter.BaseViewHolder {
        @InjectView(R.id.tv_category_name)
        TextView mTvCategoryName;

        /**
         * Writes the name straight into the cell's TextView with no formatting.
         */
        private void init(String item) {
            if (item != null) {
                mTvCategoryName.setText(item);
            }
        }
    }
}
