// Stand-in for ExoPlayer's per-group track info (repackaged): the group and whether it is adaptive.
package trackmodel;

import media.TrackGroup;

public final class TrackInfo {
    public final TrackGroup group;
    public final boolean multiSelectable;

    public TrackInfo(TrackGroup group, boolean multiSelectable) {
        this.group = group;
        this.multiSelectable = multiSelectable;
    }
}
