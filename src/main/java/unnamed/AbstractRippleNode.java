/*
 * Base for a draw node that shows ripples for interactions from an interaction source. lw3
 * interactions go to the subclass through addRipple, and mw3 and kw3 interactions remove the
 * ripple of the lw3 they carry. The size callback t stores the size, works out the radius, replays
 * every interaction held in pendingInteractions and then empties it. h draws the content, then the
 * optional state layer, then the subclass ripples.
 */
package unnamed;

public abstract class AbstractRippleNode extends iw2 implements jj0, h81, bd2 {
    public final u52 interactionSource;
    public final boolean bounded;
    public final float radiusDp;
    public final uy0 color;
    public final vy0 alphaProvider;
    public mb0 ripple;
    public final e03 pendingInteractions;
    public boolean initialized;
    public long lastSize = 0;
    public float radius;

    public AbstractRippleNode(u52 interactionSource, boolean bounded, float radiusDp, uy0 color, vy0 alphaProvider) {
        this.interactionSource = interactionSource;
        this.bounded = bounded;
        this.radiusDp = radiusDp;
        this.color = color;
        this.alphaProvider = alphaProvider;
        this.pendingInteractions = new e03();
    }

    public final void handleInteraction(nw3 interaction) {
        if (interaction instanceof lw3) {
            // Uses the size and radius from the most recent t call; both are still 0 before t has
            // run.
            addRipple((lw3) interaction, this.lastSize, this.radius);
        } else if (interaction instanceof mw3) {
            removeRipple(((mw3) interaction).a);
        } else if (interaction instanceof kw3) {
            removeRipple(((kw3) interaction).a);
        }
    }

    public abstract void addRipple(lw3 interaction, long size, float radius);

    @Override
    public final boolean G0() {
        return false;
    }

    @Override
    public final void J0() {
        f40.c(this.F0(), null, null, new SuspendTask(29, null, this), 3);
    }

    @Override
    public final void t(long j) {
        this.initialized = true;
        fz0 density = yz5.O(this).I;
        this.lastSize = ev5.F(j);
        float f = this.radiusDp;
        // A NaN radiusDp selects a default radius from density, bounded and the size; any other
        // value is converted from dp through density.
        this.radius = Float.isNaN(f) ? yz5.y(density, this.bounded, this.lastSize) : density.h0(f);
        e03 pending = this.pendingInteractions;
        Object[] items = pending.a;
        int size = pending.b;
        for (int i = 0; i < size; i++) {
            handleInteraction((nw3) items[i]);
        }
        pending.c();
    }

    @Override
    public final void h(xd2 scope) {
        // Called before the state layer and ripples, so they are drawn over it.
        scope.a();
        mb0 stateLayer = this.ripple;
        if (stateLayer != null) {
            stateLayer.b(scope, this.radius, this.color.a());
        }
        drawRipple(scope);
    }

    public abstract void drawRipple(xd2 scope);

    public abstract void removeRipple(lw3 interaction);
}
