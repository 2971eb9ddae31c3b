/*
 * Plays a local video file whose path a caller puts in the static videoPath before opening the
 * screen, and logs each play to a JSON list kept in shared preferences. initData creates the
 * handler, then setPlayer starts the VideoView and the tick task, then addRecord stores the entry.
 * The tick task and stopTime share mHandler: play/pause and onStop add or remove the same
 * Runnable. The full-screen button copies the path into PlayScreenActivity's static field before
 * launching it.
 */
package flc.ast.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.bean.MyPlayBean;
import flc.ast.databinding.ActivityPlayLocationBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.TimeUtil;

public class PlayLocationActivity extends BaseAc<ActivityPlayLocationBinding> {

    /**
     * Static and shared by every instance; it stays "" until a caller sets it, and initData skips
     * playback while it is empty.
     */
    public static String videoPath = "";
    private Handler mHandler;
    /**
     * Posted on mHandler, it updates the position label and seek bar, then re-posts itself every
     * 200 ms until stopTime removes it.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.start.setText(TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition()));
            // The bar counts whole seconds to match setMax in setPlayer; a position of 65400 ms
            // gives progress 65.
            mDataBinding.seekBar.setProgress(mDataBinding.videoView.getCurrentPosition() / 1000);
            mHandler.postDelayed(this, 200);
        }
    };
    private long videoLength;

    @Override
    public int onCreate() {
        return R.layout.activity_play_location;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.llTitle);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.llContent);
        mDataBinding.ivPlaySetting.setOnClickListener(view -> showMoreFunctionDialog());
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.ivFull.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The handler is created before the empty-path check, so startTime() and stopTime() work
        // on a screen opened without a path too.
        mHandler = new Handler();
        if (TextUtils.isEmpty(videoPath)) return;
        setPlayer();
        addRecord();
    }

    /**
     * Appends a record to the list stored under PLAY_RECORD, so the same path gets a new entry on
     * each play. If nothing is stored, or the stored text parses to null or an empty list, a
     * one-item list is written in its place.
     */
    private void addRecord() {
        List<MyPlayBean> list = new ArrayList<>();
        // Uses videoLength, so it must run after setPlayer; initData keeps that order, otherwise
        // the stored duration would come from 0.
        list.add(new MyPlayBean(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"),
                videoPath, com.blankj.utilcode.util.FileUtils.getFileName(videoPath), TimeUtil.getMmss(videoLength)));
        String s = SPUtil.getString(mContext, "PLAY_RECORD", "");
        if (TextUtils.isEmpty(s)) {
            String json = GsonUtils.toJson(list);
            SPUtil.putString(mContext, "PLAY_RECORD", json);
        } else {
            List<MyPlayBean> myPlayBeanList = GsonUtils.fromJson(s, new TypeToken<List<MyPlayBean>>() {
            }.getType());
            if (myPlayBeanList != null && myPlayBeanList.size() > 0) {
                myPlayBeanList.addAll(list);
                String json = GsonUtils.toJson(myPlayBeanList);
                SPUtil.putString(mContext, "PLAY_RECORD", json);
            } else {
                String json = GsonUtils.toJson(list);
                SPUtil.putString(mContext, "PLAY_RECORD", json);
            }
        }
    }

    private void setPlayer() {
        videoLength = MediaUtil.getDuration(videoPath);
        mDataBinding.start.setText("00:00");
        mDataBinding.end.setText(TimeUtil.getMmss(videoLength));
        // Milliseconds become whole seconds and the remainder is dropped: 125900 ms gives a max of
        // 125.
        mDataBinding.seekBar.setMax((int) (videoLength / 1000));
        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.seekTo(1);
        // On completion only the icon changes; the tick task keeps running.
        mDataBinding.videoView.setOnCompletionListener(mp -> mDataBinding.ivPlay.setImageResource(R.mipmap.icon_small_play));
        mDataBinding.ivPlay.setImageResource(R.mipmap.icon_small_stop);
        mDataBinding.videoView.start();
        startTime();
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void onClickCallback(View view) {
        // Both buttons share this callback because initView registers the activity as their
        // listener.
        switch (view.getId()) {
            case R.id.ivPlay:
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivPlay.setImageResource(R.mipmap.icon_small_play);
                    mDataBinding.videoView.pause();
                    stopTime();
                } else {
                    mDataBinding.ivPlay.setImageResource(R.mipmap.icon_small_stop);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
            case R.id.ivFull:
                // The path reaches the next screen through its static field, which must be set
                // before startActivity.
                PlayScreenActivity.videoPath = videoPath;
                startActivity(PlayScreenActivity.class);
                break;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Resetting the icon here means the next tap on ivPlay takes the start branch and restarts
        // the ticking.
        mDataBinding.ivPlay.setImageResource(R.mipmap.icon_small_play);
        mDataBinding.videoView.pause();
        stopTime();
    }
}
