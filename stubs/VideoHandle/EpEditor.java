// Stand-in for the EpMedia library's VideoHandle.EpEditor: compresses with JAVE's ffmpeg on a worker thread.
package VideoHandle;

import java.io.File;

import ws.schild.jave.Encoder;
import ws.schild.jave.MultimediaObject;
import ws.schild.jave.encode.AudioAttributes;
import ws.schild.jave.encode.EncodingAttributes;
import ws.schild.jave.encode.VideoAttributes;
import ws.schild.jave.info.MultimediaInfo;
import ws.schild.jave.info.VideoSize;
import ws.schild.jave.progress.EncoderProgressListener;

public class EpEditor {
    /** Re-encodes in to out (H.264 at w x h, bitrate in bit/s, frameRate per second; AAC audio); the listener is called on the worker thread. */
    public static void videoCompress(String in, String out, int w, int h, int bitrate, int frameRate, OnEditorListener l) {
        new Thread(() -> {
            try {
                // x264 needs even sizes
                VideoAttributes v = new VideoAttributes().setCodec("libx264").setSize(new VideoSize(w & ~1, h & ~1)).setBitRate(bitrate).setFrameRate(frameRate).setPixelFormat("yuv420p");
                EncodingAttributes a = new EncodingAttributes().setVideoAttributes(v).setAudioAttributes(new AudioAttributes().setCodec("aac"));
                new Encoder().encode(new MultimediaObject(new File(in)), new File(out), a, new EncoderProgressListener() {
                    public void sourceInfo(MultimediaInfo i) {}
                    public void progress(int permil) { l.onProgress(permil / 1000f); }
                    public void message(String m) {}
                });
            } catch (Exception e) {
                l.onFailure();
                return;
            }
            l.onSuccess();
        }).start();
    }
}
