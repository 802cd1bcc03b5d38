/*
 * Binds CommentDetailActivity's seven view fields to views found by id in the source, and sends
 * clicks on four of them to the activity's onClicks. Each findRequiredView call gets a description
 * of the field and method, which is used when a view is missing. reset nulls the same seven
 * fields.
 */
package cn.ixrolix.soccer.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ixrolix.soccer.R;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class CommentDetailActivity$$ViewInjector {
  /**
   * Must run after the activity's content view is set, because every lookup is required and throws
   * if the id is not found. Each listener captures target, so clicks reach the activity instance
   * passed in here.
   */
  public static void inject(ButterKnife.Finder finder, final CommentDetailActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listview, "field 'mListView'");
    target.mListView = (PullToRefreshListView) view;
    view = finder.findRequiredView(source, R.id.tv_menu_comment, "field 'mTvMenuComment' and method 'onClicks'");
    target.mTvMenuComment = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClicks(p0);
        }
      });
    // mLayoutCommentInput and mEtCommentInputContent get no listener, because the activity shows
    // and hides the input panel itself.
    target.mLayoutCommentInput = (LinearLayout) finder.findRequiredView(source, R.id.layout_comment_input, "field 'mLayoutCommentInput'");
    view = finder.findRequiredView(source, R.id.layout_comment_input_hint, "field 'mLayoutCommentInputHint' and method 'onClicks'");
    target.mLayoutCommentInputHint = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClicks(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_comment_input_close, "field 'mTvCommentInputClose' and method 'onClicks'");
    target.mTvCommentInputClose = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClicks(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_comment_input_submit, "field 'mTvCommentInputSubmit' and method 'onClicks'");
    target.mTvCommentInputSubmit = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClicks(p0);
        }
      });
    target.mEtCommentInputContent = (EditText) finder.findRequiredView(source, R.id.et_comment_input_content, "field 'mEtCommentInputContent'");
  }

  /**
   * Only the fields are cleared. The click listeners set by inject stay on the views and still
   * hold target.
   */
  public static void reset(CommentDetailActivity target) {
    target.mListView = null;
    target.mTvMenuComment = null;
    target.mLayoutCommentInput = null;
    target.mLayoutCommentInputHint = null;
    target.mTvCommentInputClose = null;
    target.mTvCommentInputSubmit = null;
    target.mEtCommentInputContent = null;
  }
}
