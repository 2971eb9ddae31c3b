// Stand-in for the video-editor library's format-conversion panel: video format choice (dispatcher default kind).
package com.stark.ve.format;

import com.stark.ve.OperationFragment;

import stark.common.basic.media.video.VideoFormat;

public class FmtConvertOperationFragment extends OperationFragment {
    public VideoFormatAdapter mFormatAdapter = new VideoFormatAdapter();
    public VideoFormat mSelVideoFormat;

    public FmtConvertOperationFragment() {
        super(0);
        adapter = mFormatAdapter;
    }

    public void updateSelFormatView(VideoFormat format) { showSel(format); }
}
