/*
 * Robolectric tests of HomeActivity's footer tabs, live button and side drawer. Each test instance
 * builds a fresh HomeActivity when it is constructed. assertTabShown checks three things at once:
 * the selected flag and label colour of every tab, and that the container holds only the chosen
 * tab's fragment. The drawer tests open the drawer from the side-menu button, run its slide by
 * hand with settleDrawer, then compare each row with CANApplication.categoryList and check the
 * title and url extras of the WebViewActivity it starts.
 */
package com.renvanex.consciousawakeningnetwork

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.renvanex.consciousawakeningnetwork.activity.HomeActivity
import com.renvanex.consciousawakeningnetwork.activity.LiveActivity
import com.renvanex.consciousawakeningnetwork.activity.WebViewActivity
import com.renvanex.consciousawakeningnetwork.application.CANApplication
import com.renvanex.consciousawakeningnetwork.fragment.AboutUsFragment
import com.renvanex.consciousawakeningnetwork.fragment.ContactUsFragment
import com.renvanex.consciousawakeningnetwork.fragment.HomeFragment
import com.renvanex.consciousawakeningnetwork.fragment.SearchFragment
import com.renvanex.consciousawakeningnetwork.model.CategoryModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** HomeActivity's footer tabs, live button and side drawer. No API server: no request leaves. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h900dp") // tall enough for all eight drawer rows to be laid out
class FooterAndDrawerTest {
    /**
     * Properties are set up at construction, and JUnit makes a new instance for each test, so no
     * activity state crosses tests.
     */
    private val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
    private val home = controller.get()
    private val footer: View = home.findViewById(R.id.layoutFooter)
    private val drawer: DrawerLayout = home.findViewById(R.id.drawer)

    /**
     * Advances the main looper's clock by ms and runs whatever falls due; 0 runs only tasks
     * already pending.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Listed in footer order, so a list index is the "chosen" argument assertTabShown takes.
     */
    private val tabs = listOf(
        Triple(R.id.layoutHome, R.id.textViewHome, HomeFragment::class.java),
        Triple(R.id.layoutSearch, R.id.textViewSearch, SearchFragment::class.java),
        Triple(R.id.layoutAbout, R.id.textViewAbout, AboutUsFragment::class.java),
        Triple(R.id.layoutContactUs, R.id.textViewContactUs, ContactUsFragment::class.java),
    )

    /**
     * The activity is a parameter so a recreated HomeActivity can be checked with the same rules.
     */
    private fun assertTabShown(chosen: Int, home: HomeActivity = this.home) {
        val footer: View = home.findViewById(R.id.layoutFooter)
        val white = ContextCompat.getColor(home, R.color.white)
        val grey = ContextCompat.getColor(home, R.color.unselected_color)
        tabs.forEachIndexed { i, (layout, label, _) ->
            assertEquals("tab $i selected", i == chosen, footer.findViewById<View>(layout).isSelected)
            assertEquals("tab $i label colour", if (i == chosen) white else grey,
                footer.findViewById<TextView>(label).currentTextColor)
        }
        // replace leaves exactly the chosen tab's fragment in the container
        val inContainer = home.supportFragmentManager.fragments.filter { it.id == R.id.container }
        assertEquals(listOf(tabs[chosen].third), inContainer.map { it.javaClass })
    }

    @Test
    fun footerTabsSwapFragmentsAndHighlightOnlyTheChosenTab() {
        assertTabShown(0)
        // Ends back on 0 so that returning to the first tab is checked as well as leaving it.
        for (i in listOf(1, 2, 3, 0)) {
            footer.findViewById<View>(tabs[i].first).performClick()
            // Fragment transactions run on the looper, so the swap is only visible after idling.
            idle()
            assertTabShown(i)
        }
    }

    @Test
    fun recreatedHomeKeepsTheShownTabAndAddsNoSecondHome() {
        footer.findViewById<View>(R.id.layoutSearch).performClick()
        idle()
        // After recreate the search tab must still be shown and the container must hold only
        // SearchFragment, with no HomeFragment added again.
        assertTabShown(1, controller.recreate().get())
    }

