/*
 * Reads the topic list id and name extras from the source into a TopicListActivity, in that order,
 * and throws IllegalStateException when either one is missing.
 */
package cn.ixrolix.soccer.activity.home;

import com.f2prateek.dart.Dart;

public class TopicListActivity$$ExtraInjector
{
    public static void inject(Dart.Finder finder, final TopicListActivity target, Object source)
    {
        Object view;
        view = finder.getExtra(source, "extra_topic_list_id");
        // A missing id throws before any field is written, while a missing name throws after
        // mExtraTopicListId has already been set.
        if(view == null)
            throw new IllegalStateException("Required extra with key 'extra_topic_list_id' for field 'mExtraTopicListId' was not found. If this extra is optional add '@Optional' annotation.");
        target.mExtraTopicListId = (java.lang.String) view;
        view = finder.getExtra(source, "extra_topic_list_name");
        if(view == null)
            throw new IllegalStateException("Required extra with key 'extra_topic_list_name' for field 'mExtraTopicListName' was not found. If this extra is optional add '@Optional' annotation.");
        target.mExtraTopicListName = (java.lang.String) view;
    }
}
