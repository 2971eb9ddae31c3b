/*
 * Shows one video full screen in a StandardGSYVideoPlayer, using the path a caller places in the
 * static videoPath before launching. initView sets up the player, links its full-screen button to
 * OrientationUtils, and starts playback. The pause, resume and destroy lifecycle methods go to the
 * player and to GSYVideoManager. The activity registers itself for every VideoAllCallBack event,
 * but all of those handlers are empty.
 */
package flc.ast.activity;

import android.view.View;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPlayScreenBinding;

public class PlayScreenActivity extends BaseAc<ActivityPlayScreenBinding> implements VideoAllCallBack {

    /**
     * Read only once, in initView, so it must be set before the activity starts;
     * PlayLocationActivity and PlayUrlActivity set it.
     */
    public static String videoPath = "";
    private OrientationUtils orientationUtils;
    private StandardGSYVideoPlayer videoPlayer;

    @Override
    public int onCreate() {
        return R.layout.activity_play_screen;
    }

    @Override
    public void initView() {
        videoPlayer = mDataBinding.player;
        // The last argument is the title, passed empty, so the title view shown below has no text.
        videoPlayer.setUp(videoPath, true, "");
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        videoPlayer.getBackButton().setVisibility(View.VISIBLE);
        orientationUtils = new OrientationUtils(this, videoPlayer);
        // The player's own full-screen click is replaced, so tapping the button asks
        // OrientationUtils to switch the screen orientation.
        videoPlayer.getFullscreenButton().setOnClickListener(v -> orientationUtils.resolveByClick());
        // Turns on touch gestures in the player; the onTouchScreenSeek callbacks below report
        // them.
        videoPlayer.setIsTouchWiget(true);
        videoPlayer.getBackButton().setOnClickListener(v -> onBackPressed());
        videoPlayer.startPlayLogic();
        // Registered after playback starts, so events fired during startPlayLogic may come before
        // this listener is in place.
        videoPlayer.setVideoAllCallBack(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onBackPressed() {
        // The callback is cleared first, so player events raised while the activity closes do not
        // reach it.
        videoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every video held by GSYVideoManager, not only this screen's player.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing and resuming follow the activity lifecycle, so playback stops while the screen
        // is in the background.
        videoPlayer.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

    /**
     * Each VideoAllCallBack method from here to the end has an empty body, so the activity
     * receives these events and ignores them.
     */
    @Override
    public void onStartPrepared(String url, Object... objects) {
    }

    @Override
    public void onPrepared(String url, Object... objects) {
    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {
    }

    @Override
    public void onClickStartError(String url, Object... objects) {
    }

    @Override
    public void onClickStop(String url, Object... objects) {
    }

    @Override
    public void onClickStopFullscreen(String url, Object... objects) {
    }

    @Override
    public void onClickResume(String url, Object... objects) {
    }

    @Override
    public void onClickResumeFullscreen(String url, Object... objects) {
    }

    @Override
    public void onClickSeekbar(String url, Object... objects) {
    }

    @Override
    public void onClickSeekbarFullscreen(String url, Object... objects) {
    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
    }

    @Override
    public void onClickStartThumb(String url, Object... objects) {
    }

    @Override
    public void onClickBlank(String url, Object... objects) {
    }

    @Override
    public void onClickBlankFullscreen(String url, Object... objects) {
    }

    @Override
    public void onPlayError(String url, Object... objects) {
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
    }

    @Override
    public void onEnterSmallWidget(String url, Object... objects) {
    }

    @Override
    public void onQuitSmallWidget(String url, Object... objects) {
    }

    @Override
    public void onTouchScreenSeekVolume(String url, Object... objects) {
    }

    @Override
    public void onTouchScreenSeekPosition(String url, Object... objects) {
    }

    @Override
    public void onTouchScreenSeekLight(String url, Object... objects) {
    }

    /**
     * Empty like the rest, so finishing playback does not close the screen.
     */
    @Override
    public void onComplete(String url, Object... objects) {
    }
}
