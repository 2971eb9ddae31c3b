/*
 * Tests CallbackDispatcher, which is built around many different targets and forwards each
 * callback to the one it wraps: a banner ad and its loader bridge, an init adapter, an RTSP header
 * builder, a route set, a manifest parser, an RTSP media period, a zoom controller, an application
 * context used for identifier lookups, and video-editing screens. Each test builds its own target,
 * fires callbacks directly on the dispatcher and asserts on the target's fields. The RTSP tests
 * share period, which sets up a period with one started loader per track before any callback
 * fires.
 */
package app.dispatch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.util.SparseArray;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.msdk.adapter.gdt.base.LoaderBridge;
import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.stark.ve.OperationFragment;
import com.stark.ve.audio.*;
import com.stark.ve.filter.FilterOperationFragment;
import com.stark.ve.format.FmtConvertOperationFragment;
import com.stark.ve.gif.*;

import collect.FixedList;
import collect.IndexedList;
import flc.ast.Support;
import loading.SourceInputStream;
import loading.TaskLoader;
import manifest.StreamManifest;
import multimap.MultimapBuilder;
import okhttp3.*;
import parsing.MalformedContentException;
import rtsp.*;
import zoom.ZoomController;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.*;
import java.util.*;
import javax.net.SocketFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.bytedance.sdk.openadsdk.mediation.MediationConstant.AdIsReadyStatus.*;

@RunWith(RobolectricTestRunner.class)
public class CallbackDispatcherTest {
    /**
     * Passed as the end time of a live session and expected back unchanged as its duration.
     */
    private static final long UNSET = -9223372036854775807L;

    private static BannerAd banner(LoaderBridge b, UnifiedBannerView v, List<Object> events) {
        // Each event the ad sends is reduced to its value under -99999987, so the list records one
        // number per event.
        return new BannerAd(new BannerLoader(b), v, a -> events.add(a.get(-99999987)));
    }

    @Test
    public void bannerReportsPriceEventsWinAndReadiness() {
        LoaderBridge b = new LoaderBridge();
        b.clientBidding = true;
        UnifiedBannerView v = new UnifiedBannerView();
        v.ecpm = 125;
        List<Object> events = new ArrayList<>();
        BannerAd ad = banner(b, v, events);
        CallbackDispatcher d = new CallbackDispatcher(ad, 0);
        // With client bidding on, receipt reports success once with the ad and its wrapped ad, and
        // the view's eCPM of 125 becomes the ad's CPM.
        d.onADReceive();
        assertEquals(1, b.successCount);
        assertSame(ad, b.successAd);
        assertSame(ad.mGMAd, b.successGMAd);
        assertEquals(125.0, ad.getCpm(), 0);
        d.onADClicked(); d.onADClosed(); d.onADExposure(); d.onADLeftApplication();
        assertEquals(Arrays.asList(1009, 1014, 1008, 1016), events);
        // A task built with 1 passes the CPM on as the view's win price and leaves the ad ready;
        // one built with 0 destroys the view, after which the ad is not ready.
        new BannerTask(ad, 1).run();
        assertEquals(125, v.winPrice);
        assertEquals(AD_IS_READY, new AdReadyChecker(ad).call());
        new BannerTask(ad, 0).run();
        assertTrue(v.destroyed);
        assertEquals(AD_IS_NOT_READY, new AdReadyChecker(ad).call());
    }

    @Test
    public void bannerReportsOnceAndFailureDetails() {
        LoaderBridge b = new LoaderBridge();
        b.clientBidding = true;
        BannerAd ad = banner(b, new UnifiedBannerView(), new ArrayList<>());
        CallbackDispatcher d = new CallbackDispatcher(ad, 0);
        // Only the first outcome counts: the second receipt and the later failure are ignored.
        d.onADReceive(); d.onADReceive(); d.onNoAD(new AdError(5, "x"));
        assertEquals(1, b.successCount);
        assertEquals(0, b.failCount);
        assertEquals("non-positive eCPM is 0", 0.0, ad.getCpm(), 0);
        LoaderBridge f = new LoaderBridge();
        d = new CallbackDispatcher(banner(f, null, new ArrayList<>()), 0);
        // Here the failure comes first, so its code and message are reported once and the null
        // failure and late receipt are ignored.
        d.onNoAD(new AdError(5, "x")); d.onNoAD(null); d.onADReceive();
        assertEquals(1, f.failCount);
        assertEquals(0, f.successCount);
        assertEquals(5, f.failCode);
        assertEquals("x", f.failMsg);
        f = new LoaderBridge();
        // A null error is still reported, with code -1 and a fixed message.
        new CallbackDispatcher(banner(f, null, null), 0).onNoAD(null);
        assertEquals(-1, f.failCode);
        assertEquals("位置错误", f.failMsg);
        LoaderBridge m = new LoaderBridge();
        m.multiBidding = true;
        UnifiedBannerView v = new UnifiedBannerView();
        v.ecpm = 90;
        v.ecpmLevel = "L2";
        ad = banner(m, v, null);
        // With multi-bidding instead of client bidding, the view's eCPM level is passed on and the
        // CPM stays 0.
        new CallbackDispatcher(ad, 0).onADReceive();
        assertEquals("L2", ad.getCpmLevel());
        assertEquals(0.0, ad.getCpm(), 0);
        // Without a view, a click, a task run and the readiness check all complete without
        // throwing, and the ad reports not ready.
        ad = new BannerAd(new BannerLoader(m), null, null);
        new CallbackDispatcher(ad, 0).onADClicked();
        new BannerTask(ad, 0).run();
        assertEquals(AD_IS_NOT_READY, new AdReadyChecker(ad).call());
    }

