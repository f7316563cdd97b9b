/*
 * Turns translation rows into a key-to-value map; for a repeated key, the last row wins.
 */
package com.nordanex.thor.localisation

import com.nordanex.thor.database.translations.Translation

internal object LocalisationServiceLoadTranslationsClosure2 : (List<Translation>) -> Map<String,String> by {
    it.map {trans -> trans.key to trans.value }
        .toMap()
}
