/*
 * Runs an action's logic either inside its own SimpleWindow host or by forwarding it to the
 * provider of an ActionProviderOwner host. initLogic and execute both branch on the host type.
 * With a SimpleWindow the normal LogicBase path runs, and visibleFlag records the execution, which
 * createDefaultViewInit turns into the view's initial showing state. Otherwise the action is
 * registered and executed on the owner's provider under messageBusKey, and its result comes back
 * through deliver.
 */
package app.actions

import android.view.View
import android.view.Window
import androidx.fragment.app.FragmentActivity
import app.action.Action2
import app.action.ActionCallback
import app.ui.base.DetailsCallback
import app.ui.base.ViewHelpers
import app.fragment.FragmentViewDsl
import app.fragment.getWindow
import app.window.SimpleWindow
import app.lifecycle3.SavedStateValue
import app.lifecycle3.chainDestroyNotifier
import app.codec.lazyNone

abstract class BaseSimpleActivity<A : Action2<R>, R : Any?, LogicDependencies> : LogicBase<A, R, LogicDependencies, Any, FragmentViewDsl>() {

    /**
     * Created on the first call to getLogicEnvironment and reused after that.
     */
    private val providerHolder = lazyNone { createLogicEnvironment(fragment, this) }

    override fun getLogicEnvironment(): LogicEnvironment = providerHolder.value

    /**
     * Default source for visibleFlag: it always reports false, so a fresh window starts as not
     * executed.
     */
    class HiddenFlagSupplier() : () -> Boolean {
        fun getHiddenValue(): Boolean = false
        override fun invoke(): Boolean = getHiddenValue()
    }

    /**
     * Casts host on each read and throws ClassCastException when the host is not a SimpleWindow,
     * so only the SimpleWindow paths may rely on it.
     */
    val fragment: SimpleWindow get() = host as SimpleWindow

    // Set once the action has been executed; saved with the window state under "executed".
    var visibleFlag: SavedStateValue<Boolean> = SavedStateValue(HiddenFlagSupplier())

    override fun initLogic() {
        val owner = host
        if (owner is SimpleWindow) {
            super.initLogic()
            groupStateRestorer.put("executed", visibleFlag)
        } else if (owner is ActionProviderOwner) {

            val callerClass = requireCaller()::class

            owner.actionProvider.forAction(callerClass.java, messageBusKey)
                .setCallback(
                    object : ActionCallback<A, R> {
                        override fun onResult(caller: A, result: R?) {
                            // The result is handed to deliver as R even when it is null.
                            deliver(result as R)
                        }
                    }
                )
        } else throw IllegalStateException("Cannot execute this action in context different than SimpleWindow or DelegatingActionProviderProvider")
    }

    override fun createEnvironment(): ResolverDependencies = ActionContext()
    /**
     * Once the action has executed, the view starts hidden: a true visibleFlag gives showing =
     * false.
     */
    override fun createDefaultViewInit(): FragmentViewDsl = FragmentViewDsl(fragment, showing = !visibleFlag.getValue())
    override fun execute(caller: A) {
        val owner = host
        if (owner is SimpleWindow) {
            // Set before delegating, so the flag already marks the action as executed while it
            // runs.
            visibleFlag.setValue(true)
            super.execute(caller)
        } else if (owner is ActionProviderOwner) {
            // Forwards the same caller to the owner's provider; a host of neither type makes
            // execute do nothing, whereas initLogic throws.
            owner.actionProvider.forAction(requireCaller()::class.java, messageBusKey).execute(requireCaller())
        }
    }

    inner class ActionContext : Environment2(), ResolverDependencies {

        override fun getContext(): FragmentActivity = fragment.requireActivity()

        /**
         * viewProvider and destroyRegistry are computed once; the getter-backed members below
         * build a new value on every read, for example a new DetailsCallback per resultCallback
         * access.
         */
        override val viewProvider: () -> View by lazyNone { ViewHelpers.provideView(fragment) }
        override val destroyRegistry: DestroyRegistry by lazyNone { fragment.chainDestroyNotifier(parentRegistry()) }
        override val fragmentFactory: FragmentFactory get() = lifecycleOf(router)
        override val stateHolder: Receiver get() = fragment
        val parentFragment: SimpleWindow get() = fragment
        override val resultCallback: (DetailsEvent) -> Unit get() = DetailsCallback(this)
        /**
         * Returns a function, so the window is looked up each time it is called rather than when
         * the provider is read.
         */
        override val windowProvider: () -> Window get() = { fragment.getWindow() }
    }
}
