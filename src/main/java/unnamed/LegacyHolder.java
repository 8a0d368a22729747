/*
 * Deprecated marker interface that adds nothing to BaseContract.
 */
package unnamed;

@Deprecated
public interface LegacyHolder extends BaseContract
{
}
