/*
 * Turns a list of NewsColumn items into card rows, each showing one of four layouts inside a
 * single inflated row. The base adapter inflates item_card, creates a ViewHolder and calls
 * initView for each row. initView hands the item to the holder's init, which converts it to a
 * NewsCom and picks a mode. init then shows the matching layout, hides the other three, fills its
 * views and attaches click handlers that open targets through Router. setForHome forces every row
 * into the single layout with the description and plate image shown, and only affects rows bound
 * after the call.
 */
package cn.ixrolix.soccer.activity.home;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import cn.ixrolix.soccer.R;
import cn.ixrolix.soccer.activity.equip.EquipGroupAdapter;
import cn.ixrolix.soccer.bean.entity.Goods;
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
import cn.ixrolix.soccer.widget.FitGridView;

import java.util.ArrayList;
import java.util.List;

public class CardAdapter extends BaseSimpleAdapter<NewsColumn>{
	
	/**
	 * Holds the mode chosen for the row being bound. All holders of this adapter share it, but
	 * each init assigns it before its switch reads it, so its value only matters within one call.
	 */
	private int mMode;
	
	/**
	 * The four mode values pick which of the four child layouts of item_card is visible. They only
	 * need to be distinct, because the switch compares them against mMode.
	 */
	private final int MODE_SINGLE = 1;
	
	private final int MODE_DOUBLE_VIDEO = 2;
	
	private final int MODE_DOUBLE_IMAGE = 3;
	
	private final int MODE_EQUIP_GROUP = 4;
	
	/**
	 * When true, every row takes MODE_SINGLE whatever its type, and the single layout shows the
	 * description, the plate image and tighter title margins.
	 */
	private boolean isForHome = false;
	
	public CardAdapter(Context context) {
		super(context);
	}
	
	@Override
	protected int getItemLayoutId() {
		return R.layout.item_card;
	}

	@Override
	protected BaseAdapter.BaseViewHolder getViewHolder() {
		return new ViewHolder();
	}

	/**
	 * A null item skips init entirely, so the recycled row keeps showing whatever it last held.
	 */
	@Override
	protected void initView(BaseAdapter.BaseViewHolder holder, NewsColumn item, int position) {
		final ViewHolder viewHolder = (ViewHolder) holder;
		if(item != null){
			viewHolder.init(item);
		}
	}
	
	/**
	 * Rows already on screen keep their old layout until they are bound again, so this should be
	 * set before the rows are bound.
	 */
	public void setForHome(boolean isForHome){
		this.isForHome = isForHome;
	}
	
	/**
	 * One holder per row view. Its fields are filled by CardAdapter$ViewHolder$$ViewInjector, and
	 * the views of all four layouts stay attached, with visibility deciding which group is seen.
	 */
	class ViewHolder extends BaseAdapter.BaseViewHolder{
		
		@InjectView(R.id.layout_single)
		LinearLayout mLayoutSingle;
		
		@InjectView(R.id.iv_img)
		ImageView mIvImg;
		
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
		
		@InjectView(R.id.iv_plate_img)
		ImageView mPlateImg;
		
		@InjectView(R.id.tv_title)
		TextView mTvTitle;
		
		@InjectView(R.id.layout_comment)
		LinearLayout mLayoutComment;
		
		@InjectView(R.id.tv_read)
		TextView mTvRead;
		
		@InjectView(R.id.tv_comment)
		TextView mTvComment;
		
		
		@InjectView(R.id.layout_double_video)
		LinearLayout mLayoutDoubleVideo;
		
		@InjectView(R.id.layout_double_video_1)
		LinearLayout mLayoutDoubleVideo1;
		
		@InjectView(R.id.iv_double_video_1)
		ImageView mIvDoubleVideo1;
		
		@InjectView(R.id.iv_double_video_hint_1)
		ImageView mIvDoubleVideoHint1;
		
		@InjectView(R.id.tv_double_video_title_1)
		TextView mTvDoubleVideoTitle1;
		
