// Stand-in for ExoPlayer's SeekMap (type only).
package extract;

public interface SeekIndex {
}
