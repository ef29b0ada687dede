/*
 * Base logic for a screen. It stores an attached host of dependencies and an optional init value,
 * and turns that host into lazily built helpers for dialogs, intents, activity results,
 * permissions, background operations, pipes and saved state. Nearly every interface method
 * forwards either to a DefaultImpls call with this screen as receiver, or to one helper, and many
 * pass the helper's result through checkValue. attachLogicDependencies has to run before any
 * helper, host getter or format call, because each of them reads getLogicDependencies, which
 * throws while no host is attached. initialize then binds the delegates made by createPendingValue
 * and runs onInit and onInitialized with the initializing flag raised.
 */
package app.ui.base;

import app.activity.launch.ActivityLauncher2;
import app.activity.launch.ActivityLauncher2.ActivityIntentDefault;
import app.activity.launch.ActivityLauncherImpl;
import app.activity.launch.ChainableLauncher;
import app.activity.launch.ContractFactory.CallbackContract;
import app.activity.launch.ContractFactory.OptionsContract;
import app.activity.launch.IntentBuilder;
import app.activity.launch.IntentBuilder.UriIdentity;
import app.activity.launch.IntentBuilder.UriIdentityAlt;
import app.activity.launch.IntentBuilderImpl;
import app.activity.launch.ResultLauncherFactory;
import app.activity2.ActivityAccessor;
import app.binding.Action;
import app.binding.CancellableAction;
import app.binding.CancellableConsumer;
import app.binding.Consumer;
import app.binding.Pipe;
import app.binding.ReadWriteValue;
import app.binding.Subscribable;
import app.codec.CallbackHandle;
import app.codec.InitializationCheckKt;
import app.codec.LocaleExtensionsKt;
import app.codec.NameGenerator;
import app.codec.ObservableDelegate;
import app.codec.Validator;
import app.dialog5.DefaultDialogFactory;
import app.dialog5.DialogBuilderFactory;
import app.dialog5.DialogDsl;
import app.dialog5.DialogDsl.DialogBuilder;
import app.dialog5.DialogDsl.FragmentDialogBuilder;
import app.dialog5.FragmentDialogFactory;
import app.events4.Observable2;
import app.flow.CacheWrapperImpl;
import app.flow.Promise;
import app.flow2.ConditionalOps;
import app.flow3.FlowSharer;
import app.flow3.MutableStateHolder;
import app.flow3.ScopedRunner;
import app.lifecycle3.DelegatedSavedState;
import app.lifecycle3.DelegatingLifecycleSource;
import app.lifecycle3.LifecycleSource;
import app.lifecycle3.OnLifecycleActions;
import app.lifecycle3.StateSaverRegistryImpl;
import app.lifecycle3.TypedStore;
import app.lifecycle4.DestroyRegistry;
import app.lifecycle4.LifecycleAware;
import app.lifecycle4.LifecycleAware.LifecycleObserver;
import app.lifecycle4.StateRegistry;
import app.permissions.PermissionRequestFactory;
import app.permissions.PermissionRequestSource;
import app.view.bind.FillerCreator;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.SpannableString;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.dorrebex.android.toolkit.dialogs.DialogIconType;
import com.dorrebex.android.toolkit.operations.SafeTaskRunner;

import eu.pelravex.android.lifecycle.LifecycleEvent;
import eu.pelravex.android.permissions.PermissionResult;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Subclasses supply INIT, the type handed to initialize, and LOGIC_DEPENDENCIES, the host type.
 * The class passes itself as the Validator, DependencyProvider and receiver wherever helpers and
 * default implementations ask for one. Overriding its non-final getters, such as getContext or
 * getDefaultScreenStyle, therefore changes what those helpers receive.
 */
public abstract class BaseScreen<INIT, LOGIC_DEPENDENCIES extends ScreenHost> implements Screen, InitializableLogic<INIT, LOGIC_DEPENDENCIES>, Validator, DependencyProvider<LOGIC_DEPENDENCIES>, InitSource<INIT> {
    /**
     * Null until attachLogicDependencies or setLogicDependencies stores a host; read it through
     * getLogicDependencies, which throws instead of returning null.
     */
    public LOGIC_DEPENDENCIES logicDependencies;
    /**
     * initialize stores its argument here and resets it to null when it finishes, so getInit
     * returns a value only while onInit and onInitialized run, unless setInitValue is called
     * directly.
     */
    @Nullable
    public INIT initValue;
    
    /**
     * Built on the first getDialogFactory call from getDefaultScreenStyle, the context, the host's
     * dialog host and the formatters. The values read at that moment are kept, so a later style or
     * host change does not reach it.
     */
    @NotNull
    public final Lazy dialogFactory;
    
    /**
     * Intent builder over the host's launcher host and the formatters, read by buildIntentList.
     */
    @NotNull
    public final Lazy intentHelper;
    
    /**
     * Number format for the locale of the context's resources; the locale is read once, on the
     * first getFormat call, and the same format is reused afterward.
     */
    @NotNull
    public final Lazy amountFormat;
    
    /**
     * Permission request factory. Unlike the launcher-based helpers it also receives the state
     * restorer, and createRequest draws its pipes from it.
     */
    @NotNull
    public final Lazy permissionsHelper;
    
    /**
     * Task runner built with the formatters, this screen and the host's task scheduler;
     * createOperation turns jobs into promises through it.
     */
    @NotNull
    public final Lazy operations;
    
    /**
     * Raised only from the start of pending-value binding to the end of onInitialized;
     * getInitializing exposes this same instance, not a copy.
     */
    @NotNull
    public final AtomicBoolean initializing = new AtomicBoolean();
    
