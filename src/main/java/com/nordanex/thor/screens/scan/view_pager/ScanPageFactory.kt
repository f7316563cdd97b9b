package com.nordanex.thor.screens.scan.view_pager

import androidx.annotation.StringRes
import com.bluelinelabs.conductor.Controller
import com.nordanex.thor.base.pager.PageFactory
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.screens.scan.ScanController
import com.nordanex.thor.screens.scan.ScanType
import com.nordanex.thor.screens.scan.scanner_form.ScannerFormController
import com.nordanex.thor.screens.scan.scanner_form.ScannerFormData

/**
 * Factory builds and manages pages inside [ScanPagerController]
 *
 * @param scanType Type of scan performed by the camera page.
 * @param scannerPagerData Resources for the tabs, action button and form hint.
 * @param listener Listener which receives the scanned or entered value.
 */
@ScreenScope
class ScanPageFactory(
    private val scanType: ScanType,
    private val scannerPagerData: ScannerPagerData,
    private val listener: ScanResultListener
) : PageFactory {

    /**
     * Returns the [Controller] associated with the tab.
     *
     * @param index [Int] index of the page.
     * @return [Controller] associated with the index.
     * @throws IllegalArgumentException if index is too high.
     */
    override fun get(index: Int): Controller {
        // Any index of 2 or more throws; negative indices are not rejected here and fall to the
        // else branches below.
        if (index >= NUMBER_OF_TABS) throw IllegalArgumentException("Index too high. Cannot get page on index: $index")

        // The else branch returns the camera page, which a negative index would reach.
        return when (index) {
            INDEX_CAMERA ->
                ScanController.newInstance(scanType, listener)
            INDEX_FORM ->
                ScannerFormController.newInstance(
                    ScannerFormData(
                        actionButtonRes = scannerPagerData.screenTitle,
                        hintRes = scannerPagerData.inputTitle
                    ),
                    listener
                )
            else ->
                ScanController.newInstance(scanType, listener)
        }
    }

    @StringRes
    override fun getTitleResourceId(index: Int) = when (index) {
        // Titles must follow the same index mapping as get, or tabs would be labelled with the
        // wrong page.
        INDEX_CAMERA ->
            scannerPagerData.fragmentCameraTitle
        INDEX_FORM ->
            scannerPagerData.fragmentFormTitle
        else ->
            scannerPagerData.fragmentCameraTitle
    }

    /**
     * How many tabs are provided in [ScanPagerController].
     *
     * @return [Int] how much [ScanPagerController] displays.
     */
    override fun getSize(): Int {
        return NUMBER_OF_TABS
    }

    companion object {
        /**
         * The tab count must match the number of INDEX constants; adding a page needs all three
         * places updated.
         */
        internal const val NUMBER_OF_TABS = 2
        internal const val INDEX_CAMERA = 0
        internal const val INDEX_FORM = 1
    }
}
