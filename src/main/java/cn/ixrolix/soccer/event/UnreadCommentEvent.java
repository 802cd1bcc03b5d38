/*
 * Carries one boolean, read by isShowUnread; the field has package access, so code in this package
 * can change it without calling setIsShowUnread.
 */
package cn.ixrolix.soccer.event;

public class UnreadCommentEvent {

    boolean mIsShowUnread;

    public UnreadCommentEvent(boolean isShowUnread) {
        this.mIsShowUnread = isShowUnread;
    }

    public boolean isShowUnread() {
        return mIsShowUnread;
    }

    public void setIsShowUnread(boolean isShowUnread) {
        this.mIsShowUnread = isShowUnread;
    }
}
