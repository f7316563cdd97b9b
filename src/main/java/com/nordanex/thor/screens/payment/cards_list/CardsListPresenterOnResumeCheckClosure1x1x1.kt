package com.nordanex.thor.screens.payment.cards_list

/**
 * Runs the presenter's resume check again.
 */
internal class CardsListPresenterOnResumeCheckClosure1x1x1(private val presenter: CardsListPresenter) : () -> Unit {
    /**
     * Runs the presenter's resume check again with no extra state.
     */
    override fun invoke() {
        presenter.onResumeCheck()
    }
}
