/*
 * Walks the assets two levels deep and flattens every JSON file into Translation rows, each tagged
 * with the name of the culture folder it came from.
 */
package com.nordanex.thor.util

import android.content.Context
import com.nordanex.thor.database.translations.Translation
import javax.inject.Inject
import org.json.JSONObject

/**
 * Reads the translation files bundled in the assets: one folder per culture inside the given
 * folder, each holding JSON objects of key and text pairs.
 */
class AssetReader @Inject constructor(
    private val context: Context
) {
    fun loadJsonFilesFromFolders(folder: String): List<Translation> {
        val assets = context.assets
        val translations = mutableListOf<Translation>()
        // orEmpty treats a null listing as empty, so the loop adds nothing and the result is an
        // empty list.
        assets.list(folder).orEmpty().forEach { culture ->
            assets.list("$folder/$culture").orEmpty()
                .filter { it.endsWith(".json") }
                .forEach { file ->
                    val json = JSONObject(assets.open("$folder/$culture/$file").bufferedReader().use { it.readText() })
                    // Each top-level key becomes one Translation. For example, a file under
                    // folder/de holding {"hello": "Hallo"} gives Translation("hello", "Hallo",
                    // "de"). Keys repeated across files or cultures are all kept, with no merging.
                    json.keys().forEach { key ->
                        translations.add(Translation(key, json.getString(key), culture))
                    }
                }
        }
        return translations
    }
}
