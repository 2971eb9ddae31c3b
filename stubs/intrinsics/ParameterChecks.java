// Stand-in for Kotlin's Intrinsics.checkNotNullParameter.
package intrinsics;

public final class ParameterChecks {
    public static void checkNotNull(Object value, String name) {
        if (value == null) throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
    }
}
