package unnamed;

/**
 * Density scope backed by a {@link NodeCoordinator} (kind 0) or by an {@link AndroidOwner} (any other kind).
 */
public final class DensityDelegate extends LazyStateScope
{
    /** A {@link NodeCoordinator} for kind 0, otherwise an {@link AndroidOwner}. */
    public final Object target;

    /**
     * Kind 0 expects a NodeCoordinator as target and any other kind an AndroidOwner; the wrong
     * type throws ClassCastException on first use, not here.
     */
    public DensityDelegate(int kind, Object target)
    {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Resolves the value of {@code child}: through its own calculation when it has one, otherwise by walking
     * the coordinator chain up to the first coordinator that holds a value for it. Returns NaN when none does.
     */
    @Override
    public float evaluate(ComposableSlot2 child)
    {
        switch (kind)
        {
            case 0:
            {
                TwoArgFunction calculation = child.calculation;
                float breakpoint = Float.NaN;
                if (calculation != null)
                {
                    // A child with its own calculation gets that result, called with this scope
                    // and NaN; the coordinator chain is not consulted.
                    breakpoint = ((Number) calculation.invoke(this, Float.NaN)).floatValue();
                }
                else
                {
                    NodeCoordinator core = (NodeCoordinator) target;
                    // An attached coordinator skips the walk, so the result stays NaN.
                    if (!core.isAttached)
                    {
                        NodeCoordinator iterator = core;
                        while (true)
                        {
                            KeyedFloatMap map = iterator.valueTable;
                            int index;
                            float targetRatio;
                            // A missing table, an absent key (indexOf gives -1) and a stored NaN
                            // all count as no value, and the walk moves on.
                            if (map != null && (index = ArrayUtils.indexOf((ComposableSlot2[]) map.keys, child)) >= 0)
                            {
                                targetRatio = ((float[]) map.values)[index];
                            }
                            else
                            {
                                targetRatio = Float.NaN;
                            }

                            if (!Float.isNaN(targetRatio))
                            {
                                // The coordinator that holds the value is updated from the core's
                                // layout node before it is read; the end of the chain does the
                                // same.
                                iterator.updateFrom(core.getLayoutNode(), child);

                                PlaceableMeasure lookupPolicy = iterator.getMeasure();
                                PlaceableMeasure targetPolicy = core.getMeasure();
                                // Only key 0 takes the first branch; every other key takes the
                                // second.
                                switch (child.key)
                                {
                                    case 0:
                                    {
                                        // Half the width in the high half, the value in the low half; the low half of the result is returned.
                                        long nodeMetrics = Float.floatToRawIntBits((int) (lookupPolicy.packedSize() >> 32) / 2.0F);
                                        // For example, a packed width of 200 gives 100.0F in the
                                        // high half, beside the raw bits of targetRatio.
                                        return Float.intBitsToFloat((int) (targetPolicy.combineWith(lookupPolicy,
                                            Float.floatToRawIntBits(targetRatio) & 0xffffffffL | nodeMetrics << 32) & 0xffffffffL));
                                    }

                                    default:
                                    {
                                        // The value in the high half, half the height in the low half; the high half of the result is returned.
                                        float value = (int) (lookupPolicy.packedSize() & 0xffffffffL) / 2.0F;
                                        // For example, a packed height of 80 gives 40.0F in the
                                        // low half.
                                        return Float.intBitsToFloat((int) (targetPolicy.combineWith(lookupPolicy,
                                            (long) Float.floatToRawIntBits(targetRatio) << 32
                                            | 0xffffffffL & Float.floatToRawIntBits(value)) >> 32));
                                    }
                                }
                            }

                            // The walk goes outward through getNext and returns NaN when the chain
                            // ends with no value.
                            NodeCoordinator next = iterator.getNext();
                            if (next == null)
                            {
                                iterator.updateFrom(core.getLayoutNode(), child);
                                return breakpoint;
                            }
                            iterator = next;
                        }
                    }
                }
                return breakpoint;
            }

            default:
                // Every kind other than 0 falls back to the inherited evaluation.
                return super.evaluate(child);
        }
    }

    @Override
    public final float getFontScale()
    {
        float result;
        switch (kind)
        {
            case 0:
                result = ((NodeCoordinator) target).getFontScale();
                break;
            default:
                result = ((AndroidOwner) target).getDensity().getFontScale();
        }

        return result;
    }

    @Override
    public final LayoutDirection getLayoutDirection2()
    {
        LayoutDirection result;
        switch (kind)
        {
            case 0:
                result = ((NodeCoordinator) target).getLayoutDirection();
                break;
            default:
                result = ((AndroidOwner) target).getLayoutDirection2();
        }

        return result;
    }

    @Override
    public final int getViewportWidth()
    {
        int result;
        switch (kind)
        {
            case 0:
                result = ((NodeCoordinator) target).getViewportWidth();
                break;
            default:
                // For an owner, the viewport width is the maxWidth of the root layout node's
                // measure policy.
                result = ((AndroidOwner) target).getRoot().layoutNode.measurePolicy.maxWidth;
        }

        return result;
    }

    @Override
    public final float getDensity2()
    {
        float result;
        switch (kind)
        {
            case 0:
                result = ((NodeCoordinator) target).getDensity2();
                break;
            default:
                result = ((AndroidOwner) target).getDensity().getDensity2();
        }

        return result;
    }

    /** Selects which kind of target backs this scope. */
    public final int kind;
}
