/*
 * Runs ViewProgressManager.noOp, which does nothing; the int constructor ignores its argument.
 */
package app.progress3;

public final class EmptyRunnable implements Runnable {

   public EmptyRunnable() {
      super();
   }

   @Override
   public final void run() {
      ViewProgressManager.noOp();
   }

   public EmptyRunnable(int unused) {
   }
}