    /**
     * Delegates handed out by createPendingValue. initialize walks this list, and nothing here
     * removes entries, so a second initialize call rebinds every delegate again.
     */
    @NotNull
    public final ArrayList<ObservableDelegate<Object, Object>> pendingValues = new ArrayList<>();
    
    /**
     * Per-screen map returned by getStore; it starts empty with an initial capacity of 0.
     */
    @NotNull
    public final Map<Object, Object> extras = new HashMap<>(0);
    
    /**
     * Activity launcher over the launcher host, formatters and context; newActivityResult and
     * newActivityOp go through it.
     */
    @NotNull
    public final Lazy navigationHelper;
    
    /**
     * Result-launcher factory used by createContract and createCallbackContract.
     */
    @NotNull
    public final Lazy contractsHelper;
    
    /**
     * Built only from the formatters and this screen; asOperation wraps pipes through it.
     */
    @NotNull
    public final Lazy permissionHelper;
    
    /**
     * Holds the check function that getCheck returns; it is built the first time getCheck is read.
     */
    @NotNull
    public final Lazy defaultErrorHandler;
    
    /**
     * State-saver registry over the state restorer; savedState, lazyOf and registerSaver all go
     * through it.
     */
    @NotNull
    public final Lazy eventsHelper;
    
    /**
     * Only stores initializers and runs none of them here. A screen can therefore be constructed
     * before a host is attached, but the first access to any helper needs one.
     */
    public BaseScreen() {
        dialogFactory = app.codec.LazyKt.lazyNone(() -> new DialogBuilderFactory(getDefaultScreenStyle(), getContext(), getLogicDependencies().getDialogHost(), getFormatters(), this));
        intentHelper = app.codec.LazyKt.lazyNone(() -> new IntentBuilderImpl(getLogicDependencies().getLauncherHost(), getFormatters()));
        amountFormat = app.codec.LazyKt.lazyNone(() -> NumberFormat.getNumberInstance(LocaleExtensionsKt.getResourcesLocale(getContext())));
        permissionsHelper = app.codec.LazyKt.lazyNone(() -> new PermissionRequestFactory(getLogicDependencies().getLauncherHost(), getFormatters(), getStateRestorer()));
        operations = app.codec.LazyKt.lazyNone(() -> new SafeTaskRunner(getFormatters(), this, getLogicDependencies().getTaskScheduler()));
        navigationHelper = app.codec.LazyKt.lazyNone(() -> new ActivityLauncherImpl(getLogicDependencies().getLauncherHost(), getFormatters(), getContext()));
        contractsHelper = app.codec.LazyKt.lazyNone(() -> new ResultLauncherFactory(getLogicDependencies().getLauncherHost(), getFormatters()));
        permissionHelper = app.codec.LazyKt.lazyNone(() -> new CacheWrapperImpl(getFormatters(), this));
        // This is the only helper built with kotlin's LazyKt.lazy rather than app.codec.LazyKt.lazyNone. It
        // receives the same initializing flag that initialize toggles, which lets the check tell
        // whether it runs during initialization.
        defaultErrorHandler = LazyKt.lazy(() -> InitializationCheckKt.initializationCheck(this, this.initializing));
        eventsHelper = app.codec.LazyKt.lazyNone(() -> new StateSaverRegistryImpl(getStateRestorer(), this));
    }
    
    /**
     * The host's getAnalytics result serves as the activity accessor behind withActivity and
     * awaitActivity.
     */
    private final ActivityAccessor getCoreHelper() {
        return getLogicDependencies().getAnalytics();
    }
    
    /**
     * Static form of awaitActivity that takes the screen explicitly. It forwards the continuation
     * to the same accessor, so the result is either the Activity or the coroutine suspension
     * marker.
     */
    public static <INIT, LOGIC_DEPENDENCIES extends ScreenHost> Object awaitActivity$suspendImpl(BaseScreen<INIT, LOGIC_DEPENDENCIES> screen, Continuation<? super Activity> continuation) {
        return screen.getCoreHelper().awaitActivity(continuation);
    }
    
    @NotNull
    public final DialogDsl getDialogFactory() {
        // Each helper getter casts the cached lazy value to the helper's interface or class; the
        // first call builds it.
        return (DialogDsl) dialogFactory.getValue();
    }
    
    public final IntentBuilder getIntentHelper() {
        return (IntentBuilder) intentHelper.getValue();
    }
    
    public final PermissionRequestSource getPermissionsProvider() {
        return (PermissionRequestSource) permissionsHelper.getValue();
    }
    
    public final SafeTaskRunner getOperations() {
        return (SafeTaskRunner) operations.getValue();
    }
    
    @NotNull
    public final AtomicBoolean getInitializing() {
        return initializing;
    }
    
    public final ActivityLauncher2 getNavigationHelper() {
        return (ActivityLauncher2) navigationHelper.getValue();
    }
    
    public final ResultLauncherFactory getContractsHelper() {
        return (ResultLauncherFactory) contractsHelper.getValue();
    }
    
    public final CacheWrapperImpl getPermissionHelper() {
        return (CacheWrapperImpl) permissionHelper.getValue();
    }
    
    public final StateSaverRegistryImpl getEventsHelper() {
        return (StateSaverRegistryImpl) eventsHelper.getValue();
    }
    
    /**
     * Overridable dialog style. It is read only when the dialog factory is first built, so an
     * override must not depend on state that is set later.
     */
    @NotNull
    public FragmentDialogFactory getDefaultScreenStyle() {
        return DefaultDialogFactory.INSTANCE;
    }
    
    public void setInitValue(@Nullable final INIT initValue) {
        this.initValue = initValue;
    }
    
    @Override
    @Nullable
    public INIT getInit() {
        return initValue;
    }
    
