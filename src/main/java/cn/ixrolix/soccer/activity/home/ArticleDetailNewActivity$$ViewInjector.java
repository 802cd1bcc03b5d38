/*
 * Binds the activity's layout views to its fields and wires its click handling. inject looks up
 * each id through findRequiredView, casts the view to the field's declared type and, for eleven of
 * them, installs a listener that hands the clicked view to target.onClicks, where a switch on the
 * view id picks the action. reset sets every bound field back to null; the listeners that inject
 * installed stay on the views.
 */
package cn.ixrolix.soccer.activity.home;

import android.view.View;

import butterknife.ButterKnife;

public class ArticleDetailNewActivity$$ViewInjector {
  /**
   * target is final so the anonymous listeners can capture it; each listener keeps a reference to
   * the activity for as long as its view holds the listener. The description strings name the
   * field, and the click method where there is one, for the error reported when an id is not
   * found.
   */
  public static void inject(ButterKnife.Finder finder, final cn.ixrolix.soccer.activity.home.ArticleDetailNewActivity target, Object source) {
    View view;
    // view is reused for every lookup and only the typed field keeps each result, so a cast to the
    // wrong type throws ClassCastException right at that assignment.
    view = finder.findRequiredView(source, cn.ixrolix.soccer.R.id.listView_expandable, "field 'mExpandableListView'");
    target.mExpandableListView = (com.handmark.pulltorefresh.library.PullToRefreshExpandableListView) view;
    view = finder.findRequiredView(source, cn.ixrolix.soccer.R.id.listView, "field 'listView'");
    target.listView = (com.handmark.pulltorefresh.library.PullToRefreshListView) view;
    view = finder.findRequiredView(source, cn.ixrolix.soccer.R.id.progressBar, "field 'progressBar'");
    target.progressBar = (android.widget.ProgressBar) view;
    view = finder.findRequiredView(source, cn.ixrolix.soccer.R.id.view_backGround, "field 'view_backGround'");
    // view_backGround is declared as a plain View, so it is stored without a cast.
    target.view_backGround = view;
    // Views with no click method can be cast and stored straight from the lookup without passing
    // through view.
    target.layout_menu_new = (android.widget.LinearLayout) finder.findRequiredView(source, cn.ixrolix.soccer.R.id.layout_menu_new, "field 'layout_menu_new'");
    view = finder.findRequiredView(source, cn.ixrolix.soccer.R.id.tv_comment, "field 'tv_comment' and method 'onClicks'");
    target.tv_comment = (android.widget.TextView) view;
    // All eleven listeners call the same onClicks, so which listener fired makes no difference;
    // only the id of p0 decides what happens.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClicks(p0);
        }
      });
    view = finder.findRequiredView(source, cn.ixrolix.soccer.R.id.tv_comment_button, "field 'tv_comment_button' and method 'onClicks'");
    target.tv_comment_button = (android.widget.TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClicks(p0);
        }
      });
    // tv_collection and the goods-bar collection view reach the same onClicks case, so both bars
    // toggle collection the same way.
    view = finder.findRequiredView(source, cn.ixrolix.soccer.R.id.tv_collection, "field 'tv_collection' and method 'onClicks'");
    target.tv_collection = (android.widget.TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClicks(p0);
        }
      });
    view = finder.findRequiredView(source, cn.ixrolix.soccer.R.id.tv_share, "field 'tv_share' and method 'onClicks'");
    target.tv_share = (android.widget.TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClicks(p0);
        }
      });
    // The comment count label gets no listener; the activity only sets its text and visibility.
    view = finder.findRequiredView(source, cn.ixrolix.soccer.R.id.tv_comment_number, "field 'tv_comment_number'");
    target.tv_comment_number = (android.widget.TextView) view;
    view = finder.findRequiredView(source, cn.ixrolix.soccer.R.id.layout_menu_button, "field 'layout_menu_button'");
    target.layout_menu_button = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, cn.ixrolix.soccer.R.id.layout_menu_goods, "field 'mLayoutMenuGoods'");
    target.mLayoutMenuGoods = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, cn.ixrolix.soccer.R.id.tv_menu_comment_goods, "field 'mTvMenuCommentGoods' and method 'onClicks'");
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
    view = finder.findRequiredView(source, cn.ixrolix.soccer.R.id.tv_menu_collection_goods, "field 'mTvMenuCollectionGoods' and method 'onClicks'");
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
    view = finder.findRequiredView(source, cn.ixrolix.soccer.R.id.tv_menu_share_goods, "field 'mTvMenuShareGoods' and method 'onClicks'");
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
    // The buy control is an ImageView rather than a TextView, but it routes through the same
    // onClicks.
    view = finder.findRequiredView(source, cn.ixrolix.soccer.R.id.iv_menu_buy_goods, "field 'mIvMenuBuyGoods' and method 'onClicks'");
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
    target.mLayoutCommentInput = (android.widget.LinearLayout) finder.findRequiredView(source, cn.ixrolix.soccer.R.id.layout_comment_input, "field 'mLayoutCommentInput'");
    // The input hint layout is clickable too; in onClicks its id shares a case with the close
    // button, so tapping it closes the input.
    view = finder.findRequiredView(source, cn.ixrolix.soccer.R.id.layout_comment_input_hint, "field 'mLayoutCommentInputHint' and method 'onClicks'");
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
    view = finder.findRequiredView(source, cn.ixrolix.soccer.R.id.tv_comment_input_close, "field 'mTvCommentInputClose' and method 'onClicks'");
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
    view = finder.findRequiredView(source, cn.ixrolix.soccer.R.id.tv_comment_input_submit, "field 'mTvCommentInputSubmit' and method 'onClicks'");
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
    // The EditText gets no listener; onClicks reads its text when submit is tapped. It is bound
    // last, so a missing id here fails after every listener above is already set.
    view = finder.findRequiredView(source, cn.ixrolix.soccer.R.id.et_comment_input_content, "field 'mEtCommentInputContent'");
    target.mEtCommentInputContent = (android.widget.EditText) view;
  }

  /**
   * Nulls the fields in the order inject bound them; after reset any dereference of a view field
   * before the next inject throws NullPointerException.
   */
  public static void reset(cn.ixrolix.soccer.activity.home.ArticleDetailNewActivity target) {
    target.mExpandableListView = null;
    target.listView = null;
    target.progressBar = null;
    target.view_backGround = null;
    target.layout_menu_new = null;
    target.tv_comment = null;
    target.tv_comment_button = null;
    target.tv_collection = null;
    target.tv_share = null;
    target.tv_comment_number = null;
    target.layout_menu_button = null;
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
