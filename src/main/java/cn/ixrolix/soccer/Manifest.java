/*
 * Holds the custom JPush message permission name as a string constant.
 */
package cn.ixrolix.soccer;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE="cn.ixrolix.soccer.permission.JPUSH_MESSAGE";
    }
}
