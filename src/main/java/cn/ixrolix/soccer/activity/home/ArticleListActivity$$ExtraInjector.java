/*
 * Copies two required String extras, the article list id and name, from the source into an
 * ArticleListActivity. Each lookup goes through the Dart finder by key, and a null result throws
 * an IllegalStateException that names the key and the field. The id is checked first, so it is the
 * one reported when both are absent.
 */
package cn.ixrolix.soccer.activity.home;

import com.f2prateek.dart.Dart;

public class ArticleListActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, cn.ixrolix.soccer.activity.home.ArticleListActivity target, Object source) {
    Object temp;
    String finderInjectedExtra0 = "field 'mExtraArticleListId' was not found. If this extra is optional add '@Optional' annotation.";
    temp = finder.getExtra(source, "extra_article_list_id");
    if (temp == null) {
      throw new IllegalStateException("Required extra with key 'extra_article_list_id' for "+finderInjectedExtra0);
    }
    target.mExtraArticleListId = (java.lang.String) temp;
    String finderInjectedExtra1 = "field 'mExtraArticleListName' was not found. If this extra is optional add '@Optional' annotation.";
    temp = finder.getExtra(source, "extra_article_list_name");
    if (temp == null) {
      throw new IllegalStateException("Required extra with key 'extra_article_list_name' for "+finderInjectedExtra1);
    }
    target.mExtraArticleListName = (java.lang.String) temp;
  }
}
