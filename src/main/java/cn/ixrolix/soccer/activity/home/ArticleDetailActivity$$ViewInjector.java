/*
 * Binds the views of ArticleDetailActivity's layout to its fields and routes taps to its onClicks
 * method, using a ButterKnife.Finder over a source. inject looks up each id as a required view and
 * casts it to the field's type. For ten of those views it also installs a listener that passes the
 * tapped view to onClicks, which switches on the view id. reset nulls every field that inject
 * filled, so the activity stops holding those views.
 */
package cn.ixrolix.soccer.activity.home;

import android.view.View;

import butterknife.ButterKnife;

import cn.ixrolix.soccer.R;

public class ArticleDetailActivity$$ViewInjector {
  /**
   * findRequiredView fails when an id is missing from the layout, and that failure reports the
   * quoted description, which names the field and any click method. Fields are filled one after
   * another, so a failed lookup leaves every later field unset.
   */
  public static void inject(ButterKnife.Finder finder, final ArticleDetailActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_fullscreen, "field 'mlayoutFullscreen'");
    // Each cast must match the view class the layout declares for that id, or inject throws
    // ClassCastException.
    target.mlayoutFullscreen = (android.widget.FrameLayout) view;
    view = finder.findRequiredView(source, R.id.layout_content, "field 'mLayoutContent'");
    target.mLayoutContent = (android.widget.FrameLayout) view;
    // The web_filechooser id feeds the x5WebView field, so the layout must declare that id as an
    // X5WebView.
    view = finder.findRequiredView(source, R.id.web_filechooser, "field 'x5WebView'");
    target.x5WebView = (com.example.mrgaotaotao.mytencentx5webviewdemo.X5WebView) view;
    view = finder.findRequiredView(source, R.id.layout_menu, "field 'mLayoutMenu'");
    target.mLayoutMenu = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_menu_comment, "field 'mTvMenuComment' and method 'onClicks'");
    target.mTvMenuComment = (android.widget.TextView) view;
    // The listener captures target, which is why the parameter is final. It hands over the tapped
    // view so that onClicks can tell the buttons apart by id.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClicks(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_menu_collection, "field 'mIvMenuCollection' and method 'onClicks'");
    target.mIvMenuCollection = (android.widget.ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClicks(p0);
        }
      });
    // The download icon is bound with no click listener, and initView hides it.
    view = finder.findRequiredView(source, R.id.iv_menu_download, "field 'mIvMenuDownload'");
    target.mIvMenuDownload = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_menu_share, "field 'mIvMenuShare' and method 'onClicks'");
    target.mIvMenuShare = (android.widget.ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClicks(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_menu_goods, "field 'mLayoutMenuGoods'");
    target.mLayoutMenuGoods = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_menu_comment_goods, "field 'mTvMenuCommentGoods' and method 'onClicks'");
    target.mTvMenuCommentGoods = (android.widget.TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClicks(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_menu_collection_goods, "field 'mTvMenuCollectionGoods' and method 'onClicks'");
    target.mTvMenuCollectionGoods = (android.widget.TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClicks(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_menu_share_goods, "field 'mTvMenuShareGoods' and method 'onClicks'");
    target.mTvMenuShareGoods = (android.widget.TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClicks(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_menu_buy_goods, "field 'mIvMenuBuyGoods' and method 'onClicks'");
    target.mIvMenuBuyGoods = (android.widget.ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClicks(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_comment_input, "field 'mLayoutCommentInput'");
    target.mLayoutCommentInput = (android.widget.LinearLayout) view;
    // The hint area is a LinearLayout, yet it gets the same forwarding listener as the buttons.
    view = finder.findRequiredView(source, R.id.layout_comment_input_hint, "field 'mLayoutCommentInputHint' and method 'onClicks'");
    target.mLayoutCommentInputHint = (android.widget.LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClicks(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_comment_input_close, "field 'mTvCommentInputClose' and method 'onClicks'");
    target.mTvCommentInputClose = (android.widget.TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClicks(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_comment_input_submit, "field 'mTvCommentInputSubmit' and method 'onClicks'");
    target.mTvCommentInputSubmit = (android.widget.TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClicks(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_comment_input_content, "field 'mEtCommentInputContent'");
    // The edit text gets no listener; onClicks reads its text when submit is tapped.
    target.mEtCommentInputContent = (android.widget.EditText) view;
  }

  /**
   * Nulls all eighteen fields that inject bound, in the same order. The click listeners stay on
   * the views themselves, since only the fields are cleared here.
   */
  public static void reset(ArticleDetailActivity target) {
    target.mlayoutFullscreen = null;
    target.mLayoutContent = null;
    target.x5WebView = null;
    target.mLayoutMenu = null;
    target.mTvMenuComment = null;
    target.mIvMenuCollection = null;
    target.mIvMenuDownload = null;
    target.mIvMenuShare = null;
    target.mLayoutMenuGoods = null;
    target.mTvMenuCommentGoods = null;
    target.mTvMenuCollectionGoods = null;
    target.mTvMenuShareGoods = null;
    target.mIvMenuBuyGoods = null;
    target.mLayoutCommentInput = null;
    target.mLayoutCommentInputHint = null;
    target.mTvCommentInputClose = null;
    target.mTvCommentInputSubmit = null;
    target.mEtCommentInputContent = null;
  }
}
