/*
 * Plays the video at the static videoPath in an inline player and lets the user choose an output
 * container, a name, and size, bitrate and frame-rate labels through five dialogs. It then passes
 * the source to EpEditor.videoCompress. initData reads the file name and duration and starts
 * playback. initView builds every dialog once and routes their clicks to onClickCallback, which
 * switches on the view id. Each picker stores a sel field on tap and copies it to the main label
 * only on confirm. startConv turns those labels into numbers and shows a progress dialog whose
 * widgets the static accessors expose.
 */
package flc.ast.activity;

import VideoHandle.EpEditor;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.TimeUtils;

import callbacks.CompressCallback;
import converters.ConvHelper;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPlayFormatBinding;
import helpers.FileHelper;
import app.click.ClickDispatcher;
import tasks.UpdateTimeTask;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.WorkPathUtil;

/**
 * The activity is the click listener for the main views and for every dialog row and button except
 * the back arrow, so all those ids meet in one switch and must be distinct constants.
 */
public class PlayFormatActivity extends BaseAc<ActivityPlayFormatBinding> {
    /**
     * Static so the caller can set it before this screen starts; an empty value makes initData
     * return early. onClickCallback also copies it to PlayScreenActivity for full-screen playback.
     */
    public static String videoPath = "";
    private Dialog myFormatDialog;
    private TextView formatMkv;
    private TextView formatMp4;
    private TextView formatAvi;
    private TextView format3gp;
    private TextView formatMov;
    private Dialog myRenameDialog;
    private EditText dialogRename;
    private TextView dialogSuffix;
    private Dialog myFblDialog;
    private TextView fbl2K;
    private TextView fbl1080P;
    private TextView fbl720P;
    private TextView fbl540P;
    private TextView fbl480P;
    private Dialog myMlDialog;
    private TextView ml250;
    private TextView ml2000;
    private TextView ml5000;
    private TextView ml8000;
    private Dialog myZlDialog;
    private TextView zl80;
    private TextView zl50;
    private TextView zl40;
    private TextView zl30;
    private TextView dialogConvNum;
    private TextView dialogConvText;
    private TextView dialogConvTitle;
    private SeekBar sbDialogConv;
    private Dialog myConvDialog;
    /**
     * Extension of the source file without its dot; the rename dialog and tvName add the dot when
     * they show it.
     */
    private String suffix;
    /**
     * Base name without extension, taken from the source at start and replaced only by a non-empty
     * rename.
     */
    private String newName;
    /**
     * Duration from MediaUtil; setPlayer divides it by 1000 for the seek bar maximum and formats
     * it for the end label.
     */
    private long videoLength;
    private Handler mHandler;
    /**
     * startTime posts and stopTime removes this same instance; removeCallbacks matches by
     * instance, so it must not be recreated between the two calls.
     */
    private final Runnable mTaskUpdateTime = new UpdateTimeTask(this, 13);
    /**
     * Defaults that initData writes to the main labels; each equals the label of one row in its
     * picker, and startConv reads these fields directly.
     */
    private String selFormat = "mp4";
    private String selFbl = "1080P";
    private String selMl = "2000kbps";
    private String selZl = "50fps";
    /**
     * Zero until setVideoWidth and setVideoHeight are called; startConv multiplies them by the
     * scale, so with no size set the output size is zero as well.
     */
    private int videoWidth;
    private int videoHeight;
    /**
     * Source bitrate that getMl scales; zero until setOriVideoBitrate is called, which makes getMl
     * return zero.
     */
    private int mOriVideoBitrate;
    /**
     * Set true when a conversion starts and exposed through isConvComp; nothing in this class sets
     * it back to false.
     */
    private boolean isConvComp = false;
    /**
     * Gate for the compression button: startConv clears it and only setIsCom sets it again, so
     * taps in between are ignored.
     */
    private boolean isCom = true;

    // Accessors used by the listeners and callbacks of this screen
    public static TextView getDialogConvNum(PlayFormatActivity playFormatActivity) {
        // Read by code outside this class that reports conversion progress as text.
        return playFormatActivity.dialogConvNum;
    }

    public static TextView getDialogConvText(PlayFormatActivity playFormatActivity) {
        return playFormatActivity.dialogConvText;
    }

    public static TextView getDialogConvTitle(PlayFormatActivity playFormatActivity) {
        return playFormatActivity.dialogConvTitle;
    }

