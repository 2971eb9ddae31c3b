// Stand-in for Guava's ImmutableList.of as ExoPlayer uses it (repackaged).
package trackutil;

import java.util.Collections;
import java.util.List;

public final class TrackUtils {
    public static List<Integer> listOf(int i) {
        return Collections.singletonList(i);
    }
}
