// Stand-in for Pangle's obfuscated helper p: views an SDK object as a keyed-request function.
package com.bytedance.sdk.openadsdk.c.a.a;

import android.util.SparseArray;
import com.bykv.vk.openvk.api.proto.Bridge;
import java.util.function.Function;
import valueset.SparseValueSet;

public final class p {
    /** A Function is used as is; a Bridge answers through call(id, args, Object.class); else null. */
    @SuppressWarnings("unchecked")
    public static Function<SparseArray<Object>, Object> a(Object o) {
        if (o instanceof Function) return (Function<SparseArray<Object>, Object>) o;
        if (!(o instanceof Bridge)) return null;
        Bridge b = (Bridge) o;
        return s -> b.call(new SparseValueSet(s).intValue(-99999987, 0), new SparseValueSet(s), Object.class);
    }
}
