/*
 * Keeps the registered CommunicationTaskHosts in a map keyed by tag and pushes settings and
 * lifecycle events to them. registerTagged stores each host in the map and in a StateStore and
 * gives it the current progress handle. setCommunicationType and setCommunicationMode update one
 * host or all of them. onResume and onPause are passed to the Communicator first and then to every
 * host. remove and removeByTag unregister a host, and collectState and restoreState save and
 * restore the StateStore through a Bundle.
 */
package app.repository;

import app.di.ComponentRegistry;
import app.communication3.CommunicationTaskHost;
import app.communication3.CommunicationTaskView;
import app.action.ActionProvider2;
import app.lifecycle.LifecycleObserver;
import app.progress3.ProgressHandle;
import app.progress3.ProgressManagerProvider;
import app.communication.manager.Communicator;
import app.lifecycle4.EmptyState;
import app.lifecycle4.StateProvider;
import app.lifecycle4.StateStore;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import eu.pelravex.android.finance.communication.CommunicationType;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class RepositoryManagerImpl implements RepositoryManager, LifecycleObserver, StateProvider<Bundle>, ProgressManagerProvider {

    /**
     * Filled by field injection; the first constructor calls init on this field, so it must
     * already be set when init runs.
     */
    @Inject
    public Communicator communicationManager;
    public ActionProvider2 eventBus;
    public StateStore state;
    public HashMap<String, CommunicationTaskHost> repositories = new HashMap<>();
    /**
     * Starts as NO_OP; registerTagged hands the current value to each new host, so hosts
     * registered before any setCommunicationMode call get NO_OP.
     */
    public ProgressHandle communicationMode = ProgressHandle.NO_OP;

    public RepositoryManagerImpl(String className, ActionProvider2 eventBus) {
        this.eventBus = eventBus;
        state = new StateStore(null, "RepositoryManagerImpl");
        ComponentRegistry.register(this);
        // Runs after ComponentRegistry.register(this); if communicationManager is still null at
        // this point, this call throws NullPointerException.
        communicationManager.init(className, null);
    }

    public RepositoryManagerImpl(String className, ActionProvider2 eventBus, Communicator communicationManager) {
        this.eventBus = eventBus;
        state = new StateStore(null, "RepositoryManagerImpl");
        // Here the communicator is passed in directly, so this constructor does not use
        // ComponentRegistry.
        this.communicationManager = communicationManager;
        communicationManager.init(className, null);
    }

    @Override
    @NonNull
    public ProgressHandle getProgressManager() {
        return communicationMode;
    }

    @Override
    public void setCommunicationType(CommunicationType communicationType, @Nullable CommunicationTaskView communicationTaskView) {
        // With a view given, only that view's presenter changes. The view must be a registered
        // value, checked with equals through containsValue, and it is cast to
        // CommunicationTaskHost. With null, every registered host is updated.
        if (communicationTaskView != null) {
            if (!repositories.containsValue(communicationTaskView)) {
                throw new IllegalStateException(String.format("You cannot set communication Type for %s it isn't registered in manager or it isn't implements %s", communicationTaskView, CommunicationTaskHost.class));
            }
            ((CommunicationTaskHost) communicationTaskView).getPresenter().setType(communicationType);
        } else {
            for (Map.Entry<String, CommunicationTaskHost> presenter : repositories.entrySet()) {
                presenter.getValue().getPresenter().setType(communicationType);
            }
        }
    }

    @Override
    public void setCommunicationMode(@NonNull ProgressHandle mode, @Nullable CommunicationTaskView progressHandleToSkipMode) {
        // In the single-view case the manager-wide communicationMode is left unchanged, so hosts
        // registered later still get the earlier handle; only the null case updates it for future
        // registrations.
        if (progressHandleToSkipMode != null) {
            if (!repositories.containsValue(progressHandleToSkipMode)) {
                throw new IllegalStateException(String.format("You cannot set communication Type for %s it isn't registered in manager or it isn't implements %s", progressHandleToSkipMode, CommunicationTaskHost.class));
            }
            ((CommunicationTaskHost) progressHandleToSkipMode).setNavigator(mode);
        } else {
            this.communicationMode = mode;
            for (Map.Entry<String, CommunicationTaskHost> presenter : repositories.entrySet()) {
                presenter.getValue().setNavigator(mode);
            }
        }
    }

    @Override
    public void remove(CommunicationTaskHost communicationTaskHost) {
        if (communicationTaskHost == null) {
            return;
        }
        // The navigator is cleared before unregistering, and unregisterRepository then also pauses
        // the host.
        communicationTaskHost.setNavigator(null);
        unregisterRepository(communicationTaskHost);
    }

    @Override
    public void removeByKey(String registryKey) {
        // An unknown key makes get return null, and remove returns early on null, so nothing
        // happens.
        remove(repositories.get(registryKey));
    }

    @Override
    public void onResume() {
        communicationManager.onResume();
        for (Map.Entry<String, CommunicationTaskHost> host : repositories.entrySet()) {
            host.getValue().onResume();
        }
    }

    @Override
    public void register(RepositoryKey key, CommunicationTaskHost repositoryHost) {
        // The key's toString text becomes the tag, so two equal keys map to the same entry.
        registerTagged(key.toString(), repositoryHost);
    }

    @Override
    public void registerTagged(String tag, CommunicationTaskHost repositoryHost) {
        // The host gets the current mode before it is stored, so it never sits registered without
        // a progress handle.
        repositoryHost.setNavigator(communicationMode);
        state.register(tag, repositoryHost);
        // A second registration under the same tag replaces the earlier host in the map.
        repositories.put(tag, repositoryHost);
    }

    @Override
    public void onPause() {
        communicationManager.onPause();
        for (Map.Entry<String, CommunicationTaskHost> host : repositories.entrySet()) {
            host.getValue().onPause();
        }
    }

    @Override
    public void onStop() {
    }

    @Override
    public void restoreState(Bundle state) {
        // Replaces the store with a new one built from the given bundle; registerTagged and
        // unregisterRepository calls made after this go to the new store.
        this.state = new StateStore(state, "RepositoryManagerImpl");
    }

    @Override
    public Bundle collectState() {
        // Writes into a new Bundle on each call, so every caller gets its own copy of the saved
        // state.
        Bundle state = new Bundle();
        this.state.saveToBundle(state);
        return state;
    }

    public Communicator getCommunicationManager() {
        return communicationManager;
    }

    /**
     * Returns the live map itself, so changes made by the caller also change which hosts this
     * manager drives.
     */
    public HashMap<String, CommunicationTaskHost> getRepositories() {
        return repositories;
    }

    @Override
    public String toString() {
        return "RepositoryManagerImpl{" +
                "communicationManager=" + communicationManager +
                ", createdRepositories=" + repositories +
                '}';
    }

    public final void unregisterRepository(CommunicationTaskHost host) {
        // Removes by the host's getLabel2 value, so the host leaves the map only if that label
        // equals the tag it was registered under.
        repositories.remove(host.getLabel2());
        // Overwrites the host's state entry with EmptyState, then pauses the host.
        state.register(host.getLabel2(), EmptyState.INSTANCE);
        host.onPause();
    }

    /**
     * Unlike remove, this path does not clear the host's navigator, and an unknown tag does
     * nothing.
     */
    public void removeByTag(String tag) {
        CommunicationTaskHost repository = repositories.get(tag);
        if (repository != null) {
            unregisterRepository(repository);
        }
    }
}
