/*
 * Checks AppUtil's static helpers under Robolectric: date parsing and formatting, relative ages,
 * null and blank tests, short names, error and JWT text, MD5, date comparison, dp conversion,
 * keyboard, permission, status bar, pager dots and image loading. setUp fixes the default time
 * zone and locale so that the date results are the same on every machine, and tearDown puts the
 * saved defaults back. Each test calls the helpers directly with literal input and compares the
 * exact returned value.
 */
package com.renvanex.consciousawakeningnetwork

import android.Manifest
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import com.renvanex.consciousawakeningnetwork.utils.AppUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBitmapFactory
import java.text.ParseException
import java.util.Locale
import java.util.TimeZone

/** AppUtil's date, relative-time and text helpers, by the rules their comments give. */
@RunWith(RobolectricTestRunner::class)
class AppUtilTest {
    /**
     * Saved at construction and restored in tearDown, because setDefault is JVM-wide and would
     * leak into later tests.
     */
    private val zone = TimeZone.getDefault()
    private val locale = Locale.getDefault()

    @Before
    fun setUp() {
        // Far from UTC, so reading the quoted 'Z' as an offset would move these dates a day.
        TimeZone.setDefault(TimeZone.getTimeZone("Pacific/Kiritimati"))
        // Fixes month names such as "March" and the digit forms in the expected strings.
        Locale.setDefault(Locale.US)
    }

    @After
    fun tearDown() {
        TimeZone.setDefault(zone)
        Locale.setDefault(locale)
    }

    @Test
    fun addedTimestampSplitsIntoDateAndTimeOrEmpty() {
        // "2024-03-05 14:07:09" gives day-month-year and the time unchanged. Any other shape,
        // including the text "null", gives "".
        assertEquals("05-03-2024", AppUtil.convertDateFormat("2024-03-05 14:07:09"))
        assertEquals("14:07:09", AppUtil.convertTimeFormat("2024-03-05 14:07:09"))
        assertEquals("", AppUtil.convertDateFormat("05/03/2024"))
        assertEquals("", AppUtil.convertTimeFormat("null"))
    }

    @Test
    fun changeDateFormatFamilyReadsTheZLiterallyAndGivesNullOnBadInput() {
        val iso = "2024-03-05T20:30:00.000Z"
        // One input, three layouts: dd-MM-yyyy, "MMMM dd, yyyy" and dd/MM/yyyy. null, or a string
        // without the full T…Z form, gives null.
        assertEquals("05-03-2024", AppUtil.changeDateFormat(iso))
        assertEquals("March 05, 2024", AppUtil.changeDateFormatVideo(iso))
        assertEquals("05/03/2024", AppUtil.changeDateFormatInSlash(iso))
        assertNull(AppUtil.changeDateFormat(null))
        assertNull(AppUtil.changeDateFormatVideo("2024-03-05"))
        assertNull(AppUtil.changeDateFormatInSlash("2024-03-05 20:30:00"))
    }

    @Test
    fun convertIntoDateTimeReadsTheTwentyFourHourClock() {
        // 12:30 UTC is 02:30 the next day at UTC+14; read as 00:30 it would stay on the 5th.
        assertEquals("06 Mar", AppUtil.convertIntoDateTime("2024-03-05T12:30:00.000+0000"))
    }

    @Test
    fun timeAgoTakesSecondsOrMillisAndRejectsFutureAndZero() {
        // 3.875 days: whole days, the rest dropped
        val threeDaysAgo = System.currentTimeMillis() - 3 * DAY - 21 * HOUR
        assertEquals("3 days ago", AppUtil.getTimeAgo(threeDaysAgo))
        // The same moment divided by 1000 still gives "3 days ago", so a value in seconds is read
        // as seconds.
        assertEquals("3 days ago", AppUtil.getTimeAgo(threeDaysAgo / 1000))
        // A time one minute ahead and the value 0 both give null, not text.
        assertNull(AppUtil.getTimeAgo(System.currentTimeMillis() + 60_000))
        assertNull(AppUtil.getTimeAgo(0))
    }

    @Test
    fun timeAgoRanges() {
        // Under two days is "today" (47 h); from 2 days it counts days, from 7 days weeks, and
        // from 28 days months. Each age has an extra hour so that the clock ticking between calls
        // cannot land it on the lower side of a boundary.
        val cases = listOf(
            30_000L to "today",
            47 * HOUR to "today",
            2 * DAY + HOUR to "2 days ago",
            7 * DAY + HOUR to "a week ago",
            14 * DAY + HOUR to "2 weeks ago",
            28 * DAY + HOUR to "a month ago",
            56 * DAY + HOUR to "2 months ago",
        )
        for ((age, expected) in cases) {
            // The message carries the age, so a failure names the case.
            assertEquals("age $age ms", expected, AppUtil.getTimeAgo(System.currentTimeMillis() - age))
        }
    }

    @Test
    fun isNullOrBlankCountsNullEmptyAndTheWordNullOnly() {
        // The word null in either case counts as blank; whitespace-only text does not.
        for (s in listOf(null, "", "NULL", "null")) assertTrue("'$s'", AppUtil.isNullOrBlank(s))
        for (s in listOf("  ", "a")) assertFalse("'$s'", AppUtil.isNullOrBlank(s))

        // The Any? overload: text, other CharSequences, anything else
        val blank: List<Any?> = listOf(null, "Null", StringBuilder("null"))
        // The Int 0 is neither null nor text, so it is not blank.
        val notBlank: List<Any?> = listOf(" ", StringBuilder("x"), 0)
        for (o in blank) assertTrue("$o", AppUtil.isNullOrBlank(o))
        for (o in notBlank) assertFalse("$o", AppUtil.isNullOrBlank(o))
    }

