/*
 * Layout run for one widget on one axis. It owns start and end position nodes and a dimension
 * node, links them to nodes of other widgets, and works out the widget's size and placement.
 * connect and connectWithRun record each link on both nodes, and getTargetAnchor and getAnchorFor
 * map an anchor to the node it is tied to. resolveDimension waits until both target nodes carry a
 * value, sets the size by the match-constraint rule, then places start and end by the widget's
 * bias. Subclasses supply the solve, run-building and reset steps.
 */
package unnamed;

public abstract class WidgetDimension implements kz0
{
    public int dimensionType;
    public pb4 run;
    public int matchConstraint;
    /**
     * Node holding this run's size; getResolvedValue and resolveDimension read its g only once its
     * j flag is set.
     */
    public final q11 dimension;
    public int resolutionType;
    public boolean wrapContent;
    public final oz0 start;
    public final oz0 end;
    public int state;
    public xl0 widget;
    
    public WidgetDimension(final xl0 widget) {
        this.dimension = new q11(this);
        this.resolutionType = 0x0;
        this.wrapContent = false;
        this.start = new oz0(this);
        this.end = new oz0(this);
        this.state = 0x1;
        this.widget = widget;
    }
    
    /**
     * Records the link on both nodes so each can reach the other; the offset n overwrites any
     * earlier value in oz0.f.
     */
    public static void connect(final oz0 oz0, final oz0 oz2, final int n) {
        oz0.l.add(oz2);
        oz0.f = n;
        oz2.k.add(oz0);
    }
    
    /**
     * Maps the anchor's target bl0.d to a node of its widget. Kinds 1 and 3 from qf1.x give the d
     * run's start and end, kinds 2 and 4 give the e run's, and kind 5 gives the e run's k node. No
     * target, or any other kind, gives null.
     */
    public static oz0 getTargetAnchor(final bl0 bl0) {
        final bl0 d = bl0.d;
        if (d == null) {
            return null;
        }
        final xl0 b = d.b;
        final WidgetDimension d2 = b.d;
        final hi5 e = b.e;
        switch (qf1.x(d.c)) {
            case 1: {
                return d2.start;
            }
            case 3: {
                return d2.end;
            }
            case 2: {
                return e.start;
            }
            case 4: {
                return e.end;
            }
            case 5: {
                return e.k;
            }
            default: {
                return null;
            }
        }
    }
    
    /**
     * Like getTargetAnchor but confined to one run, picked by n (0 takes the d run, anything else
     * the e run): kinds 1 and 2 give its start, and kinds 3 and 4 its end.
     */
    public static oz0 getAnchorFor(final bl0 bl0, final int n) {
        final bl0 d = bl0.d;
        if (d == null) {
            return null;
        }
        final xl0 b = d.b;
        WidgetDimension widgetDimension;
        if (n == 0) {
            widgetDimension = b.d;
        }
        else {
            widgetDimension = b.e;
        }
        switch (qf1.x(d.c)) {
            case 3:
            case 4: {
                return widgetDimension.end;
            }
            case 1:
            case 2: {
                return widgetDimension.start;
            }
            default: {
                return null;
            }
        }
    }
    
    /**
     * Links oz0 to three nodes instead of one: the target oz2, this run's dimension node and q11.
     * Both oz2 and q11 record oz0 in their k lists, and n and q11 are kept on oz0.
     */
    public final void connectWithRun(final oz0 oz0, final oz0 oz2, final int n, final q11 q11) {
        oz0.l.add(oz2);
        oz0.l.add(this.dimension);
        oz0.h = n;
        oz0.i = q11;
        oz2.k.add(oz0);
        q11.k.add(oz0);
    }
    
    /**
     * Bounds a size on axis n2, where 0 uses the widget's m and n fields and any other value its p
     * and q. The size is first raised to the minimum, then a positive maximum replaces that with
     * the smaller of maximum and size. With minimum 0 and maximum 100, 150 gives 100; with minimum
     * 80 and no maximum, 50 gives 80.
     */
    public final int clampDimension(final int n, final int n2) {
        final xl0 widget = this.widget;
        if (n2 == 0) {
            final int n3 = widget.n;
            int max = Math.max(widget.m, n);
            if (n3 > 0) {
                max = Math.min(n3, n);
            }
            if (max != n) {
                return max;
            }
        }
        else {
            final int n4 = widget.q;
            int max2 = Math.max(widget.p, n);
            if (n4 > 0) {
                max2 = Math.min(n4, n);
            }
            if (max2 != n) {
                return max2;
            }
        }
        return n;
    }
    
