// Stand-in for ExoPlayer's Util: ms-to-us conversion that keeps the unset and end-of-source markers.
package util;

public final class PlatformUtil {
    public static long msToUs(long ms) {
        return ms == -9223372036854775807L || ms == Long.MIN_VALUE ? ms : ms * 1000;
    }
}
