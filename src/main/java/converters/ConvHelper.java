package converters;

import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;

import flc.ast.activity.PlayFormatActivity;
import ws.schild.jave.Encoder;
import ws.schild.jave.MultimediaObject;
import ws.schild.jave.encode.AudioAttributes;
import ws.schild.jave.encode.EncodingAttributes;
import ws.schild.jave.encode.VideoAttributes;

/** Turns a compressed file into the format and name chosen on the format screen. */
public class ConvHelper {
    /**
     * Runs on the compress worker thread. The result sits next to the compressed file as
     * "<new name or compressed name>.<format>"; the compressed file is removed.
     * @return the result's path
     */
    public String convert(PlayFormatActivity a, String compressed) throws Exception {
        String name = PlayFormatActivity.getNewName(a), format = PlayFormatActivity.getSelFormat(a);
        // An empty new name keeps the compressed file's base name. For example, "/x/a_cmp.mp4"
        // with format "mkv" gives "/x/a_cmp.mkv".
        if (TextUtils.isEmpty(name)) name = FileUtils.getFileNameNoExtension(compressed);
        File in = new File(compressed), out = new File(in.getParent(), name + "." + format);
        // With the same extension, ignoring case ("MP4" matches "mp4"), only a rename is needed.
        if (format.equalsIgnoreCase(FileUtils.getFileExtension(compressed))) {
            // A failed rename throws, so the caller reports failure.
            if (!in.renameTo(out)) throw new Exception("rename failed");
            return out.getPath();
        }
        // new container, streams copied (H.264 + AAC fit all five formats)
        new Encoder().encode(new MultimediaObject(in), out, new EncodingAttributes()
                .setVideoAttributes(new VideoAttributes().setCodec("copy")).setAudioAttributes(new AudioAttributes().setCodec("copy")));
        // The input is deleted only after encode returns without throwing. The result of the
        // delete is not checked.
        in.delete();
        return out.getPath();
    }
}
