package com.zalnonix.fasteight.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.zalnonix.fasteight.R;

import java.util.Locale;

/**
 * Button for "get SMS code": startCountDown() disables it and shows the seconds left, then
 * restores its text. With enableCountDown on, a click starts the count-down by itself; screens
 * that first wait for the server turn it off and call startCountDown() once the code is sent.
 * Attributes: cdbt_countDown (ms), cdbt_countDownInterval (ms), cdbt_countDownFormat, cdbt_enableCountDown.
 */
public class CountDownButton extends AppCompatTextView {

    private long countDown = 60_000L;
    private long countDownInterval = 1_000L;
    private String countDownFormat = "%ds后重新获取";
    private boolean enableCountDown = true;

    private CharSequence normalText;
    private CountDownTimer timer;

    public CountDownButton(Context context) {
        this(context, null);
    }

    public CountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CountDownButton);
        countDown = a.getInt(R.styleable.CountDownButton_cdbt_countDown, (int) countDown);
        countDownInterval = a.getInt(R.styleable.CountDownButton_cdbt_countDownInterval, (int) countDownInterval);
        String format = a.getString(R.styleable.CountDownButton_cdbt_countDownFormat);
        if (!TextUtils.isEmpty(format)) countDownFormat = format;
        enableCountDown = a.getBoolean(R.styleable.CountDownButton_cdbt_enableCountDown, true);
        a.recycle();
        if (TextUtils.isEmpty(getText())) setText("获取验证码");
        setClickable(true);
    }

    public boolean isEnableCountDown() {
        return enableCountDown;
    }

    /** Whether a click starts the count-down by itself. */
    public void setEnableCountDown(boolean enableCountDown) {
        this.enableCountDown = enableCountDown;
    }

    public boolean isCountingDown() {
        return timer != null;
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        // The click listener may have switched the automatic start off (it then starts later).
        if (enableCountDown && !isCountingDown()) startCountDown();
        return handled;
    }

    /** Disables the button and counts down; the original text comes back at the end. */
    public void startCountDown() {
        cancelCountDown();
        normalText = getText();
        setEnabled(false);
        timer = new CountDownTimer(countDown, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                setText(String.format(Locale.getDefault(), countDownFormat,
                        (int) Math.ceil(millisUntilFinished / 1000.0)));
            }

            @Override
            public void onFinish() {
                timer = null;
                resetText();
            }
        };
        setText(String.format(Locale.getDefault(), countDownFormat, (int) (countDown / 1000)));
        timer.start();
    }

    private void cancelCountDown() {
        if (timer != null) {
            timer.cancel();
            timer = null;
            resetText();
        }
    }

    private void resetText() {
        if (normalText != null) setText(normalText);
        setEnabled(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelCountDown();
        super.onDetachedFromWindow();
    }
}