    @Test
    fun storeNameCharsAndErrorMessages() {
        // One word gives its first two letters; several words give the initials of the first two,
        // so "Green Leaf Shop" gives "GL". null throws.
        assertEquals("Sh", AppUtil.getStoreNameChar("Shop"))
        assertEquals("GL", AppUtil.getStoreNameChar("Green Leaf Shop"))
        assertThrows(Exception::class.java) { AppUtil.getStoreNameChar(null) }

        // The reply's message field is returned. A JSON object without it, or text that is not
        // JSON, gives the fixed fallback.
        assertEquals("Bad email", AppUtil.getErrorMessage("""{"status":false,"message":"Bad email"}"""))
        assertEquals("Something went wrong", AppUtil.getErrorMessage("""{"error":"x"}"""))
        assertEquals("Something went wrong", AppUtil.getErrorMessage("<html>502</html>"))
    }

    @Test
    fun extractJwtReturnsTheUrlSafeDecodedPayloadOrAnErrorText() {
        // header {"alg":"HS256"}; payload {"q":"??>","n":"Zoë"} whose base64url has a '-'.
        val token = "eyJhbGciOiJIUzI1NiJ9.eyJxIjoiPz8-IiwibiI6Ilpvw6sifQ.c2ln"
        // Expected output is the middle segment decoded to UTF-8 text; the '-' in it is only valid
        // in the URL-safe alphabet.
        assertEquals("""{"q":"??>","n":"Zoë"}""", AppUtil.extractJwt(token))
        // Failures come back as text starting "Error parsing JWT" rather than as a thrown
        // exception.
        assertTrue(AppUtil.extractJwt("onlyonesegment").startsWith("Error parsing JWT"))
        assertTrue(AppUtil.extractJwt("!!!.eyJ9").startsWith("Error parsing JWT"))
    }

    @Test
    fun md5IsThirtyTwoPaddedLowercaseHexDigits() {
        // Its bytes 00, 04 and 09 need the zero padding; d4, 8c, ... are negative bytes.
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", AppUtil.convertStringToMD5(""))
    }

    @Test
    fun dateCompareCommonCodes() {
        // Dates are MM/dd/yyyy. If the first is later the code is 0, if earlier 1, if equal 2.
        // Another format throws ParseException.
        assertEquals(0, AppUtil.dateCompareCommon("03/05/2024", "03/04/2024"))
        assertEquals(1, AppUtil.dateCompareCommon("12/31/2023", "01/01/2024"))
        assertEquals(2, AppUtil.dateCompareCommon("03/05/2024", "03/05/2024"))
        assertThrows(ParseException::class.java) { AppUtil.dateCompareCommon("2024-03-05", "03/05/2024") }
    }

    @Test
    fun decimalFormatAndDpToPixel() {
        // Keeps two decimals: "3.14159" gives "3.14".
        assertEquals("3.14", AppUtil.decimalFormat("3.14159"))

        val context = RuntimeEnvironment.getApplication()
        val metrics = context.resources.displayMetrics
        val densityDpi = metrics.densityDpi
        // 10 dp at 420 dpi is 10 × 420 / 160 = 26.25, which gives 26. The finally restores the
        // shared application metrics.
        metrics.densityDpi = 420
        try {
            assertEquals(26, AppUtil.convertDpToPixel(10, context))
        } finally {
            metrics.densityDpi = densityDpi
        }
    }

    @Test
    fun keyboardPermissionAndStatusBarHelpers() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        AppUtil.closeKeyboard(activity)
        assertFalse(shadowOf(inputMethodManager).isSoftInputVisible)

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        // Storage alone is not enough; the result is true only once the camera permission is also
        // granted.
        assertFalse(AppUtil.checkCameraAndStoragePermissions(activity))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        assertTrue(AppUtil.checkCameraAndStoragePermissions(activity))

        // The Color object must end up as the same ARGB int on the window.
        AppUtil.setStatusBarColor(activity.window, Color.valueOf(0xFF112233.toInt()), activity)
        assertEquals(0xFF112233.toInt(), activity.window.statusBarColor)
    }

    @Test
    fun pagerDotsMarkTheCurrentPageAndImagesOf2048PixelsAreKept() {
        val context = RuntimeEnvironment.getApplication()
        val layout = LinearLayout(context)
        // Three TextView dots are added with page 1 current: dot 1's colour differs, and dots 0
        // and 2 share the other colour.
        AppUtil.pagerDots(1, layout, context, 3)
        val colours = (0 until 3).map { (layout.getChildAt(it) as TextView).currentTextColor }
        assertNotEquals(colours[0], colours[1])
        assertEquals(colours[0], colours[2])

        // Robolectric's MediaStore gives a bitmap of the hinted size for this uri.
        val uri = Uri.parse("content://images/wide.png")
        ShadowBitmapFactory.provideWidthAndHeightHints(uri, 2048, 100)
        // A 2048-pixel-wide image comes back at full width.
        assertEquals(2048, AppUtil.compressInputImage(uri, context)?.width)
    }

    private companion object {
        /**
         * Milliseconds, because getTimeAgo is fed System.currentTimeMillis offsets.
         */
        const val HOUR = 3_600_000L
        const val DAY = 24 * HOUR
    }
}
