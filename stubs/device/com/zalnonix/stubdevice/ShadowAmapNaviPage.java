// Stand-in for AMap's navigation page behind AmapNaviPage (AMap's native navigation engine, which cannot load here,
// computes and draws the route): a Robolectric shadow that opens the route page as the SDK does, an intent to the
// route activity whose "data" bundle carries the mode, start, end and ways, without starting the engine.
package com.zalnonix.stubdevice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapRouteActivity;
import com.amap.api.navi.INaviInfoCallback;
import com.amap.api.navi.AmapNaviPage;
import java.util.ArrayList;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(AmapNaviPage.class)
public class ShadowAmapNaviPage {
    @Implementation
    protected void showRouteActivity(Context ctx, AmapNaviParams params, INaviInfoCallback callback,
                                     Class<? extends AmapRouteActivity> target) {
        Bundle data = new Bundle();
        data.putInt("navi_mode", params.getNaviMode());
        data.putParcelable("start_poi", params.getStart());
        data.putParcelable("end_poi", params.getEnd());
        if (params.getWays() != null) data.putParcelableArrayList("ways", new ArrayList<>(params.getWays()));
        Intent intent = new Intent(ctx, target).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("data", data);
        ctx.startActivity(intent);
    }
}
