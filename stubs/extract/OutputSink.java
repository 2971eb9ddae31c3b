// Stand-in for ExoPlayer's ExtractorOutput: track outputs, end of tracks, seek map.
package extract;

public interface OutputSink {
    TrackSink getTrack(int id, int type);

    void startLoading();

    void onLoadStarted(SeekIndex seekIndex);
}
