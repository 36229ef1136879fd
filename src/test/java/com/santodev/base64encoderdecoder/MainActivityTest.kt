package com.santodev.base64encoderdecoder

import android.os.Looper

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

fun idle() = shadowOf(Looper.getMainLooper()).idle()

fun startApp(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

fun MainActivity.screen() = supportFragmentManager.findFragmentById(R.id.view_pager)

fun MainActivity.switchTo(itemId: Int) {
    binding.bnvMain.selectedItemId = itemId
    idle()
}

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startsOnTheImageScreenAndSwitchesScreens() {
        val activity = startApp()
        val bar = activity.supportActionBar!!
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
