/*
 * Wraps a ViewHolder by passing it straight to BaseHolder.
 */
package unnamed;

public final class DefaultViewHolder extends BaseHolder {
   public DefaultViewHolder(ViewHolder holder) {
      super(holder);
   }
}
