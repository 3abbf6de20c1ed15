/*
 * Hosts the main screen: a drawer menu, a footer with four tabs and a live button, and one
 * fragment container that shows the current tab. A footer tap first sets the tab's highlight and
 * then swaps the container's fragment. The highlight lives only in the footer views' selected
 * flags and text colours, so every fragment swap must be paired with a matching setSelectedFooter
 * call. In onCreate the highlight is worked out again from whatever fragment the container holds.
 * The drawer lists CANApplication.categoryList through SideNavAdapter, and its click handler maps
 * each category id to a WebViewActivity page.
 */
package com.renvanex.consciousawakeningnetwork.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvanex.consciousawakeningnetwork.R
import com.renvanex.consciousawakeningnetwork.adapter.SideNavAdapter
import com.renvanex.consciousawakeningnetwork.application.CANApplication
import com.renvanex.consciousawakeningnetwork.databinding.ActivityMainBinding
import com.renvanex.consciousawakeningnetwork.fragment.AboutUsFragment
import com.renvanex.consciousawakeningnetwork.fragment.ContactUsFragment
import com.renvanex.consciousawakeningnetwork.fragment.HomeFragment
import com.renvanex.consciousawakeningnetwork.fragment.SearchFragment

class HomeActivity : AppCompatActivity() {

