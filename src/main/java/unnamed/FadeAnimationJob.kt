/*
 * Moves the animatable to 1 if visible, else 0: the first call snaps, and every later call tweens,
 * because hasAnimated is then true.
 */
package unnamed

suspend fun fadeAnimationJob(animatable: BackCallbackPriority, visible: Boolean, hasAnimated: ObservableState) {
    if (hasAnimated.value as Boolean) {
        animatable.animateTo(if (!visible) 0.0f else 1.0f, AnimationSpecs.tween(220, 6, null))
    } else {
        animatable.snapTo(if (!visible) 0.0f else 1.0f)
    }
    hasAnimated.value = true
}
