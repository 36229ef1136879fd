/*
 * Holds the helpers the other tests share, plus a test of the starting screen and of switching
 * screens. startApp runs MainActivity through its full start-up, and idle drains work posted to
 * the main looper. pick, open and rows drive the file chooser dialog by the names of its rows
 * rather than by position.
 */
package com.santodev.base64encoderdecoder

import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView

import androidx.appcompat.app.AlertDialog

import app.fragments.ImagesFragment
import app.fragments.StringFragment

import com.santodev.base64encoderdecoder.activity.MainActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

import java.io.File

fun idle() = shadowOf(Looper.getMainLooper()).idle()

fun startApp(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

/**
 * Screens are fragments placed in the view_pager container, so the fragment found there is the
 * current screen.
 */
fun MainActivity.screen() = supportFragmentManager.findFragmentById(R.id.view_pager)

fun MainActivity.switchTo(itemId: Int) {
    binding.bnvMain.selectedItemId = itemId
    // Idling lets the fragment transaction finish before callers look at screen().
    idle()
}

/** The first view of this type in the tree, for views that have no id. */
fun <T : View> View.first(type: Class<T>): T? = when {
    type.isInstance(this) -> type.cast(this)
    // Depth-first: children are searched in order, and the first match wins; a non-matching leaf
    // gives null.
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).first(type) }
    else -> null
}

fun MainActivity.images() = screen() as ImagesFragment

fun writePng(file: File) = file.outputStream().use {
    // An 8 by 6 image; tests check decoded sizes against these numbers.
    Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
}

fun chooser() = ShadowDialog.getLatestDialog() as AlertDialog

fun AlertDialog.list() = window!!.decorView.first(ListView::class.java)!!

/**
 * Names come from the adapter's File items, so the up row reads "..".
 */
fun AlertDialog.rows() = (0 until list().adapter.count).map { (list().adapter.getItem(it) as File).name }

fun AlertDialog.open(name: String) {
    // The row's position is found from its name, then clicked.
    shadowOf(list()).performItemClick(rows().indexOf(name))
    idle()
}

/** Picks a file in the image screen's chooser, opening each folder named before it. */
fun MainActivity.pick(vararg names: String) {
    images().binding.btnSelectFile.performClick()
    idle()
    // chooser() is looked up again for each name, so the latest dialog at each step is used.
    names.forEach { chooser().open(it) }
}

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startsOnTheImageScreenAndSwitchesScreens() {
        val activity = startApp()
        val bar = activity.supportActionBar!!
        // The title names the screen, and the subtitle is the app name.
        assertEquals("Base64 Image", bar.title.toString())
        assertEquals(activity.getString(R.string.app_name), bar.subtitle.toString())
        assertTrue(activity.screen() is ImagesFragment)

        activity.switchTo(R.id.nav_string)
        assertTrue(activity.screen() is StringFragment)
        assertEquals("Base64 String", bar.title.toString())

        activity.switchTo(R.id.nav_image)
        assertTrue(activity.screen() is ImagesFragment)
    }
}
