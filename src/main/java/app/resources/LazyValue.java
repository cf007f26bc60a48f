/*
 * Computes a value once on first get, under a lock on this instance; a null result is recomputed
 * on every call.
 */
package app.resources;

public abstract class LazyValue<T> {
   private T value;

   public final T get() {
      if(this.value == null) {
         synchronized(this) {
            if(this.value == null) {
               this.value = this.create();
            }
         }
      }

      return this.value;
   }

   protected abstract T create();
}
