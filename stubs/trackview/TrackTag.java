// Stand-in for ExoPlayer's track row tag (repackaged): which track of which group a row shows.
package trackview;

import trackmodel.TrackInfo;

public final class TrackTag {
    public final TrackInfo trackInfo;
    public final int trackIndex;

    public TrackTag(TrackInfo trackInfo, int trackIndex) {
        this.trackInfo = trackInfo;
        this.trackIndex = trackIndex;
    }
}
