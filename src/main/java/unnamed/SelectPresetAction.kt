/*
 * Binds one preset to the selection callback, so a row can use it as a no-argument click.
 */
package unnamed

/** The equaliser preset list's row click (RenderLambda's preset rows): hands the preset to [onSelect]. */
class SelectPresetAction(private val onSelect: Function1<EqualizerPreset, Unit>, private val preset: EqualizerPreset) : Function0<Unit> {
    override fun invoke() = onSelect(preset)
}
