// Stand-in for the video-editor library's filter entry.
package filter;

public class FilterItem {
    public final String name;

    public FilterItem(String name) { this.name = name; }

    @Override
    public String toString() { return name; }
}
