/*
 * Resolves a barrier's position inside the dependency-node graph of a layout solver. apply wires
 * the barrier's start node to one edge of each counted child and makes the barrier's own start and
 * end nodes on that axis depend on it. update later folds the children's resolved values into one
 * position, and applyToWidget copies it onto the widget. update reads the dependency list that
 * apply fills, so apply has to run first, and clear resets start so the wiring can be rebuilt.
 */
package unnamed;

import java.util.ArrayList;

public final class BarrierRun extends WidgetDimension {
    public BarrierRun(LayoutWidget widget) {
        super(widget);
    }

    @Override
    public final void update(DependencyRef dependency) {
        int target;
        // Types 0 and 2 link the children's start edges in apply and take the smallest value.
        // Types 1 and 3 link end edges and take the largest.
        int type = ((BarrierWidget) this.widget).barrierType;
        ArrayList dependencies = this.start.dependencies;
        int size = dependencies.size();
        // -1 marks min as unset, so the first value always replaces it. max starts at 0, so only
        // negative values leave max at 0. With values 10, 30 and 20 the loop gives min 10 and max
        // 30, and with margin 8 type 0 resolves to 18 and type 1 to 38.
        int min = -1;
        int max = 0;
        for (int index = 0; index < size; ++index) {
            int value = ((DependNode) dependencies.get(index)).value;
            if (min == -1 || value < min) {
                min = value;
            }
            if (max < value) {
                max = value;
            }
        }
        // With no dependencies min stays -1, so types 0 and 2 resolve to margin - 1 and types 1
        // and 3 resolve to the bare margin.
        if (type != 0 && type != 2) {
            target = ((BarrierWidget) this.widget).margin + max;
        }
        else {
            target = min + ((BarrierWidget) this.widget).margin;
        }
        this.start.resolve(target);
    }

    @Override
    public final void apply() {
        DependNode node;
        LayoutWidget widget = this.widget;
        if (!(widget instanceof BarrierWidget)) {
            return;
        }
        DependNode start = this.start;
        start.delegated = true;
        ArrayList dependencies = start.dependencies;
        BarrierWidget barrier = (BarrierWidget) widget;
        int type = barrier.barrierType;
        boolean allowsGone = barrier.allowsGone;
        int index = 0;
        // Each case sets a distinct start.type, from 4 to 7, and links in both directions: the
        // child edge lists start as a target, and start lists the child edge as a dependency.
        // Children with visibility 8 are left out unless allowsGone is set. A barrierType outside
        // 0 to 3 matches no case and links nothing.
        switch (type) {
            case 0: {
                start.type = 4;
                while (index < barrier.widgetCount) {
                    LayoutWidget child = barrier.widgets[index];
                    if (allowsGone || child.visibility != 8) {
                        node = child.horizontalRun.start;
                        node.targets.add(start);
                        dependencies.add(node);
                    }
                    ++index;
                }
                // The barrier's own start and end on the same axis become targets of start, so
                // they are notified once the barrier position resolves.
                this.addTarget(this.widget.horizontalRun.start);
                addTarget(widget.horizontalRun.end);
                return;
            }
            case 1: {
                start.type = 5;
                while (index < barrier.widgetCount) {
                    LayoutWidget child = barrier.widgets[index];
                    if (allowsGone || child.visibility != 8) {
                        node = child.horizontalRun.end;
                        node.targets.add(start);
                        dependencies.add(node);
                    }
                    ++index;
                }
                addTarget(widget.horizontalRun.start);
                addTarget(widget.horizontalRun.end);
                return;
            }
            case 2: {
                start.type = 6;
                while (index < barrier.widgetCount) {
                    LayoutWidget child = barrier.widgets[index];
                    if (allowsGone || child.visibility != 8) {
                        node = child.verticalRun.start;
                        node.targets.add(start);
                        dependencies.add(node);
                    }
                    ++index;
                }
                addTarget(widget.verticalRun.start);
                addTarget(widget.verticalRun.end);
                return;
            }
            case 3: {
                start.type = 7;
                while (index < barrier.widgetCount) {
                    LayoutWidget child = barrier.widgets[index];
                    if (allowsGone || child.visibility != 8) {
                        node = child.verticalRun.end;
                        node.targets.add(start);
                        dependencies.add(node);
                    }
                    ++index;
                }
                addTarget(widget.verticalRun.start);
                addTarget(widget.verticalRun.end);
            }
        }
    }

    @Override
    public final void applyToWidget() {
        LayoutWidget widget = this.widget;
        if (!(widget instanceof BarrierWidget)) {
            return;
        }
        int type = ((BarrierWidget) widget).barrierType;
        DependNode start = this.start;
        // Types 0 and 1 wire horizontal edges, so their value goes to posX. Every other type
        // writes posY.
        if (type == 0 || type == 1) {
            widget.posX = start.value;
            return;
        }
        widget.posY = start.value;
    }

    @Override
    public final void clear() {
        this.group = null;
        this.start.clear();
    }

    /**
     * Records the link on both sides: node knows it depends on start, and start knows to notify
     * node.
     */
    public final void addTarget(DependNode node) {
        DependNode start = this.start;
        start.targets.add(node);
        node.dependencies.add(start);
    }

    @Override
    public final boolean supportsWrap() {
        return false;
    }
}
