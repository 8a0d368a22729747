/*
 * Asks an Android TextClassifier to suggest a selection around a packed range, and returns the
 * suggested span packed into a TextSpan. When the device is below API 31, or the suggestion
 * carries no classification, state is asked to suggest for that span itself. Otherwise the
 * classification is written to the state's classificationState while the state's mutex is held.
 * The fields hold values across suspensions: mutex, owner, text and selectionOffset across the
 * lock at label 1, and selectionOffset alone across the fallback suggest at label 2.
 */
package unnamed

import android.os.Build
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection

class TextSelectionSuggester(
    val selectionScope: CharSequence,
    val locale: Long,
    val state: SelectionUtils,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), (TextClassifier, Continuation<Any?>?) -> Any? {
    var mutex: Mutex2? = null
    var owner: SelectionUtils? = null
    var text: CharSequence? = null
    var selectionOffset: Long = 0
    var stateId: Int = 0
    /**
     * Holds the TextClassifier from create until the lock step. After that it holds the
     * TextSelection whose classification is stored once the lock is taken.
     */
    var classifier: Any? = null

    override fun create(
        classifier: Any?,
        continuation: Continuation<Any?>?,
    ): Continuation<Any?> =
        TextSelectionSuggester(selectionScope, locale, state, continuation).also {
            it.classifier = classifier
        }

    override fun invoke(
        p1: TextClassifier,
        p2: Continuation<Any?>?,
    ): Any? = (create(p1, p2) as TextSelectionSuggester).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val label = stateId
        val span: Long
        val text: CharSequence?
        val owner: SelectionUtils
        val lock: Mutex2
        val selection: TextSelection
        if (label == 0) {
            ResultWrapper.unwrapOrThrow(result)
            val classifier = this.classifier as TextClassifier
            // locale holds the packed start and end of the current range, which TextSpan unpacks.
            val range = locale
            val start = TextSpan.start(range)
            val end = TextSpan.end(range)
            text = selectionScope
            val builder = TextSelection.Request.Builder(text, start, end)
            owner = state
            val request = builder.setDefaultLocales(owner.locales())
            val sdk = Build.VERSION.SDK_INT
            // setIncludeTextClassification is available only from API 31, so on older devices the
            // request is built without it.
            if (sdk >= 31) {
                request.setIncludeTextClassification(true)
            }
            selection = classifier.suggestSelection(request.build())
            // The suggested start and end indexes are packed into one Long. This span is the value
            // returned on every path that completes.
            span = TextSpans.pack(selection.selectionStartIndex, selection.selectionEndIndex)
            val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            // Without an attached classification the owner classifies the span itself
            if (sdk < 31 || selection.textClassification == null) {
                selectionOffset = span
                stateId = 2
                // If suggest returns without suspending, the span is returned at once. If it
                // suspends, the resume at label 2 returns the same span.
                if (state.suggest(selectionScope, span, classifier, this) !== suspended) {
                    return TextSpan(span)
                }
                return suspended
            }
            // The values needed after the lock are copied into fields first, because lock may
            // suspend and resume at label 1.
            val pendingLock = owner.mutex
            this.classifier = selection
            this.mutex = pendingLock
            this.owner = owner
            this.text = text
            selectionOffset = span
            stateId = 1
            if (pendingLock.lock(this) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED
            }
            lock = pendingLock
        } else if (label == 1) {
            span = selectionOffset
            text = this.text
            owner = this.owner!!
            lock = this.mutex!!
            selection = this.classifier as TextSelection
            ResultWrapper.unwrapOrThrow(result)
        } else if (label == 2) {
            span = selectionOffset
            ResultWrapper.unwrapOrThrow(result)
            return TextSpan(span)
        } else {
            CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        // unlock sits in finally, so the mutex is freed even if reading the classification or
        // setting the state throws.
        try {
            val classification: TextClassification = selection.textClassification
            owner.classificationState.setValue(ItemState(text, span, classification))
        } finally {
            lock.unlock(null)
        }
        return TextSpan(span)
    }
}
