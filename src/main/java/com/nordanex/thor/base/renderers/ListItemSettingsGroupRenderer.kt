/*
 * Renders a settings group row by inflating a layout whose root view carries a ViewBinder in its
 * tag, and render passes each item to that binder. The binder looks up its views once, loads two
 * translated texts for the main switch, and clears its pending work when the parent view reports a
 * detach. Each bind either shows the whole group as one inline switch, or rebuilds a vertical list
 * with a switch per setting, indented child switches under some enabled settings, and dividers
 * between settings. Every toggle is reported to the listener with the matching ids.
 */
package com.nordanex.thor.base.renderers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.screens.settings.ListItemSettingsGroup
import com.nordanex.thor.util.GlideApp
import com.nordanex.thor.util.extensions.dpToPixels
import com.nordanex.thor.util.extensions.fromHtml
import com.nordanex.thor.views.TitleSummarySwitch
import com.jakewharton.rxbinding2.view.RxView
import com.kokaba.poweradapter.item.ItemRenderer
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import javax.inject.Provider
import timber.log.Timber

/**
 * The listener comes through a Provider and is resolved once per created view, in createView,
 * rather than once per renderer.
 */
class ListItemSettingsGroupRenderer @Inject constructor(
    private val localisationService: LocalisationService,
    private val listener: Provider<ListItemSettingsGroupListener>
) :
    ItemRenderer<ListItemSettingsGroup> {

    override fun layoutRes() = R.layout.list_item_setting_group

    /**
     * The view must come from createView, because the cast throws when the tag is not a
     * ViewBinder.
     */
    override fun render(itemView: View, item: ListItemSettingsGroup) =
        (itemView.tag as ViewBinder).bind(item)

    override fun createView(parent: ViewGroup): View = LayoutInflater.from(parent.context)
        .inflate(layoutRes(), parent, false)
        .apply {
            // Keeping the binder in the tag means view lookups and the translation request happen
            // once per inflated view, and every later bind reuses them.
            tag = ViewBinder(this, listener.get())
        }


    inner class ViewBinder(itemView: View, val listener: ListItemSettingsGroupListener) {
        lateinit var mainSwitch: TitleSummarySwitch
        lateinit var parentView: View
        lateinit var settingsList: LinearLayout
        /**
         * Holds the translation subscription so it can be dropped when the row leaves the window.
         */
        private val compositeDisposable = CompositeDisposable()
        private var item: ListItemSettingsGroup? = null
        /**
         * Becomes true only after both expand and collapse texts have been applied to the main
         * switch.
         */
        var areExpandeTitlesSet = false

        init {
            itemView.apply {
                mainSwitch = findViewById(R.id.main_switch)
                parentView = findViewById(R.id.parent_view)
                settingsList = findViewById(R.id.list_settings)

                isClickable = true
                isFocusable = true
            }


            // Attach events pass through untouched; only a detach, where the view is no longer
            // attached, clears the held subscriptions.
            RxView.attachEvents(parentView)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (!it.view().isAttachedToWindow) compositeDisposable.clear()
                }

            // Waits for both translations and pairs them, applying them on the main thread because
            // they touch views; on failure the error is logged and the texts stay unset.
            Single.zip(
                localisationService.getTranslation(R.string.show_less),
                localisationService.getTranslation(R.string.show_more),
                BiFunction { t1: String, t2: String -> return@BiFunction t1 to t2 })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { (showLess, showMore) ->
                        mainSwitch.showLessText = showLess
                        mainSwitch.showMoreText = showMore

                        areExpandeTitlesSet = true
                    },
                    { e -> Timber.e(e) }
                ).let {
                    compositeDisposable.add(it)
                }

        }

        private fun createSwitchView(title: String, summary: String?, isChecked: Boolean) =
            TitleSummarySwitch(settingsList.context, null).apply {
                summaryText = summary
                tv_title.text = title
                this.isChecked = isChecked
            }


        /**
         * Rows are reused, so each bind clears the list before rebuilding it and drops views left
         * over from the previous item.
         */
        fun bind(item: ListItemSettingsGroup) {
            this.item = item
            mainSwitch.tv_title.text = item.title

            mainSwitch.isTitleOnly = !item.isInlineGroup

            if (item.isInlineGroup) {
                settingsList.removeAllViews()
                mainSwitch.summaryText = item.desc.fromHtml()
                // An inline group takes its checked state from the first setting, so an empty
                // settings list makes first() throw.
                mainSwitch.isChecked = item.settings.first().first.enabled
                mainSwitch.setOnCheckedListener {
                    // Inline toggles report the group id, no service id and true for the last
                    // flag, while list toggles pass false.
                    listener.onSettingsGroupClicked(item.id, null, it, true)
                }
            } else {
                settingsList.removeAllViews()
                item.settings.forEachIndexed { index, pair ->
                    if (pair.second.size == 1) {
                        createSwitchView(pair.first.title, null, pair.first.enabled).apply {
                            setOnCheckedListener {
                                listener.onSettingsGroupClicked(pair.first.id, null, it, false)
                            }
                            settingsList.addView(this)
                        }

                    } else {
                        createSwitchView(pair.first.title, null, pair.first.enabled).apply {
                            setOnCheckedListener {
                                listener.onSettingsGroupClicked(pair.first.id, null, it, false)
                            }
                            settingsList.addView(this)
                        }

                        if (pair.first.enabled)
                            pair.second.forEach {
                                createSwitchView(it.title, null, it.enabled).apply {
                                    // A child toggle reports the parent setting's id together with
                                    // the child's serviceId.
                                    setOnCheckedListener { isChecked ->
                                        listener.onSettingsGroupClicked(
                                            pair.first.id,
                                            it.serviceId,
                                            isChecked,
                                            false
                                        )
                                    }

                                    tv_title.textSize = 12f

                                    // The 24dp left padding indents child switches under their
                                    // parent.
                                    setPadding(dpToPixels(24f), 0, 0, 0)
                                    settingsList.addView(this)
                                }
                            }


                    }

                    // Dividers go only between settings: with three settings, dividers follow
                    // indexes 0 and 1, so two are added.
                    if (index != item.settings.size - 1)
                        ImageView(settingsList.context, null).apply {
                            setPadding(dpToPixels(16f), 0, 0, 0)

                            GlideApp.with(context)
                                .load(R.drawable.divider)
                                .into(this)

                            settingsList.addView(this)
                        }


                }
            }
        }

    }

    /**
     * Receives each toggle with the group id, an optional service id, the new state and the inline
     * flag.
     */
    interface ListItemSettingsGroupListener {
        fun onSettingsGroupClicked(
            groupId: Long,
            serviceId: Long?,
            enabled: Boolean,
            isGdpr: Boolean
        )
    }

}
