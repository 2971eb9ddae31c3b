// Stand-in for ExoPlayer's RtspMessageChannel receiver loadable (type only).
package rtsp;

import loading.LoadTask;

public class ReceiverLoadTask implements LoadTask {
}
