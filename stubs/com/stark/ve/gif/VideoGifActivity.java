// Stand-in for the video-editor library's video-to-GIF screen: progress in the dialog, failure message kept and toasted.
package com.stark.ve.gif;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.ve.EditActivity;

public class VideoGifActivity extends EditActivity {
    public String failMsg;

    public void onEditProgress(int progress) { showDialog(progress + "%"); }

    public void onEditFailure(Throwable error, String msg) {
        dismissDialog();
        failMsg = msg;
        ToastUtils.showShort(msg);
    }
}
