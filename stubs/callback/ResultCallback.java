// Stand-in for the stark framework's result callback (StkResApi delivers here on the main thread).
package callback;

public interface ResultCallback<T> {
    void onResult(boolean isSucc, String msg, T result);
}
