/*
 * Base presenter that ties a caller-facing action resolver to a helper's state manager. initialize
 * stores the callback and helper, runs dependency injection and registers the presenter for state
 * saving under its instance tag. collectState and restoreState move the presenter's saved fields
 * through a Bundle via SaveStateBinder. onDestroy tells the destroy listeners, then the destroy
 * dispatcher, and then swaps the registration for Defaults.DEFAULT.
 */
package app.action8;

import android.os.Bundle;

import app.action.dispatch.BaseActionResolver;
import app.action.Action2;
import app.action.ResultCallback;
import app.bundlestate.SaveStateBinder;
import app.fragments2.Defaults;
import app.fragments2.Subscribable;
import app.di.ComponentRegistry;
import app.lifecycle4.DestroyDispatcher;
import app.lifecycle4.DestroyRegistry;
import app.lifecycle4.StateProvider;
import app.window.ManagerHolder;

import java.util.Collection;
import java.util.LinkedHashSet;

public abstract class CallerPresenter<Caller extends Action2<Result>, Result, Helper extends ManagerHolder> extends BaseActionResolver<Caller, Result, Helper> implements StateProvider<Bundle>, Subscribable<CallerPresenter> {

    /**
     * A LinkedHashSet, so adding the same listener twice keeps one entry, and listeners are told
     * in the order they were added.
     */
    public Collection<Subscribable.DestroyListener> callbacks = new LinkedHashSet<>(1);
    /**
     * Told in onDestroy, after the listeners above; lifecycle-bound helpers of this presenter
     * register here.
     */
    public final DestroyDispatcher objectDestroyNotifier = new DestroyDispatcher();

    public DestroyRegistry getObjectDestroyNotifier() {
        return objectDestroyNotifier;
    }

    @Override
    public void addDestroyListener(Subscribable.DestroyListener<CallerPresenter> callback) {
        // Null listeners are dropped, so onDestroy never calls through a null entry.
        if (callback != null) {
            callbacks.add(callback);
        }
    }

    @Override
    public void initialize(ResultCallback<Result> callback, Helper helper) {
        this.callback = callback;
        this.helper = helper;
        ComponentRegistry.inject(this);
        helper.getManager().getStateManager().register(getInstanceTag(), this);
    }

    @Override
    public void restoreState(Bundle state) {
        // A null bundle leaves every field untouched.
        if (state != null) {
            SaveStateBinder.restoreAll(this, state);
        }
    }

    /**
     * Order matters here: listeners first, then the destroy dispatcher, then the state-manager
     * entry under this tag is replaced with Defaults.DEFAULT. That last step goes through
     * getActionHelper, which must still hold the helper set in initialize.
     */
    @Override
    public void onDestroy() {
        if (!callbacks.isEmpty()) {
            for (Subscribable.DestroyListener callback : callbacks) {
                callback.onDestroyed(this);
            }
        }
        objectDestroyNotifier.onDestroy();
        ((ManagerHolder) getActionHelper()).getManager().getStateManager().register(getInstanceTag(), Defaults.DEFAULT);
    }

    @Override
    public Bundle collectState() {
        Bundle bundle = new Bundle();
        SaveStateBinder.saveAll(this, bundle);
        return bundle;
    }
}
