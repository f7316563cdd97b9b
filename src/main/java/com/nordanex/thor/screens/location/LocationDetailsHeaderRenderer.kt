/*
 * Renders a location's details header as a list item and keeps it in step with a bottom sheet.
 * createView inflates the layout and stores a ViewBinder in the view's tag, and render later
 * fetches that binder and calls bind with each item. When the binder is built, it wires up the
 * click handlers and the horizontal image pager, then subscribes to the sheet's open state to grow
 * or shrink the navigate button. bind fills the images, texts, translated labels, opening hours
 * and favourite icon. The state it stores there is read back by the click handlers.
 */
package com.nordanex.thor.screens.location

import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.nordanex.thor.R
import com.nordanex.thor.databinding.ListItemLocationPoisHeaderBinding
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.GlideApp
import com.nordanex.thor.views.CirclePagerIndicatorDecoration
import com.nordanex.thor.views.LabeledTextView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.jakewharton.rxbinding2.view.RxView
import com.kokaba.poweradapter.adapter.RecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.kokaba.poweradapter.item.ItemRenderer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import timber.log.Timber

/**
 * Each created view gets its own sheet state source and listener from the providers, while the
 * localisation service and navigator are shared.
 */
class LocationDetailsHeaderRenderer @Inject constructor(
    private val localisationService: LocalisationService,
    private val bottomSheetStateProvider: Provider<LocationHeaderRendererBottomSheetSource>,
    private val bottomSheetListenerProvider: Provider<LocationHeaderRendererListener>,
    private val screenNavigator: ScreenNavigator,
    @Named("LocationImagesDataSource") val imagesDataSourceProvider: Provider<RecyclerDataSource>
) : ItemRenderer<LocationDetailsHeader> {

    override fun layoutRes(): Int = R.layout.list_item_location_pois_header

    /**
     * The layout is inflated without attaching it to the parent. The binder is kept in the tag so
     * render can find it without building a new one.
     */
    override fun createView(parent: ViewGroup): View {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(layoutRes(), parent, false)
        val bottomSheetStateSource = bottomSheetStateProvider.get()
        val bottomSheetListener = bottomSheetListenerProvider.get()
        view.tag = ViewBinder(view, bottomSheetStateSource, bottomSheetListener, screenNavigator)
        return view
    }

    /**
     * The tag must hold a binder made by createView, or the cast throws ClassCastException.
     */
    override fun render(itemView: View, item: LocationDetailsHeader) {
        val holder = itemView.tag as ViewBinder
        holder.bind(item)
    }

    /**
     * Declared inner so it can use the renderer's localisation service and image data source
     * provider.
     */
    inner class ViewBinder(
        itemView: View,
        private val bottomSheetStateSource: LocationHeaderRendererBottomSheetSource,
        private val listener: LocationHeaderRendererListener,
        private val screenNavigator: ScreenNavigator
    ) {
        private val binding = ListItemLocationPoisHeaderBinding.bind(itemView)
        var parentView: ConstraintLayout = binding.parentView
        var accessText: TextView = binding.tvAccess
        var nameText: TextView = binding.tvLocationTitle
        var addressText: TextView = binding.tvLocationAddress
        var ownerLabeledText: LabeledTextView = binding.ltvOwner
        var openingHoursLabelText: LabeledTextView = binding.tvOpen
        var imagesList: RecyclerView = binding.imagesList
        var fabNavigate: FloatingActionButton = binding.fabNavigate
        var favouriteButton: ImageButton = binding.ibFavourite

        /**
         * Holds the latest value from the sheet stream and starts as closed.
         */
        internal var isBottomSheetOpen: Boolean = false

        /**
         * Records whether the last animation grew the button, so bind can put it back at full
         * size.
         */
        private var isNavigateButtonOpen = false

        /**
         * Stays null until the first bind, so clicks before then do nothing.
         */
        private var item: LocationDetailsHeader? = null

        val disposables = CompositeDisposable()

        /**
         * Read from resources in init, before the sheet subscription starts.
         */
        private var animDuration: Long = 0

        init {
            // The binder's subscriptions are cleared when its view detaches. This subscription is
            // not added to the disposables.
            RxView.attachEvents(parentView)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LocationDetailsHeaderRendererViewBinderIgnoreClosure(this))

            fabNavigate.setOnClickListener {
                onNavigateClicked()
            }

            // Passes the inverted flag, so a favourite item reports onFavouriteClicked(false, id).
            favouriteButton.setOnClickListener {
                this.item?.let {
                    listener.onFavouriteClicked(!it.isFavourite, it.id)
                }
            }

            // Snaps one image per swipe, draws indicator dots and lays the images out
            // horizontally.
            PagerSnapHelper().attachToRecyclerView(imagesList)
            val context = imagesList.context
            imagesList.addItemDecoration(
                CirclePagerIndicatorDecoration(
                    context,
                    4f,
                    false
                )
            )
            imagesList.layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )

            imagesList.adapter = RecyclerAdapter(imagesDataSourceProvider.get())
            animDuration = itemView.resources.getInteger(R.integer.medium_animation_duration).toLong()


            handleBottomSheetChanges()
        }

        /**
         * Work is subscribed on io but observed on the main thread, because the button animation
         * must run there. An error is only logged, and it ends the stream, so the button stops
         * following the sheet.
         */
        private fun handleBottomSheetChanges() {
            disposables.add(
                bottomSheetStateSource.bottomSheetOpen()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            isBottomSheetOpen = it
                            animateNavigationFab()
                        },
                        { t -> Timber.e(t) })
            )
        }

        /**
         * Each emission picks one case from the flag and the current scale. For example, an open
         * emission while scaleX is 0 grows the button to 1 with an overshoot. Other pairs leave
         * the button as it is.
         */
        internal fun animateNavigationFab() {
            when {
                isBottomSheetOpen && fabNavigate.scaleX != 1.0f -> {
                    fabNavigate.animate()
                        .scaleX(1f)
                        .scaleY(1f)
                        .setDuration(animDuration)
                        .setInterpolator(OvershootInterpolator(1f))
                        .start()
                    isNavigateButtonOpen = true
                }
                // Reached when the sheet is closed and the button is at scale 1, so a repeated
                // "open" emission leaves the full-size button as it is.
                !isBottomSheetOpen && fabNavigate.scaleX == 1.0f -> {
                    fabNavigate.animate()
                        .scaleX(0f)
                        .scaleY(0f)
                        .setDuration(animDuration)
                        .setInterpolator(LinearOutSlowInInterpolator())
                        .start()
                    isNavigateButtonOpen = false
                }
            }
        }

        /**
         * Needs both coordinates of the access point.
         */
        fun onNavigateClicked() {
            item?.let {
                val lat = it.access.lat
                val lng = it.access.lng
                if (lat == null || lng == null) {
                    // Because let is inline, this return leaves onNavigateClicked itself and skips
                    // the listener call.
                    return
                }
                listener.onNavigateClicked(lat, lng)
            }
        }

        fun bind(item: LocationDetailsHeader) {
            // Writes into the value text view nested inside the labeled opening hours view.
            fun addOpeningTime(s: String) {
                openingHoursLabelText.findViewById<TextView>(R.id.tv_value).text = s
            }

            this.item = item
            // With no location photos and a blank owner photo, the image list is hidden and
            // constraints cloned from the no-image layout are applied to the parent.
            if (item.locationPhotos.isEmpty() && item.ownerPhoto.isNullOrBlank()) {
                imagesList.visibility = View.GONE
                val constraintSet = ConstraintSet()
                constraintSet.clone(parentView.context, R.layout.list_item_location_pois_header_no_image)
                constraintSet.applyTo(parentView)
                TransitionManager.beginDelayedTransition(parentView)
            } else {
                imagesList.visibility = View.VISIBLE
                // Location photos win over the owner photo, and each index becomes the image id,
                // so two URLs get ids 0 and 1.
                if (item.locationPhotos.isNotEmpty()) {
                    imagesDataSourceProvider.get().setData(
                        item.locationPhotos.mapIndexed { index, url ->
                            RecyclerImage(index.toLong(), url)
                        }
                    )
                } else {
                    // This branch is reached only when ownerPhoto is not blank, so orEmpty never
                    // substitutes a value here.
                    imagesDataSourceProvider.get().setData(listOf(RecyclerImage(0L, item.ownerPhoto.orEmpty())))
                }
            }
            // A rebound view is shown at full size if the last animation grew the button.
            // Otherwise its current scale is left alone.
            if (isNavigateButtonOpen) {
                fabNavigate.scaleX = 1f
                fabNavigate.scaleY = 1f
                fabNavigate.visibility = View.VISIBLE
            }

            accessText.text = item.access.instructions
            nameText.text = item.name
            addressText.text = item.address
            // Adds the label translations to the binder's disposables.
            disposables.addAll(
                localisationService.translate(
                    ownerLabeledText.findViewById<TextView>(R.id.tv_label),
                    R.string.label_owner
                ),
                localisationService.translate(
                    openingHoursLabelText.findViewById<TextView>(R.id.tv_label),
                    R.string.today
                )
            )

            // The checks run in order: open all day, then no working times, then closed today,
            // then the list of ranges.
            val openingHoursList = mutableListOf<Any>()
            if (item.isOpen247) {
                disposables.add(localisationService.bindTranslation(R.string.open_247) {
                    addOpeningTime(it)
                })
            } else {
                if (item.workingTimes.isEmpty()) {
                    disposables.add(localisationService.bindTranslation(R.string.open_hours_unavailable) {
                        addOpeningTime(it)
                    })
                } else {
                    if (!item.isOrWillBeOpenToday()) {
                        disposables.add(localisationService.bindTranslation(R.string.closed_for_today) {
                            addOpeningTime(it)
                        })
                    } else {
                        // Each range is collected and all of them are shown together, one per
                        // line. For example, 08:00-12:00 then 13:00-17:00 shows both ranges.
                        item.workingTimes.forEach {
                            // Times use the short localized style in the service's current locale,
                            // so 8:00 may appear as "8:00 AM" in a US locale.
                            val formatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
                                .withLocale(localisationService.currentLocale)
                            openingHoursList.add(
                                "${it.first.format(formatter)} - ${it.second.format(formatter)}"
                            )
                        }
                        addOpeningTime(openingHoursList.joinToString("\n"))
                    }
                }
            }


            // The owner text is set first and the whole labeled view is hidden when owner is null.
            ownerLabeledText.findViewById<TextView>(R.id.tv_value).text = item.owner
            if (item.owner == null) {
                ownerLabeledText.visibility = View.GONE
            }


            // The icon is chosen from isFavourite and loaded into the button with Glide.
            val favouriteDrawable = if (item.isFavourite) R.drawable.ic_favourite_selected else R.drawable.ic_favourite
            GlideApp.with(favouriteButton.context)
                .load(favouriteDrawable)
                .into(favouriteButton)
        }
    }
}
