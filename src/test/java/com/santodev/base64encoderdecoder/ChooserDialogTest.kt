/*
 * Drives the image screen's file chooser against Robolectric's external storage. It checks which
 * entries are listed and in what order, how sizes read, moving into and out of a folder, and
 * choosing a file. It also checks that the dialog appears only once read permission is granted.
 */
package com.santodev.base64encoderdecoder

import android.Manifest
import android.content.pm.PackageManager
import android.os.Environment
import android.widget.TextView

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChooserDialogTest {
    private val storage = Environment.getExternalStorageDirectory()

    @Test
    fun listsFilteredFilesNavigatesAndChooses() {
        val activity = startApp()
        shadowOf(activity.application).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        File(storage, "folder").mkdir()
        writePng(File(storage, "a.png"))
        File(storage, "b.txt").writeBytes(ByteArray(1536))
        File(storage, "c.pdf").writeBytes(ByteArray(1))

        activity.pick()
        val dialog = chooser()
        // The up row comes first, then the folder, then the files. c.pdf is left out while b.txt
        // and a.png stay.
        assertEquals(listOf("..", "folder", "a.png", "b.txt"), dialog.rows())
        val row = dialog.list().adapter.getView(3, null, dialog.list())
        // The row at index 3 is b.txt: 1536 bytes divided by 1024 is 1.5, shown as "1.5 KB".
        assertEquals("1.5 KB", row.findViewById<TextView>(R.id.txt_size)!!.text.toString())
        dialog.open("folder")
        // An empty folder still lists the up row.
        assertEquals(listOf(".."), dialog.rows())
        dialog.open("..")
        dialog.open("a.png")
        // Choosing a file closes the dialog and puts its path on the image screen.
        assertFalse(dialog.isShowing)

        val binding = activity.images().binding
        assertEquals(File(storage, "a.png").path, binding.tvResultFilePath.text.toString())
        binding.btnEncode.performClick()
        // Encoding a.png writes base64/encode/a.txt under storage, keeping the base name.
        assertEquals(File(storage, "base64/encode/a.txt").path, binding.textView1.text.toString())
    }

    @Test
    fun showsOnlyOnceReadingIsGranted() {
        // Denied first, then granted, each pass on a fresh activity.
        for (result in listOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED)) {
            val activity = startApp()
            activity.pick()
            // No dialog shows before the permission result, on either pass.
            assertNull(ShadowDialog.getLatestDialog())
            val request = shadowOf(activity).lastRequestedPermission
            activity.onRequestPermissionsResult(
                request.requestCode, request.requestedPermissions, intArrayOf(result))
        }
        assertTrue(chooser().isShowing)
    }
}
