package unnamed

suspend fun runJobRef(job: JobRef, source: DataStoreHolder, holder: IntHolder) {
    try {
        job.value = (source.store.value as StoreFactory).execute(StoreRequest(3, null))
        holder.value = source.lockedRunner().read()
    } catch (e: CancellationFailure) {
        // On failure, the value read so far is written back
        holder.value = source.save(job.value, true)
    }
}
suspend fun updateDataStore(source: DataStoreHolder, dispatcher: SuspendDispatcher, transform: TwoArgFunction): Any? {
    val wrapper = source.load(true)
    val updated = ContextRunner.withDispatcher(dispatcher, ContinuationBlock(transform, wrapper, null, 25))
    // The stored value must not have been changed in place while transforming
    val savedHash = wrapper.hash
    // A hash differing from the one recorded at load means the transform mutated the loaded value.
    val currentHash = wrapper.value.hashCode()
    if (savedHash == currentHash) {
        // Writes only when the result differs, so unchanged data skips a save.
        if (wrapper.value != updated) source.save(updated, true)
        return updated
    }
    CoroutineErrors.fail("Data in DataStore was mutated but DataStore is only compatible with Immutable types.")
    return null
}
