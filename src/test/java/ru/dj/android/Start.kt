/*
 * Runs the app's main screen under Robolectric as a standalone program rather than as a test. main
 * first checks that the app classes can be loaded. It then starts DjStubServer, points
 * ApiHosts.PROPERTY at it and has JUnitCore run MainScreenRun, which installs the manifest's
 * content providers, takes MainActivity through setup and prints every text node on the screen.
 * The property is set before JUnitCore runs, so the app sees the server's address from its first
 * request. The server is stopped in a finally block, and the exit code is 0 on success, 1 when the
 * run fails and 2 when a class cannot be loaded.
 */
package ru.dj.android

import android.app.Activity
import android.content.ContentProvider
import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.Request
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.dj.android.stub.DjStubServer
import unnamed.ApiHosts
import unnamed.FakeAndroidKeyStore
import kotlin.system.exitProcess

/**
 * The start (README, "start"): runs the app in its host, Robolectric. The API stand-in runs on a free loopback
 * port with `dj.api.base` pointing at it; Robolectric makes DjApplication and MainActivity from the manifest;
 * the texts the main screen shows are printed. A program, not a test (surefire does not pick it up).
 */
object Start {
    private val needed = listOf("ru.dj.android.DjApplication", "ru.dj.android.ui.MainActivity")

    @JvmStatic
    fun main(args: Array<String>) {
        // Each class is looked up by name with initialisation turned off, so none of the app's
        // code runs here; runCatching turns a ClassNotFoundException into a failure, which keeps
        // that name.
        val missing = needed.filter { runCatching { Class.forName(it, false, Start::class.java.classLoader) }.isFailure }
        if (missing.isNotEmpty()) {
            System.err.println("The start needs ${missing.joinToString()} in the build (still on left-out.txt).")
            exitProcess(2)
        }
        val server = DjStubServer.start()
        System.setProperty(ApiHosts.PROPERTY, server.baseUrl())
        println("API stand-in on ${server.baseUrl()}")
        // The server is stopped even if JUnitCore throws, while failures the run reports come back
        // inside result and are printed afterwards.
        val result = try {
            JUnitCore().run(Request.aClass(MainScreenRun::class.java))
        } finally {
            server.stop()
        }
        result.failures.forEach { System.err.println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

/** Start's run inside Robolectric: MainActivity through its lifecycle, then the main screen's texts. */
@RunWith(RobolectricTestRunner::class)
class MainScreenRun {
    companion object {
        /** The host has no device key store: the app's encrypted settings get the tests' stand-in. */
        @BeforeClass
        @JvmStatic
        fun keyStore() = FakeAndroidKeyStore.install()
    }

    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun show() {
        // MainActivity is loaded by name, so this file refers to it only at run time; the
        // unchecked cast only fixes the generic type for buildActivity.
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName("ru.dj.android.ui.MainActivity") as Class<Activity>
        // Providers go in before the activity is built, so androidx.startup's initialisers have
        // run by the time MainActivity's lifecycle starts.
        installProviders(ApplicationProvider.getApplicationContext())
        Robolectric.buildActivity(activityClass).setup()
        rule.waitForIdle()
        // useUnmergedTree lists each node's own Text entries rather than a parent's merged ones; a
        // node that holds several text entries adds each of them to the list.
        val texts = rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text), useUnmergedTree = true)
            .fetchSemanticsNodes().flatMap { node -> node.config[SemanticsProperties.Text].map { it.text } }
        println("The main screen shows:")
        texts.forEach { println("  $it") }
    }
}

/**
 * The manifest's content providers, installed as Android does at process start (Robolectric leaves it to the host):
 * androidx.startup's InitializationProvider among them, which starts WorkManager and the process lifecycle.
 */
fun installProviders(app: Context) {
    // GET_PROVIDERS makes the package info carry providers, which is null when the manifest
    // declares none, hence the safe call; each provider is created from its class name and
    // attached under its manifest authority.
    val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS)
    info.providers?.forEach { Robolectric.setupContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java), it.authority) }
}
