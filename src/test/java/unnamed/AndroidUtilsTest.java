/*
 * Checks small Android helpers under Robolectric: random-access reads over a seekable stream,
 * adapter observer forwarding, temporary hardware layers during animations, animator-set and theme
 * helpers, and LongValue text.
 */
package unnamed;

import static org.junit.Assert.*;

import android.animation.*;
import android.content.Context;
import android.database.*;
import android.view.*;
import java.io.ByteArrayInputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AndroidUtilsTest {
    Context context = RuntimeEnvironment.getApplication();
    int seeks;

    @Test
    public void readAt() {
        // ByteArrayInputStream supports mark, so SeekableInputStream uses it without a buffer and
        // every seek lands in this counting reset.
        var source = new StreamMediaDataSource(new SeekableInputStream(
                new ByteArrayInputStream(new byte[] {0, 1, 2, 3, 4, 5, 6, 7, 8, 9}) {
                    public void reset() {
                        seeks++;
                        super.reset();
                    }
                }));
        byte[] b = new byte[4];
        // The first read at 5 must seek; the read at 8 starts where that one stopped, so the count
        // stays 1.
        assertEquals(3, source.readAt(5, b, 0, 3));
        // Only bytes 8 and 9 remain, so 2 of the 4 requested arrive.
        assertEquals(2, source.readAt(8, b, 0, 4)); // sequential
        assertEquals(1, seeks);
        // A negative position, a zero length and the read at 10, where the stream already stands,
        // leave the count alone; only the backward read at 2 seeks again.
        assertEquals(-1, source.readAt(-1, b, 0, 4));
        assertEquals(0, source.readAt(3, b, 0, 0));
        assertEquals(-1, source.readAt(10, b, 0, 4)); // a failed read
        assertEquals(4, source.readAt(2, b, 0, 4));
        assertArrayEquals(new byte[] {2, 3, 4, 5}, b);
        assertEquals(2, seeks);
        // A position past all ten bytes also gives -1 rather than an exception.
        assertEquals(-1, source.readAt(20, b, 0, 4));
    }

    @Test
    public void adapterObserver() {
        int[] calls = new int[2];
        DataAdapter adapter = new DataAdapter() { // the app's adapter
            public int getCount() { return 0; }
            public Object getItem(int i) { return null; }
            public long getItemId(int i) { return i; }
            public View getView(int i, View view, ViewGroup parent) { return view; }
        };
        adapter.registerDataSetObserver(new DataSetObserver() {
            public void onChanged() { calls[0]++; }
            public void onInvalidated() { calls[1]++; }
        });
        DataSetObservable data = new DataSetObservable();
        // The asserts expect a change to mark the adapter's data valid and an invalidation to mark
        // it invalid, each passed once to the adapter's own observer.
        data.registerObserver(new AdapterObserver(adapter));
        data.notifyChanged();
        assertTrue(adapter.dataValid);
        data.notifyInvalidated();
        assertFalse(adapter.dataValid);
        assertArrayEquals(new int[] {1, 1}, calls);
    }

    @Test
    public void hardwareLayer() {
        View plain = new View(context), layered = new View(context);
        // A view that already has a layer type keeps it; only the plain view gets a hardware layer
        // during the animation, and its transition alpha is back at 1 at the end.
        layered.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        plain.setTransitionAlpha(0.5f);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.addListener(new HardwareLayerListener(plain));
        animator.addListener(new HardwareLayerListener(layered));
        animator.start();
        assertEquals(View.LAYER_TYPE_HARDWARE, plain.getLayerType());
        animator.end();
        assertEquals(View.LAYER_TYPE_NONE, plain.getLayerType());
        assertEquals(1f, plain.getTransitionAlpha(), 0f);
        assertEquals(View.LAYER_TYPE_SOFTWARE, layered.getLayerType());
    }

    @Test
    public void animatorSetThemeLongValue() {
        AnimatorSet set = new AnimatorSet();
        set.play(ValueAnimator.ofFloat(0f, 1f).setDuration(100));
        AnimatorSetHelper.INSTANCE.setPlayTime(set, 50);
        assertEquals(50, set.getCurrentPlayTime());
        AnimatorSetHelper.INSTANCE.reverse(set);
        assertTrue(set.isStarted());
        // Expects activityOpenEnterAnimation to resolve in the app theme and textColor to give -1.
        assertNotEquals(-1, ThemeResolver.resolveThemeResourceId(context, android.R.attr.activityOpenEnterAnimation));
        assertEquals(-1, ThemeResolver.resolveThemeResourceId(context, android.R.attr.textColor));
        LongValue value = new LongValue();
        value.value = 42;
        assertEquals("42", value.toString());
    }
}