    /**
     * Returns 0 until the dimension node has its j flag set.
     */
    public long getResolvedValue() {
        final oz0 dimension = this.dimension;
        if (dimension.j) {
            return dimension.g;
        }
        return 0L;
    }
    
    /**
     * Does nothing until both target nodes have their j flag set. The space runs from the start
     * target plus the first anchor's c() to the end target minus the second anchor's c().
     */
    public final void resolveDimension(final bl0 bl0, final bl0 bl2, final int n) {
        final oz0 targetAnchor = getTargetAnchor(bl0);
        final oz0 targetAnchor2 = getTargetAnchor(bl2);
        if (!targetAnchor.j || !targetAnchor2.j) {
            return;
        }
        // Targets at 0 and 300 with c() values 10 and 20 give startPos 10, endPos 280 and distance
        // 270.
        int startPos = bl0.c() + targetAnchor.g;
        int endPos = targetAnchor2.g - bl2.c();
        final int distance = endPos - startPos;
        final q11 dimension = this.dimension;
        // A size is computed here only in match-constraint mode 3 and only while none is set yet;
        // dimensionType picks the rule.
        if (!dimension.j && this.matchConstraint == 0x3) {
            switch (this.dimensionType) {
                case 0: {
                    // Fill the space, bounded by clampDimension.
                    dimension.d(this.clampDimension(distance, n));
                    break;
                }
                case 1: {
                    // The bounded value from dimension.m, but never more than the space.
                    dimension.d(Math.min(this.clampDimension(dimension.m, n), distance));
                    break;
                }
                case 2: {
                    final xl0 widget = this.widget;
                    final xl0 parent = widget.I;
                    if (parent == null) {
                        break;
                    }
                    // Share of the parent's size on this axis, skipped without a parent or while
                    // the parent's size is unset. A parent of 400 and 0.25 give 100, since 100.5
                    // is truncated.
                    final oz0 parentDimension = (n == 0 ? parent.d : parent.e).dimension;
                    if (!parentDimension.j) {
                        break;
                    }
                    final float percent = n == 0 ? widget.o : widget.r;
                    dimension.d(this.clampDimension((int)(parentDimension.g * percent + 0.5f), n));
                    break;
                }
                case 3: {
                    final xl0 widget2 = this.widget;
                    final WidgetDimension d = widget2.d;
                    final WidgetDimension e = widget2.e;
                    // If both axes use the ratio rule, neither can be derived from the other, so
                    // this axis stays unset.
                    if (d.matchConstraint == 3 && d.dimensionType == 3 && e.matchConstraint == 3 && e.dimensionType == 3) {
                        break;
                    }
                    final oz0 other = ((n == 0) ? e : d).dimension;
                    if (!other.j) {
                        break;
                    }
                    final float ratio = widget2.L;
                    final int g3 = other.g;
                    // With ratio 2 and the other axis at 100, axis 0 gets 200 and axis 1 gets 50.
                    dimension.d(n == 1 ? (int)(g3 / ratio + 0.5f) : (int)(ratio * g3 + 0.5f));
                    break;
                }
            }
        }
        if (!dimension.j) {
            return;
        }
        final int size = dimension.g;
        final oz0 end = this.end;
        final oz0 start = this.start;
        // A size equal to the space puts start and end exactly on the two positions.
        if (size == distance) {
            start.d(startPos);
            end.d(endPos);
            return;
        }
        final xl0 widget3 = this.widget;
        float bias = n == 0 ? widget3.S : widget3.T;
        // When both anchors point at the same node, the widget is centred on it with bias 0.5 and
        // the c() offsets are ignored.
        if (targetAnchor == targetAnchor2) {
            startPos = targetAnchor.g;
            endPos = targetAnchor2.g;
            bias = 0.5f;
        }
        // Free space is split by bias with +0.5 rounding: positions 0 and 300, size 100 and bias
        // 0.5 give start 100 and end 200.
        start.d((int)((endPos - startPos - size) * bias + (startPos + 0.5f)));
        end.d(start.g + dimension.g);
    }
    
    public abstract void computeSolve();
    
    public abstract void computeRuns();
    
    public abstract void resetSolverVariables();
    
    public abstract boolean isResolved();
}
