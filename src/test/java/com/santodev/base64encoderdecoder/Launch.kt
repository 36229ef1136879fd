/*
 * Renders the started activity's window into a bitmap and writes it as a PNG, optionally after
 * switching to the text screen through a system property.
 */
package com.santodev.base64encoderdecoder

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper

import com.santodev.base64encoderdecoder.activity.MainActivity

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

import java.io.File

/**
 * The start command, not part of the test run: `mvn -B verify -Dtest=Launch` starts MainActivity
 * and saves a picture of its window under target/. -Dscreen=string shows the text screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class Launch {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Setting selectedItemId runs the same listener a tap on the bar would.
        if (System.getProperty("screen") == "string")
            activity.binding.bnvMain.selectedItemId = R.id.nav_string
        // Runs the work that startup and the selection posted, such as fragment transactions,
        // before drawing.
        shadowOf(Looper.getMainLooper()).idle()
        val view = activity.window.decorView
        // The bitmap takes the decor view's laid-out size; at xhdpi, each dp of the 360 by 640 dp
        // screen is two pixels.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/main-activity.png")
        // PNG is lossless, so the quality of 100 has no effect. The relative path resolves from
        // the working directory.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen of the app: " + file.absolutePath)
    }
}
