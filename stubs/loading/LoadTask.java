// Stand-in for ExoPlayer's Loader.Loadable (type only).
package loading;

public interface LoadTask {
}
