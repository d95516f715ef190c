// Stand-in for RxHttp's RxHttpPlugins (rxhttp library, not served): holds the one OkHttpClient
// that every RxHttp request uses. The app calls RxHttpPlugins.init(client) once at start.
package rxhttp;

import okhttp3.OkHttpClient;

public final class RxHttpPlugins {
    private static volatile OkHttpClient client;

    private RxHttpPlugins() {
    }

    /** Hands RxHttp the client (with the app's interceptors) used for every request. */
    public static void init(OkHttpClient okHttpClient) {
        if (okHttpClient == null) throw new IllegalArgumentException("okHttpClient == null");
        client = okHttpClient;
    }

    /** The client given to init(), or a plain default one if init() was never called. */
    public static OkHttpClient getOkHttpClient() {
        OkHttpClient c = client;
        if (c == null) {
            synchronized (RxHttpPlugins.class) {
                if (client == null) client = new OkHttpClient();
                c = client;
            }
        }
        return c;
    }
}
