/*
 * Thin lookups for strings, colors and drawables by resource id, each with an overload that uses
 * the application context from Utils.getApp(). Also sorts the screen into a small integer class by
 * aspect ratio and density.
 */
package com.zalnonix.fasteight.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.Utils;

public class ResUtils {

    public static String getString(@StringRes int resId) {
        return getString(Utils.getApp(), resId);
    }

    public static String getString(Context context, @StringRes int resId) {
        return context.getString(resId);
    }

    public static @ColorInt
    int getColor(@ColorRes int colorId) {
        return getColor(Utils.getApp(), colorId);
    }

    public static @ColorInt
    int getColor(Context context, @ColorRes int colorId) {
        return ContextCompat.getColor(context, colorId);
    }

    public static Drawable getDrawable(@DrawableRes int drawableId) {
        return getDrawable(Utils.getApp(), drawableId);
    }

    public static Drawable getDrawable(Context context, @DrawableRes int drawableId) {
        return ContextCompat.getDrawable(context, drawableId);
    }

    /**
     * Tall screens are checked first: 1080x2340 has a ratio near 2.17 and returns 6 whatever its
     * dpi. Otherwise dpi picks 1 to 5; for example 1080x1920 at 480 dpi has ratio 1.78 and returns
     * 4. Above 640 dpi the default 4 stays.
     */
    public static int getLauncherDpiType() {
        int dpi = ScreenUtils.getScreenDensityDpi();
        float ratio = (float) ScreenUtils.getScreenHeight() / ScreenUtils.getScreenWidth();
        //ratio>1.86的机型归为6，其余按dpi分档
        int isMobile = 4;
        if (ratio > 1.86) {
            isMobile = 6;
        } else if (dpi <= 160) {
            isMobile = 1;
        } else if (dpi <= 240) {
            isMobile = 2;
        } else if (dpi <= 320) {
            isMobile = 3;
        } else if (dpi <= 480) {
            isMobile = 4;
        } else if (dpi <= 640) {
            isMobile = 5;
        }
        return isMobile;
    }

}
