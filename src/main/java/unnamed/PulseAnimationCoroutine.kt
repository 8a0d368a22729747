/*
 * Runs one animation on animatable chosen by caseId: an overshoot sequence settling at 1, or a
 * move to 0 or 1 with a fixed, default or distance-based duration.
 */
package unnamed

suspend fun pulseAnimation(
                animatable: BackCallbackPriority,
                caseId: Int
        ) { when (caseId) {
                    // The four calls run in order, going 1.1, 0.9, 1.05 and then 1.0, for a
                    // planned 50+100+50+100 = 300 ms.
                    0, 1, 2 -> {
                        animatable.animateTo(1.1f, animationSpec<Float>(duration = 50))
                        animatable.animateTo(0.9f, animationSpec<Float>(duration = 100))
                        animatable.animateTo(1.05f, animationSpec<Float>(duration = 50))
                        animatable.animateTo(1.0f, animationSpec<Float>(duration = 100))
                    }
                    3 ->
                            animatable.animateTo(
                                    0f,
                                    animationSpec<Float>(duration = LayoutDimens.animationDuration)
                            )
                    4, 5 -> {
                        // No spec is passed, so animateTo's default spec applies.
                        animatable.animateTo(0f)
                    }
                    6 -> {
                        // The duration grows with the distance from 0 at 1000 ms per 350 units;
                        // for example, a value of 70 gives 200 ms.
                        val distance = kotlin.math.abs(animatable.value - 0f)
                        val total = 350f
                        val computed = ((distance / total) * 1000f).toInt()
                        // Very short distances still animate for at least 100 ms
                        val duration = if (computed >= 100) computed else 100
                        animatable.animateTo(
                                0f,
                                animationSpec<Float>(duration = duration, easing = easeInOut)
                        )
                    }
                    // Cases 7, 10 and 11 go to 0 while cases 8 and 9 go to 1, each over 150 ms
                    // with easing.
                    7, 10, 11 -> {
                        animatable.animateTo(
                                0f,
                                animationSpec<Float>(duration = 150, easing = easeInOut)
                        )
                    }
                    8, 9 -> {
                        animatable.animateTo(
                                1f,
                                animationSpec<Float>(duration = 150, easing = easeInOut)
                        )
                    }
                    else -> {
                        // Any unlisted caseId, including a negative one, gets the same animation
                        // as case 3.
                        animatable.animateTo(
                                0f,
                                animationSpec<Float>(duration = LayoutDimens.animationDuration)
                        )
                    }
                } }
