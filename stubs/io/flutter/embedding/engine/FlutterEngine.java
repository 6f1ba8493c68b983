// Stand-in for Flutter (a host program): the engine.
package io.flutter.embedding.engine;

import io.flutter.plugin.common.BinaryMessenger;

public final class FlutterEngine {
    private final BinaryMessenger messenger = new BinaryMessenger();

    public BinaryMessenger getDartExecutor() {
        return messenger;
    }
}
