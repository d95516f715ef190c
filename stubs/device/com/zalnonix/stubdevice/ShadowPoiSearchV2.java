// Stand-in for AMap's POI search (PoiSearchV2; the search runs on AMap's servers): a Robolectric shadow that answers
// each search from the places file that the setting fasteight.places names (default stubs/device/places.json): the
// places whose name or address holds the keyword (with no keyword, those of the query's types), nearest first to the
// centre of the search bound, one page of the query's size.
package com.zalnonix.stubdevice;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.poisearch.PoiResultV2;
import com.amap.api.services.poisearch.PoiSearchV2;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(PoiSearchV2.class)
public class ShadowPoiSearchV2 {
    private PoiSearchV2.Query query;
    private PoiSearchV2.SearchBound bound;
    private PoiSearchV2.OnPoiSearchListener listener;

    @Implementation
    protected void __constructor__(Context context, PoiSearchV2.Query query) {
        this.query = query;
    }

    @Implementation
    protected void setOnPoiSearchListener(PoiSearchV2.OnPoiSearchListener listener) {
        this.listener = listener;
    }

    @Implementation
    protected void setBound(PoiSearchV2.SearchBound bound) {
        this.bound = bound;
    }

    @Implementation
    protected PoiSearchV2.SearchBound getBound() {
        return bound;
    }

    /** answers on the main thread, as the SDK does (1000: AMap's success code) */
    @Implementation
    protected void searchPOIAsyn() {
        // The search runs here on the caller's thread before the answer is posted, so a missing or
        // unreadable places file throws from searchPOIAsyn itself, unlike AMap's SDK, which
        // searches on a worker thread and reports failures through the listener's error code.
        PoiResultV2 result = search();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onPoiSearched(result, 1000);
        });
    }

    private PoiResultV2 search() {
        String keyword = query.getQueryString() == null ? "" : query.getQueryString();
        List<String> types = Arrays.asList(query.getCategory() == null ? new String[0] : query.getCategory().split("\\|"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : places()) {
            JsonObject p = e.getAsJsonObject();
            boolean match = keyword.isEmpty() ? types.contains(p.get("type").getAsString())
                    : p.get("name").getAsString().contains(keyword) || p.get("address").getAsString().contains(keyword);
            if (match) found.add(p);
        }
        if (bound != null && bound.getCenter() != null) {
            LatLonPoint c = bound.getCenter();
            found.sort(Comparator.comparingDouble(p -> Math.hypot(p.get("lat").getAsDouble() - c.getLatitude(),
                    p.get("lng").getAsDouble() - c.getLongitude())));
        }
        int size = Math.max(1, query.getPageSize());
        int from = Math.max(0, query.getPageNum() - 1) * size;
        ArrayList<PoiItemV2> page = new ArrayList<>();
        for (int i = from; i < Math.min(found.size(), from + size); i++) {
            JsonObject p = found.get(i);
            PoiItemV2 item = new PoiItemV2(p.get("id").getAsString(),
                    new LatLonPoint(p.get("lat").getAsDouble(), p.get("lng").getAsDouble()),
                    p.get("name").getAsString(), p.get("address").getAsString());
            item.setTypeDes(p.get("type").getAsString());
            page.add(item);
        }
        return PoiResultV2.createPagedResult(query, bound, (found.size() + size - 1) / size, page);
    }

    private static Iterable<JsonElement> places() {
        try {
            String file = System.getProperty("fasteight.places", "stubs/device/places.json");
            return JsonParser.parseString(new String(Files.readAllBytes(Paths.get(file)), "UTF-8")).getAsJsonArray();
        } catch (IOException e) {
            throw new IllegalStateException("places file", e);
        }
    }
}