    @Test
    fun liveButtonOpensLiveActivityAndKeepsTheFooterSelection() {
        footer.findViewById<View>(R.id.layoutSearch).performClick()
        idle()
        footer.findViewById<View>(R.id.imageViewLive).performClick()
        // Starting LiveActivity must leave the footer selection and container unchanged.
        assertEquals(LiveActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
        assertTabShown(1)
    }

    private fun openDrawerList(): RecyclerView {
        home.findViewById<View>(R.id.imageViewSideMenuButton).performClick()
        // Opening animates, so without settling isDrawerOpen would still be false.
        settleDrawer()
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        return home.findViewById(R.id.recyclerViewNavMenu)
    }

    /** Robolectric draws nothing, so the drawer's slide (driven from computeScroll while drawing) is run by hand. */
    private fun settleDrawer() = repeat(60) { drawer.computeScroll(); idle(16) }

    /**
     * The !! fails the test if the row is not laid out; the h900dp qualifier keeps all eight rows
     * on screen.
     */
    private fun RecyclerView.row(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun drawerListsTheEightEntriesAndEachOpensItsPage() {
        val expected = listOf(
            "Host" to "https://portal.example/host/",
            "Events" to "https://portal.example/event/",
            "CAN Learn" to "https://portal.example/can-learn/",
            "MarketPlace" to "https://portal.example/marketplace/",
            "SpaceBook" to "https://portal.example/spacebook/",
            "CANRadio" to "https://www.radio-portal.example/",
            "Business Services" to "https://portal.example/business-services/",
            "Privacy Policy" to "https://portal.example/privacy-policy/",
        )
        val entries = CANApplication.categoryList
        // The drawer is reopened on each pass because a tap closes it.
        for (position in 0 until 8) {
            val list = openDrawerList()
            assertEquals(8, list.adapter!!.itemCount)
            val row = list.row(position)
            assertEquals(entries[position].title, row.findViewById<TextView>(R.id.textViewTitle).text.toString())
            assertEquals(entries[position].image,
                shadowOf(row.findViewById<ImageView>(R.id.imageViewLogo).drawable).createdFromResId)

            row.findViewById<View>(R.id.layoutCategory).performClick()
            settleDrawer()
            assertFalse("drawer closes on a tap", drawer.isDrawerOpen(GravityCompat.START))
            val started = shadowOf(home).nextStartedActivity
            assertEquals(WebViewActivity::class.java.name, started.component?.className)
            // Title and url are compared as a pair, so a row opening the wrong entry's page fails
            // in one check.
            assertEquals(expected[position], started.getStringExtra("title") to started.getStringExtra("url"))
        }
    }

    @Test
    fun drawerDispatchesByIdNotPositionAndIgnoresUnknownIds() {
        // The adapter and the click handler share this very list, so reordering it in place
        // moves the rows; each must still open the page of its id.
        val entries = CANApplication.categoryList
        // Reversed in place and given an entry with id 9, so positions no longer match ids.
        entries.reverse()
        entries.add(CategoryModel(9, R.drawable.host, "Other"))
        val list = openDrawerList()
        // The in-place change does not notify the adapter, so the rows are only rebound after this
        // call.
        list.adapter!!.notifyDataSetChanged()
        idle()

        list.row(0).findViewById<View>(R.id.layoutCategory).performClick()
        // Row 0 now holds id 8, so it must open Privacy Policy.
        assertEquals("Privacy Policy", shadowOf(home).nextStartedActivity.getStringExtra("title"))

        // Row 8 is scrolled into view because findViewHolderForAdapterPosition gives null for a
        // row that is not bound.
        list.scrollToPosition(8)
        idle()
        list.row(8).findViewById<View>(R.id.layoutCategory).performClick()
        settleDrawer()
        // The unknown id starts nothing, but the tap still closes the drawer.
        assertNull(shadowOf(home).nextStartedActivity)
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
    }
}