    @Test
    public void initDialogButtonReachesInitCallback() {
        List<SparseArray<Object>> got = new ArrayList<>();
        // Button 2 sends one array with 8212 under -99999987 and the button index under 8095; the
        // two calls below show that a null config or a null callback is tolerated.
        new CallbackDispatcher(new GdtInitAdapter(new MediationInitConfig(got::add)), 0).onButtonClick(2);
        assertEquals(8212, got.get(0).get(-99999987));
        assertEquals(2, got.get(0).get(8095));
        new CallbackDispatcher(new GdtInitAdapter(null), 0).onButtonClick(1);
        new CallbackDispatcher(new GdtInitAdapter(new MediationInitConfig(null)), 0).onButtonClick(1);
    }

    private static String headers(CallbackDispatcher d) {
        // The target is the header builder; its entries print in insertion order with each name's
        // values gathered in one list.
        return ((MultimapBuilder) d.target).entries.toString();
    }

    @Test
    public void requestHeadersAndParsedResponseHeaders() {
        // The three-argument form seeds User-Agent, CSeq and Session before anything parsed, which
        // is why they lead the printed map.
        CallbackDispatcher d = new CallbackDispatcher("UA/1", "s1", 3);
        d.parseHeaders(Arrays.asList("Content-Length: 12", "Public: OPTIONS, PLAY"));
        assertEquals("{User-Agent=[UA/1], CSeq=[3], Session=[s1], Content-Length=[12], Public=[OPTIONS, PLAY]}", headers(d));
    }

    @Test
    public void headerParsingRules() {
        assertEquals("{User-Agent=[u], CSeq=[1]}", headers(new CallbackDispatcher("u", null, 1)));
        CallbackDispatcher d = new CallbackDispatcher(7);
        // Parsing gives each name one canonical casing, so transport and TRANSPORT merge and cseq
        // becomes CSeq, title-cases unknown names part by part, trims values, splits only at the
        // first colon so b:c survives, and skips lines without a colon.
        d.parseHeaders(Arrays.asList("transport:  a ", "bad line", "TRANSPORT:b:c", "cseq: 9", "rtp-info: url=rtsp://h/t", "x-my-head: v"));
        // addHeader trims both name and value and appends d to the existing Transport list.
        d.addHeader(" Transport ", " d ");
        assertEquals("{Transport=[a, b:c, d], CSeq=[9], RTP-Info=[url=rtsp://h/t], X-My-Head=[v]}", headers(d));
    }

    @Test
    public void removeRouteDropsRouteAndRefusesNull() {
        CallbackDispatcher d = new CallbackDispatcher(6);
        Address a = new Address("h", 80, Dns.SYSTEM, SocketFactory.getDefault(), null, null, null, okhttp3.Authenticator.NONE, null,
                Collections.singletonList(Protocol.HTTP_1_1), Collections.singletonList(ConnectionSpec.CLEARTEXT), ProxySelector.getDefault());
        Route r1 = new Route(a, Proxy.NO_PROXY, InetSocketAddress.createUnresolved("h", 80));
        Route r2 = new Route(a, Proxy.NO_PROXY, InetSocketAddress.createUnresolved("h", 81));
        // The target built with 6 is a LinkedHashSet, filled directly here so removal can be
        // checked against it.
        Set<Object> set = (LinkedHashSet<Object>) d.target;
        set.add(r1); set.add(r2);
        d.removeRoute(r1);
        assertEquals(Collections.singleton(r2), set);
        // A null route throws and leaves the set unchanged.
        assertThrows(NullPointerException.class, () -> d.removeRoute(null));
        assertEquals(1, set.size());
    }

