// Stand-in for ExoPlayer's RtpDataChannel.Factory: UDP falls back to TCP; TCP has no fallback.
package rtsp;

public class DataChannelFactory {
    public final boolean tcp;

    public DataChannelFactory(boolean tcp) { this.tcp = tcp; }

    public DataChannelFactory createFallback() { return tcp ? null : new DataChannelFactory(true); }
}
