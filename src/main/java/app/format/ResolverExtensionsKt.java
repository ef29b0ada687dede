/*
 * Static helpers that register resolver classes on a CommunicationTaskView, and that build and run
 * post requests. Each register helper uses a result or action class as the key, asks the view's
 * forCaller for that key's registry and passes it the resolver class cast to a raw Class. The
 * ForParent variants call registerWithConfig and also pass a parent object. The helpers for the
 * fixed result types of ResponseResultFactory check their arguments for null first, so a null
 * throws before the view is touched; the two generic action helpers skip these checks. The post
 * helpers create a void request from a ManagerHolder, which can be taken from a presenter, and
 * execute it with a post info.
 */
package app.format;

import kotlin.jvm.internal.Intrinsics;
import app.action.dispatch.BaseActionResolver;
import app.action8.CallerPresenter;
import app.cache.FlagPair;
import app.communication.response.ProcessMode;
import app.communication.response.ResponseResultFactory;
import app.communication3.CommunicationTaskView;
import app.communication3.PostCommunicationTask;
import app.communication3.PostRequests;
import app.window.ManagerHolder;

import eu.pelravex.android.finance.communication.query.serializer.request.PostInfo;
import eu.pelravex.android.finance.communication.query.serializer.request.PostInfoImpl;

import org.jetbrains.annotations.NotNull;

public final class ResolverExtensionsKt {
    /**
     * Registers a resolver for an Action2 subtype chosen by the caller; the type bound ties
     * resolverClass to the same ACTION, so a mismatched resolver fails at compile time before the
     * raw cast drops that link.
     */
    public static final <ACTION extends app.action.Action2<ProcessMode>> void registerActionResolver(
            CommunicationTaskView<?, ?> $this$registerActionResolver,
            Class<ACTION> actionClass,
            Class<? extends BaseActionResolver<ACTION, ProcessMode, ?>> resolverClass) {
        // With no null checks here, a null receiver throws NullPointerException from this
        // forCaller call.
        $this$registerActionResolver.forCaller(actionClass).register((Class) resolverClass);
    }

    /**
     * Registers a resolver for AuthResult responses with no parent, handing the class to the plain
     * register call.
     */
    public static final void registerAuthResultResolver(@NotNull CommunicationTaskView<?, ?> $this$registerAuthResultResolver,
                                                        @NotNull Class<? extends BaseActionResolver<ResponseResultFactory.AuthResult, ProcessMode, ?>> resolverClass) {
        Intrinsics.checkNotNullParameter($this$registerAuthResultResolver, "<this>");
        Intrinsics.checkNotNullParameter(resolverClass, "resolverClass");

        // The cast to raw Class only turns off generic checking; it does nothing at run time,
        // since generics are erased. Keyed by AuthResult.class, this reaches the same registry as
        // registerAuthResultResolverForParent and registerAuthResultResolverAgain.
        $this$registerAuthResultResolver.forCaller(ResponseResultFactory.AuthResult.class).register((Class) resolverClass);
    }

    /**
     * Registers an AuthResult resolver together with a parent object, which is passed on as a
     * plain Object.
     */
    public static final void registerAuthResultResolverForParent(@NotNull CommunicationTaskView<?, ?> $this$registerAuthResultResolverForParent,
                                                                 @NotNull Object parent,
                                                                 @NotNull Class<? extends BaseActionResolver<ResponseResultFactory.AuthResult, ProcessMode, ?>> resolverClass) {
        // The parent is checked like the other arguments, so null cannot stand for "no parent";
        // the parentless helper covers that case.
        Intrinsics.checkNotNullParameter($this$registerAuthResultResolverForParent, "<this>");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(resolverClass, "resolverClass");

        // The parent is passed after the resolver class, in the order registerWithConfig takes them.
        $this$registerAuthResultResolverForParent.forCaller(ResponseResultFactory.AuthResult.class).registerWithConfig((Class) resolverClass, parent);
    }

