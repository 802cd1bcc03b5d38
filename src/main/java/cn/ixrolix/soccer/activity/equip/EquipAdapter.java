/*
 * Shows a list of news columns as rows, picking for each row one of three layouts: a single large
 * picture with tags and counts, two videos side by side, or two pictures with one title. The base
 * adapter gets the row layout id and new holders from this class, and initView hands each non-null
 * NewsColumn to that holder's bindColumn. bindColumn converts the column with
 * ConvertUtil.parseNewsCom and decides the layout from the result and the forHome flag. It then
 * shows that block, hides the other two, fills its views and sets click handlers that open content
 * through Router.
 */
package cn.ixrolix.soccer.activity.equip;

import android.content.Context;
import android.graphics.drawable.Drawable;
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
import cn.ixrolix.soccer.util.DipUtil;
import cn.ixrolix.soccer.util.ImageViewUtil;
import cn.ixrolix.soccer.util.Params;
import cn.ixrolix.soccer.util.Router;
import cn.ixrolix.soccer.util.ViewUtil;
import cn.ixrolix.soccer.widget.BaseAdapter;
import cn.ixrolix.soccer.widget.BaseSimpleAdapter;

/**
 * Rows are bound by the ViewHolder inner class, which reads layoutType and forHome from this
 * adapter instance, so all rows share those two fields.
 */
public class EquipAdapter extends BaseSimpleAdapter<NewsColumn> {
    /**
     * Rewritten in each bindColumn call that passes its checks and only read within that same
     * call, so its value between calls carries no meaning.
     */
    private int layoutType;//单一类型的频道布局、双列视频布局或双图布局
    /**
     * These are final with constant values, so they count as compile-time constants and can serve
     * as case labels in bindColumn's switch; making them non-final would break that switch.
     */
    private final int typeSingle = 1;
    private final int typeDoubleVideo = 2;
    private final int typeDoubleImage = 3;

    /**
     * When true, every row is forced to the single layout, which then also shows the description
     * and plate picture with tighter title margins.
     */
    private boolean forHome = false;//标记为首页使用  参数默认为false

    public EquipAdapter(Context context) {
        super(context);
    }

    /**
     * Every row inflates this one layout, which holds all three blocks; bindColumn decides which
     * block is visible.
     */
    @Override
    protected int getItemLayoutId() {
        return R.layout.item_equip;
    }

    @Override
    protected BaseAdapter.BaseViewHolder getViewHolder() {
        // A fresh holder has no views; its fields stay null until
        // EquipAdapter$ViewHolder$$ViewInjector.inject fills them.
        return new ViewHolder();
    }

    @Override
    protected void initView(BaseAdapter.BaseViewHolder holder, NewsColumn data, int position) {
        // The cast holds because getViewHolder only ever creates this ViewHolder type.
        ViewHolder viewHolder = (ViewHolder) holder;
        // A null entry leaves the row showing whatever its views already held.
        if (data != null) {
            viewHolder.bindColumn(data);
        }
    }

    /**
     * Affects only rows bound afterwards; rows already shown keep their layout until they are
     * bound again.
     */
    public void setForHome(boolean forHome) {
        this.forHome = forHome;
    }

