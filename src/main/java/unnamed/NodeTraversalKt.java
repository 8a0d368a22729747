/*
 * Bitmask bookkeeping for a tree of modifier nodes: each node's kindMask carries one bit per
 * capability interface it implements. Aggregate nodes hold a delegate chain linked through child
 * and next. calculateNodeKindMask derives these bits once per class and caches them,
 * calculateAggregateNodeKindMask ORs them over a delegate chain, and calculateNodeKind does the
 * same for modifier elements. invalidateSubtree splits a requested mask between an aggregate and
 * its delegates and passes each node to dispatchInvalidation, which runs one step per capability
 * bit shaped by action 0, 1 or 2; autoInvalidateNode requests every bit with action 0.
 */
package unnamed;

public abstract class NodeTraversalKt {
    /**
     * Class-to-mask cache consulted and filled by calculateNodeKindMask.
     */
    public static final NodeKindCache kindCache;

    static {
        NodeKindCache sharedCache = KindCacheSource.cache;
        kindCache = new NodeKindCache();
    }

    /**
     * Bits in an aggregate's aggregateMask are handled on the aggregate itself, and the remaining
     * bits go to each delegate. For example, mask -1 with aggregateMask 0x06 dispatches 0x06 to
     * the aggregate and every other bit down the chain. A plain node receives only the requested
     * bits it has in kindMask.
     */
    public static final void invalidateSubtree(LayoutNodeBase node, int mask, int action) {
        LayoutNodeBase child;
        if (node instanceof AggregateNode) {
            AggregateNode aggregate = (AggregateNode) node;
            int aggregateMask = aggregate.aggregateMask;
            dispatchInvalidation(node, aggregateMask & mask, action);
            int childMask = ~aggregateMask & mask;
            for (child = aggregate.child; child != null; child = child.next) {
                invalidateSubtree(child, childMask, action);
            }
        } else {
            dispatchInvalidation(node, mask & node.kindMask, action);
        }
    }

