/*
 * Activity that, once created, calls the base onCreate and then shows the activity_test layout,
 * doing nothing else.
 */
package com.zalnonix.fasteight.app;

import android.app.Activity;
import android.os.Bundle;

import com.zalnonix.fasteight.R;

public class TestActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
    }
}
