/*
 * Gives Conductor controllers helpers that attach localised strings from the injected
 * LocalisationService to text views, toolbars, menu items, tabs, spinners and arbitrary setters.
 * Each helper passes the service a string resource key and adds the returned subscription to one
 * CompositeDisposable. onDestroy disposes that set, so every binding ends with the controller, and
 * localisationService must be injected before the first helper is called.
 */
package com.nordanex.thor.base

import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar

import com.bluelinelabs.conductor.RestoreViewOnCreateController
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.views.LabeledTextView
import com.nordanex.thor.views.MaterialSpinner
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import kotlinx.coroutines.rx2.await

abstract class BaseTranslationController : RestoreViewOnCreateController {

    constructor()
    constructor(bundle:Bundle):super(bundle)

    /**
     * Being lateinit, calling any bind helper before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var localisationService: LocalisationService
    /**
     * Shared by all helpers; once disposed in onDestroy, RxJava disposes any subscription added
     * afterwards straight away, so a binding made then never delivers.
     */
    val disposables = CompositeDisposable()

    infix fun TextView.bindTranslate(@StringRes key: Int) {
        disposables.add(localisationService.translate(this, key))
    }

    fun TextInputLayout.bindTranslateHint(@StringRes key: Int) {
        disposables.addAll(localisationService.bindTranslation(key, { this.hint = it }))
    }

    fun TextInputEditText.bindTranslateError(@StringRes key: Int) {
        disposables.add(localisationService.bindTranslation(key, { this.error = (it) }))
    }

    infix fun Toolbar.bindTranslate(@StringRes key: Int) {
        disposables.add(localisationService.translate(this, key))
    }

    fun TextView.bindTranslateError(@StringRes key: Int) {
        disposables.add(localisationService.bindTranslation(key, { this.setError(it) }))
    }

    infix fun MenuItem.bindTranslate(@StringRes key: Int) {
        disposables.add(localisationService.translate(this, key))
    }

    infix fun LabeledTextView.bindTranslate(@StringRes key: Int) {
        disposables.add(localisationService.translate(this, key))
    }

    infix fun TabLayout.Tab.bindTranslate(@StringRes key: Int) {
        disposables.add(localisationService.translate(this, key))
    }

    infix fun MaterialSpinner<*>.bindTranslate(@StringRes key: Int) {
        disposables.add(localisationService.bindTranslation(key, { this.setLabel(it) }))
    }

    fun MaterialSpinner<*>.bindTranslateError(@StringRes key: Int) {
        disposables.add(localisationService.bindTranslation(key, { this.setError(it) }))
    }

    /**
     * Spinners go to the label-setting overload, and every other type goes to the service's
     * generic translate, which receives the element untyped.
     */
    fun bindTranslate(element: Any, @StringRes key: Int) {
        if (element is MaterialSpinner<*>) element.bindTranslate(key)
        else disposables.add(localisationService.translate(element, key))
    }

    fun bindTranslate(@StringRes key: Int, setFunc: (String) -> Unit) {
        disposables.add(localisationService.bindTranslation(key, setFunc))
    }

    /**
     * Suspends until the service's Rx source yields the string, and rethrows its error to the
     * caller; nothing is added to disposables, so cancellation follows the calling coroutine
     * instead.
     */
    suspend fun getTranslation(@StringRes key: Int): String {
        return localisationService.getTranslation(key).await()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }
}
