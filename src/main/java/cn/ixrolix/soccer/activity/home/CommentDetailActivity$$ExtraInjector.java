/*
 * Copies the two required string extras, comment id and type id, from the source into a
 * CommentDetailActivity, and throws IllegalStateException naming the key when either one is
 * absent.
 */
package cn.ixrolix.soccer.activity.home;

import com.f2prateek.dart.Dart;

public class CommentDetailActivity$$ExtraInjector {
  public static void inject(final Dart.Finder finder, final CommentDetailActivity target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "extra_comment_id");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'extra_comment_id' for field 'mExtraCommentId' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The cast assumes the extra is a String, so any other type fails with ClassCastException.
    target.mExtraCommentId = (String)(value);
    value = finder.getExtra(source, "extra_type_id");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'extra_type_id' for field 'mExtraTypeId' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.mExtraTypeId = (String)(value);
  }
}
