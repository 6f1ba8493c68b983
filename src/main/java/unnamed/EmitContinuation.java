/*
 * Saves the suspended state of EmittingCollector.emit and resumes it: invokeSuspend stores the
 * result, sets the sign bit of label to mark a resumption, and calls emit again with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationFrame {
   public int label;

   public Object savedValue;
   public int savedIndex;
   public Object result;
   public final EmittingCollector collector;

   public EmitContinuation(EmittingCollector collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
}
