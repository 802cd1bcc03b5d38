/*
 * Copies two required string extras from the launch source into TopicAllActivity: the topic column
 * id and the name used as the screen title. Each key is read through Dart's finder. A missing
 * extra throws IllegalStateException before its field is set. The id is checked and assigned
 * before the name is looked up.
 */
package cn.ixrolix.soccer.activity.home;

import com.f2prateek.dart.Dart;

public class TopicAllActivity$$ExtraInjector {
    public static void inject(Dart.Finder finder, cn.ixrolix.soccer.activity.home.TopicAllActivity target, Object source) {
        Object object;
        object = finder.getExtra(source, "extra_topic_all_id");
        if (object == null) {
            throw new IllegalStateException("Required extra with key 'extra_topic_all_id' for field 'mExtraTopicAllId' was not found. If this extra is optional add '@Optional' annotation.");
        }
        target.mExtraTopicAllId = (java.lang.String) object;
        object = finder.getExtra(source, "extra_topic_all_name");
        if (object == null) {
            throw new IllegalStateException("Required extra with key 'extra_topic_all_name' for field 'mExtraTopicAllName' was not found. If this extra is optional add '@Optional' annotation.");
        }
        target.mExtraTopicAllName = (java.lang.String) object;
    }
}
