/*
 * Walks the rating dialog through its screens from the options menu. Enough stars lead to the
 * store intent, and few stars lead to a feedback field and then a mail intent. The negative
 * buttons close each step. The helpers chain clicks, each returning the newest dialog.
 */
package com.santodev.base64encoderdecoder

import android.content.DialogInterface.BUTTON_NEGATIVE
import android.content.DialogInterface.BUTTON_POSITIVE
import android.content.Intent
import android.widget.EditText
import android.widget.RatingBar

import androidx.appcompat.app.AlertDialog

import com.santodev.base64encoderdecoder.activity.MainActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class RatingDialogTest {
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        activity = startApp()
    }

    private fun latest() = ShadowDialog.getLatestDialog() as AlertDialog

    /** Opens Rate from the options menu and sets the stars; confirm is off until then. */
    private fun rate(stars: Float): AlertDialog {
        shadowOf(activity).clickMenuItem(R.id.mnRate)
        idle()
        val overview = latest()
        assertFalse(overview.getButton(BUTTON_POSITIVE).isEnabled)
        // The rating bar has no id, so it is found by type among the dialog's views.
        overview.window!!.decorView.first(RatingBar::class.java)!!.rating = stars
        assertTrue(overview.getButton(BUTTON_POSITIVE).isEnabled)
        return overview
    }

    private fun AlertDialog.click(which: Int): AlertDialog {
        getButton(which).performClick()
        idle()
        // After a click the newest dialog is the next screen, or the same one if nothing followed.
        return latest()
    }

    @Test
    fun enoughStarsLeadToTheStore() {
        // 4 stars lead to the store screen, whose confirm starts the store intent.
        rate(4f).click(BUTTON_POSITIVE).click(BUTTON_POSITIVE)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("market://details?id=com.santodev.base64encoderdecoder", intent.dataString)
    }

    @Test
    fun fewStarsLeadToFeedbackByMail() {
        val feedback = rate(2f).click(BUTTON_POSITIVE)
        // Submit starts disabled while the field is empty.
        assertFalse(feedback.getButton(BUTTON_POSITIVE).isEnabled)
        val text = feedback.window!!.decorView.first(EditText::class.java)!!
        text.setText("More formats!")
        // Deleting the closing "!" at index 12 of 13 characters checks that edits keep submit
        // enabled and reach the mail text.
        text.text.delete(12, 13)
        assertTrue(feedback.getButton(BUTTON_POSITIVE).isEnabled)

        // The first click submits to the mail screen, and the second sends the mail intent.
        feedback.click(BUTTON_POSITIVE).click(BUTTON_POSITIVE)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, intent.action)
        assertEquals("More formats", intent.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun rateLaterAndCancelClose() {
        val overview = rate(1f)
        overview.click(BUTTON_NEGATIVE)
        // Rate later closes the dialog without showing another screen.
        assertFalse(overview.isShowing)

        val feedback = rate(1f).click(BUTTON_POSITIVE)
        feedback.click(BUTTON_NEGATIVE)
        assertFalse(feedback.isShowing)
    }
}
