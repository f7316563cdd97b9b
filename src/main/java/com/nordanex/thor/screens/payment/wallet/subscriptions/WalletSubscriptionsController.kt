/*
 * Shows a wallet screen about one subscription, built from a SubscriptionStatus carried in the
 * constructor bundle. The presenter, navigator, view model and list data source are injected.
 * onViewBound wires the toolbar, background and list, binds the view model to the layout and
 * starts the entrance animations. onDestroyView detaches the back-button listener set during
 * binding.
 */
package com.nordanex.thor.screens.payment.wallet.subscriptions

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.databinding.ScreenWalletManageSubscriptionsBinding
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.ui.shared.theme.setNordanexGradientBackground
import com.nordanex.thor.util.extensions.animateAppearFromBottom
import com.nordanex.thor.util.extensions.setNavIcon
import com.nordanex.thor.views.PaddedItemDecoration
import com.kokaba.poweradapter.adapter.RecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import org.threeten.bp.ZonedDateTime

class WalletSubscriptionsController(bundle: Bundle) :
    BaseBindingController<ScreenWalletManageSubscriptionsBinding>(bundle) {

    override val layoutRes = R.layout.screen_wallet_manage_subscriptions
    /**
     * These lateinit fields are filled by injection, so reading any of them before injection has
     * run throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var dataSource: RecyclerDataSource
    @Inject
    lateinit var presenter: WalletSubscriptionsPresenter
    @Inject
    lateinit var screenNavigator: ScreenNavigator
    @Inject
    lateinit var viewModel: WalletSubscriptionsViewModel

    override fun setupViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup
    ): ScreenWalletManageSubscriptionsBinding {
        return ScreenWalletManageSubscriptionsBinding.inflate(inflater, container, false)
    }

    override fun onViewBound(binding: ScreenWalletManageSubscriptionsBinding) {
        super.onViewBound(binding)

        with(binding.appBar.toolbar) {
            setNavIcon(R.drawable.ic_back)

            // The back arrow calls the navigator's pop. The listener captures screenNavigator and
            // is removed again in onDestroyView.
            binding.appBar.toolbar.setNavigationOnClickListener {
                screenNavigator.pop()
            }
            bindTranslate(this, R.string.manage_subscription)
        }

        binding.walletBackground.setNordanexGradientBackground()


        with(binding.recyclerView) {
            // The adapter draws its rows from the injected data source. The presenter also
            // receives a RecyclerDataSource and sets its data only after its load finishes, so
            // rows can appear after the screen is already visible.
            adapter =
                RecyclerAdapter(dataSource)
            // Gives the layout the view model whose title, description and activation date fields
            // the presenter's setupViewModel fills.
            binding.viewmodel = viewModel

            addItemDecoration(
                PaddedItemDecoration(
                    binding.recyclerView.context,
                    1,
                    0,
                    true,
                    16f
                )
            )
        }
        setupAnimations(binding.root)
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // Clears the navigation listener on teardown so the destroyed toolbar no longer holds the
        // lambda that references screenNavigator.
        view.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(null)
    }

    /**
     * Runs the appear-from-bottom animation on the title, activation date and description text
     * views each time the view is bound.
     */
    private fun setupAnimations(view: View) {
        binding.tvSubscriptionTitle.animateAppearFromBottom()
        binding.tvSubscriptionActivationDate.animateAppearFromBottom()
        binding.tvSubscriptionDescription.animateAppearFromBottom()
    }

    /**
     * Parcelable so it can travel in the controller's Bundle. contractId and activationDate may be
     * null, and the presenter then shows an empty date or puts a null contract id into a support
     * ticket.
     */
    @Parcelize
    data class SubscriptionStatus(
        val subscriptionTitle: String,
        val subscriptionDesc: String,
        val contractId: Long?,
        val activationDate: ZonedDateTime?
    ) : Parcelable

    companion object {
        const val SUBSCRIPTION_STATUS_KEY = "SUBSCRIPTION_STATUS_KEY"

        /**
         * Stores the status in a bundle under SUBSCRIPTION_STATUS_KEY and passes that bundle to
         * the constructor.
         */
        fun newInstance(subStatus: SubscriptionStatus) =
            WalletSubscriptionsController(bundleOf(SUBSCRIPTION_STATUS_KEY to subStatus))
    }
}
