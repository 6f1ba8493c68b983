/*
 * Starts MainActivity under Robolectric and sends method calls on the "qrtoolkit/native" channel
 * through the engine's DartExecutor. Each reply is a two-element array of outcome and payload. The
 * tests cover contact insertion, starting Wi-Fi settings, scan feedback and unknown methods, and
 * end with direct checks of CallbackAdapter callbacks.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;

import com.jacques.qrtoolkit.MainActivity;

import io.flutter.embedding.android.KeyboardManager;
import io.flutter.plugin.common.BinaryMessenger;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToneGenerator;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * setup() runs onCreate, which builds the engine and calls configureFlutterEngine, so
     * getFlutterEngine is non-null when the next field reads it.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final BinaryMessenger dart = activity.getFlutterEngine().getDartExecutor();

    /**
     * Returns [outcome, payload], for example ["success", null] or ["error", "NO_ACTIVITY"].
     */
    private Object[] call(String method, Object arguments) {
        return dart.call("qrtoolkit/native", method, arguments);
    }

    @Test
    public void addContactStartsInsertIntent() {
        // The Dart-side key organization arrives as the intent extra company, while the other keys
        // keep their names.
        assertArrayEquals(new Object[]{"success", null}, call("addContact",
                Map.of("name", "Ann", "phone", "555", "email", "a@b.c", "organization", "Acme")));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.intent.action.INSERT", intent.getAction());
        assertEquals("vnd.android.cursor.dir/raw_contact", intent.getType());
        assertEquals("Ann", intent.getStringExtra("name"));
        assertEquals("555", intent.getStringExtra("phone"));
        assertEquals("a@b.c", intent.getStringExtra("email"));
        assertEquals("Acme", intent.getStringExtra("company"));
    }

    @Test
    public void addContactWithoutActivityFails() {
        // With checkActivities on, starting an intent that no activity resolves throws
        // ActivityNotFoundException, which the handler turns into the NO_ACTIVITY error reply.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertArrayEquals(new Object[]{"error", "NO_ACTIVITY"}, call("addContact", Map.of("name", "Ann")));
    }

    @Test
    public void openWifiSettingsStartsSettings() {
        assertArrayEquals(new Object[]{"success", null}, call("openWifiSettings", null));
        assertEquals("android.settings.WIFI_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void scanFeedbackVibratesAndBeeps() {
        assertArrayEquals(new Object[]{"success", null}, call("scanFeedback", Map.of("haptic", true, "sound", true)));
        // The haptic flag gives a 40 ms vibration, and the sound flag plays tone type 24 for 120
        // ms.
        assertEquals(40, shadowOf(activity.getSystemService(Vibrator.class)).getMilliseconds());
        ShadowToneGenerator.Tone tone = ShadowToneGenerator.getPlayedTones().get(0);
        assertEquals(24, tone.type());
        assertEquals(120, tone.duration().toMillis());
        // A second sound request reuses the ToneGenerator kept in the field instead of making a
        // new one.
        Object first = activity.toneGenerator;
        call("scanFeedback", Map.of("sound", true));
        assertSame(first, activity.toneGenerator);
    }

    @Test
    public void otherMethodIsNotImplemented() {
        // Any method name without a handler, here shareText, replies notImplemented.
        assertArrayEquals(new Object[]{"notImplemented", null}, call("shareText", null));
    }

    @Test
    public void flutterCallbacks() {
        boolean[] handled = new boolean[1];
        KeyboardManager.Responder.OnKeyEventHandledCallback keyCallback = flag -> handled[0] = flag;
        // A CallbackAdapter wrapping another one, which wraps the key callback, passes the reply's
        // handled flag through; a null reply gives false.
        CallbackAdapter replyHandler = new CallbackAdapter(new CallbackAdapter(keyCallback, 0), 0);
        replyHandler.reply(Map.of("handled", true));
        assertTrue(handled[0]);
        replyHandler.reply(null);
        assertFalse(handled[0]);
        // Built with a class array, the adapter's run is true for a view of a listed class
        // (TextView) and false for a plain View.
        CallbackAdapter visitor = new CallbackAdapter(new Class[]{TextView.class}, 0);
        assertTrue(visitor.run(new TextView(activity)));
        assertFalse(visitor.run(new View(activity)));
    }
}
