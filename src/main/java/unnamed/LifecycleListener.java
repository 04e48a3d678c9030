/*
 * Base listener: subclasses must handle onEvent, while the start, stop, pause, resume and destroy
 * hooks do nothing unless overridden.
 */
package unnamed;

public abstract class LifecycleListener {
   public abstract void onEvent(SessionEvent event);

   public void onStart() {
   }

   public void onStop() {
   }

   public void onPause() {
   }

   public void onResume() {
   }

   public void onDestroy() {
   }
}
