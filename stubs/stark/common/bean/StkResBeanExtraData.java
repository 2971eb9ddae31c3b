// Stand-in for the stark framework's StkResBeanExtraData: a content resource with its extra data parsed into T.
package stark.common.bean;

public class StkResBeanExtraData<T> {
    int id;
    String name;
    String desc;
    String url;
    String thumbUrl;
    T extraData;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getUrl() {
        return url;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public T getExtraData() {
        return extraData;
    }

    public void setExtraData(T extraData) {
        this.extraData = extraData;
    }
}