    private static SourceInputStream in(String s) {
        return new SourceInputStream(new ByteArrayInputStream(s.getBytes()));
    }

    @Test
    public void manifestParsedOrMalformed() throws Exception {
        CallbackDispatcher d = new CallbackDispatcher(16);
        StreamManifest m = (StreamManifest) d.parseManifest(Uri.parse("http://x/m"),
                in("<SmoothStreamingMedia MajorVersion=\"2\"><StreamIndex/><StreamIndex/></SmoothStreamingMedia>"));
        assertEquals("http://x/m", m.uri);
        assertEquals("SmoothStreamingMedia", m.root);
        assertEquals("2", m.attributes.get("MajorVersion"));
        // The count covers the root plus its two StreamIndex children.
        assertEquals(3, m.elementCount);
        // Mismatched tags fail as MalformedContentException with a cause attached.
        MalformedContentException e = assertThrows(MalformedContentException.class, () -> d.parseManifest(Uri.parse("http://x/m"), in("<a><b></a>")));
        assertNotNull(e.getCause());
    }

    private static RtspPeriod period(boolean tcp, StreamSource src, int port, int tracks) {
        RtspPeriod p = new RtspPeriod(new DataChannelFactory(tcp), src, new SessionClient(Uri.parse("rtsp://127.0.0.1:" + port + "/s")));
        MediaTrack[] t = new MediaTrack[tracks];
        for (int i = 0; i < tracks; i++) t[i] = new MediaTrack(Uri.parse("rtsp://h/s/t" + i));
        // Timing runs from 0 to 10000 and each track URI ends in its index; this update creates
        // and starts one loader per track.
        p.loadCallback.updatePeriods(new SessionTiming(0, 10000), new IndexedList(t));
        return p;
    }

    @Test
    public void rtspPeriodStartsTracksPreparesAndSeeks() {
        StreamSource src = new StreamSource();
        RtspPeriod p = period(false, src, 1, 2);
        CallbackDispatcher d = p.loadCallback;
        assertEquals(2, p.loaderWrappers.size());
        for (TrackLoader l : p.loaderWrappers) assertEquals(1, l.loader.startCount);
        assertEquals("rtsp://h/s/t1", p.loaderWrappers.get(1).loadInfo.loadTask.track.uri.toString());
        assertSame(p.loaderWrappers.get(1).output, d.getTrack(1, 0));
        // The 10000 end time reaches the source as 10000000, a factor of 1000, and a finite end
        // makes it seekable and not live.
        assertEquals(10000000L, src.duration);
        assertTrue(src.seekable);
        assertFalse(src.live);
        d.startLoading();
        // Preparation completes off the test thread, so the test waits for the flag before
        // seeking.
        Support.waitFor(() -> p.prepared);
        RtpLoadTask t1 = p.loaderWrappers.get(1).loadInfo.loadTask;
        p.seekTo(3000);
        // The timing is matched to a loader by URI, so only track 1's task receives timestamp 77,
        // sequence number 5 and the pending seek position 3000.
        d.updateSelectedTracks(3000, FixedList.copyOf(Arrays.asList(new TrackTiming(77, 5, Uri.parse("rtsp://h/s/t1")))));
        assertEquals(77, t1.extractor.firstTimestamp);
        assertEquals(5, t1.extractor.firstSequenceNumber);
        assertEquals(3000, t1.pendingSeekPosition);
        assertEquals(77, t1.nextRtpTimestamp);
        assertFalse(p.isSeekPending());
        d.setError(null, "m");
        assertEquals("m", p.prepareError.getMessage());
        src = new StreamSource();
        RtspPeriod live = new RtspPeriod(new DataChannelFactory(false), src, new SessionClient(Uri.EMPTY));
        live.loadCallback.updatePeriods(new SessionTiming(0, UNSET), new IndexedList(new MediaTrack(Uri.parse("rtsp://h/s/t0"))));
        assertTrue(src.live);
        assertFalse(src.seekable);
        assertEquals(UNSET, src.duration);
    }

