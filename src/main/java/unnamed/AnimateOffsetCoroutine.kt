/*
 * Animates one axis of a packed offset, picked by the state's direction, and stores the clamped
 * result back in the holder.
 */
package unnamed

suspend fun animateOffset(
    animatable: AnimatableState,
    holder: ObjectHolder,
    offset: Long,
    dragScope: DragScope
) {
    val direction = animatable.direction
    val other = holder.value
    val spec = animatable.spec

    val targetValue = when (direction) {
        TrackUpdateFlow.Horizontal -> OffsetUtils.getX(offset)
        else -> OffsetUtils.getY(offset)
    }

    val clamped = animatable.clamp(targetValue)
    val animated = spec.animate(offsetStep(animatable, dragScope), clamped)
    // Clamped again because the spec's animated result may fall outside the range.
    val newClamped = animatable.clamp(animated)

    // Horizontal puts the value in the first slot with 0 in the second, and other directions swap
    // them.
    holder.value = when (animatable.direction) {
        TrackUpdateFlow.Horizontal -> OffsetUtils.copy(newClamped, 0.0f, 2, other)
        else -> OffsetUtils.copy(0.0f, newClamped, 1, other)
    }
}
