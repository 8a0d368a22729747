/*
 * Groups a lock object, a list of pending tasks and a scheduled flag, which start empty and false.
 */
package unnamed;

import java.util.ArrayList;

public final class PendingDrawTasks {
  public final Object lock;
  public final ArrayList pendingTasks;

  public boolean scheduled;

  public PendingDrawTasks(DrawSyncExecutor executor, DrawSyncOwner owner) {
    lock = new Object();
    pendingTasks = new ArrayList();
  }
}
