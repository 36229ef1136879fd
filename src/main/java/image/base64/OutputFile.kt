/*
 * Holds the source path, the output type and either a text payload or a Bitmap for one conversion,
 * and picks a free output path for it. Each codec function builds one per write, takes the path
 * from resolveOutputPath and then writes data or bitmap itself. The storage check runs once for
 * the base folder and again for the subfolder, and when writing is not allowed on Android 6 or
 * later it also starts a runtime permission request without waiting for its answer.
 */
package image.base64

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import java.io.File

class OutputFile {
    private var activity: Activity? = null
    /**
     * Source path; only its base name reaches the output file name.
     */
    private var url: String? = null
    /**
     * Serves both as the output extension and, compared case-insensitively with "txt", as the
     * switch between encode/ and decode/.
     */
    private var type: String?= null
    public var data: String? = null
    public var bitmap: Bitmap? = null
    /**
     * Text form used by encoding; bitmap stays null.
     */
    constructor(act: Activity, url: String, type: String, data: String?) {
        this.activity = act
        this.url = url
        this.type = type
        this.data = data
    }

    /**
     * Bitmap form used by decoding; data stays null.
     */
    constructor(act: Activity, url: String, type: String, bitmap: Bitmap?) {
        this.url = url
        this.activity = act
        this.type = type
        this.bitmap = bitmap
    }

    /**
     * Only computes a path and never creates the file. It uses base64/ on external storage when
     * writing is allowed, otherwise under the app's own files folder. "txt" goes to encode/ and
     * every other type goes to decode/.
     */
    fun resolveOutputPath(): String {
        var dir: File? = null
        var outputDir: File? = null
        // Below API 23 write access comes from the manifest, so external storage is used at once;
        // from 23 on it needs WRITE_EXTERNAL_STORAGE granted at runtime.
        if (Environment.getExternalStorageState() != null && (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(this.activity!!, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            dir = File(Environment.getExternalStorageDirectory().toString() + "/base64/")
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                // requestPermissions returns at once, so this call still falls back to filesDir
                // and a grant only helps later calls.
                ActivityCompat.requestPermissions(this.activity!!, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
            dir = File(this.activity!!.filesDir.toString() + "/base64/")
        }
        // mkdir creates one level and its result is ignored; the base folder has to exist before
        // the subfolder's mkdir below can succeed.
        dir.mkdir()
        // "TXT" or "Txt" also count as txt.
        if(!type.equals("txt", true)) {
            if (Environment.getExternalStorageState() != null && (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(this.activity!!, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
                outputDir = File(Environment.getExternalStorageDirectory().toString() + "/base64/decode/")
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    ActivityCompat.requestPermissions(
                        this.activity!!,
                        arrayOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ),
                        1
                    )
                outputDir = File(this.activity!!.filesDir.toString() + "/base64/decode/")
            }
            if (!outputDir.exists())
                outputDir.mkdir()
            val fileNameParser = FileNameParser(url!!)
            // Example: url "/sd/cat.b64.txt" with type "png" gives base "cat", so "cat.png", then
            // "cat_0.png", "cat_1.png" and so on while each exists.
            var fileName: String = fileNameParser.getBaseName() + "." + type
            var file: File = File(outputDir, fileName)
            var i = 0
            // Stops at the first name not on disk; the file itself is only created later by the
            // caller's stream.
            while (file.exists()) {
                fileName = fileNameParser.getBaseName() + "_" + i + "." + type
                file = File(outputDir, fileName)
                i++
            }
            return outputDir.path + "/" + fileName
        }else{
            // Same steps as the decode branch, with encode/ as the subfolder.
            if (Environment.getExternalStorageState() != null && (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(this.activity!!, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
                outputDir = File(Environment.getExternalStorageDirectory().toString() + "/base64/encode/")
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    ActivityCompat.requestPermissions(
                        this.activity!!,
                        arrayOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ),
                        1
                    )
                outputDir = File(this.activity!!.filesDir.toString() + "/base64/encode/")
            }
            if (!outputDir.exists())
                outputDir.mkdir()
            val fileNameParser = FileNameParser(url!!)
            var fileName: String = fileNameParser.getBaseName() + "." + type
            var file: File = File(outputDir, fileName)
            var i = 0
            while (file.exists()) {
                fileName = fileNameParser.getBaseName() + "_" + i + "." + type
                file = File(outputDir, fileName)
                i++
            }
            return outputDir.path + "/" + fileName
        }
    }
}
