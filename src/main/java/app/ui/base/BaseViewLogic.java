/*
 * Base screen logic that implements UiExtensions by forwarding each view helper to the interface's
 * DefaultImpls, or to ViewFinder's, with itself as receiver. View-state getters for the view
 * provider, window, themed context, options menu, view lifecycle scope and view destroy notifier
 * read from a single LogicContainer, which setDependencies initializes with the dependencies and a
 * supplier of getCheck(). The static helpers build reflective property references to that
 * container's getters.
 */
package app.ui.base;

import kotlin.jvm.internal.PropertyReference0Impl;

import android.animation.Animator;
import android.content.Context;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.Window;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.StyleRes;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;

import app.animation.AnimationListenerBuilder;
import app.animation.AnimatorListenerBuilder;
import app.binding.Consumer;
import app.fragment.FragmentViewDsl;
import app.menu4.MenuScope;
import app.lifecycle4.DestroyRegistry;
import app.view.BindingBuilder;
import app.view.bind.FillerCreator;
import app.view.bind.ViewFinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A base implementation of [UiExtensions] for logic that needs view capabilities.
 */
public abstract class BaseViewLogic<HELPER, LOGIC_DEPENDENCIES extends ActivityScreen> extends BaseScreen<HELPER, LOGIC_DEPENDENCIES>
        implements UiExtensions {

    /**
     * A helper to serve some services for UiExtension.
     */
    @NotNull
    public final LogicContainer viewHelper = new LogicContainer();

    /**
     * Each of these static helpers wraps a bound PropertyReference0Impl on logic.viewHelper in
     * Reflection.property0. A new reference is created on every call.
     */
    public static Object optionsMenuProperty(BaseViewLogic<Object, ActivityScreen> logic) {
        return Reflection.property0(new PropertyReference0Impl(logic.viewHelper, LogicContainer.class, "optionsMenu",
                "getOptionsMenu()Lcom/dorrebex/android/toolkit/optionsmenu/OptionsMenu;", 0));
    }

    public static Object themedContextProperty(BaseViewLogic<Object, ActivityScreen> logic) {
        return Reflection.property0(new PropertyReference0Impl(logic.viewHelper, LogicContainer.class, "themedContext", "getThemedContext()Landroid/content/Context;", 0));
    }

    public static Object viewDestroyNotifierProperty(BaseViewLogic<Object, ActivityScreen> logic) {
        return Reflection.property0(new PropertyReference0Impl(logic.viewHelper, LogicContainer.class, "viewDestroyNotifier",
                "getViewDestroyNotifier()Leu/pelravex/android/lifecycle/DestroyNotifier;", 0));
    }

    public static Object viewLifecycleCoroutineScopeProperty(BaseViewLogic<Object, ActivityScreen> logic) {
        return Reflection.property0(new PropertyReference0Impl(logic.viewHelper, LogicContainer.class, "viewLifecycleCoroutineScope",
                "getViewLifecycleCoroutineScope()Landroidx/lifecycle/LifecycleCoroutineScope;", 0));
    }

    public static Object viewProviderProperty(BaseViewLogic<Object, ActivityScreen> logic) {
        return Reflection.property0(new PropertyReference0Impl(logic.viewHelper, LogicContainer.class, "viewProvider", "getViewProvider()Lkotlin/jvm/functions/Function0;", 0));
    }

    /**
     * Same pattern as the helpers above, for the container's window getter.
     */
    public static Object windowProperty(BaseViewLogic<Object, ActivityScreen> logic) {
        return Reflection.property0(new PropertyReference0Impl(logic.viewHelper, LogicContainer.class, "window", "getWindow()Landroid/view/Window;", 0));
    }

    @Override
    public void setDependencies(@NotNull LOGIC_DEPENDENCIES logicDependencies) {
        Intrinsics.checkNotNullParameter(logicDependencies, "logicDependencies");
        // The dependencies are attached to the base class first, so getDependencies works before
        // the container starts using them.
        attachDependencies(logicDependencies);
        // The lambda defers getCheck until the container calls it, instead of reading it once
        // here.
        viewHelper.initDependencies(logicDependencies, () -> getCheck());
    }

    @Override
    public void onVisibilityChanged(@NotNull View view, @NotNull Function1<? super Boolean, Unit> callback) {
        // Like most methods below, this passes itself to the DefaultImpls helper, so the defaults
        // reach the container-backed getters through this object.
        UiExtensions.DefaultImpls.onVisibilityChanged(this, view, callback);
    }

    @Override
    public void doOnView(@NotNull Function1<? super View, Unit> action) {
        UiExtensions.DefaultImpls.doOnView(this, action);
    }

    @Override
    @NotNull
    public SpannableString styledText(@NotNull CharSequence sequence, @StyleRes int style) {
        return UiExtensions.DefaultImpls.styledText(this, sequence, style);
    }

    @Override
    @NotNull
    public <T extends View> T requireViewById(@IdRes int id) {
        // View lookup goes through ViewFinder's default, which uses this object as its view
        // source.
        return ViewFinder.DefaultImpls.requireViewById(this, id);
    }

    @Override
    public void bindLoader(@NotNull FragmentViewDsl dsl) {
        UiExtensions.DefaultImpls.bindLoader(this, dsl);
    }

    @Override
    public void onTextAction(@NotNull TextView view, @NotNull Function0<Unit> action) {
        UiExtensions.DefaultImpls.onTextAction(this, view, action);
    }

    @Override
    @NotNull
    public Function0<View> getViewProvider() {
        // This and the other container-backed getters return whatever viewHelper was given in
        // initDependencies.
        return viewHelper.getViewProvider();
    }

    @Override
    @NotNull
    public LifecycleCoroutineScope getViewLifecycleCoroutineScope() {
        return viewHelper.getViewLifecycleCoroutineScope();
    }

    @Override
    @NotNull
    public MenuScope getOptionsMenu() {
        return viewHelper.getOptionsMenu();
    }

    @Override
    public <T> void doOnViewById(@IdRes int id, @NotNull Function1<? super T, Unit> action) {
        UiExtensions.DefaultImpls.doOnViewById(this, id, action);
    }

    @Override
    @NotNull
    public <T, V extends View> Consumer<T> bindById(@NotNull FillerCreator<T, ? super V> filler, @IdRes int id) {
        return UiExtensions.DefaultImpls.bindById(this, filler, id);
    }

    @Override
    @NotNull
    public <T> Consumer<T> bindToProvider(@NotNull Function0<? extends Object> viewProvider, @NotNull FillerCreator<? super T, ? super View> filler) {
        return UiExtensions.DefaultImpls.bindToProvider(this, viewProvider, filler);
    }

    @Override
    @NotNull
    public <T extends View> T requireViewAs(@NotNull Function1<? super View, ? extends T> mapper) {
        return UiExtensions.DefaultImpls.requireViewAs(this, mapper);
    }

    @Override
    @NotNull
    public <T> Consumer<T> bindWith(@NotNull Consumer<? super T> consumer, @NotNull FillerCreator<? super T, ? super View> filler) {
        return UiExtensions.DefaultImpls.bindWith(this, consumer, filler);
    }

    @Override
    @NotNull
    public Window getWindow() {
        return viewHelper.getWindow();
    }

    @Override
    @NotNull
    public ViewPropertyAnimator withAnimatorListener(@NotNull ViewPropertyAnimator animator, @NotNull Function1<? super Animator, Unit> listener) {
        return UiExtensions.DefaultImpls.withAnimatorListener(this, animator, listener);
    }

    @Override
    @NotNull
    public ViewPropertyAnimator withAnimatorListenerBuilder(@NotNull ViewPropertyAnimator animator, @NotNull Function1<? super AnimatorListenerBuilder, Unit> builder) {
        // The default is called only for its side effect, and the animator passed in is returned.
        // withAnimatorListener, by contrast, returns the default's own result.
        UiExtensions.DefaultImpls.withAnimatorListenerBuilder(this, animator, builder);
        return animator;
    }

    @Override
    @NotNull
    public Context getThemedContext() {
        return viewHelper.getThemedContext();
    }

    @Override
    public void configureTextView(@NotNull TextView view) {
        UiExtensions.DefaultImpls.configureTextView(this, view);
    }

    @Override
    public void withAnimationListener(@NotNull Animation animation, @NotNull Function1<? super AnimationListenerBuilder, Unit> builder) {
        UiExtensions.DefaultImpls.withAnimationListener(this, animation, builder);
    }

    @Override
    @NotNull
    public DestroyRegistry getViewDestroyNotifier() {
        return viewHelper.getViewDestroyNotifier();
    }

    @Override
    @NotNull
    public <T> Consumer<T> bindToView(@NotNull FillerCreator<? super T, ? super View> filler) {
        return UiExtensions.DefaultImpls.bindToView(this, filler);
    }

    @Override
    @Nullable
    public View findViewById(@IdRes int id) {
        // Nullable counterpart of requireViewById; both delegate to ViewFinder.
        return ViewFinder.DefaultImpls.findViewById(this, id);
    }

    @Override
    @NotNull
    public <T> Consumer<T> buildBinding(@NotNull Function1<? super BindingBuilder<T>, Unit> builder) {
        return UiExtensions.DefaultImpls.buildBinding(this, builder);
    }

    @Override
    @Nullable
    public androidx.core.view.WindowInsetsControllerCompat getCompat(@NotNull View view) {
        return UiExtensions.DefaultImpls.getCompat(this, view);
    }

    @Override
    @Nullable
    public <T extends View> T findViewAs(@NotNull Function1<? super View, ? extends T> mapper) {
        // Nullable counterpart of requireViewAs; the mapper's result is returned as the default
        // gives it.
        return UiExtensions.DefaultImpls.findViewAs(this, mapper);
    }

    @Override
    @NotNull
    public FragmentActivity getContext() {
        // The activity comes from the dependencies after a cast; if getDependencies returns
        // something that is not an ActivityScreen, this throws ClassCastException.
        return ((ActivityScreen) getDependencies()).getFragmentActivity();
    }

}
