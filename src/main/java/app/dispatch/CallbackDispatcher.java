/*
 * Serves as one callback object for many unrelated listener roles: banner ad events, ad-SDK init
 * dialogs, list refresh and paging, editor progress and results, format and filter pickers, RTSP
 * header building, manifest parsing, route tracking and RTSP track loading. Each instance is made
 * for one role. Where several roles share a method name, kind picks the branch, and target holds
 * the object the callback acts on. Methods that use target cast it to the type their role expects,
 * so a call meant for another role fails with ClassCastException. The RTSP methods share state
 * through the RtspPeriod in target: updatePeriods creates and starts track loaders,
 * onLoadCompleted and onLoadError react to their outcome, and updateSelectedTracks aligns loaders
 * and pending seeks with the server's timing.
 */
package app.dispatch;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;

import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.comm.util.AdError;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stark.ve.audio.AudioFormatAdapter;
import com.stark.ve.audio.AudioPlayerActivity;
import com.stark.ve.audio.ExtractAudioOperationFragment;
import com.stark.ve.audio.VideoExtractAudioActivity;
import com.stark.ve.filter.FilterAdapter;
import com.stark.ve.filter.FilterOperationFragment;
import com.stark.ve.format.FmtConvertOperationFragment;
import com.stark.ve.format.VideoFormatAdapter;
import com.stark.ve.gif.ShowGifActivity;
import com.stark.ve.gif.VideoGifActivity;

import action.RetryDecision;
import audioedit.AudioEditListener;
import cache.BoundedCache;
import collect.CollectionMap;
import collect.EntryChecks;
import collect.FixedList;
import collect.IndexedList;
import editor.EditProgressListener;
import editor.EditResultListener;
import extract.OutputSink;
import extract.SeekIndex;
import extract.TrackSink;
import extracting.ExtractListener;
import filter.FilterApplyListener;
import filter.FilterItem;
import flc.ast.R;
import flc.ast.activity.MovieInfoActivity;
import flc.ast.fragment.MovieFragment;
import flc.ast.fragment.MovieFragmentListener;
import format.FormatEditListener;
import gif.GifEditListener;
import loading.LoadCallback;
import loading.LoadTask;
import loading.ResponseParser;
import loading.SourceInputStream;
import loading.TaskLoader;
import manifest.ManifestReader;
import media.MediaEditListener;
import messaging.MessageHandler;
import multimap.MultimapBuilder;
import parsing.MalformedContentException;
import playback.StreamPlaybackException;
import loadmore.FinishLoadMoreRunnable;
import callback.ResultCallback;
import rtsp.DataChannelFactory;
import rtsp.HeaderNames;
import rtsp.MediaTrack;
import rtsp.MessageChannel;
import rtsp.PacketExtractor;
import rtsp.PeriodTask;
import rtsp.RtpLoadTask;
import rtsp.RtspPeriod;
import rtsp.SessionClient;
import rtsp.SessionTiming;
import rtsp.StreamSource;
import rtsp.TrackLoadInfo;
import rtsp.TrackLoader;
import rtsp.TrackTiming;
import sampling.FormatChangeListener;
import scaling.ScaleCallback;
import util.PlatformUtil;
import valueset.ValueSetBuilder;
import video.VideoEditListener;
import zoom.ZoomController;

import java.io.IOException;
import java.net.BindException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.Route;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import stark.common.basic.media.audio.AudioFormat;
import stark.common.basic.media.video.VideoFormat;

public final class CallbackDispatcher implements UnifiedBannerADListener, GDTAppDialogClickListener, ResultCallback, OnRefreshLoadMoreListener, OutputSink, LoadCallback, ResponseParser, FormatChangeListener, EditProgressListener, OnItemClickListener, EditResultListener, ExtractListener, ScaleCallback, AudioEditListener, FilterApplyListener, GifEditListener, FormatEditListener, MediaEditListener, VideoEditListener {
    /**
     * Selects the branch in methods shared by several roles, for example 13 for audio extraction,
     * 12 and 19 for format and filter pickers, and 8 for RTSP track loading. The constructors also
     * use it to pick the initial target.
     */
    public int kind;
    /**
     * Object the callback acts on. Its type depends on the role and is checked only by the casts
     * in each method, and it stays null for kind 29.
     */
    public Object target;

