/*
 * Supplies the two binding adapter instances that generated binding code asks this component for.
 */
package androidx.databinding;

public interface DataBindingComponent {
    com.nordanex.thor.views.binding_adapters.PowerBindingAdapter getPowerBindingAdapter();
    com.nordanex.thor.views.binding_adapters.TranslationBindingAdapter getTranslationBindingAdapter();
}
