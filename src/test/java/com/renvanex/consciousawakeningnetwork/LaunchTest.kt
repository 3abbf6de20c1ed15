/*
 * Checks the launch path: SplashActivity, once set online, fills CANApplication.categoryList with
 * ids 1 to 8. After exactly three seconds it starts HomeActivity and finishes, and the intent it
 * starts opens Home on HomeFragment. The main looper's clock is moved to one millisecond before
 * the deadline and then one past it, so both sides of the delay are checked.
 */
package com.renvanex.consciousawakeningnetwork

import android.os.Looper
import android.os.SystemClock
import com.renvanex.consciousawakeningnetwork.activity.HomeActivity
import com.renvanex.consciousawakeningnetwork.activity.SplashActivity
import com.renvanex.consciousawakeningnetwork.application.CANApplication
import com.renvanex.consciousawakeningnetwork.fragment.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    @Test
    fun splashOpensHomeAfterThreeSeconds() {
        setOnline()
        val controller = Robolectric.buildActivity(SplashActivity::class.java).create()
        // Taken right after create, so the three seconds are measured from there.
        val createdAt = SystemClock.uptimeMillis()
        val splash = controller.start().resume().visible().get()
        assertEquals((1..8).toList(), CANApplication.categoryList.map { it.id })

        // Idles up to 2999 ms after creation: nothing may have started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(createdAt + 2999 - SystemClock.uptimeMillis()))
        assertNull(shadowOf(splash).peekNextStartedActivity())
        assertFalse(splash.isFinishing)

        // One more millisecond reaches 3000 ms, when Home must start and the splash finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next.component?.className)
        assertTrue(splash.isFinishing)

        // Home then opens on its home tab; its API calls go to can.api.url (README).
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.container) is HomeFragment)
    }
}
