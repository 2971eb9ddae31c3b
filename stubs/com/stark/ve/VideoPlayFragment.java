// Stand-in for the video-editor library's player fragment: play/pause state only.
package com.stark.ve;

import androidx.fragment.app.Fragment;

public class VideoPlayFragment extends Fragment {
    private boolean playing;

    public boolean isPlaying() { return playing; }

    public void pause() { playing = false; }

    public void play() { playing = true; }
}
