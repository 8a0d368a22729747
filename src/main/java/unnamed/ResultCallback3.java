/*
 * A callback contract with three operations: accept a result, clear, and obtain a value for a
 * ScopeUpdateScope.
 */
package unnamed;

public interface ResultCallback3 {
   void accept(Object result);
   void clear();

   ObtainedValue obtain(ScopeUpdateScope scope, Object value);
}
