// Stand-in for the video-editor library's audio player screen: opened with the audio path.
package com.stark.ve.audio;

import android.app.Activity;

import com.stark.ve.EditActivity;

public class AudioPlayerActivity extends Activity {
    public static void start(Activity from, String path) { EditActivity.open(from, AudioPlayerActivity.class, path, -1); }

    public static void startForRet(Activity from, String path, int reqCode) { EditActivity.open(from, AudioPlayerActivity.class, path, reqCode); }
}
