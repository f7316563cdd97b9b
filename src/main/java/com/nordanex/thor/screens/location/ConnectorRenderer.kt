/*
 * Renders one charging connector as a list row: createView inflates the row and stores a
 * ViewBinder in the view's tag, and render takes that binder back out and binds the item to it.
 * The binder wires the charge, pricing and book buttons to the LocationPresenter once. On each
 * bind it fills the row's image, status colours, localised labels, power text and pricing area.
 * Whether pricing is shown comes from a relay held by the renderer, which is filled from the
 * user's authentication state and the instance data and shared by every row. The charge button
 * either starts charging or asks the presenter to lower a barrier, depending on the item's barrier
 * state.
 */
package com.nordanex.thor.screens.location

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.nordanex.thor.R
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.formatters.CurrencyFormatter
import com.nordanex.thor.data.formatters.SimpleDateTimeFormatter
import com.nordanex.thor.data.formatters.UnitFormatter
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.data.online_data.OnlineDataService
import com.nordanex.thor.databinding.ListItemConnectorBinding
import com.nordanex.thor.databinding.ViewSimplePricingItemBinding
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.InstanceData
import com.nordanex.thor.model.enums.ConnectorStatus
import com.nordanex.thor.model.enums.TariffComplexityEnum
import com.nordanex.thor.model.enums.TariffTypeEnum
import com.nordanex.thor.model.recycler_items.BarrierStatus
import com.nordanex.thor.model.recycler_items.ConnectorRecyclerItem
import com.nordanex.thor.model.schemes.LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme
import com.nordanex.thor.model.schemes.LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme.ConnectorTariffTimeScheme.ConnectorTariffPriceScheme
import com.nordanex.thor.ui.mappers.ConnectorToImageMapper
import com.nordanex.thor.ui.mappers.LocationConnectorStatusMapper
import com.nordanex.thor.util.TealiumHelper
import com.nordanex.thor.util.extensions.dpToPixels
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxrelay2.BehaviorRelay
import com.kokaba.poweradapter.item.ItemRenderer
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Provider
import timber.log.Timber

/**
 * One renderer serves every connector row, so the show-pricing relay declared at the bottom is
 * shared by all ViewBinders it creates.
 */
