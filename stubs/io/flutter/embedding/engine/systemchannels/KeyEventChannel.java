// Stand-in for Flutter (a host program): Dart's reply to a key event.
package io.flutter.embedding.engine.systemchannels;

import java.util.Map;

public final class KeyEventChannel {
    public interface EventResponseHandler {
        void onFrameworkResponse(boolean handled);
    }

    public static void handleReply(EventResponseHandler handler, Object reply) {
        handler.onFrameworkResponse(reply instanceof Map && Boolean.TRUE.equals(((Map) reply).get("handled")));
    }
}
