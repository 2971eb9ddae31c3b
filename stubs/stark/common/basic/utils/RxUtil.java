// Stand-in for the stark framework's RxUtil: runs work on a worker thread and hands its result to the main thread.
package stark.common.basic.utils;

import android.os.Handler;
import android.os.Looper;

public class RxUtil {
    public interface Callback<T> {
        /** Runs off the main thread. */
        T doBackground();

        /** Runs on the main thread with doBackground's result. */
        void accept(T t);
    }

    public static <T> void create(Callback<T> cb) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            T t = cb.doBackground();
            main.post(() -> cb.accept(t));
        }).start();
    }
}