    /**
     * An inner class rather than a static one, so it reaches the adapter's mContext, forHome and
     * layoutType.
     */
    class ViewHolder extends BaseAdapter.BaseViewHolder {
        @InjectView(R.id.iv_plate_img)
        ImageView mPlateImg;
        @InjectView(R.id.layout_single)
        LinearLayout mLayoutSingle;
        //大图片
        @InjectView(R.id.iv_img)
        ImageView mIvImg;
        //文章标题
        @InjectView(R.id.tv_title)
        TextView mTvTitle;
        @InjectView(R.id.iv_video_hint)
        ImageView mIvVideoHint;
        @InjectView(R.id.iv_tri_unique)
        ImageView mIvTriUnique;
        @InjectView(R.id.iv_tri_topic)
        ImageView mIvTriTopic;
        @InjectView(R.id.iv_tri_market)
        ImageView mIvTriMarket;
        @InjectView(R.id.tv_desc)
        TextView mTvDesc;
        @InjectView(R.id.layout_comment)
        LinearLayout mLayoutComment;
        @InjectView(R.id.tv_read)
        TextView mTvRead;
        @InjectView(R.id.tv_comment)
        TextView mTvComment;
        ////////////////////////// vedio layout///////////////////////////
        @InjectView(R.id.layout_double_video)
        LinearLayout mLayoutDoubleVideo;
        //第一个video的Item
        @InjectView(R.id.layout_double_video_1)
        LinearLayout mLayoutDoubleVideo1;
        @InjectView(R.id.iv_double_video_1)
        ImageView mIvDoubleVideo1;
        @InjectView(R.id.iv_double_video_hint_1)
        ImageView mIvDoubleVideoHint1;
        @InjectView(R.id.tv_double_video_title_1)
        TextView mTvDoubleVideoTitle1;
        //第二个video的Item数据
        @InjectView(R.id.layout_double_video_2)
        LinearLayout mLayoutDoubleVideo2;
        @InjectView(R.id.iv_double_video_2)
        ImageView mIvDoubleVideo2;
        @InjectView(R.id.iv_double_video_hint_2)
        ImageView mIvDoubleVideoHint2;
        @InjectView(R.id.tv_double_video_title_2)
        TextView mTvDoubleVideoTitle2;
        ////////////////////////// vedio layout end///////////////////////////
        ////////////////////////// image layout///////////////////////////
        @InjectView(R.id.layout_double_image)
        LinearLayout mLayoutDoubleImage;

        @InjectView(R.id.iv_double_image_1)
        ImageView mIvDoubleImage1;
        @InjectView(R.id.iv_double_image_2)
        ImageView mIvDoubleImage2;

        @InjectView(R.id.tv_double_image_title)
        TextView mTvDoubleImageTitle;
        @InjectView(R.id.tv_double_image_read)
        TextView mTvDoubleImageRead;
        @InjectView(R.id.tv_double_image_comment)
        TextView mTvDoubleImageComment;

        /////////////////////////// image layout end///////////////////////////

