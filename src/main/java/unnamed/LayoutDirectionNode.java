/*
 * Manages two delegates of a modifier node. One is a source node taken from alternateSource or
 * primarySource according to useAlternateSource. The other is a DelegateNode built from the stored
 * layout values and a left-to-right flag. updateLayout stores new inputs, swaps the source node
 * when the choice changes, and then pushes everything to the DelegateNode. onDirectionChanged and
 * onReadsChanged refresh the same state when the layout direction or the provided SourceProvider
 * changes.
 */
package unnamed;

public final class LayoutDirectionNode extends DelegatingModifierNode implements LocalValueReader, ReadObserverNode {
    /**
     * Created once in onAttached and reused afterwards, so later changes reach it through update
     * rather than by replacement.
     */
    public DelegateNode delegate;
    /**
     * Cleared whenever the SourceProvider read in onReadsChanged changes.
     */
    public NodeBackedSource alternateSource;
    public NodeSource primarySource;
    public DensityValue density;
    /**
     * Stays set after onDetached, so the next attach re-adds the same node.
     */
    public AttachableNode attachedNode;
    public Axis orientation;
    /**
     * The last SourceProvider found by onReadsChanged, kept so that only a real change triggers a
     * swap.
     */
    public SourceProvider currentValue;
    public boolean useAlternateSource;
    /**
     * Cached result of computeWasLtr, compared in onDirectionChanged to skip work when nothing
     * changed.
     */
    public boolean mirrored;
    public boolean wasLtr;
    public ConstraintsValue constraints;
    public InsetsValue insets;
    public LayoutInfoValue layoutInfo;

    /**
     * Adds the node of the active source as a delegate unless it is already attached.
     */
    public final void attachSourceNode() {
        AttachableNode attachedNode = this.attachedNode;
        if (attachedNode == null) {
            if (this.useAlternateSource) {
                // Only the alternate path observes reads, through SnapshotReads with a NodeTask
                // for this node.
                SnapshotReads.observe(this, new NodeTask(2, this));
            }
            NodeSource primarySource = this.useAlternateSource ? this.alternateSource : this.primarySource;
            if (primarySource != null) {
                // Assumes the active source is a NodeBackedSource; any other NodeSource type
                // throws ClassCastException here.
                SourceNode node = ((NodeBackedSource) primarySource).node;
                // A node already attached elsewhere is skipped and attachedNode stays null, so a
                // later call tries again.
                if (!node.coreNode.attached) {
                    this.addDelegate(node);
                    this.attachedNode = node;
                    return;
                }
            }
        }
        else if (!((SourceNode) attachedNode).coreNode.attached) {
            this.addDelegate(attachedNode);
        }
    }

    /**
     * True unless the layout runs right-to-left on a horizontal axis.
     */
    public final boolean computeWasLtr() {
        // While this node is detached there is no host to ask, so left-to-right is assumed. For
        // example, Rtl with Horizontal gives false, and Rtl with Vertical gives true.
        final Direction direction = attached ? NodeLookup.hostOf(this).layoutDirection : Direction.Ltr;
        final Axis orientation = this.orientation;
        return direction != Direction.Rtl || orientation == Axis.Vertical;
    }

    @Override
    public final void onDirectionChanged() {
        final boolean q = this.computeWasLtr();
        if (this.wasLtr != q) {
            this.wasLtr = q;
            final DensityValue density = this.density;
            final Axis orientation = this.orientation;
            final boolean useAlternateSource = this.useAlternateSource;
            final NodeSource primarySource = this.primarySource;
            final boolean mirrored = this.mirrored;
            final InsetsValue insets = this.insets;
            final LayoutInfoValue layoutInfo = this.layoutInfo;
            // Passes the stored values back unchanged, so no source swap happens and only the
            // recomputed wasLtr reaches the delegate.
            this.updateLayout(this.constraints, insets, layoutInfo, orientation, primarySource, density, useAlternateSource, mirrored);
        }
    }

    @Override
    public final boolean autoInvalidates() {
        return false;
    }

