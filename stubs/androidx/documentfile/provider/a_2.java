// Stand-in for an obfuscated Pangle helper (R8 put it here): builds and reads keyed requests.
package androidx.documentfile.provider;

import android.util.SparseArray;
import valueset.SparseValueSet;
import valueset.ValueSetBuilder;

public final class a_2 {
    /** Puts the call or event id under idKey and the expected result type under typeKey. */
    public static void n(int id, SparseArray<Object> a, int idKey, int typeKey, Class<?> type) {
        a.put(idKey, id);
        a.put(typeKey, type);
    }

    public static SparseValueSet m(SparseArray<Object> a) {
        return new ValueSetBuilder(a).build();
    }
}