    /**
     * Sequence: store the init value, raise initializing, rebind pending delegates, call onInit,
     * then onInitialized, then lower the flag and clear the value. There is no try or finally, so
     * if a hook throws, initializing stays true and getInit keeps returning the argument.
     */
    @Override
    public void initialize(final INIT initValue) {
        this.setInitValue(initValue);
        this.initializing.set(true);
        // pending values are bound to this screen while the init value is available
        for (final ObservableDelegate<Object, Object> observableDelegate : this.pendingValues) {
            // Each delegate gets a fresh inner delegate built by wrapValue from the value it
            // currently holds. A delegate added to the list after this loop is not rebound until
            // initialize runs again.
            observableDelegate.delegate = this.wrapValue(observableDelegate.value);
        }
        // onInit runs before the abstract onInitialized; both see initializing as true and getInit
        // returning the same argument.
        onInit(initValue);
        onInitialized(initValue);
        this.initializing.set(false);
        this.setInitValue(null);
    }
    
    public void onBeforeInit(final INIT initValue) {}
    
    public void onInit(final INIT initValue) {}
    
    /**
     * The one hook subclasses must implement; initialize calls it right after onInit returns.
     */
    public abstract void onInitialized(final INIT p0);
    
    @NotNull
    @Override
    public Function1<Object, Unit> getCheck() {
        // Unchecked cast of the cached check; the first read builds it through
        // initializationCheck.
        return (Function1<Object, Unit>) this.defaultErrorHandler.getValue();
    }
    
    @NotNull
    @Override
    public NumberFormat getFormat() {
        // checkNotNullExpressionValue throws a NullPointerException if the lazy initializer
        // produced null, so a caller never receives a null format.
        Object value = this.amountFormat.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (NumberFormat) value;
    }
    
    @NotNull
    @Override
    public String getLabel() {
        // The label comes from the formatters and passes through checkValue before it is returned.
        return this.checkValue(getFormatters().getLabel());
    }
    
    @NotNull
    public final <T> ReadWriteProperty<Object, T> createPendingValue(final T t) {
        // Creates a delegate holding t, registers it for the next initialize, and returns the same
        // object as a property delegate. For example, createPendingValue(5) before initialize
        // returns a delegate holding 5, and initialize then sets its inner delegate to
        // wrapValue(5). The list stores it under Object types through a raw cast.
        final ObservableDelegate<Object, T> observableDelegate = new ObservableDelegate<Object, T>(null, t, 1, null);
        this.pendingValues.add((ObservableDelegate<Object, Object>) (ObservableDelegate) observableDelegate);
        return observableDelegate;
    }
    
    @NotNull
    @Override
    public <T> ReadWriteProperty<Object, T> wrapValue(final T t) {
        // Delegates to the ConditionalOps default. initialize uses this method to rebind pending
        // delegates, so an override also changes how those are bound.
        return ConditionalOps.DefaultImpls.asDelegate(this, t);
    }
    
    @NotNull
    @Override
    public LOGIC_DEPENDENCIES getLogicDependencies() {
        final LOGIC_DEPENDENCIES logicDependencies = this.logicDependencies;
        if (logicDependencies != null) {
            return logicDependencies;
        }
        // throwUninitializedPropertyAccessException always throws, so the return null after it is
        // never reached. Callers get either the host or an UninitializedPropertyAccessException
        // naming logicDependencies.
        Intrinsics.throwUninitializedPropertyAccessException("logicDependencies");
        return null;
    }
    
    /**
     * Public entry for the host; a null argument fails the null check before anything is stored.
     */
    @Override
    public void attachLogicDependencies(@NotNull final LOGIC_DEPENDENCIES logicDependencies) {
        Intrinsics.checkNotNullParameter(logicDependencies, "logicDependencies");
        setLogicDependencies(logicDependencies);
    }
    
    /**
     * Replacing the host after helpers were built does not rebuild them, because each lazy keeps
     * its first value. Only direct host getters, such as getContext, see the new host.
     */
    public void setLogicDependencies(@NotNull final LOGIC_DEPENDENCIES logicDependencies) {
        Intrinsics.checkNotNullParameter(logicDependencies, "<set-?>");
        this.logicDependencies = logicDependencies;
    }
    
    @NotNull
    @Override
    public <P> IntentBuilder.Builder<P> buildIntent(@NotNull final Function1<? super P, ? extends Intent> function1) {
        return Screen.DefaultImpls.intentRequestWith(this, function1);
    }
    
    @NotNull
    @Override
    public IntentBuilder.Builder<Object> buildIntentSupplier(@NotNull final Function0<? extends Intent> function0) {
        return Screen.DefaultImpls.intentRequest(this, function0);
    }
    
    @NotNull
    @Override
    public <P> IntentBuilder.Builder<P> buildIntentList(@NotNull final Function1<? super P, ? extends Intent> function1, @NotNull final Function1<? super P, ? extends List<? extends Intent>> function2) {
        // Both the intent and the fallbacks function must be non-null. The intent helper builds
        // the request, and checkValue validates it before return.
        Intrinsics.checkNotNullParameter(function1, "intent");
        Intrinsics.checkNotNullParameter(function2, "fallbacks");
        return this.checkValue(this.getIntentHelper().buildIntentList(function1, function2));
    }
    
    @NotNull
    @Override
    public IntentBuilder.Builder<Uri> getUri() {
        // getUri and buildUriFromString are shortcuts over buildUriMapping and buildUri, each with
        // a fixed mapping object.
        return this.buildUriMapping(UriIdentity.INSTANCE);
    }
    
    @NotNull
    @Override
    public IntentBuilder.Builder<Uri> buildUriFromString(@Nullable final String s) {
        return this.buildUri(s, UriIdentityAlt.INSTANCE);
    }
    
