package util;

public final class Strings {
    public static String concat(String a, String b) {
        return a + b;
    }
}