    @Test
    public void rtspTcpFallbackOnceThenCancelsFinishedTracks() throws Exception {
        // A listening socket on a free port lets the session's message channel connect once
        // loading switches to TCP.
        try (ServerSocket ss = new ServerSocket(0)) {
            RtspPeriod p = period(false, new StreamSource(), ss.getLocalPort(), 2);
            CallbackDispatcher d = p.loadCallback;
            TrackLoader old = p.loaderWrappers.get(0);
            // The first completion on UDP switches the period to TCP: every old loader is
            // cancelled and replaced by a started TCP loader, and no playback error is set.
            d.onLoadCompleted(old.loadInfo.loadTask, 0, 0);
            assertTrue(p.usingTcp);
            assertNull(p.playbackError);
            assertTrue(old.canceled && p.loaderWrappers.get(0) != old);
            List<TrackLoader> tcp = new ArrayList<>(p.loaderWrappers);
            for (TrackLoader l : tcp) {
                assertTrue(l.loadInfo.loadTask.factory.tcp);
                assertEquals(1, l.loader.startCount);
            }
            assertTrue(p.client.messageChannel.socket.isConnected());
            d.onLoadCompleted(tcp.get(0).loadInfo.loadTask, 0, 0);
            // A second completion after the switch creates no new loaders.
            assertEquals("fallback only once", tcp, p.loaderWrappers);
            tcp.get(0).output.largestTimestamp = 5;
            tcp.get(1).output.largestTimestamp = 7;
            // With outputs at timestamps 5 and 7, completing track 1, the one at 7, cancels only
            // its own loader.
            d.onLoadCompleted(tcp.get(1).loadInfo.loadTask, 0, 0);
            assertTrue(tcp.get(1).canceled);
            assertFalse(tcp.get(0).canceled);
        }
        RtspPeriod p = period(true, new StreamSource(), 1, 1);
        // A period that started on TCP has nothing to fall back to, so completion sets a playback
        // error and cancels nothing.
        p.loadCallback.onLoadCompleted(p.loaderWrappers.get(0).loadInfo.loadTask, 0, 0);
        assertNotNull(p.playbackError);
        assertFalse(p.loaderWrappers.get(0).canceled);
    }

    @Test
    public void rtspLoadErrorsBeforePrepareBindRetryBoundAndPlayback() {
        RtspPeriod p = period(false, new StreamSource(), 1, 1);
        CallbackDispatcher d = p.loadCallback;
        RtpLoadTask t = p.loaderWrappers.get(0).loadInfo.loadTask;
        IOException early = new IOException("early");
        // Before preparation an error is not retried and is stored as the prepare error, not the
        // playback error.
        assertSame(TaskLoader.DONT_RETRY, d.onLoadError(t, 0, 0, early, 1));
        assertSame(early, p.prepareError);
        assertNull(p.playbackError);
        d.startLoading();
        Support.waitFor(() -> p.prepared);
        IOException bind = new IOException(new BindException());
        // After preparation a bind failure, found through the exception's cause, is retried three
        // times for this task; the fourth time loading stops without a playback error.
        for (int i = 0; i < 3; i++) assertSame(TaskLoader.RETRY, d.onLoadError(t, 0, 0, bind, 1));
        assertSame(TaskLoader.DONT_RETRY, d.onLoadError(t, 0, 0, bind, 1));
        assertNull(p.playbackError);
        IOException other = new IOException("e");
        // Any other error stops loading and becomes the cause of the playback error.
        assertSame(TaskLoader.DONT_RETRY, d.onLoadError(t, 0, 0, other, 1));
        assertSame(other, p.playbackError.getCause());
        IOException broken = new IOException("receive");
        MessageChannel channel = new MessageChannel(new messaging.MessageHandler(p.client));
        // A dispatcher around the message channel, built with 9, passes a receive failure to the
        // session client, whose period records it as the playback error's cause.
        assertSame(TaskLoader.DONT_RETRY, new CallbackDispatcher(channel, 9).onLoadError(new ReceiverLoadTask(), 0, 0, broken, 1));
        assertSame("the session learns the receive link broke", broken, p.playbackError.getCause());
    }

    @Test
    public void zoomStopsAtMaxScaleButZoomsOut() {
        ImageView iv = new ImageView(RuntimeEnvironment.getApplication());
        ZoomController z = new ZoomController(iv);
        CallbackDispatcher d = new CallbackDispatcher(z, 0);
        d.applyScale(2f, 0, 0);
        assertEquals(2f, z.getScale(), 0.001);
        assertEquals(ImageView.ScaleType.MATRIX, iv.getScaleType());
        // Two more doublings: the first reaches 4, the second would give 8, past the maximum, and
        // is not applied; zooming out from 4 by 0.5 still gives 2.
        d.applyScale(2f, 0, 0);
        d.applyScale(2f, 0, 0);
        assertEquals(4f, z.getScale(), 0.001);
        d.applyScale(0.5f, 0, 0);
        assertEquals(2f, z.getScale(), 0.001);
    }