		@InjectView(R.id.layout_double_video_2)
		LinearLayout mLayoutDoubleVideo2;
		
		@InjectView(R.id.iv_double_video_2)
		ImageView mIvDoubleVideo2;
		
		@InjectView(R.id.iv_double_video_hint_2)
		ImageView mIvDoubleVideoHint2;
		
		@InjectView(R.id.tv_double_video_title_2)
		TextView mTvDoubleVideoTitle2;
		
		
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

		@InjectView(R.id.layout_equip_group)
		LinearLayout mLayoutEquipGroup;
		
		@InjectView(R.id.tv_group_name)
		TextView mTvGroupName;
		
		@InjectView(R.id.gv_equip)
		FitGridView mGvEquip;
		
		
		/**
		 * Binds one item into a recycled row. The single row clears a view whose value is empty;
		 * the other layouts set text and images only when the value is non-empty, so there an
		 * empty value leaves the previous row's content in place.
		 */
		private void init(NewsColumn item){
			// Sizes are reapplied on every bind, including for images in layouts that end up
			// hidden, so each image view has its dimensions set whichever mode the row takes.
			ViewUtil.resizeImageBig(mContext,mIvImg);
			ViewUtil.resizePlateImg(mContext,mPlateImg);
			ViewUtil.resizeImageDoubleVideo(mContext,mIvDoubleVideo1);
			ViewUtil.resizeImageDoubleVideo(mContext,mIvDoubleVideo2);
			ViewUtil.resizeImageDoubleVideo(mContext,mIvDoubleImage1);
			ViewUtil.resizeImageDoubleVideo(mContext,mIvDoubleImage2);
			
			// An item with an empty type id is not drawn at all, which leaves the recycled row
			// unchanged.
			if(item != null && !TextUtils.isEmpty(item.getType_id())){
				
				// The parsed NewsCom is final because the click listeners below capture it. Each
				// bind creates new listeners that replace those from the row's previous item.
				final NewsCom newsCom = ConvertUtil.parseNewsCom(item);
				
				// The one-pass loop exists so that break can leave the block early when parsing
				// yields no object or no type id.
				do{
					
					if(newsCom==null || newsCom.getType_id()==null){
						break;
					}
					
					newsCom.getShow_type();
					
					// Modes are chosen in this order: equipment group, then a video with a second
					// video, then any item with a second image URL, else single. Example: not for
					// home, type id equal to TYPE_ID_VIDEO, no second video and img_url_2 set
					// gives MODE_DOUBLE_IMAGE.
					if(isForHome){
						mMode = MODE_SINGLE;
					}else{
						if(newsCom.getType_id().equals(Params.TYPE_ID_EQUIP_GROUP)){
							mMode = MODE_EQUIP_GROUP;
						}else if(newsCom.getType_id().equals(Params.TYPE_ID_VIDEO) && newsCom.getVideo_2() != null){
							mMode = MODE_DOUBLE_VIDEO;
						}else if(!TextUtils.isEmpty(newsCom.getImg_url_2())){
							mMode = MODE_DOUBLE_IMAGE;
						}else{
							mMode = MODE_SINGLE;
						}
					}
					
					// Each case first makes its own layout visible and sets the other three to
					// GONE, so a recycled row that last showed another mode switches over fully.
					switch(mMode){
						case MODE_SINGLE:
							mLayoutSingle.setVisibility(View.VISIBLE);
							mLayoutDoubleVideo.setVisibility(View.GONE);
							mLayoutDoubleImage.setVisibility(View.GONE);
							mLayoutEquipGroup.setVisibility(View.GONE);
							
							// The play hint depends only on the type id, so on home a video item
							// still shows it even though home forces the single layout.
							if(newsCom.getType_id() != null && newsCom.getType_id().equals(Params.TYPE_ID_VIDEO)){
								mIvVideoHint.setVisibility(View.VISIBLE);
							}else{
								mIvVideoHint.setVisibility(View.GONE);
							}
							
							// All three badges are hidden first, then at most one is shown
							// according to the info type. An unknown or null info type leaves none
							// visible.
							mIvTriUnique.setVisibility(View.GONE);
							mIvTriTopic.setVisibility(View.GONE);
							mIvTriMarket.setVisibility(View.GONE);
							if(newsCom.getInfo_type() != null){
								if(newsCom.getInfo_type().equals(Params.INFO_TYPE_TOPIC)){
									mIvTriTopic.setVisibility(View.VISIBLE);
								}else if(newsCom.getInfo_type().equals(Params.INFO_TYPE_MARKET)){
									mIvTriMarket.setVisibility(View.VISIBLE);
								}else if(newsCom.getInfo_type().equals(Params.INFO_TYPE_UNIQUE)){
									mIvTriUnique.setVisibility(View.VISIBLE);
								}
							}
							
							if(!TextUtils.isEmpty(newsCom.getImg_url())){
								ImageViewUtil.display(mContext, newsCom.getImg_url(), mIvImg);
							}else{
								ImageViewUtil.display(mContext, null, mIvImg);
							}
							if(!TextUtils.isEmpty(newsCom.getTitle())){
								mTvTitle.setText(newsCom.getTitle());
							}else{
								mTvTitle.setText("");
							}
							
							if(!TextUtils.isEmpty(newsCom.getDesc())){
								mTvDesc.setText(newsCom.getDesc());
							}else{
								mTvDesc.setText("");
							}
							
							if(!TextUtils.isEmpty(newsCom.getRead_number())){
								mTvRead.setText(ConvertUtil.parseCommentNumber(newsCom.getRead_number()));
							}else{
								mTvRead.setText("");
							}
							
							// The icon and count start empty. Type "2" sets the comment icon. The
							// link_type block below runs afterwards, so link type "1" replaces it
							// with the article icon and count.
							mTvComment.setCompoundDrawables(null, null, null, null);
							mTvComment.setText("");
							if(newsCom.getType_id().equals(Params.TYPE_ID_IMAGE)){
								Drawable drawableLeft = mContext.getResources().getDrawable(R.drawable.bitmap_c_comment);
								// / 这一步必须要做,否则不会显示.
								drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
								mTvComment.setCompoundDrawables(drawableLeft, null, null, null);
								
								if(!TextUtils.isEmpty(newsCom.getComment_number())){
									mTvComment.setText(ConvertUtil.parseCommentNumber(newsCom.getComment_number()));
								}
							}
							
							// A link type other than the two handled here leaves the icon and
							// count exactly as the type id check above left them.
							if(newsCom.getLink_type() != null){
								if(newsCom.getLink_type().equals(Params.LINK_TYPE_ARTICLE) && !TextUtils.isEmpty(newsCom.getId())){
									Drawable drawableLeft = mContext.getResources().getDrawable(R.drawable.bitmap_c_comment);
									// / 这一步必须要做,否则不会显示.
									drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
									mTvComment.setCompoundDrawables(drawableLeft, null, null, null);
									
									if(!TextUtils.isEmpty(newsCom.getComment_number())){
										mTvComment.setText(ConvertUtil.parseCommentNumber(newsCom.getComment_number()));
									}
								}else if(newsCom.getLink_type().equals("1")){
									Drawable drawableLeft = mContext.getResources().getDrawable(R.drawable.bitmap_c_article);
									// / 这一步必须要做,否则不会显示.
									drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
									mTvComment.setCompoundDrawables(drawableLeft, null, null, null);
									
									if(!TextUtils.isEmpty(newsCom.getTopic_article_number())){
										mTvComment.setText(ConvertUtil.parseCommentNumber(newsCom.getTopic_article_number()));
									}
								}
							}
							
							mLayoutSingle.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									Router.openByLinkType(mContext, newsCom);
								}
							});
							
							if(isForHome){
								mTvDesc.setVisibility(View.VISIBLE);
								mPlateImg.setVisibility(View.VISIBLE);
								
								if(!TextUtils.isEmpty(newsCom.getPlates_img())){
									ImageViewUtil.display(mContext, newsCom.getPlates_img(), mPlateImg, R.drawable.drawable_default_plate_img);
									// The plate click is set only when a plate image exists; without
									// one the row shows the default plate and opens nothing.
									mPlateImg.setOnClickListener(new View.OnClickListener() {
										@Override
										public void onClick(View v) {
											Router.openByPlatesType(mContext, newsCom);
										}
									});
								}else{
									ImageViewUtil.display(mContext, null, mPlateImg, R.drawable.drawable_default_plate_img);
									mPlateImg.setOnClickListener(null);
								}
								
								//调整间距
								LinearLayout.LayoutParams paramsTitle = (LinearLayout.LayoutParams)mTvTitle.getLayoutParams();
								paramsTitle.leftMargin = DipUtil.dp2px(mContext, 5);
								paramsTitle.topMargin = DipUtil.dp2px(mContext, 0);
								paramsTitle.rightMargin = DipUtil.dp2px(mContext, 5);
								paramsTitle.bottomMargin = DipUtil.dp2px(mContext, 0);
								mTvTitle.setLayoutParams(paramsTitle);
								
								LinearLayout.LayoutParams paramsComment = (LinearLayout.LayoutParams)mLayoutComment.getLayoutParams();
								paramsComment.leftMargin = DipUtil.dp2px(mContext, 0);
								// The negative top margin pulls the read and comment bar 8dp up
								// toward the title on home rows.
								paramsComment.topMargin = DipUtil.dp2px(mContext, -8);
								paramsComment.rightMargin = DipUtil.dp2px(mContext, 0);
								paramsComment.bottomMargin = DipUtil.dp2px(mContext, 2);
								mLayoutComment.setLayoutParams(paramsComment);
							}else{
								mTvDesc.setVisibility(View.GONE);
								mPlateImg.setVisibility(View.GONE);
								//调整间距
								LinearLayout.LayoutParams paramsTitle = (LinearLayout.LayoutParams)mTvTitle.getLayoutParams();
								paramsTitle.leftMargin = DipUtil.dp2px(mContext, 10);
								paramsTitle.topMargin = DipUtil.dp2px(mContext, 2);
								paramsTitle.rightMargin = DipUtil.dp2px(mContext, 5);
								paramsTitle.bottomMargin = DipUtil.dp2px(mContext, 0);
								mTvTitle.setLayoutParams(paramsTitle);
								
								LinearLayout.LayoutParams paramsComment = (LinearLayout.LayoutParams)mLayoutComment.getLayoutParams();
								paramsComment.leftMargin = DipUtil.dp2px(mContext, 0);
								paramsComment.topMargin = DipUtil.dp2px(mContext, 2);
								paramsComment.rightMargin = DipUtil.dp2px(mContext, 0);
								paramsComment.bottomMargin = DipUtil.dp2px(mContext, 2);
								mLayoutComment.setLayoutParams(paramsComment);
							}
							
							break;
						case MODE_DOUBLE_VIDEO:
							mLayoutSingle.setVisibility(View.GONE);
							mLayoutDoubleVideo.setVisibility(View.VISIBLE);
							mLayoutDoubleImage.setVisibility(View.GONE);
							mLayoutEquipGroup.setVisibility(View.GONE);
							
							if(!TextUtils.isEmpty(newsCom.getImg_url())){
								ImageViewUtil.display(mContext, newsCom.getImg_url(), mIvDoubleVideo1);
							}
							
							if(!TextUtils.isEmpty(newsCom.getTitle())){
								mTvDoubleVideoTitle1.setText(newsCom.getTitle());
							}
							
							
							mLayoutDoubleVideo1.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									Router.openByLinkType(mContext, newsCom);
								}
							});
							
							// Mode selection outside home already requires a second video to reach
							// this case. The second slot's click opens video2, not the first item.
							if(newsCom.getVideo_2() != null){
								final NewsCom video2 = newsCom.getVideo_2();
								
								if(video2 != null){
									if(!TextUtils.isEmpty(video2.getImg_url())){
										ImageViewUtil.display(mContext, video2.getImg_url(), mIvDoubleVideo2);
									}
									
									if(!TextUtils.isEmpty(video2.getTitle())){
										mTvDoubleVideoTitle2.setText(video2.getTitle());
									}
									
									mLayoutDoubleVideo2.setOnClickListener(new View.OnClickListener() {
										@Override
										public void onClick(View v) {
											Router.openByLinkType(mContext, video2);
										}
									});
								}
								
								
							}
							
							break;
						case MODE_DOUBLE_IMAGE:
							mLayoutSingle.setVisibility(View.GONE);
							mLayoutDoubleVideo.setVisibility(View.GONE);
							mLayoutDoubleImage.setVisibility(View.VISIBLE);
							mLayoutEquipGroup.setVisibility(View.GONE);
							
							// Relies on getImg_url_list holding at least two entries: index 0
							// feeds the left image and index 1 the right.
							if(!TextUtils.isEmpty(newsCom.getImg_url_list().get(0))){
								ImageViewUtil.display(mContext, newsCom.getImg_url_list().get(0), mIvDoubleImage1);
							}
							
							if(!TextUtils.isEmpty(newsCom.getImg_url_list().get(1))){
								ImageViewUtil.display(mContext, newsCom.getImg_url_list().get(1), mIvDoubleImage2);
							}
							
							if(!TextUtils.isEmpty(newsCom.getTitle())){
								mTvDoubleImageTitle.setText(newsCom.getTitle());
							}
							
							if(!TextUtils.isEmpty(newsCom.getRead_number())){
								mTvDoubleImageRead.setText(ConvertUtil.parseCommentNumber(newsCom.getRead_number()));
							}
							
							if(!TextUtils.isEmpty(newsCom.getComment_number())){
								mTvDoubleImageComment.setText(ConvertUtil.parseCommentNumber(newsCom.getComment_number()));
							}
							
							
							// The whole two-image block is a single click target, which opens the
							// item by its link type.
							mLayoutDoubleImage.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									Router.openByLinkType(mContext, newsCom);
								}
							});
							break;
						case MODE_EQUIP_GROUP:
							mLayoutSingle.setVisibility(View.GONE);
							mLayoutDoubleVideo.setVisibility(View.GONE);
							mLayoutDoubleImage.setVisibility(View.GONE);
							mLayoutEquipGroup.setVisibility(View.VISIBLE);
							
							// Goods whose id is empty or is the literal text "null" are dropped.
							// Example: ids "5", "", "null", "7" give a shown list of "5" and "7".
							List<Goods> goodsesOrigin = newsCom.getGoodses();
							final List<Goods> goodsesShow = new ArrayList<Goods>();
							for(int i=0; i<goodsesOrigin.size();i++){
								if(!TextUtils.isEmpty(goodsesOrigin.get(i).getId()) && !goodsesOrigin.get(i).getId().equals("null")){
									goodsesShow.add(goodsesOrigin.get(i));
								}
							}
							
							// A new EquipGroupAdapter is built on each bind and replaces the
							// grid's previous adapter.
							EquipGroupAdapter adapter = new EquipGroupAdapter(mContext);
							adapter.setList(goodsesShow);
							
							if(!TextUtils.isEmpty(newsCom.getGoodsGroupName())){
								mTvGroupName.setText(newsCom.getGoodsGroupName());
							}
							
							mGvEquip.setAdapter(adapter);
							mGvEquip.setOnItemClickListener(new AdapterView.OnItemClickListener() {
								@Override
								public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
									// position indexes goodsesShow, the same filtered list given
									// to the adapter. With the example above, position 1 opens
									// goods "7".
									Goods goods = goodsesShow.get(position);
									if(goods != null){
										Router.openByGoods(mContext, goods);
									}
								}
							});
							
							break;
					}
					
				}while(false);
				
			}
			
		}
		
	}

	

}
