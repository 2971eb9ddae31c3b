// Stand-in for the pager indicator library's measurable title view interface (repackaged).
package titleview;

public interface ColorSupport {
    int getContentLeft();
    int getContentTop();
    int getContentRight();
    int getContentBottom();
}