    public static boolean isConvComp(PlayFormatActivity playFormatActivity) {
        // Static so listener classes can read the flag that startConv sets.
        return playFormatActivity.isConvComp;
    }

    public static Handler getHandler(PlayFormatActivity playFormatActivity) {
        // Returns null until initData has run, because mHandler is created there.
        return playFormatActivity.mHandler;
    }

    public static Dialog getConvDialog(PlayFormatActivity playFormatActivity) {
        // The dialog cannot be cancelled by the user, so whoever holds this reference closes it.
        return playFormatActivity.myConvDialog;
    }

    public static String getNewName(PlayFormatActivity playFormatActivity) {
        // Holds the latest confirmed rename, or the source base name if the user never renamed.
        return playFormatActivity.newName;
    }

    public static SeekBar getSbDialogConv(PlayFormatActivity playFormatActivity) {
        return playFormatActivity.sbDialogConv;
    }

    public static String getSelFormat(PlayFormatActivity playFormatActivity) {
        return playFormatActivity.selFormat;
    }

    public static void setVideoWidth(PlayFormatActivity playFormatActivity, int width) {
        // The width and height setters fill the source size that startConv scales.
        playFormatActivity.videoWidth = width;
    }

    public static void setVideoHeight(PlayFormatActivity playFormatActivity, int height) {
        playFormatActivity.videoHeight = height;
    }

    public static void setOriVideoBitrate(PlayFormatActivity playFormatActivity, int bitrate) {
        playFormatActivity.mOriVideoBitrate = bitrate;
    }

    public static void setIsCom(PlayFormatActivity playFormatActivity) {
        // Re-enables the compression button; it only ever sets true, and only startConv sets
        // false.
        playFormatActivity.isCom = true;
    }

    // Scale factor applied to the original video size
    private float getFbl() {
        // Compared case-sensitively; any label not matched here reaches the final return of 1.
        // Example: 720P on a 1920x1080 source gives 0.6, so startConv asks for 1152x648.
        if (selFbl.equals("2K")) {
            return 1.0f;
        } else if (selFbl.equals("1080P")) {
            return 0.8f;
        } else if (selFbl.equals("720P")) {
            return 0.6f;
        } else if (selFbl.equals("540P")) {
            return 0.5f;
        } else if (selFbl.equals("480P")) {
            return 0.4f;
        }
        return 1;
    }

    // Target bitrate as a share of the original video bitrate
    private int getMl() {
        // Starts at 1 so an unmatched label keeps the source bitrate. Example: a source of
        // 4,000,000 with 2000kbps gives 0.6 and returns 2,400,000; the int cast truncates any
        // fraction.
        float bitrate = 1f;
        if (selMl.equals("250kbps")) {
            bitrate = 0.4f;
        } else if (selMl.equals("2000kbps")) {
            bitrate = 0.6f;
        } else if (selMl.equals("5000kbps")) {
            bitrate = 0.8f;
        } else if (selMl.equals("8000kbps")) {
            bitrate = 1f;
        }
        return (int) (mOriVideoBitrate * bitrate);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_play_format;
    }

    @Override
    public void initData() {
        // The handler comes first, for startTime and stopTime. With no path set, nothing else is
        // initialised: suffix, newName and the player stay unset.
        mHandler = new Handler();
        // mHandler is created before this return, so onStop still has a handler when no path was
        // given.
        if (TextUtils.isEmpty(videoPath)) return;

        // For a path ending in clip.mov, suffix becomes mov and newName becomes clip; both come
        // back without the dot.
        suffix = FileUtils.getFileExtension(videoPath);
        newName = FileUtils.getFileNameNoExtension(videoPath);
        mDataBinding.tvSuffix.setText(suffix);
        mDataBinding.tvForm.setText(selFormat);
        // Shows the full source file name until a confirmed rename replaces it with newName plus
        // suffix.
        mDataBinding.tvName.setText(FileUtils.getFileName(videoPath));
        mDataBinding.tvFbl.setText(selFbl);
        mDataBinding.tvMl.setText(selMl);
        mDataBinding.tvZl.setText(selZl);
        RxUtil.create(new VideoInfoCallback(this));
        // The player starts only after the labels are filled and only when a path exists.
        setPlayer();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        // The back arrow alone goes through ClickDispatcher instead of this activity's
        // onClickCallback.
        mDataBinding.ivFormatBack.setOnClickListener(new ClickDispatcher(this, 7));
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.ivFull.setOnClickListener(this);
        mDataBinding.tvForm.setOnClickListener(this);
        mDataBinding.tvName.setOnClickListener(this);
        mDataBinding.tvFbl.setOnClickListener(this);
        mDataBinding.tvMl.setOnClickListener(this);
        mDataBinding.tvZl.setOnClickListener(this);
        mDataBinding.tvCompression.setOnClickListener(this);
        // Each dialog is built once and then shown and dismissed, so selections and row highlights
        // persist between openings. onClickCallback uses these fields, so they must exist before
        // any click.
        formatDialog();
        renameDialog();
        fblDialog();
        mlDialog();
        zlDialog();
        convDialog();
    }

