/*
 * Downloads an invoice document as a PDF and opens it in an app chooser. An auth token is fetched
 * first. A blocking OkHttp request then runs on the IO scheduler, and the response body is written
 * to the app's external Downloads folder. The resulting file is handed to openPdf. The
 * subscription is registered with the screen's DisposableManager.
 */
package com.nordanex.thor.util.downloaders

import android.content.Context
import android.content.Intent
import android.os.Environment
import androidx.core.content.FileProvider
import com.nordanex.thor.R
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import javax.inject.Inject
import okhttp3.OkHttpClient
import okhttp3.Request
import timber.log.Timber

@ScreenScope
class InvoiceDownloader @Inject constructor(
    @ForScreen private val disposableManager: DisposableManager,
    private val authRepo: AuthRepository,
    private val context: Context
) {

    /**
     * A single client per downloader instance is reused for every download call.
     */
    private val client = OkHttpClient()

    fun download(invoiceId: Long, year: Int, number: Long) {
        // There is no observeOn, so openPdf runs on the IO thread that produced the file.
        disposableManager.add(authRepo.getToken().flatMap { token ->
            Single.fromCallable {
                val request = Request.Builder()
                    .url("${context.getString(R.string.base_uri)}api/invoices/$invoiceId/document")
                    .addHeader("Authorization", token.toHeader())
                    .build()

                val response = client.newCall(request).execute()
                // A non-2xx status writes no file, and the error callback logs it.
                if (!response.isSuccessful) throw IOException("Failed to download file")

                // The name comes from year and number, so year 5 with number 12 gives 5-12.pdf.
                // Re-downloading the same invoice overwrites that file.
                val pdfFile = File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "${year}-${number}.pdf")
                FileOutputStream(pdfFile).use { fos -> fos.write(response.body!!.bytes()) }
                pdfFile
            }.subscribeOn(Schedulers.io())
        }.subscribe(
            { openPdf(it) },
            { Timber.e(it, "Failed to download") }
        ))
    }

    private fun openPdf(file: File) {
        val uri = FileProvider.getUriForFile(
            context,
            context.packageName + ".fileprovider",
            file
        )

        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, "application/pdf")
            // Lets the chosen viewer read the content URI without holding storage access itself.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        context.startActivity(
            Intent.createChooser(intent, "Open PDF with")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