        private void bindColumn(NewsColumn column) {
            //确定判断图片位置
            ViewUtil.resizeImageBig(mContext, mIvImg);
            // All six pictures are sized on every bind, whichever layout ends up visible, and
            // before the checks below, so even a column that fails those checks gets its pictures
            // sized.
            ViewUtil.resizePlateImg(mContext, mPlateImg);
            ViewUtil.resizeImageDoubleVideo(mContext, mIvDoubleVideo1);
            ViewUtil.resizeImageDoubleVideo(mContext, mIvDoubleVideo2);

            ViewUtil.resizeImageDoubleVideo(mContext, mIvDoubleImage1);
            ViewUtil.resizeImageDoubleVideo(mContext, mIvDoubleImage2);

            // A column with no type_id is skipped after the resizing, leaving the row's text and
            // visibility as they were.
            if (column != null && !TextUtils.isEmpty(column.getType_id())) {
                // Every later step reads the parsed NewsCom, not the raw column; a null result, or
                // one without type_id, skips the row in the same way.
                final NewsCom com = ConvertUtil.parseNewsCom(column);
                if (com != null && com.getType_id() != null) {
                    com.getShow_type();

                    //首页 直接设置为单一布局即可
                    if (forHome) {
                        // On the home screen the video and second-picture checks are not made, so
                        // a column with two videos still shows as one large picture.
                        layoutType = typeSingle;
                    } else {
                        // For example, a column whose type_id equals Params.TYPE_ID_VIDEO and has
                        // a non-null second video gets 2. A non-video column with a non-empty
                        // img_url_2 gets 3, and so does a video column lacking a second video but
                        // having img_url_2. Anything else gets 1.
                        if (com.getType_id().equals(Params.TYPE_ID_VIDEO) && com.getVideo_2() != null) {
                            layoutType = typeDoubleVideo;
                        } else if (!TextUtils.isEmpty(com.getImg_url_2())) {
                            //如果有第二张图则使用双图布局
                            layoutType = typeDoubleImage;
                        } else {
                            layoutType = typeSingle;
                        }
                    }

                    // Each case sets the visibility of all three blocks, so exactly one block
                    // shows regardless of what the row displayed before.
                    switch (layoutType) {
                        case typeSingle:
                            mLayoutSingle.setVisibility(View.VISIBLE);
                            mLayoutDoubleVideo.setVisibility(View.GONE);
                            mLayoutDoubleImage.setVisibility(View.GONE);
////////////////////////////////////// SINGLE LAYOUT /////////////////////////////////////////
                            //是否要显示播放的标记
                            if (com.getType_id() != null && com.getType_id().equals(Params.TYPE_ID_VIDEO)) {
                                // Only video entries carry the play hint over the large picture.
                                mIvVideoHint.setVisibility(View.VISIBLE);
                            } else {
                                mIvVideoHint.setVisibility(View.GONE);
                            }
                            //根据info_type设置
                            mIvTriUnique.setVisibility(View.GONE);
                            // All three tags are hidden first, so a tag made visible by an earlier
                            // bind of this holder does not stay on.
                            mIvTriTopic.setVisibility(View.GONE);
                            mIvTriMarket.setVisibility(View.GONE);
                            // At most one tag becomes visible; an info_type matching none of the
                            // three constants leaves all three hidden.
                            if (com.getInfo_type() != null) {
                                if (com.getInfo_type().equals(Params.INFO_TYPE_TOPIC)) {
                                    mIvTriTopic.setVisibility(View.VISIBLE);
                                } else if (com.getInfo_type().equals(Params.INFO_TYPE_MARKET)) {
                                    mIvTriMarket.setVisibility(View.VISIBLE);
                                } else if (com.getInfo_type().equals(Params.INFO_TYPE_UNIQUE)) {
                                    mIvTriUnique.setVisibility(View.VISIBLE);
                                }
                            }
                            // These fills have no else branch. An empty image url, title,
                            // description or read count leaves the view with whatever an earlier
                            // bind put there.
                            if (!TextUtils.isEmpty(com.getImg_url())) {
                                ImageViewUtil.display(mContext, com.getImg_url(), mIvImg);
                            }
                            if (!TextUtils.isEmpty(com.getTitle())) {
                                mTvTitle.setText(com.getTitle());
                            }
                            if (!TextUtils.isEmpty(com.getDesc())) {
                                mTvDesc.setText(com.getDesc());
                            }
                            //链接类型: 0:评论;1:文章
                            if (!TextUtils.isEmpty(com.getRead_number())) {
                                mTvRead.setText(ConvertUtil.parseCommentNumber(com.getRead_number()));
                            }

                            // The counter beside the icon has two meanings, chosen by link_type.
                            // Article links show the comment icon with the comment count, and
                            // topic links show the article icon with the topic's article count.
                            // Any other link type leaves both icon and text unchanged.
                            if (com.getLink_type() != null) {
                                // An article link also needs a non-empty id; without one it does
                                // not get the comment icon or count here.
                                if (com.getLink_type().equals(Params.LINK_TYPE_ARTICLE)&&!TextUtils.isEmpty(com.getId())) {
                                    //评论
                                    Drawable drawable = mContext.getResources().getDrawable(R.drawable.bitmap_c_comment);
                                    // setCompoundDrawables draws a drawable only within its
                                    // bounds, so the bounds are set to the drawable's own minimum
                                    // size first; without this the icon would have no size.
                                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                    mTvComment.setCompoundDrawables(drawable, null, null, null);//设置左图标
                                    if (!TextUtils.isEmpty(com.getComment_number())) {
                                        mTvComment.setText(ConvertUtil.parseCommentNumber(com.getComment_number()));
                                    }
                                } else if (com.getLink_type().equals(Params.LINK_TYPE_TOPIC)) {
                                    //文章
                                    Drawable drawable = mContext.getResources().getDrawable(R.drawable.bitmap_c_article);
                                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                    mTvComment.setCompoundDrawables(drawable, null, null, null);//设置左图标
                                    if(!TextUtils.isEmpty(com.getTopic_article_number())){
                                        mTvComment.setText(ConvertUtil.parseCommentNumber(com.getTopic_article_number()));
                                    }
                                }
                            }
                            //单图布局的点击事件
                            mLayoutSingle.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The click uses the parsed com captured when this bind ran; a
                                    // later bind installs a new listener that replaces this one.
                                    Router.openByLinkType(mContext, com);
                                }
                            });

                            // The home and non-home branches each write all four margins of both
                            // the title and the counter row, so switching forHome between binds
                            // leaves no margins from the other mode.
                            if (forHome) {
                                mTvDesc.setVisibility(View.VISIBLE);
                                mPlateImg.setVisibility(View.VISIBLE);
                                // The plate picture gets its own click that opens the plate via
                                // Router.openByPlatesType. With an empty plates_img, no picture or
                                // listener is set here, though the view stays visible.
                                if(!TextUtils.isEmpty(com.getPlates_img())){
                                    ImageViewUtil.display(mContext, com.getPlates_img(), mPlateImg,R.drawable.drawable_default_plate_img);
                                    mPlateImg.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Router.openByPlatesType(mContext,com);
                                        }
                                    });
                                }
                                // The cast requires the title's parent in item_equip to be a
                                // LinearLayout. DipUtil.dp2px turns each dp value into pixels for
                                // the current screen.
                                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mTvTitle.getLayoutParams();
                                lp.leftMargin = DipUtil.dp2px(mContext, 5);
                                lp.topMargin = DipUtil.dp2px(mContext, 0);
                                lp.rightMargin = DipUtil.dp2px(mContext, 5);
                                lp.bottomMargin = DipUtil.dp2px(mContext, 0);
                                mTvTitle.setLayoutParams(lp);

