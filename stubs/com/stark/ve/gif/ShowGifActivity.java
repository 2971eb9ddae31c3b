// Stand-in for the video-editor library's GIF viewer screen: opened with the GIF path.
package com.stark.ve.gif;

import android.app.Activity;

import com.stark.ve.EditActivity;

public class ShowGifActivity extends Activity {
    public static void start(Activity from, String path) { EditActivity.open(from, ShowGifActivity.class, path, -1); }

    public static void startForRet(Activity from, String path, int reqCode) { EditActivity.open(from, ShowGifActivity.class, path, reqCode); }
}
