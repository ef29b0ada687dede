/*
 * Creates a new ScreenDependencies on every onCreate and passes it, with the saved state and the
 * holder the subclass returns from createLogicHolder, to ActivityLogicHelper.initLogic. Dialog
 * events that arrive through the DialogListener interface go on to the dialog listener held by
 * those dependencies, so they depend on onCreate having run first. createLogicObserver lets a
 * subclass build its holder from a two-argument function by wrapping it in a LogicCallback.
 */
package com.dorrebex.android.toolkit.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.fragment.FragmentViewDsl;
import app.ui.base.ActivityLogicHelper;
import app.ui.base.InitializableLogic;
import app.ui.base.ScreenDependencies;
import app.ui.base.ViewExtensions;
import app.dialog2.DialogListener;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import eu.pelravex.android.dialog.DialogEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Activity that builds its ScreenDependencies in onCreate and routes dialog events through them;
 * subclasses supply the logic holder.
 */
public abstract class BaseActivityWithLogic extends AppCompatActivity implements DialogListener {

    /**
     * Stays unset until onCreate or setLogicDependencies runs. Read it through
     * getLogicDependencies, which throws rather than returning null.
     */
    public ScreenDependencies logicDependencies;

    public BaseActivityWithLogic(int contentLayoutId) {
        super(contentLayoutId);
    }

    public BaseActivityWithLogic() {
    }

    @NotNull
    public final ScreenDependencies getLogicDependencies() {
        // This is Kotlin lateinit-style access: a read before any assignment throws
        // UninitializedPropertyAccessException naming this property.
        ScreenDependencies result = logicDependencies;
        if (result == null) {
            Intrinsics.throwUninitializedPropertyAccessException("logicDependencies");
        }
        return result;
    }

    public final void setLogicDependencies(@NotNull ScreenDependencies logicDependencies) {
        this.logicDependencies = logicDependencies;
    }

    @NotNull
    public final InitializableLogic<FragmentViewDsl, ScreenDependencies> createLogicObserver(
            @NotNull Function2<? super ViewExtensions, ? super FragmentViewDsl, Unit> logic
    ) {
        return new LogicCallback(logic);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // It is assigned before initLogic so that the getter call on the next line finds a value.
        // A recreated activity gets a fresh instance, which replaces any value set earlier.
        logicDependencies = new ScreenDependencies(this);
        ActivityLogicHelper.initLogic(this, savedInstanceState, getLogicDependencies(),
                createLogicHolder());
    }

    @Override
    public void onDialogEvent(@NotNull DialogEvent event, @NotNull DialogFragment dialogFragment) {
        // This throws if a dialog event arrives before onCreate has assigned the dependencies.
        getLogicDependencies().getDialogListener().onDialogEvent(event, dialogFragment);
    }

    public boolean isLogicEnabled() {
        return false;
    }

    @NotNull
    public abstract InitializableLogic<FragmentViewDsl, ScreenDependencies> createLogicHolder();

    @Nullable
    public View getToolbar() {
        return null;
    }
}
