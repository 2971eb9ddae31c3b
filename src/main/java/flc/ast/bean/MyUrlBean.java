/*
 * Holds one path string, set only by the constructor and read through getPath.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyUrlBean {

    @Keep
    private String path;

    public MyUrlBean(String path) {
        this.path = path;
    }

    public final String getPath() {
        return path;
    }
}
