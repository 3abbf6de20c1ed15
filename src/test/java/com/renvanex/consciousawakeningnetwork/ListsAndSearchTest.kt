/*
 * Robolectric tests of the search tab, ViewAllActivity and MediaActivity against an ApiStubServer
 * started before each test and stopped after it. tapFirstRow waits for a list to reach the
 * expected size, taps the first row's image and returns the started intent. A search result opens
 * MediaDetailsActivity with a Series, while view-all and category rows open MediaActivity with id
 * and title extras. An empty search or category shows the no-record text instead of the list.
 */
package com.renvanex.consciousawakeningnetwork

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apistub.ApiStubServer
import com.renvanex.consciousawakeningnetwork.activity.HomeActivity
import com.renvanex.consciousawakeningnetwork.activity.MediaActivity
import com.renvanex.consciousawakeningnetwork.activity.MediaDetailsActivity
import com.renvanex.consciousawakeningnetwork.activity.ViewAllActivity
import com.renvanex.consciousawakeningnetwork.model.home.Series
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ListsAndSearchTest {
    /**
     * A fresh server per test, so results depend only on the stub's fixed data.
     */
    private lateinit var server: ApiStubServer

    @Before
    fun startServer() {
        server = startApiServer()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /** Waits for the list to hold [count] rows and taps the first row's image. */
    private fun tapFirstRow(activity: Activity, count: Int): Intent {
        val list = activity.findViewById<RecyclerView>(R.id.recyclerViewList)
        // The second condition matters because the first row must be laid out before it can be
        // clicked.
        waitFor { list.adapter?.itemCount == count && list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.imageViewCategory).performClick()
        // nextStartedActivity also removes the intent, so each call sees only the newest start.
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun searchListsMatchesOrShowsNoRecord() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.layoutFooter).findViewById<View>(R.id.layoutSearch).performClick()
        // Lets the fragment transaction commit so the search views exist.
        shadowOf(home.mainLooper).idle()
        val keyword = home.findViewById<EditText>(R.id.editTextTitle)
        val clear = home.findViewById<View>(R.id.imageViewClear)
        val noRecord = home.findViewById<View>(R.id.textViewNoRecordFound)

        keyword.setText("zzz")
        // Searches as the keyboard's search key would.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { noRecord.visibility == View.VISIBLE }
        // No matches hide the list and show the no-record text.
        assertEquals(View.GONE, home.findViewById<View>(R.id.recyclerViewList).visibility)

        clear.performClick()
        assertEquals("", keyword.text.toString())
        // Clearing empties the keyword and hides the clear button itself.
        assertEquals(View.GONE, clear.visibility)

        // A padded keyword still finds the two matches.
        keyword.setText("  Meditation ")
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val details = tapFirstRow(home, 2)
        assertEquals(View.GONE, noRecord.visibility)
        assertEquals(MediaDetailsActivity::class.java.name, details.component?.className)
        // The tapped row's Series travels as the serializable "data" extra.
        assertEquals("Morning Meditation Practice", (details.getSerializableExtra("data") as Series).name)
    }

    @Test
    fun searchResultsStayWhenTheViewIsBuiltAgain() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.layoutFooter).findViewById<View>(R.id.layoutSearch).performClick()
        shadowOf(home.mainLooper).idle()
        home.findViewById<EditText>(R.id.editTextTitle).setText("Meditation")
        home.findViewById<EditText>(R.id.editTextTitle).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { home.findViewById<RecyclerView>(R.id.recyclerViewList).adapter?.itemCount == 2 }

        // Rebuilding the view must keep the two results without a new search.
        rebuildView(home.supportFragmentManager.findFragmentById(R.id.container)!!)
        shadowOf(home.mainLooper).idle()
        assertEquals(2, home.findViewById<RecyclerView>(R.id.recyclerViewList).adapter?.itemCount)
    }

    @Test
    fun viewAllListsSeriesAndTopicsAndOpensTheirMedia() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The view-all links are used only once the home reply is shown.
        waitFor { home.findViewById<View>(R.id.layoutRoot).visibility == View.VISIBLE }
        // Each link opens ViewAllActivity with its title, and its first row opens MediaActivity
        // with that item's id and title.
        for ((link, title, first) in listOf(
            Triple(R.id.textViewSeriesViewAll, "Series List", "1" to "Mindful Living"),
            Triple(R.id.textViewTopicViewAll, "Topic List", "11" to "Better Sleep"))) {
            home.findViewById<View>(link).performClick()
            val intent = shadowOf(home).nextStartedActivity
            assertEquals(title, intent.getStringExtra("title"))
            val viewAll = Robolectric.buildActivity(ViewAllActivity::class.java, intent).setup().get()
            assertEquals(title, viewAll.findViewById<TextView>(R.id.textViewTitle).text.toString())

            val media = tapFirstRow(viewAll, 2)
            assertEquals(MediaActivity::class.java.name, media.component?.className)
            assertEquals(first, media.getStringExtra("id") to media.getStringExtra("title"))
        }
    }

    @Test
    fun mediaOfACategoryListedOrNoRecord() {
        // Built straight from extras: id 12 has two items and id 99 has none, which shows the
        // no-record text.
        val intent = Intent().putExtra("title", "Stress Relief").putExtra("id", "12")
        val media = Robolectric.buildActivity(MediaActivity::class.java, intent).setup().get()
        assertEquals("Stress Relief", media.findViewById<TextView>(R.id.textViewTitle).text.toString())
        val details = tapFirstRow(media, 2)
        assertEquals("Guided Meditation for Stress", (details.getSerializableExtra("data") as Series).name)

        val empty = Robolectric.buildActivity(MediaActivity::class.java, Intent().putExtra("title", "Nothing").putExtra("id", "99")).setup().get()
        waitFor { empty.findViewById<View>(R.id.textViewNoRecordFound).visibility == View.VISIBLE }
    }
}
