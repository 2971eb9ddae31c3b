// Stand-in for the stark framework's StkResApi: fetches tags and resources from the content server with OkHttp.
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import callback.ResultCallback;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stark.common.bean.StkResBeanExtraData;
import stark.common.bean.StkTagResBean;

// Answers are {"code":0,"msg":"...","data":[...]}; code other than 0 is a failure with msg.
public class StkResApi {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Gson GSON = new Gson();

    private interface Parser<R> {
        R parse(JsonArray data);
    }

    public static Map<String, Object> createParamMap(int page, int size) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("page", page);
        m.put("pageSize", size);
        return m;
    }

    public static void getChildTagList(Object owner, String url, Map<String, Object> params, ResultCallback<List<StkTagResBean>> cb) {
        get(url, params, cb, data -> {
            List<StkTagResBean> list = new ArrayList<>();
            for (JsonElement e : data) list.add(GSON.fromJson(e, StkTagResBean.class));
            return list;
        });
    }

    public static <T> void getTagResourceListWithExtraData(Object owner, String url, Map<String, Object> params, boolean cache, Class<T> extra, ResultCallback<List<StkResBeanExtraData<T>>> cb) {
        get(url, params, cb, data -> {
            List<StkResBeanExtraData<T>> list = new ArrayList<>();
            for (JsonElement e : data) {
                JsonObject o = e.getAsJsonObject();
                JsonElement x = o.remove("extraData");
                StkResBeanExtraData<T> bean = GSON.fromJson(o, StkResBeanExtraData.class);
                if (x != null && x.isJsonPrimitive()) x = JsonParser.parseString(x.getAsString());
                if (x != null && !x.isJsonNull()) bean.setExtraData(GSON.fromJson(x, extra));
                list.add(bean);
            }
            return list;
        });
    }

    // System property stk.api.base (e.g. http://127.0.0.1:8080) replaces the URL's scheme and host.
    static HttpUrl toUrl(String url, Map<String, Object> params) {
        String base = System.getProperty("stk.api.base");
        if (base != null && !base.isEmpty()) url = url.replaceFirst("^[a-zA-Z]+://[^/]+", base);
        HttpUrl.Builder b = HttpUrl.get(url).newBuilder();
        if (params != null) for (Map.Entry<String, Object> p : params.entrySet()) b.addQueryParameter(p.getKey(), String.valueOf(p.getValue()));
        return b.build();
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private static <R> void get(String url, Map<String, Object> params, ResultCallback<R> cb, Parser<R> parser) {
        Request req;
        try {
            req = new Request.Builder().url(toUrl(url, params)).build();
        } catch (IllegalArgumentException e) {
            post(() -> cb.onResult(false, e.getMessage(), null));
            return;
        }
        CLIENT.newCall(req).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                post(() -> cb.onResult(false, e.getMessage(), null));
            }

            @Override
            public void onResponse(Call call, Response response) {
                R result = null;
                String msg;
                try (Response r = response) {
                    JsonObject body = JsonParser.parseString(r.body().string()).getAsJsonObject();
                    msg = body.has("msg") ? body.get("msg").getAsString() : "HTTP " + r.code();
                    if (r.isSuccessful() && body.get("code").getAsInt() == 0) result = parser.parse(body.getAsJsonArray("data"));
                } catch (Exception e) {
                    msg = response.code() + " " + e.getMessage();
                }
                boolean ok = result != null;
                R res = result;
                String m = msg;
                post(() -> cb.onResult(ok, m, res));
            }
        });
    }
}
