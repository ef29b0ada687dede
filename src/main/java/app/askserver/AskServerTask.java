/*
 * Runs an ask-server step. execute sends a package query carrying the caller's index and context
 * to the repository bound under the ASK_SERVER tag. onUpdate is marked as the update handler for
 * that same tag and takes the resulting NextActionPackage. It resolves the package's first actions
 * entry into a new Action2 through the dynamic action resolver, stores it in resolvedAction, and
 * executes it through the action provider under this task's instance tag. The action's result is
 * forwarded through deliverResult, while a warning response ends the task with a null result.
 * initialize must run before execute or onUpdate, because it binds askRepository and the getter
 * throws while that field is unset.
 */
package app.askserver;

import app.window.ManagerHolder;
import app.cache.FlagPair;
import app.action5.DynamicActionResolver;
import app.action5.DynamicActionResolverOwner;
import app.action8.CallerPresenter;
import app.action4.ActionHandler;
import app.format.ResolverExtensionsKt;
import app.menu.actions.DynamicActionsKt;
import app.repository.query.TargetedPackageMapQuery;
import app.repository.binding.RepositoryInstanceBinder;
import app.communication.response.ProcessMode;
import app.communication.response.ResponseResultFactory;
import app.action.ActionProvider;
import app.action.Action;
import app.action.Action2;
import app.action.ActionCallback;
import app.action.ResultCallback;
import app.di.ComponentRegistry;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.dorrebex.android.modules.common.Actions;
import com.dorrebex.android.modules.nextaction.NextActionPackage;
import com.dorrebex.android.modules.nextaction.NextActionParams;

