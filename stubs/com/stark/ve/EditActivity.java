// Stand-in for the video-editor library's base edit screen: progress dialog text, result-request flag, result screen start.
package com.stark.ve;

import android.app.Activity;
import android.content.Intent;

public class EditActivity extends Activity {
    public boolean hasReqRet;
    public String dialogText;

    public void showDialog(String text) { dialogText = text; }

    public void dismissDialog() { dialogText = null; }

    /** Opens cls with the result path; for a result when reqCode >= 0. */
    public static void open(Activity from, Class<?> cls, String path, int reqCode) {
        Intent intent = new Intent(from, cls).putExtra("path", path);
        if (reqCode >= 0) from.startActivityForResult(intent, reqCode);
        else from.startActivity(intent);
    }
}
