/*
 * Extends SimpleActivity with a SimpleWindow2 helper fragment and exposes its window manager, its
 * menu manager and a label from the activity tracker. It restores window state from the intent
 * extras and saved state in onCreate, and saves bound state in onSaveInstanceState.
 */
package eu.pelravex.android.finance.base.window;

import app.bundlestate.SaveStateBinder;
import app.fragments2.Labeled;
import app.menu3.OptionsMenuProvider;
import app.window.ActivityScopes;
import app.window.ManagerHolder;
import app.window.SimpleWindow;
import app.window.SimpleWindow2;
import app.window.WindowHelper;
import app.window.WindowStateHelper;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

public class SimpleActivityWithWindowHelper extends SimpleActivity implements ManagerHolder, Labeled {
    public SimpleActivityWithWindowHelper() {
    }

    public SimpleActivityWithWindowHelper(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    @NonNull
    public SimpleWindow createHelperFragment() {
        return new SimpleWindow2();
    }

    public final SimpleWindow2 getHelperFragment() {
        // The cast holds because createHelperFragment here returns SimpleWindow2, unless a
        // subclass overrides it with another type.
        return (SimpleWindow2) this.helperFragment;
    }

    public void addObserver(OptionsMenuProvider provider) {
        ((SimpleWindow2) this.helperFragment).menuManager.addMenuProvider(provider);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 ms after the result is handled, a Handler on the current thread's looper notifies
        // the activity's scopes through notifyActivityDestroyed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ActivityScopes.forActivity(SimpleActivityWithWindowHelper.this).notifyActivityDestroyed(SimpleActivityWithWindowHelper.this);
            }
        }, 100L);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate has set up the helper fragment and the result registry.
        WindowStateHelper.restoreWindowState(this, getIntent().getExtras(), savedInstanceState);
        injectDependencies();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Binder-managed state goes into outState before the superclass saves its own state.
        SaveStateBinder.saveAll(this, outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    @NonNull
    public WindowHelper getManager() {
        return ((SimpleWindow2) this.helperFragment).getManager();
    }

    @Override
    public String getLabel2() {
        return this.tracker.getLabel();
    }
}
