/*
 * Single callback that runs composition work against the given ComposableLambdas.
 */
package unnamed;

public interface ComposeBlock {

  void compose(ComposableLambdas composer);
}
