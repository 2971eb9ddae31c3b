// Stand-in for ExoPlayer's TrackGroup (repackaged): a group of tracks, named by their labels.
package media;

public final class TrackGroup {
    public final String[] formats;

    public TrackGroup(String... formats) {
        this.formats = formats;
    }
}
