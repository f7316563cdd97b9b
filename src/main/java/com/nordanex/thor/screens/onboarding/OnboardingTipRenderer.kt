package com.nordanex.thor.screens.onboarding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.nordanex.thor.R
import com.nordanex.thor.databinding.ListItemOnboardingTipBinding
import com.nordanex.thor.model.OnboardingTip
import com.nordanex.thor.util.GlideApp
import com.nordanex.thor.util.extensions.fromHtml
import com.kokaba.poweradapter.item.ItemRenderer
import javax.inject.Inject
import javax.inject.Provider

/**
 * One tip: its image, title and content.
 */
class OnboardingTipRenderer @Inject constructor(
    presenterProvider: Provider<OnboardingPresenter>
) : ItemRenderer<OnboardingTip> {

    override fun layoutRes() = R.layout.list_item_onboarding_tip

    override fun createView(parent: ViewGroup): View {
        val binding = ListItemOnboardingTipBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.root.tag = binding
        return binding.root
    }

    override fun render(itemView: View, item: OnboardingTip) {
        val binding = itemView.tag as ListItemOnboardingTipBinding
        GlideApp.with(binding.ivGuide).load(item.imageUri).into(binding.ivGuide)
        binding.tvGuideTitle.text = item.title
        binding.tvGuideContent.text = item.content.fromHtml()
    }
}
