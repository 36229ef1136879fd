/*
 * Checks the text screen: Base64 encoding and decoding of typed text, reset, the error for blank
 * and malformed input, and paste and copy through the clipboard.
 */
package com.santodev.base64encoderdecoder

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View

import app.databinding.TextScreenBindingBase
import app.fragments.StringFragment

import com.santodev.base64encoderdecoder.activity.MainActivity

import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StringFragmentTest {
    private lateinit var activity: MainActivity
    private lateinit var binding: TextScreenBindingBase

    @Before
    fun openTextScreen() {
        activity = startApp()
        activity.switchTo(R.id.nav_string)
        binding = (activity.screen() as StringFragment).binding
    }

    @Test
    fun encodesDecodesAndResets() {
        binding.edtSource.setText("hello")
        binding.btnEncode.performClick()
        // The result keeps the encoder's trailing newline.
        assertEquals("aGVsbG8=\n", binding.tvResult.text.toString())
        assertEquals(View.VISIBLE, binding.llResult.visibility)

        binding.edtSource.setText("aGVsbG8=")
        binding.btnDecode.performClick()
        assertEquals("hello", binding.tvResult.text.toString())

        shadowOf(activity).clickMenuItem(R.id.mnReset)
        assertEquals("", binding.edtSource.text.toString())
        // Reset empties the source and hides the result panel.
        assertEquals(View.GONE, binding.llResult.visibility)
    }

    @Test
    fun blankOrMalformedInputShowsTheError() {
        // Whitespace counts as blank, so encode refuses it the same way decode does.
        binding.edtSource.setText("  ")
        binding.btnEncode.performClick()
        assertEquals("Something wrong!", binding.edtSource.error)
        assertEquals(View.GONE, binding.llResult.visibility)

        // Cleared so the next assertion proves decode sets the error again.
        binding.edtSource.error = null
        // Five characters is not a valid Base64 length, so decode fails.
        binding.edtSource.setText("aGVsb")
        binding.btnDecode.performClick()
        assertEquals("Something wrong!", binding.edtSource.error)
        assertEquals(View.GONE, binding.llResult.visibility)
    }

    @Test
    fun pastesFromAndCopiesToTheClipboard() {
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("test", "aGk="))
        // Paste replaces the source with the clipboard text.
        binding.ivPaste.performClick()
        assertEquals("aGk=", binding.edtSource.text.toString())

        // "aGk=" decodes to "hi", which the copy button then puts on the clipboard.
        binding.btnDecode.performClick()
        binding.ivCopy.performClick()
        assertEquals("hi", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