    /**
     * Called only from initData, after videoPath has been checked as non-empty.
     */
    private void setPlayer() {
        videoLength = MediaUtil.getDuration(videoPath);
        mDataBinding.videoView.setOnPreparedListener(new PreparedListener(this, 0));
        mDataBinding.start.setText("00:00");
        // Shows the full duration, formatted by TimeUtil.getMmss, as the end time.
        mDataBinding.end.setText(TimeUtil.getMmss(videoLength));
        // The seek bar maximum is the length in whole seconds, the unit of its progress.
        mDataBinding.seekBar.setMax((int) (videoLength / 1000));
        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new PlaybackCompletionListener(this, 0));
        // iv_play is the image shown while the video runs, the same pairing onClickCallback uses
        // when it resumes playback.
        mDataBinding.ivPlay.setImageResource(R.drawable.iv_play);
        mDataBinding.videoView.start();
        // The handler must exist before this call. initData creates mHandler first for that
        // reason.
        startTime();
    }

    /**
     * Bottom dialog with the five container rows. Its width is 90% of the screen, for example 972
     * px on a 1080 px display, and it sits 50 px above the bottom edge.
     */
    private void formatDialog() {
        myFormatDialog = new Dialog(mContext, R.style.BottomDialog);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_format, null);
        myFormatDialog.setContentView(inflate);
        Window dialogWindow = myFormatDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = (int) (d.widthPixels * 0.9);
        p.y = 50;
        dialogWindow.setAttributes(p);

        // The dialogs use different button ids (tv_cancel to tv_cancel5, tv_confirm to
        // tv_confirm5) so one switch can tell them apart.
        TextView tv_cancel = inflate.findViewById(R.id.tv_cancel);
        TextView tv_confirm = inflate.findViewById(R.id.tv_confirm);
        formatMkv = inflate.findViewById(R.id.formatMkv);
        formatMp4 = inflate.findViewById(R.id.formatMp4);
        formatAvi = inflate.findViewById(R.id.formatAvi);
        format3gp = inflate.findViewById(R.id.format3gp);
        formatMov = inflate.findViewById(R.id.formatMov);
        tv_cancel.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
        formatMkv.setOnClickListener(this);
        formatMp4.setOnClickListener(this);
        formatAvi.setOnClickListener(this);
        format3gp.setOnClickListener(this);
        formatMov.setOnClickListener(this);
    }


    /**
     * Centred dialog at 80% of the screen width, holding a text field and a suffix label.
     */
    private void renameDialog() {
        myRenameDialog = new Dialog(mContext, R.style.BottomDialog);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_rename, null);
        myRenameDialog.setContentView(inflate);
        Window dialogWindow = myRenameDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = (int) (d.widthPixels * 0.8);
        dialogWindow.setAttributes(p);

        TextView tv_cancel = inflate.findViewById(R.id.tv_cancel2);
        TextView tv_confirm = inflate.findViewById(R.id.tv_confirm2);
        // onClickCallback clears dialogRename and refills dialogSuffix each time tvName is tapped.
        dialogRename = inflate.findViewById(R.id.dialogRename);
        dialogSuffix = inflate.findViewById(R.id.dialogSuffix);
        tv_cancel.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
    }

    /**
     * Same layout rules as formatDialog, with five size rows that set selFbl.
     */
    private void fblDialog() {
        myFblDialog = new Dialog(mContext, R.style.BottomDialog);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_fbl, null);
        myFblDialog.setContentView(inflate);
        Window dialogWindow = myFblDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = (int) (d.widthPixels * 0.9);
        p.y = 50;
        dialogWindow.setAttributes(p);

        TextView tv_cancel = inflate.findViewById(R.id.tv_cancel3);
        TextView tv_confirm = inflate.findViewById(R.id.tv_confirm3);
        fbl2K = inflate.findViewById(R.id.fbl2K);
        fbl1080P = inflate.findViewById(R.id.fbl1080P);
        fbl720P = inflate.findViewById(R.id.fbl720P);
        fbl540P = inflate.findViewById(R.id.fbl540P);
        fbl480P = inflate.findViewById(R.id.fbl480P);
        tv_cancel.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
        fbl2K.setOnClickListener(this);
        fbl1080P.setOnClickListener(this);
        fbl720P.setOnClickListener(this);
        fbl540P.setOnClickListener(this);
        fbl480P.setOnClickListener(this);
    }

    /**
     * Same layout rules as formatDialog, with four bitrate rows that set selMl.
     */
    private void mlDialog() {
        myMlDialog = new Dialog(mContext, R.style.BottomDialog);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_ml, null);
        myMlDialog.setContentView(inflate);
        Window dialogWindow = myMlDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = (int) (d.widthPixels * 0.9);
        p.y = 50;
        dialogWindow.setAttributes(p);

        TextView tv_cancel = inflate.findViewById(R.id.tv_cancel4);
        TextView tv_confirm = inflate.findViewById(R.id.tv_confirm4);
        ml250 = inflate.findViewById(R.id.ml250);
        ml2000 = inflate.findViewById(R.id.ml2000);
        ml5000 = inflate.findViewById(R.id.ml5000);
        ml8000 = inflate.findViewById(R.id.ml8000);
        tv_cancel.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
        ml250.setOnClickListener(this);
        ml2000.setOnClickListener(this);
        ml5000.setOnClickListener(this);
        ml8000.setOnClickListener(this);
    }

    /**
     * Same layout rules as formatDialog, with four frame-rate rows that set selZl.
     */
    private void zlDialog() {
        myZlDialog = new Dialog(mContext, R.style.BottomDialog);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_zl, null);
        myZlDialog.setContentView(inflate);
        Window dialogWindow = myZlDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = (int) (d.widthPixels * 0.9);
        p.y = 50;
        dialogWindow.setAttributes(p);

        TextView tv_cancel = inflate.findViewById(R.id.tv_cancel5);
        TextView tv_confirm = inflate.findViewById(R.id.tv_confirm5);
        zl80 = inflate.findViewById(R.id.zl80);
        zl50 = inflate.findViewById(R.id.zl50);
        zl40 = inflate.findViewById(R.id.zl40);
        zl30 = inflate.findViewById(R.id.zl30);
        tv_cancel.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
        zl80.setOnClickListener(this);
        zl50.setOnClickListener(this);
        zl40.setOnClickListener(this);
        zl30.setOnClickListener(this);
    }

    /**
     * Progress dialog with no buttons; startConv resets and shows it, and other code updates it
     * through the static getters.
     */
    private void convDialog() {
        myConvDialog = new Dialog(mContext, R.style.BottomDialog);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_conv, null);
        myConvDialog.setContentView(inflate);
        // Back presses and outside taps do not close it; it closes only through a dismiss call in
        // code.
        myConvDialog.setCancelable(false);
        Window dialogWindow = myConvDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = (int) (d.widthPixels * 0.9);
        dialogWindow.setAttributes(p);

        // No listeners are attached; these four views are only written, by startConv and through
        // the static getters.
        dialogConvTitle = inflate.findViewById(R.id.dialogConvTitle);
        dialogConvText = inflate.findViewById(R.id.dialogConvText);
        dialogConvNum = inflate.findViewById(R.id.dialogConvNum);
        sbDialogConv = inflate.findViewById(R.id.sbDialogConv);
    }

    @Override
    public void onClickCallback(View view) {
        // Ids from the main views and all five dialogs arrive here; an id not listed does nothing.
        switch (view.getId()) {
            case R.id.ivPlay:
                // While the video plays, a tap pauses it, shows iv_stop and stops the time
                // updates. Otherwise a tap resumes playback, shows iv_play and restarts the
                // updates.
                if (mDataBinding.videoView.isPlaying()){
                    mDataBinding.ivPlay.setImageResource(R.drawable.iv_stop);
                    mDataBinding.videoView.pause();
                    stopTime();
                } else {
                    mDataBinding.ivPlay.setImageResource(R.drawable.iv_play);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
            case R.id.ivFull:
                // The static field hands the path to the full-screen activity before it starts.
                PlayScreenActivity.videoPath = videoPath;
                startActivity(PlayScreenActivity.class);
                break;
            case R.id.tvForm:
                myFormatDialog.show();
                break;
            case R.id.tvName:
                // The field is emptied on every opening so the user types a fresh name, and the
                // source suffix is shown beside it with its dot.
                dialogRename.setText("");
                dialogSuffix.setText("." + suffix);
                myRenameDialog.show();
                break;
            case R.id.tvFbl:
                myFblDialog.show();
                break;
            case R.id.tvMl:
                myMlDialog.show();
                break;
            case R.id.tvZl:
                myZlDialog.show();
                break;
            case R.id.tv_compression:
                // Ignored while a conversion runs, until setIsCom sets the gate again.
                if (!isCom) return;
                // Both values are computed at tap time from the current sel fields.
                startConv(getFbl(), getMl());
                break;

            //format
            case R.id.formatMkv:
                // Each row first resets all five to the idle colours and then highlights itself,
                // so only one row is marked at a time. The main label changes only on confirm.
                clearViewFormat();
                formatMkv.setBackgroundColor(Color.parseColor("#5A5A5A"));
                formatMkv.setTextColor(Color.parseColor("#FFFFFF"));
                selFormat = "mkv";
                break;
            case R.id.formatMp4:
                clearViewFormat();
                formatMp4.setBackgroundColor(Color.parseColor("#5A5A5A"));
                formatMp4.setTextColor(Color.parseColor("#FFFFFF"));
                selFormat = "mp4";
                break;
            case R.id.formatAvi:
                clearViewFormat();
                formatAvi.setBackgroundColor(Color.parseColor("#5A5A5A"));
                formatAvi.setTextColor(Color.parseColor("#FFFFFF"));
                selFormat = "avi";
                break;
            case R.id.format3gp:
                clearViewFormat();
                format3gp.setBackgroundColor(Color.parseColor("#5A5A5A"));
                format3gp.setTextColor(Color.parseColor("#FFFFFF"));
                selFormat = "3gp";
                break;
            case R.id.formatMov:
                clearViewFormat();
                formatMov.setBackgroundColor(Color.parseColor("#5A5A5A"));
                formatMov.setTextColor(Color.parseColor("#FFFFFF"));
                selFormat = "mov";
                break;

            // Cancel only hides the dialog; selFormat keeps the row tapped last.
            case R.id.tv_cancel:
                myFormatDialog.dismiss();
                break;

            case R.id.tv_confirm:
                myFormatDialog.dismiss();
                // Copies the chosen container to the main label.
                mDataBinding.tvForm.setText(selFormat);
                break;

            //rename
            case R.id.tv_cancel2:
                myRenameDialog.dismiss();
                break;

            case R.id.tv_confirm2:
                // An empty entry is rejected with a hint and keeps the stored name.
                String name = dialogRename.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showShort(R.string.rename_tint);
                    return;
                }
                // The text is stored as typed; the label keeps the source suffix, not selFormat.
                newName = name;
                mDataBinding.tvName.setText(newName + "." + suffix);
                myRenameDialog.dismiss();
                break;

            //fbl
            case R.id.fbl2K:
                // Same reset-then-highlight pattern as the format rows; selFbl is read by getFbl.
                clearViewFbl();
                fbl2K.setBackgroundColor(Color.parseColor("#5A5A5A"));
                fbl2K.setTextColor(Color.parseColor("#FFFFFF"));
                selFbl = "2k";
                break;
            case R.id.fbl1080P:
                clearViewFbl();
                fbl1080P.setBackgroundColor(Color.parseColor("#5A5A5A"));
                fbl1080P.setTextColor(Color.parseColor("#FFFFFF"));
                selFbl = "1080P";
                break;
            case R.id.fbl720P:
                clearViewFbl();
                fbl720P.setBackgroundColor(Color.parseColor("#5A5A5A"));
                fbl720P.setTextColor(Color.parseColor("#FFFFFF"));
                selFbl = "720P";
                break;
            case R.id.fbl540P:
                clearViewFbl();
                fbl540P.setBackgroundColor(Color.parseColor("#5A5A5A"));
                fbl540P.setTextColor(Color.parseColor("#FFFFFF"));
                selFbl = "540P";
                break;
            case R.id.fbl480P:
                clearViewFbl();
                fbl480P.setBackgroundColor(Color.parseColor("#5A5A5A"));
                fbl480P.setTextColor(Color.parseColor("#FFFFFF"));
                selFbl = "480P";
                break;

            // As with the format dialog, cancel leaves selFbl at the row tapped last.
            case R.id.tv_cancel3:
                myFblDialog.dismiss();
                break;

            case R.id.tv_confirm3:
                myFblDialog.dismiss();
                mDataBinding.tvFbl.setText(selFbl);
                break;

            //ml
            case R.id.ml250:
                // selMl is the label shown to the user, but getMl turns it into a share of the
                // source bitrate.
                clearViewMl();
                ml250.setBackgroundColor(Color.parseColor("#5A5A5A"));
                ml250.setTextColor(Color.parseColor("#FFFFFF"));
                selMl = "250kbps";
                break;
            case R.id.ml2000:
                clearViewMl();
                ml2000.setBackgroundColor(Color.parseColor("#5A5A5A"));
                ml2000.setTextColor(Color.parseColor("#FFFFFF"));
                selMl = "2000kbps";
                break;
            case R.id.ml5000:
                clearViewMl();
                ml5000.setBackgroundColor(Color.parseColor("#5A5A5A"));
                ml5000.setTextColor(Color.parseColor("#FFFFFF"));
                selMl = "5000kbps";
                break;
            case R.id.ml8000:
                clearViewMl();
                ml8000.setBackgroundColor(Color.parseColor("#5A5A5A"));
                ml8000.setTextColor(Color.parseColor("#FFFFFF"));
                selMl = "8000kbps";
                break;

            // Cancel leaves selMl at the row tapped last.
            case R.id.tv_cancel4:
                myMlDialog.dismiss();
                break;

            case R.id.tv_confirm4:
                myMlDialog.dismiss();
                mDataBinding.tvMl.setText(selMl);
                break;

            //zl
            case R.id.zl80:
                // selZl must keep the form of digits followed by fps, because startConv strips fps
                // and parses the rest as an int.
                clearViewZl();
                zl80.setBackgroundColor(Color.parseColor("#5A5A5A"));
                zl80.setTextColor(Color.parseColor("#FFFFFF"));
                selZl = "80fps";
                break;
            case R.id.zl50:
                clearViewZl();
                zl50.setBackgroundColor(Color.parseColor("#5A5A5A"));
                zl50.setTextColor(Color.parseColor("#FFFFFF"));
                selZl = "50fps";
                break;
            case R.id.zl40:
                clearViewZl();
                zl40.setBackgroundColor(Color.parseColor("#5A5A5A"));
                zl40.setTextColor(Color.parseColor("#FFFFFF"));
                selZl = "40fps";
                break;
            case R.id.zl30:
                clearViewZl();
                zl30.setBackgroundColor(Color.parseColor("#5A5A5A"));
                zl30.setTextColor(Color.parseColor("#FFFFFF"));
                selZl = "30fps";
                break;

            // Cancel leaves selZl at the row tapped last.
            case R.id.tv_cancel5:
                myZlDialog.dismiss();
                break;

            case R.id.tv_confirm5:
                myZlDialog.dismiss();
                mDataBinding.tvZl.setText(selZl);
                break;
        }
    }


    /**
     * Idle look: a dark background, with #90FFFFFF text, which in Android's #AARRGGBB notation is
     * white with partial alpha.
     */
    private void clearViewFormat() {
        formatMkv.setBackgroundColor(Color.parseColor("#373737"));
        formatMp4.setBackgroundColor(Color.parseColor("#373737"));
        formatAvi.setBackgroundColor(Color.parseColor("#373737"));
        format3gp.setBackgroundColor(Color.parseColor("#373737"));
        formatMov.setBackgroundColor(Color.parseColor("#373737"));
        formatMkv.setTextColor(Color.parseColor("#90FFFFFF"));
        formatMp4.setTextColor(Color.parseColor("#90FFFFFF"));
        formatAvi.setTextColor(Color.parseColor("#90FFFFFF"));
        format3gp.setTextColor(Color.parseColor("#90FFFFFF"));
        formatMov.setTextColor(Color.parseColor("#90FFFFFF"));
    }

    /**
     * Idle colours for the five size rows, matching clearViewFormat.
     */
    private void clearViewFbl() {
        fbl2K.setBackgroundColor(Color.parseColor("#373737"));
        fbl1080P.setBackgroundColor(Color.parseColor("#373737"));
        fbl720P.setBackgroundColor(Color.parseColor("#373737"));
        fbl540P.setBackgroundColor(Color.parseColor("#373737"));
        fbl480P.setBackgroundColor(Color.parseColor("#373737"));
        fbl2K.setTextColor(Color.parseColor("#90FFFFFF"));
        fbl1080P.setTextColor(Color.parseColor("#90FFFFFF"));
        fbl720P.setTextColor(Color.parseColor("#90FFFFFF"));
        fbl540P.setTextColor(Color.parseColor("#90FFFFFF"));
        fbl480P.setTextColor(Color.parseColor("#90FFFFFF"));
    }

    /**
     * Idle colours for the four bitrate rows.
     */
    private void clearViewMl() {
        ml250.setBackgroundColor(Color.parseColor("#373737"));
        ml2000.setBackgroundColor(Color.parseColor("#373737"));
        ml5000.setBackgroundColor(Color.parseColor("#373737"));
        ml8000.setBackgroundColor(Color.parseColor("#373737"));
        ml250.setTextColor(Color.parseColor("#90FFFFFF"));
        ml2000.setTextColor(Color.parseColor("#90FFFFFF"));
        ml5000.setTextColor(Color.parseColor("#90FFFFFF"));
        ml8000.setTextColor(Color.parseColor("#90FFFFFF"));
    }

    /**
     * Idle colours for the four frame-rate rows.
     */
    private void clearViewZl() {
        zl80.setBackgroundColor(Color.parseColor("#373737"));
        zl50.setBackgroundColor(Color.parseColor("#373737"));
        zl40.setBackgroundColor(Color.parseColor("#373737"));
        zl30.setBackgroundColor(Color.parseColor("#373737"));
        zl80.setTextColor(Color.parseColor("#90FFFFFF"));
        zl50.setTextColor(Color.parseColor("#90FFFFFF"));
        zl40.setTextColor(Color.parseColor("#90FFFFFF"));
        zl30.setTextColor(Color.parseColor("#90FFFFFF"));
    }

    private void startConv(float fblSel, int mlSel) {
        // Both flags are set before anything else, so a second tap on the button is blocked at
        // once.
        isCom = false;
        isConvComp = true;
        dialogConvTitle.setText(R.string.now_conv);
        dialogConvText.setText(R.string.when_move);
        // The dialog is reused between runs, so its progress is reset to zero before it is shown.
        sbDialogConv.setProgress(0);
        dialogConvNum.setText("0%");
        myConvDialog.show();
        // Example: a 1920x1080 source at 0.8 gives 1536x864; each cast truncates toward zero.
        int outWidth = (int) (videoWidth * fblSel);
        int outHeight = (int) (videoHeight * fblSel);
        // The shared helper from FileHelper and a new ProgressListener for this activity are both
        // handed to CompressCallback.
        ConvHelper convHelper = FileHelper.convHelper;
        String videoPath = PlayFormatActivity.videoPath;
        ProgressListener listener = new ProgressListener(this);
        // The output path is generated from the source path by WorkPathUtil; the user's rename
        // does not feed into it here.
        String outPath = WorkPathUtil.generateVideoFilePath(videoPath);
        // mlSel is an absolute bitrate computed by getMl, not the kbps label shown to the user; the
        // frame rate is the number in the chosen label. The callback gets outPath again so it can
        // work with the finished file.
        EpEditor.videoCompress(videoPath, outPath, outWidth, outHeight, mlSel, Integer.parseInt(selZl.replace("fps", "")), new CompressCallback(18, convHelper, listener, outPath));
    }

    private void startTime() {
        // Posts the runnable once to this handler; calling it twice without stopTime queues it
        // twice.
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        // Removes every pending post of this runnable instance.
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void onStop() {
        // When the screen is hidden, playback pauses, iv_stop is shown and the time updates stop,
        // so nothing keeps posting in the background.
        super.onStop();
        mDataBinding.ivPlay.setImageResource(R.drawable.iv_stop);
        mDataBinding.videoView.pause();
        stopTime();
    }
}
