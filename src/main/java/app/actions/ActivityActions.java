/*
 * Exposes a SimpleActivity as resolver dependencies and as an activity screen. Most members
 * forward to the activity's logicDependencies object, captured at construction. The busy token,
 * action provider, receiver and context come from the activity itself, and the dispatchers,
 * executor and key-value storage come from LogicDependencies or ResolverDependencies default
 * implementations. Two objects are built here: a lazily created operation factory and a result
 * receiver. The factory is assembled on the first getOperationFactory call, and it looks up
 * CommunicationDependencies through ServiceLocator at that moment.
 */
package app.actions;

import android.content.Intent;
import android.text.SpannableString;
import android.view.View;
import android.view.Window;

import androidx.annotation.ColorRes;
import androidx.fragment.app.FragmentActivity;

import app.action.ActionProvider2;
import app.activity.launch.ActivityResultReceiver;
import app.activity.launch.LauncherRegistry;
import app.activity2.ActivityAccessor;
import app.codec.LazyKt;
import app.codec.NameGenerator;
import app.codec.TaskLauncher;
import kotlinx.coroutines.CoroutineDispatcher;
import app.dialog5.DialogsManager;
import app.di.ServiceLocator;
import app.error.communication.CommunicationDependencies;
import app.error.communication.OperationCacheFactory;
import app.events4.Observable2;
import app.fragment.FragmentViewDsl;
import app.fragments2.Receiver;
import androidx.lifecycle.LifecycleOwner;
import app.lifecycle2.LifecycleLaunchScope;
import app.lifecycle3.LifecycleSource;
import app.lifecycle3.OnLifecycleActions;
import app.lifecycle3.TypedStore;
import app.lifecycle4.DestroyRegistry;
import app.lifecycle4.LifecycleAware;
import app.lifecycle4.StateRegistry;
import app.logic.LogicDependencies;
import app.menu4.MenuScope;
import retrofit2.Call;
import app.operation3.OperationFactory;
import app.prefs.KeyValueStorage;
import app.progress2.BusyToken;
import app.ui.base.ActivityScreen;
import app.ui.base.ViewFeatures;

import eu.pelravex.android.finance.base.window.SimpleActivity;

import java.util.concurrent.Executor;

public class ActivityActions implements ResolverDependencies, ActivityScreen {

    /**
     * The wrapped activity. A subclass may return a different activity from getContext, and the
     * lazy factory and several getters read through getContext rather than through this field.
     */
    public final SimpleActivity context;

    /**
     * Reference to the activity's logicDependencies taken in the constructor. The forwarding
     * getters use this reference, while the lazy factory reads the field again from getContext
     * when it first runs.
     */
    public final ViewFeatures dependencies;

    /**
     * Holds the operation factory, which is computed when first requested through
     * getOperationFactory rather than in the constructor.
     */
    public final kotlin.Lazy<OperationFactory<Call<?>>> logicLazy;

    /**
     * Returned by getActivityResultReceiver; it is the same instance for the whole lifetime of
     * this object.
     */
    public final ActivityResultReceiver resultHandler;

