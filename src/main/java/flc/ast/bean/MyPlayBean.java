/*
 * Keeps one played file as four plain strings set once by the constructor; ResProvider kind 2
 * shows its name, duration and time.
 */
package flc.ast.bean;

/**
 * One play record, stored with Gson under PLAY_RECORD.
 */
public class MyPlayBean {
    public String time;
    public String path;
    public String name;
    public String duration;

    public MyPlayBean(String time, String path, String name, String duration) {
        this.time = time;
        this.path = path;
        this.name = name;
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }
}
