/*
 * Holds one page of an intro sequence as three ints: an image resource id, the page index and the
 * page total (totle). Setters store any int, so index is never checked against totle, and unset
 * fields read as 0.
 */
package cn.ixrolix.soccer.bean.entity;

public class IntroEntity {
    /**
     * 图片资源ID
     */
    private int imageResId;
    /**
     * 当前页面
     */
    private int index;
    /**
     * 引导页总数
     */
    private int totle;

    public int getTotle() {
        return totle;
    }

    public void setTotle(int totle) {
        this.totle = totle;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getImageResId() {
        return imageResId;
    }

    public void setImageResId(int imageResId) {
        this.imageResId = imageResId;
    }
}
