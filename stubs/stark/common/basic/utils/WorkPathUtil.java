// Stand-in for the stark framework's WorkPathUtil: new file paths in the app's work folder.
package stark.common.basic.utils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

public class WorkPathUtil {
    /** A new path "<files>/work/<name>_<time>.<ext>" for the name (or path) given; ext defaults to mp4. */
    public static String generateVideoFilePath(String name) {
        String dir = PathUtils.getInternalAppFilesPath() + "/work";
        FileUtils.createOrExistsDir(dir);
        String ext = FileUtils.getFileExtension(name);
        return dir + "/" + FileUtils.getFileNameNoExtension(name) + "_" + System.currentTimeMillis() + "." + (ext.isEmpty() ? "mp4" : ext);
    }
}
