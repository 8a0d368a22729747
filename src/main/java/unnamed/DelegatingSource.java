/*
 * SourceProvider that only stores the SourceDelegate it is given and adds no behaviour.
 */
package unnamed;

public final class DelegatingSource implements SourceProvider {
   public final SourceDelegate delegate;

   public DelegatingSource(SourceDelegate delegate) {
      super();
      this.delegate = delegate;
   }
}
