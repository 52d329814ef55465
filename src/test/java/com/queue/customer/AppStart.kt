package com.queue.customer

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command: launches the manifest's launcher activity as Android would, lets the
 * splash screen route, opens the screen it routes to and saves that screen as target/start-screen.png.
 * Not a test of its own (its name keeps it out of the default test run).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
        assertNotNull("the manifest names no launcher activity", launch)
        val splash = Robolectric.buildActivity(
            Class.forName(launch!!.component!!.className).asSubclass(Activity::class.java), launch
        ).setup().get()
        val next = waitForStartedActivity(splash)
        val screen = Robolectric.buildActivity(
            Class.forName(next.component!!.className).asSubclass(Activity::class.java), next
        ).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val root = screen.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File("target/start-screen.png")
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Started ${launch.component!!.className}, landed on ${next.component!!.className}; screenshot: ${out.absolutePath}")
    }

    private fun waitForStartedActivity(activity: Activity): Intent {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("the launcher activity opened nothing")
    }
}