    @NotNull
    @Override
    public <P> IntentBuilder.Builder<P> buildUri(@Nullable final String s, @NotNull final Function1<? super P, ? extends Uri> function1) {
        return Screen.DefaultImpls.uriRequestWithPrefix(this, s, function1);
    }
    
    @NotNull
    @Override
    public IntentBuilder.Builder<Object> buildUriSupplier(@NotNull final Function0<? extends Uri> function0) {
        return Screen.DefaultImpls.uriRequestFrom(this, function0);
    }
    
    @NotNull
    @Override
    public <P> IntentBuilder.Builder<P> buildUriMapping(@NotNull final Function1<? super P, ? extends Uri> function1) {
        return Screen.DefaultImpls.uriRequestWith(this, function1);
    }
    
    @NotNull
    @Override
    public <I, O> OptionsContract<I, O> createContract(@NotNull final ActivityResultContract<I, O> resultContract) {
        // Contracts from the result-launcher factory are validated through checkValue; the
        // callback variant below follows the same path.
        Intrinsics.checkNotNullParameter(resultContract, "contract");
        return this.checkValue(this.getContractsHelper().createContract(resultContract));
    }
    
    @NotNull
    @Override
    public <I, O> CallbackContract<I, O> createCallbackContract(@NotNull final ActivityResultContract<I, O> resultContract) {
        Intrinsics.checkNotNullParameter(resultContract, "contract");
        return this.checkValue(this.getContractsHelper().createCallbackContract(resultContract));
    }
    
    @NotNull
    @Override
    public <T> ReadWriteProperty<Object, T> lazyOf(@NotNull final Function0<? extends T> function0) {
        // Wraps the ReadWriteValue from savedState in DelegatedSavedState so it can serve as a
        // property delegate; the initializer is passed through unchanged.
        Intrinsics.checkNotNullParameter(function0, "initValue");
        return new DelegatedSavedState<>(this.savedState(function0));
    }
    
    @NotNull
    @Override
    public <T> ReadWriteValue<T> savedState(@NotNull final Function0<? extends T> function0) {
        // Saved values live in the events helper, which was tied to the host's state restorer when
        // it was created.
        Intrinsics.checkNotNullParameter(function0, "initialValue");
        return this.getEventsHelper().savedState(function0);
    }
    
    @Override
    public <T> void registerSaver(@NotNull final Function0<? extends T> source, @NotNull final Function1<? super T, Unit> dispose) {
        // The null checks report these parameters as onSave and onRestore; both functions are
        // handed to the events helper together.
        Intrinsics.checkNotNullParameter(source, "onSave");
        Intrinsics.checkNotNullParameter(dispose, "onRestore");
        this.getEventsHelper().registerSaver(source, dispose);
    }
    
    @Override
    public <T> void registerState(@NotNull final MutableStateFlow<T> mutableStateFlow) {
        Screen.DefaultImpls.releaseState(this, mutableStateFlow);
    }
    
    @NotNull
    @Override
    public Action and(@NotNull final Action action, @NotNull final Action action2) {
        return Screen.DefaultImpls.orElseCompletable(this, action, action2);
    }
    
    @NotNull
    @Override
    public CancellableAction delayAction(@NotNull final Function0<Unit> function0, final long n) {
        return Screen.DefaultImpls.delayedAction(this, function0, n);
    }
    
    @NotNull
    @Override
    public CancellableAction delayRunnable(@NotNull final Action action, final long n) {
        return Screen.DefaultImpls.delayedCompletable(this, action, n);
    }
    
    @NotNull
    @Override
    public CancellableAction delayRunnableBy(@NotNull final Action action, @NotNull final Function0<Long> function0) {
        return Screen.DefaultImpls.delayedCompletableBy(this, action, function0);
    }
    
    @NotNull
    @Override
    public <T> CancellableConsumer<T> delayFlow(@NotNull final Consumer<T> consumer, final long n) {
        return Screen.DefaultImpls.delayedSingle(this, consumer, n);
    }
    
    @NotNull
    @Override
    public <T> CancellableConsumer<T> delayFlowBy(@NotNull final Consumer<T> consumer, @NotNull final Function0<Long> function0) {
        return Screen.DefaultImpls.delayedSingleBy(this, consumer, function0);
    }
    
    @NotNull
    @Override
    public <P> DialogBuilder<P> createBuilder() {
        // The five icon builders differ only in icon type: createBuilder gives SUCCESS,
        // createError ERROR, createGeneric WARNING, createMessage INFO and createTitled QUESTION.
        // All start from createIconBuilder, so each result passes checkValue.
        return this.<P>createIconBuilder().withIconType(DialogIconType.SUCCESS);
    }
    
    @NotNull
    @Override
    public <P> DialogBuilder<P> createError() {
        return this.<P>createIconBuilder().withIconType(DialogIconType.ERROR);
    }
    
    @NotNull
    @Override
    public <P> DialogBuilder<P> createGeneric() {
        return this.<P>createIconBuilder().withIconType(DialogIconType.WARNING);
    }
    
    @NotNull
    @Override
    public <P> DialogBuilder<P> createMessage() {
        return this.<P>createIconBuilder().withIconType(DialogIconType.INFO);
    }
    
    @NotNull
    @Override
    public <P> DialogBuilder<P> createTitled() {
        return this.<P>createIconBuilder().withIconType(DialogIconType.QUESTION);
    }
    
    @NotNull
    @Override
    public <P> DialogBuilder<P> createIconBuilder() {
        // The dialog factory builds the base icon builder, and checkValue runs on every builder
        // created through the icon variants.
        return this.checkValue(this.getDialogFactory().<P>createIconBuilder());
    }
    
