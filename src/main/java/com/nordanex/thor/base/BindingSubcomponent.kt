/*
 * Dagger subcomponent in BindingScope that serves as the data binding component, handing generated
 * bindings the power and translation binding adapters; its builder takes a BindingModule before
 * build creates it.
 */
package com.nordanex.thor.base

import androidx.databinding.DataBindingComponent

import com.nordanex.thor.di.BindingScope
import com.nordanex.thor.views.binding_adapters.PowerBindingAdapter
import com.nordanex.thor.views.binding_adapters.TranslationBindingAdapter

import dagger.Subcomponent

@BindingScope
@Subcomponent(
    modules = [BindingModule::class]
)
interface BindingSubcomponent : DataBindingComponent {

    override fun getPowerBindingAdapter(): PowerBindingAdapter
    override fun getTranslationBindingAdapter(): TranslationBindingAdapter

    @Subcomponent.Builder
    interface Builder {
        fun bindingModule(bindingModule: BindingModule): Builder
        fun build(): BindingSubcomponent
    }
}
