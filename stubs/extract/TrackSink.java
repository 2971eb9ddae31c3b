// Stand-in for ExoPlayer's sample queue (TrackOutput): the largest timestamp written so far.
package extract;

public class TrackSink {
    public long largestTimestamp;
}
