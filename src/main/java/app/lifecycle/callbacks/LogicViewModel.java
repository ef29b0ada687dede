/*
 * Base ViewModel that turns its own clearing into a destroy signal and exposes its coroutine
 * scope. onCleared calls onDestroy on destroyDispatcher, and destroyNotifier is that same
 * dispatcher typed as a DestroyRegistry. Listeners added through getDestroyNotifier therefore run
 * when the ViewModel is cleared.
 */
package app.lifecycle.callbacks;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.binding.ActionSink;
import app.flow3.ScopeProvider;
import app.lifecycle3.LifecycleProvider;
import app.lifecycle4.DestroyDispatcher;
import app.lifecycle4.DestroyRegistry;
import app.ui.base.LogicBinder;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

public abstract class LogicViewModel<LOGIC> extends ViewModel implements LifecycleProvider, LogicBinder<LOGIC, ActionSink>, ScopeProvider {
    @NotNull
    public final DestroyDispatcher destroyDispatcher = new DestroyDispatcher();
    @NotNull
    public final DestroyRegistry destroyNotifier = destroyDispatcher;

    @Override
    public void onCleared() {
        this.destroyDispatcher.onDestroy();
    }

    @NotNull
    public CoroutineScope scope() {
        // AndroidX's viewModelScope, which is cancelled when the ViewModel is cleared.
        return ViewModelKt.getViewModelScope(this);
    }

    @NotNull
    public DestroyRegistry getDestroyNotifier() {
        return this.destroyNotifier;
    }
}