import eu.pelravex.android.finance.base.dynamicaction.ask.AskServerAction;
import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfo;
import eu.pelravex.android.finance.repository.builder.annotations.RepositoryInstance;
import eu.pelravex.android.finance.repository.builder.annotations.RepositoryUpdate;
import eu.pelravex.utils.annotations.SaveState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AskServerTask extends CallerPresenter<AskServerAction, Object, ManagerHolder> {
    @NotNull
    public static final String TAG = "ASK_SERVER";
    /**
     * Set by RepositoryInstanceBinder.bindInstances during initialize; the tag matches the
     * RepositoryUpdate tag on onUpdate.
     */
    @RepositoryInstance(tag = TAG)
    public TargetedPackageMapQuery askRepository;
    /**
     * Saved as state under ACTION, so after a restore the observeResolvedAction call in initialize
     * reattaches the result callback to the saved action.
     */
    @Nullable
    @SaveState("ACTION")
    private Action2<Object> resolvedAction;
    @NotNull
    public DynamicActionResolver dynamicActionResolver;
    @NotNull
    public static final Empty EMPTY = new Empty(null);

    /**
     * Marker type whose only shared instance is EMPTY.
     */
    public static final class Empty {
        private Empty() {
        }

        public Empty(DefaultConstructorMarker marker) {
            this();
        }
    }

    // The resolver is taken from the registered DynamicActionResolverOwner component.
    {
        // Runs before the constructor body. checkNotNull throws if no DynamicActionResolverOwner
        // is registered, so that component must exist before this task is created.
        Object c;
        c = ComponentRegistry.getComponent(DynamicActionResolverOwner.class);
        Intrinsics.checkNotNull(c);
        DynamicActionResolverOwner dynamicActionResolverOwner = (DynamicActionResolverOwner)c;
        this.dynamicActionResolver = dynamicActionResolverOwner.getDynamicActionResolver();
    }

    @NotNull
    public final TargetedPackageMapQuery getAskRepository() {
        TargetedPackageMapQuery targetedPackageMapQuery = this.askRepository;
        if (targetedPackageMapQuery != null) {
            return targetedPackageMapQuery;
        }
        // Throws UninitializedPropertyAccessException until initialize has bound the repository;
        // the throw null below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("askRepository");
        throw null;
    }

    public final void setAskRepository(@NotNull TargetedPackageMapQuery targetedPackageMapQuery) {
        Intrinsics.checkNotNullParameter(targetedPackageMapQuery, "<set-?>");
        this.askRepository = targetedPackageMapQuery;
    }

    @Nullable
    public final Action2<Object> getResolvedAction() {
        return this.resolvedAction;
    }

    public final void setResolvedAction(@Nullable Action2<Object> action2) {
        this.resolvedAction = action2;
    }

    @Override
    public void initialize(@NotNull app.action.ResultCallback<Object> resultCallback, @NotNull ManagerHolder managerHolder) {
        Intrinsics.checkNotNullParameter(resultCallback, "callback");
        Intrinsics.checkNotNullParameter(managerHolder, "helper");
        // Binding comes first because observeResolvedAction, called at the end, uses
        // getAskRepository, which throws while the field is unset.
        RepositoryInstanceBinder.bindInstances(this, managerHolder);
        super.initialize(resultCallback, managerHolder);
        observeResolvedAction();
    }

    @Override
    public void execute(@NotNull AskServerAction askServerAction) {
        Intrinsics.checkNotNullParameter(askServerAction, "caller");
        NextActionParams nextActionParams = new NextActionParams();
        // The built params, carrying the caller's index and context, are cast to PackageInfo to
        // serve as the query argument.
        PackageInfo packageInfo = (PackageInfo)nextActionParams.setIndex(askServerAction.index).setContext(askServerAction.context);
        getAskRepository().queryPackage(packageInfo, FlagPair.FIRST_ONLY);
    }

    public final void observeResolvedAction() {
        TargetedPackageMapQuery targetedPackageMapQuery = getAskRepository();
        // Warning responses from the repository are routed to the inner ResultCallback, which
        // finishes the task.
        ResolverExtensionsKt.registerWarningResultResolverForParent(targetedPackageMapQuery, this, ResultCallback.class);
        Action2<Object> action2 = this.resolvedAction;
        if (action2 != null) {
            ActionProvider action3 = this.actionProvider;
            // Only done when an action exists. The callback ignores the action argument and passes
            // the result entity to deliverResult.
            action3.forAction(action2.getClass(), this.instanceTag).setCallback(new ActionCallback() {

                @Override
                public void onResult(Object object, Object object2) {
                    this.handleResult((Action2)object, object2);
                }

                public final void handleResult(Action2 resultAction, Object entity) {
                    AskServerTask.this.deliverResult(entity);
                }

            });
        }
    }

    @RepositoryUpdate(tag = TAG)
    public final void onUpdate(@NotNull NextActionPackage nextActionPackage) {
        Intrinsics.checkNotNullParameter(nextActionPackage, "nextActionPackage");
        DynamicActionResolver dynamicActionResolver = this.dynamicActionResolver;
        // Only the first entry of the actions table is used; any other entries are ignored.
        Actions firstActions = nextActionPackage.getData().getActionsTable().getFirst();
        Action2 dispatch2 = dynamicActionResolver.resolve(DynamicActionsKt.fromActions(firstActions));
        this.resolvedAction = dispatch2;
        // The callback is attached before the action executes, so its result is observed when it
        // arrives.
        observeResolvedAction();
        ActionProvider action3 = this.actionProvider;
        Action2<Object> action5 = this.resolvedAction;
        Intrinsics.checkNotNull(action5);

        Action action6 = action3.forAction(action5.getClass(), this.instanceTag);
        Action2<Object> action7 = this.resolvedAction;
        Intrinsics.checkNotNull(action7);
        action6.execute(action7);
    }

    public final class ResultCallback extends ActionHandler<ResponseResultFactory.WarningResult, ProcessMode, ManagerHolder> {
        @Override
        public void onSuccess(@Nullable ResponseResultFactory.WarningResult warningResult) {
            // A warning is answered with ProcessMode(false), and the task then completes with a
            // null result.
            setResult(new ProcessMode(false));
            AskServerTask.this.deliverResult(null);
        }
    }

}
