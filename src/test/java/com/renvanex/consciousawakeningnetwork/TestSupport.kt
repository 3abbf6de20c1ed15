package com.renvanex.consciousawakeningnetwork

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.fragment.app.Fragment
import apistub.ApiStubServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.nio.file.Files

/**
 * Starts the stand-in API server of stubs/ on a free port, on a copy of stubs/data.json that
 * [edit] may change, and points the app (ApiClient's "can.api.url") at it.
 */
fun startApiServer(edit: (JsonObject) -> Unit = {}): ApiStubServer {
    val data = JsonParser().parse(File("stubs/data.json").readText()).asJsonObject
    edit(data)
    val dataFile = Files.createTempDirectory("stub").resolve("data.json")
    dataFile.toFile().writeText(data.toString())
    val server = ApiStubServer.start(0, dataFile)
    System.setProperty("can.api.url", "http://localhost:${server.port()}/")
    setOnline()
    return server
}

/** Robolectric's network has no internet capability until it is given one: the app sends nothing. */
fun setOnline() {
    val context = RuntimeEnvironment.getApplication()
    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)
}

/** Detaches and attaches [fragment] again: the same instance builds a new view. */
fun rebuildView(fragment: Fragment) {
    fragment.parentFragmentManager.beginTransaction().detach(fragment).commitNow()
    fragment.parentFragmentManager.beginTransaction().attach(fragment).commitNow()
}

/** Runs the main looper until [condition] holds: the app's replies arrive on OkHttp's threads. */
fun waitFor(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < end) { "condition not met within 10 s" }
        Thread.sleep(20)
    }
}
