/*
 * Checks that FlexibleIntAdapter, FlexibleFloatAdapter and FlexibleBooleanAdapter read a JSON
 * number, a numeric string and an empty string alike. The test goes both through a Gson built with
 * the int adapter for Int and Integer and through each adapter's deserialize called directly. An
 * empty string reads as 0, 0f and false, while "1" and 1 both read as 1, 1f and true.
 */
package ru.dj.android.data.model

import android.app.Application
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The API sends numbers and flags as numbers, as numeric strings or as "": each reads the same. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FlexibleAdaptersTest {
    // Registered as the app's JSON parser does (ComponentProvider, case 10).
    private val gson = GsonBuilder()
        .registerTypeAdapter(Int::class.javaPrimitiveType, FlexibleIntAdapter())
        .registerTypeAdapter(Int::class.javaObjectType, FlexibleIntAdapter())
        .create()

    @Test
    fun emptyStringNumericStringAndNumberReadAlike() {
        val asNumbers = gson.fromJson("""{"active":1,"days_to_expire":30}""", PremiumStatus::class.java)
        assertEquals(asNumbers, gson.fromJson("""{"active":"1","days_to_expire":"30"}""", PremiumStatus::class.java))
        // The object read from empty strings must equal PremiumStatus's defaults, so "" turns into
        // the default values instead of failing the parse.
        assertEquals(PremiumStatus(), gson.fromJson("""{"active":"","days_to_expire":""}""", PremiumStatus::class.java))

        // Each row is the raw JSON text and the int, float and flag it must read as; sent doubles
        // as the assertion message, so a failing row names itself.
        for ((sent, int, float, flag) in listOf(Quad("\"\"", 0, 0f, false), Quad("\"1\"", 1, 1f, true), Quad("1", 1, 1f, true))) {
            val element = JsonParser.parseString(sent)
            // Type and context are passed as null, so these inputs must be read without them.
            assertEquals(sent, int, FlexibleIntAdapter().deserialize(element, null, null))
            assertEquals(sent, float, FlexibleFloatAdapter().deserialize(element, null, null))
            assertEquals(sent, flag, FlexibleBooleanAdapter().deserialize(element, null, null))
        }
    }

    private data class Quad(val sent: String, val int: Int, val float: Float, val flag: Boolean)
}