    /**
     * The binding is inflated on first use, which is setContentView in onCreate.
     * LazyThreadSafetyMode.NONE skips locking because the binding is only touched on the main
     * thread.
     */
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMainBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        // The first fragment is added rather than replaced because the container starts empty.
        // A restored activity already holds its last tab's fragment, and the footer follows it.
        if (savedInstanceState == null) addFragmentToFragment(HomeFragment())
        // The order of this list must match the footer numbering used by setSelectedFooter: index
        // 0 is tab 1 (Home) and index 3 is tab 4 (Contact Us).
        val tabs = listOf(HomeFragment::class.java, SearchFragment::class.java, AboutUsFragment::class.java, ContactUsFragment::class.java)
        // Example: a restored container holding AboutUsFragment gives indexOf 2, plus 1, so tab 3.
        // On a fresh start the add transaction above has only been scheduled, so findFragmentById
        // returns null and the fallback gives index 0, so tab 1. A fragment class missing from the
        // list gives -1 + 1 = 0, which matches no branch and leaves the footer as the layout
        // inflated it.
        setSelectedFooter(tabs.indexOf(supportFragmentManager.findFragmentById(R.id.container)?.javaClass ?: HomeFragment::class.java) + 1)
        setOnClickListener()
        setSideNavigation()
    }

    private fun setOnClickListener() {
        // The hamburger button opens the drawer from the start edge. The drawer is closed again
        // from the category click handler.
        viewBinding.layoutHome.layoutToolBar.imageViewSideMenuButton.setOnClickListener {
            viewBinding.drawer.openDrawer(GravityCompat.START)
        }

        // Each tab handler builds a new fragment instance, even when that tab is already showing,
        // and replaces the container's contents.
        viewBinding.layoutHome.layoutFooter.layoutHome.setOnClickListener {
            setSelectedFooter(1)
            replaceFragmentToFragment(HomeFragment())
        }

        viewBinding.layoutHome.layoutFooter.layoutSearch.setOnClickListener {
            setSelectedFooter(2)
            replaceFragmentToFragment(SearchFragment())
        }

        viewBinding.layoutHome.layoutFooter.layoutAbout.setOnClickListener {
            setSelectedFooter(3)
            replaceFragmentToFragment(AboutUsFragment())
        }

        viewBinding.layoutHome.layoutFooter.layoutContactUs.setOnClickListener {
            setSelectedFooter(4)
            replaceFragmentToFragment(ContactUsFragment())
        }

        // The live button opens a separate activity and does not change the footer selection or
        // the container.
        viewBinding.layoutHome.layoutFooter.imageViewLive.setOnClickListener {
            startActivity(Intent(this, LiveActivity::class.java))
        }
    }


    private fun setSideNavigation() {
        // The adapter and the click handler below both read CANApplication.categoryList. The
        // position the adapter reports is used as an index into that same list, so the two must
        // stay the same list in the same order.
        val adapter = SideNavAdapter(this, CANApplication.categoryList)
        val manager = LinearLayoutManager(this)
        viewBinding.layoutDrawerMenu.recyclerViewNavMenu.layoutManager = manager
        viewBinding.layoutDrawerMenu.recyclerViewNavMenu.adapter = adapter

        adapter.setOnClickListener(object : SideNavAdapter.AdapterCategoryClickListener {
            override fun onCategoryClicked(position: Int) {
                // The drawer closes first, before the id is checked, so it also closes for ids
                // that no branch handles.
                viewBinding.drawer.closeDrawer(GravityCompat.START)
                // Dispatch goes by CategoryModel.id, not by position, so reordering the list keeps
                // each destination. Ids 1–8 open WebViewActivity with "title" and "url" extras.
                // Any other id only closes the drawer.
                if (CANApplication.categoryList[position].id == 1) {
                    // Each branch reads categoryList[position].id again. Only the title and url
                    // extras differ between branches, and they come from fixed values in this
                    // method, not from the category.
                    startActivity(
                        Intent(this@HomeActivity, WebViewActivity::class.java)
                            .putExtra("title", "Host")
                            .putExtra("url", "https://portal.example/host/")
                    )
                } else if (CANApplication.categoryList[position].id == 2) {
                    startActivity(
                        Intent(this@HomeActivity, WebViewActivity::class.java)
                            .putExtra("title", "Events")
                            .putExtra("url", "https://portal.example/event/")
                    )
                } else if (CANApplication.categoryList[position].id == 3) {
                    startActivity(
                        Intent(this@HomeActivity, WebViewActivity::class.java)
                            .putExtra("title", "CAN Learn")
                            .putExtra("url", "https://portal.example/can-learn/")
                    )
                } else if (CANApplication.categoryList[position].id == 4) {
                    startActivity(
                        Intent(this@HomeActivity, WebViewActivity::class.java)
                            .putExtra("title", "MarketPlace")
                            .putExtra("url", "https://portal.example/marketplace/")
                    )
                } else if (CANApplication.categoryList[position].id == 5) {
                    startActivity(
                        Intent(this@HomeActivity, WebViewActivity::class.java)
                            .putExtra("title", "SpaceBook")
                            .putExtra("url", "https://portal.example/spacebook/")
                    )
                } else if (CANApplication.categoryList[position].id == 6) {
                    startActivity(
                        Intent(this@HomeActivity, WebViewActivity::class.java)
                            .putExtra("title", "CANRadio")
                            .putExtra("url", "https://www.radio-portal.example/")
                    )
                } else if (CANApplication.categoryList[position].id == 7) {
                    startActivity(
                        Intent(this@HomeActivity, WebViewActivity::class.java)
                            .putExtra("title", "Business Services")
                            .putExtra("url", "https://portal.example/business-services/")
                    )
                } else if (CANApplication.categoryList[position].id == 8) {
                    startActivity(
                        Intent(this@HomeActivity, WebViewActivity::class.java)
                            .putExtra("title", "Privacy Policy")
                            .putExtra("url", "https://portal.example/privacy-policy/")
                    )
                }
            }

        })
    }

    /**
     * Takes 1–4 in footer order: Home, Search, About, Contact Us. Each branch writes all four
     * selected flags and all four text colours, so the result does not depend on the previous
     * state. The chosen tab gets white text and the others get unselected_color. Any other value,
     * such as 0, changes nothing.
     */
    private fun setSelectedFooter(selectedPos: Int) {
        when (selectedPos) {
            1 -> {
                viewBinding.layoutHome.layoutFooter.layoutHome.isSelected = true
                viewBinding.layoutHome.layoutFooter.layoutSearch.isSelected = false
                viewBinding.layoutHome.layoutFooter.layoutAbout.isSelected = false
                viewBinding.layoutHome.layoutFooter.layoutContactUs.isSelected = false
                viewBinding.layoutHome.layoutFooter.textViewHome.setTextColor(ContextCompat.getColor(this,R.color.white))
                viewBinding.layoutHome.layoutFooter.textViewSearch.setTextColor(ContextCompat.getColor(this,R.color.unselected_color))
                viewBinding.layoutHome.layoutFooter.textViewAbout.setTextColor(ContextCompat.getColor(this,R.color.unselected_color))
                viewBinding.layoutHome.layoutFooter.textViewContactUs.setTextColor(ContextCompat.getColor(this,R.color.unselected_color))
            }

            2 -> {
                viewBinding.layoutHome.layoutFooter.layoutHome.isSelected = false
                viewBinding.layoutHome.layoutFooter.layoutSearch.isSelected = true
                viewBinding.layoutHome.layoutFooter.layoutAbout.isSelected = false
                viewBinding.layoutHome.layoutFooter.layoutContactUs.isSelected = false
                viewBinding.layoutHome.layoutFooter.textViewHome.setTextColor(ContextCompat.getColor(this,R.color.unselected_color))
                viewBinding.layoutHome.layoutFooter.textViewSearch.setTextColor(ContextCompat.getColor(this,R.color.white))
                viewBinding.layoutHome.layoutFooter.textViewAbout.setTextColor(ContextCompat.getColor(this,R.color.unselected_color))
                viewBinding.layoutHome.layoutFooter.textViewContactUs.setTextColor(ContextCompat.getColor(this,R.color.unselected_color))
            }

            3 -> {
                viewBinding.layoutHome.layoutFooter.layoutHome.isSelected = false
                viewBinding.layoutHome.layoutFooter.layoutSearch.isSelected = false
                viewBinding.layoutHome.layoutFooter.layoutAbout.isSelected = true
                viewBinding.layoutHome.layoutFooter.layoutContactUs.isSelected = false
                viewBinding.layoutHome.layoutFooter.textViewHome.setTextColor(ContextCompat.getColor(this,R.color.unselected_color))
                viewBinding.layoutHome.layoutFooter.textViewSearch.setTextColor(ContextCompat.getColor(this,R.color.unselected_color))
                viewBinding.layoutHome.layoutFooter.textViewAbout.setTextColor(ContextCompat.getColor(this,R.color.white))
                viewBinding.layoutHome.layoutFooter.textViewContactUs.setTextColor(ContextCompat.getColor(this,R.color.unselected_color))
            }

            4 -> {
                viewBinding.layoutHome.layoutFooter.layoutHome.isSelected = false
                viewBinding.layoutHome.layoutFooter.layoutSearch.isSelected = false
                viewBinding.layoutHome.layoutFooter.layoutAbout.isSelected = false
                viewBinding.layoutHome.layoutFooter.layoutContactUs.isSelected = true
                viewBinding.layoutHome.layoutFooter.textViewHome.setTextColor(ContextCompat.getColor(this,R.color.unselected_color))
                viewBinding.layoutHome.layoutFooter.textViewSearch.setTextColor(ContextCompat.getColor(this,R.color.unselected_color))
                viewBinding.layoutHome.layoutFooter.textViewAbout.setTextColor(ContextCompat.getColor(this,R.color.unselected_color))
                viewBinding.layoutHome.layoutFooter.textViewContactUs.setTextColor(ContextCompat.getColor(this,R.color.white))
            }
        }
    }

    /**
     * Used only for the first fragment, while the container is empty. The class name is used as
     * the tag. commitAllowingStateLoss does not throw if state has already been saved, but the
     * transaction is then not kept in the saved state. The commit runs later on the main thread,
     * not inside this call.
     */
    private fun addFragmentToFragment(fragment: Fragment) {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.add(
            R.id.container,
            fragment,
            fragment.javaClass.name
        )
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * Replace removes whatever fragment the container holds and adds the new one. The transaction
     * is not added to the back stack, so Back leaves the activity instead of going back to the
     * previous tab.
     */
    private fun replaceFragmentToFragment(fragment: Fragment) {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(
            R.id.container,
            fragment,
            fragment.javaClass.name
        )
        fragmentTransaction.commitAllowingStateLoss()
    }
}
