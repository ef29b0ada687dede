/*
 * Base AppCompatActivity that keeps a headless SimpleWindow fragment, tagged HELPER_FRAGMENT, and
 * routes action, busy-state and store requests through it. onCreate injects dependencies, creates
 * or recovers that fragment, and then sets up an ActivityResultRegistry whose state is restored
 * with the activity; onActivityResult forwards every result to it. Every key, touch and generic
 * motion event resets the injected InactivityMonitor before normal dispatch.
 */
package eu.pelravex.android.finance.base.window;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import app.action4.ActionStoreKt;
import app.action4.ActionStoreOwner;
import app.action.ActionProvider2;
import app.action.ActionCallerRegistry;
import app.activityresult.ActivityResultRegistry;
import app.activityresult.ActivityStarter;
import app.activityresult.RequestCodeRegistry;
import app.fragments2.CommonActivityHelper;
import app.fragments2.Receiver;
import app.inactivity2.InactivityMonitor;
import app.lifecycle3.SavedStateUtil;
import app.progress2.BusyToken;
import app.progress2.BusyTokenProvider;
import app.ui.base.ActivityTracker;
import app.window.SimpleWindow;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import javax.inject.Inject;

public class SimpleActivity extends AppCompatActivity implements Receiver, ActionStoreOwner, BusyTokenProvider {
    /**
     * The tag lets a restored activity find the fragment the framework recreated instead of adding
     * a second one.
     */
    public static final String HELPER_FRAGMENT_TAG = "HELPER_FRAGMENT";
    public SimpleWindow helperFragment;
    @Inject
    public InactivityMonitor inactivityTimer;
    public ActivityResultRegistry resultDispatcher;
    public Logger logger = LoggerFactory.getLogger("SimpleActivity");
    public ActivityTracker tracker;

    public SimpleActivity() {
    }

    public SimpleActivity(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    public RequestCodeRegistry getRestorer() {
        return this.resultDispatcher;
    }

    public boolean shouldRestoreState() {
        return false;
    }

    public ActivityResultRegistry getResultDispatcher() {
        return this.resultDispatcher;
    }

    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        // Each event resets the inactivity timer before it is handled; this relies on injection in
        // onCreate having set inactivityTimer.
        this.inactivityTimer.reset();
        return super.dispatchGenericMotionEvent(event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        this.inactivityTimer.reset();
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        this.inactivityTimer.reset();
        return super.dispatchTouchEvent(event);
    }

    public View getCustomView() {
        return null;
    }

    /**
     * Sets the content up from the launching intent through CommonActivityHelper: a LAYOUT_TAG
     * layout, or layoutRes plus the fragment named in the intent. A null layoutRes leaves the
     * content view as it is.
     */
    public void setContentLayout(@LayoutRes @Nullable Integer layoutRes) {
        new CommonActivityHelper(this, layoutRes).show();
    }

    public void injectDependencies() {
        app.di.ComponentRegistry.inject(this);
    }

    /**
     * Looks the fragment up by tag only while the field is empty; a null result leaves the field
     * null, and a later call tries again.
     */
    public final void ensureHelperFragment() {
        if (this.helperFragment == null) {
            this.helperFragment = (SimpleWindow) getSupportFragmentManager().findFragmentByTag(HELPER_FRAGMENT_TAG);
        }
    }

    public ActionProvider2 getActionProvider() {
        return this.helperFragment.getActionProvider();
    }

    @Override
    @NonNull
    public ActionCallerRegistry getActionStore() {
        return ActionStoreKt.createStore(this).store;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (this.logger.isDebugEnabled()) {
            this.logger.getClass();
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the registry after the superclass has had it.
        this.resultDispatcher.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tracker is made first, then injection runs before the helper fragment is set up; the
        // result registry comes last and gets its saved-state restorer under a fixed key.
        this.tracker = new ActivityTracker(this);
        injectDependencies();
        initHelperFragment(savedInstanceState);
        this.resultDispatcher = new ActivityResultRegistry(new ActivityStarter(this), SavedStateUtil.registerStateRestorer(this, "SimpleActivity.createInstanceStateRestorer"));
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs again after onCreate so the field gets filled once fragments are restored, in case
        // initHelperFragment found none.
        ensureHelperFragment();
    }

    public void initHelperFragment(Bundle savedInstanceState) {
        // A fresh start creates and adds the fragment; with saved state the framework has already
        // recreated it, so it is only looked up by tag.
        if (savedInstanceState == null) {
            this.helperFragment = createHelperFragment();
            FragmentTransaction activityTransaction = getSupportFragmentManager().beginTransaction();
            activityTransaction.add(this.helperFragment, HELPER_FRAGMENT_TAG);
            // commitNow adds the fragment synchronously, so helperFragment is attached before
            // onCreate continues.
            activityTransaction.commitNow();
            return;
        }
        ensureHelperFragment();
    }

    @NonNull
    public SimpleWindow createHelperFragment() {
        return new SimpleWindow();
    }

    @Override
    public void onChanged(@Nullable String value) {
        setTitle(value);
    }

    @NonNull
    @Override
    public BusyToken getBusyToken() {
        return this.helperFragment.getBusyToken();
    }
}
