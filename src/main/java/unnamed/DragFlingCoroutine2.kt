/*
 * Flings the drag from its current value to the target's anchor position, passing each frame's
 * value and speed to the scope.
 */
package unnamed

private suspend fun dragFling4(
    owner: ScopeHolder,
    scope: FlingScope,
    anchors: AnchorSet,
    target: Any?,
    velocity: Float
) {
    val state = owner.test

    val targetOffset = anchors.positionOf(target)

    // No animation when the target has no position
    if (targetOffset.isNaN()) return

    // A NaN current value starts from 0.
    var start = if (state.value.isNaN()) 0f else state.value

    animateFling(start, targetOffset, velocity, owner.animationSpec) { value, speed ->
        scope.dragTo(value, speed)
        start = value
    }
}