    /**
     * Answers identifier queries with one row whose value is id- plus the URI's last path segment,
     * and with a null cursor for any path containing UDID.
     */
    public static class IdProvider extends ContentProvider {
        public boolean onCreate() { return true; }
        public Cursor query(Uri u, String[] a, String b, String[] c, String d) {
            if (u.getPath().contains("UDID")) return null;
            MatrixCursor m = new MatrixCursor(new String[]{"value"});
            m.addRow(new Object[]{"id-" + u.getLastPathSegment()});
            return m;
        }
        public String getType(Uri u) { return null; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void vivoIdentifierFromProvider() {
        Robolectric.setupContentProvider(IdProvider.class, "com.vivo.vms.IdProvider");
        CallbackDispatcher d = new CallbackDispatcher(RuntimeEnvironment.getApplication(), 0);
        // Types 1 and 4 append the package after an underscore, type 0 ignores it, and types 3 and
        // 9 give null.
        assertEquals("id-OAID", d.getVivoIdentifier(0, null));
        assertEquals("id-VAID_pkg", d.getVivoIdentifier(1, "pkg"));
        assertEquals("id-OAIDSTATUS_pkg", d.getVivoIdentifier(4, "pkg"));
        assertNull(d.getVivoIdentifier(3, null));
        assertNull(d.getVivoIdentifier(9, null));
    }

    @Test
    public void extractAudioAndGifCallbacksDriveTheirScreens() {
        VideoExtractAudioActivity a = Robolectric.buildActivity(VideoExtractAudioActivity.class).setup().get();
        // The outer dispatcher, built with 13, forwards progress, success and failure to the inner
        // one wrapping the activity.
        CallbackDispatcher d = new CallbackDispatcher(new CallbackDispatcher(a, 0), 13);
        d.onProgress(40);
        assertEquals("Extracting audio 40%", a.dialogText);
        // Success opens the audio player with the output path and finishes the extraction screen.
        d.onSuccess("/x.mp3");
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(AudioPlayerActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("/x.mp3", i.getStringExtra("path"));
        assertTrue(a.isFinishing());
        d.onFailure();
        assertNull(a.dialogText);
        assertEquals("Audio extraction failed", Support.toast());
        VideoGifActivity g = Robolectric.buildActivity(VideoGifActivity.class).setup().get();
        // hasReqRet makes success open the preview for a result with request code 1, leaving the
        // screen open.
        g.hasReqRet = true;
        CallbackDispatcher dg = new CallbackDispatcher(g, 0);
        dg.onProgress(10);
        assertEquals("10%", g.dialogText);
        dg.onSuccess("/a.gif");
        assertNull(g.dialogText);
        org.robolectric.shadows.ShadowActivity.IntentForResult r = shadowOf(g).getNextStartedActivityForResult();
        assertEquals(1, r.requestCode);
        assertEquals(ShowGifActivity.class.getName(), r.intent.getComponent().getClassName());
        assertEquals("/a.gif", r.intent.getStringExtra("path"));
        assertFalse(g.isFinishing());
        dg.onFailure();
        assertEquals("GIF creation failed", g.failMsg);
        assertEquals("GIF creation failed", Support.toast());
    }

    private static void tapRow(FragmentActivity act, OperationFragment f, int row) {
        act.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        // Measuring and laying out the list by hand creates its row views, which the click needs.
        f.rvList.measure(0, 0);
        f.rvList.layout(0, 0, 320, 1000);
        f.rvList.getChildAt(row).performClick();
    }

    @Test
    public void formatAndFilterRowsMoveSelection() {
        FragmentActivity act = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ExtractAudioOperationFragment fa = new ExtractAudioOperationFragment();
        tapRow(act, fa, 2);
        assertEquals(2, fa.mFormatAdapter.selPos);
        assertSame(fa.mFormatAdapter.getItem(2), fa.mSelAudioFormat);
        // Selecting a row moves the adapter's selected position, stores that item and shows it in
        // the label.
        assertEquals(String.valueOf(fa.mSelAudioFormat), fa.tvSel.getText().toString());
        FilterOperationFragment ff = new FilterOperationFragment();
        tapRow(act, ff, 1);
        assertEquals("Gray", ff.mSelFilterItem.name);
        assertEquals(1, ff.mFilterAdapter.selPos);
        FmtConvertOperationFragment fc = new FmtConvertOperationFragment();
        tapRow(act, fc, 3);
        assertEquals(3, fc.mFormatAdapter.selPos);
        assertSame(fc.mFormatAdapter.getItem(3), fc.mSelVideoFormat);
        assertEquals(String.valueOf(fc.mSelVideoFormat), fc.tvSel.getText().toString());
    }
}