    /**
     * Registers a resolver for ErrorResult responses with no parent, following the AuthResult
     * helper but keyed by ErrorResult.class.
     */
    public static final void registerErrorResultResolver(@NotNull CommunicationTaskView<?, ?> $this$registerErrorResultResolver,
                                                         @NotNull Class<? extends BaseActionResolver<ResponseResultFactory.ErrorResult, ProcessMode, ?>> resolverClass) {
        Intrinsics.checkNotNullParameter($this$registerErrorResultResolver, "<this>");
        Intrinsics.checkNotNullParameter(resolverClass, "resolverClass");

        $this$registerErrorResultResolver.forCaller(ResponseResultFactory.ErrorResult.class).register((Class) resolverClass);
    }

    /**
     * ErrorResult variant that attaches a non-null parent through registerWithConfig.
     */
    public static final void registerErrorResultResolverForParent(@NotNull CommunicationTaskView<?, ?> $this$registerErrorResultResolverForParent,
                                                                  @NotNull Object parent,
                                                                  @NotNull Class<? extends BaseActionResolver<ResponseResultFactory.ErrorResult, ProcessMode, ?>> resolverClass) {
        Intrinsics.checkNotNullParameter($this$registerErrorResultResolverForParent, "<this>");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(resolverClass, "resolverClass");

        $this$registerErrorResultResolverForParent.forCaller(ResponseResultFactory.ErrorResult.class).registerWithConfig((Class) resolverClass, parent);
    }

    /**
     * Generic counterpart of registerActionResolver that also passes a parent. Like it, this
     * method makes no null checks: a null receiver fails at the forCaller call, and a null
     * actionClass, parent or resolverClass reaches forCaller or registerWithConfig unchanged.
     */
    public static final <ACTION extends app.action.Action2<ProcessMode>> void registerActionResolverForParent(
            CommunicationTaskView<?, ?> $this$registerActionResolverForParent,
            Object parent,
            Class<ACTION> actionClass,
            Class<? extends BaseActionResolver<ACTION, ProcessMode, ?>> resolverClass) {
        $this$registerActionResolverForParent.forCaller(actionClass).registerWithConfig((Class) resolverClass, parent);
    }

    /**
     * Its body matches registerAuthResultResolver, with the same key and the same register call,
     * so calling both with one class registers it twice; how a repeat is treated is decided inside
     * register.
     */
    public static final void registerAuthResultResolverAgain(@NotNull CommunicationTaskView<?, ?> $this$registerAuthResultResolverAgain,
                                                             @NotNull Class<? extends BaseActionResolver<ResponseResultFactory.AuthResult, ProcessMode, ?>> resolverClass) {
        Intrinsics.checkNotNullParameter($this$registerAuthResultResolverAgain, "<this>");
        Intrinsics.checkNotNullParameter(resolverClass, "resolverClass");

        $this$registerAuthResultResolverAgain.forCaller(ResponseResultFactory.AuthResult.class).register((Class) resolverClass);
    }

    /**
     * Registers an InvalidCertificateResult resolver with a parent; it is the only result type
     * here that has no parentless variant.
     */
    public static final void registerInvalidCertificateResultResolverForParent(@NotNull CommunicationTaskView<?, ?> $this$registerInvalidCertificateResultResolverForParent,
                                                                               @NotNull Object parent,
                                                                               @NotNull Class<? extends BaseActionResolver<ResponseResultFactory.InvalidCertificateResult, ProcessMode, ?>> resolverClass) {
        Intrinsics.checkNotNullParameter($this$registerInvalidCertificateResultResolverForParent, "<this>");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(resolverClass, "resolverClass");

        // Keyed by InvalidCertificateResult.class, so only resolvers declared for that result type
        // pass the parameter bound.
        $this$registerInvalidCertificateResultResolverForParent.forCaller(ResponseResultFactory.InvalidCertificateResult.class).registerWithConfig((Class) resolverClass, parent);
    }

    /**
     * Registers an OkResult resolver with no parent under the OkResult.class key.
     */
    public static final void registerOkResultResolver(@NotNull CommunicationTaskView<?, ?> $this$registerOkResultResolver,
                                                      @NotNull Class<? extends BaseActionResolver<ResponseResultFactory.OkResult, ProcessMode, ?>> resolverClass) {
        Intrinsics.checkNotNullParameter($this$registerOkResultResolver, "<this>");
        Intrinsics.checkNotNullParameter(resolverClass, "resolverClass");

        $this$registerOkResultResolver.forCaller(ResponseResultFactory.OkResult.class).register((Class) resolverClass);
    }

