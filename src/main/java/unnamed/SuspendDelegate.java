/*
 * Resume frame for PlayerManager.refreshTrackState. invokeSuspend saves the resumed value in
 * result, sets the sign bit of label, and calls refreshTrackState again with null, false and this
 * object.
 */
package unnamed;

public final class SuspendDelegate extends Continuation2 {
    public String name;
    public boolean flag;
    public Object result;
    public int label;
    public final PlayerManager owner;

    public SuspendDelegate(PlayerManager playerManager, Continuation2 continuation) {
        super(continuation);
        this.owner = playerManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshTrackState(null, false, this);
    }
}
