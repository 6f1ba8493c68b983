// Stand-in for Flutter (a host program): the Dart side of the channels.
package io.flutter.plugin.common;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Unlike Flutter's interface, this stub runs handlers synchronously and keeps only an error's
 * code.
 */
public final class BinaryMessenger implements MethodChannel.Result {
    public final HashMap handlers = new HashMap();
    public final ArrayList sent = new ArrayList();
    private Object[] result;

    public Object[] call(String channel, String method, Object arguments) {
        ((MethodChannel.MethodCallHandler) handlers.get(channel)).onMethodCall(new MethodCall(method, arguments), this);
        return result;
    }

    public void success(Object value) {
        result = new Object[]{"success", value};
    }

    public void error(String code, String message, Object details) {
        result = new Object[]{"error", code};
    }

    public void notImplemented() {
        result = new Object[]{"notImplemented", null};
    }
}
