/*
 * Plays a video from an address typed into a text field and keeps a history of those addresses as
 * a JSON list of MyUrlBean under URL_RECORD. The download button reads the field, starts the
 * VideoView through setPlayer, adds to the history with addRecord, then redraws the list with
 * getRecord. Tapping a history row only copies its address back into the field. Clearing goes
 * through a confirm dialog, then a timed progress dialog, then a reload. Position ticking works as
 * in PlayLocationActivity: one Runnable on mHandler, started and removed by startTime and
 * stopTime.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.UrlAdapter;
import flc.ast.bean.MyUrlBean;
import flc.ast.databinding.ActivityPlayUrlBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.TimeUtil;

public class PlayUrlActivity extends BaseAc<ActivityPlayUrlBinding> {

    /**
     * Stays "" until the first play, so the full-screen button passes an empty path if no address
     * has been played.
     */
    private String videoPath = "";
    private Handler mHandler;
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.start.setText(TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition()));
            mDataBinding.seekBar.setProgress(mDataBinding.videoView.getCurrentPosition() / 1000);
            mHandler.postDelayed(this, 200);
        }
    };
    private long videoLength;
    private Dialog myClearDialog;
    private UrlAdapter urlAdapter;
    /**
     * Set only by getRecord; it is true when the stored list has entries and decides whether
     * ivClear opens the dialog.
     */
    private boolean isHaveData = false;

    @Override
    public int onCreate() {
        return R.layout.activity_play_url;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.llTitle);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.llContent);
        mDataBinding.playSetting.setOnClickListener(v -> showMoreFunctionDialog());
        mDataBinding.ivDownload.setOnClickListener(this);
        mDataBinding.ivFull.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.ivClear.setOnClickListener(this);
        mDataBinding.rvHistory.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        urlAdapter = new UrlAdapter();
        mDataBinding.rvHistory.setAdapter(urlAdapter);
        urlAdapter.setOnItemClickListener(this);
        // The dialog is built once here, so the clear button only shows it and the dialog buttons
        // only dismiss it.
        clearDialog();
    }

    @Override
    public void initData() {
        mHandler = new Handler();
        // Fills the field with a default address, so the download button works without typing
        // anything.
        mDataBinding.url.setText("https://cdn.example/resource/video/sample.mp4");
        getRecord();
    }

    /**
     * Resets the views to the empty state first and switches to the list only when the stored JSON
     * parses to a non-empty list. This way an absent key, "[]" or unparsable null all show the
     * no-data view.
     */
    private void getRecord() {
        isHaveData = false;
        mDataBinding.rvHistory.setVisibility(View.GONE);
        mDataBinding.rlNodata.setVisibility(View.VISIBLE);
        mDataBinding.ivClear.setVisibility(View.INVISIBLE);
        String s = SPUtil.getString(mContext, "URL_RECORD", "");
        if (!TextUtils.isEmpty(s)) {
            List<MyUrlBean> myUrlBeanList = GsonUtils.fromJson(s, new TypeToken<List<MyUrlBean>>() {
            }.getType());
            if (myUrlBeanList != null && myUrlBeanList.size() > 0) {
                isHaveData = true;
                urlAdapter.setList(myUrlBeanList);
                mDataBinding.rvHistory.setVisibility(View.VISIBLE);
                mDataBinding.rlNodata.setVisibility(View.GONE);
                mDataBinding.ivClear.setVisibility(View.VISIBLE);
            }
        }
    }

    private void clearDialog() {
        myClearDialog = new Dialog(mContext, R.style.dialog);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_clear, null);
        myClearDialog.setContentView(dialogView);
        myClearDialog.setCancelable(true);
        Window window = myClearDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        // The dialog width is 80% of the screen: a 1080 px wide display gives 864 px.
        params.width = (int) (dm.widthPixels * 0.8);
        window.setAttributes(params);
        TextView tvCancel = dialogView.findViewById(R.id.tv_cancel);
        TextView tvConfirm = dialogView.findViewById(R.id.tv_confirm);
        // Both dialog buttons go to the activity's onClickCallback, where tv_cancel and tv_confirm
        // are handled next to the screen buttons.
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
    }

    private void setPlayer(String url) {
        // Stored before anything else so the full-screen button later passes this address.
        videoPath = url;
        videoLength = MediaUtil.getDuration(videoPath);
        mDataBinding.start.setText("00:00");
        mDataBinding.end.setText(TimeUtil.getMmss(videoLength));
        // The seek bar counts whole seconds, so 90500 ms gives a max of 90, and the tick task sets
        // progress the same way.
        mDataBinding.seekBar.setMax((int) (videoLength / 1000));
        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.seekTo(1);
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

    /**
     * Always appends, so playing the same address twice stores it twice. An empty or unparsable
     * store is replaced by a one-item list.
     */
    private void addRecord(String url) {
        List<MyUrlBean> list = new ArrayList<>();
        list.add(new MyUrlBean(url));
        String s = SPUtil.getString(mContext, "URL_RECORD", "");
        if (TextUtils.isEmpty(s)) {
            String json = GsonUtils.toJson(list);
            SPUtil.putString(mContext, "URL_RECORD", json);
        } else {
            List<MyUrlBean> myUrlBeanList = GsonUtils.fromJson(s, new TypeToken<List<MyUrlBean>>() {
            }.getType());
            if (myUrlBeanList != null && myUrlBeanList.size() > 0) {
                myUrlBeanList.addAll(list);
                String json = GsonUtils.toJson(myUrlBeanList);
                SPUtil.putString(mContext, "URL_RECORD", json);
            } else {
                String json = GsonUtils.toJson(list);
                SPUtil.putString(mContext, "URL_RECORD", json);
            }
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivClear:
                if (isHaveData) {
                    myClearDialog.show();
                }
                break;
            case R.id.tv_cancel:
                myClearDialog.dismiss();
                break;
            case R.id.tv_confirm:
                myClearDialog.dismiss();
                clearRecord();
                break;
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
                PlayScreenActivity.videoPath = videoPath;
                startActivity(PlayScreenActivity.class);
                break;
            case R.id.ivDownload:
                String url = mDataBinding.url.getText().toString();
                // An empty field leaves the method, so nothing plays and nothing is recorded.
                if (TextUtils.isEmpty(url)) return;
                mDataBinding.lineSeekBar.setVisibility(View.VISIBLE);
                // Playback starts before the record is saved, and getRecord runs last so the list
                // shows the new entry.
                setPlayer(url);
                addRecord(url);
                getRecord();
                break;
        }
    }

    /**
     * Writes an empty JSON array instead of removing the key, and getRecord shows that as the
     * no-data state.
     */
    private void clearRecord() {
        showDialog(getString(R.string.play_url_clear_ing));
        String json = GsonUtils.toJson(new ArrayList<>());
        SPUtil.putString(mContext, "URL_RECORD", json);
        // The one-second delay keeps the progress dialog visible before it closes and the list
        // reloads; the handler is created on the calling thread, which here is the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissDialog();
                getRecord();
            }
        }, 1000);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Switches the icon to play so the next tap on ivPlay resumes playback and the ticking.
        mDataBinding.ivPlay.setImageResource(R.mipmap.icon_small_play);
        mDataBinding.videoView.pause();
        stopTime();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only fills the field; the address plays when the download button is pressed.
        mDataBinding.url.setText(urlAdapter.getItem(position).getPath());
    }
}
