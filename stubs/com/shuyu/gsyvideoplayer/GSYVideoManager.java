// Stand-in for GSYVideoPlayer's GSYVideoManager: releases the player that is playing.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {
    public static StandardGSYVideoPlayer current;

    public static void releaseAllVideos() {
        if (current != null) current.release();
        current = null;
    }
}
