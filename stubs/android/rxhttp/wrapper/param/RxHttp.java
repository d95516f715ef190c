// Stand-in for RxHttp's generated rxhttp.wrapper.param.RxHttp (rxhttp library, not served):
// a POST request with a JSON object body built from added parameters, sent with RxHttpPlugins' client.
package rxhttp.wrapper.param;

import com.google.gson.Gson;
import java.util.LinkedHashMap;
import java.util.Map;
import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import rxhttp.RxHttpPlugins;

public class RxHttp {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final Gson GSON = new Gson();

    private final String url;
    private final Map<String, Object> params = new LinkedHashMap<>();

    private RxHttp(String url) {
        this.url = url;
    }

    /** A POST whose body is the JSON object of the parameters added later. */
    public static RxHttp postJson(String url) {
        return new RxHttp(url);
    }

    /** Adds every entry of map to the JSON body; a null map adds nothing. */
    public RxHttp addAll(Map<String, ?> map) {
        if (map != null) params.putAll(map);
        return this;
    }

    public String getUrl() {
        return url;
    }

    public Request buildRequest() {
        RequestBody body = RequestBody.create(GSON.toJson(params), JSON);
        return new Request.Builder().url(url).post(body).build();
    }

    /** A new, not yet executed OkHttp call for this request. */
    public Call newCall() {
        return RxHttpPlugins.getOkHttpClient().newCall(buildRequest());
    }
}