    public static final void dispatchInvalidation(LayoutNodeBase node, int mask, int action) {
        ChainCleaner cleaner;
        // Action 0 proceeds only if onAttach() returns true; for any other action,
        // short-circuiting means onAttach is not called.
        if (action != 0 || node.onAttach()) {
            if ((mask & 2) != 0 && (node instanceof LayoutModifier)) {
                ChainCleanerBase.invalidateLayoutModifier((LayoutModifier) node);
                // Action 2 also marks the coordinator for update, fires its onChange and applies
                // it.
                if (action == 2) {
                    cleaner = ListUtils.ensureCoordinator(node, 2);
                    cleaner.needsUpdate = true;
                    cleaner.onChange.invoke();
                    cleaner.apply();
                }
            }
            if ((mask & 0x80) != 0 && (node instanceof ObserverNode)) {
                // The cache is invalidated for actions 0 and 1 only.
                if (action != 2) {
                    ListUtils.nodeData(node).invalidateCache();
                }
            }
            if ((mask & 256) != 0 && (node instanceof ValueListener)) {
                // Action 1 raises the node's depth counter and action 2 lowers it, so a paired 1
                // and 2 cancel out.
                if (action == 1) {
                    ItemData data2 = ListUtils.nodeData(node);
                    data2.setDepth(data2.depth + 1);
                } else if (action == 2) {
                    ItemData data3 = ListUtils.nodeData(node);
                    data3.setDepth(data3.depth - 1);
                }
                if (action != 2) {
                    ItemData data4 = ListUtils.nodeData(node);
                    // A node is queued at most once, because isQueued is set after the add and
                    // blocks another enqueue. owner.reset runs whenever these checks pass, even
                    // when depth is not positive and nothing is added.
                    if (data4.depth != 0 && !data4.isDeactivated() && !data4.isDetached() && !data4.isQueued) {
                        OwnerView owner = (OwnerView) NodeLookup.lookup(data4);
                        ViewPool pool = owner.state.pool;
                        int primary = data4.depth;
                        if (primary > 0) {
                            ((ObjectArrayList) pool.primary).add(data4);
                            data4.isQueued = true;
                        }
                        owner.reset(null);
                    }
                }
            }
            if ((mask & 4) != 0 && (node instanceof ResultListener)) {
                ChainCleanerBase.invalidateResultListener((ResultListener) node);
            }
            if ((mask & 8) != 0 && (node instanceof MarkerNode)) {
                ListUtils.nodeData(node).isMarked = true;
            }
            if ((mask & 64) != 0 && (node instanceof PointerNode)) {
                // Pointer nodes get their pointer marked for update and, when a handler is
                // present, that handler flagged dirty.
                PointerState state = ListUtils.nodeData((PointerNode) node).dataHolder;
                state.pointer.needsUpdate = true;
                Handler handler = state.handler;
                if (handler != null) {
                    handler.dirty = true;
                }
            }
            if ((mask & 2048) != 0 && (node instanceof TraversableNode)) {
                TraversableNode traversable = (TraversableNode) node;
                // capturedValue is cleared before the visitor runs, so a non-null value afterwards
                // comes from this call only.
                VisitorHolder.capturedValue = null;
                traversable.applyProperties(VisitorHolder.visitor);
                if (VisitorHolder.capturedValue != null) {
                    LayoutNodeBase traversableNode = (LayoutNodeBase) traversable;
                    if (!traversableNode.rootNode.isAttached) {
                        Logger.warn("visitChildren called on an unattached node");
                    }
                    // Depth-first walk below the root, using an explicit stack with initial room
                    // for 16 nodes instead of recursion.
                    ObjectArrayList branches = new ObjectArrayList(new LayoutNodeBase[16]);
                    LayoutNodeBase root = traversableNode.rootNode;
                    LayoutNodeBase firstChild = root.next;
                    // Starts at the root's next node if it has one, otherwise at the root's
                    // children.
                    if (firstChild == null) {
                        ListUtils.addChildNodes(branches, root);
                    } else {
                        branches.add(firstChild);
                    }
                    while (true) {
                        int size = branches.size;
                        if (size == 0) {
                            break;
                        }
                        size--;
                        LayoutNodeBase branch = (LayoutNodeBase) branches.removeAt(size);
                        // Branches without bit 0x400 in childKindMask are not scanned; their child
                        // nodes are pushed instead.
                        if ((branch.childKindMask & 0x400) == 0) {
                            ListUtils.addChildNodes(branches, branch);
                            continue;
                        }
                        // Scans the sibling chain up to the first node carrying bit 0x400 and
                        // processes it, then breaks so later siblings in that chain are not
                        // visited.
                        for (; branch != null; branch = branch.next) {
                            if ((branch.kindMask & 0x400) != 0) {
                                ObjectArrayList stack = null;
                                while (branch != null) {
                                    // Focus targets found in the invalidator's targetNodes
                                    // schedule an invalidation; aggregates carrying bit 0x400 are
                                    // expanded into their delegates instead.
                                    if (branch instanceof FocusTarget) {
                                        FocusTarget target = (FocusTarget) branch;
                                        NodeInvalidator invalidator = ((FocusOwnerImpl) ((OwnerView) ListUtils.requireOwner(target)).getFocusOwner()).focusInvalidator;
                                        if (invalidator.targetNodes.contains(target)) {
                                            invalidator.scheduleInvalidation();
                                        }
                                    } else if ((branch.kindMask & 0x400) != 0 && branch instanceof AggregateNode) {
                                        LayoutNodeBase delegate = ((AggregateNode) branch).child;
                                        int count = 0;
                                        for (; delegate != null; delegate = delegate.next) {
                                            if ((delegate.kindMask & 0x400) != 0) {
                                                // The first matching delegate becomes the next node
                                                // to visit. From the second match on, the pending
                                                // node and every further match move onto a lazily
                                                // created stack.
                                                if (++count == 1) {
                                                    branch = delegate;
                                                } else {
                                                    if (stack == null) {
                                                        stack = new ObjectArrayList(new LayoutNodeBase[16]);
                                                    }
                                                    if (branch != null) {
                                                        stack.add(branch);
                                                        branch = null;
                                                    }
                                                    stack.add(delegate);
                                                }
                                            }
                                        }
                                        // A single matching delegate is visited directly without using the stack.
                                        if (count == 1) {
                                            continue;
                                        }
                                    }
                                    // Takes the next pending node from the stack; a null result
                                    // ends this inner loop.
                                    branch = ListUtils.popOrNull(stack);
                                }
                                break;
                            }
                        }
                    }
                }
            }
            if ((mask & 4096) != 0 && (node instanceof FocusEventNode)) {
                FocusEventNode focusEvent = (FocusEventNode) node;
                OwnerView owner2 = (OwnerView) ListUtils.requireOwner(focusEvent);
                NodeInvalidator invalidator = ((FocusOwnerImpl) owner2.getFocusOwner()).focusInvalidator;
                // Only focus event nodes already pending in the invalidator trigger a scheduled
                // invalidation.
                if (invalidator.pendingNodes.contains(focusEvent)) {
                    invalidator.scheduleInvalidation();
                }
            }
        }
    }

