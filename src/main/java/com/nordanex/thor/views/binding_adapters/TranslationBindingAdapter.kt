/*
 * Shows translated strings in the text, hint or title of several view types. Each translated
 * string arrives in a LocalisationService callback, which writes it into the view. String keys go
 * through bindTransaction, and the tab list's integer keys go through bindTranslation. Every
 * adapter except the tab one catches and discards any exception thrown by the view update, so a
 * failed write never reaches the caller.
 */
package com.nordanex.thor.views.binding_adapters

import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.BindingAdapter
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.views.TitleSummarySwitch
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import javax.inject.Inject

/**
 * Binding adapters for translated texts.
 */
class TranslationBindingAdapter @Inject constructor(
    private val localisationService: LocalisationService
) {


    /**
     * With requireAll = false the layout may set only app:translate, and a missing
     * translationPostfix arrives as null.
     */
    @BindingAdapter(value = ["app:translate", "app:translationPostfix"], requireAll = false)
    fun translate(view: TextView, key: String, postfix: String?) {
        localisationService.bindTransaction(key) {
            try {
                // The postfix is appended as-is. For example, a translation "Speed" with postfix
                // ":" shows "Speed:", and a null postfix adds nothing.
                view.text = it + (postfix ?: "")
            } catch (e: Exception) {
                // Ignore
            }
        }
    }

    @BindingAdapter("app:translate")
    fun translate(view: TabLayout, transKeys: List<Int>?) {
        // A key's position in the list selects the tab. A null list binds nothing, and getTabAt
        // returns null past the last tab, so extra keys are ignored.
        transKeys?.forEachIndexed { i, translationKey ->
            localisationService.bindTranslation(translationKey) {
                view.getTabAt(i)?.text = it
            }
        }
    }

    @BindingAdapter("app:translate")
    fun translate(view: TextInputLayout, key: String) {
        localisationService.bindTransaction(key) {
            try {
                view.hint = it
            } catch (e: Exception) {
                // Ignore
            }
        }
    }

    @BindingAdapter("app:translateTitle")
    fun translateTitle(view: TitleSummarySwitch, key: String) {
        localisationService.bindTransaction(key) {
            try {
                view.tv_title.text = it
            } catch (e: Exception) {
                // Ignore
            }
        }
    }

    @BindingAdapter("app:translateDesc")
    fun translateSummary(view: TitleSummarySwitch, key: String) {
        localisationService.bindTransaction(key) {
            try {
                view.tv_summary.text = it
            } catch (e: Exception) {
                // Ignore
            }
        }
    }

    @BindingAdapter("app:translate")
    fun translate(view: Toolbar, key: String?) {
        // A null key binds nothing and leaves the current title unchanged.
        key ?: return
        localisationService.bindTransaction(key) {
            try {
                view.title = it
            } catch (e: Exception) {
                // Ignore
            }
        }
    }

    @BindingAdapter("app:translateHint")
    fun translate(view: TextInputEditText, key: String?) {
        // A null key binds nothing and leaves the current hint unchanged.
        key ?: return
        localisationService.bindTransaction(key) {
            try {
                view.hint = it
            } catch (e: Exception) {
                // Ignore
            }
        }
    }
}