    /**
     * OkResult variant that attaches a non-null parent through registerWithConfig; both OkResult
     * helpers reach the same OkResult.class registry.
     */
    public static final void registerOkResultResolverForParent(@NotNull CommunicationTaskView<?, ?> $this$registerOkResultResolverForParent,
                                                               @NotNull Object parent,
                                                               @NotNull Class<? extends BaseActionResolver<ResponseResultFactory.OkResult, ProcessMode, ?>> resolverClass) {
        Intrinsics.checkNotNullParameter($this$registerOkResultResolverForParent, "<this>");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(resolverClass, "resolverClass");

        $this$registerOkResultResolverForParent.forCaller(ResponseResultFactory.OkResult.class).registerWithConfig((Class) resolverClass, parent);
    }

    /**
     * Registers a SecurityCheckResult resolver with no parent; the parameter bound rejects, at
     * compile time, a resolver written for a different result type.
     */
    public static final void registerSecurityCheckResultResolver(@NotNull CommunicationTaskView<?, ?> $this$registerSecurityCheckResultResolver,
                                                                 @NotNull Class<? extends BaseActionResolver<ResponseResultFactory.SecurityCheckResult, ProcessMode, ?>> resolverClass) {
        Intrinsics.checkNotNullParameter($this$registerSecurityCheckResultResolver, "<this>");
        Intrinsics.checkNotNullParameter(resolverClass, "resolverClass");

        $this$registerSecurityCheckResultResolver.forCaller(ResponseResultFactory.SecurityCheckResult.class).register((Class) resolverClass);
    }

    /**
     * SecurityCheckResult variant that also hands a non-null parent to registerWithConfig.
     */
    public static final void registerSecurityCheckResultResolverForParent(@NotNull CommunicationTaskView<?, ?> $this$registerSecurityCheckResultResolverForParent,
                                                                          @NotNull Object parent,
                                                                          @NotNull Class<? extends BaseActionResolver<ResponseResultFactory.SecurityCheckResult, ProcessMode, ?>> resolverClass) {
        Intrinsics.checkNotNullParameter($this$registerSecurityCheckResultResolverForParent, "<this>");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(resolverClass, "resolverClass");

        $this$registerSecurityCheckResultResolverForParent.forCaller(ResponseResultFactory.SecurityCheckResult.class).registerWithConfig((Class) resolverClass, parent);
    }

    /**
     * Registers a SessionInvalidatedResult resolver with no parent under that class key.
     */
    public static final void registerSessionInvalidatedResultResolver(@NotNull CommunicationTaskView<?, ?> $this$registerSessionInvalidatedResultResolver,
                                                                      @NotNull Class<? extends BaseActionResolver<ResponseResultFactory.SessionInvalidatedResult, ProcessMode, ?>> resolverClass) {
        Intrinsics.checkNotNullParameter($this$registerSessionInvalidatedResultResolver, "<this>");
        Intrinsics.checkNotNullParameter(resolverClass, "resolverClass");

        $this$registerSessionInvalidatedResultResolver.forCaller(ResponseResultFactory.SessionInvalidatedResult.class).register((Class) resolverClass);
    }

    /**
     * SessionInvalidatedResult variant with a parent; all three arguments must be non-null, or the
     * matching check throws before anything is registered.
     */
    public static final void registerSessionInvalidatedResultResolverForParent(@NotNull CommunicationTaskView<?, ?> $this$registerSessionInvalidatedResultResolverForParent,
                                                                               @NotNull Object parent,
                                                                               @NotNull Class<? extends BaseActionResolver<ResponseResultFactory.SessionInvalidatedResult, ProcessMode, ?>> resolverClass) {
        Intrinsics.checkNotNullParameter($this$registerSessionInvalidatedResultResolverForParent, "<this>");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(resolverClass, "resolverClass");

        $this$registerSessionInvalidatedResultResolverForParent.forCaller(ResponseResultFactory.SessionInvalidatedResult.class).registerWithConfig((Class) resolverClass, parent);
    }

