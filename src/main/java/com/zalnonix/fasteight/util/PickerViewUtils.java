/*
 * Builds and shows a three-column wheel picker of day, hour and ten-minute slot for the coming
 * days, and reports the chosen moment as epoch milliseconds plus a day offset. Both public entry
 * points first refill the shared static lists through initLaterTimes and then hand them to
 * getTimePickerView, which builds a picker only when none is passed in. The lists are static and
 * cleared on each fill, so only one picker's data is live at a time. The selection callback reads
 * whatever the last fill produced.
 */
package com.zalnonix.fasteight.util;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.StringUtils;
import com.zalnonix.fasteight.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class PickerViewUtils {

    /**
     * Day labels such as "3月5日 今天", in the picker's first column; index i here lines up with index
     * i of the hour and minute lists.
     */
    private static ArrayList<String> mDayList = new ArrayList<>();
    /**
     * For each day, the selectable hours in ascending order, in the second picker column.
     */
    private static ArrayList<ArrayList<Integer>> mHourList = new ArrayList<>();
    /**
     * For each day and each of its hours, the selectable minutes in steps of ten, in the third
     * column.
     */
    private static ArrayList<ArrayList<ArrayList<Integer>>> mMinList = new ArrayList<>();
    /**
     * Number of days asked for on the last fill; it is one more than mDayList's size when today
     * was skipped.
     */
    private static int mLaterDay;

    /**
     * 默认时间选择器
     */
    public static OptionsPickerView showDefaultTimePicker(Context context,
                                                          OptionsPickerView view,
                                                          final OnTimePickerListener listener) {
        //不限制起住时间，默认最近三天
        initLaterTimes(0, 3, 0, 0);
        // Null title and content leave the layout's own texts unchanged.
        return getTimePickerView(context, null, null, null, view, listener);
    }

    /**
     * 可配置的时间选择器，自定义标题，内容，可配置开始时间和结束时间
     */
    public static OptionsPickerView showReservationTimePicker(Context context, String title, String content,
                                                              String tips,
                                                              long fixTimeMill, int days, int startHour,
                                                              int endHour, OptionsPickerView view, final OnTimePickerListener listener) {

        // A fixTimeMill above zero starts the range at that moment instead of now plus thirty
        // minutes; a startHour or endHour of zero means no bound (0 or 24).
        initLaterTimes(fixTimeMill, days, startHour, endHour);
        return getTimePickerView(context, title, content, tips, view, listener);

    }

    @SuppressWarnings("ConstantConditions")
    private static OptionsPickerView getTimePickerView(Context cxt, String title, String content, String tips,
                                                       OptionsPickerView view, final OnTimePickerListener listener) {
        // A new picker is built only for a null view; a passed-in one keeps its old layout, colors
        // and listener and only gets the new lists below.
        if (view == null) {
            OptionsPickerBuilder builder = new OptionsPickerBuilder(cxt, (option1, option2,
                                                                          option3, v) -> {
                // Option indexes are read from the three aligned static lists, so those lists must
                // still hold the data given to setPicker.
                String day = mDayList.get(option1);
                int hour = mHourList.get(option1).get(option2);
                int min = mMinList.get(option1).get(option2).get(option3);
                // Month and day are parsed back out of the label, e.g. "12月31日 星期三" gives month 12
                // and day 31.
                String dayStr = day.split(" ")[0];
                int month = Integer.valueOf(dayStr.split("月")[0]);
                int dayNum = Integer.valueOf(dayStr.split("月")[1].split("日")[0]);
                Calendar c = Calendar.getInstance();
                int year = c.get(Calendar.YEAR);
                // Calendar months are zero-based, hence month - 1. When the current zero-based
                // month is larger than the parsed one, as December (11) against January (1), the
                // date goes into next year.
                c.set(c.get(Calendar.MONTH) > month ? year + 1 : year, month - 1, dayNum, hour, min, 0);
                long mill = c.getTime().getTime();
                // Example: with three days asked for and today skipped, the list has two entries,
                // so picking the first (0) reports 1.
                int dayAnother = option1;
                // 当天已被跳过时，修正为相对今天的天数偏移
                if (mDayList != null && mDayList.size() < mLaterDay) {
                    dayAnother += mLaterDay - mDayList.size();
                }
                listener.onTimeSelected(dayAnother, mill);
            });
            // The close and confirm buttons in this layout only forward their clicks to the
            // listener; they neither dismiss the picker nor read the selection here.
            builder.setLayoutRes(R.layout.layout_custom_main_time, new CustomListener() {

                @Override
                public void customLayout(View v) {
                    FrameLayout close = v.findViewById(R.id.flClose);
                    Button next = v.findViewById(R.id.btnNext);
                    TextView tvTitle = v.findViewById(R.id.tvTitle);
                    TextView tvContent = v.findViewById(R.id.tvContent);
                    if (!StringUtils.isEmpty(title)) {
                        tvTitle.setText(title);
                    }
                    if (!StringUtils.isEmpty(content)) {
                        tvContent.setText(content);
                    }
                    close.setOnClickListener(new PerfectClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v1) {
                            listener.onCancelClick(v1);
                        }
                    });
                    next.setOnClickListener(new PerfectClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v1) {
                            listener.onSureClick(v1);
                        }
                    });
                }
            });
            builder.setTextColorCenter(cxt.getColor(R.color.color_text_main));
            builder.setTextColorOut(cxt.getColor(R.color.color_text_second));
            builder.setDividerColor(cxt.getColor(R.color.color_text_divide));
            builder.setLineSpacingMultiplier(1.8F);
            builder.setContentTextSize(15);
            // With outside taps ignored, the layout's close button is the in-picker way to cancel.
            builder.setOutSideCancelable(false);
            // Unit suffixes for the hour and minute columns; the day column has none.
            builder.setLabels("", "点", "分");
            view = builder.build();
        }
        // A picker that is already showing is dismissed first, then shown again with the freshly
        // set lists.
        if (view.isShowing()) {
            view.dismiss();
        }
        view.setPicker(mDayList, mHourList, mMinList);
        view.show();
        return view;
    }


    /**
     * Refills the lists for the given number of consecutive days from the reference time. Day 0
     * keeps only the hours from the reference hour, or from startHour if that is later, up to
     * endHour. Each later day moves the calendar one day on and lists every hour in the bounds. A
     * count of zero or less leaves all lists empty.
     */
    private static void initLaterTimes(long fixTimeMill, int days, int startHour, int endHour) {
        mDayList.clear();
        mHourList.clear();
        mMinList.clear();
        final Calendar c = Calendar.getInstance();
        if (fixTimeMill > 0) {
            Date date = com.blankj.utilcode.util.TimeUtils.millis2Date(fixTimeMill);
            c.setTime(date);
        } else {
            // Without a fixed time the earliest slot is half an hour from now.
            c.add(Calendar.MINUTE, 30);
        }
        mLaterDay = days;
        for (int i = 0; i < days; i++) {
            ArrayList<Integer> tempHours = new ArrayList<>();
            ArrayList<ArrayList<Integer>> tempMins = new ArrayList<>();

            if (i == 0) {
                int hour = c.get(Calendar.HOUR_OF_DAY);
                int min = c.get(Calendar.MINUTE);
                int standEnd = endHour > 0 ? endHour : 24;
                // If the reference hour is already at or past the end hour, today gets no entry
                // and the calendar is not moved, so the next pass's one-day add makes the first
                // entry tomorrow.
                if (hour >= standEnd) {
                    continue;
                }
                boolean process = false;
                // Before opening hours the day starts at startHour with full minute lists;
                // otherwise the current hour gets a partial list and the loop goes on from the
                // next hour.
                if (startHour > 0 && hour < startHour) {
                    hour = startHour;
                    process = true;
                } else {
                    tempHours.add(hour);
                    ArrayList<Integer> temp = new ArrayList<>();
                    // Minutes round down to their ten-minute block: at 14:37, k is 3 and the list
                    // is 30, 40, 50.
                    int k = min / 10;
                    //最近的时间不能获取min
                    if (tempMins.size() == 0) {
                        for (int j = k; j < 6; j++) {
                            temp.add(j * 10);
                        }
                    }
                    tempMins.add(temp);
                }
                if (!process) {
                    hour += 1;
                }
                // Example: from 14:37 with endHour 18, hours 14 to 17 are listed, 14 with the
                // partial minutes and the rest with 0 to 50.
                while (hour < standEnd) {
                    tempHours.add(hour);
                    ArrayList<Integer> temp = new ArrayList<>();
                    for (int j = 0; j < 6; j++) {
                        temp.add(j * 10);
                    }
                    tempMins.add(temp);
                    hour += 1;
                }
            } else {
                c.add(Calendar.DAY_OF_MONTH, 1);
                // Zero bounds fall back to the whole day, hours 0 to 23.
                int standStart = startHour > 0 ? startHour : 0;
                int standEnd = endHour > 0 ? endHour : 24;
                for (int k = standStart; k < standEnd; k++) {
                    tempHours.add(k);
                    ArrayList<Integer> temp = new ArrayList<>();
                    for (int j = 0; j < 6; j++) {
                        temp.add(j * 10);
                    }
                    tempMins.add(temp);
                }
            }
            // The year and day of year are compared with the real today.
            Calendar toDay = Calendar.getInstance();
            // A label says "今天" only for the real current date; every other day, tomorrow
            // included, gets its weekday name.
            String day;
            if (toDay.get(Calendar.YEAR) == c.get(Calendar.YEAR)
                    && toDay.get(Calendar.DAY_OF_YEAR) == c.get(Calendar.DAY_OF_YEAR)) {
                day = "今天";
            } else {
                day = getWeek(c.get(Calendar.DAY_OF_WEEK));
            }
            // The selection callback splits this format on the space, 月 and 日, so the two must
            // change together.
            mDayList.add(String.format("%1$d月%2$d日 %3$s",
                    c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH), day));
            mHourList.add(tempHours);
            mMinList.add(tempMins);
        }
    }

    /**
     * Maps Calendar.DAY_OF_WEEK values, 1 for Sunday through 7 for Saturday, to Chinese weekday
     * names; any other value returns an empty string.
     */
    public static String getWeek(int Week) {
        String returnWeek = "";
        if (Week == 1) {
            returnWeek = "" + returnWeek + "星期日";
        }
        if (Week == 2) {
            returnWeek = returnWeek + "星期一";
        }
        if (Week == 3) {
            returnWeek = returnWeek + "星期二";
        }
        if (Week == 4) {
            returnWeek = returnWeek + "星期三";
        }
        if (Week == 5) {
            returnWeek = returnWeek + "星期四";
        }
        if (Week == 6) {
            returnWeek = returnWeek + "星期五";
        }
        if (Week == 7) {
            returnWeek = returnWeek + "星期六";
        }
        return returnWeek;
    }

    /**
     * onTimeSelected gets the corrected day index and the chosen time in epoch milliseconds; the
     * other two get the clicked button from the custom layout.
     */
    public interface OnTimePickerListener {
        void onTimeSelected(int pos, long timeStamp);

        void onSureClick(View v);

        void onCancelClick(View v);
    }
}
