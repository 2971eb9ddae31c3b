// Stand-in for Pangle's SparseValueSet (repackaged): typed reads that fall back to a default.
package valueset;

import android.util.SparseArray;
import com.bykv.vk.openvk.api.proto.ValueSet;

public final class SparseValueSet implements ValueSet {
    private final SparseArray<Object> values;

    public SparseValueSet(SparseArray<Object> values) {
        this.values = values;
    }

    /** A copy, so callers that add keys leave this set unchanged. */
    @Override
    public SparseArray<Object> sparseArray() {
        return values.clone();
    }

    public int intValue(int k, int d) {
        Object v = values.get(k);
        return v instanceof Number ? ((Number) v).intValue() : d;
    }

    public float floatValue(int k, float d) {
        Object v = values.get(k);
        return v instanceof Number ? ((Number) v).floatValue() : d;
    }

    public boolean booleanValue(int k, boolean d) {
        Object v = values.get(k);
        return v instanceof Boolean ? (Boolean) v : d;
    }

    public String stringValue(int k, String d) {
        Object v = values.get(k);
        return v instanceof String ? (String) v : d;
    }

    public <T> T objectValue(int k, Class<T> c) {
        Object v = values.get(k);
        return c.isInstance(v) ? c.cast(v) : null;
    }
}
