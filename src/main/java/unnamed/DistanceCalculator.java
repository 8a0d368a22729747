/*
 * Finds the largest or smallest position reachable through oz0 nodes, each with an owner d, a
 * dependents list k and an offset f. Both methods recurse into dependents with a different owner,
 * adding that dependent's f to the offset. From the owner's start node (for max) or end node (for
 * min), they also cross the owner by j(). A node owned by a kv1 stops the recursion and returns
 * its offset.
 */
package unnamed;

import java.util.ArrayList;

public final class DistanceCalculator {
    public ArrayList children;
    public kl5 root;

    public static long maxPosition(oz0 constraintWidget, long offset) {
        kl5 constraintWidgetContainer = constraintWidget.d;
        ArrayList dependencies = constraintWidget.k;
        if (constraintWidgetContainer instanceof kv1) {
            return offset;
        }
        int size = dependencies.size();
        long position = offset;
        for (int i = 0; i < size; i++) {
            kz0 dependency = (kz0) dependencies.get(i);
            if ((dependency instanceof oz0) && ((oz0) dependency).d != constraintWidgetContainer) {
                // Example: offset 10 and a dependent with f = 5 that has no dependents of its own
                // gives max(10, 15) = 15.
                position = Math.max(position, maxPosition((oz0) dependency, ((oz0) dependency).f + offset));
            }
        }
        oz0 startNode = constraintWidgetContainer.h;
        oz0 endNode = constraintWidgetContainer.i;
        if (constraintWidget == startNode) {
            long endPosition = constraintWidgetContainer.j() + offset;
            return Math.max(Math.max(position, maxPosition(endNode, endPosition)), endPosition - endNode.f);
        }
        return position;
    }

    public static long minPosition(oz0 constraintWidget, long offset) {
        kl5 constraintWidgetContainer = constraintWidget.d;
        ArrayList dependencies = constraintWidget.k;
        if (constraintWidgetContainer instanceof kv1) {
            return offset;
        }
        int size = dependencies.size();
        long position = offset;
        for (int i = 0; i < size; i++) {
            kz0 dependency = (kz0) dependencies.get(i);
            if ((dependency instanceof oz0) && ((oz0) dependency).d != constraintWidgetContainer) {
                position = Math.min(position, minPosition((oz0) dependency, ((oz0) dependency).f + offset));
            }
        }
        oz0 endNode = constraintWidgetContainer.i;
        oz0 startNode = constraintWidgetContainer.h;
        if (constraintWidget == endNode) {
            // Crossing from the end node back to the start subtracts the owner's j(). The start
            // node's f is subtracted once more as an extra candidate.
            long startPosition = offset - constraintWidgetContainer.j();
            return Math.min(Math.min(position, minPosition(startNode, startPosition)), startPosition - startNode.f);
        }
        return position;
    }
}