    @NotNull
    @Override
    public <P> DialogBuilder<P> createDialog(@StringRes final int n, @StringRes final int n2) {
        // Takes two string resource ids and hands them, together with this screen, to the
        // DialogDsl default.
        return DialogDsl.DefaultImpls.createDialog(this, n, n2);
    }
    
    @NotNull
    @Override
    public DialogBuilder<Object> createMessageDialog() {
        // The Object-typed dialog methods each call their generic counterpart, which fixes the
        // parameter type to Object.
        return createMessage();
    }
    
    @NotNull
    @Override
    public DialogBuilder<Object> createTitledDialog() {
        return createTitled();
    }
    
    @NotNull
    @Override
    public DialogBuilder<Object> createIconDialog() {
        return createIconBuilder();
    }
    
    @NotNull
    @Override
    public DialogBuilder<Object> createBuilderDialog() {
        return createBuilder();
    }
    
    @NotNull
    @Override
    public DialogBuilder<Object> createGenericDialog() {
        return createGeneric();
    }
    
    @NotNull
    @Override
    public DialogBuilder<Object> createErrorDialog() {
        return createError();
    }
    
    @NotNull
    @Override
    public DialogBuilder<Object> createTextDialog(@StringRes final int n, @StringRes final int n2) {
        return createDialog(n, n2);
    }
    
    @NotNull
    @Override
    public <P> FragmentDialogBuilder<P> createFragmentDialog(@NotNull final Function1<? super P, ? extends DialogFragment> dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // The factory receives a function from the dialog parameter to a DialogFragment, and the
        // resulting builder passes checkValue.
        return this.checkValue(this.getDialogFactory().createFragmentDialog(dialog));
    }
    
    @NotNull
    @Override
    public FragmentDialogBuilder<Object> createFragmentDialogSupplier(@NotNull final Function0<? extends DialogFragment> function0) {
        return Screen.DefaultImpls.createFragmentDialog(this, function0);
    }
    
    @NotNull
    @Override
    public <P1, P2> Function2<P1, P2, Unit> lift2(@NotNull final Function2<? super P1, ? super P2, ? extends Object> biConsumer) {
        // This combinator and the ones that follow forward to Screen.DefaultImpls with this screen
        // as receiver and return the wrapped function that produces.
        return Screen.DefaultImpls.wrapBiConsumer(this, biConsumer);
    }
    
    @NotNull
    @Override
    public <T> Consumer<T> onceOrElse(@NotNull final Consumer<T> consumer, @NotNull final Consumer<? super T> consumer2) {
        return Screen.DefaultImpls.orElseSingle(this, consumer, consumer2);
    }
    
    @NotNull
    @Override
    public Function0<Unit> onceThunk(@NotNull final Function0<? extends Object> function0) {
        return Screen.DefaultImpls.wrapUnitAction(this, function0);
    }
    
    @NotNull
    @Override
    public Action onceAction(@NotNull final Action action) {
        return Screen.DefaultImpls.wrapCompletable(this, action);
    }
    
    @NotNull
    @Override
    public <T> Consumer<T> onceFlow(@NotNull final Consumer<T> consumer) {
        return Screen.DefaultImpls.wrapSingle(this, consumer);
    }
    
    @NotNull
    @Override
    public <T> Function1<T, Unit> onceFunction(@NotNull final Function1<? super T, ? extends Object> function1) {
        return Screen.DefaultImpls.wrapFunction(this, function1);
    }
    
    @NotNull
    @Override
    public <T> Consumer<T> wrapFlow(@NotNull final Consumer<T> consumer) {
        return Screen.DefaultImpls.bindLifecycleSingle(this, consumer);
    }
    
    @NotNull
    @Override
    public Action wrapRunnable(@NotNull final Action action) {
        return Screen.DefaultImpls.bindLifecycleCompletable(this, action);
    }
    
    @NotNull
    @Override
    public Function0<Unit> wrapAction(@NotNull final Function0<Unit> function0) {
        return Screen.DefaultImpls.bindLifecycleAction(this, function0);
    }
    
    @NotNull
    @Override
    public <DATA, VIEW> FillerCreator<DATA, VIEW> onceView(@NotNull final FillerCreator<DATA, VIEW> fillerCreator) {
        return Screen.DefaultImpls.wrapAdapter(this, fillerCreator);
    }
    
    @NotNull
    @Override
    public <DATA, VIEW> FillerCreator<DATA, VIEW> onceOrElseView(@NotNull final FillerCreator<DATA, VIEW> fillerCreator, @NotNull final FillerCreator<? super DATA, ? super VIEW> fillerCreator2) {
        return Screen.DefaultImpls.orElseAdapter(this, fillerCreator, fillerCreator2);
    }
    
    @NotNull
    @Override
    public <P1, P2, R> Function2<P1, P2, R> both2(@NotNull final Function2<? super P1, ? super P2, ? extends R> biConsumer, @NotNull final Function2<? super P1, ? super P2, ? extends R> biConsumer2) {
        return Screen.DefaultImpls.orElseBiFunction(this, biConsumer, biConsumer2);
    }
    
    @NotNull
    @Override
    public <T, R> Function1<T, R> bothFunctions(@NotNull final Function1<? super T, ? extends R> function1, @NotNull final Function1<? super T, ? extends R> function2) {
        return Screen.DefaultImpls.orElseFunction(this, function1, function2);
    }
    
    @NotNull
    @Override
    public <R, FR> Function0<FR> ifElseThunk(@NotNull final Function0<? extends R> function0, @NotNull final Function1<? super R, ? extends FR> function2, @NotNull final Function0<? extends R> function3) {
        return Screen.DefaultImpls.mapOrElse(this, function0, function2, function3);
    }
    