                                LinearLayout.LayoutParams lp1 = (LinearLayout.LayoutParams) mLayoutComment.getLayoutParams();
                                lp1.leftMargin = DipUtil.dp2px(mContext, 0);
                                // The negative top margin of 8 dp pulls the counter row up toward
                                // the title on the home screen, where the other branch uses 2 dp.
                                lp1.topMargin = DipUtil.dp2px(mContext, -8);
                                lp1.rightMargin = DipUtil.dp2px(mContext, 0);
                                lp1.bottomMargin = DipUtil.dp2px(mContext, 2);
                                mLayoutComment.setLayoutParams(lp1);
                            } else {
                                // Off the home screen the description and plate picture are
                                // hidden, and the title sits 10 dp from the left instead of 5.
                                mTvDesc.setVisibility(View.GONE);
                                mPlateImg.setVisibility(View.GONE);
                                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mTvTitle.getLayoutParams();
                                lp.leftMargin = DipUtil.dp2px(mContext, 10);
                                lp.topMargin = DipUtil.dp2px(mContext, 2);
                                lp.rightMargin = DipUtil.dp2px(mContext, 5);
                                lp.bottomMargin = DipUtil.dp2px(mContext, 0);
                                mTvTitle.setLayoutParams(lp);

                                LinearLayout.LayoutParams lp1 = (LinearLayout.LayoutParams) mLayoutComment.getLayoutParams();
                                lp1.leftMargin = DipUtil.dp2px(mContext, 0);
                                lp1.topMargin = DipUtil.dp2px(mContext, 2);
                                lp1.rightMargin = DipUtil.dp2px(mContext, 0);
                                lp1.bottomMargin = DipUtil.dp2px(mContext, 2);
                                mLayoutComment.setLayoutParams(lp1);
                            }
