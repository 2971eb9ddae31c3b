// Stand-in for Pangle's obfuscated native ad wrapper a_2: holds the ad's keyed-request function.
package com.bytedance.sdk.openadsdk.mediation.ad.a.a.a;

import android.util.SparseArray;
import java.util.function.Function;
import valueset.ValueSetBuilder;

public class a_2 {
    public final Function<SparseArray<Object>, Object> a;

    public a_2(Function<SparseArray<Object>, Object> function) {
        this.a = function != null ? function : ValueSetBuilder.DEFAULT_FUNCTION;
    }
}
