/*
 * Links the add-card screen to AddCardViewModel: on creation it streams present username values
 * from UserRepository into the view model, and each card submission goes straight on for
 * validation.
 */
package com.nordanex.thor.screens.payment.add_card

import com.nordanex.thor.data.user.UserRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.gojuno.koptional.rxjava2.filterSome
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

@ScreenScope
class AddCardPresenter @Inject constructor(
    @ForScreen private val disposableManager: DisposableManager,
    private val userRepository: UserRepository,
    private val viewModel: AddCardViewModel
) {

    init {
        setUserName()
    }

    private fun setUserName() {
        // Kept in the screen's DisposableManager so the subscription can be disposed with the
        // screen; delivery moves to the main thread.
        userRepository.usernameObservable()
            .filterSome()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { viewModel.usernameUpdated().accept(it) }
            .also { disposableManager.add(it) }
    }

    fun onAddCardClicked(addCardForm: AddCardForm) {
        viewModel.onInputUpdated().accept(addCardForm)
    }
}
