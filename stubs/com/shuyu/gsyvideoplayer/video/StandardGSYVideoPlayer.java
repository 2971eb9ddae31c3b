// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer: a VideoView with title, back and full-screen buttons.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public class StandardGSYVideoPlayer extends FrameLayout {
    private final VideoView video;
    private final TextView title;
    private final ImageView back, full;
    private String url;
    private VideoAllCallBack cb;
    private boolean resume;

    public StandardGSYVideoPlayer(Context c) {
        this(c, null);
    }

    public StandardGSYVideoPlayer(Context c, AttributeSet a) {
        super(c, a);
        setBackgroundColor(Color.BLACK);
        addView(video = new VideoView(c), new LayoutParams(-1, -1, Gravity.CENTER));
        int s = (int) (48 * getResources().getDisplayMetrics().density);
        addView(back = new ImageView(c), new LayoutParams(s, s, Gravity.TOP | Gravity.START));
        back.setImageResource(android.R.drawable.ic_menu_revert);
        title = new TextView(c);
        title.setTextColor(Color.WHITE);
        LayoutParams p = new LayoutParams(-2, s, Gravity.TOP);
        p.leftMargin = s;
        addView(title, p);
        title.setGravity(Gravity.CENTER_VERTICAL);
        addView(full = new ImageView(c), new LayoutParams(s, s, Gravity.BOTTOM | Gravity.END));
        full.setImageResource(android.R.drawable.ic_menu_zoom);
        // Only the prepared, auto-complete and play-error events come from playback here, plus
        // onStartPrepared in startPlayLogic; no click, fullscreen or touch callback ever fires,
        // unlike GSYVideoPlayer, which reports those.
        video.setOnPreparedListener(mp -> { if (cb != null) cb.onPrepared(url); });
        video.setOnCompletionListener(mp -> { if (cb != null) cb.onAutoComplete(url); });
        video.setOnErrorListener((mp, what, extra) -> { if (cb != null) cb.onPlayError(url); return true; });
    }

    /** cacheWithPlay has no effect here. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        this.title.setText(title);
        return true;
    }

    public TextView getTitleTextView() { return title; }

    public ImageView getBackButton() { return back; }

    public ImageView getFullscreenButton() { return full; }

    public void setIsTouchWiget(boolean b) {} // this stand-in has no touch gestures

    public void setVideoAllCallBack(VideoAllCallBack cb) { this.cb = cb; }

    public void startPlayLogic() {
        GSYVideoManager.current = this;
        if (cb != null) cb.onStartPrepared(url);
        video.setVideoPath(url);
        video.start();
    }

    public void onVideoPause() {
        if (resume = video.isPlaying()) video.pause();
    }

    public void onVideoResume() {
        if (resume) video.start();
        resume = false;
    }

    public void release() {
        video.stopPlayback();
    }
}
