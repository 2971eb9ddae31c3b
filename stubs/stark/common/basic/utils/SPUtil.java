// Stand-in for the stark framework's SPUtil: strings in the app's SharedPreferences.
package stark.common.basic.utils;

import android.content.Context;

public class SPUtil {
    public static String getString(Context c, String key, String def) {
        return c.getSharedPreferences("sp", Context.MODE_PRIVATE).getString(key, def);
    }

    public static void putString(Context c, String key, String val) {
        c.getSharedPreferences("sp", Context.MODE_PRIVATE).edit().putString(key, val).apply();
    }
}