    @Override
    public final void onAttached() {
        // Computed first because attached is now true, so the host direction is used, and the new
        // DelegateNode needs it.
        this.wasLtr = this.computeWasLtr();
        this.attachSourceNode();
        // Only the first attach builds the DelegateNode.
        if (this.delegate == null) {
            final DensityValue density = this.density;
            final NodeSource primarySource = this.useAlternateSource ? this.alternateSource : this.primarySource;
            final InsetsValue insets = this.insets;
            final Axis orientation = this.orientation;
            final boolean mirrored = this.mirrored;
            final boolean wasLtr = this.wasLtr;
            final LayoutInfoValue layoutInfo = this.layoutInfo;
            final ConstraintsValue constraints = this.constraints;
            final DelegateNode created = new DelegateNode(constraints, insets, layoutInfo, orientation, primarySource, density, mirrored, wasLtr);
            this.addDelegate(created);
            this.delegate = created;
        }
    }

    @Override
    public final void onDetached() {
        final AttachableNode attachedNode = this.attachedNode;
        if (attachedNode != null) {
            // The field is kept, so attachSourceNode can re-add this node on the next attach.
            this.removeDelegate(attachedNode);
        }
    }

    @Override
    public final void onReadsChanged() {
        final SourceProvider i = (SourceProvider) ItemFinder.find(this, SourceProviderKeys.key);
        // On a change, the source node is detached and re-chosen, and then the DelegateNode gets
        // the current values, including the constraints field.
        if (!ObjectChecks.same(i, this.currentValue)) {
            this.currentValue = i;
            alternateSource = null;
            final AttachableNode attachedNode = this.attachedNode;
            if (attachedNode != null) {
                this.removeDelegate(attachedNode);
            }
            this.attachedNode = null;
            attachSourceNode();
            final DelegateNode delegate = this.delegate;
            if (delegate != null) {
                final DensityValue density = this.density;
                final Axis orientation = this.orientation;
                final NodeSource primarySource = this.useAlternateSource ? this.alternateSource : this.primarySource;
                final boolean mirrored = this.mirrored;
                final boolean wasLtr = this.wasLtr;
                final InsetsValue insets = this.insets;
                final LayoutInfoValue layoutInfo = this.layoutInfo;
                delegate.update(constraints, insets, layoutInfo, orientation, primarySource, density, mirrored, wasLtr);
            }
        }
    }
    
    public final void updateLayout(final ConstraintsValue constraints, final InsetsValue insets, final LayoutInfoValue layoutInfo, final Axis orientation, final NodeSource source, final DensityValue density, final boolean useAlternateSource, final boolean mirrored) {
        this.density = density;
        this.orientation = orientation;
        boolean b = false;
        // b marks a change of which source is active, and b2 marks a new primary source.
        if (this.useAlternateSource != useAlternateSource) {
            this.useAlternateSource = useAlternateSource;
            b = true;
        }
        boolean b2;
        if (!ObjectChecks.same(this.primarySource, source)) {
            this.primarySource = source;
            b2 = true;
        }
        else {
            b2 = false;
        }
        // A new primary source only triggers a swap while the primary is active. For example, with
        // useAlternateSource true, a new primary is stored but the current node stays.
        if (b || (b2 && !useAlternateSource)) {
            final AttachableNode attachedNode = this.attachedNode;
            if (attachedNode != null) {
                this.removeDelegate(attachedNode);
            }
            this.attachedNode = null;
            this.attachSourceNode();
        }
        this.mirrored = mirrored;
        this.insets = insets;
        this.layoutInfo = layoutInfo;
        this.constraints = constraints;
        // Recomputed because the orientation may have just changed.
        final boolean wasLtr = this.computeWasLtr();
        this.wasLtr = wasLtr;
        final DelegateNode delegate = this.delegate;
        if (delegate != null) {
            final NodeSource primarySource = this.useAlternateSource ? this.alternateSource : this.primarySource;
            delegate.update(constraints, insets, layoutInfo, orientation, primarySource, density, mirrored, wasLtr);
        }
    }

}
