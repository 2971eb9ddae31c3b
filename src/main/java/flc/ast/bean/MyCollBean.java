/*
 * Mutable holder for one collection entry: title, subtitle, image URL, summary, a list of actors
 * and an integer id.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import flc.ast.utils.MyStkResMovieExtra;

import java.util.List;

/**
 * Holds collection entries; items holds the movie's actors.
 */
public class MyCollBean {

    /**
     * The fields are public and also have plain getters and setters, so reading or writing a field
     * directly has the same effect as the accessor.
     */
    public String title;

    public String subtitle;

    public String imageUrl;

    public String summary;

    public List<MyStkResMovieExtra.MyActorBean> items;

    @Keep
    private int id;

    public final int getId() {
        return id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getSubtitle() { return subtitle; }
    public void setSubtitle(String subtitle) { this.subtitle = subtitle; }
    public String getImageUrl() { return imageUrl; }
    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
    public String getSummary() { return summary; }
    public void setSummary(String summary) { this.summary = summary; }
    public List<MyStkResMovieExtra.MyActorBean> getItems() { return items; }
    /**
     * Stores the given list reference without copying it or checking for null, so later changes to
     * that list also show through getItems.
     */
    public void setItems(List<MyStkResMovieExtra.MyActorBean> items) { this.items = items; }
}
