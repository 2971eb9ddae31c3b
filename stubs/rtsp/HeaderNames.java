// Stand-in for ExoPlayer's RtspHeaders name lookup: the canonical case of an RTSP header name.
package rtsp;

import java.util.Locale;

public final class HeaderNames {
    public static String normalize(String name) {
        String l = name.toLowerCase(Locale.ROOT);
        switch (l) {
            case "cseq": return "CSeq";
            case "rtp-info": return "RTP-Info";
            case "rtcp-interval": return "RTCP-Interval";
            case "www-authenticate": return "WWW-Authenticate";
        }
        // Unknown names are title-cased here; ExoPlayer returns them as given.
        StringBuilder b = new StringBuilder(l);
        for (int i = 0; i < b.length(); i++) if (i == 0 || b.charAt(i - 1) == '-') b.setCharAt(i, Character.toUpperCase(b.charAt(i)));
        return b.toString();
    }
}
