/*
 * A compound view that inflates a button and a message label and shows either the linked or the
 * unlinked state, depending on whether linkedEmail is set. Its strings arrive asynchronously
 * through setTranslations. Until they arrive, setupStrings does nothing. After that, every
 * assignment to linkedEmail re-applies them. A button click passes the current linked state to
 * whichever listener is registered at that moment.
 */
package com.nordanex.thor.util.custom_form

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService
import com.google.android.material.button.MaterialButton
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

class LinkUnlinkAccounts(
    context: Context, attributeSet: AttributeSet?
) : ConstraintLayout(context, attributeSet) {
    private var btnAction: MaterialButton? = null
    private var textMessage: TextView? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_link_unlink_accounts, this, true)
        btnAction = view.findViewById(R.id.btn_link_accounts)
        textMessage = view.findViewById(R.id.tv_link_accounts_message)
        // The lambda reads listener and isLinked when clicked, not when created, so a listener set
        // later through setListener is still reached.
        btnAction?.setOnClickListener { listener?.onLinkAccountsClicked(isLinked) }
    }

    private var listener: LinkUnlinkAccountsListener? = null

    var isInit = false
    private var translations: Translations? = null

    var linkedEmail: String? = null
        set(value) {
            field = value
            setupStrings()
        }

    private val isLinked: Boolean
        get() = linkedEmail != null

    fun setTranslations(localisationService: LocalisationService, disposables: CompositeDisposable) {
        // The zip waits for all three lookups, and any single failure fails the whole result. The
        // lambda reorders the strings into the constructor order of Translations.
        val translations = Single.zip(
            localisationService.getTranslation(R.string.account_linked_msg_pS),
            localisationService.getTranslation(R.string.btn_link_accounts),
            localisationService.getTranslation(R.string.btn_unlink_accounts)
        ) { linkedMsg, linkText, unlinkText ->
            Translations(unlinkText, linkedMsg, linkText)
        }.observeOn(AndroidSchedulers.mainThread())

        // On error the failure is only logged, and isInit stays false, so the view keeps its
        // layout defaults.
        val sub = translations.subscribe(
            {
                this.translations = it
                isInit = true
                // Applies any linkedEmail that was assigned before the translations arrived,
                // because those earlier calls returned early.
                setupStrings()
            },
            { Timber.e(it) }
        )

        disposables.add(sub)
    }

    private fun setupStrings() {
        if (!isInit) return

        try {
            translations?.let { translations ->
                if (isLinked) {
                    btnAction?.text = translations.unlinkBtnText
                    // linkedMsg is used as a format pattern, with linkedEmail as its only
                    // argument. A mismatched pattern throws here and lands in the catch below.
                    textMessage?.text = String.format(translations.linkedMsg, linkedEmail)
                } else {
                    // The message text is left as it was. Only clearLinkedAccount empties it.
                    btnAction?.text = translations.linkBtnText
                }
            }
        } catch (ex: Exception) {
            Timber.e("Using uninitialised property translations")
        }
    }

    data class Translations(val unlinkBtnText: String, val linkedMsg: String, val linkBtnText: String)

    interface LinkUnlinkAccountsListener {
        fun onLinkAccountsClicked(isLinked: Boolean)
    }

    fun clearLinkedAccount() {
        textMessage?.text = ""
    }

    fun setListener(listener: LinkUnlinkAccountsListener?) {
        this.listener = listener
    }
}
