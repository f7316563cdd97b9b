/*
 * Serves support tickets and past charging sessions as paginated Single results, getting a fresh
 * requester from the Provider on each call. Tickets need the current culture first and are then
 * fetched with it. Past sessions are fetched, then joined with the visited-session ids read from
 * the local database, so each item carries a visited flag.
 */
package com.nordanex.thor.data.dsr

import com.nordanex.thor.base.BaseRepository
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester
import com.nordanex.thor.database.AppDatabase
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.PaginatedContent
import com.nordanex.thor.model.Pagination
import com.nordanex.thor.model.sessions.PastSessionRecyclerItem
import com.nordanex.thor.model.support.Ticket
import com.nordanex.thor.networking.HttpResultParser
import com.nordanex.thor.util.settings.Settings
import com.squareup.moshi.Moshi
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class DataSourceCompatibleRepository @Inject constructor(
        @Named("network_scheduler")
        private val scheduler: Scheduler,
        private val duskyPrivateRequesterProvider: Provider<DuskyPrivateRequester>,
        private val settings: Settings,
        private val authRepository: AuthRepository,
        private val database: AppDatabase,
        private val localisationService: LocalisationService,
        moshi: Moshi,
        httpResultParser: HttpResultParser
) : BaseRepository(moshi, httpResultParser) {

    /**
     * Only the first culture value is used. If the culture stream completes without emitting,
     * firstOrError fails, and that error is not caught, because the fallback wraps only the ticket
     * request. Any ticket request error is logged and replaced with an empty page.
     */
    fun getSupportTickets(size: Int, page: Int): Single<PaginatedContent<Ticket>> {
        return localisationService.culture()
                .firstOrError()
                .flatMap {
                    duskyPrivateRequesterProvider.get().getSupportTickets(size, page, it)
                            .doOnError { Timber.e(it) }
                            .onErrorReturnItem(PaginatedContent(
                                    Pagination(0, 0),
                                    emptyList())
                            )
                }
    }

    fun getPastSessions(
            size: Int,
            page: Int
    ): Single<PaginatedContent<PastSessionRecyclerItem>> {
        // There is no error fallback here, so a failed request or database read reaches the
        // subscriber. Visited ids are put in a HashSet so each item check below is a constant-time
        // lookup.
        return duskyPrivateRequesterProvider.get().getPastSessions(size, page)
                .flatMap {
                    // Pair the page with the ids of sessions already visited
                    database.visitedSessionsDao().getVisited()
                            .map { visited ->
                                Pair(
                                        visited.map { it.id }.toHashSet(),
                                        it
                                )
                            }
                }.map { (visitedIds, sessions) ->
                    PaginatedContent(sessions.pagination, sessions.content.map {
                        // The pagination passes through unchanged. For example, with visited ids
                        // {3} and sessions 3 and 5, the flags are true and false.
                        it.toPastSessionRecyclerItem(visitedIds.contains(it.id))
                    })
                }
    }
}
