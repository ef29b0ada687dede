/*
 * Base for dialog fragments whose screen logic runs through a child helper fragment. onCreate
 * finds the helper under HELPER_FRAGMENT_TAG in the child fragment manager, or adds one without
 * committing. The default HelperFragment then, in its own onCreate, looks up this parent and calls
 * configureLogicHelper, which binds the subclass's ScreenLogic with dialog-specific dependencies.
 * Window management and activity results are forwarded to the helper. Item selections and button
 * clicks become events passed to handleEventAndDismiss.
 */
package app.dialog;

import app.actions.ResolverBuilderKt;
import app.actions.RichResolverDependencies;
import app.actions.ScreenLogic;
import app.activity.launch.ActivityResultReceiver;
import app.binding.Action;
import app.binding.Consumer;
import app.dialog2.BaseDialogFragment;
import app.fragment.FragmentExtensions;
import app.fragment.FragmentViewDsl;
import app.parent.ParentFragments;
import app.window.ManagerHolder;
import app.window.SimpleWindow2;
import app.window.WindowHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import eu.pelravex.android.dialog.ButtonClickedEvent;
import eu.pelravex.android.dialog.ItemSelectedEvent;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.IdRes;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BaseLogicDialogFragment extends BaseDialogFragment implements ManagerHolder, ActivityResultReceiver {

    /**
     * The tag of a helper fragment.
     */
    @NotNull
    public static final String HELPER_FRAGMENT_TAG = "BaseLogicDialogFragment.helper_fragment";

    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * The helper fragment found or added in onCreate().
     */
    public SimpleWindow2 helperProvider;

    @NotNull
    public final Function0<View> viewProvider;

    /**
     * The provider calls getView() on every invoke instead of capturing a view. It yields null
     * before the view exists or after it is destroyed, and otherwise the current view.
     */
    public BaseLogicDialogFragment() {
        viewProvider = new Function0<View>() {
            @Nullable
            @Override
            public View invoke() {
                return getView();
            }
        };
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs first because Fragment.onCreate restores child fragments from saved state, letting
        // the lookup below find a helper kept across recreation.
        super.onCreate(savedInstanceState);


        // find or add the helper fragment
        helperProvider = FragmentExtensions.findOrAddFragmentNoCommit(
                getChildFragmentManager(),
                HELPER_FRAGMENT_TAG,
                new Function0<SimpleWindow2>() {
                    @NotNull
                    @Override
                    public SimpleWindow2 invoke() {
                        return createHelperFragment();
                    }
                });
    }

    /**
     * Creates the helper fragment.
     * The default implementation returns a {@link HelperFragment}.
     */
    @NotNull
    public SimpleWindow2 createHelperFragment() {
        // A replacement helper must make the configureLogicHelper call itself, as HelperFragment
        // does in onCreate.
        return new HelperFragment();
    }

    /**
     * Sends an item-selected event for the given parcelable item.
     */
    public final <T extends Parcelable> void notifyParcelableSelected(@NotNull T selectedItem) {
        handleEventAndDismiss(new ItemSelectedEvent(selectedItem));
    }

    /**
     * Sends an item-selected event for the given serializable item.
     */
    public final <T extends Serializable> void notifySerializableSelected(@NotNull T selectedItem) {
        handleEventAndDismiss(new ItemSelectedEvent(selectedItem));
    }

    public final void onNegativeClick() {
        handleEventAndDismiss(new ButtonClickedEvent(DialogInterface.BUTTON_NEGATIVE));
    }

    public final void onPositiveClick() {
        handleEventAndDismiss(new ButtonClickedEvent(DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * Default helper that finds its enclosing BaseLogicDialogFragment through ParentFragments and
     * binds that fragment's logic to itself, passing its own saved state.
     */
    public static final class HelperFragment extends SimpleWindow2 {
        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            // Mask 4 marks dependencies as omitted, so the null given for it is replaced by a
            // DialogHelper factory.
            configureLogicHelper$default(ParentFragments.findParent(this, BaseLogicDialogFragment.class), savedInstanceState, this, null, 4, null);
        }

    }

    /**
     * Default-argument bridge for configureLogicHelper. When the 4 bit of mask is set, the passed
     * dependencies are ignored and a factory building DialogHelper(helperFragment, viewProvider,
     * fragment) is used instead. With that bit clear, dependencies passes through unchanged. A
     * non-null handler is rejected.
     */
    public static void configureLogicHelper$default(BaseLogicDialogFragment fragment, Bundle savedInstanceState, SimpleWindow2 helperFragment, Function1 dependencies, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: configureLogicHelper");
        }
        fragment.configureLogicHelper(savedInstanceState, helperFragment, (mask & 4) != 0 ? new Function1<Function0<? extends View>, RichResolverDependencies>() {
            @NotNull
            @Override
            public RichResolverDependencies invoke(@NotNull Function0<? extends View> viewProvider) {
                return new DialogHelper(helperFragment, viewProvider, fragment);
            }
        } : dependencies);
    }

    /**
     * Binds the screen logic to the helper fragment, using a {@link FragmentViewDsl} built from this fragment
     * and the dependencies created for the view provider.
     */
    public final void configureLogicHelper(@Nullable Bundle savedInstanceState, @NotNull SimpleWindow2 helperFragment, @NotNull Function1<? super Function0<? extends View>, ? extends RichResolverDependencies> dependencies) {
        // The dependencies factory gets this fragment's view provider, and FragmentViewDsl wraps
        // this fragment with the same provider and the saved state. createDependencies is called
        // anew on each bind, and all four go to bindResolver together.
        ResolverBuilderKt.bindResolver(helperFragment, dependencies.invoke(getViewProvider()), new FragmentViewDsl(this, getViewProvider(), savedInstanceState), createDependencies());
    }

    @NotNull
    public abstract ScreenLogic<RichResolverDependencies> createDependencies();

    @NotNull
    public Function0<View> getViewProvider() {
        return viewProvider;
    }

    /**
     * Delegates to helperProvider, which is assigned in onCreate, so this method and returnResult
     * need onCreate to have run first.
     */
    @NotNull
    @Override
    public WindowHelper getManager() {
        return helperProvider.getManager();
    }

    @Override
    public void returnResult(int resultCode, @Nullable Intent intent) {
        helperProvider.returnResult(resultCode, intent);
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

    }

    /**
     * Each item the consumer accepts goes to notifyParcelableSelected and so reaches
     * handleEventAndDismiss as an ItemSelectedEvent.
     */
    @NotNull
    public final <T extends Parcelable> Consumer<T> getItemSelectionCallback(){
        BaseLogicDialogFragment fragment = this;
        return item -> forwardSelection(fragment, item);
    }

    public static final void forwardSelection(@NotNull BaseLogicDialogFragment fragment, Parcelable selected) {
        fragment.notifyParcelableSelected(selected);
    }

    /**
     * The three wrappers differ only in the DialogInterface button constant they pass to
     * setButton.
     */
    public final void setNegativeButton(@NotNull FragmentViewDsl viewDsl, @IdRes int negativeButtonId) {
        setButton(viewDsl, negativeButtonId, DialogInterface.BUTTON_NEGATIVE);
    }

    public final void setNeutralButton(@NotNull FragmentViewDsl viewDsl, @IdRes int neutralButtonId) {
        setButton(viewDsl, neutralButtonId, DialogInterface.BUTTON_NEUTRAL);
    }

    public final void setPositiveButton(@NotNull FragmentViewDsl viewDsl, @IdRes int positiveButtonId) {
        setButton(viewDsl, positiveButtonId, DialogInterface.BUTTON_POSITIVE);
    }

    public final void setButton(@NotNull FragmentViewDsl viewDsl, @IdRes int buttonId, int buttonType) {
        viewDsl.setOnClickListener(buttonId, new Action() {
            @Override
            public final void run() {
                // The button type is captured per listener, so each bound view reports its own
                // button in the ButtonClickedEvent.
                handleEventAndDismiss(new ButtonClickedEvent(buttonType));
            }
        });
    }


}
