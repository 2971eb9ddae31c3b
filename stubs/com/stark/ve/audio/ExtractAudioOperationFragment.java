// Stand-in for the video-editor library's extract-audio panel: audio format choice (dispatcher kind 12).
package com.stark.ve.audio;

import com.stark.ve.OperationFragment;

import stark.common.basic.media.audio.AudioFormat;

public class ExtractAudioOperationFragment extends OperationFragment {
    public AudioFormatAdapter mFormatAdapter = new AudioFormatAdapter();
    public AudioFormat mSelAudioFormat;

    public ExtractAudioOperationFragment() {
        super(12);
        adapter = mFormatAdapter;
    }

    public void updateSelFormatView(AudioFormat format) { showSel(format); }
}
