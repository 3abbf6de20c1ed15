/*
 * Shows a full-screen splash with no status bar, then opens HomeActivity after 3000 ms and
 * finishes itself. The delayed navigation is posted to a main-looper Handler so it runs on the UI
 * thread, and onDestroy clears that Handler's queue.
 */
package com.renvanex.consciousawakeningnetwork.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.WindowInsets
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.renvanex.consciousawakeningnetwork.databinding.ActivitySplashBinding

/**
 * Needed for FLAG_FULLSCREEN, which only the pre-API-30 branch uses.
 */
@Suppress("DEPRECATION")
class SplashActivity : AppCompatActivity() {
    private val viewBinding: ActivitySplashBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySplashBinding.inflate(layoutInflater)
    }
    /**
     * Kept as a field so onDestroy can clear the same queue the delay was posted to.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)

        // API 30 and up hide the status bar through insetsController; older versions fall back to
        // the fullscreen window flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.hide(WindowInsets.Type.statusBars())
        } else {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }

        handler.postDelayed({
            startActivity(Intent(this@SplashActivity, HomeActivity::class.java))
            this.finish()
        }, 3000)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Finishing the splash (Back) before the delay ends cancels the navigation.
        handler.removeCallbacksAndMessages(null)
    }
}
