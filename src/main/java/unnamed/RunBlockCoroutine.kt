/*
 * Runs a ValueChangeCoroutine built from all the arguments within a ScopeRunner scope.
 */
package unnamed

suspend fun runBlock(id: Any, inputValues: Any, categories: SeekController, triggers: FlowHolder, multiplier: Float) {
    ScopeRunner.runScoped(ValueChangeCoroutine(id, inputValues, categories, triggers, multiplier, null))
}
