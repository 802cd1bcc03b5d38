/*
 * Fills list rows from NewsColumn items through BaseSimpleAdapter. getItemLayoutId names the row
 * layout, getViewHolder supplies a new holder, and initView hands each item to that holder's init.
 * init sizes the two images, converts the column into a NewsCom and writes its images, title,
 * description and counts into the row. It clears every view when the item or its type id is
 * missing.
 */
package cn.ixrolix.soccer.activity.test;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import cn.ixrolix.soccer.R;
import cn.ixrolix.soccer.bean.entity.NewsColumn;
import cn.ixrolix.soccer.bean.entity.NewsCom;
import cn.ixrolix.soccer.util.BitmapUtil;
import cn.ixrolix.soccer.util.ConvertUtil;
import cn.ixrolix.soccer.util.DeviceUtil;
import cn.ixrolix.soccer.util.ImageViewUtil;
import cn.ixrolix.soccer.util.Params;
import cn.ixrolix.soccer.util.Router;
import cn.ixrolix.soccer.util.ViewUtil;
import cn.ixrolix.soccer.widget.BaseAdapter;
import cn.ixrolix.soccer.widget.BaseSimpleAdapter;

public class TempAdapter extends BaseSimpleAdapter<NewsColumn> {

    public TempAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_temp;
    }

    @Override
    protected BaseAdapter.BaseViewHolder getViewHolder() {
        return new ViewHolder();
    }

    @Override
    protected void initView(BaseAdapter.BaseViewHolder baseViewHolder, NewsColumn item, int position) {
        // The cast relies on getViewHolder returning this ViewHolder type.
        ViewHolder viewHolder = (ViewHolder) baseViewHolder;
        viewHolder.init(item);
    }

    /**
     * Holds one row's views, which ButterKnife fills through TempAdapter$ViewHolder$$ViewInjector.
     */
    class ViewHolder extends BaseAdapter.BaseViewHolder{
        @InjectView(R.id.iv_img)
        ImageView mIvImg;
        @InjectView(R.id.iv_video_hint)
        ImageView mIvVideoHint;
        @InjectView(R.id.tv_desc)
        TextView mTvDesc;
        @InjectView(R.id.iv_plate_img)
        ImageView mPlateImg;
        @InjectView(R.id.tv_title)
        TextView mTvTitle;
        @InjectView(R.id.tv_read)
        TextView mTvRead;
        @InjectView(R.id.tv_comment)
        TextView mTvComment;

        private void init(NewsColumn item) {
            // The main image spans the screen width minus 30 at a 5:2 ratio. For a screen width of
            // 1080, width is 1050 and height is (int)(1050 * 2 / 5) = 420.
            int width = DeviceUtil.getScreenWidth(mContext) - 30;
            int height = (int)(width * 2.0f / 5.0f);

            ViewUtil.resize(mIvImg, width, height);

            // width and height are reused for the plate image, sized to what BitmapUtil reports
            // for the category background drawable. The drawable is fetched twice, once for each
            // dimension.
            width = BitmapUtil.getDrawableWidth(mContext.getResources().getDrawable(R.drawable.ic_c_category_bg));
            height = BitmapUtil.getDrawableHeight(mContext.getResources().getDrawable(R.drawable.ic_c_category_bg));

            ViewUtil.resize(mPlateImg, width, height);

            // Items with no type id clear the recycled views, so no old content stays on screen.
            if (null != item && !TextUtils.isEmpty(item.getType_id())) {
                // If parsing returns null, neither branch below touches the views, so the row
                // keeps what it last showed.
                final NewsCom newsCom = ConvertUtil.parseNewsCom(item);

                if (null != newsCom) {
                    newsCom.getShow_type();

                    // The null check comes before equals, so a missing type id just hides the
                    // video hint.
                    if (null != newsCom.getType_id() && newsCom.getType_id().equals(Params.TYPE_ID_VIDEO)) {
                        mIvVideoHint.setVisibility(View.VISIBLE);
                    } else {
                        mIvVideoHint.setVisibility(View.GONE);
                    }

                    ImageViewUtil.display(mContext,newsCom.getImg_url(),mIvImg);

                    mIvImg.setTag(newsCom.getImg_url());

                    mTvDesc.setText(newsCom.getDesc());

                    ImageViewUtil.display(mContext,newsCom.getPlates_img(),mPlateImg);

                    mTvTitle.setText(newsCom.getTitle());

                    // Read and comment counts are set only when present; an empty count clears the
                    // text of the previous item.
                    if (!TextUtils.isEmpty(newsCom.getRead_number())) {
                        mTvRead.setText(ConvertUtil.parseCommentNumber(newsCom.getRead_number()));
                    } else {
                        mTvRead.setText("");
                    }

                    if (!TextUtils.isEmpty(newsCom.getComment_number())) {
                        mTvComment.setText(ConvertUtil.parseCommentNumber(newsCom.getComment_number()));
                    } else {
                        mTvComment.setText("");
                    }

                    // A new listener is attached on each bind and captures this row's newsCom, so
                    // a reused row opens the current item's plate and not an earlier one's.
                    mPlateImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Router.openByPlatesType(mContext, newsCom);
                        }
                    });
                }
            } else {
                mIvVideoHint.setVisibility(View.GONE);
                // Passing null to ImageViewUtil.display blanks both images. The plate listener is
                // removed so that tapping a cleared row does nothing.
                ImageViewUtil.display(mContext, null, mIvImg);
                mTvDesc.setText("");
                ImageViewUtil.display(mContext, null, mPlateImg);
                mTvTitle.setText("");
                mTvRead.setText("");
                mTvComment.setText("");
                mPlateImg.setOnClickListener(null);
            }
        }
    }
}
