// Stand-in for ExoPlayer's Util: SDK level and ms-to-us conversion that keeps the unset and end-of-source markers.
package util;

import android.os.Build;

public final class PlatformUtil {
    public static final int sdkVersion = Build.VERSION.SDK_INT;

    public static long msToUs(long ms) {
        return ms == -9223372036854775807L || ms == Long.MIN_VALUE ? ms : ms * 1000;
    }
}
