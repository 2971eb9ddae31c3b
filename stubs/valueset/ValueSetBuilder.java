// Stand-in for Pangle's ValueSetBuilder (repackaged): wraps keyed values for typed reads and puts a request's call id.
package valueset;

import android.util.SparseArray;
import com.bykv.vk.openvk.api.proto.ValueSet;
import java.util.function.Function;

public final class ValueSetBuilder {
    /** Answers every request with null. */
    public static final Function<SparseArray<Object>, Object> DEFAULT_FUNCTION = request -> null;
    public static final ValueSet DEFAULT_VALUES = new SparseValueSet(new SparseArray<>());
    private final SparseArray<Object> values;

    public ValueSetBuilder(SparseArray<Object> values) {
        this.values = values;
    }

    public SparseValueSet build() {
        return new SparseValueSet(values);
    }

    /** Puts the call or event id under idKey and the expected result type under typeKey. */
    public static void putCall(int id, SparseArray<Object> array, int idKey, int typeKey, Class<?> type) {
        array.put(idKey, id);
        array.put(typeKey, type);
    }
}
