// Stand-in for the video-editor library's video format list adapter.
package com.stark.ve.format;

import com.stark.ve.SelAdapter;

import java.util.Arrays;

import stark.common.basic.media.video.VideoFormat;

public class VideoFormatAdapter extends SelAdapter<VideoFormat> {
    public VideoFormatAdapter() { super(Arrays.asList(VideoFormat.values())); }
}