    /**
     * Registers an UnauthorizedResult resolver with no parent through the plain register call.
     */
    public static final void registerUnauthorizedResultResolver(@NotNull CommunicationTaskView<?, ?> $this$registerUnauthorizedResultResolver,
                                                                @NotNull Class<? extends BaseActionResolver<ResponseResultFactory.UnauthorizedResult, ProcessMode, ?>> resolverClass) {
        Intrinsics.checkNotNullParameter($this$registerUnauthorizedResultResolver, "<this>");
        Intrinsics.checkNotNullParameter(resolverClass, "resolverClass");

        $this$registerUnauthorizedResultResolver.forCaller(ResponseResultFactory.UnauthorizedResult.class).register((Class) resolverClass);
    }

    /**
     * UnauthorizedResult variant that passes a non-null parent along through registerWithConfig.
     */
    public static final void registerUnauthorizedResultResolverForParent(@NotNull CommunicationTaskView<?, ?> $this$registerUnauthorizedResultResolverForParent,
                                                                         @NotNull Object parent,
                                                                         @NotNull Class<? extends BaseActionResolver<ResponseResultFactory.UnauthorizedResult, ProcessMode, ?>> resolverClass) {
        Intrinsics.checkNotNullParameter($this$registerUnauthorizedResultResolverForParent, "<this>");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(resolverClass, "resolverClass");

        $this$registerUnauthorizedResultResolverForParent.forCaller(ResponseResultFactory.UnauthorizedResult.class).registerWithConfig((Class) resolverClass, parent);
    }

    /**
     * Registers a UsageForbiddenResult resolver with no parent under UsageForbiddenResult.class.
     */
    public static final void registerUsageForbiddenResultResolver(@NotNull CommunicationTaskView<?, ?> $this$registerUsageForbiddenResultResolver,
                                                                  @NotNull Class<? extends BaseActionResolver<ResponseResultFactory.UsageForbiddenResult, ProcessMode, ?>> resolverClass) {
        Intrinsics.checkNotNullParameter($this$registerUsageForbiddenResultResolver, "<this>");
        Intrinsics.checkNotNullParameter(resolverClass, "resolverClass");

        $this$registerUsageForbiddenResultResolver.forCaller(ResponseResultFactory.UsageForbiddenResult.class).register((Class) resolverClass);
    }

    /**
     * UsageForbiddenResult variant with a parent, reaching the same registry as the parentless
     * helper above.
     */
    public static final void registerUsageForbiddenResultResolverForParent(@NotNull CommunicationTaskView<?, ?> $this$registerUsageForbiddenResultResolverForParent,
                                                                           @NotNull Object parent,
                                                                           @NotNull Class<? extends BaseActionResolver<ResponseResultFactory.UsageForbiddenResult, ProcessMode, ?>> resolverClass) {
        Intrinsics.checkNotNullParameter($this$registerUsageForbiddenResultResolverForParent, "<this>");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(resolverClass, "resolverClass");

        $this$registerUsageForbiddenResultResolverForParent.forCaller(ResponseResultFactory.UsageForbiddenResult.class).registerWithConfig((Class) resolverClass, parent);
    }

    /**
     * Registers a VirtualResult resolver with no parent through the plain register call.
     */
    public static final void registerVirtualResultResolver(@NotNull CommunicationTaskView<?, ?> $this$registerVirtualResultResolver,
                                                           @NotNull Class<? extends BaseActionResolver<ResponseResultFactory.VirtualResult, ProcessMode, ?>> resolverClass) {
        Intrinsics.checkNotNullParameter($this$registerVirtualResultResolver, "<this>");
        Intrinsics.checkNotNullParameter(resolverClass, "resolverClass");

        $this$registerVirtualResultResolver.forCaller(ResponseResultFactory.VirtualResult.class).register((Class) resolverClass);
    }

