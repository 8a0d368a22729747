/*
 * Holds fixed configuration and reuses one PendingMutationDao across refreshNode calls. A new node
 * is made only when none exists yet, the key differs from the last one, or the current node
 * reports needsRebuild(). Each new node is built from the environment, the source resolved for the
 * key, the shared items list, the policy and the handler.
 */
package unnamed;

import java.util.List;

public final class BoundedRequestCache 
{
  public final Selection environment;
  public final NodeSource source;
  public final int maxItems;
  public final int minItems;
  public final boolean enabled;
  public final int step;
  public final DrawContext policy;
  public final EventHandler handler;
  public final List items;
  public NodeKey lastKey;
  public PendingMutationDao currentNode;

  public BoundedRequestCache(
      Selection environment,
      NodeSource source,
      boolean enabled,
      DrawContext policy,
      EventHandler handler) {
    this.environment = environment;
    this.source = source;
    this.maxItems = Integer.MAX_VALUE;
    this.minItems = 1;
    this.enabled = enabled;
    this.step = 1;
    this.policy = policy;
    this.handler = handler;
    this.items = sb1.a;
  }

  public final void refreshNode(NodeKey key) 
  {
    PendingMutationDao node = this.currentNode;
    // rebuild when there is no node yet, the key changed or the node asks for it
    if (node == null || key != this.lastKey || node.needsRebuild()) 
    {
      // The key is compared by reference with !=, so an equal but distinct key object still causes
      // a rebuild.
      this.lastKey = key;
      NodeSource nodeSource = BaseViewModel.resolveSource(this.source, key);
      node = new PendingMutationDao(
          this.environment,
          nodeSource,
          this.items,
          this.policy,
          this.handler);
    }
    this.currentNode = node;
  }
}