////////////////////////////////////// SINGLE LAYOUT end /////////////////////////////////////////
                            break;
                        case typeDoubleVideo:
////////////////////////////////////// VIDEO LAYOUT /////////////////////////////////////////
                            mLayoutSingle.setVisibility(View.GONE);
                            // The first video is the parsed column itself; the second comes from
                            // its getVideo_2 value.
                            mLayoutDoubleVideo.setVisibility(View.VISIBLE);
                            mLayoutDoubleImage.setVisibility(View.GONE);

                            //第1个video的Item数据
                            if (!TextUtils.isEmpty(com.getImg_url())) {
                                ImageViewUtil.display(mContext, com.getImg_url(), mIvDoubleVideo1);
                            }

                            if (!TextUtils.isEmpty(com.getTitle())) {
                                mTvDoubleVideoTitle1.setText(com.getTitle());
                            }
                            // Each half has its own click target, so a tap opens the video under
                            // it rather than acting on the whole row.
                            mLayoutDoubleVideo1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Router.openByLinkType(mContext, com);
                                }
                            });

                            //第2个video的Item数据
                            if (com.getVideo_2() != null) {
                                // com2 is final so that the click listener below can capture it.
                                final NewsCom com2 = com.getVideo_2();
                                if (com2 != null) {
                                    if (!TextUtils.isEmpty(com2.getImg_url())) {
                                        ImageViewUtil.display(mContext, com2.getImg_url(), mIvDoubleVideo2);
                                    }

                                    if (!TextUtils.isEmpty(com2.getTitle())) {
                                        mTvDoubleVideoTitle2.setText(com2.getTitle());
                                    }
                                    mLayoutDoubleVideo2.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Router.openByLinkType(mContext, com2);
                                        }
                                    });
                                }
                            }
////////////////////////////////////// VIDEO LAYOUT End /////////////////////////////////////////
                            break;
                        // Reached when the parsed column has a non-empty img_url_2, yet the
                        // pictures are read from positions 0 and 1 of getImg_url_list, not from
                        // img_url and img_url_2.
                        case typeDoubleImage:
///////////////////////////////////////////// IMAGE LAYOUT /////////////////////////////////////////
                            mLayoutSingle.setVisibility(View.GONE);
                            mLayoutDoubleVideo.setVisibility(View.GONE);
                            mLayoutDoubleImage.setVisibility(View.VISIBLE);

                            //设置图片
                            if (!TextUtils.isEmpty(com.getImg_url_list().get(0))) {
                                ImageViewUtil.display(mContext, com.getImg_url_list().get(0), mIvDoubleImage1);
                            }
                            if (!TextUtils.isEmpty(com.getImg_url_list().get(1))) {
                                ImageViewUtil.display(mContext, com.getImg_url_list().get(1), mIvDoubleImage2);
                            }
                            //标题
                            if (!TextUtils.isEmpty(com.getTitle())) {
                                mTvDoubleImageTitle.setText(com.getTitle());
                            }
                            //阅读
                            if (!TextUtils.isEmpty(com.getRead_number())) {
                                // Read and comment counts go through the same
                                // ConvertUtil.parseCommentNumber formatting as in the single
                                // layout.
                                mTvDoubleImageRead.setText(ConvertUtil.parseCommentNumber(com.getRead_number()));
                            }
                            //评论
                            if (!TextUtils.isEmpty(com.getComment_number())) {
                                mTvDoubleImageComment.setText(ConvertUtil.parseCommentNumber(com.getComment_number()));
                            }
                            //添加点击事件
                            mLayoutDoubleImage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The whole double-image block is one click target, opening
                                    // the column through Router.openByLinkType.
                                    Router.openByLinkType(mContext, com);
                                }
                            });
/////////////////////////////////////////////// IMAGE LAYOUT End ///////////////////////////////////////////////
                            break;
                    }
                }
            }
        }
    }
}
