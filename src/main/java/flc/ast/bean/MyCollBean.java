package flc.ast.bean;

import androidx.annotation.Keep;

import java.util.List;

/**
 * Holds collection entries; the list in items has no element type, so its contents are unchecked.
 */
public class MyCollBean {

    public String title;

    public String subtitle;

    public String imageUrl;

    public String summary;

    public List items;

    /**
     * The id is private and is reached only through the final getter and setter.
     */
    @Keep
    private int id;

    public final int getId() {
        return id;
    }

    public final void setId(int id) {
        this.id = id;
    }
}
