/*
 * Feeds the banner pager. Each carousel item becomes a full-size, centre-cropped ImageView page;
 * ImageViewUtil loads its picture, and a tap is routed by that item. The adapter holds the list it
 * is given, so the page count follows that list.
 */
package cn.ixrolix.soccer.activity.home;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.ixrolix.soccer.bean.entity.Carousel;
import cn.ixrolix.soccer.util.ImageViewUtil;
import cn.ixrolix.soccer.util.Router;

import java.util.List;

/**
 * Pages of the banner: one full-size picture per carousel item; a tap opens the item through
 * Router.openByCarousel.
 */
public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * Kept as passed in; getItemCount dereferences it, so it must not be null.
     */
    private final List<Carousel> mList;

    public BannerAdapter(Context context, List<Carousel> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Pages are built in code rather than inflated. MATCH_PARENT in both directions fills the
        // pager, and CENTER_CROP covers the page without stretching, cutting off the overflow.
        ImageView imageView = new ImageView(mContext);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Carousel carousel = mList.get(position);
        ImageViewUtil.display(mContext, carousel.getImg_url(), (ImageView) holder.itemView);
        // The listener is set again on every bind because holders are recycled. The final local
        // ties it to this position's item, so a reused view opens the item it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.openByCarousel(mContext, carousel);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
