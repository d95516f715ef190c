/*
 * Static helpers around the AMap SDK. They convert between the map and search point types, pick
 * the nearest point from a list and trim a route up to a given point. They also start asynchronous
 * route, reverse-geocode, POI, distance, district and geofence queries. Each query helper builds
 * the request, attaches the caller's listener (or an adapter forwarding to one of the two nested
 * interfaces) and starts the async call, so results arrive later through callbacks. The route,
 * distance and district helpers take an existing search object and return it, creating one only
 * when null, so callers keep the returned instance and pass it back. The two bitmap helpers draw
 * the same text layout twice, a stroke pass then a fill pass, wrapping at 100dp.
 */
package com.zalnonix.fasteight.widget.amap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.amap.api.fence.GeoFenceClient;
import com.amap.api.fence.GeoFenceListener;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.road.Crossroad;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DistanceSearch;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.zalnonix.fasteight.ext.AnyExtKt;
import com.zalnonix.fasteight.ext.ResExtnesKt;

import java.util.ArrayList;
import java.util.List;

public class MapUtils {
    public MapUtils() {
    }

    /**
     * Returns null for null input so callers can chain conversions without checks; otherwise
     * copies latitude and longitude into a new map-side LatLng.
     */
    public static LatLng convert2LatLng(LatLonPoint point) {
        return point == null ? null : new LatLng(point.getLatitude(), point.getLongitude());
    }

    /**
     * Mirror of convert2LatLng: null stays null, otherwise the coordinates are copied into a new
     * search-side point.
     */
    public static LatLonPoint convert2LatLonPoint(LatLng latLng) {
        return latLng == null ? null : new LatLonPoint(latLng.latitude, latLng.longitude);
    }

    /**
     * Linear scan for the point with the smallest straight-line distance from myLocation. An empty
     * list returns null. On equal distances the earlier point wins, because only a strictly
     * smaller distance replaces the current pick.
     */
    public static LatLng getNearLocation(LatLng myLocation, List<LatLng> latLngs) {
        float distance = 0.0F;
        LatLng nearLocation = null;

        for (int i = 0; i < latLngs.size(); ++i) {
            LatLng latLng = latLngs.get(i);
            float temp = AMapUtils.calculateLineDistance(myLocation, latLng);
            // The first element seeds the running minimum, so no sentinel distance is needed.
            if (i == 0) {
                distance = temp;
                nearLocation = latLng;
            } else if (temp < distance) {
                distance = temp;
                nearLocation = latLng;
            }
        }

        return nearLocation;
    }

    /**
     * Returns the points of allLatLngs before carLocation. It returns null when distance is 10 or
     * less, carLocation is null, the list has fewer than two points, or carLocation is not found
     * by indexOf. Example: list [A,B,C,D] with carLocation C gives [A,B]; C itself is excluded
     * because the subList end index is exclusive, and the result is a view backed by allLatLngs.
     */
    public static List<LatLng> getCarPath(float distance, LatLng carLocation, List<LatLng> allLatLngs) {
        List<LatLng> carLatLngs = null;
        if (!(distance <= 10.0F) && carLocation != null && allLatLngs.size() >= 2) {
            int index = allLatLngs.indexOf(carLocation);
            if (index >= 0) {
                carLatLngs = allLatLngs.subList(0, index);
            }

        }
        return carLatLngs;
    }

    /**
     * Starts an asynchronous driving-route search from startPoint to endPoint through nodes as
     * via-points. A null context returns the passed-in instance untouched and starts no search.
     * The listener is replaced on every call, so with a reused RouteSearch only the latest
     * caller's OnRouteListener receives results.
     */
    public static RouteSearch doRouteSearch(Context context, RouteSearch mRouteSearch, LatLonPoint startPoint, LatLonPoint endPoint, List<LatLonPoint> nodes, final MapUtils.OnRouteListener routeSearchListener) throws AMapException {
        if (context == null) {
            return mRouteSearch;
        } else {
            if (mRouteSearch == null) {
                mRouteSearch = new RouteSearch(context);
            }

            RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint);
            // Mode 2 is passed straight to the SDK; the two nulls are the avoid-polygon and
            // avoid-road arguments, left unset.
            RouteSearch.DriveRouteQuery driveQuery = new RouteSearch.DriveRouteQuery(fromAndTo, 2, nodes, null, null);
            mRouteSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
                public void onBusRouteSearched(BusRouteResult busRouteResult, int rCode) {
                }

                // Only the drive callback is forwarded, since this query only requests a driving
                // route; the bus, walk and ride callbacks do nothing.
                public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int rCode) {
                    routeSearchListener.onDriveSearched(driveRouteResult, rCode);
                }

