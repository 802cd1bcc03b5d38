/*
 * label comes from the response and has no setter; selected starts false and is toggled by callers
 * to mark chosen filter values.
 */
package cn.ixrolix.soccer.bean.entity;

/**
 * One filter value; selected is client-side state.
 */
public class MetaData {

    private String label;
    private boolean selected;

    public String getLabel() {
        return label;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
