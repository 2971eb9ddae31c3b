// Stand-in for the stark framework's StkTagResBean: a content tag, with a selection flag for the UI.
package stark.common.bean;

public class StkTagResBean {
    private String hashid;
    private String name;
    private transient boolean selected;

    public String getHashid() {
        return hashid;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
