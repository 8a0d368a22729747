/*
 * A guideline widget with a single anchor. Orientation 0 uses the top anchor and is placed by
 * posY, and orientation 1 uses the left anchor and is placed by posX. addToSystem ties that anchor
 * to the parent's anchors by a begin offset, an end offset or a percent. updateFromSystem reads
 * the solved value back and stretches the guide across the parent with zero thickness.
 */
package unnamed;

import java.util.ArrayList;

public final class LayoutGuide extends LayoutWidget {
    /**
     * -1 marks each placement as unset. addToSystem checks guideBegin, then guideEnd, then
     * guidePercent, and only the first one set takes effect.
     */
    public float guidePercent = -1.0F;
    public int guideBegin = -1;
    public int guideEnd = -1;
    public WidgetAnchor anchor = topAnchor;
    public int orientation;

    public LayoutGuide() {
        this.orientation = 0;
        // The guide keeps only its one anchor, and every listAnchors slot points at that same
        // object.
        this.anchors.clear();
        this.anchors.add(this.anchor);
        WidgetAnchor[] slots = this.listAnchors;
        int length = slots.length;
        for (int index = 0; index < length; ++index) {
            slots[index] = this.anchor;
        }
    }

    @Override
    public final void updateFromSystem(ConstraintSystem system) {
        if (this.parent == null) {
            return;
        }
        WidgetAnchor anchor = this.anchor;
        system.getClass();
        int value = ConstraintSystem.valueOf(anchor);
        if (this.orientation == 1) {
            this.posX = value;
            this.posY = 0;
            this.setHeight(this.parent.getHeight());
            this.setWidth(0);
            return;
        }
        this.posX = 0;
        this.posY = value;
        this.setWidth(this.parent.getWidth());
        this.setHeight(0);
    }

    public final void setOrientation(int orientation) {
        // Passing the current orientation changes nothing. Otherwise the anchor resets to
        // topAnchor and is replaced by leftAnchor only for orientation 1.
        if (this.orientation != orientation) {
            this.orientation = orientation;
            ArrayList list = this.anchors;
            list.clear();
            WidgetAnchor current = this.topAnchor;
            this.anchor = current;
            if (this.orientation == 1) {
                current = this.leftAnchor;
                this.anchor = current;
            }
            list.add(current);
            WidgetAnchor[] slots = this.listAnchors;
            int length = slots.length;
            for (int index = 0; index < length; ++index) {
                slots[index] = this.anchor;
            }
        }
    }

    @Override
    public final void addToSystem(ConstraintSystem system) {
        LayoutWidget parent = this.parent;
        if (parent == null) {
            return;
        }
        // Anchors 2 and 4, checked against dimensionBehaviors[0], serve orientation 1. Orientation
        // 0 switches to anchors 3 and 5 and to dimensionBehaviors[1].
        WidgetAnchor begin = parent.getAnchor(2);
        WidgetAnchor end = parent.getAnchor(4);
        // True when the parent wraps its content along the guide's axis.
        boolean parentWraps = this.parent != null && this.parent.dimensionBehaviors[0] == 2;
        if (this.orientation == 0) {
            begin = parent.getAnchor(3);
            end = parent.getAnchor(5);
            parentWraps = this.parent != null && this.parent.dimensionBehaviors[1] == 2;
        }
        if (this.guideBegin != -1) {
            SolverVar guide = system.variableFor(this.anchor);
            // The guide sits exactly guideBegin past the parent's begin anchor, so guideBegin 40
            // puts it 40 units in. A wrapping parent also keeps its end at or beyond the guide.
            system.addEquality(guide, system.variableFor(begin), this.guideBegin, 8);
            if (parentWraps) {
                system.addGreaterThan(system.variableFor(end), guide, 0, 5);
                return;
            }
        } else if (this.guideEnd != -1) {
            SolverVar guide = system.variableFor(this.anchor);
            SolverVar endVariable = system.variableFor(end);
            // The offset is negated, so guideEnd 16 with the parent end at 400 puts the guide at
            // 384. A wrapping parent also keeps the guide between its begin and end.
            system.addEquality(guide, endVariable, -this.guideEnd, 8);
            if (parentWraps) {
                system.addGreaterThan(guide, system.variableFor(begin), 0, 5);
                system.addGreaterThan(endVariable, guide, 0, 5);
                return;
            }
        } else if (this.guidePercent != -1.0F) {
            SolverVar guide = system.variableFor(this.anchor);
            SolverVar endVariable = system.variableFor(end);
            float percent = this.guidePercent;
            // The row weights the guide by -1 and the parent end by percent, and the begin anchor
            // does not appear in it.
            SolverRow row = system.createRow();
            row.terms.put(guide, -1.0F);
            row.terms.put(endVariable, percent);
            system.addConstraint(row);
        }
    }

    @Override
    public final boolean allowsBarrier() {
        return true;
    }

    @Override
    public final WidgetAnchor getAnchor(int type) {
        // Only the guide's own anchor is returned: ordinals 1 and 3 for orientation 1, and 2 and 4
        // for orientation 0. Ordinals 0 and 5 to 8 return null, and an ordinal on the other axis
        // throws an AssertionError naming type.
        int ordinal = Errors.ordinalOf(type);
        switch (ordinal) {
            case 0:
            case 5:
            case 6:
            case 7:
            case 8:
                return null;
            case 1:
            case 3:
                if (this.orientation == 1) {
                    return this.anchor;
                }
                break;
            case 2:
            case 4:
                if (this.orientation == 0) {
                    return this.anchor;
                }
                break;
            default:
                break;
        }
        throw new AssertionError(Errors.nameOf(type));
    }
}
