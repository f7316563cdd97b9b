/*
 * Shows a screen with a plain title and an HTML-formatted body, plus a toolbar back action and a
 * close button that both pop the screen navigator. Title and message travel in the args Bundle,
 * and the two fields read them back when the controller is constructed. onCreateView first lets
 * the base class create the view through setupViewBinding, then fills in the bound views.
 * screenNavigator is injected, and it has to be set before either button is tapped, or the
 * lateinit read throws.
 */
package com.nordanex.thor.screens.message

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar

import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.databinding.ScreenMessageBinding
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.setNavIcon

import javax.inject.Inject

class MessageController : BaseBindingController<ScreenMessageBinding> {
    companion object {
        private const val TITLE_KEY = "title"
        private const val MESSAGE_KEY = "message"

        fun newInstance(title: String, message: String): MessageController {
            return MessageController(title, message)
        }
    }

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    /**
     * These initializers run after the super constructor has stored the Bundle, so they see the
     * args passed in. A Bundle without these keys leaves the fields null, which the view then
     * shows as empty text.
     */
    private var title: String? = args.getString(TITLE_KEY)
    private var message: String? = args.getString(MESSAGE_KEY)

    constructor() : super()

    constructor(bundle: Bundle) : super(bundle)

    /**
     * Title and message are kept in the args Bundle, so a controller rebuilt through the Bundle
     * constructor after the process is restored shows them again.
     */
    constructor(title: String, message: String) : super(Bundle().apply {
        putString(TITLE_KEY, title)
        putString(MESSAGE_KEY, message)
    })

    override val layoutRes = R.layout.screen_message

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedViewState)
        // The toolbar is looked up by id and may be absent. In that case the title, the back icon
        // and the back handler are all skipped without error.
        val toolbar: Toolbar? = binding.root.findViewById(com.nordanex.thor.R.id.toolbar)
        toolbar?.let { bindTranslate(it, R.string.message) }
        toolbar?.let { it.setNavIcon(R.drawable.ic_back) }
        toolbar?.setNavigationOnClickListener { screenNavigator.pop() }

        binding.tvMessageTitle.text = title ?: ""
        // The two-argument form of Html.fromHtml only exists from API 24 (N), so older devices
        // fall back to the single-argument form. A null message renders as an empty body.
        binding.tvMessageBody.text =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(message ?: "", Html.FROM_HTML_MODE_COMPACT)
                } else {
                    Html.fromHtml(message ?: "")
                }
        bindTranslate(binding.btnClose, R.string.close)
        binding.btnClose.setOnClickListener { screenNavigator.pop() }
        return view
    }

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup): ScreenMessageBinding {
        return ScreenMessageBinding.inflate(inflater, container, false)
    }
}
