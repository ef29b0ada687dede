/*
 * Hands out the fragment's view models and binds each instance's logic dependencies to the
 * fragment the first time this provider returns it. View models are built by
 * FragmentViewModelFactory. It creates their dependencies, records them in a LogicViewModelHolder
 * kept in the fragment's view model store, and starts their logic. The create methods then fetch
 * those stored dependencies in attachLogic. The dependency map lives in the store, while the
 * record of what has been bound lives in this provider, so a view model returned to a new provider
 * is bound again.
 */
package app.lifecycle.callbacks

import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import app.activity.launch.registerLauncher
import app.binding.ActionComposite
import app.binding.ActionSink
import app.codec.ComponentExtensionsKt
import app.dialog5.DialogsManager
import app.events3.EventBusUtilsKt
import app.fragment.isRemovingOrFinishing
import app.lifecycle3.LifecycleSource
import app.lifecycle3.LifecycleExtensionsKt
import app.ui.base.LogicFactory
import java.lang.ref.WeakReference
import java.util.WeakHashMap

// Provides the fragment's view models and binds each one's logic dependencies to the fragment the first time it is handed out.
open class FragmentLogicProvider<LOGIC_DEPS : ComponentBinder, VM : ViewModel>(
    private val fragment: Fragment,
    private val lifecycleNotifier: LifecycleSource,
    private val dialogsRequestsManager: DialogsManager,
    private val logicFactory: LogicFactory<in VM, in LOGIC_DEPS, ActionSink>,
    private val dependencies: (String, VM, SavedStateHandle) -> LOGIC_DEPS,
    private val setShorterLifecycleDependencies: (LOGIC_DEPS) -> Unit = {},
    private val viewModelFactory: ViewModelProvider.Factory = ViewModelProvider.NewInstanceFactory(),
) : ViewModelFactoryProvider<VM> {
    private val registry = fragment.registerLauncher()

    private val savedStateFactory = createFactory(viewModelFactory)

    private val viewModelProvider = ViewModelProvider(this.fragment, savedStateFactory)

    private val fragmentRef = WeakReference(this.fragment)

    // Marks instances this provider has already bound; weak keys let cleared view models drop out
    // without explicit removal.
    private val initializedViewModels = WeakHashMap<VM, Boolean>()

    private fun attachLogic(viewModel: VM) {
        // Binding happens at most once per instance for this provider, so later lookups of the
        // same view model skip it.
        if (initializedViewModels[viewModel] != true) {
            // The dependencies were stored by FragmentViewModelFactory.create, so this lookup
            // relies on the instance having been built through that factory.
            val logicDeps = logicViewModels.value.logicByViewModel[viewModel] as LOGIC_DEPS

            logicDeps.bindComponent(this.fragment, lifecycleNotifier, registry, dialogsRequestsManager, ComponentExtensionsKt.getBackHandler(this.fragment), fragment::requireActivity, {
                // Reads the fragment through the weak reference so the callback does not hold it;
                // a cleared reference counts as not removing.
                fragmentRef.get()?.isRemovingOrFinishing() ?: false
            })

            // Runs only after bindComponent, and only on the first binding of this instance.
            setShorterLifecycleDependencies(logicDeps)

            initializedViewModels[viewModel] = true
        }
    }

    override fun <T : VM> createFor(type: Class<T>): T =
        viewModelProvider.getFromProvider(type)

    // Builds a one-off provider around the supplied lambda. The store keys by class, so the lambda
    // runs only when no view model of this type exists yet; otherwise the existing instance is
    // returned and still passes through attachLogic.
    override fun <T : VM> createWithFactory(type: Class<T>, factory: () -> T): T =
        ViewModelProvider(
            this.fragment,
            createFactory(ViewModelFactoryAdapter(factory))
        ).get(type).also {
            attachLogic(it)
        }

    // An explicit key lets several instances of one type coexist, and it is the key
    // FragmentViewModelFactory passes to dependencies.
    override fun <T : VM> createNamed(
        key: String,
        type: Class<T>,
    ): T = viewModelProvider
        .get(key, type)
        .also(::attachLogic)

    private fun <T : VM> ViewModelProvider.getFromProvider(type: Class<T>): T =
        get(type).also(::attachLogic)

    // The holder sits in the fragment's view model store, so every factory created here writes to
    // the same dependency map, which lasts as long as that store.
    private val logicViewModels = ViewModelLazy(
        LogicViewModelHolder::class,
        { fragment.viewModelStore },
        LogicStoreFactoryProvider::createStore,
    )

    private fun createFactory(factory: ViewModelProvider.Factory): FragmentViewModelFactory =
        FragmentViewModelFactory(factory, fragment)

    // Creates view models through the given factory, stores their logic dependencies and starts their logic once the fragment is started.
    inner class FragmentViewModelFactory(
        private val viewModelFactory: ViewModelProvider.Factory,
        fragment: Fragment,
    ) : AbstractSavedStateViewModelFactory(
        fragment,
        null,
    ) {

        // The store calls this only when it holds no instance for the key. For example, the first
        // createNamed("list", type) reaches here with key "list" and builds the view model, its
        // dependencies and its logic. A second call with "list" returns the stored instance
        // without coming here.
        override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
            val viewModel = viewModelFactory.create(modelClass) as VM

            val logicDeps = dependencies(key, viewModel, handle)

            // Stored before this method returns, which is before any create method calls
            // attachLogic for the new instance.
            logicViewModels.value.logicByViewModel[viewModel] = logicDeps

            logicFactory.createLogic(viewModel).apply {
                bindDependencies(logicDeps)

                // The logic fills a fresh composite during initialize, and the composite then runs
                // now or is deferred.
                ActionComposite().also { initialize(it) }.runWhenStarted()
            }

            return viewModel as T
        }

        private fun ActionComposite.runWhenStarted() {
            // Runs at once when already started; otherwise it hands the composite to a one-time
            // subscription on the lifecycle bus filtered by startFilter.
            if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                run()
            } else {
                EventBusUtilsKt.subscribeOnce(lifecycleNotifier
                    .lifecycleBus,
                    LifecycleExtensionsKt.startFilter, this)
            }
        }

    }

    private class ViewModelFactoryAdapter<T : ViewModel>(
        private val factory: () -> T,
    ) : ViewModelProvider.Factory {

        /**
         * Ignores modelClass and returns whatever the wrapped lambda builds, with an unchecked
         * cast.
         */
        override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
            @Suppress("UNCHECKED_CAST")

            return factory() as VM
        }

    }

    class LogicViewModelHolder : ViewModel() {
        /**
         * Weak keys drop an entry once its view model is no longer referenced elsewhere.
         */
        val logicByViewModel = WeakHashMap<ViewModel, ComponentBinder>()
    }

    object LogicStoreFactoryProvider {

        fun createStore(): ViewModelProvider.Factory = LogicStoreFactory()

        class LogicStoreFactory : ViewModelProvider.Factory {
            // Returns a holder whatever class is requested; it only backs the ViewModelLazy above.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")

                return LogicViewModelHolder() as T
            }
        }

    }
}
