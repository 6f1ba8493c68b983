/* The app's start: serves the app's method channel and the scanner's. */
package com.jacques.qrtoolkit;

import android.media.ToneGenerator;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodChannel;

import unnamed.CallbackAdapter;
import unnamed.ScannerHandler;

/**
 * Both channels are set up in configureFlutterEngine, which runs before the Dart entrypoint
 * starts, so Dart can call either channel from its first frame.
 */
public final class MainActivity extends FlutterActivity {
    public ToneGenerator toneGenerator;

    @Override
    public void configureFlutterEngine(FlutterEngine engine) {
        new MethodChannel(engine.getDartExecutor(), "qrtoolkit/native").setMethodCallHandler(new CallbackAdapter(this, 0));
        // The ScannerHandler instance is not kept in a field, so this activity holds no reference
        // to it.
        new ScannerHandler(engine.getDartExecutor());
    }
}
