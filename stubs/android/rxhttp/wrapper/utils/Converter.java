// Stand-in for RxHttp's rxhttp.wrapper.utils.Converter (rxhttp library, not served):
// reads an OkHttp response body as JSON into rawType<types...> with Gson.
package rxhttp.wrapper.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import java.io.IOException;
import java.lang.reflect.Type;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class Converter {
    private static final Gson GSON = new Gson();

    private Converter() {
    }

    public static <R> R convertTo(Response response, KClass<?> rawType, Type... types) throws IOException {
        return convertTo(response, JvmClassMappingKt.getJavaClass(rawType), types);
    }

    // Kotlin's typeOf<Boolean>().javaType is the primitive boolean.class; Gson needs java.lang.Boolean.
    private static Type[] boxed(Type[] types) {
        Type[] out = types.clone();
        for (int i = 0; i < out.length; i++) {
            if (out[i] instanceof Class && ((Class<?>) out[i]).isPrimitive()) {
                out[i] = kotlin.jvm.JvmClassMappingKt.getJavaObjectType(
                        kotlin.jvm.JvmClassMappingKt.getKotlinClass((Class<?>) out[i]));
            }
        }
        return out;
    }

    /** Parses the body as rawType parameterised with types (e.g. Response<T>), or as rawType if none. */
    @SuppressWarnings("unchecked")
    public static <R> R convertTo(Response response, Class<?> rawType, Type... types) throws IOException {
        Type type = types == null || types.length == 0
                ? rawType
                : TypeToken.getParameterized(rawType, boxed(types)).getType();
        ResponseBody body = response.body();
        if (body == null) throw new IOException("empty response body: " + response.request().url());
        String json = body.string();
        R result = null;
        JsonParseException error = null;
        try {
            result = (R) GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            error = e;
        }
        if (result != null) return result;
        // An HTTP error without a readable JSON reply is reported as such.
        String url = response.request().url().toString();
        if (!response.isSuccessful()) throw new IOException("HTTP " + response.code() + " " + response.message() + ": " + url);
        if (error != null) throw new IOException("bad JSON reply from " + url + ": " + error.getMessage(), error);
        throw new IOException("empty JSON reply from " + url);
    }
}
