/*
 * Adapter for collection rows, built on BaseSimpleAdapter. It supplies the row layout and a new
 * ViewHolder, then hands each row's Colletcion to that holder, which writes the title into its
 * single TextView. Null items are skipped, so their row keeps whatever it showed before.
 */
package cn.ixrolix.soccer.activity.user;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.InjectView;

import cn.ixrolix.soccer.R;
import cn.ixrolix.soccer.bean.entity.Colletcion;
import cn.ixrolix.soccer.util.TextViewUtil;
import cn.ixrolix.soccer.widget.BaseAdapter;
import cn.ixrolix.soccer.widget.BaseSimpleAdapter;

public class UserCollectionAdapter extends BaseSimpleAdapter<Colletcion> {

    public UserCollectionAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_user_collection;
    }

    @Override
    protected BaseAdapter.BaseViewHolder getViewHolder() {
        return new ViewHolder();
    }

    @Override
    protected void initView(BaseAdapter.BaseViewHolder viewHolder, Colletcion item, int position) {
        // The cast holds because getViewHolder only ever creates this ViewHolder type.
        ViewHolder holder = (ViewHolder) viewHolder;
        if (item != null) {
            holder.init(item);
        }
    }

    class ViewHolder extends BaseAdapter.BaseViewHolder {
        @InjectView(R.id.tv_title)
        TextView mTvTitle;

        /**
         * An empty title clears the row, so a recycled row never keeps an older title.
         */
        private void init(Colletcion item) {
            if (item != null) {
                if (!TextUtils.isEmpty(item.getTitle())){
                    // Non-empty titles pass through TextViewUtil.dealWithQuot before they are
                    // shown.
                    mTvTitle.setText(TextViewUtil.dealWithQuot(item.getTitle()));
                } else {
                    mTvTitle.setText("");
                }
            }
        }

    }
}
