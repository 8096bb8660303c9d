package com.example.jingw.jingweirecyle.activity;

import com.journeyapps.barcodescanner.CaptureActivity;

/**
 * The app's scan screen: zxing-android-embedded's capture activity, opened through
 * IntentIntegrator.setCaptureActivity.
 */
public class CustomCaptureActivity extends CaptureActivity {
}
