// Stand-in for the video-editor library's audio format list adapter.
package com.stark.ve.audio;

import com.stark.ve.SelAdapter;

import java.util.Arrays;

import stark.common.basic.media.audio.AudioFormat;

public class AudioFormatAdapter extends SelAdapter<AudioFormat> {
    public AudioFormatAdapter() { super(Arrays.asList(AudioFormat.values())); }
}
