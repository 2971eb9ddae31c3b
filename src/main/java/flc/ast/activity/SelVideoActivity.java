/*
 * Queries MediaStore once for each external video's file path, keeping paths and display names in
 * two parallel lists so a row's position indexes both. A tap passes the chosen path through the
 * target screen's static videoPath field before starting it, and the static kind field picks which
 * screen that is.
 */
package flc.ast.activity;

import android.database.Cursor;
import android.provider.MediaStore;
import android.widget.ArrayAdapter;

import com.blankj.utilcode.util.FileUtils;

import java.util.ArrayList;
import java.util.List;

import app.click.ClickDispatcher;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivitySelVideoBinding;

/** Lists the device's videos; a pick opens the local player (kind 0) or the format screen (kind 1) on it. */
public class SelVideoActivity extends BaseAc<ActivitySelVideoBinding> {
    /** Set by the Play tab before starting this screen. */
    public static int kind;
    /**
     * Parallel to the adapter's names list and filled in initData before the adapter is set.
     */
    private final List<String> paths = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_sel_video;
    }

    @Override
    public void initView() {
        mDataBinding.ivSelBack.setOnClickListener(new ClickDispatcher(this, 10));
        mDataBinding.lvVideo.setOnItemClickListener((parent, view, position, id) -> {
            // Any kind other than 0 opens the format screen.
            if (kind == 0) {
                PlayLocationActivity.videoPath = paths.get(position);
                startActivity(PlayLocationActivity.class);
            } else {
                PlayFormatActivity.videoPath = paths.get(position);
                startActivity(PlayFormatActivity.class);
            }
        });
    }

    @Override
    public void initData() {
        List<String> names = new ArrayList<>();
        // Only the DATA column, a file path, is requested; a null cursor leaves both lists empty.
        try (Cursor c = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media.DATA}, null, null, null)) {
            while (c != null && c.moveToNext()) {
                paths.add(c.getString(0));
                names.add(FileUtils.getFileName(c.getString(0)));
            }
        }
        mDataBinding.lvVideo.setAdapter(new ArrayAdapter<>(this, R.layout.item_sel_video, names));
    }
}
