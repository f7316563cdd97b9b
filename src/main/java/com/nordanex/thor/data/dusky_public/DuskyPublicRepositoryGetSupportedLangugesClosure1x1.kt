/*
 * Maps each UiCulture to a recycler item, passing every item the same culture string captured at
 * construction.
 */
package com.nordanex.thor.data.dusky_public

import com.nordanex.thor.model.translations.UiCulture
import com.nordanex.thor.model.translations.UiCultureRecyclerItem

internal class DuskyPublicRepositoryGetSupportedLangugesClosure1x1(private val currentCulture: String?) :
    (List<UiCulture>) -> List<UiCultureRecyclerItem> {
    override fun invoke(cultures: List<UiCulture>): List<UiCultureRecyclerItem> =
        cultures.map { it.toModel(currentCulture!!) }
}