                public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int rCode) {
                }

                public void onRideRouteSearched(RideRouteResult rideRouteResult, int rCode) {
                }
            });
            // The listener is set before this call so the async result has a receiver.
            mRouteSearch.calculateDriveRouteAsyn(driveQuery);
            return mRouteSearch;
        }
    }

    /**
     * Flattens every step's polyline into one list of map points, in step order. Returns null when
     * the path has no steps, and skips steps whose polyline is null or empty; drivePath itself
     * must not be null.
     */
    public static List<LatLng> getLatlngsByDrivePath(DrivePath drivePath) {
        List<DriveStep> driveSteps = drivePath.getSteps();
        if (driveSteps != null && driveSteps.size() > 0) {
            List<LatLng> mWayPoints = new ArrayList<>();
            for (DriveStep driveStep : driveSteps) {
                List<LatLonPoint> latLonPoints = driveStep.getPolyline();
                if (latLonPoints != null && latLonPoints.size() > 0) {
                    for (LatLonPoint latLonPoint : latLonPoints) {
                        mWayPoints.add(convert2LatLng(latLonPoint));
                    }
                }
            }
            return mWayPoints;
        } else {
            return null;
        }
    }

    /**
     * Reverse-geocodes the coordinate and reduces the result to a single PoiItem for the listener.
     * It chooses the nearest crossroad if that is strictly closer than the nearest POI, and
     * otherwise the nearest POI. That POI is used as-is, or as a relabelled item at the queried
     * coordinate when it is more than 15 away. Each branch ends in one listener call.
     */
    public static void doReGeoSearch(Context context, final double latitude, final double longtitude, final OnGeoSearchListener onGeoSearchListener) throws AMapException{
        GeocodeSearch locationSearch = new GeocodeSearch(context);
        locationSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                try {
                    if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null) {
                        RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
                        int index = 0;
                        List<PoiItem> poiItemList = regeocodeAddress.getPois();
                        PoiItem nearPoiItem = null;
                        float distance;
                        float currDistance;
                        // Nearest POI
                        if (poiItemList != null && poiItemList.size() > 0) {
                            // Picks the POI with the smallest getDistance; ties keep the earlier
                            // entry.
                            nearPoiItem = poiItemList.get(0);
                            distance = nearPoiItem.getDistance();

                            for (int intersection = 1; intersection < poiItemList.size(); ++intersection) {
                                PoiItem currPoiItem = poiItemList.get(intersection);
                                currDistance = currPoiItem.getDistance();
                                if (currDistance < distance) {
                                    distance = currDistance;
                                    nearPoiItem = currPoiItem;
                                }
                            }
                        }

                        // Nearest crossroad
                        List<Crossroad> crossroads = regeocodeAddress.getCrossroads();
                        Crossroad nearCrossroad = null;
                        if (crossroads != null && crossroads.size() > 0) {
                            nearCrossroad = crossroads.get(0);
                            // distance still holds the POI minimum here; it is reset from the
                            // first crossroad so the two minima stay independent, and the POI's
                            // own distance is re-read later for the comparison.
                            distance = nearCrossroad.getDistance();

                            for (index = 1; index < crossroads.size(); ++index) {
                                Crossroad currCrossroad = crossroads.get(index);
                                currDistance = currCrossroad.getDistance();
                                if (currDistance < distance) {
                                    distance = currDistance;
                                    nearCrossroad = currCrossroad;
                                }
                            }
                        }

                        // The crossroad wins only when no POI was found or it is strictly closer
                        // than the nearest POI; on a tie the POI is used. Example: a crossroad at
                        // 8 and a POI at 12 give the crossroad item.
                        if (nearCrossroad != null && (nearPoiItem == null || nearCrossroad.getDistance() < nearPoiItem.getDistance())) {
                            // The label joins both road names with fixed text. The same string
                            // serves as title and snippet of a new PoiItem placed at the
                            // crossroad's center point.
                            String position = nearCrossroad.getFirstRoadName() + "\u548c" + nearCrossroad.getSecondRoadName() + "\u4ea4\u53c9\u53e3";
                            PoiItem poiItem = new PoiItem(nearCrossroad.getId(), nearCrossroad.getCenterPoint(), position, position);
                            poiItem.setAdCode(regeocodeAddress.getAdCode());
                            onGeoSearchListener.onReGeoSearched(regeocodeResult, poiItem, i);
                        } else if (nearPoiItem == null) {
                            // Reached only when neither a crossroad nor a POI was found, so the
                            // listener gets the raw result with no item and code 0 instead of the
                            // SDK code.
                            onGeoSearchListener.onReGeoSearched(regeocodeResult, null, 0);
                        } else if (nearPoiItem.getDistance() > 15.0F) {
                            // A POI farther than 15 is not taken as the location itself: a new
                            // item keeps its id but sits at the queried coordinate, with fixed
                            // text appended to title and snippet. Example: a POI 40 away is
                            // relabelled this way, while one 10 away falls to the else branch and
                            // is returned directly.
                            PoiItem poiItem = new PoiItem(nearPoiItem.getPoiId(), new LatLonPoint(latitude, longtitude), nearPoiItem.getTitle() + "\u9644\u8fd1", nearPoiItem.getSnippet() + "\u9644\u8fd1");
                            poiItem.setAdCode(regeocodeAddress.getAdCode());
                            onGeoSearchListener.onReGeoSearched(regeocodeResult, poiItem, i);
                        } else {
                            // The address ad code is copied onto each returned item, so callers
                            // can read the district without digging into the full result.
                            nearPoiItem.setAdCode(regeocodeAddress.getAdCode());
                            onGeoSearchListener.onReGeoSearched(regeocodeResult, nearPoiItem, i);
                        }
                    } else {
                        onGeoSearchListener.onReGeoSearched(null, null, 0);
                    }
                } catch (Exception e) {
                    // Any exception while picking still reaches the listener, with no item and
                    // code 0, so the caller gets a reply instead of silence.
                    onGeoSearchListener.onReGeoSearched(regeocodeResult, null, 0);
                }

            }

            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
            }
        });
        // Query radius 2000 around the coordinate; the POI and crossroad lists of the result feed
        // the selection in the callback above.
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(latitude, longtitude), 2000.0F, "autonavi");
        locationSearch.getFromLocationAsyn(query);
    }

    /**
     * Keyword POI search restricted to the given city, one page at a time; currentpage and
     * pageSize pass straight to the query. A null listener returns before any SDK object is built,
     * since results would have no receiver.
     */
    public static void doPoiSearch(Context context, String keyWord, String type, String city, int currentpage, int pageSize, PoiSearch.OnPoiSearchListener onPoiSearchListener) throws AMapException {
        if (onPoiSearchListener == null) {
            return;
        }

        PoiSearch.Query query = new PoiSearch.Query(keyWord, type, city);
        query.setPageSize(pageSize);
        query.setPageNum(currentpage);
        query.setCityLimit(true);
        PoiSearch poiSearch = new PoiSearch(context, query);
        poiSearch.setOnPoiSearchListener(onPoiSearchListener);
        poiSearch.searchPOIAsyn();
    }

    /**
     * Same as doPoiSearch but bounded by a circle of radius limit around the coordinate.
     * setCityLimit is not called here, so city is passed to the query without being made a hard
     * restriction.
     */
    public static void doPoiSearchInArea(Context context, double latitude, double longtitude, int limit, String keyWord, String type, String city, int currentpage, int pageSize, PoiSearch.OnPoiSearchListener onPoiSearchListener) throws AMapException {
        if (onPoiSearchListener == null) {
            return;
        }

        PoiSearch.Query query = new PoiSearch.Query(keyWord, type, city);
        query.setPageSize(pageSize);
        query.setPageNum(currentpage);
        PoiSearch poiSearch = new PoiSearch(context, query);
        PoiSearch.SearchBound bound = new PoiSearch.SearchBound(new LatLonPoint(latitude, longtitude), limit);
        poiSearch.setBound(bound);
        poiSearch.setOnPoiSearchListener(onPoiSearchListener);
        poiSearch.searchPOIAsyn();
    }

    /**
     * Renders text into a bitmap no wider than 100dp, wrapping longer text onto extra rows. The
     * row count is the measured width divided by 100dp, plus one for any remainder. Example: where
     * 100dp is 200px, text measuring 450px gives 2 rows plus 1 for the 50px remainder, so the
     * bitmap is 200px wide and three line heights tall. Text measuring 150px stays a single row
     * 150px wide.
     */
    public static Bitmap textToBitmap(String text, int bgColor, int textColor) {
        TextPaint paint = new TextPaint(1);
        paint.setTextSize(ResExtnesKt.dp2px(AnyExtKt.getApp(1), 12.0F));
        paint.setColor(textColor);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setStrokeWidth(ResExtnesKt.dp2px(AnyExtKt.getApp(1), 2.0F));
        paint.setStyle(Paint.Style.STROKE);
        paint.setFakeBoldText(true);
        // Line height is measured with the stroke paint, from the top of the font metrics to the
        // bottom, rounded to the nearest pixel.
        float baseline = -paint.getFontMetrics().top;
        int textWidth = (int) (paint.measureText(text) + 0.5F);
        int textHeight = (int) (baseline + paint.getFontMetrics().bottom + 0.5F);
        int rowCount = textWidth / ResExtnesKt.dp2px(AnyExtKt.getApp(1), 100.0F);
        int reminder = textWidth % ResExtnesKt.dp2px(AnyExtKt.getApp(1), 100.0F);
        if (rowCount >= 1) {
            textWidth = ResExtnesKt.dp2px(AnyExtKt.getApp(1), 100.0F);
            if (reminder > 0) {
                ++rowCount;
            }

            textHeight *= rowCount;
        }

        Bitmap bitmap = Bitmap.createBitmap(textWidth, textHeight, Bitmap.Config.ARGB_8888);
        // The first pass strokes the glyph outlines with textColor at 2dp width, and the pass
        // below fills the same text with bgColor on top. Both layouts get the same width, so both
        // passes wrap against the same limit as the bitmap.
        StaticLayout borderLayout = new StaticLayout(text, paint, textWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
        Canvas canvas = new Canvas(bitmap);
        borderLayout.draw(canvas);
        // A fresh paint is built because the first one is still in stroke style with fake bold
        // set.
        paint = new TextPaint(1);
        paint.setTextSize(ResExtnesKt.dp2px(AnyExtKt.getApp(1), 12.0F));
        paint.setColor(bgColor);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setStrokeWidth(0.0F);
        paint.setStyle(Paint.Style.FILL);
        paint.setFakeBoldText(false);
        StaticLayout textLayout = new StaticLayout(text, paint, textWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
        textLayout.draw(canvas);
        return bitmap;
    }

    /**
     * Variant of textToBitmap for text that needs more than one row and has a remainder. It
     * rewrites the text so the first line ends with a marker and an explicit line break once it
     * reaches 90dp. Sizing uses the same 100dp row logic.
     */
    public static Bitmap textLeftToBitmap(String text, int bgColor, int textColor, int lineWidth, int lineHeight) {
        TextPaint paint = new TextPaint(1);
        paint.setTextSize(ResExtnesKt.dp2px(AnyExtKt.getApp(1), 12.0F));
        paint.setColor(textColor);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setStrokeWidth(ResExtnesKt.dp2px(AnyExtKt.getApp(1), 2.0F));
        paint.setStyle(Paint.Style.STROKE);
        paint.setFakeBoldText(true);
        float baseline = -paint.getFontMetrics().top;
        int textWidth = (int) (paint.measureText(text) + 0.5F);
        int textHeight = (int) (baseline + paint.getFontMetrics().bottom + 0.5F);
        int rowCount = textWidth / ResExtnesKt.dp2px(AnyExtKt.getApp(1), 100.0F);
        int reminder = textWidth % ResExtnesKt.dp2px(AnyExtKt.getApp(1), 100.0F);
        if (rowCount >= 1) {
            textWidth = ResExtnesKt.dp2px(AnyExtKt.getApp(1), 100.0F);
            if (reminder > 0) {
                ++rowCount;
                String articleText = text.substring(0, text.length() - 1);
                String resultText = "";

                // Break the first line with a bullet once it reaches 90dp
                for (int i = 0; i < articleText.length(); ++i) {
                    resultText = resultText + articleText.substring(i, i + 1);
                    // Width is measured with the marker and line break already appended. The break
                    // therefore comes at the first character whose addition brings the line to
                    // 90dp, leaving the marker room under the 100dp wrap width.
                    float textWidthTemp = paint.measureText(resultText + " \u25cf\r\n");
                    if (textWidthTemp >= ResExtnesKt.dp2px(AnyExtKt.getApp(1), 90.0F)) {
                        resultText = resultText + " \u25cf\r\n";
                        // The remaining text after the break point is appended unchanged; when the
                        // break lands on the last character, nothing follows it.
                        if (i < articleText.length() - 1) {
                            resultText = resultText + articleText.substring(i + 1);
                        }
                        break;
                    }
                }

                text = resultText;
            }

            // Height still uses the row count from the original measurement, not from the
            // rewritten text.
            textHeight *= rowCount;
        }

        Bitmap bitmap = Bitmap.createBitmap(textWidth, textHeight, Bitmap.Config.ARGB_8888);
        StaticLayout borderLayout = new StaticLayout(text, paint, textWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
        Canvas canvas = new Canvas(bitmap);
        borderLayout.draw(canvas);
        paint = new TextPaint(1);
        paint.setTextSize(ResExtnesKt.dp2px(AnyExtKt.getApp(1), 12.0F));
        paint.setColor(bgColor);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setStrokeWidth(0.0F);
        paint.setStyle(Paint.Style.FILL);
        paint.setFakeBoldText(false);
        StaticLayout textLayout = new StaticLayout(text, paint, textWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
        textLayout.draw(canvas);
        return bitmap;
    }

    /**
     * Asynchronous distance query from each origin point to one destination, with type 1 passed
     * straight to the SDK. It uses the same reuse-or-create pattern as doRouteSearch, and a null
     * context returns the given instance without a query.
     */
    public static DistanceSearch doDistanceSearch(Context context, DistanceSearch mDistanceSearch, List<LatLonPoint> latlonPoints, LatLonPoint desPoint, DistanceSearch.OnDistanceSearchListener onDistanceSearchListener) throws AMapException {
        if (context == null) {
            return mDistanceSearch;
        } else {
            if (mDistanceSearch == null) {
                mDistanceSearch = new DistanceSearch(context);
            }

            mDistanceSearch.setDistanceSearchListener(onDistanceSearchListener);
            DistanceSearch.DistanceQuery mDistanceQuery = new DistanceSearch.DistanceQuery();
            mDistanceQuery.setOrigins(latlonPoints);
            mDistanceQuery.setDestination(desPoint);
            mDistanceQuery.setType(1);
            mDistanceSearch.calculateRouteDistanceAsyn(mDistanceQuery);
            return mDistanceSearch;
        }
    }

    /**
     * District lookup by keyword, with boundary coordinates requested and child districts left
     * out. It follows the same reuse-or-create and null-context behaviour as the other search
     * helpers, and the listener is set before the async search starts.
     */
    public static DistrictSearch doDistrictSearch(Context context, DistrictSearch mDistrictSearch, String parentAreaNames, DistrictSearch.OnDistrictSearchListener onDistrictSearchListener) throws AMapException {
        if (context == null) {
            return mDistrictSearch;
        } else {
            if (mDistrictSearch == null) {
                mDistrictSearch = new DistrictSearch(context);
            }

            DistrictSearchQuery districtSearchQuery = new DistrictSearchQuery();
            districtSearchQuery.setKeywords(parentAreaNames);
            districtSearchQuery.setShowBoundary(true);
            districtSearchQuery.setShowChild(false);
            mDistrictSearch.setQuery(districtSearchQuery);
            mDistrictSearch.setOnDistrictSearchListener(onDistrictSearchListener);
            mDistrictSearch.searchDistrictAsyn();
            return mDistrictSearch;
        }
    }

    /**
     * Creates a new GeoFenceClient on every call and adds a keyword-based fence before attaching
     * the listener. The returned client is the only handle to that fence.
     */
    public static GeoFenceClient doGeoFenceSearch(Context context, String fence, String customId, String keyword, int size, String adCode, GeoFenceListener onGeoFenceListener) {
        GeoFenceClient mGeoFenceClient = new GeoFenceClient(context);
        mGeoFenceClient.addGeoFence(fence, customId, keyword, size, adCode);
        mGeoFenceClient.setGeoFenceListener(onGeoFenceListener);
        return mGeoFenceClient;
    }

    /**
     * Receives the drive route result and the SDK code forwarded from doRouteSearch.
     */
    public interface OnRouteListener {
        void onDriveSearched(DriveRouteResult result, int code);
    }

    /**
     * Receives the outcome of doReGeoSearch: the raw result, the chosen PoiItem or null, and the
     * SDK code, or 0 when no item was chosen or an error occurred.
     */
    public interface OnGeoSearchListener {
        void onReGeoSearched(RegeocodeResult result, PoiItem poiItem, int code);
    }
}
