/*
 * Converts between image files and data URI text files in both directions. Decoding reads the
 * whole text file, takes the MIME subtype before the first comma as the output extension, decodes
 * the Base64 after the last comma into a Bitmap and compresses it in the chosen format. Encoding
 * decodes an image file, recompresses it and prefixes a data URI header built from the input's own
 * extension. Both ask OutputFile.resolveOutputPath for a free path and then write to it
 * themselves.
 */
package image.base64

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.util.Log

import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.util.Locale

/**
 * Reads a data URI text file, decodes it and writes the image under the decode folder. Returns the
 * output path, or "" when the parsed type is under three characters or the bytes hold no image. A
 * failed write throws its IOException.
 */
fun convertBase64FileToImage(activity :Activity?, filePath :String?, format :String?, quality :String):String {
    val file = File(filePath)
    val fIn = FileInputStream(file)
    val isr = InputStreamReader(fIn)
    val bufferedReader = BufferedReader(isr)
    var line: String?
    var dataURI = ""
    val sb = StringBuilder()
    try {
        line = bufferedReader.readLine()
        while (line != null) {
            // The appended newline stays in the text later passed to Base64.decode.
            sb.append(line + "\n")
            line = bufferedReader.readLine()
        }
    } finally {
        bufferedReader.close()
        fIn.close()
    }
    dataURI = sb.toString()
    var base64 : String
    var fileType = ""
    try {
        // Example: "data:image/jpeg;base64,AAAA" gives arr[0] "data:image/jpeg;base64", arr2[0]
        // "data:image/jpeg", last of arr3 "image/jpeg", fileType "jpeg" and base64 "AAAA".
        val arr = dataURI.split(",")
        val arr2 = arr[0].split(";")
        val arr3 = arr2[0].split(":")
        val arr4 = arr3[arr3.size - 1].split("/")
        fileType = arr4[arr4.size - 1]
        base64  = arr[arr.size - 1]
    } catch (e :Exception) {
        base64 = dataURI
        fileType = "png"
    }
    // A subtype such as "x" from "data:image/x;base64,..." returns "" before any decoding is
    // tried.
    if(fileType.length < 3)
        return ""
    val decodedBytes: ByteArray = Base64.decode(base64, Base64.DEFAULT)
    // decodeByteArray yields null for bytes that are not a supported image, which ends the call
    // with "".
    val bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size) ?: return ""
    // The extension comes from the data URI while the encoding comes from format, so the two are
    // picked independently.
    val outputFile = OutputFile(activity!!, filePath!!, fileType, bitmap)
    format!!
    // toInt throws NumberFormatException on non-numeric text, and Bitmap.compress accepts only 0
    // to 100; PNG ignores the value.
    val int_quality = quality.toInt()
    val outputPath = outputFile.resolveOutputPath()
    try {
        val fos = FileOutputStream(outputPath)
        // Matched case-insensitively; any other format, for example "gif", writes PNG.
        if (format.equals("jpeg", true)) {
            outputFile.bitmap!!.compress(Bitmap.CompressFormat.JPEG, int_quality, fos)
        } else if (format.equals("webp", true)) {
            outputFile.bitmap!!.compress(Bitmap.CompressFormat.WEBP, int_quality, fos)
        } else {
            outputFile.bitmap!!.compress(Bitmap.CompressFormat.PNG, int_quality, fos)
        }
        // Close sits in finally, so the stream is closed even when flush throws.
        try {
            fos.flush()
        } finally {
            fos.close()
        }

    } catch (e: IOException) {
        Log.e("Exception", "File write failed")
        throw e

    }

    return outputPath
}


/**
 * Writes the image as a data URI into a .txt file under the encode folder. Returns that path, or ""
 * when the file holds no image or the output is empty. A failed write throws its IOException.
 */
fun convertImageToBase64File(activity :Activity?, filePath :String?, compression :String, quality :String):String {
    val arr1 = filePath!!.split("/")
    val arr2 = arr1[arr1.size - 1].split(".")
    // Example: "/sd/Photo.JPG" gives "jpg" and header "data:image/jpg;base64,"; a name without a
    // dot uses the whole name.
    val extension = arr2[arr2.size - 1].lowercase(Locale.getDefault())
    val base64 = "data:image/" + extension + ";base64,"

    val bitmap = BitmapFactory.decodeFile(filePath) ?: return ""
    val baos = ByteArrayOutputStream()
    // Any value other than jpeg or png, including unknown text, writes WEBP.
    if (compression.equals("jpeg", true)) {
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality.toInt(), baos)
    } else if (compression.equals("png", true)) {
        bitmap.compress(Bitmap.CompressFormat.PNG, quality.toInt(), baos)
    } else {
        bitmap.compress(Bitmap.CompressFormat.WEBP, quality.toInt(), baos)
    }
    // With DEFAULT the encoder inserts line breaks into the output, so the file spans several
    // lines.
    val encodeResult = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT)
    if (encodeResult.length > 0) {
        val baseData = base64 + encodeResult
        // Type "txt" routes the path into encode/ with a .txt name, and the text is read back
        // through data.
        val outputFile = OutputFile(activity!!, filePath, "txt", baseData)
        val outputPath = outputFile.resolveOutputPath()
        try {
            val newFile = File(outputPath)
            val fOut: FileOutputStream = FileOutputStream(newFile)
            // Without a charset argument the writer uses the platform default, and closing it also
            // closes fOut.
            val writer: OutputStreamWriter = OutputStreamWriter(fOut)
            val resData = outputFile.data
            try {
                writer.write(resData)
            } finally {
                writer.close()
            }

        } catch (e: IOException) {
            Log.e("Exception", "File write failed")
            throw e
        }
        return outputPath
    } else
        return ""
}
