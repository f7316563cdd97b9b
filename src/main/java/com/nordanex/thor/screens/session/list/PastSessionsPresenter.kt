package com.nordanex.thor.screens.session.list

import androidx.paging.PagedList
import androidx.paging.RxPagedListBuilder
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.database.AppDatabase
import com.nordanex.thor.database.visited_sessions.VisitedSessionEntity
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.bodies.support.AddTicketMetadata
import com.nordanex.thor.model.bodies.support.NavigateToAddTicketBody
import com.nordanex.thor.model.enums.SupportCategoriesEnum
import com.nordanex.thor.model.recycler_items.EmptyListItem
import com.nordanex.thor.model.sessions.PastSessionRecyclerItem
import com.nordanex.thor.screens.support.root.SupportRootInitObj
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.CrudRepository
import com.nordanex.thor.util.runDbOp
import com.nordanex.thor.util.settings.Settings
import com.kokaba.poweradapter.adapter.RecyclerPagedDataSource
import com.kokaba.poweradapter.item.RecyclerItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

@ScreenScope
class PastSessionsPresenter
@Inject
constructor(
    settings: Settings,
    private val screenNavigator: ScreenNavigator,

    @ForScreen private val disposableManager: DisposableManager,
    pastSessionsDataSourceFactory: PastSessionsDataSourceFactory,
    private val viewModel: PastSessionsViewModel,
    private val dataSource: RecyclerPagedDataSource,
    private val database: AppDatabase,
    private val crudRepository: CrudRepository<RecyclerItem>,
    private val instanceDataRepository: InstanceDataRepository
) {

  // Init
  private val listObservable = RxPagedListBuilder(
      pastSessionsDataSourceFactory,
      PagedList.Config.Builder()
          .setPageSize(settings.itemsPerPage)
          .setInitialLoadSizeHint(settings.itemsPerPageInitial)
          .setEnablePlaceholders(true)
          .build()
  ).buildObservable()

  // State
  private var expandedPairsState: Set<Pair<Long, Boolean>> = setOf()
  // Stays true until a non-empty list arrives, so the auto-expand runs once per presenter.
  private var isFirstLoad: Boolean = true

  // View to Model (these functions will get called up from the VIEW via way of view event callback listeners)

  fun onPastSessionClicked(session: PastSessionRecyclerItem) {
    // 1. Update past session item state
    crudRepository.updateItem(session.copy(isExpanded = !session.isExpanded))

    // 2. Update subtle visited session mark as read
    runDbOp {
      // Runs after the expand toggle and does not wait for the database write to finish.
      database.visitedSessionsDao().addVisitedSession(VisitedSessionEntity(session.id))
    }
  }

  // The result is only logged on failure, so a failed instance data fetch leaves the user on this
  // screen.
  fun onPastSessionSupportButtonClicked(sessionId: Long, locationId: Long?) {


    // 1. Check if external support is enabled
    val d = instanceDataRepository.getInstanceData()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe({
          // A null external link is passed on as an empty string.
          if (it.externalSupportEnabled) {
            screenNavigator.goToSupport(
                SupportRootInitObj(
                    it.externalSupportEnabled,
                    it.externalSupportLink ?: ""
                )
            )
          } else {
            // 2. If false instance support will be used - direct user to ADD SUPPORT TICKET screen
            screenNavigator.goToAddSupportTicket(
                NavigateToAddTicketBody(
                    category = SupportCategoriesEnum.PROBLEMS_DURING_CHARGING,
                    metadata = AddTicketMetadata(locationId = locationId, sessionId = sessionId)
                )
            )
          }
        }, {
          Timber.e(it)
        })

    // Registered so the request is disposed with the screen.
    disposableManager.add(d)
  }

  // Helpers
  fun updateFirstExpandedPastSession(items: List<RecyclerItem>, index: Int): Boolean {
    // The bounds check makes a list shorter than index+1 return false instead of throwing.
    return if (index < items.size && items[index] is PastSessionRecyclerItem) {
      val firstItem = items[index] as PastSessionRecyclerItem
      crudRepository.updateItem(firstItem.copy(isExpanded = true))
      true
    } else false
  }

  // DI Initialization flow
  init {
    // Subscribe to data source updates
    disposableManager.add(listObservable
        .doOnEach {
          // 0. Hide loader on every list change
          viewModel.loadingUpdated().accept(false)
        }
        .subscribe({ list ->

          // 1. If it is the first load (observable tick) try to expand the first past session
          if (isFirstLoad) {
            // 1.a. If list is not empty update its first past session item
            if (!list.isEmpty()) {
              // Cleared before the expand attempts, so a list whose first two items are not past
              // sessions never retries.
              isFirstLoad = false // Load is set to false permanently once items were found
              // Try the item at index 0, then the one at index 1
              if (updateFirstExpandedPastSession(list, 0)) return@subscribe
              if (updateFirstExpandedPastSession(list, 1)) return@subscribe
            }
          }

          // 2. Get all PastSessionRecyclerItem items and get their entity ids with their expanded
          // state for every item. This pairs we will save in the expandedPairsState caching variable.
          // An example is: [sessionId, isExpanded].
          val updatedExpandPairs = list.mapNotNull {
            // Example: sessions 7 (collapsed) and 9 (expanded) give {(7, false), (9, true)}.
            if (it is PastSessionRecyclerItem) Pair(it.id, it.isExpanded) else null
          }.toSet()

          // 3. Check to see if current list is the same as the local cached;
          // skip the update unless the first item is an empty list item
          if (updatedExpandPairs == expandedPairsState
              && (list.isEmpty() || list[0] !is EmptyListItem)) {
            return@subscribe
          }
          // Cache updated before dataLoaded so a re-emission during it compares against the new
          // state.
          expandedPairsState = updatedExpandPairs

          // 4. Tell through the viewModel dataLoaded output that list is fresh and ready to be displayed
          viewModel.dataLoaded().run()

          // 5. Set the data
          dataSource.setData(list)
        }, {
          // Errors end this subscription; later list changes are not received.
          viewModel.onError().accept(it)
        })
    )
  }
}