    /**
     * Builds the target a role needs from kind alone: 3 gives a SparseArray, 6 an
     * insertion-ordered set, 7 a header multimap builder, 16 an XML parser factory, 29 nothing,
     * and any other kind a BoundedCache(5, 1.0f, false).
     */
    public CallbackDispatcher(int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                this.target = new SparseArray();
                return;
            case 6:
                this.target = new LinkedHashSet();
                return;
            case 7:
                this.target = new MultimapBuilder(7);
                return;
            case 16:
                try {
                    this.target = XmlPullParserFactory.newInstance();
                    return;
                } catch (XmlPullParserException e) {
                    // Factory creation failure is rethrown unchecked, so a kind-16 instance either
                    // has a factory or is never constructed.
                    throw new RuntimeException("Couldn't create XmlPullParserFactory instance", e);
                }
            case 29:
                return;
            default:
                this.target = new BoundedCache(5, 1.0f, false);
                return;
        }
    }

    /**
     * Starts an RTSP request header set. Kind 7 supplies the multimap, then User-Agent and CSeq
     * are always added and Session only when a session id is given. For example, ("agent", null,
     * 2) yields exactly two headers.
     */
    public CallbackDispatcher(String userAgent, String sessionId, int cSeq) {
        this(7);
        addHeader("User-Agent", userAgent);
        addHeader("CSeq", String.valueOf(cSeq));
        if (sessionId != null) {
            addHeader("Session", sessionId);
        }
    }

    /**
     * Wraps an existing object for one role without creating any target, so the caller must pass
     * the type that role's methods cast to.
     */
    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Pull-to-refresh restarts paging at page 1, reloads the data, and ends the refresh animation
     * after the fragment's refresh time.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout layout) {
        MovieFragment movieFragment = ((MovieFragmentListener) this.target).fragment;
        MovieFragment.setPage(movieFragment, 1);
        MovieFragment.loadData(movieFragment);
        movieFragment.mDataBinding.refreshLayout.finishRefresh(MovieFragment.getRefreshTime(movieFragment));
    }

    /**
     * Adds one value under its normalized, trimmed name in the kind-7 multimap. The value list is
     * created on first use, and repeated names append in call order, so two calls with the same
     * name keep both values.
     */
    public void addHeader(String str, String str2) {
        String name = HeaderNames.normalize(str.trim());
        String trim = str2.trim();
        MultimapBuilder builder = (MultimapBuilder) this.target;
        EntryChecks.checkEntry(name, trim);
        CollectionMap entries = (CollectionMap) builder.entries;
        Collection collection = (Collection) entries.get(name);
        if (collection == null) {
            collection = new ArrayList();
            entries.put(name, collection);
        }
        collection.add(trim);
    }

    /**
     * Composes factor f about pivot (f2, f3) onto the current matrix, so repeated calls multiply:
     * two 1.1 steps give about 1.21. applyMatrix then applies the result. A factor of exactly 1.0
     * at maximum scale is also skipped.
     */
    public void applyScale(float f, float f2, float f3) {
        ZoomController controller = (ZoomController) this.target;
        // Zooming in stops at the maximum scale; zooming out is always allowed
        if (!(controller.getScale() < controller.maxScale) && !(f < 1.0f)) {
            return;
        }
        controller.matrix.postScale(f, f, f2, f3);
        controller.applyMatrix();
    }

    /**
     * Returns the output sink of the track loader at index i in the period. The second argument is
     * not used, and an index past the list throws.
     */
    @Override
    public TrackSink getTrack(int i, int i2) {
        TrackLoader trackLoader = (TrackLoader) ((RtspPeriod) this.target).loaderWrappers.get(i);
        return trackLoader.output;
    }

    /**
     * Reads one device identifier from a system content provider. An i from 0 to 5 picks the URI,
     * and for 1, 2 and 4 str is appended to the path. Any other i returns null without a query.
     */
    public String getVivoIdentifier(int i, String str) {
        Uri uri = null;
        switch (i) {
            case 0:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID");
                break;
            case 1:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/VAID_" + str);
                break;
            case 2:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/AAID_" + str);
                break;
            case 3:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/UDID");
                break;
            case 4:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAIDSTATUS_" + str);
                break;
            case 5:
                uri = Uri.parse("content://com.vivo.abe.exidentifier/guid");
                break;
        }
        if (uri == null) {
            return null;
        }
        Cursor cursor = null;
        String value = null;
        try {
            // Only the first row's value column is read. A null cursor leaves the result null, any
            // exception during the query or read returns null, and the cursor is closed in finally
            // either way.
            cursor = ((Context) this.target).getContentResolver().query(uri, null, null, null, null);
            if (cursor != null) {
                if (cursor.moveToNext()) {
                    value = cursor.getString(cursor.getColumnIndex("value"));
                }
            } else {
                Log.d("VMS_SDK_DB", "return cursor is null,return");
            }
        } catch (Exception e) {
            Log.e("VMS_SDK_DB", "return cursor is error");
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return value;
    }

    /**
     * Forwards the click to the mediation ad as a coded call packed into a SparseArray, and sends
     * nothing while mGMAd is null. The closed, exposure and left-application callbacks below
     * follow the same pattern with their own codes.
     */
    @Override
    public void onADClicked() {
        BannerAd bannerAd = (BannerAd) this.target;
        if (bannerAd.mGMAd != null) {
            SparseArray<Object> array = new SparseArray<>();
            ValueSetBuilder.putCall(1009, array, -99999987, -99999985, Void.class);
            bannerAd.mGMAd.apply(array);
        }
    }

    @Override
    public void onADClosed() {
        BannerAd bannerAd = (BannerAd) this.target;
        if (bannerAd.mGMAd != null) {
            SparseArray<Object> array = new SparseArray<>();
            ValueSetBuilder.putCall(1014, array, -99999987, -99999985, Void.class);
            bannerAd.mGMAd.apply(array);
        }
    }

    @Override
    public void onADExposure() {
        BannerAd bannerAd = (BannerAd) this.target;
        if (bannerAd.mGMAd != null) {
            SparseArray<Object> array = new SparseArray<>();
            ValueSetBuilder.putCall(1008, array, -99999987, -99999985, Void.class);
            bannerAd.mGMAd.apply(array);
        }
    }

    @Override
    public void onADLeftApplication() {
        BannerAd bannerAd = (BannerAd) this.target;
        if (bannerAd.mGMAd != null) {
            SparseArray<Object> array = new SparseArray<>();
            ValueSetBuilder.putCall(1016, array, -99999987, -99999985, Void.class);
            bannerAd.mGMAd.apply(array);
        }
    }

    /**
     * Reports only the first load outcome: callbackDone is shared with onNoAD, so any later
     * receive or failure is ignored.
     */
    @Override
    public void onADReceive() {
        BannerAd bannerAd = (BannerAd) this.target;
        if (!bannerAd.callbackDone) {
            bannerAd.callbackDone = true;
            if (bannerAd.bannerView != null) {
                // With client bidding the price is the view's eCPM, or 0 when that is zero or
                // negative. With multi-bidding only the eCPM level is stored, and otherwise no
                // price is set.
                if (bannerAd.loader.bridge.isClientBidding()) {
                    int eCPM = bannerAd.bannerView.getECPM();
                    bannerAd.setCpm(eCPM > 0 ? eCPM : 0.0);
                } else if (bannerAd.loader.bridge.isMultiBidding()) {
                    bannerAd.setCpmLevel(bannerAd.bannerView.getECPMLevel());
                }
            }
            // Success is reported even when the banner view is null, with whatever price was set
            // before.
            BannerLoader loader = bannerAd.loader;
            loader.bridge.notifyAdSuccess(bannerAd, bannerAd.mGMAd);
        }
    }

    /**
     * Passes the index of the pressed dialog button to the init callback as an extra entry in the
     * coded call. Nothing is sent when there is no init config or callback.
     */
    @Override
    public void onButtonClick(int i) {
        GdtInitAdapter initAdapter = (GdtInitAdapter) this.target;
        MediationInitConfig mediationInitConfig = initAdapter.initConfig;
        if (mediationInitConfig != null && mediationInitConfig.getInitCallback() != null) {
            SparseArray<Object> array = new SparseArray<>();
            ValueSetBuilder.putCall(8212, array, -99999987, -99999985, Void.class);
            array.put(8095, i);
            initAdapter.initConfig.getInitCallback().apply(array);
        }
    }

    /**
     * Kind 13 reports extraction failure: the target is another dispatcher whose own target is the
     * extraction activity, which closes its dialog and shows a fixed failure toast. Other kinds
     * hand a fixed GIF failure message to the GIF activity.
     */
    @Override
    public void onFailure() {
        switch (this.kind) {
            case 13:
                CallbackDispatcher callbackDispatcher = (CallbackDispatcher) this.target;
                ((VideoExtractAudioActivity) callbackDispatcher.target).dismissDialog();
                String str = null;
                if (TextUtils.isEmpty(null)) {
                    str = ((VideoExtractAudioActivity) callbackDispatcher.target).getString(R.string.ve_extract_audio_fail);
                }
                com.blankj.utilcode.util.ToastUtils.showShort(str);
                return;
            default:
                VideoGifActivity videoGifActivity = (VideoGifActivity) this.target;
                videoGifActivity.onEditFailure(null, videoGifActivity.getString(R.string.ve_gif_fail));
                return;
        }
    }

    /**
     * Keeps a picker's selection in step with taps: kind 12 handles audio formats, 19 filters, and
     * any other kind video formats. The adapter redraws only when the tapped position differs from
     * selPos, and the chosen item is then stored on the fragment.
     */
    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        switch (this.kind) {
            case 12:
                ExtractAudioOperationFragment extractAudioOperationFragment = (ExtractAudioOperationFragment) this.target;
                AudioFormatAdapter audioFormatAdapter = extractAudioOperationFragment.mFormatAdapter;
                if (audioFormatAdapter.selPos != i) {
                    audioFormatAdapter.selPos = i;
                    audioFormatAdapter.notifyDataSetChanged();
                }
                extractAudioOperationFragment.mSelAudioFormat = (AudioFormat) extractAudioOperationFragment.mFormatAdapter.getItem(i);
                extractAudioOperationFragment.updateSelFormatView(extractAudioOperationFragment.mSelAudioFormat);
                return;
            case 19:
                FilterItem filterItem = (FilterItem) baseQuickAdapter.getItem(i);
                FilterOperationFragment filterOperationFragment = (FilterOperationFragment) this.target;
                // The filter is stored before the position check, so tapping the already selected
                // entry still reassigns it, just without a redraw.
                filterOperationFragment.mSelFilterItem = filterItem;
                FilterAdapter filterAdapter = (FilterAdapter) baseQuickAdapter;
                if (filterAdapter.selPos == i) {
                    return;
                }
                filterAdapter.selPos = i;
                filterAdapter.notifyDataSetChanged();
                return;
            default:
                FmtConvertOperationFragment fmtConvertOperationFragment = (FmtConvertOperationFragment) this.target;
                VideoFormatAdapter videoFormatAdapter = fmtConvertOperationFragment.mFormatAdapter;
                if (videoFormatAdapter.selPos != i) {
                    videoFormatAdapter.selPos = i;
                    videoFormatAdapter.notifyDataSetChanged();
                }
                fmtConvertOperationFragment.mSelVideoFormat = (VideoFormat) fmtConvertOperationFragment.mFormatAdapter.getItem(i);
                fmtConvertOperationFragment.updateSelFormatView(fmtConvertOperationFragment.mSelVideoFormat);
                return;
        }
    }

    /**
     * Canceled loads need no action for any kind.
     */
    @Override
    public void onLoadCanceled(LoadTask task, long j, long j2, boolean z) {
        switch (this.kind) {
            case 8:
                return;
            default:
                return;
        }
    }

    /**
     * Loading more advances to the next page, reloads, then finishes the load-more state using the
     * fragment's refresh time split into a delay and a task argument.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout layout) {
        MovieFragment movieFragment = ((MovieFragmentListener) this.target).fragment;
        MovieFragment.setPage(movieFragment, MovieFragment.getPage(movieFragment) + 1);
        MovieFragment.loadData(movieFragment);
        SmartRefreshLayout refreshLayout = movieFragment.mDataBinding.refreshLayout;
        int refreshTime = MovieFragment.getRefreshTime(movieFragment);
        // The low 16 bits carry the delay, the high bits go to the task
        int delay = refreshTime << 16 >> 16;
        // For example, refreshTime 300 gives a delay of 300 and 0 for the task. With a delay of 0
        // or less, the task runs at once instead of being posted.
        FinishLoadMoreRunnable task = new FinishLoadMoreRunnable(refreshTime >> 16, refreshLayout, false);
        if (delay > 0) {
            refreshLayout.mHandler.postDelayed(task, delay);
            return;
        }
        task.run();
    }

    /**
     * Load starts need no action here.
     */
    @Override
    public void onLoadStarted(SeekIndex seekIndex) {
    }

    /**
     * Reports a failed load only if no outcome was reported yet. A null error becomes code -1 with
     * a fixed fallback message.
     */
    @Override
    public void onNoAD(AdError adError) {
        BannerAd bannerAd = (BannerAd) this.target;
        if (!bannerAd.callbackDone) {
            bannerAd.callbackDone = true;
            BannerLoader loader = bannerAd.loader;
            int i = -1;
            if (adError != null) {
                i = adError.getErrorCode();
            }
            loader.bridge.notifyAdFailed(i, adError != null ? adError.getErrorMsg() : "位置错误");
        }
    }

    /**
     * Kind 13 shows extraction progress as a percentage in the dialog, so 42 becomes "42%" in the
     * formatted text. Other kinds pass the raw value to the GIF activity.
     */
    @Override
    public void onProgress(int i) {
        switch (this.kind) {
            case 13:
                VideoExtractAudioActivity videoExtractAudioActivity = (VideoExtractAudioActivity) ((CallbackDispatcher) this.target).target;
                videoExtractAudioActivity.showDialog(videoExtractAudioActivity.getString(R.string.ve_extracting_audio, i + "%"));
                return;
            default:
                ((VideoGifActivity) this.target).onEditProgress(i);
                return;
        }
    }

    /**
     * Replaces the movie list only on success with a non-empty list, so failures and empty results
     * leave the shown list unchanged. A result that is not a List throws on the cast.
     */
    @Override
    public void onResult(boolean z, String str, Object obj) {
        List list = (List) obj;
        if (z && list != null && list.size() != 0) {
            MovieInfoActivity.getMovieAdapter((MovieInfoActivity) this.target).setList(list);
        }
    }

    /**
     * On success the dialog closes and the output path opens in a viewer: the audio player for
     * kind 13, the GIF view otherwise. If the caller asked for a result, the viewer is started for
     * result with request code 1 and the activity stays open; otherwise the activity finishes.
     */
    @Override
    public void onSuccess(String str) {
        switch (this.kind) {
            case 13:
                CallbackDispatcher callbackDispatcher = (CallbackDispatcher) this.target;
                ((VideoExtractAudioActivity) callbackDispatcher.target).dismissDialog();
                if (((VideoExtractAudioActivity) callbackDispatcher.target).hasReqRet) {
                    AudioPlayerActivity.startForRet((VideoExtractAudioActivity) callbackDispatcher.target, str, 1);
                    return;
                } else {
                    AudioPlayerActivity.start((VideoExtractAudioActivity) callbackDispatcher.target, str);
                    ((VideoExtractAudioActivity) callbackDispatcher.target).finish();
                    return;
                }
            default:
                VideoGifActivity videoGifActivity = (VideoGifActivity) this.target;
                videoGifActivity.dismissDialog();
                if (videoGifActivity.hasReqRet) {
                    ShowGifActivity.startForRet(videoGifActivity, str, 1);
                    return;
                } else {
                    ShowGifActivity.start(videoGifActivity, str);
                    videoGifActivity.finish();
                    return;
                }
        }
    }

    /**
     * Parses raw header lines into the multimap. Each line is split at its first colon plus at
     * most one following whitespace, so "Session: 12:34" gives name Session and value 12:34. Lines
     * without a colon are skipped.
     */
    public void parseHeaders(List list) {
        for (int i = 0; i < list.size(); i++) {
            String str = (String) list.get(i);
            String[] split = str.split(":\\s?", 2);
            if (split.length == 2) {
                addHeader(split[0], split[1]);
            }
        }
    }

    /**
     * Creates a fresh pull parser from the shared factory for each manifest, lets it detect the
     * encoding from the stream, and reads it with the URI string as base. XML errors are rethrown
     * through MalformedContentException.create.
     */
    @Override
    public Object parseManifest(Uri uri, SourceInputStream inputStream) throws IOException {
        try {
            XmlPullParser newPullParser = ((XmlPullParserFactory) this.target).newPullParser();
            newPullParser.setInput(inputStream, null);
            return new ManifestReader(uri.toString()).read(newPullParser);
        } catch (XmlPullParserException e) {
            throw MalformedContentException.create(null, e);
        }
    }

    /**
     * For RTSP (kind 8), a load that ends with a nonzero buffered position just cancels the loader
     * that owns the finished task. A load ending with nothing buffered while not yet on TCP
     * rebuilds the session and every live loader over TCP. After that, further empty completions
     * are ignored.
     */
    @Override
    public void onLoadCompleted(LoadTask task, long j, long j2) {
        switch (this.kind) {
            case 8:
                RtpLoadTask loadTask = (RtpLoadTask) task;
                RtspPeriod period = (RtspPeriod) this.target;
                if (period.getBufferedPosition() != 0) {
                    for (int i = 0; i < period.loaderWrappers.size(); i++) {
                        TrackLoader trackLoader = (TrackLoader) period.loaderWrappers.get(i);
                        if (trackLoader.loadInfo.loadTask == loadTask) {
                            trackLoader.cancel();
                            return;
                        }
                    }
                    return;
                } else if (!period.usingTcp) {
                    // Nothing was received yet: reconnect the session and reload every track over TCP
                    SessionClient client = period.client;
                    try {
                        // The old session is closed and a new socket and message channel are
                        // opened, and the session id and auth state are cleared so the next setup
                        // starts fresh. A failure here is stored as the playback error, but the
                        // loader swap below still runs.
                        client.close();
                        (client.messageChannel = new MessageChannel(new MessageHandler(client))).open(client.openSocket(client.uri));
                        client.sessionId = null;
                        client.authRequested = false;
                        client.authInfo = null;
                    } catch (IOException e) {
                        StreamPlaybackException error = new StreamPlaybackException(e);
                        ((RtspPeriod) client.eventListener.target).playbackError = error;
                    }
                    // Without a fallback factory no loaders are replaced, yet usingTcp is still
                    // set, so the swap is not attempted again.
                    DataChannelFactory fallbackFactory = period.channelFactory.createFallback();
                    if (fallbackFactory == null) {
                        period.playbackError = new StreamPlaybackException("No fallback data channel factory for TCP retry");
                    } else {
                        ArrayList loaders = period.loaderWrappers;
                        ArrayList retriedLoaders = new ArrayList(loaders.size());
                        ArrayList selected = period.selectedLoadInfos;
                        ArrayList retriedSelected = new ArrayList(selected.size());
                        // Canceled loaders are kept as they are. Each live one is replaced by a
                        // new loader for the same track and index, started immediately, and its
                        // new load info stays selected only if the old one was selected.
                        for (int i2 = 0; i2 < loaders.size(); i2++) {
                            TrackLoader trackLoader = (TrackLoader) loaders.get(i2);
                            if (trackLoader.canceled) {
                                retriedLoaders.add(trackLoader);
                            } else {
                                TrackLoader retriedLoader = new TrackLoader(period, trackLoader.loadInfo.track, i2, fallbackFactory);
                                retriedLoaders.add(retriedLoader);
                                TrackLoadInfo loadInfo = retriedLoader.loadInfo;
                                retriedLoader.loader.start(loadInfo.loadTask, period.loadCallback, 0);
                                if (selected.contains(trackLoader.loadInfo)) {
                                    retriedSelected.add(loadInfo);
                                }
                            }
                        }
                        // The old loaders are copied before the list is cleared, because the same
                        // list object is refilled in place. Canceling them after the swap leaves
                        // the period holding only the new loaders and those already canceled.
                        FixedList previousLoaders = FixedList.copyOf(loaders);
                        loaders.clear();
                        loaders.addAll(retriedLoaders);
                        selected.clear();
                        selected.addAll(retriedSelected);
                        for (int i3 = 0; i3 < previousLoaders.size(); i3++) {
                            ((TrackLoader) previousLoaders.get(i3)).cancel();
                        }
                    }
                    period.usingTcp = true;
                    return;
                } else {
                    return;
                }
            default:
                return;
        }
    }

    /**
     * For RTSP, errors before preparation are kept as prepareError, and a BindException cause is
     * retried while bindRetryCount was below 3, so the first three such errors retry and the
     * fourth stops. Any other error becomes the playback error. Other kinds pass the error to the
     * message handler unless the channel is closed.
     */
    @Override
    public RetryDecision onLoadError(LoadTask task, long j, long j2, IOException iOException, int i) {
        switch (this.kind) {
            case 8:
                RtpLoadTask loadTask = (RtpLoadTask) task;
                RtspPeriod period = (RtspPeriod) this.target;
                if (!period.prepared) {
                    period.prepareError = iOException;
                } else if (iOException.getCause() instanceof BindException) {
                    int retryCount = period.bindRetryCount;
                    period.bindRetryCount = retryCount + 1;
                    if (retryCount < 3) {
                        return TaskLoader.RETRY;
                    }
                } else {
                    period.playbackError = new StreamPlaybackException(loadTask.track.uri.toString(), iOException);
                }
                return TaskLoader.DONT_RETRY;
            default:
                if (!((MessageChannel) this.target).closed) {
                    MessageHandler handler = ((MessageChannel) this.target).messageListener;
                    handler.onReceivingFailed(iOException);
                }
                return TaskLoader.DONT_RETRY;
        }
    }

    /**
     * Schedules retry work, PeriodTask kind 1, on the period's handler instead of running it
     * inside this callback.
     */
    @Override
    public void postRetry() {
        RtspPeriod period = (RtspPeriod) this.target;
        period.handler.post(new PeriodTask(period, 1));
    }

    /**
     * Synchronized, so removing a route from the kind-6 set cannot interleave with other
     * synchronized calls on this dispatcher. A null route fails the Kotlin null check first.
     */
    public synchronized void removeRoute(Route route) {
        Intrinsics.checkNotNullParameter(route, "route");
        ((LinkedHashSet) this.target).remove(route);
    }

    /**
     * Stores a preparation error on the period whose message is always str, carrying the given
     * exception as cause when one exists.
     */
    public void setError(IOException iOException, String str) {
        IOException iOException2 = iOException == null ? new IOException(str) : new IOException(str, iOException);
        ((RtspPeriod) this.target).prepareError = iOException2;
    }

    /**
     * Posts loading work as PeriodTask kind 0, the counterpart of postRetry's kind 1, to the
     * period's handler.
     */
    @Override
    public void startLoading() {
        RtspPeriod period = (RtspPeriod) this.target;
        period.handler.post(new PeriodTask(period, 0));
    }

    /**
     * Creates and starts one loader per announced track, using the track's position as its index,
     * then reports the session timeline to the stream source.
     */
    public void updatePeriods(SessionTiming timing, IndexedList tracks) {
        RtspPeriod period = (RtspPeriod) this.target;
        for (int i = 0; i < tracks.count; i++) {
            MediaTrack track = (MediaTrack) tracks.get(i);
            TrackLoader trackLoader = new TrackLoader(period, track, i, period.channelFactory);
            period.loaderWrappers.add(trackLoader);
            RtpLoadTask loadTask = trackLoader.loadInfo.loadTask;
            trackLoader.loader.start(loadTask, period.loadCallback, 0);
        }
        CallbackDispatcher callbackDispatcher = period.listener;
        long j2 = timing.stop;
        // Duration is the session's stop minus its start, converted from milliseconds to
        // microseconds, so 0 to 10000 gives 10,000,000. An unset stop marks the source live and
        // not seekable.
        long duration = PlatformUtil.msToUs(j2 - timing.start);
        StreamSource source = (StreamSource) callbackDispatcher.target;
        source.duration = duration;
        source.seekable = j2 != -9223372036854775807L;
        source.live = j2 == -9223372036854775807L;
        source.placeholder = false;
        source.notifyTimelineChanged();
    }

    /**
     * Reconciles the server's per-track timing with the period's loaders and pending seek. Here j
     * is the position handed to each matched task when the seek being answered is still the one
     * requested.
     */
    public void updateSelectedTracks(long j, FixedList timings) {
        ArrayList arrayList = new ArrayList(timings.size());
        for (int i = 0; i < timings.size(); i++) {
            String path = ((TrackTiming) timings.get(i)).uri.getPath();
            arrayList.add(path);
        }
        RtspPeriod period = (RtspPeriod) this.target;
        // A selected track missing from the timing list, compared by URI path, makes the stream
        // non-seekable, and any pending seek is dropped with a discontinuity flagged.
        for (int i2 = 0; i2 < period.selectedLoadInfos.size(); i2++) {
            if (!arrayList.contains(((TrackLoadInfo) period.selectedLoadInfos.get(i2)).loadTask.track.uri.getPath())) {
                StreamSource source = (StreamSource) period.listener.target;
                source.seekable = false;
                source.notifyTimelineChanged();
                if (period.isSeekPending()) {
                    // -9223372036854775807L marks an unset position
                    period.discontinuityPending = true;
                    period.pendingSeekPosition = -9223372036854775807L;
                    period.requestedSeekPosition = -9223372036854775807L;
                    period.tcpRetrySeekPosition = -9223372036854775807L;
                }
            }
        }
        for (int i3 = 0; i3 < timings.size(); i3++) {
            TrackTiming timing = (TrackTiming) timings.get(i3);
            Uri uri = timing.uri;
            RtpLoadTask loadTask = null;
            int i4 = 0;
            // Finds the first non-canceled loader whose track URI equals the timing's URI exactly.
            // Timings with no such loader are skipped.
            while (true) {
                if (i4 >= period.loaderWrappers.size()) {
                    break;
                }
                if (!((TrackLoader) period.loaderWrappers.get(i4)).canceled) {
                    TrackLoadInfo loadInfo = ((TrackLoader) period.loaderWrappers.get(i4)).loadInfo;
                    if (loadInfo.loadTask.track.uri.equals(uri)) {
                        loadTask = loadInfo.loadTask;
                        break;
                    }
                }
                i4++;
            }
            if (loadTask != null) {
                // The first RTP timestamp and sequence number are set only before any packet was
                // read, and the timestamp only when the timing carries one.
                long j2 = timing.rtpTimestamp;
                if (j2 != -9223372036854775807L) {
                    PacketExtractor extractor = loadTask.extractor;
                    if (!extractor.firstPacketRead) {
                        loadTask.extractor.firstTimestamp = j2;
                    }
                }
                int i5 = timing.sequenceNumber;
                if (!loadTask.extractor.firstPacketRead) {
                    loadTask.extractor.firstSequenceNumber = i5;
                }
                // A matched task gets the seek position and its RTP timestamp only when the
                // pending seek equals the requested one, that is, when no newer seek replaced it.
                if (period.isSeekPending()) {
                    if (period.pendingSeekPosition == period.requestedSeekPosition) {
                        long j3 = timing.rtpTimestamp;
                        loadTask.pendingSeekPosition = j;
                        loadTask.nextRtpTimestamp = j3;
                    }
                }
            }
        }
        // If the requested position differs from the pending one, a newer seek arrived meanwhile
        // and is issued now; otherwise both are cleared. Without a pending seek, a position saved
        // for the TCP retry is sought once and then cleared.
        if (period.isSeekPending()) {
            long j4 = period.pendingSeekPosition;
            long j5 = period.requestedSeekPosition;
            if (j4 == j5) {
                period.pendingSeekPosition = -9223372036854775807L;
                period.requestedSeekPosition = -9223372036854775807L;
                return;
            }
            period.pendingSeekPosition = -9223372036854775807L;
            period.seekTo(j5);
            return;
        }
        long j6 = period.tcpRetrySeekPosition;
        if (j6 != -9223372036854775807L) {
            period.seekTo(j6);
            period.tcpRetrySeekPosition = -9223372036854775807L;
        }
    }
}
