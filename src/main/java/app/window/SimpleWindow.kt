/*
 * Base fragment that wires injection, a progress handle, an action provider, title propagation and
 * activity results for the windows built on it. onCreate injects fields, optionally swaps in a
 * progress handle from ComponentRegistry, then builds actionProvider, which needs the
 * logicDependencies set by configureLogic and the injected resolver factory. Progress calls always
 * go through one DelegatingProgressManager, so callers can hold it before the real handle arrives.
 * Title changes go to a Receiver parent fragment, then a Receiver activity, else to the activity
 * title.
 */
package app.window

import android.content.Intent
import android.os.Bundle
import androidx.annotation.LayoutRes
import app.action.ActionProvider2
import app.action.ActionResolversFactory
import app.action4.ActionStoreOwner
import app.action4.ActionStoreKt
import app.activity.launch.ActivityResultReceiver
import app.activity.launch.ResultReceiverProvider
import app.di.ComponentRegistry
import app.fragment.DependencyFragment
import app.fragment.FragmentComponents
import app.fragments2.Receiver
import app.lifecycle3.LifecycleSource
import app.lifecycle3.StateRestorerOwner
import app.lifecycle3.LifecycleExtensionsKt
import app.lifecycle4.ObserverList
import org.slf4j.LoggerFactory
import app.progress2.BusyToken
import app.progress2.BusyTokenProvider
import app.progress3.DelegatingProgressManager
import app.progress3.ProgressHandle
import app.progress3.ProgressManagerProvider
import app.progress3.SimpleWindowProgressProvider
import app.ui.base.LabelProvider
import com.dorrebex.android.actions.ActionKey
import com.dorrebex.android.toolkit.dialogs.LifecycleAwareDialogsManager
import javax.inject.Inject
import kotlin.jvm.JvmField

open class SimpleWindow : DependencyFragment, ProgressManagerProvider, Receiver, ActivityResultReceiver, ResultReceiverProvider, ActionStoreOwner, LabelProvider,
		StateRestorerOwner, BusyTokenProvider {

	@JvmField
	protected val logger = LoggerFactory.getLogger("SimpleWindow")
	/**
	 * Lazy, so the fragment store is looked up only when getActionStore is first called.
	 */
	private val lazyActionProvider = lazy { ActionStoreKt.fragmentStore(this).actionStore }
	/**
	 * Starts with ProgressHandle.NO_OP so progressManager is usable before onCreate. Later
	 * assignments only swap the delegate and never replace this object.
	 */
	private val delegatingProgressManager = DelegatingProgressManager(ProgressHandle.NO_OP)

	override fun getResultReceiver(): ActivityResultReceiver = this

	override fun getProgressManager(): ProgressHandle
		= delegatingProgressManager
		/**
		 * Only replaces the delegate; references already taken from getProgressManager or
		 * getBusyToken keep working and now use the new handle.
		 */
		open fun setProgressManager(value: ProgressHandle) {
			delegatingProgressManager.setDelegate(value)
		}

	/**
	 * Reads logicDependencies, so it is usable only after configureLogic has run.
	 */
	val parent: LifecycleSource get() = logicDependencies.parent

	override fun configureLogic(savedState: Bundle?, logicDependencies: FragmentComponents) {
		this.logicDependencies = logicDependencies
	}

	constructor()

	@Suppress("unused")
	constructor(@LayoutRes layoutId: Int) : super(layoutId)

	/**
	 * Builds the provider from logicDependencies and appActionResolversFactory, so it must run
	 * after configureLogic and inject; the observer list's clearing is handed to runWhenCreated on
	 * parent.
	 */
	protected open fun createActionProvider(savedState: Bundle?): ActionProvider2 {
		val observerList = ObserverList()
		val actionProvider = com.dorrebex.android.actions.impl.ExtendedActionProvider(
				ActionKey(logicDependencies.label),
				logicDependencies.stateRestorer,
				observerList,
				appActionResolversFactory,
				null, null, actionStore, this, logicDependencies.eventBus)
		LifecycleExtensionsKt.runWhenCreated(parent) { observerList.observers.clear() }
		return actionProvider
	}


	/**
	 * Set in onCreate; reading it earlier throws.
	 */
	lateinit var actionProvider: ActionProvider2

	override fun onCreate(savedInstanceState: Bundle?) {
		if (logger.isDebugEnabled) {
			logger.debug("onCreate() object:" + this.javaClass.simpleName + " arguments: " + arguments)
		}
		super.onCreate(savedInstanceState)
		inject()
		// With no SimpleWindowProgressProvider registered, progress stays on NO_OP.
		ComponentRegistry.get(SimpleWindowProgressProvider::class.java)?.let { setProgressManager(it.provide().invoke(this)) }
		// Must come after inject, since createActionProvider reads appActionResolversFactory.
		actionProvider = createActionProvider(savedInstanceState)
	}

	protected fun inject() {
		ComponentRegistry.inject(this)
	}

	override fun onPause() {
		if (logger.isDebugEnabled) {
			logger.debug("onPause() object:" + this.javaClass.simpleName)
		}
		super.onPause()
	}

	override fun onResume() {
		if (logger.isDebugEnabled) {
			logger.debug("onResume() object:" + this.javaClass.simpleName)
		}
		super.onResume()

	}

	override fun getLabel() = logicDependencies.label
	override fun getStateRestorer() = logicDependencies.stateRestorer
	override fun getActionStore() = lazyActionProvider.value


	@Inject
	lateinit var appActionResolversFactory: ActionResolversFactory

	protected val dialogsManager: LifecycleAwareDialogsManager
		get() = logicDependencies.dialogsManager

	/**
	 * Returns the same delegating manager as getProgressManager.
	 */
	override fun getBusyToken(): BusyToken {
		return progressManager
	}

	/**
	 * A failed safe cast yields null and moves on to the next option in the chain.
	 */
	override fun onChanged(title: String?) = (parentFragment as? Receiver)?.onChanged(title)
			?: (activity as? Receiver)?.onChanged(title) ?: requireActivity().setTitle(title)

	open fun setWindowTitleRes(titleRes: Int) {
		onChanged(getString(titleRes))
	}

	/**
	 * Sets the result on the host activity and finishes it.
	 */
	override fun returnResult(resultCode: Int, data: Intent?) = requireActivity().let { it.setResult(resultCode, data); it.finish() }

	@Deprecated("Deprecated in Java")
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		String.format("%s.onActivityResult()", this.javaClass.simpleName)
	}

	@Suppress("FragmentConstructor")
	companion object {
		/**
		 * Gives the fragment an empty arguments Bundle and returns that same fragment.
		 */
		fun <T : SimpleWindow> newInstanceWithArgs(fragment: T) = fragment.apply { arguments = Bundle() }
	}
}