    public static final void autoInvalidateNode(LayoutNodeBase node) {
        // An unattached node only logs a warning; invalidation still runs with every bit set and
        // action 0.
        if (!node.isAttached) {
            Logger.warn("autoInvalidateUpdatedNode called on unattached node");
        }
        invalidateSubtree(node, -1, 0);
    }

    public static final int calculateNodeKind(Modifier.Element element) {
        // Bit 1 is always set; for example, an element implementing PointerElement and KeyElement
        // yields 1 | 2 | 4 = 7.
        int mask = 1;
        if (element instanceof PointerElement) {
            mask |= 2;
        }
        if (element instanceof KeyElement) {
            mask |= 4;
        }
        if (element instanceof FocusElement) {
            mask |= 8;
        }
        if (element instanceof SemanticsElement) {
            mask |= 16;
        }
        if ((element instanceof ScopedResultCallback) || (element instanceof ObserverElement)) {
            mask |= 32;
        }
        if (element instanceof CanvasElement) {
            mask |= 256;
        }
        if (element instanceof ClipElement) {
            mask |= 64;
        }
        // ComposeUiNode elements get bit 524288 and return at once; as this is the last check,
        // nothing else is skipped.
        if (element instanceof ComposeUiNode) {
            return mask | 524288;
        }
        return mask;
    }

    public static final int calculateNodeKindMask(LayoutNodeBase node) {
        int c = node.kindMask;
        // A node whose kindMask is already nonzero is answered from that field without touching
        // the cache.
        if (c != 0) {
            return c;
        }
        // Masks are computed once per node class and cached.
        Class nodeClass = node.getClass();
        NodeKindCache cache = kindCache;
        int index = cache.findIndex(nodeClass);
        if (index >= 0) {
            return cache.masks[index];
        }
        int mask;
        if (node instanceof LayoutModifier) {
            // LayoutModifier contributes bits 1 and 2; for example, a class that is also a
            // MarkerNode gets 3 | 8 = 11.
            mask = 3;
        } else {
            mask = 1;
        }
        if (node instanceof ResultListener) {
            mask |= 4;
        }
        if (node instanceof MarkerNode) {
            mask |= 8;
        }
        if (node instanceof PointerInputNode) {
            mask |= 16;
        }
        if (node instanceof ScrollNode) {
            mask |= 32;
        }
        if (node instanceof PointerNode) {
            mask |= 64;
        }
        if (node instanceof ObserverNode) {
            mask |= 128;
        }
        if (node instanceof ValueListener) {
            mask |= 256;
        }
        if (node instanceof FocusTarget) {
            mask |= 1024;
        }
        if (node instanceof TraversableNode) {
            mask |= 2048;
        }
        if (node instanceof FocusEventNode) {
            mask |= 4096;
        }
        if (node instanceof KeyEventHandler) {
            mask |= 8192;
        }
        if (node instanceof RotaryNode) {
            mask |= 16384;
        }
        if (node instanceof DrawCacheNode) {
            mask |= 32768;
        }
        if (node instanceof SemanticsClearNode) {
            mask |= 262144;
        }
        if (node instanceof ComposeUiNode) {
            mask |= 524288;
        }
        // Stores the mask under the class so later nodes of the same class hit the lookup above.
        cache.store(mask, nodeClass);
        return mask;
    }

    public static final int calculateAggregateNodeKindMask(LayoutNodeBase node) {
        int a = 0;
        int t = a;
        // Aggregates report their own aggregateMask ORed with each delegate's mask, recursing into
        // nested aggregates; other nodes fall back to calculateNodeKindMask.
        if (node instanceof AggregateNode) {
            AggregateNode aggregate = (AggregateNode) node;
            t |= aggregate.aggregateMask;
            LayoutNodeBase child = aggregate.child;
            while (child != null) {
                t |= calculateAggregateNodeKindMask(child);
                child = child.next;
            }
            return t;
        }
        return calculateNodeKindMask(node);
    }

    public static final boolean hasPointerKind(int kindMask) {
        // True exactly when bit 128 is set; for example, 0x81 gives true and 0x40 gives false.
        if ((kindMask & 128) != 0) {
            return true;
        }
        return false;
    }
}
