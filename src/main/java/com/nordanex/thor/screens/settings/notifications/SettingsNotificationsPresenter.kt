/*
 * Loads the user's active consents and notification settings, turns them into settings groups for
 * a recycler list, and writes toggles from the list back to the repository. On creation, both
 * repository calls are zipped. groupData stores the filtered consents and the grouped settings in
 * two shared fields, and mapData builds the items from those fields. A click calls the repository
 * first and only then lets updateData rewrite groupedSettings. The list is re-rendered only for
 * some changes. Because both fields are lateinit and set only when the zip emits, updateData
 * depends on the initial load having finished.
 */
package com.nordanex.thor.screens.settings.notifications

import com.nordanex.thor.base.renderers.ListItemSettingsGroupRenderer
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.consent.ActiveConsent
import com.nordanex.thor.model.schemes.settings.NotificationsSettingsItemScheme
import com.nordanex.thor.screens.settings.ListItemSettingsGroup
import com.nordanex.thor.screens.settings.ListItemSettingsSubElement
import com.nordanex.thor.screens.settings.ListItemSettingsSubGroup
import com.nordanex.thor.ui.ScreenNavigator
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.kokaba.poweradapter.item.RecyclerItem
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import timber.log.Timber
import javax.inject.Inject

@ScreenScope
class SettingsNotificationsPresenter @Inject constructor(
    private val screenNavigator: ScreenNavigator,
    private val privateRepo: DuskyPrivateRepository,
    private val dataSource: RecyclerDataSource,
    @ForScreen private val disposableManager: DisposableManager
) : ListItemSettingsGroupRenderer.ListItemSettingsGroupListener {

    companion object {
        /**
         * Added to a consent id to form its group id and subtracted again on click: consent 5
         * becomes group 10000005, and 10000005 - 10000000 = 5 goes to acceptGdpr or declineGdpr.
         */
        const val GDPR_GROUP_ID_OFFSET = 10000000L
    }

    // region Variables
    private lateinit var gdprList: List<ActiveConsent>
    /**
     * Keyed by consent type id; groupBy keeps keys in the order they first appear in the settings
     * list.
     */
    private lateinit var groupedSettings: Map<Long, List<NotificationsSettingsItemScheme>>
    // endregion

    // region Initialization
    init {
        // zip emits only after both calls succeed; if either fails, the error is logged and the
        // list is never set.
        disposableManager.add(Single.zip(
            privateRepo.getActiveConsents(),
            privateRepo.getNotificationsSettings(),
            BiFunction<List<ActiveConsent>, List<NotificationsSettingsItemScheme>, List<RecyclerItem>>
            { consents, settings ->
                groupData(consents, settings)
                // groupData returns nothing, so the lambda's result is this mapData call, which
                // reads the fields groupData has just assigned.
                mapData(gdprList, groupedSettings)
            }
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data -> dataSource.setData(data) })
            { Timber.e(it) })
    }
    // endregion

    // region Methods
    private fun groupData(
        consents: List<ActiveConsent>,
        settings: List<NotificationsSettingsItemScheme>
    ) {
        // Consents of type 1 are left out of the GDPR groups.
        gdprList = consents.filter { it.type != 1L }

        groupedSettings = settings.groupBy({
            it.gdprConsentType.id
        }, {
            it
        })
    }

    private fun mapData(
        consents: List<ActiveConsent>,
        groupedSettings: Map<Long, List<NotificationsSettingsItemScheme>>
    ): List<RecyclerItem> = mutableListOf<RecyclerItem>().apply {
        // Each consent becomes an inline group with one subgroup and one element carrying the same
        // title and accepted flag; the group and subgroup use the offset id, the element the raw
        // id.
        consents.forEach {
            add(
                ListItemSettingsGroup(
                    id = it.id + GDPR_GROUP_ID_OFFSET,
                    title = it.title,
                    desc = it.content,
                    isGdpr = true,
                    settings = listOf(
                        ListItemSettingsSubGroup(
                            id = it.id + GDPR_GROUP_ID_OFFSET,
                            title = it.title,
                            enabled = it.accepted
                        ) to listOf(
                            ListItemSettingsSubElement(it.id.toLong(), it.title, it.accepted)
                        )
                    ),
                    isInlineGroup = true
                )
            )
        }

        groupedSettings.forEach {
            // gdprList has already lost its type 1 consents, so key 1 needs its own check; another
            // key, say 3, is shown only if a remaining consent has type 3.
            if (it.key == 1L || consents.count { consent -> consent.type == it.key } != 0)
                add(
                    ListItemSettingsGroup(
                        id = it.key,
                        title = it.value.first().gdprConsentType.title ?: "",
                        desc = "",
                        isGdpr = false,
                        settings = it.value.map { gdpr ->
                            ListItemSettingsSubGroup(
                                id = gdpr.id.toLong(),
                                title = gdpr.title ?: "",
                                enabled = gdpr.enabled
                            ) to gdpr.services.map { service ->
                                ListItemSettingsSubElement(
                                    service.notificationService.id.toLong(),
                                    service.notificationService.title ?: "",
                                    service.enabled
                                )
                            }
                        }
                    )
                )
        }
    }

    /**
     * Matches items by id across every category and replaces them with copies, so groupedSettings
     * is rebuilt, not edited in place; the data source is refreshed only when the flag is set.
     */
    private fun updateData(groupId: Long, serviceId: Long?, enabled: Boolean) {
        var showEmptySubMessage = false

        fun changeGroup(
            groupId: Long, serviceId: Long?, enabled: Boolean
        ): Map<Long, List<NotificationsSettingsItemScheme>> = groupedSettings.map { category ->
            category.key to category.value.map { gdprItem ->
                if (gdprItem.id.toLong() == groupId) {
                    // For a whole-group toggle these services are replaced below by copies that
                    // all take the new value.
                    var services = if (serviceId == null) gdprItem.services
                    else gdprItem.services.map { serviceItem ->
                        if (serviceItem.notificationService.id.toLong() == serviceId)
                            serviceItem.copy(enabled = enabled)
                        else serviceItem
                    }
                    val groupEnabled = if (serviceId == null) enabled
                    else {
                        // Turning off the last enabled service, e.g. A on and B off with A
                        // switched off, gives a count of 0, so the group is disabled and a
                        // re-render is requested.
                        if (services.count { it.enabled } == 0) {
                            showEmptySubMessage = true
                            false
                        } else gdprItem.enabled
                    }
                    // whole group toggled
                    if (serviceId == null) {
                        // several services change at once, so the list needs a refresh
                        if (gdprItem.services.size > 1) {
                            // A group with a single service needs no re-render.
                            showEmptySubMessage = true
                        }

                        // enable/disable all services
                        services = gdprItem.services.map { it.copy(enabled = enabled) }
                    }
                    gdprItem.copy(enabled = groupEnabled, services = services)
                }
                else gdprItem
            }
        }.toMap()

        // changeGroup sets showEmptySubMessage through its closure, so the flag can only be read
        // after this call.
        groupedSettings = changeGroup(groupId, serviceId, enabled)

        if (showEmptySubMessage) {
            // re-render the list with the changed settings
            dataSource.setData(mapData(gdprList, groupedSettings))
        }
    }

    override fun onSettingsGroupClicked(
        groupId: Long,
        serviceId: Long?,
        enabled: Boolean,
        isGdpr: Boolean
    ) {
        // GDPR groups carry offset ids, so the offset is removed before the consent call.
        val operation = if (isGdpr) {
            if (enabled) privateRepo.acceptGdpr(groupId - GDPR_GROUP_ID_OFFSET)
            else privateRepo.declineGdpr(groupId - GDPR_GROUP_ID_OFFSET)
        } else privateRepo.postNotificationSettings(groupId, serviceId, enabled)

        disposableManager.add(operation
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Local state changes only after the repository call succeeds; on failure it is
                // logged and groupedSettings stays as it was.
                updateData(groupId, serviceId, enabled)
            }, { Timber.e(it) }))
    }
    // endregion
}
