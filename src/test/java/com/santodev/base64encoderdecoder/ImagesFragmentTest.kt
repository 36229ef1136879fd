/*
 * Exercises the image screen on Robolectric's external storage, with read and write granted before
 * each test. The tests cover encoding an image to a Base64 text file and decoding it back, output
 * naming without overwriting, and reset. They also cover input validation, conversions that fail,
 * and the fallback folder used when write permission is denied.
 */
package com.santodev.base64encoderdecoder

import android.Manifest
import android.graphics.BitmapFactory
import android.os.Environment
import android.view.View

import app.databinding.EncoderBindingBase

import com.santodev.base64encoderdecoder.activity.MainActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImagesFragmentTest {
    private lateinit var activity: MainActivity
    private lateinit var binding: EncoderBindingBase
    private val storage = Environment.getExternalStorageDirectory()

    @Before
    fun openImageScreen() {
        activity = startApp()
        // Both grants let the chooser open and results go to shared storage; one test revokes
        // write afterwards.
        shadowOf(activity.application).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        binding = activity.images().binding
    }

    @Test
    fun encodesAnImageDecodesItBackAndResets() {
        writePng(File(storage, "cat.png"))
        activity.pick("cat.png")
        binding.btnEncode.performClick()
        val txt = File(storage, "base64/encode/cat.txt")
        assertEquals("Encode successfully", binding.tvStatus.text.toString())
        assertEquals(txt.path, binding.textView1.text.toString())
        // The encoded file starts with a data URI header naming the PNG type.
        assertTrue(txt.readText().startsWith("data:image/png;base64,"))

        activity.pick("base64", "encode", "cat.txt")
        // Picks the third compression entry; the size checks below show the 8 by 6 pixels that
        // writePng drew are kept.
        binding.spnCompression.setSelection(2)
        binding.btnDecode.performClick()
        assertEquals("Decode successfully", binding.tvStatus.text.toString())
        val image = BitmapFactory.decodeFile(File(storage, "base64/decode/cat.png").path)
        assertEquals(8, image.width)
        assertEquals(6, image.height)
        binding.btnDecode.performClick()
        // A second decode does not overwrite: the name gains _0, so cat.png is followed by
        // cat_0.png.
        assertTrue(File(storage, "base64/decode/cat_0.png").exists())

        shadowOf(activity).clickMenuItem(R.id.mnReset)
        assertEquals("", binding.textView1.text.toString())
        assertEquals(View.GONE, binding.llResult.visibility)
        // Reset empties the output path, hides the result and puts "-" back as the file path.
        assertEquals("-", binding.tvResultFilePath.text.toString())
    }

    @Test
    fun noFileOrQualityOutside0To100ShowsTheError() {
        binding.btnEncode.performClick()
        // With no file picked, encode marks the path field, not the quality field.
        assertEquals("File is empty!", binding.tvResultFilePath.error)
        // 101 is above the range and an empty field is no number; both give the range error. The
        // error is cleared first so each pass sees a freshly set one.
        for (quality in listOf("101", "")) {
            binding.edtQuality.error = null
            binding.edtQuality.setText(quality)
            binding.btnEncode.performClick()
            assertEquals("0-100", binding.edtQuality.error)
        }
        binding.edtQuality.error = null
        // -1 is below the range, and decode validates quality too.
        binding.edtQuality.setText("-1")
        binding.btnDecode.performClick()
        assertEquals("0-100", binding.edtQuality.error)
    }

    @Test
    fun conversionsThatCannotFinishShowAsFailed() {
        // The payload is the text "hello", not image data, so both encode and decode fail.
        File(storage, "note.txt").writeText("data:image/png;base64,aGVsbG8=")
        activity.pick("note.txt")
        binding.btnEncode.performClick()
        assertEquals("Encode failed", binding.tvStatus.text.toString())
        binding.btnDecode.performClick()
        assertEquals("Decode failed", binding.tvStatus.text.toString())
        // A failed decode leaves no output file.
        assertFalse(File(storage, "base64/decode/note.png").exists())

        // A file where the output folder belongs makes the write fail.
        File(storage, "base64").writeText("")
        writePng(File(storage, "cat.png"))
        activity.pick("cat.png")
        binding.btnEncode.performClick()
        // The failure status carries a cause in parentheses.
        assertTrue(binding.tvStatus.text.startsWith("Encode failed ("))
    }

    @Test
    fun withoutWritePermissionTheResultGoesToTheAppsOwnFolder() {
        // Read stays granted, so the chooser still opens.
        shadowOf(activity.application).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        writePng(File(storage, "cat.png"))
        activity.pick("cat.png")
        binding.btnEncode.performClick()
        assertEquals("Encode successfully", binding.tvStatus.text.toString())
        // The result goes under the app's filesDir with the same base64/encode layout.
        assertEquals(File(activity.filesDir, "base64/encode/cat.txt").path, binding.textView1.text.toString())
    }
}