    @NotNull
    @Override
    public <R, P1, P2, FR> Function2<P1, P2, FR> ifElse2(@NotNull final Function2<? super P1, ? super P2, ? extends R> biConsumer, @NotNull final Function1<? super R, ? extends FR> function1, @NotNull final Function2<? super P1, ? super P2, ? extends R> biConsumer2) {
        return Screen.DefaultImpls.mapOrElseBiFunction(this, biConsumer, function1, biConsumer2);
    }
    
    @NotNull
    @Override
    public <T, R, FR> Function1<T, FR> ifElseFunction(@NotNull final Function1<? super T, ? extends R> function1, @NotNull final Function1<? super R, ? extends FR> function2, @NotNull final Function1<? super T, ? extends R> function3) {
        return Screen.DefaultImpls.mapOrElseFunction(this, function1, function2, function3);
    }
    
    @NotNull
    @Override
    public ChainableLauncher<Object> newActivityLauncher(@NotNull final Function0<? extends Intent> function0) {
        return Screen.DefaultImpls.activityResult(this, function0);
    }
    
    @NotNull
    @Override
    public ChainableLauncher<Intent> newIntentFlow() {
        return this.newActivityResult(ActivityIntentDefault.INSTANCE);
    }
    
    @NotNull
    @Override
    public <T> ChainableLauncher<T> newActivityResult(@NotNull final Function1<? super T, ? extends Intent> function1) {
        Intrinsics.checkNotNullParameter(function1, "activity");
        return this.checkValue(this.getNavigationHelper().newActivityResult(function1));
    }
    
    @NotNull
    @Override
    public ChainableLauncher<Object> newActivityOp(@NotNull final KClass<? extends Activity> activityClass) {
        Intrinsics.checkNotNullParameter(activityClass, "activity");
        return this.checkValue(this.getNavigationHelper().newActivityOp(activityClass));
    }
    
    @NotNull
    @Override
    public <T> Flow<T> shareIn(@NotNull final Flow<? extends T> flow) {
        return Screen.DefaultImpls.sharedFlow(this, flow);
    }
    
    @Override
    public void removeLifecycleObserver(@NotNull final LifecycleObserver lifecycleObserver) {
        // Observers are removed and added through the matching Screen defaults, so both directions
        // use the same implementation.
        Screen.DefaultImpls.removeLifecycleListener(this, lifecycleObserver);
    }
    
    @Override
    public void addLifecycleObserver(@NotNull final LifecycleObserver lifecycleObserver) {
        Screen.DefaultImpls.addLifecycleListener(this, lifecycleObserver);
    }
    
    @NotNull
    @Override
    public <A extends Subscribable<RESULT>, RESULT> A collectTo(@NotNull final A a, @NotNull final FlowCollector<? super RESULT> flowCollector) {
        // The subscribable is registered with the collector through the default, and the same
        // instance is returned so calls can be chained. observeWith does the same with a suspend
        // callback.
        Screen.DefaultImpls.collectInto(this, a, flowCollector);
        return a;
    }
    
    @NotNull
    @Override
    public <A extends Subscribable<RESULT>, RESULT> A observeWith(@NotNull final A a, @NotNull final Function2<? super RESULT, ? super Continuation<? super Unit>, ? extends Object> biConsumer) {
        Screen.DefaultImpls.forEachResult(this, a, biConsumer);
        return a;
    }
    
    @NotNull
    @Override
    public <T> StateFlow<T> mapToState(@NotNull final Flow<?> flow, @NotNull final SharingStarted a, @NotNull final Function0<? extends T> function0) {
        // The flow-to-state helpers all forward to Screen.DefaultImpls with their SharingStarted
        // policy and, where one is given, a coroutine context.
        return Screen.DefaultImpls.flowStateIn(this, flow, a, function0);
    }
    
    @NotNull
    @Override
    public <T, FILTER> StateFlow<List<T>> filterBy(@NotNull final StateFlow<? extends List<? extends T>> stateFlow, @NotNull final Flow<? extends FILTER> flow, @NotNull final SharingStarted sharingStarted, @NotNull final CoroutineContext coroutineContext, @NotNull final Function3<? super T, ? super FILTER, ? super Continuation<? super Boolean>, ? extends Object> function3) {
        return Screen.DefaultImpls.filterList(this, stateFlow, flow, sharingStarted, coroutineContext, function3);
    }
    
    @NotNull
    @Override
    public <T, F> StateFlow<F> mapState(@NotNull final StateFlow<? extends T> stateFlow, @NotNull final SharingStarted a, @NotNull final Function1<? super T, ? extends F> function1) {
        return Screen.DefaultImpls.mapStateIn(this, stateFlow, a, function1);
    }
    
    @NotNull
    @Override
    public <T> StateFlow<List<T>> toStateFlow(@NotNull final Flow<? extends List<? extends T>> flow, @NotNull final SharingStarted a) {
        return Screen.DefaultImpls.flattenList(this, flow, a);
    }
    
    @NotNull
    @Override
    public <T> StateFlow<T> stateWithInitial(@NotNull final Flow<? extends T> flow, final T t, @NotNull final SharingStarted a) {
        return Screen.DefaultImpls.stateInWithInitial(this, flow, t, a);
    }
    
    @NotNull
    @Override
    public <RESULT> StateFlow<RESULT> stateFlowWith(@NotNull final Subscribable<RESULT> subscribable, final RESULT result) {
        return Screen.DefaultImpls.asSingleWithValue(this, subscribable, result);
    }
    
    @NotNull
    @Override
    public <RESULT> StateFlow<RESULT> toStateFlow(@NotNull final Subscribable<RESULT> subscribable) {
        return Screen.DefaultImpls.asSingle(this, subscribable);
    }
    
