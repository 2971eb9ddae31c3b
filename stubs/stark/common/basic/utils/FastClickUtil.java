// Stand-in for the stark framework's FastClickUtil: tells a repeated tap within 500 ms.
package stark.common.basic.utils;

import android.os.SystemClock;

public class FastClickUtil {
    private static long last = -1000;

    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - last < 500;
        last = now;
        return fast;
    }
}
