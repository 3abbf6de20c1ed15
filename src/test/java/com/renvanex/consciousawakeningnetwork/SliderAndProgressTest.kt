/*
 * Tests ImageSliderAdapter inside a ViewPager on a bare AppCompatActivity, and the progress dialog
 * that AppUtil shows and hides. The slider test runs in NATIVE graphics mode so decoded bitmaps
 * hold real pixels. It tells which drawable each instantiated page shows by its centre pixel and
 * finds each page's position from its left edge. The dialog tests find ProgressDialogFragment in
 * the activity's fragment manager, by the tag progressDialog or by type. They read the text from
 * the single TextView among the children of its root view.
 */
package com.renvanex.consciousawakeningnetwork

import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.renvanex.consciousawakeningnetwork.adapter.ImageSliderAdapter
import com.renvanex.consciousawakeningnetwork.apputils.ProgressDialogFragment
import com.renvanex.consciousawakeningnetwork.utils.AppUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** ImageSliderAdapter in a ViewPager, and AppUtil's progress dialog. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SliderAndProgressTest {
    /**
     * JUnit creates a new instance for each test, so each test gets its own activity and no dialog
     * is left over from another test.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Each placeholder PNG has its own colour, so a page's centre pixel names the drawable it shows. */
    private val colours = mapOf(R.drawable.host to 0xFFE53935.toInt(), R.drawable.events to 0xFFFB8C00.toInt(),
        R.drawable.can_learn to 0xFFFDD835.toInt())

    /** Pages by position (a page lies at position × width), each the colour of its image. */
    private fun ViewPager.pageColours(): Map<Int, Int?> {
        // The map is keyed by position, not child index, because the order of the pager's children
        // follows the order in which pages were added.
        val pages = (0 until childCount).map { getChildAt(it) }
        // Waits until the ImageView of each page has a drawable before any pixel is read.
        waitFor { pages.all { it.findViewById<ImageView>(R.id.imageSlides).drawable != null } }
        return pages.associate { page ->
            assertTrue(page is RelativeLayout)
            val image = page.findViewById<ImageView>(R.id.imageSlides).drawable as BitmapDrawable
            // With a pager 1080 px wide, a page whose left edge is at 2160 is position 2.
            page.left / width to image.bitmap.run { getPixel(width / 2, height / 2) }
        }
    }

    @Test
    fun sliderShowsOneImagePagePerDrawable() {
        val ids = arrayListOf(R.drawable.host, R.drawable.events, R.drawable.can_learn)
        val pager = ViewPager(activity).apply { id = View.generateViewId() }
        activity.setContentView(pager)
        pager.adapter = ImageSliderAdapter(activity, ids)
        idle()
        assertEquals(3, pager.adapter!!.count)
        // At position 0 only page 1 is a neighbour, so two of the three pages are instantiated.
        assertEquals(mapOf(0 to colours[ids[0]], 1 to colours[ids[1]]), pager.pageColours())

        // Moving to the last page instantiates it and destroys page 0 (off-screen limit 1).
        pager.setCurrentItem(2, false)
        idle()
        // Page 1 stays as the neighbour of page 2, and no page 0 entry remains in the map.
        assertEquals(mapOf(1 to colours[ids[1]], 2 to colours[ids[2]]), pager.pageColours())
    }

    /**
     * Matches by type, not tag, so a replaced dialog still attached would show up in the list.
     */
    private fun dialogs() = activity.supportFragmentManager.fragments.filterIsInstance<ProgressDialogFragment>()

    @Test
    fun progressDialogShowsItsTextAndHides() {
        AppUtil.showProgress(activity, "Loading…")
        idle()
        // The tag progressDialog is how the test reaches the fragment that showProgress added.
        val dialog = activity.supportFragmentManager.findFragmentByTag("progressDialog") as ProgressDialogFragment
        assertTrue(dialog.requireDialog().isShowing)
        // textOf requires exactly one TextView directly under the dialog's root view.
        assertEquals("Loading…", (dialog.requireView() as ViewGroup).textOf())

        AppUtil.hideProgress()
        idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("progressDialog"))
        // The reference taken before hiding shows that this same instance was removed, not just
        // untagged.
        assertFalse(dialog.isAdded)
    }

    /** A second showProgress replaces the first dialog, and hideProgress leaves none behind. */
    @Test
    fun showingAgainReplacesTheDialogShown() {
        AppUtil.showProgress(activity, "First")
        idle()
        AppUtil.showProgress(activity, "Second")
        idle()
        // A one-item list shows that the first dialog was removed rather than kept beneath the
        // second.
        assertEquals(listOf("Second"), dialogs().map { (it.requireView() as ViewGroup).textOf() })
        AppUtil.hideProgress()
        idle()
        assertEquals(emptyList<ProgressDialogFragment>(), dialogs())
    }

    /**
     * single() throws when there are no TextView children or more than one; TextViews nested
     * deeper are not searched.
     */
    private fun ViewGroup.textOf(): String =
        (0 until childCount).map { getChildAt(it) }.filterIsInstance<TextView>().single().text.toString()
}
