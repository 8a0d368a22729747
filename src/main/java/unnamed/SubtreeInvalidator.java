/*
 * Tracks pending invalidation work for an OwnerView's node tree. invalidate schedules a
 * TaskHolder(20, this) on the owner's G0 and sets updateScheduled, so later calls return at once
 * while the flag stays true. The static visitSubtree walks LayoutNodeBase chains and adds to
 * hashSet every CompatNode that matches key, stopping at nodes that provide the key. Each of the
 * four z03 fields starts with a 16-element backing array.
 */
package unnamed;

import java.util.HashSet;

public final class SubtreeInvalidator {
    public final z03 compatNodes;
    public final z03 treeNodes;
    public final z03 extraLocalKeys;
    public boolean updateScheduled;
    public final OwnerView owner;
    public final z03 localKeys;

    public SubtreeInvalidator(OwnerView ownerView) {
        this.owner = ownerView;
        CompatNode[] compatNodeArr = new CompatNode[16];
        this.compatNodes = new z03(compatNodeArr);
        LocalKey[] localKeyArr = new LocalKey[16];
        this.localKeys = new z03(localKeyArr);
        TreeNode[] treeNodeArr = new TreeNode[16];
        this.treeNodes = new z03(treeNodeArr);
        LocalKey[] localKeyArr2 = new LocalKey[16];
        this.extraLocalKeys = new z03(localKeyArr2);
    }

    /**
     * branches acts as a stack: each round takes the entry at index c - 1 via l, and returns once
     * c is 0. Each branch is scanned along its parent links for kind value 32, then passed to
     * ListUtils.h.
     */
    public static void visitSubtree(LayoutNodeBase layoutNodeBase, LocalKey key, HashSet hashSet) {
        if (!layoutNodeBase.head.isAttached) {
            Checks.b("visitSubtreeIf called on an unattached node");
        }
        z03 branches = new z03(new LayoutNodeBase[16]);
        LayoutNodeBase head = layoutNodeBase.head;
        LayoutNodeBase first = head.parent;
        if (first == null) {
            ListUtils.h(branches, head);
        } else {
            branches.c(first);
        }
        branchLoop:
        while (true) {
            int size = branches.c;
            if (size == 0) {
                return;
            }
            LayoutNodeBase branch = (LayoutNodeBase) branches.l(size - 1);
            if ((branch.aggregateChildKinds & 32) != 0) {
                for (LayoutNodeBase current = branch; current != null; current = current.parent) {
                    if ((current.kindSet & 32) != 0) {
                        LayoutNodeBase node = current;
                        z03 pending = null;
                        while (node != null) {
                            if (node instanceof LocalNode) {
                                LocalNode localNode = (LocalNode) node;
                                if (localNode instanceof CompatNode) {
                                    CompatNode compatNode = (CompatNode) localNode;
                                    // Only a CompatNode whose z is a LocalElement and whose B
                                    // contains key is added; the provider check below applies to
                                    // every LocalNode.
                                    if (compatNode.z instanceof LocalElement && compatNode.B.contains(key)) {
                                        hashSet.add(localNode);
                                    }
                                }
                                // a node providing this key hides the key from its subtree
                                if (localNode.c0().x(key)) {
                                    // Jumping to branchLoop skips the ListUtils.h call for this
                                    // branch, so nothing more from it is queued.
                                    continue branchLoop;
                                }
                            } else if ((node.kindSet & 32) != 0 && node instanceof DelegateNode) {
                                // The first delegate with value 32 becomes the next node in place;
                                // any further ones, plus that first one, go onto pending, which is
                                // allocated lazily. Example: three matches D1, D2, D3 leave
                                // pending as [D1, D2, D3], node null and count 3.
                                LayoutNodeBase delegate = ((DelegateNode) node).A;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.parent) {
                                    if ((delegate.kindSet & 32) != 0) {
                                        count++;
                                        if (count == 1) {
                                            node = delegate;
                                        } else {
                                            if (pending == null) {
                                                pending = new z03(new LayoutNodeBase[16]);
                                            }
                                            if (node != null) {
                                                pending.c(node);
                                                node = null;
                                            }
                                            pending.c(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // Reached for plain nodes and for delegate chains with zero or several
                            // matches; the next node comes from pending, which may still be null.
                            node = ListUtils.I(pending);
                        }
                    }
                }
            }
            ListUtils.h(branches, branch);
        }
    }

    public final void invalidate() {
        // While updateScheduled is true, further calls do nothing, so a burst of invalidations
        // schedules one task.
        if (this.updateScheduled) {
            return;
        }
        this.updateScheduled = true;
        TaskHolder taskHolder = new TaskHolder(20, this);
        ScheduleSlot scheduleSlot = this.owner.G0;
        if (scheduleSlot.f(taskHolder) < 0) {
            scheduleSlot.a(taskHolder);
        }
    }
}
