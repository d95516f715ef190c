// Stand-in for the device's location behind AMap's AMapLocationClient (a device and AMap's servers give the fix):
// a Robolectric shadow that answers each request with the place that the setting fasteight.location names
// ("lat,lng,adcode,province,city,district"; default: 合肥市蜀山区).
package com.zalnonix.stubdevice;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(AMapLocationClient.class)
public class ShadowAMapLocationClient {
    private final List<AMapLocationListener> listeners = new ArrayList<>();
    private boolean started;

    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected void setLocationOption(AMapLocationClientOption option) {
    }

    @Implementation
    protected void setLocationListener(AMapLocationListener listener) {
        listeners.add(listener);
    }

    @Implementation
    protected void unRegisterLocationListener(AMapLocationListener listener) {
        listeners.remove(listener);
    }

    /** answers on the main thread, as the SDK does */
    @Implementation
    protected void startLocation() {
        started = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            AMapLocation location = location();
            for (AMapLocationListener l : new ArrayList<>(listeners)) l.onLocationChanged(location);
        });
    }

    @Implementation
    protected void stopLocation() {
        started = false;
    }

    @Implementation
    protected boolean isStarted() {
        return started;
    }

    @Implementation
    protected AMapLocation getLastKnownLocation() {
        return location();
    }

    @Implementation
    protected void onDestroy() {
        started = false;
        listeners.clear();
    }

    /** the place of the setting fasteight.location */
    public static AMapLocation location() {
        String[] p = System.getProperty("fasteight.location", "31.8206,117.2272,340104,安徽省,合肥市,蜀山区").split(",");
        AMapLocation l = new AMapLocation("gps");
        l.setLatitude(Double.parseDouble(p[0]));
        l.setLongitude(Double.parseDouble(p[1]));
        l.setAdCode(p[2]);
        l.setProvince(p[3]);
        l.setCity(p[4]);
        l.setDistrict(p[5]);
        l.setAddress(p[3] + p[4] + p[5]);
        l.setErrorCode(0);
        return l;
    }
}