    @NotNull
    @Override
    public <RESULT> Flow<RESULT> toSharedFlow(@NotNull final Subscribable<RESULT> subscribable) {
        return Screen.DefaultImpls.asFlow(this, subscribable);
    }
    
    @NotNull
    @Override
    public <A, B> StateFlow<A> combineToState(@NotNull final StateFlow<? extends A> stateFlow, @NotNull final Flow<? extends B> flow, @NotNull final SharingStarted a, @NotNull final CoroutineContext coroutineContext, @NotNull final Function3<? super A, ? super B, ? super Continuation<? super A>, ? extends Object> function3) {
        return Screen.DefaultImpls.combineFlows(this, stateFlow, flow, a, coroutineContext, function3);
    }
    
    @NotNull
    @Override
    public <ITEM, ID> StateFlow<ITEM> mapToItems(@NotNull final MutableStateFlow<ID> mutableStateFlow, @NotNull final StateFlow<? extends List<? extends ITEM>> stateFlow, @NotNull final Function1<? super ITEM, ? extends ID> function1, @NotNull final Function1<? super List<? extends ITEM>, ? extends ITEM> function2) {
        return Screen.DefaultImpls.itemsStateIn(this, mutableStateFlow, stateFlow, function1, function2);
    }
    
    @NotNull
    @Override
    public <ITEM, ID> StateFlow<ITEM> mapToItemsWithInitial(@NotNull final MutableStateFlow<ID> mutableStateFlow, @NotNull final Flow<? extends List<? extends ITEM>> flow, @NotNull final Function1<? super ITEM, ? extends ID> function1, @NotNull final Function1<? super List<? extends ITEM>, ? extends ITEM> function2, @NotNull final List<? extends ITEM> list) {
        return Screen.DefaultImpls.listStateIn(this, mutableStateFlow, flow, function1, function2, list);
    }
    
    @NotNull
    @Override
    public <T> MutableStateFlow<T> createState(final T t) {
        // New state comes from the MutableStateHolder default. wrapState instead keeps a caller's
        // flow through retainState and returns that same flow.
        return MutableStateHolder.DefaultImpls.stateOf(this, t);
    }
    
    @NotNull
    @Override
    public <T> MutableStateFlow<T> wrapState(@NotNull final MutableStateFlow<T> mutableStateFlow) {
        Screen.DefaultImpls.retainState(this, mutableStateFlow);
        return mutableStateFlow;
    }
    
    @NotNull
    @Override
    public <P, R> Pipe<P, R> toResult(@NotNull final Pipe<P, R> pipe) {
        return Screen.DefaultImpls.toResult(this, pipe);
    }
    
    @NotNull
    @Override
    public <P, R> Pipe<P, R> asOperation(@NotNull final Pipe<P, R> pipe) {
        Intrinsics.checkNotNullParameter(pipe, "<this>");
        // Pipes are wrapped by the cached permissionHelper, and the wrapped pipe passes
        // checkValue.
        return this.checkValue(this.getPermissionHelper().wrap(pipe));
    }
    
    @NotNull
    @Override
    public <P, R> Pipe<P, R> onResult(@NotNull final Pipe<P, R> pipe, @NotNull final Function2<? super P, ? super R, Unit> function2) {
        // The callback receives both the input P and the result R of the pipe; toResult above
        // forwards only the pipe.
        return Screen.DefaultImpls.onResult(this, pipe, function2);
    }
    
    @NotNull
    @Override
    public <P> Pipe<P, PermissionResult> guardWithPermission(@NotNull final Pipe<P, PermissionResult> pipe, @NotNull final Function0<Unit> function0, @NotNull final Function0<Unit> function2, @NotNull final Function0<Unit> function3) {
        // Forwards the pipe and the three no-argument callbacks, in the order given, to the
        // default permission result handler.
        return Screen.DefaultImpls.permissionResultHandler(this, pipe, function0, function2, function3);
    }
    
    @NotNull
    @Override
    public Pipe<List<String>, PermissionResult> createRequest() {
        // Requests take a list of permission strings and produce a pipe yielding PermissionResult,
        // taken from the permissions helper.
        return this.getPermissionsProvider().createRequest();
    }
    
    @NotNull
    @Override
    public <Param, Result> Promise<Param, Result> createOperation(@NotNull final Function1<? super Param, ? extends Callable<Result>> job) {
        // job maps each parameter to a Callable, and the operations runner turns it into a
        // Promise.
        Intrinsics.checkNotNullParameter(job, "job");
        return this.getOperations().createOperation(job);
    }
    
