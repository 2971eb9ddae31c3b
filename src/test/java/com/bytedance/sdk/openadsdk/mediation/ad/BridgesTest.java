/*
 * Feeds keyed requests to bridge objects built around interface fakes and checks their answers and
 * the calls they relay. Requests arrive either through call with an id, an argument set and an
 * expected class, or through apply with an array built by req; the fakes answer by method name and
 * log each invocation into calls, so the relay assertions read that list in order. A few objects
 * are instead built on a function, and the tests inspect the arrays that function receives.
 */
package com.bytedance.sdk.openadsdk.mediation.ad;

import static org.junit.Assert.*;

import android.util.SparseArray;
import android.view.View;
import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.mediation.ad.a.a.b.*;
import java.lang.reflect.Proxy;
import java.util.*;
import java.util.function.Function;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import valueset.SparseValueSet;

@RunWith(RobolectricTestRunner.class)
public class BridgesTest {
    private final List<String> calls = new ArrayList<>();

    /** An implementation answering by method name (pairs) and logging "name[args]". */
    @SuppressWarnings("unchecked")
    private <T> T fake(Class<T> c, Object... answers) {
        Map<Object, Object> m = new HashMap<>();
        for (int k = 0; k < answers.length; k += 2) m.put(answers[k], answers[k + 1]);
        return (T) Proxy.newProxyInstance(c.getClassLoader(), new Class<?>[] {c}, (p, meth, args) -> {
            calls.add(meth.getName() + (args == null ? "" : Arrays.toString(args)));
            // A method with no listed answer returns null, and a call without arguments is logged
            // by name alone.
            return m.get(meth.getName());
        });
    }

    /**
     * Positions 0, 1 and onward hold the values in order, matching the argument order of the
     * logged calls.
     */
    private static SparseValueSet args(Object... v) {
        SparseArray<Object> a = new SparseArray<>();
        for (int k = 0; k < v.length; k++) a.put(k, v[k]);
        return new SparseValueSet(a);
    }

    /**
     * Puts the id under -99999987, the same key the function-built objects below are checked on.
     */
    private static SparseArray<Object> req(int id) {
        SparseArray<Object> a = new SparseArray<>();
        a.put(-99999987, id);
        return a;
    }

    @Test
    public void bridgesAnswerKeyedRequestsFromWrappedObject() {
        IMediationSplashRequestInfo info = fake(IMediationSplashRequestInfo.class, "getAdnName", "gdt", "getAdnSlotId", "s1", "getAppId", "app", "getAppkey", "key");
        d splash = new d(info);
        // The same ids answer alike through call and apply; an array without an id, or a null
        // wrapped object, answers null.
        assertEquals("gdt", splash.call(267001, null, String.class));
        assertEquals("s1", splash.apply(req(267002)));
        assertEquals("app", splash.call(267003, args(), String.class));
        assertEquals("key", splash.apply(req(267004)));
        assertNull(splash.apply(new SparseArray<>()));
        assertNull(new d(null).call(267003, null, String.class));

        IMediationAdSlot slot = fake(IMediationAdSlot.class, "getVolume", 0.5f, "getRewardAmount", 7, "getMediationSplashRequestInfo", info, "isMuted", true);
        a_2 s = new a_2(slot);
        assertEquals(0.5f, s.call(266004, null, Float.class), 0);
        assertEquals(true, s.apply(req(266003)));
        assertEquals(7, (int) s.call(266104, null, Integer.class));
        assertSame(info, s.apply(req(266102)));
        // 8260030 answers with the wrapped slot itself, and an id with no mapping answers null.
        assertSame(slot, s.apply(req(8260030)));
        assertNull(s.apply(req(266200)));
        assertNull(new a_2(null).apply(req(8260030)));

        e_2 binder = new e_2(fake(IMediationViewBinder.class, "getLayoutId", 11, "getShakeViewContainerId", 13, "getExtras", Map.of("k", 1)));
        assertEquals(11, (int) binder.call(271021, null, Integer.class));
        assertEquals(13, binder.apply(req(271033)));
        assertEquals(Map.of("k", 1), binder.call(271034, null, Map.class));

        com.bytedance.sdk.openadsdk.mediation.ad.a.a.a.c app = new com.bytedance.sdk.openadsdk.mediation.ad.a.a.a.c(
                r -> (int) r.get(-99999987) == 271037 && r.get(-99999985) == long.class ? (Object) 42L : r.get(-99999987) + "/" + r.get(-99999985));
        assertEquals(42L, app.getPackageSizeBytes());
        assertEquals("271035/class java.lang.String", app.getAppName());
        assertEquals("271041/class java.lang.String", app.getVersionName());
        assertNull(new com.bytedance.sdk.openadsdk.mediation.ad.a.a.a.c(null).getAppName());
    }

    @Test
    public void bridgesRelayEventsToWrappedListener() {
        IMediationDislikeCallback cb = fake(IMediationDislikeCallback.class);
        b dislike = new b(cb);
        // Argument positions 0 and 1 become onSelected's arguments and the call answers null;
        // 268016 is not relayed and a null listener is skipped without throwing, so the log holds
        // three calls.
        assertNull(dislike.call(268013, args(3, "bad"), Object.class));
        dislike.apply(req(268014));
        dislike.call(268015, null, Void.class);
        dislike.call(268016, null, Void.class);
        new b(null).call(268015, null, Void.class);
        assertEquals(List.of("onSelected[3, bad]", "onCancel", "onShow"), calls);

        List<SparseArray<Object>> sent = new ArrayList<>();
        com.bytedance.sdk.openadsdk.mediation.ad.a.a.a.b dis = new com.bytedance.sdk.openadsdk.mediation.ad.a.a.a.b(r -> sent.add(r));
        // Each call sends one array; the callback setter puts a bridge under key 0 that relays
        // back to cb, shown by onCancel landing fourth in the log.
        dis.showDislikeDialog();
        dis.setDislikeCallback(cb);
        assertEquals(270032, sent.get(0).get(-99999987));
        assertEquals(Void.class, sent.get(0).get(-99999985));
        assertEquals(270033, sent.get(1).get(-99999987));
        ((Bridge) sent.get(1).get(0)).call(268014, null, Void.class);
        assertEquals("onCancel", calls.get(3));
        new com.bytedance.sdk.openadsdk.mediation.ad.a.a.a.b(null).showDislikeDialog();

        calls.clear();
        View view = new View(RuntimeEnvironment.getApplication());
        f_2 render = new f_2(fake(MediationExpressRenderListener.class));
        render.call(142101, args(view, 320f, 50f, true), Void.class);
        // With no arguments the failure still reaches the listener, with null for the objects and
        // 0 for the number.
        render.apply(req(142102));
        render.call(142103, null, Void.class);
        render.call(142104, null, Void.class);
        assertEquals(List.of("onRenderSuccess[" + view + ", 320.0, 50.0, true]", "onRenderFail[null, null, 0]", "onAdClick", "onAdShow"), calls);

        Function<SparseArray<Object>, Object> nativeAd = r -> null;
        List<Object> given = new ArrayList<>();
        // The function receives the native-ad argument and its result is returned as the view;
        // 266014 answers null without calling it.
        c banner = new c(n -> given.add(n.a) ? view : null);
        assertSame(view, banner.call(266013, args(nativeAd), View.class));
        assertSame(nativeAd, given.get(0));
        assertNull(banner.call(266014, args(nativeAd), View.class));
        assertEquals(1, given.size());
    }
}
