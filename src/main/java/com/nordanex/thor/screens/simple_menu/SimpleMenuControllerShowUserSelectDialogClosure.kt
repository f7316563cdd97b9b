/*
 * A function object that takes a title and builds and shows the user-switch dialog, with a
 * recycler view bound to the controller's switchUserDataSource. It stores the shown dialog on
 * controller.multiUserDialog.
 */
package com.nordanex.thor.screens.simple_menu

import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView

import com.nordanex.thor.views.PaddedItemDecoration
import com.kokaba.poweradapter.adapter.RecyclerAdapter

internal class SimpleMenuControllerShowUserSelectDialogClosure(
    private val builder: AlertDialog.Builder,
    private val recyclerView: RecyclerView,
    private val controller: SimpleMenuController,
    private val view: View
) : (String) -> Unit {
    override fun invoke(title: String) {
        builder.setTitle(title)
        recyclerView.adapter = RecyclerAdapter(
            controller.switchUserDataSource
        )
        recyclerView.addItemDecoration(
            PaddedItemDecoration(recyclerView.context, 1, 1, false)
        )
        builder.setView(view)
        // Any dismissal notifies the presenter, not only a button press.
        builder.setOnDismissListener { controller.presenter.dismissSwitchDialog() }
        controller.multiUserDialog = builder.show()

    }

}
