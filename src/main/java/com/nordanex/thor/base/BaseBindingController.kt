/*
 * Serves as the base for Conductor screens that inflate a data-binding layout, inject their
 * dependencies once, and tie Rx subscriptions and injected screen lifecycle tasks to the view.
 * onContextAvailable injects before any view exists. onCreateView then inflates layoutRes, hands
 * the controller to the layout, sets or clears the secure window flag, and calls onViewBound
 * before collecting subscriptions. Change starts and onDestroy fan out to every lifecycle task,
 * and loading state goes through the activity view model.
 */
package com.nordanex.thor.base

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import com.nordanex.thor.BR
import com.nordanex.thor.R
import com.nordanex.thor.di.Injector
import com.nordanex.thor.lifecycle.ScreenLifecycleTask
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.util.extensions.setCustomTint
import io.reactivex.disposables.Disposable
import javax.inject.Inject

abstract class BaseBindingController<ViewBindingType : ViewBinding> : BaseTranslationController {
    /**
     * Set only in onCreateView, so reading it earlier throws; check isBindingInitialized first.
     */
    lateinit var binding: ViewBindingType
        protected set

    val isBindingInitialized: Boolean
        @Suppress("KotlinConstantConditions")
        get() = this::binding.isInitialized

    private var bindingType: ViewBinding? = null

    var bundleArguments: Bundle? = null

    @Inject
    protected lateinit var screenLifecycleTasks: MutableSet<ScreenLifecycleTask>

    @Inject
    lateinit var context: Context
        protected set

    @Inject
    internal lateinit var activityViewModel: ActivityViewModel

    /**
     * Stops injection from running again when the context becomes available a second time.
     */
    private var injected = false

    /**
     * Each new view sets or clears FLAG_SECURE from this field, and only preventScreenshots sets
     * it to true.
     */
    private var setFlagSecure = false

    constructor() : super()

    constructor(bundle: Bundle) : super(bundle)

    abstract fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup): ViewBindingType

    @get:LayoutRes
    protected abstract val layoutRes: Int

    /**
     * The returned disposables are added after onViewBound and cleared in onDestroyView; null
     * entries are allowed by the type.
     */
    protected open fun subscriptions(view: View): Array<out Disposable?> = emptyArray()

    protected open fun onViewBound(binding: ViewBindingType) {}

    override fun onContextAvailable(context: Context) {
        if (!injected) {
            Injector.inject(this)
            injected = true
        }

        super.onContextAvailable(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        @Suppress("UNCHECKED_CAST")
        binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutRes, container, false) as ViewBindingType
        // data binding variable that holds this controller
        (binding as ViewDataBinding).setVariable(BR.controller, this)
        // The container's context must be an Activity, or this cast throws.
        val activity = (container.context as Activity)
        if (setFlagSecure) {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        } else {
            // Clearing when the field is false keeps a secure flag set by an earlier screen from
            // carrying over.
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        onViewBound(binding)

        // Runs after onViewBound so subscriptions see a fully prepared binding; they end with the
        // view (onDestroyView), as the next view subscribes again.
        disposables.addAll(*subscriptions(binding.root))

        // Layouts without a Toolbar whose id is toolbar are skipped.
        binding.root.findViewById<Toolbar>(R.id.toolbar)?.let { toolbar ->
            toolbar.setCustomTint()
        }

        /**
         * If the Root's background isn't set or it's a transparent color
         * set the primaryBackground color by default
         */
        binding.root.run {
            // Example: a root with no background, or with a fully transparent ColorDrawable, gets
            // primaryBackground, while any other drawable or colour is kept.
            if (background == null || (background as? ColorDrawable)?.color == Color.Transparent.toArgb())
                setBackgroundColor(this@BaseBindingController.context.getColor(R.color.primaryBackground))
        }
        return binding.root
    }

    override fun onChangeStarted(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        // Injection happens in onContextAvailable, so a change that starts before then skips the
        // tasks.
        if (::screenLifecycleTasks.isInitialized) {
            screenLifecycleTasks.forEach {
                if (changeType.isEnter)
                    it.onEnterScope(view)
                else
                    it.onExitScope()
            }
        }
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        disposables.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears anything added since the last view was destroyed.
        disposables.clear()

        if (::screenLifecycleTasks.isInitialized) {
            screenLifecycleTasks.forEach {
                it.onDestroy()
            }
        }
    }

    /**
     * Acts on the current window only and leaves the setFlagSecure field unchanged, so the next
     * onCreateView resets the flag from that field.
     */
    protected fun setFlagSecure(shouldSetFlag: Boolean) {
        val window = activity?.window
        if (shouldSetFlag)
            window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        else
            window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    @Throws(Exception::class)
    protected fun showLoading() {
        // Before injection this does nothing.
        if (::activityViewModel.isInitialized)
            activityViewModel.onLoading().accept(true)
    }

    protected fun hideLoading() {
        if (::activityViewModel.isInitialized)
            activityViewModel.onLoading().accept(false)
    }

    protected fun preventScreenshots() {
        // The field makes later views keep the flag, and the window call covers the view already
        // shown when one is attached.
        setFlagSecure = true
        (view?.context as? Activity)?.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }
}
