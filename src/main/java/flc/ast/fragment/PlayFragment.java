/*
 * Shows the stored play history in a two-column grid and offers three entry buttons: pick a video,
 * take screenshots and play a URL. The history is a JSON list of MyPlayBean kept under the key
 * PLAY_RECORD through SPUtil. getRecord reads it on every onResume, and deleteRecord rewrites it
 * without the matching entries and then posts an UpdateTimeTask after 500 ms. Grid icon taps
 * either open PlayScreenActivity with the item's path or delete the entry with that path.
 */
package flc.ast.fragment;

import tasks.UpdateTimeTask;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.R;
import flc.ast.activity.PlayScreenActivity;
import flc.ast.activity.PlayUrlActivity;
import flc.ast.activity.SelVideoActivity;
import flc.ast.adapter.PlayAdapter;
import flc.ast.bean.MyPlayBean;
import flc.ast.databinding.FragmentPlayBinding;

import java.lang.reflect.Type;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

public class PlayFragment extends BaseNoModelFragment<FragmentPlayBinding> {

    private PlayAdapter playAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_play;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.event5Container);
        mDataBinding.llPlayPhoto.setOnClickListener(this);
        mDataBinding.llPlayUrl.setOnClickListener(this);
        mDataBinding.llScreenshot.setOnClickListener(this);
        mDataBinding.rvPlay.setLayoutManager(new GridLayoutManager(mContext, 2));
        playAdapter = new PlayAdapter();
        mDataBinding.rvPlay.setAdapter(playAdapter);
        // Only these two child ids are handled in onItemClickCallback; a tap reporting any other
        // view id matches neither branch and does nothing.
        playAdapter.addChildClickViewIds(R.id.ivItemPlay, R.id.ivItemDel);
        playAdapter.setOnItemClickListener(this);
        playAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
        // createOrExistsDir makes the myTemp folder under the app's internal files directory if it
        // is absent and leaves an existing one alone.
        FileUtils.createOrExistsDir(FileUtils.getFileByPath(PathUtils.getInternalAppFilesPath() + "/myTemp"));
    }

    @Override
    public void onClickCallback(View view) {
        // The static SelVideoActivity.kind is set before each start, 0 from the play-photo button
        // and 1 from the screenshot button, so one activity serves both.
        switch (view.getId()) {
            case R.id.llPlayPhoto:
                SelVideoActivity.kind = 0;
                startActivity(SelVideoActivity.class);
                break;
            case R.id.llScreenshot:
                SelVideoActivity.kind = 1;
                startActivity(SelVideoActivity.class);
                break;
            case R.id.llPlayUrl:
                startActivity(PlayUrlActivity.class);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        int id = view.getId();
        if (id == R.id.ivItemPlay) {
            // play the recorded video
            PlayScreenActivity.videoPath = playAdapter.getItem(position).path;
            startActivity(PlayScreenActivity.class);
        } else if (id == R.id.ivItemDel) {
            // remove the record
            deleteRecord(playAdapter.getItem(position).getPath());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getRecord();
    }

    @Override
    public int getPageType() {
        return 3;
    }

    public static void loadRecord(PlayFragment fragment) {
        fragment.getRecord();
    }

    private void getRecord() {
        // Start with the placeholder shown; only a parsed list with at least one entry swaps it
        // for the grid, so a missing key, an empty string or a stored [] all leave the
        // placeholder.
        mDataBinding.rvPlay.setVisibility(View.GONE);
        mDataBinding.ivNoRecord.setVisibility(View.VISIBLE);
        String jsonStr = SPUtil.getString(mContext, "PLAY_RECORD", "");
        if (!TextUtils.isEmpty(jsonStr)) {
            Type type = new TypeToken<List<MyPlayBean>>() {
            }.getType();
            List<MyPlayBean> videoInfoList = GsonUtils.fromJson(jsonStr, type);
            if (videoInfoList != null && videoInfoList.size() > 0) {
                playAdapter.setList(videoInfoList);
                mDataBinding.rvPlay.setVisibility(View.VISIBLE);
                mDataBinding.ivNoRecord.setVisibility(View.GONE);
            }
        }
    }

    private void deleteRecord(String url) {
        // The dialog is shown first; the read, filter and write below then run on the calling
        // thread before the delayed task is posted.
        showDialog(getString(R.string.delete_ing));
        String jsonStr = SPUtil.getString(mContext, "PLAY_RECORD", "");
        if (!TextUtils.isEmpty(jsonStr)) {
            Type type = new TypeToken<List<MyPlayBean>>() {
            }.getType();
            List<MyPlayBean> videoInfoList = GsonUtils.fromJson(jsonStr, type);
            if (videoInfoList != null && videoInfoList.size() > 0) {
                // Walks backwards so a removal never shifts an index still to be checked, and
                // removes every entry with that path. For [a, b, a], deleting a removes index 2,
                // keeps index 1 and removes index 0, leaving [b]. The list is written back even
                // when nothing matched, and an emptied list is stored as [], which getRecord shows
                // as the placeholder.
                for (int i = videoInfoList.size() - 1; i >= 0; i--) {
                    if (videoInfoList.get(i).getPath().equals(url)) {
                        videoInfoList.remove(i);
                    }
                }
                String strObj = GsonUtils.toJson(videoInfoList);
                SPUtil.putString(mContext, "PLAY_RECORD", strObj);
            }
        }
        // Kind 16 selects what UpdateTimeTask does for this fragment after the delay.
        new Handler().postDelayed(new UpdateTimeTask(this, 16), 500);
    }
}
