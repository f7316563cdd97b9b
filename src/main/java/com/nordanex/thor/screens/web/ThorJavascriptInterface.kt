/*
 * Saves content that page script hands back as a base64 data URL into the device's Downloads
 * collection. The companion builds a javascript: URL that fetches a blob URL inside the page,
 * reads it as a data URL and passes it, with its content type and this instance's key, to the
 * object the script calls "Android". The instance method checks the key, strips the data-URL
 * prefix and decodes the bytes. It stages them in an app-private file named "temp", then copies
 * that file to a MediaStore Downloads entry on API 29 and up, or to a FileProvider URI for a
 * public Downloads file on older versions.
 */
package com.nordanex.thor.screens.web

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.webkit.JavascriptInterface
import androidx.core.content.FileProvider
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.text.DateFormat
import java.util.Date
import java.util.UUID

class ThorJavascriptInterface(private val context: Context) {

    /**
     * Resolved once at construction and read only on the pre-Q branch.
     */
    private val DOWNLOAD_DIR: File = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)

    /** Given only to the script that the web view runs for a download of the page the app opened; a call without it saves nothing. */
    internal val key: String = UUID.randomUUID().toString()

    /**
     * Page script reaches this through the script built by getBase64StringFromBlobUrl, which
     * embeds the key.
     */
    @JavascriptInterface
    fun getBase64FromBlobData(base64Data: String, type: String, key: String) {
        // A wrong key returns silently, with nothing written and nothing reported to the caller.
        if (key == this.key) convertBase64StringToPdfAndStoreIt(base64Data, type)
    }

    private fun convertBase64StringToPdfAndStoreIt(base64PDf: String, mimeType: String) {
        val currentDateTime = DateFormat.getDateTimeInstance()
            .format(Date())
        // The name is "text" followed by the current epoch milliseconds, so two saves in the same
        // millisecond get the same name.
        val filename = "text" + System.currentTimeMillis()
        // Removes everything up to and including the first comma at the start, for example
        // "data:application/pdf;base64,QUJD" becomes "QUJD"; input with no comma passes unchanged.
        val pureBase64Encoded = base64PDf.replaceFirst("^[^,]+,".toRegex(), "")
        // Flag 0 is Base64.DEFAULT; malformed base64 throws IllegalArgumentException, which leaves
        // this method before any file is written.
        val pdfAsBytes = Base64.decode(pureBase64Encoded, 0)
        // Mode 0 is MODE_PRIVATE, so each call overwrites the same "temp" file in the app's files
        // directory.
        val os: FileOutputStream = context.openFileOutput("temp", 0)
        os.write(pdfAsBytes)
        os.flush()
        os.close()
        val resolver = context.contentResolver
        // On Q and up a new row is inserted into MediaStore.Downloads; before Q a content URI is
        // built for a file of that name in the public Downloads directory.
        val uri: Uri? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                put(MediaStore.MediaColumns.SIZE, pdfAsBytes.size)
            }
            // insert returns null if the row cannot be created, and then the copy below is
            // skipped.
            resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
        } else {
            // getUriForFile throws IllegalArgumentException unless a provider with this authority
            // covers the Downloads path.
            val authority = context.packageName + ".provider"
            val destinyFile = File(DOWNLOAD_DIR, filename)
            FileProvider.getUriForFile(context, authority, destinyFile)
        }

        // When the URI is null, the staged bytes stay in "temp" and nothing is exported.
        uri?.let {
            // use closes the output stream; if openOutputStream gives null, the safe calls skip
            // every write.
            resolver.openOutputStream(uri).use { output ->
                val buffer = ByteArray(1024) // or other buffer size
                // Reads back the file written above by openFileOutput("temp"), which lives under
                // filesDir.
                val input: InputStream = BufferedInputStream(FileInputStream(context.filesDir.absolutePath + "/temp"))

                var read: Int
                // Copies in 1024-byte chunks until read returns -1; the last write passes only the
                // count actually read.
                while (input.read(buffer, 0, 1024).also { read = it } != -1) {
                    output?.write(buffer, 0, read)
                }
                output?.flush()
                input.close()
            }
        }
    }

    companion object {
        /**
         * A URL not starting with "blob" yields a script that only logs to the page console.
         */
        fun getBase64StringFromBlobUrl(blobUrl: String, contentType: String, key: String): String {
            // The script GETs the blob as a Blob, and FileReader turns it into a
            // "data:<type>;base64,..." string that is sent back with the type and key; a status
            // other than 200 sends nothing.
            return if (blobUrl.startsWith("blob")) {
                "javascript: var xhr = new XMLHttpRequest();" +
                        "xhr.open('GET', '$blobUrl', true);" +
                        "xhr.setRequestHeader('Content-type', '$contentType');" + // Set the mime type here
                        "xhr.responseType = 'blob';" +
                        "xhr.onload = function(e) {" +
                        "    if (this.status == 200) {" +
                        "        var blobData = this.response;" +
                        "        var reader = new FileReader();" +
                        "        reader.readAsDataURL(blobData);" +
                        "        reader.onloadend = function() {" +
                        "            base64data = reader.result;" +
                        "            Android.getBase64FromBlobData(base64data, '$contentType', '$key');" +
                        "        }" +
                        "    }" +
                        "};" +
                        "xhr.send();"
            } else "javascript: console.log('It is not a Blob URL');"
        }
    }
}