class ConnectorRenderer @Inject constructor(
    private val unitFormatter: UnitFormatter,
    internal val localisationService: LocalisationService,
    private val presenterProvider: Provider<LocationPresenter>,
    private val connectorStatusMapper: LocationConnectorStatusMapper,
    private val priceFormatter: CurrencyFormatter,
    private val connectorToImageMapper: ConnectorToImageMapper,
    private val authRepository: AuthRepository,
    private val onlineDataService: OnlineDataService,
    private val instanceDataRepository: InstanceDataRepository,
    private val dateTimeFormatter: SimpleDateTimeFormatter
) : ItemRenderer<ConnectorRecyclerItem> {

    override fun layoutRes(): Int {
        return R.layout.list_item_connector
    }

    /**
     * The presenter is fetched from the provider once per created view. The binder is kept in the
     * view tag so that render can reuse it each time the row is recycled.
     */
    override fun createView(parent: ViewGroup): View {
        val view = LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)
        view.tag = ViewBinder(view, presenterProvider.get())
        return view
    }

    /**
     * Relies on createView having set the tag; a view inflated any other way would fail this cast.
     */
    override fun render(itemView: View, connectorItem: ConnectorRecyclerItem) {
        val viewBinder = itemView.tag as ViewBinder
        viewBinder.bind(connectorItem)
    }

    /**
     * Holds the state of one row view across recycling: the last bound item, the barrier flag and
     * the subscriptions made while binding.
     */
    inner class ViewBinder(itemView: View, presenter: LocationPresenter) {

        internal val binding = ListItemConnectorBinding.bind(itemView)
        /**
         * Collects the subscriptions made in bind, populatePaymentData and createTariffView, so
         * they share this row's lifetime.
         */
        internal val disposables = CompositeDisposable()
        /**
         * Not set anywhere in this class. When true, a tap on the charge button goes straight to
         * charging even if the item still reports a barrier in the way.
         */
        internal var barrierLowered = false
        /**
         * Null until the first bind. The click listeners read it at tap time, so they act on the
         * latest bound item and do nothing before any bind.
         */
        private var connectorItem: ConnectorRecyclerItem? = null

        init {
            // With no barrier, a lowered barrier or barrierLowered set, the tap is tracked and
            // passed to onChargeClicked. Otherwise it becomes a lowerBarrier request, given a
            // callback object built from this binder and the renderer.
            binding.btnCharge.setOnClickListener { view ->
                connectorItem?.let {
                    if (isBarrierInTheWay(it).not() || barrierLowered) {
                        val context = view.context
                        TealiumHelper.trackEvent(context, TealiumHelper.Event.LOCATION_DETAILED_CONNECTOR_SELECT)
                        presenter.onChargeClicked(
                            it.evse, it.chargePointId,
                            it.isPayable, it.connectorId,
                            it.isPlugAndCharge, it.roamingActorId, it.roamingPlatformId, it.locationId,
                            evseId = it.evseId, connectorType = it.connectorType
                        )
                    } else {
                        presenter.lowerBarrier(
                            it,
                            ConnectorRendererViewBinderClosure1x1x1(this, this@ConnectorRenderer)
                        )
                    }
                }
            }

            // Opens the tariffs for the bound connector, identified by connector, charge point and
            // location ids.
            binding.btnShowPricing.setOnClickListener {
                connectorItem?.let {
                    presenter.onTariffsClicked(it.connectorId, it.chargePointId, it.locationId)
                }
            }

            binding.btnBook.setOnClickListener {
                connectorItem?.let { presenter.onBookClicked(it) }
            }

            connectorItem?.plannedDepartureValue?.let {
                binding.tvPlannedEndValue.text = dateTimeFormatter.toHourIfTodayOrDate(it, localisationService.currentLocale, true)
            }

            // Subscribed once per binder; the root layout's attach and detach events are handled
            // on the main thread.
            RxView.attachEvents(binding.rootLayout).observeOn(AndroidSchedulers.mainThread())
                .subscribe(ConnectorRendererViewBinderClosure5(this)::invoke)
        }

        /**
         * Records the item for the click listeners first, then restyles the row from that item.
         */
        fun bind(connectorItem: ConnectorRecyclerItem) {
            this.connectorItem = connectorItem

            // A connector counts as available only when it supports remote start and its status is
            // one of four: available, preparing, reserved or parking occupied. For example, a
            // preparing connector without remote start is not available.
            val isAvailable =
                (connectorItem.status == ConnectorStatus.AVAILABLE ||
                    connectorItem.status == ConnectorStatus.PREPARING ||
                    connectorItem.status == ConnectorStatus.RESERVED ||
                    connectorItem.status == ConnectorStatus.PARKING_OCCUPIED) &&
                    connectorItem.isRemoteStartSupported

            Glide.with(binding.ivConnectorType)
                .load(connectorToImageMapper.map(connectorItem.connectorType.id))
                .into(binding.ivConnectorType)

            // The resource flag chooses between custom and default status colours; the same colour
            // is used for the status text and the card icon tint.
            val useCustomStatusIcons =
                binding.root.context.resources.getBoolean(R.bool.custom_map_pins)

            binding.tvConnectorType.text = connectorItem.connectorType.plugName
            binding.tvStatus.setTextColor(
                connectorStatusMapper.getColor(
                    connectorItem.status,
                    useCustomStatusIcons
                )
            )
            binding.btnBook.visibilityFromBoolean(connectorItem.isBookingEnabled)
            // The divider shows when booking is enabled or the connector is available, and hides
            // only when neither holds.
            binding.horizontalLine.visibilityFromBoolean(connectorItem.isBookingEnabled || isAvailable)

            // SRC_IN replaces the drawable's colours with the status colour while keeping its
            // shape.
            binding.ivCardAvailability.setColorFilter(
                connectorStatusMapper.getColor(
                    connectorItem.status,
                    useCustomStatusIcons
                ),
                PorterDuff.Mode.SRC_IN
            )

            // Each subscription below joins this binder's disposables. The pricing subscription
            // gets the shared show-pricing value, which starts as false, with this item. The
            // charge label reads lower barrier whenever a barrier is in the way, else charge.
            // Power formatting errors go to Timber. The charging-session stream is mapped and only
            // its first value taken; an error becomes 0, and that value goes with isAvailable to
            // the last callback.
            disposables.addAll(
                showPricingObservable.subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(ConnectorRendererViewBinderBindClosure(this, connectorItem)::invoke),
                if (isBarrierInTheWay(connectorItem)) localisationService.bindTranslation(
                    R.string.lower_barrier,
                    ConnectorRendererViewBinderBindClosure2(this)
                )
                else localisationService.bindTranslation(R.string.charge_btn, ConnectorRendererViewBinderBindClosure3(this)),
                localisationService.bindTranslation(R.string.book_btn, ConnectorRendererViewBinderBindClosure4(this)),
                localisationService.bindTranslation(R.string.show_pricing_btn, ConnectorRendererViewBinderBindClosure5(this)),
                localisationService
                    .bindTranslation(
                        connectorStatusMapper.getStatusTranslationKey(connectorItem.status),
                        ConnectorRendererViewBinderBindClosure6(this)
                    ),
                localisationService.bindTranslation(
                    R.string.charge_point_id_pS,
                    ConnectorRendererViewBinderBindClosure7(this, connectorItem)
                ),
                localisationService.bindTranslation(
                    R.string.connector_id_pS,
                    ConnectorRendererViewBinderBindClosure8(this, connectorItem)
                ),
                unitFormatter.powerToString(connectorItem.maxPower)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(
                        ConnectorRendererViewBinderBindClosure9(this, connectorItem)::invoke,
                        ConnectorRendererViewBinderBindClosure10(Timber)::invoke
                    ),
                onlineDataService.currentChargingSessions()
                    .map(ConnectorRendererViewBinderBindClosure11::invoke)
                    .firstOrError()
                    .onErrorReturnItem(0).subscribe(
                        ConnectorRendererViewBinderBindClosure12(this, isAvailable)::invoke,
                        ConnectorRendererViewBinderBindClosure13::invoke
                    )
            )
        }

        /**
         * True only for a payable item with nothing blocking; Lowering and Up both give false.
         */
        private fun shouldShowPaymentIcon(item: ConnectorRecyclerItem): Boolean {
            return item.isPayable && (
                (item.barrierStatus == BarrierStatus.NoBarrier) ||
                    (item.barrierStatus == BarrierStatus.Down)
                )
        }

        /**
         * Not the inverse of shouldShowPaymentIcon: a payable item whose barrier is Lowering
         * matches neither, so the charge button keeps whatever icon it had.
         */
        private fun shouldRemovePaymentIcon(item: ConnectorRecyclerItem): Boolean {
            return item.isPayable.not() ||
                item.barrierStatus == BarrierStatus.Up
        }

        /**
         * True for any barrier status other than NoBarrier and Down, so Up and Lowering both block
         * charging.
         */
        private fun isBarrierInTheWay(item: ConnectorRecyclerItem): Boolean {
            return item.barrierStatus != BarrierStatus.NoBarrier &&
                item.barrierStatus != BarrierStatus.Down
        }

        /**
         * Starts by hiding the pricing frame and button, then turns them back on only for the
         * cases below, so each call begins from the same state. The charge button icon, progress
         * loop and root visibility are settled at the end.
         */
        internal fun populatePaymentData(item: ConnectorRecyclerItem, showPricing: Boolean) {
            binding.flPricing.visibility = View.GONE
            binding.btnShowPricing.visibility = View.GONE

            // A payable, unblocked item gets the payable icon on the charge button, tinted with
            // the secondary text colour at 20dp.
            if (shouldShowPaymentIcon(item)) {
                binding.btnCharge.icon = ContextCompat.getDrawable(
                    binding.btnCharge.context,
                    R.drawable.ic_fill_payable
                )
                binding.btnCharge.iconTint =
                    ContextCompat.getColorStateList(binding.btnCharge.context, R.color.secondaryTextColor)
                binding.btnCharge.iconSize = 20f.dpToPixels()
            }

            if (showPricing.not()) {
                // Pricing area stays hidden.
            } else {
                // Clears the earlier text and tariff views before adding new ones, otherwise a
                // rebind would stack rows from previous items.
                binding.flPricing.visibility = View.VISIBLE
                binding.tvPaymentInfo.text = ""
                binding.fboxTariffs.removeAllViews()

                item.tariffs.let {
                    // Only the first tariff's showTariffAppDescription decides the simple display;
                    // an empty list takes the pricing-button branch.
                    if (!it.isNullOrEmpty() && !it[0].showTariffAppDescription && item.tariffComplexity == TariffComplexityEnum.SIMPLE) {
                        populateTariffs(it)
                        binding.btnShowPricing.visibility = View.GONE
                    } else if (it != null) {
                        binding.btnShowPricing.visibility = View.VISIBLE
                    } else {
                        binding.btnShowPricing.visibility = View.GONE
                    }

                    // Adds a short-description row when the tariff active now asks for it. This
                    // can run after populateTariffs, so both kinds of rows may appear together; a
                    // null description gives an empty text.
                    if (!it.isNullOrEmpty()) {
                        val activeTariff = getActiveTariff(it)
                        if (activeTariff.showTariffAppDescription) {
                            createTariffView(
                                tariffText = (activeTariff.shortDescription ?: ""),
                                icon = R.drawable.ic_energy_fee,
                                descriptionText = null
                            )
                            binding.btnShowPricing.visibility = View.VISIBLE
                        }
                    }
                }
            }

            // Non-payable items and raised barriers lose the button icon and any loop. When
            // pricing is shown, the free label is bound as well.
            if (shouldRemovePaymentIcon(item)) {
                binding.btnCharge.stopProgressLoop()
                binding.btnCharge.icon = null
                if (showPricing) disposables.add(
                    localisationService.bindTranslation(
                        R.string.free,
                        ConnectorRendererViewBinderPopulatePaymentDataClosure(this)
                    )
                )
            }
            if (isBarrierInTheWay(item)) {
                // A loading loop shows while the barrier is lowering. It is stopped for any other
                // barrier state.
                if (item.barrierStatus == BarrierStatus.Lowering) binding.btnCharge.startProgressLoop()
            }
            if (item.barrierStatus != BarrierStatus.Lowering) binding.btnCharge.stopProgressLoop()

            binding.rootLayout.visibility = View.VISIBLE
        }

        /**
         * Returns the first tariff whose first power's first time window holds the current
         * weekday, hour and month, with all six bounds set and inclusive; otherwise the first
         * tariff. Calendar weekdays run from Sunday as 1 and months from 0. Example: Wednesday is
         * 4 at hour 14 in March, month 2, so a window of days 2 to 6, hours 8 to 18 and months 0
         * to 11 matches. A window whose from exceeds its to, such as hours 22 to 6, matches no
         * hour. The list must be non-empty and each tariff needs at least one power and time.
         */
        private fun getActiveTariff(tariffs: List<ConnectorTariffScheme>): ConnectorTariffScheme {
            return tariffs.find { tariffScheme ->
                val time = tariffScheme.powers[0].times[0]
                val calNow = Calendar.getInstance()
                val currentDay = calNow.get(Calendar.DAY_OF_WEEK)
                val currentHour = calNow.get(Calendar.HOUR_OF_DAY)
                val currentMonth = calNow.get(Calendar.MONTH)
                time.weekDayFrom != null && time.weekDayTo != null && time.hourFrom != null && time.hourTo != null &&
                    time.monthFrom != null && time.monthTo != null &&
                    currentDay >= time.weekDayFrom!! && currentDay <= time.weekDayTo!! &&
                    currentHour >= time.hourFrom!! && currentHour <= time.hourTo!! &&
                    currentMonth >= time.monthFrom!! && currentMonth <= time.monthTo!!
            } ?: tariffs[0]
        }

        /**
         * Builds the text from the formatted price per unit, a space and the price type's unit.
         */
        private fun populateTariffsSimpleDisplay(renderer: ConnectorRenderer, price: ConnectorTariffPriceScheme): String {
            return renderer.priceFormatter.format(price.pricePerUnit) + " " + price.type?.unit
        }

        /**
         * Adds one row per price, taken from the first time window of the first power of every
         * tariff. The price type id picks the icon and text; types not listed below add no row.
         */
        private fun populateTariffs(tariffs: List<ConnectorTariffScheme>) {
            tariffs.forEach { connectorTariffScheme ->
                connectorTariffScheme.powers[0].times[0].prices.forEach { cpts ->
                    when (cpts.type?.id) {
                        TariffTypeEnum.CHARGING_TIME_FEE_MIN.id -> {
                            createTariffView(
                                tariffText = populateTariffsSimpleDisplay(this@ConnectorRenderer, cpts),
                                icon = R.drawable.ic_time_fee,
                                descriptionText = null
                            )
                        }
                        TariffTypeEnum.PARKING_TIME_FEE_MIN.id -> {
                            createTariffView(
                                tariffText = populateTariffsSimpleDisplay(this@ConnectorRenderer, cpts),
                                icon = null,
                                descriptionText = null
                            )
                        }
                        // Hourly charging and parking fees share the time-fee icon with the
                        // per-minute charging fee.
                        TariffTypeEnum.CHARGING_TIME_FEE_HOUR.id, TariffTypeEnum.PARKING_TIME_FEE_HOUR.id -> {
                            createTariffView(
                                tariffText = populateTariffsSimpleDisplay(this@ConnectorRenderer, cpts),
                                icon = R.drawable.ic_time_fee,
                                descriptionText = null
                            )
                        }
                        TariffTypeEnum.CONSUMED_ENERGY_FEE.id -> {
                            createTariffView(
                                tariffText = populateTariffsSimpleDisplay(this@ConnectorRenderer, cpts),
                                icon = R.drawable.ic_energy_fee,
                                descriptionText = null
                            )
                        }
                        TariffTypeEnum.MAX_POWER_FEE.id -> {
                            createTariffView(
                                tariffText = populateTariffsSimpleDisplay(this@ConnectorRenderer, cpts),
                                icon = null,
                                descriptionText = null
                            )
                        }
                        // Access and reservation fees carry no unit: the formatted price is
                        // followed by a slash and a translated label.
                        TariffTypeEnum.ACCESS_FEE.id -> {
                            createTariffView(
                                tariffText = priceFormatter.format(cpts.pricePerUnit) + "/",
                                icon = R.drawable.ic_access_fee,
                                descriptionText = R.string.access
                            )
                        }
                        TariffTypeEnum.RESERVATION_FEE.id -> {
                            createTariffView(
                                tariffText = priceFormatter.format(cpts.pricePerUnit) + "/",
                                icon = null,
                                descriptionText = R.string.reservation
                            )
                        }
                    }
                }
            }
        }

        /**
         * Inflates one pricing item into the tariffs flexbox with the given text, an optional icon
         * and an optional translated label.
         */
        private fun createTariffView(tariffText: String, icon: Int?, @StringRes descriptionText: Int?) {
            val tvFeeValueBinding = ViewSimplePricingItemBinding.inflate(LayoutInflater.from(binding.fboxTariffs.context))
            tvFeeValueBinding.tvTariff.text = tariffText
            // Right padding of 12dp and bottom padding of 8dp space the items apart inside the
            // flexbox.
            tvFeeValueBinding.root.setPadding(0, 0, 12f.dpToPixels(), 8f.dpToPixels())

            if (icon != null) {
                tvFeeValueBinding.ivTariff.setImageResource(icon)
            }
            binding.fboxTariffs.addView(tvFeeValueBinding.root)
            // The label is filled through localisation, and that subscription joins this row's
            // disposables.
            if (descriptionText != null) {
                disposables.add(
                    localisationService.bindTranslation(
                        descriptionText,
                        ConnectorRendererViewBinderCreateTariffViewClosure1x2(tvFeeValueBinding)
                    )
                )
            }
        }
    }

    private var instanceData: InstanceData? = null

    /**
     * Starts as false, so rows show no pricing until the lookup below answers; being a
     * BehaviorRelay, it hands its latest value to each row that subscribes in bind.
     */
    private val showPricingRelay = BehaviorRelay.createDefault(false)
    /**
     * Rows see it only as an Observable, so values come only from the init block below.
     */
    private val showPricingObservable = showPricingRelay as Observable<Boolean>

    /**
     * Runs after the relay is created, since property initializers and init blocks run in source
     * order. Each authentication value triggers an instance-data lookup that is mapped together
     * with that auth flag into the show-pricing value; a failed lookup yields false. Results are
     * pushed to the relay on the main thread.
     */
    init {
        authRepository.isUserAuthenticated()
            .flatMap { isAuth ->
                instanceDataRepository.getInstanceData()
                    .map(ConnectorRendererClosure1x1(isAuth)::invoke)
                    .onErrorReturnItem(false)
                    .toObservable()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { showPricingRelay.accept(it) }
    }
}
