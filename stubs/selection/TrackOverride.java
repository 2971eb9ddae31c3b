// Stand-in for ExoPlayer's track selection override (repackaged): the picked tracks of a group.
package selection;

import java.util.List;
import media.TrackGroup;

public final class TrackOverride {
    public final TrackGroup group;
    public final List<Integer> trackIndices;

    public TrackOverride(TrackGroup group, List<Integer> trackIndices) {
        this.group = group;
        this.trackIndices = trackIndices;
    }
}