    @Override
    public void withActivity(@NotNull final Function1<? super Activity, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "action");
        // Both withActivity and awaitActivity use the accessor from getCoreHelper; awaitActivity
        // suspends through the given continuation.
        this.getCoreHelper().withActivity(function1);
    }
    
    @Nullable
    @Override
    public Object awaitActivity(@NotNull final Continuation<? super Activity> continuation) {
        return this.getCoreHelper().awaitActivity(continuation);
    }
    
    @NotNull
    @Override
    public CallbackHandle launch(@NotNull final Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(function0, "action");
        // Launching goes through the host's router; launchWith also passes the lifecycle owner to
        // it.
        return this.getLogicDependencies().getRouter().launch(function0);
    }
    
    @NotNull
    @Override
    public CallbackHandle launchWith(@NotNull final LifecycleOwner lifecycleOwner, @NotNull final Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(function0, "action");
        return this.getLogicDependencies().getRouter().launchWith(lifecycleOwner, function0);
    }
    
    @NotNull
    @Override
    public LifecycleCoroutineScope getLifecycleScope() {
        // The scope belongs to the lifecycle owner from getLifecycleObserver, which is the host's
        // getViewModelStore result.
        return LifecycleOwnerKt.getLifecycleScope(this.getLifecycleObserver());
    }
    
    @Nullable
    @Override
    public <T> Object runScoped(@NotNull final Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> function2, @NotNull final Continuation<? super T> continuation) {
        // runScoped uses the ScopedRunner default and runWithScope the FlowSharer default; both
        // return the block's result or a suspension marker.
        return ScopedRunner.ScopedRunnerDefaultsKt.runScoped(this, function2, continuation);
    }
    
    @Nullable
    @Override
    public <T> Object runWithScope(@NotNull final Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> function2, @NotNull final Continuation<? super T> continuation) {
        return FlowSharer.DefaultImpls.runInScope(this, function2, continuation);
    }
    
    @NotNull
    @Override
    public String formatDecimal(@NotNull final BigDecimal bigDecimal) {
        // Decimal formatting, pixel conversion and text coloring all forward to
        // Screen.DefaultImpls; the fraction-digit variant passes its int count along.
        return Screen.DefaultImpls.formatBigDecimal(this, bigDecimal);
    }
    
    @NotNull
    @Override
    public String formatWithFractionDigits(@NotNull final BigDecimal bigDecimal, final int n) {
        return Screen.DefaultImpls.formatBigDecimalScale(this, bigDecimal, n);
    }
    
    @Override
    public int toPxInt(@NotNull final Number n) {
        return Screen.DefaultImpls.numberToInt(this, n);
    }
    
    @Override
    public float toPx(@NotNull final Number n) {
        return Screen.DefaultImpls.numberToFloat(this, n);
    }
    
    @NotNull
    @Override
    public SpannableString colorRange(@NotNull final CharSequence charSequence, final int n, final int n2, @ColorRes final int n3) {
        return Screen.DefaultImpls.colorizeRange(this, charSequence, n, n2, n3);
    }
    
    @NotNull
    @Override
    public SpannableString colorText(@NotNull final CharSequence charSequence, @ColorRes final int n) {
        return Screen.DefaultImpls.colorizeText(this, charSequence, n);
    }
    
    @NotNull
    @Override
    public a.z0.i toRequest(@NotNull final Bitmap bitmap) {
        return Screen.DefaultImpls.bitmapResource(this, bitmap);
    }
    
    @NotNull
    @Override
    public TypedStore getStore2() {
        // Several accessors here forward to a host getter with a different name: getStore2 to
        // getPreferences, getFormatters to getErrorHandler, getTextFormatter to getEventBus,
        // getLifecycleObserver to getViewModelStore, getNotifier to getScheduler and getExecutor
        // to getFeatureFlags.
        return this.getLogicDependencies().getPreferences();
    }
    
    @NotNull
    public final NameGenerator getFormatters() {
        // Every helper initializer in the constructor reads this, so it too needs an attached
        // host.
        return this.getLogicDependencies().getErrorHandler();
    }
    
    @NotNull
    @Override
    public Map<Object, Object> getStore() {
        return this.extras;
    }
    
    @NotNull
    @Override
    public DestroyRegistry getTextFormatter() {
        return this.getLogicDependencies().getEventBus();
    }
    
    @NotNull
    @Override
    public StateRegistry getStateRestorer() {
        return this.getLogicDependencies().getStateRestorer();
    }
    
    @NotNull
    @Override
    public LifecycleOwner getLifecycleObserver() {
        return this.getLogicDependencies().getViewModelStore();
    }
    
    @NotNull
    @Override
    public LifecycleAware getNotifier() {
        return this.getLogicDependencies().getScheduler();
    }
    
    @NotNull
    @Override
    public CoroutineDispatcher getDispatcher() {
        // getDispatcher returns the host's IO dispatcher, and getDispatcher2 returns its main
        // dispatcher.
        return this.getLogicDependencies().getIoDispatcher();
    }
    
    @NotNull
    @Override
    public CoroutineDispatcher getDispatcher2() {
        return this.getLogicDependencies().getMainDispatcher();
    }
    
    @Override
    public boolean isReady() {
        // Readiness is read from the host on every call; it is not cached.
        return this.getLogicDependencies().isReady();
    }
    
    @NotNull
    @Override
    public LifecycleSource getParent() {
        return this.getLogicDependencies().getParent();
    }
    
    @Override
    @Nullable
    public LifecycleEvent getCurrentEvent() {
        // The current event and the lifecycle bus come from the DelegatingLifecycleSource
        // defaults, with this screen as the source.
        return DelegatingLifecycleSource.DefaultImpls.getCurrentEvent(this);
    }
    
    @NotNull
    @Override
    public Observable2<LifecycleEvent> getLifecycleBus() {
        return DelegatingLifecycleSource.DefaultImpls.getLifecycleBus(this);
    }
    
    @NotNull
    @Override
    public OnLifecycleActions getExecutor() {
        return this.getLogicDependencies().getFeatureFlags();
    }
    
    @NotNull
    @Override
    public Observable2<Unit> getStates() {
        return this.getLogicDependencies().getStates();
    }
    
    @NotNull
    @Override
    public Context getContext() {
        return this.getLogicDependencies().getContext();
    }
    
    @NotNull
    @Override
    public String requestCodeKey() {
        // The key comes from the formatters and is validated by checkValue.
        return this.checkValue(this.getFormatters().requestCodeKey());
    }
    
    @NotNull
    @Override
    public <T> T checkValue(@NotNull final T t) {
        // Runs the Validator verify helper on the value with this screen, then returns the same
        // instance unchanged. The helper-backed methods above rely on it to validate what they
        // return.
        Validator.ValidatorHelper.verify(this, t);
        return t;
    }
}
