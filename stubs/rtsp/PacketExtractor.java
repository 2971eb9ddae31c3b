// Stand-in for ExoPlayer's RtpExtractor: first-packet state set from RTP-Info timings.
package rtsp;

public class PacketExtractor {
    public boolean firstPacketRead;
    public long firstTimestamp = -9223372036854775807L;
    public int firstSequenceNumber = -1;
}
