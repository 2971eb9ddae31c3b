// Stand-in for the video-editor library's extract-audio screen.
package com.stark.ve.audio;

import com.stark.ve.EditActivity;

public class VideoExtractAudioActivity extends EditActivity {
}
