/*
 * Classifies a text range with an Android TextClassifier and keeps the latest result in a state
 * flow. A call is skipped when the cached entry already has the same text and range. The mutex
 * guards only the cache read and the cache write, so the classifier call itself never holds the
 * lock.
 */
package unnamed

import android.content.Context
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier

class CachedTextClassifier(
    val mainDispatcher: SuspendDispatcher,
    val context: Context,
    val menumanager: textClassificationManager,
    val localeList: AppLocaleList?
) : TextClassifierDelegate {
    var classifier: TextClassifier? = null
    val mutex: Mutex2 = Mutex2()
    val cacheState: MutableBoolFlow = FontFileUtils.mutableState(null)
    val lock: Any = Any()

    suspend fun classifyText(text: CharSequence, range: Long, classifier: TextClassifier) {
        mutex.lock()
        try {
            // A null value means nothing has been classified yet, so the first call always
            // classifies.
            val value = cacheState.value as CachedClassification?
            if (value != null && SelectionUtils.rangesEqual(range, value.range) && text == value.text) {
                // Leaving early keeps the cached result; the finally block still releases the
                // mutex.
                return
            }
        } finally {
            mutex.unlock(null)
        }
        // Classification runs outside the lock; only the cache update is guarded.
        val classification = classifier.classifyText(
            TextClassification.Request.Builder(text, SelectionUtils.start(range), SelectionUtils.end(range))
                .setDefaultLocales(buildLocaleList())
                .build()
        )
        // The lock is taken again only to store the new result together with its text and range.
        mutex.lock()
        try {
            cacheState.value = CachedClassification(text, range, classification)
        } finally {
            mutex.unlock(null)
        }
    }

    /**
     * The app-supplied locales are passed in their given order when present; otherwise a single
     * locale is used, the first item of the provider's current list, which must not be empty.
     */
    fun buildLocaleList(): LocaleList {
        val localeList = this.localeList
        if (localeList != null) {
            val locales = localeList.items.map { it.locale }
            return LocaleList(*locales.toTypedArray())
        }
        return LocaleList(AppLocaleListProvider.INSTANCE.current().items[0].locale)
    }
}
