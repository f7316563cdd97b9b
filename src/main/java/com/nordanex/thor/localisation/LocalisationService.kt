package com.nordanex.thor.localisation

import android.content.Context
import android.view.MenuItem
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalInspectionMode
import com.nordanex.thor.database.AppDatabase
import com.nordanex.thor.database.prefs.SettingsPreferences
import com.nordanex.thor.views.LabeledTextView
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.rxSingle
import timber.log.Timber

/** Central store of current instance defined translations and region setting */
open class LocalisationService(
    private val appContext: Context,
    currentCulture: String,
    /** Settings/Default culture that should be used in any uncertain cases  */
    internal var defaultCulture: String,
    private val settingsPreferences: SettingsPreferences,
    private val database: AppDatabase,
    private val syncService: TranslationsSyncService
) {
    /** Currently set translation culture */
    private val cultureRelay: BehaviorRelay<String> = BehaviorRelay.create()
    fun culture(): Observable<String> = cultureRelay
    fun language(): Observable<String> = culture().map(LocalisationServiceLanguageClosure(this))

    /**
     * Currently set Locale used for number/currency formatting
     */
    private var cachedLocale: Locale? = null

    val currentLocale: Locale
        @JvmName("currentLocale") get() = getCurrentLocale()

    /** List of cultures available on the instance */
    private var supportedLanguagesRelay: BehaviorRelay<List<String>> = BehaviorRelay.create()

    /** Emits true once translations for the current culture have been loaded */
    private val initializationRelay: BehaviorRelay<Boolean> = BehaviorRelay.create()

    private var translations: Map<String, String> = emptyMap()

    init {
        cultureRelay.accept(currentCulture)
        initializationRelay.accept(false)
    }

    internal fun getCultureLanguage(culture: String) = culture.split('-').first()

    fun setCulture(culture: String, reload: Boolean = true) {
        settingsPreferences.setCulture(culture)
        //After setting new culture, we must ensure that all bind translation pointer will
        //listen for new translations
        if (initializationRelay.hasValue() && initializationRelay.value == true) {
            initializationRelay.accept(false)
        }
        getClosestSupportedCulture(culture)
            .doOnSuccess { cultureRelay.accept(it) }
            .flatMap(LocalisationServiceSetCultureIgnoreClosure2(reload, this))
            .subscribeOn(Schedulers.io())
            .subscribe(LocalisationServiceSetCultureIgnoreClosure3, LocalisationServiceSetCultureIgnoreClosure4)
        cachedLocale = null
    }

    /** Get client's language from it's culture setting */
    fun getCurrentLanguage(): String = getCultureLanguage(cultureRelay.value!!)
    fun getCurrentLocaleString(): String = cultureRelay.value!!

    /**
     * Returns locale object that represents client's currentLocale setting, used mostly for number/currency
     * formatting
     */
    fun getCurrentLocale(): Locale {
        var locale = cachedLocale
        if (locale == null) {
            try {
                val localeParts = cultureRelay.value!!.split('-')
                locale = Locale(localeParts[0], localeParts[1])
            } catch (e: Exception) {
                locale = Locale.getDefault()
                cachedLocale = locale
            }
        }
        return locale!!
    }

    /**
     * Translates given string resource.
     */
    fun getTranslation(@StringRes idRes: Int): Single<String> =
        getTranslation(appContext.resources.getString(idRes))

    /**
     * Translates a string identified by key. Use of getTranslation(int idRes) is safer but this is
     * still able to get translations for strings taken from external source
     */
    open fun getTranslation(key: String): Single<String> {
        //@formatter:off
        return initializationRelay
            .skipWhile(LocalisationServiceGetTranslationClosure)
            .switchMapSingle { Single.just(translations[key] ?: key) }
            .first(key)
            .subscribeOn(Schedulers.io())
        //@formatter:on
    }

    /**
     * Retrieves selected culture from the instance, if it doesn't exist use the default One
     */
    private fun getClosestSupportedCulture(requestedCulture: String): Single<String> =
        supportedLanguagesRelay
            .filter(LocalisationServiceGetClosestSupportedCultureClosure)
            .firstOrError()
            .observeOn(Schedulers.io())
            .map(LocalisationServiceGetClosestSupportedCultureClosure2(requestedCulture, this))

    /**
     * Loads tranlsations Dictionary from instance content database and stores it in a dictionary by translation key.
     */
    internal fun loadTranslations(): Single<Boolean> {
        //@formatter:off
        return rxSingle { database.translationDao().getTranslations(cultureRelay.value!!) }
            .map(LocalisationServiceLoadTranslationsClosure2)
            .doOnSuccess { translations = it }
            .doOnEvent { _, _ -> initializationRelay.accept(true) }
            .map(LocalisationServiceLoadTranslationsClosure5)
            .onErrorReturnItem(false)
            .subscribeOn(Schedulers.io())
        //@formatter:on
    }

    fun initTranslations(defaultInstanceCulture: String): Single<Boolean> {
        //@formatter:off
        return rxSingle(Dispatchers.IO) { database.translationDao().getCultures() }
            .doOnSuccess {
                defaultCulture =
                    if (it.contains(defaultInstanceCulture))
                        defaultInstanceCulture.also { _ -> supportedLanguagesRelay.accept(it) }
                    else if (it.isNotEmpty())
                        it.first().also { _ -> supportedLanguagesRelay.accept(it) }
                    else
                        defaultInstanceCulture.also { supportedLanguagesRelay.accept(listOf(it)) }
            }.retry(3)
            .flatMap { getClosestSupportedCulture(cultureRelay.value!!) }
            .doOnSuccess { cultureRelay.accept(it) }
            .flatMap { loadTranslations() }
        //@formatter:on
    }

    /**
     * Binds translation from string claimed by key to the given element's Text property. Supported elements are:
     * TextView, Tab, MenuItem, Toolbar and LabeledTextView
     */
    fun <T> translate(element: T, @StringRes key: Int): Disposable {
        val setterFunc: (String) -> Unit = when (element) {
            is TextView -> LocalisationServiceTranslateSetterClosure(element)
            is TabLayout.Tab -> LocalisationServiceTranslateSetterClosure2(element)
            is MenuItem -> LocalisationServiceTranslateSetterClosure3(element)
            is Toolbar -> LocalisationServiceTranslateSetterClosure4(element)
            is LabeledTextView -> LocalisationServiceTranslateSetterClosure5(element)
            else -> throw NotImplementedError("$element is not supported " +
                    "translation element")
        }
        return bindTranslation(key, setterFunc)
    }

    /**
     * Binds a given setter function for to a string that is retrieved from idRes.
     */
    fun bindTranslation(
        @StringRes idRes: Int,
        setterFunc: (String) -> Unit
    ): Disposable {
        return bindTransaction(
            key = appContext.resources.getString(idRes),
            setterFunc = setterFunc
        )
    }

    /**
     * Binds a given setter function for to a string that is retrieved by translation key.
     */
    fun bindTransaction(
        key: String,
        setterFunc: (String) -> Unit
    ): Disposable =
        getTranslation(key)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                LocalisationServiceBindTransactionClosure(setterFunc),
                LocalisationServiceBindTransactionClosure2(Timber)
            )

    /**
     * Gets the translation in the current culture for the resource Id given.
     * In inspection mode the resource Id itself is returned.
     */
    @Composable
    open fun getLocalizedText(@StringRes resourceID: Int): String {
        return if (LocalInspectionMode.current) {
            resourceID.toString()
        } else {
            runBlocking(Dispatchers.IO) { getTranslation(resourceID).await() }
        }
    }

    /**
     * Gets the translation in the current culture for the resource Id given and formats it with value.
     */
    @Composable
    open fun getFormattedLocalizedText(
        @StringRes resourceID: Int,
        value: String
    ): String {
        return String.format(
            format = getLocalizedText(resourceID),
            value,
        )
    }
}
