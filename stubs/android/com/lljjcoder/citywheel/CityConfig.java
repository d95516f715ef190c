// Stand-in for citypicker's CityConfig (com.lljjcoder, library not served): how CityPickerView looks and where it
// starts. Builder settings that this plain picker has no use for are accepted and ignored (noted on each).
package com.lljjcoder.citywheel;

import android.graphics.Color;

public class CityConfig {
    public enum WheelType { PRO, PRO_CITY, PRO_CITY_DIS }

    public final String title;
    public final int titleTextSize;
    public final int titleTextColor;
    public final int titleBackgroundColor;
    public final String confirmText;
    public final int confirmTextColor;
    public final int confirmTextSize;
    public final String cancelText;
    public final int cancelTextColor;
    public final int cancelTextSize;
    public final WheelType wheelType;
    public final boolean showBackground;
    public final String province, city, district;
    public final boolean provinceCyclic, cityCyclic, districtCyclic;
    public final int lineColor;

    private CityConfig(Builder b) {
        title = b.title;
        titleTextSize = b.titleTextSize;
        titleTextColor = b.titleTextColor;
        titleBackgroundColor = b.titleBackgroundColor;
        confirmText = b.confirmText;
        confirmTextColor = b.confirmTextColor;
        confirmTextSize = b.confirmTextSize;
        cancelText = b.cancelText;
        cancelTextColor = b.cancelTextColor;
        cancelTextSize = b.cancelTextSize;
        wheelType = b.wheelType;
        showBackground = b.showBackground;
        province = b.province;
        city = b.city;
        district = b.district;
        provinceCyclic = b.provinceCyclic;
        cityCyclic = b.cityCyclic;
        districtCyclic = b.districtCyclic;
        lineColor = b.lineColor;
    }

    public static class Builder {
        private String title = "选择地区";
        private int titleTextSize = 18;
        private int titleTextColor = 0xFF585858;
        private int titleBackgroundColor = 0xFFE9E9E9;
        private String confirmText = "确定";
        private int confirmTextColor = 0xFF0A7ACF;
        private int confirmTextSize = 16;
        private String cancelText = "取消";
        private int cancelTextColor = 0xFF585858;
        private int cancelTextSize = 16;
        private WheelType wheelType = WheelType.PRO_CITY_DIS;
        private boolean showBackground = true;
        private String province, city, district;
        private boolean provinceCyclic, cityCyclic, districtCyclic;
        private int lineColor = 0xFFD5D5D5;

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder titleTextSize(int sp) {
            titleTextSize = sp;
            return this;
        }

        public Builder titleTextColor(String color) {
            titleTextColor = Color.parseColor(color);
            return this;
        }

        public Builder titleBackgroundColor(String color) {
            titleBackgroundColor = Color.parseColor(color);
            return this;
        }

        public Builder confirTextColor(String color) {
            confirmTextColor = Color.parseColor(color);
            return this;
        }

        public Builder confirmText(String text) {
            confirmText = text;
            return this;
        }

        public Builder confirmTextSize(int sp) {
            confirmTextSize = sp;
            return this;
        }

        public Builder cancelTextColor(String color) {
            cancelTextColor = Color.parseColor(color);
            return this;
        }

        public Builder cancelText(String text) {
            cancelText = text;
            return this;
        }

        public Builder cancelTextSize(int sp) {
            cancelTextSize = sp;
            return this;
        }

        public Builder setCityWheelType(WheelType type) {
            wheelType = type;
            return this;
        }

        /** Dims the screen behind the picker. */
        public Builder showBackground(boolean show) {
            showBackground = show;
            return this;
        }

        /** Ignored: the wheels always show five rows. */
        public Builder visibleItemsCount(int count) {
            return this;
        }

        public Builder province(String name) {
            province = name;
            return this;
        }

        public Builder city(String name) {
            city = name;
            return this;
        }

        public Builder district(String name) {
            district = name;
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            provinceCyclic = cyclic;
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            cityCyclic = cyclic;
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            districtCyclic = cyclic;
            return this;
        }

        /** Ignored: the wheels draw no shadows. */
        public Builder drawShadows(boolean draw) {
            return this;
        }

        /** Colour of the wheels' divider lines. */
        public Builder setLineColor(String color) {
            lineColor = Color.parseColor(color);
            return this;
        }

        /** Ignored: the divider lines are one pixel (dp) high. */
        public Builder setLineHeigh(int height) {
            return this;
        }

        /** Ignored: the built-in table has no Hong Kong / Macao / Taiwan entries. */
        public Builder setShowGAT(boolean show) {
            return this;
        }

        public CityConfig build() {
            return new CityConfig(this);
        }
    }
}
