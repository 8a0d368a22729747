/*
 * Fixed-capacity stack of reusable objects: acquire pops the most recently released object or
 * returns null when empty, and the release methods push an object only while there is room. The
 * int constructor fixes the capacity and rejects zero or less. The no-argument one uses 256 slots
 * and a second acquire path.
 */
package unnamed;

public class ObjectPool {
   public int size;
   public final int mode;
   public final Object[] pool;

   public ObjectPool(int maxPoolSize) {
      this.mode = 0;
      if (maxPoolSize <= 0) {
         CoroutineErrors.reportInvalidArgument("The max pool size must be > 0");
         // Capacity must be at least 1. For example, 0 is reported as an invalid argument and no
         // array is created.
         throw null;
      }
      this.pool = new Object[maxPoolSize];
   }

   public Object acquire() {
      int mode = this.mode;
      Object[] pool = this.pool;
      Object instance = null;
      int lastIndex;
      switch (mode) {
         case 0:
            lastIndex = this.size;
            if (lastIndex > 0) {
               instance = pool[lastIndex - 1];
               // In mode 0 a stored slot is expected to be non-null, and getClass fails fast if it
               // is not.
               instance.getClass();
               // Clearing the popped slot drops the pool's reference so the object is owned only
               // by the caller.
               pool[lastIndex - 1] = null;
               this.size = lastIndex - 1;
            }

            return instance;
         default:
            if (this.size > 0) {
               lastIndex = this.size - 1;
               instance = pool[lastIndex];
               pool[lastIndex] = null;
               this.size = lastIndex;
            }

            return instance;
      }
   }

   public boolean release(ListStateBase instance) {
      int size = this.size;
      Object[] pool = this.pool;
      // When full, the object is not stored and false tells the caller to discard it. For example,
      // capacity 2 holding two objects rejects a third.
      if (size < pool.length) {
         pool[size] = instance;
         this.size = size + 1;
         return true;
      } else {
         return false;
      }
   }

   public boolean releaseWithCheck(Object instance) {
      int size = this.size;

      for(int i = 0; i < size; ++i) {
         // Identity, not equals, detects a double release. This linear scan makes each checked
         // release cost O(size).
         if (this.pool[i] == instance) {
            CoroutineErrors.reportInvalidState("Already in the pool!");
            return false;
         }
      }

      size = this.size;
      Object[] pool = this.pool;
      if (size < pool.length) {
         pool[size] = instance;
         this.size = size + 1;
         return true;
      } else {
         return false;
      }
   }

   /**
    * Mode 1 skips the non-null check in acquire.
    */
   public ObjectPool() {
      this.mode = 1;
      this.pool = new Object[256];
   }
}
