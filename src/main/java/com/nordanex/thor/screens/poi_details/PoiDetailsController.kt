/*
 * Shows the details of one point of interest (image, title, address, distance, optional phone and
 * working hours, description) and routes user actions to PoiDetailsPresenter. A Poi travels in the
 * creation bundle under POI_KEY; the controller also holds an injected poi, unitFormatter and
 * presenter. Once the binding is ready, onViewBound caches the views and then fills them in
 * populatePoi. Taps on the navigate button and the visit-page button call the presenter, which
 * opens external navigation or a web page.
 */
package com.nordanex.thor.screens.poi_details

import android.os.Bundle
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.TextView
import com.bluelinelabs.conductor.Controller
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.data.formatters.UnitFormatter
import com.nordanex.thor.databinding.ScreenPoiDetailsBinding
import com.nordanex.thor.model.Poi
import com.nordanex.thor.util.GlideApp
import com.nordanex.thor.util.extensions.distanceToString
import com.nordanex.thor.views.LabeledTextView
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import javax.inject.Inject

class PoiDetailsController(bundle: Bundle) : BaseBindingController<ScreenPoiDetailsBinding>(bundle) {

    companion object {
        const val POI_KEY = "poi"

        /**
         * Stores the Poi in a fresh Bundle under POI_KEY and builds the controller from it.
         */
        fun newInstance(poi: Poi): Controller {
            val bundle = Bundle()
            bundle.putParcelable(POI_KEY, poi)
            return PoiDetailsController(bundle)
        }
    }

    @Inject lateinit var unitFormatter: UnitFormatter
    @Inject lateinit var presenter: PoiDetailsPresenter
    @Inject lateinit var poi: Poi

    lateinit var poiImage: ImageView
    lateinit var nameText: TextView
    lateinit var addressText: TextView
    lateinit var visitButton: MaterialButton
    lateinit var firstLabeledText: LabeledTextView
    lateinit var secondLabeledText: LabeledTextView
    lateinit var workinghoursLabeledText: LabeledTextView
    lateinit var navigateFab: FloatingActionButton
    lateinit var descriptionText: TextView
    /**
     * Optional rows in display order: index 0 is distance and index 1 is phone. populatePoi hides
     * every row from startIndex onward.
     */
    private lateinit var fields: List<LabeledTextView>

    override val layoutRes: Int = R.layout.screen_poi_details

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup): ScreenPoiDetailsBinding {
        return ScreenPoiDetailsBinding.inflate(inflater, container, false)
    }

    /**
     * All view fields are assigned before populatePoi runs, because populatePoi reads these
     * lateinit properties and would throw if any were still unset.
     */
    override fun onViewBound(binding: ScreenPoiDetailsBinding) {
        super.onViewBound(binding)

        poiImage = binding.ivPoi
        nameText = binding.tvName
        addressText = binding.tvAddress
        visitButton = binding.btnVisit
        firstLabeledText = binding.ltvFirst
        secondLabeledText = binding.ltvSecond
        workinghoursLabeledText = binding.ltvThird
        navigateFab = binding.fabNavigate
        descriptionText = binding.tvDescription
        fields = listOf(firstLabeledText, secondLabeledText)
        populatePoi(poi)
    }

    private fun populatePoi(poi: Poi) {
        GlideApp.with(poiImage).load(poi.image).into(poiImage)
        nameText.text = poi.title
        addressText.text = poi.address.simplified
        firstLabeledText.tvLabel.bindTranslate(R.string.distance)
        // The formatted distance comes back through the callback rather than as a return value, so
        // the text is set inside the lambda; the subscription is held in disposables.
        disposables.distanceToString(unitFormatter, poi.distance) {
            firstLabeledText.tvValue.text = it
        }
        // startIndex is the first row to hide. With no phone it stays 1 and fields[1] is hidden;
        // with a phone it becomes 2, which equals fields.size, so no row is hidden.
        var startIndex = 1
        if (!poi.phone.isNullOrBlank()) {
            startIndex = 2
            fields[1].apply {
                tvLabel.bindTranslate(R.string.phone)
                tvValue.text = poi.phone
                visibility = View.VISIBLE
                // Linkify turns the phone text into a tappable link, and linksClickable lets the
                // user tap it.
                Linkify.addLinks(tvValue, Linkify.PHONE_NUMBERS)
                tvValue.linksClickable = true
            }
        }
        // Hide the optional fields that were not filled
        if (startIndex < fields.size) {
            for (index in startIndex until fields.size) {
                fields[index].visibility = View.GONE
            }
        }
        // When workingTime is null or blank, this row is left as the layout defines it, since its
        // visibility is only set here.
        if (!poi.workingTime.isNullOrBlank()) {
            workinghoursLabeledText.tvLabel.bindTranslate(R.string.working_time)
            workinghoursLabeledText.tvValue.text = poi.workingTime
            workinghoursLabeledText.visibility = View.VISIBLE
        }

        navigateFab.show()
        // Taps do nothing when coords is null. Longitude is passed before latitude to match
        // navigate(lon, lat).
        navigateFab.setOnClickListener {
            if (poi.coords != null) {
                presenter.navigate(poi.coords.longitude, poi.coords.latitude)
            }
        }

        descriptionText.text = poi.description
        // The button gets its click listener and label only for a non-null uri that URLUtil
        // accepts. Otherwise it is left as the layout defines it.
        if (poi.uri != null && URLUtil.isValidUrl(poi.uri)) {

            visitButton.setOnClickListener {
                presenter.onVisitPageClicked(poi.uri)
            }
            visitButton.bindTranslate(R.string.visit_page_btn)
        }
    }
}
