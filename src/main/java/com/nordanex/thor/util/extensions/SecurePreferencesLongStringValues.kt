/*
 * Stores strings of any length in an encrypted preferences file by cutting them into pieces of at
 * most chunkSize characters. Each piece is saved under the key plus its index, with the piece
 * count under the key plus "_numberOfChunks". Reads go through the preferences, while writes and
 * removals share one editor that is created when the file is opened.
 */
package com.nordanex.thor.util.extensions

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import android.content.SharedPreferences
import com.nordanex.thor.base.MyApplication
import com.nordanex.thor.util.clearSharedPreferences
import timber.log.Timber
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SecurePreferencesLongStringValues @Inject constructor() {
    companion object {
        /**
         * Maximum characters per stored piece, so a 500-character value is stored as pieces of
         * 240, 240 and 20.
         */
        const val chunkSize = 240
    }

    private val encryptedSharedPreferences: SharedPreferences
    private lateinit var sharedPreferencesEditor: SharedPreferences.Editor

    init {
        // If opening throws IOException, the app's shared preferences and cache directory are
        // wiped and opening is tried once more. A second failure is not caught.
        encryptedSharedPreferences = try {
            initialiseSecurePrefs()
        } catch (e: IOException) {
            Timber.e(e)
            MyApplication.context.clearSharedPreferences()
            MyApplication.context.cacheDir.deleteRecursively()
            initialiseSecurePrefs()
        }
    }

    private fun initialiseSecurePrefs(): SharedPreferences {
        val masterKeyAlias =
            MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)

        return EncryptedSharedPreferences.create(
            "nordanex_secret_shared_pref",
            masterKeyAlias,
            MyApplication.context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        ).apply {
            // The editor is assigned here, while the file is opened, so it exists before any
            // public method uses it.
            sharedPreferencesEditor = edit()
        }
    }

    private fun getNumberOfChunksKey(key: String) = "${key}_numberOfChunks"

    fun setLongStringValue(key: String, value: String) {
        // split value
        val chunks = value.chunked(chunkSize)
        // set number of chunks
        sharedPreferencesEditor.putInt(getNumberOfChunksKey(key), chunks.size).commit()
        // put all chunks
        chunks.forEachIndexed { index, s ->
            sharedPreferencesEditor.putString("$key$index", s).commit()
        }
    }

    fun getLongStringValue(key: String): String {
        // A missing count reads as 0, and an empty value was stored with zero pieces, so both
        // cases return an empty string.
        val size = encryptedSharedPreferences.getInt(getNumberOfChunksKey(key), 0)
        if (size == 0) return ""

        val chunks = mutableListOf<String>()
        for (i in 0 until size) {
            encryptedSharedPreferences.getString("$key$i", "").let {
                if (it == null) {
                    return ""
                } else {
                    chunks.add(it)
                }
            }
        }
        // Joins the pieces in index order. The list has at least one entry here because size is
        // above zero.
        return chunks.reduce { acc, s -> acc + s }
    }

    fun removeLongStringValue(key: String) {
        val size = encryptedSharedPreferences.getInt(getNumberOfChunksKey(key), 0)

        val chunks = mutableListOf<Boolean>()
        for (i in 0 until size) {
            chunks.add(sharedPreferencesEditor.remove("$key$i").commit())
        }

        sharedPreferencesEditor.remove(getNumberOfChunksKey(key)).commit()
    }
}
