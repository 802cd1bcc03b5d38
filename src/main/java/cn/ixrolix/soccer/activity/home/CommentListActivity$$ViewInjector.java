/*
 * Binds the seven comment-screen views of a CommentListActivity by resource id and routes clicks
 * on four of them to its onClicks method. inject looks up each view through the ButterKnife
 * finder, casts it to the field's widget type and attaches a listener where one is needed, so it
 * has to run after the layout is set and before the fields are used. reset nulls the same seven
 * fields again.
 */
package cn.ixrolix.soccer.activity.home;

import android.view.View;

import butterknife.ButterKnife;

public class CommentListActivity$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final CommentListActivity target, Object source) {
    View view;
    // findRequiredView throws when the id is not in the source's view tree; the quoted text only
    // names the field and method in that error message.
    view = finder.findRequiredView(source, cn.ixrolix.soccer.R.id.expandablelistview, "field 'mExpandableListView'");
    target.mExpandableListView = (com.handmark.pulltorefresh.library.PullToRefreshExpandableListView) view;
    view = finder.findRequiredView(source, cn.ixrolix.soccer.R.id.tv_menu_comment, "field 'mTvMenuComment' and method 'onClicks'");
    target.mTvMenuComment = (android.widget.TextView) view;
    // All four listeners forward the clicked view unchanged, so onClicks tells the sources apart
    // by view id alone.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClicks(p0);
        }
      });
    view = finder.findRequiredView(source, cn.ixrolix.soccer.R.id.layout_comment_input, "field 'mLayoutCommentInput'");
    target.mLayoutCommentInput = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, cn.ixrolix.soccer.R.id.layout_comment_input_hint, "field 'mLayoutCommentInputHint' and method 'onClicks'");
    target.mLayoutCommentInputHint = (android.widget.LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClicks(p0);
        }
      });
    view = finder.findRequiredView(source, cn.ixrolix.soccer.R.id.tv_comment_input_close, "field 'mTvCommentInputClose' and method 'onClicks'");
    target.mTvCommentInputClose = (android.widget.TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClicks(p0);
        }
      });
    view = finder.findRequiredView(source, cn.ixrolix.soccer.R.id.tv_comment_input_submit, "field 'mTvCommentInputSubmit' and method 'onClicks'");
    target.mTvCommentInputSubmit = (android.widget.TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClicks(p0);
        }
      });
    view = finder.findRequiredView(source, cn.ixrolix.soccer.R.id.et_comment_input_content, "field 'mEtCommentInputContent'");
    target.mEtCommentInputContent = (android.widget.EditText) view;
  }
  /**
   * After reset the fields are null, so any later use of them needs a fresh inject.
   */
  public static void reset(CommentListActivity target) {
    target.mExpandableListView = null;
    target.mTvMenuComment = null;
    target.mLayoutCommentInput = null;
    target.mLayoutCommentInputHint = null;
    target.mTvCommentInputClose = null;
    target.mTvCommentInputSubmit = null;
    target.mEtCommentInputContent = null;
  }
}