    /**
     * VirtualResult variant that passes a non-null parent along through registerWithConfig.
     */
    public static final void registerVirtualResultResolverForParent(@NotNull CommunicationTaskView<?, ?> $this$registerVirtualResultResolverForParent,
                                                                    @NotNull Object parent,
                                                                    @NotNull Class<? extends BaseActionResolver<ResponseResultFactory.VirtualResult, ProcessMode, ?>> resolverClass) {
        Intrinsics.checkNotNullParameter($this$registerVirtualResultResolverForParent, "<this>");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(resolverClass, "resolverClass");

        $this$registerVirtualResultResolverForParent.forCaller(ResponseResultFactory.VirtualResult.class).registerWithConfig((Class) resolverClass, parent);
    }

    /**
     * Registers a WarningResult resolver with no parent under WarningResult.class.
     */
    public static final void registerWarningResultResolver(@NotNull CommunicationTaskView<?, ?> $this$registerWarningResultResolver,
                                                           @NotNull Class<? extends BaseActionResolver<ResponseResultFactory.WarningResult, ProcessMode, ?>> resolverClass) {
        Intrinsics.checkNotNullParameter($this$registerWarningResultResolver, "<this>");
        Intrinsics.checkNotNullParameter(resolverClass, "resolverClass");

        $this$registerWarningResultResolver.forCaller(ResponseResultFactory.WarningResult.class).register((Class) resolverClass);
    }

    /**
     * WarningResult variant with a parent; like every ForParent result helper, it checks receiver,
     * parent and class in that order, so the first null found decides the message.
     */
    public static final void registerWarningResultResolverForParent(@NotNull CommunicationTaskView<?, ?> $this$registerWarningResultResolverForParent,
                                                                    @NotNull Object parent,
                                                                    @NotNull Class<? extends BaseActionResolver<ResponseResultFactory.WarningResult, ProcessMode, ?>> resolverClass) {
        Intrinsics.checkNotNullParameter($this$registerWarningResultResolverForParent, "<this>");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(resolverClass, "resolverClass");

        $this$registerWarningResultResolverForParent.forCaller(ResponseResultFactory.WarningResult.class).registerWithConfig((Class) resolverClass, parent);
    }

    /**
     * Builds a post task for the given ManagerHolder and tag by delegating to
     * PostRequests.createVoidRequest; RESULT and POST are not constrained by the arguments, so
     * they are inferred from the type the caller expects.
     */
    @NotNull
    public static final <RESULT, POST extends PostInfo> PostCommunicationTask<RESULT, POST> createTaggedPostFormatter(
            @NotNull ManagerHolder $this$createTaggedPostFormatter,
            @NotNull String tag) {
        Intrinsics.checkNotNullParameter($this$createTaggedPostFormatter, "<this>");
        Intrinsics.checkNotNullParameter(tag, "tag");

        return PostRequests.createVoidRequest($this$createTaggedPostFormatter, tag);
    }

    /**
     * Works like createTaggedPostFormatter, but takes the ManagerHolder from the presenter's
     * getActionHelper.
     */
    @NotNull
    public static final <RESULT, POST extends PostInfo> PostCommunicationTask<RESULT, POST> createTaggedPostFormatterFromContext(
            @NotNull CallerPresenter<?, ?, ManagerHolder> $this$createTaggedPostFormatterFromContext,
            @NotNull String tag) {
        Intrinsics.checkNotNullParameter($this$createTaggedPostFormatterFromContext, "<this>");
        Intrinsics.checkNotNullParameter(tag, "tag");

        Object context = $this$createTaggedPostFormatterFromContext.getActionHelper();
        // This check throws if getActionHelper returns null, and its message names getContext(...)
        // rather than getActionHelper.
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The value from getActionHelper() is cast to ManagerHolder, so any other runtime type throws
        // ClassCastException.
        return createTaggedPostFormatter((ManagerHolder) context, tag);
    }

    /**
     * Runs the task with the given post info and FlagPair.FIRST_ONLY; only the task is
     * null-checked, so a null postInfo is passed to execute unchanged.
     */
    public static final <RESULT, POST extends PostInfoImpl<?>> void bindPostInfo(
            @NotNull PostCommunicationTask<RESULT, POST> $this$bindPostInfo,
            POST postInfo) {
        Intrinsics.checkNotNullParameter($this$bindPostInfo, "<this>");

        $this$bindPostInfo.execute(postInfo, FlagPair.FIRST_ONLY);
    }
}
