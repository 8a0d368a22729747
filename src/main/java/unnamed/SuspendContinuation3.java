package unnamed;

public final class SuspendContinuation3 extends wn0 {
    public String name;

    public Object result;

    public int label;

    public final AutoMediaBrowser owner;

    public SuspendContinuation3(AutoMediaBrowser autoMediaBrowser, wn0 continuation) {
        this.owner = autoMediaBrowser;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this frame as resumed, so the suspend function reuses it
        // instead of wrapping it again.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadNewReleases(this);
    }
}
