/* Feeds a value to each downstream suspend function in turn; resumable via EmitContinuation. */
package unnamed;

import static kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class EmittingCollector {
    public final List downstream;

    public EmittingCollector(List downstream) {
        this.downstream = downstream;
    }

    public Object emit(Object value, Continuation completion) {
        EmitContinuation frame;
        int index = 0;
        // Resume path: a frame from this collector with the sign bit of its label set is being
        // re-entered after a suspension, so the saved value and index are restored instead of
        // starting over.
        if (completion instanceof EmitContinuation c && c.collector == this && c.label < 0) {
            (frame = c).label &= Integer.MAX_VALUE;
            // Rethrows any failure the suspended downstream function resumed with.
            kotlin.ResultKt.throwOnFailure(c.result);
            value = c.savedValue;
            index = c.savedIndex;
        } else {
            frame = new EmitContinuation(this, completion);
        }
        // index already points past the function that suspended. With three functions, if the
        // second suspends, savedIndex is 2, and resuming continues with the third.
        while (index < downstream.size()) {
            if (((Function2) downstream.get(index++)).invoke(value, frame) == getCOROUTINE_SUSPENDED()) {
                frame.savedValue = value;
                frame.savedIndex = index;
                return getCOROUTINE_SUSPENDED();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