    public ActivityActions(SimpleActivity context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // Reads the field from the constructor parameter directly, so no overridable getter is
        // called during construction.
        this.dependencies = context.logicDependencies;
        this.logicLazy = LazyKt.lazyNone(new kotlin.jvm.functions.Function0<OperationFactory<Call<?>>>() {
            public final OperationFactory<Call<?>> invoke() {
                // This lookup runs only when the factory is first needed, so it depends on what
                // ServiceLocator can supply at that moment, not at construction.
                CommunicationDependencies communicationDependencies = (CommunicationDependencies) ServiceLocator.locate(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CommunicationDependencies.class));
                // The label and dependencies are taken through getContext, which a subclass may
                // override, rather than from the constructor's stored reference.
                String label = getContext().logicDependencies.getLabel();
                ViewFeatures logicDependencies = getContext().logicDependencies;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(logicDependencies, "logicDependencies");
                // The factory is keyed by the activity's label. It combines the activity
                // dependencies and action provider with the object cache, the Retrofit executor
                // and the service provider from CommunicationDependencies.
                return OperationCacheFactory.createForKey(label, logicDependencies, getActionProvider(), communicationDependencies.getObjectCache(), communicationDependencies.getRetrofitExecutor(), communicationDependencies.getServiceProvider());
            }
        });
        // Hands the result to the hosting activity and closes it
        this.resultHandler = new ActivityResultReceiver() {
            @Override
            public void returnResult(int i, Intent intent) {
                // setResult comes before finish so that the result is in place when the activity
                // closes.
                getContext().setResult(i, intent);
                getContext().finish();
            }
        };
    }

    @Override
    public OperationFactory<Call<?>> getOperationFactory() {
        // The first call triggers the factory build above; later calls return the value held by
        // the lazy holder.
        return this.logicLazy.getValue();
    }

    @Override
    public void setOnKeyboardVisibilityChange(View view, kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> action) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
        this.dependencies.setOnKeyboardVisibilityChange(view, action);
    }

    @Override
    public kotlin.jvm.functions.Function1<MenuScope, kotlin.Unit> getResultCallback() {
        return this.dependencies.getResultCallback();
    }

    @Override
    public TaskLauncher getTaskLauncher() {
        return this.dependencies.getTaskLauncher();
    }

    @Override
    public BusyToken getBusyToken() {
        // Read from the activity itself, not from the dependencies object; a null from the
        // activity fails the check below.
        BusyToken progressSwitcher = getContext().getBusyToken();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressSwitcher, "<get-progressSwitcher>(...)");
        return progressSwitcher;
    }

    @Override
    public LifecycleSource getLifecycleSource() {
        return this.dependencies.getLifecycleSource();
    }

    @Override
    public ActivityAccessor getActivityAccessor() {
        return this.dependencies.getActivityAccessor();
    }

    @Override
    public kotlin.jvm.functions.Function0<Window> getWindowProvider() {
        return this.dependencies.getWindowProvider();
    }

    @Override
    public LifecycleOwner getFragmentOwner() {
        return this.dependencies.getFragmentOwner();
    }

    @Override
    public ActivityResultReceiver getActivityResultReceiver() {
        return this.resultHandler;
    }

    @Override
    public int toPxInt(Number number) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(number, "<this>");
        // Conversion is done entirely by the dependencies object; the number is only checked for
        // null here.
        return this.dependencies.toPxInt(number);
    }

    @Override
    public LauncherRegistry getLauncherRegistry() {
        return this.dependencies.getLauncherRegistry();
    }

    @Override
    public OnLifecycleActions getOnLifecycleActions() {
        return this.dependencies.getOnLifecycleActions();
    }

    @Override
    public void registerCallback(FragmentViewDsl fragmentViewDsl) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragmentViewDsl, "<this>");
        this.dependencies.registerCallback(fragmentViewDsl);
    }

    @Override
    public kotlin.jvm.functions.Function0<View> getViewProvider() {
        return this.dependencies.getViewProvider();
    }

    @Override
    public LifecycleLaunchScope getFragmentFactory() {
        return this.dependencies.getFragmentFactory();
    }

    @Override
    public Receiver getReceiver() {
        // The activity itself serves as the receiver.
        return getContext();
    }

    @Override
    public Observable2<kotlin.Unit> getObservable() {
        return this.dependencies.getObservable();
    }

    @Override
    public SimpleActivity getContext() {
        return this.context;
    }

    @Override
    public CoroutineDispatcher getAppConfig() {
        // Returns the IO dispatcher from LogicDependencies' default implementation, with this
        // object as the host.
        return LogicDependencies.DefaultImpls.getIoDispatcher(this);
    }

    @Override
    public boolean isReady() {
        return this.dependencies.isReady();
    }

    @Override
    public CoroutineDispatcher getCoroutineScope() {
        // Returns the compute dispatcher from the same default implementation.
        return LogicDependencies.DefaultImpls.getComputeDispatcher(this);
    }

    @Override
    public Executor getExecutor() {
        // Executor from the LogicDependencies default implementation, not from the dependencies
        // object.
        return LogicDependencies.DefaultImpls.getExecutor(this);
    }

    @Override
    public NameGenerator getNameGenerator() {
        return this.dependencies.getNameGenerator();
    }

    @Override
    public float toPx(Number number) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(number, "<this>");
        return this.dependencies.toPx(number);
    }

    @Override
    public KeyValueStorage getKeyValueStorage() {
        // Key-value storage comes from ResolverDependencies' default implementation rather than
        // from the dependencies object.
        return ResolverDependencies.Impls.getKeyValueStorage(this);
    }

    @Override
    public StateRegistry getStateRegistry() {
        return this.dependencies.getStateRegistry();
    }

    @Override
    public ActionProvider2 getActionProvider() {
        // Taken from the activity; the lazy operation factory also obtains its action provider
        // through this getter.
        return getContext().getActionProvider();
    }

    @Override
    public SpannableString colorRange(CharSequence charSequence, int i, int i2, @ColorRes int i3) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(charSequence, "<this>");
        // The start, end and colour resource are passed through unchanged.
        return this.dependencies.colorRange(charSequence, i, i2, i3);
    }

    @Override
    public SpannableString colorText(CharSequence charSequence, @ColorRes int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(charSequence, "<this>");
        return this.dependencies.colorText(charSequence, i);
    }

    @Override
    public TypedStore getTypedStore() {
        return this.dependencies.getTypedStore();
    }

    @Override
    public DestroyRegistry getMessageBus() {
        return this.dependencies.getMessageBus();
    }

    @Override
    public DestroyRegistry getEventBus() {
        return this.dependencies.getEventBus();
    }

    @Override
    public LifecycleAware getLifecycleAware() {
        return this.dependencies.getLifecycleAware();
    }

    @Override
    public DialogsManager getDialogsManager() {
        return this.dependencies.getDialogsManager();
    }

    @Override
    public String getLabel() {
        return this.dependencies.getLabel();
    }

    @Override
    public FragmentActivity getContext2() {
        // Goes through getContext, so it follows any override of that method.
        return getContext();
    }
}
