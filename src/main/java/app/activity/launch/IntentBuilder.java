/*
 * Describes how launch flows are built from a parameter P: each flow is an IntentFlow, a
 * ChainableLauncher whose Intent is derived from P through a Uri, an Intent or an Intent list.
 * DefaultImpls reduces the convenience forms to the core builders buildIntent, buildUriMapping,
 * buildUri and buildIntentList by wrapping suppliers and mappers into Function1 objects.
 * IntentFlowDefaults does the same for flow callbacks: completion actions become onAction calls,
 * per-value callbacks become filterBy consumers, and Intent or result handlers are passed on to
 * ChainableLauncher.LauncherDefaults.
 */
package app.activity.launch;

import app.binding.Action;
import app.binding.Consumer;
import app.binding.ConsumerKt;
import app.activityresult.ResultCallback;

import kotlin.Pair;
import kotlin.Unit;

import android.content.Intent;
import android.net.Uri;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IntentBuilder {

    @NotNull
    <P> IntentFlow<P> buildUri(@Nullable String t, @NotNull kotlin.jvm.functions.Function1<? super P, ? extends Uri> proj);

    @NotNull
    <P> IntentFlow<P> buildIntentList(@NotNull kotlin.jvm.functions.Function1<? super P, ? extends Intent> intents,
                                      @NotNull kotlin.jvm.functions.Function1<? super P, ? extends List<? extends Intent>> aggregator);

    @NotNull
    <P> IntentFlow<P> buildIntent(@NotNull kotlin.jvm.functions.Function1<? super P, ? extends Intent> intents);

    @NotNull
    IntentFlow<Object> buildUriSupplier(@NotNull kotlin.jvm.functions.Function0<? extends Uri> provider);

    @NotNull
    IntentFlow<Uri> buildUriFromString(@Nullable String str);

    @NotNull
    IntentFlow<Uri> getUri();

    @NotNull
    IntentFlow<Object> buildIntentSupplier(@NotNull kotlin.jvm.functions.Function0<? extends Intent> intentExtractor);

    @NotNull
    <P> IntentFlow<P> buildUriMapping(@NotNull kotlin.jvm.functions.Function1<? super P, ? extends Uri> intentExtractor);

    final class DefaultImpls {
        @NotNull
        public static IntentFlow<Uri> identityUri(@NotNull IntentBuilder builder) {
            // UriIdentity returns the Uri it is given, so the flow's parameter is the Uri itself;
            // a null Uri fails its null check.
            return builder.buildUriMapping(UriIdentity.INSTANCE);
        }

        @NotNull
        public static IntentFlow<Object> fromUriSupplier(@NotNull IntentBuilder builder, @NotNull kotlin.jvm.functions.Function0<? extends Uri> uri) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uri, "uri");
            // The flow parameter is ignored and the supplier is called again on every invoke, so a
            // supplier that returns a new Uri each time gives each launch its own Uri.
            final class SuppliedUri extends kotlin.jvm.internal.Lambda<Uri> implements kotlin.jvm.functions.Function1<Object, Uri> {
                public SuppliedUri() {
                    super(1);
                }

                @Override
                @NotNull
                public final Uri invoke(@Nullable Object it) {
                    return uri.invoke();
                }
            }
            return builder.buildUriMapping(new SuppliedUri());
        }

        @NotNull
        public static <P> IntentFlow<P> fromUriMapper(@NotNull IntentBuilder builder, @NotNull kotlin.jvm.functions.Function1<? super P, ? extends Uri> uri) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uri, "uri");
            final class UriViewIntent extends kotlin.jvm.internal.Lambda<Intent> implements kotlin.jvm.functions.Function1<P, Intent> {
                public UriViewIntent() {
                    super(1);
                }

                @Override
                @NotNull
                public final Intent invoke(P it) {
                    // Builds an implicit ACTION_VIEW Intent whose data is the Uri mapped from the
                    // parameter; setData clears any MIME type, so only the Uri guides which
                    // activity resolves it.
                    Intent intent = new Intent("android.intent.action.VIEW").setData(uri.invoke(it));
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(intent, "setData(...)");
                    return intent;
                }
            }
            return builder.buildIntent(new UriViewIntent());
        }

        @NotNull
        public static IntentFlow<Uri> fromStringUri(@NotNull IntentBuilder builder, @Nullable String t) {
            // Delegates with the type string as given, possibly null, and UriIdentityAlt as the
            // mapper, so the flow's parameter is the Uri passed in unchanged.
            return builder.buildUri(t, UriIdentityAlt.INSTANCE);
        }

        @NotNull
        public static <P> IntentFlow<P> fromUriMapperWithType(@NotNull IntentBuilder builder, @Nullable String t, @NotNull kotlin.jvm.functions.Function1<? super P, ? extends Uri> uri) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uri, "uri");
            final class TypedUriViewIntent extends kotlin.jvm.internal.Lambda<Intent> implements kotlin.jvm.functions.Function1<P, Intent> {
                public TypedUriViewIntent() {
                    super(1);
                }

                @Override
                @NotNull
                public final Intent invoke(P it) {
                    // setDataAndType sets data and MIME type together, and t may be null, leaving
                    // the Intent with only the Uri; setting them one after the other would not
                    // work, since setData and setType each clear the other.
                    Intent intent = new Intent("android.intent.action.VIEW").setDataAndType(uri.invoke(it), t);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(intent, "setDataAndType(...)");
                    return intent;
                }
            }
            return builder.buildIntent(new TypedUriViewIntent());
        }

        @NotNull
        public static IntentFlow<Object> fromIntentSupplier(@NotNull IntentBuilder builder, @NotNull kotlin.jvm.functions.Function0<? extends Intent> intent) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intent, "intent");
            // As with SuppliedUri, the parameter is discarded and a fresh call to the supplier
            // yields the Intent on each invoke.
            final class SuppliedIntent extends kotlin.jvm.internal.Lambda<Intent> implements kotlin.jvm.functions.Function1<Object, Intent> {
                public SuppliedIntent() {
                    super(1);
                }

                @Override
                @NotNull
                public final Intent invoke(@Nullable Object it) {
                    return intent.invoke();
                }
            }
            return builder.buildIntent(new SuppliedIntent());
        }

        @NotNull
        public static <P> IntentFlow<P> fromIntentMapper(@NotNull IntentBuilder builder, @NotNull kotlin.jvm.functions.Function1<? super P, ? extends Intent> intent) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intent, "intent");
            // EmptyIntentList returns the empty list for every parameter, so the single mapped
            // Intent is paired with no additional Intents.
            return builder.buildIntentList(intent, EmptyIntentList.INSTANCE);
        }
    }

    /**
     * Adds flow-level hooks to ChainableLauncher; each returns an IntentFlow of the same P so
     * calls can be chained.
     */
    interface IntentFlow<P> extends ChainableLauncher<P> {
        @NotNull
        IntentFlow<P> filterBy(@NotNull Consumer<? super P> intents);

        @NotNull
        IntentFlow<P> doOnComplete(@NotNull kotlin.jvm.functions.Function0<Unit> intents);

        @NotNull
        IntentFlow<P> doOnResult(@NotNull kotlin.jvm.functions.Function1<? super P, Unit> intents);

        @NotNull
        IntentFlow<P> onAction(@NotNull Action action);

        final class IntentFlowDefaults {

            /**
             * runAction and invokeResult simply forward to invokeAction and invokeResultFn, which
             * null-check the function and then call it.
             */
            public static void runAction(kotlin.jvm.functions.Function0 action) {
                invokeAction(action);
            }

            public static void invokeResult(kotlin.jvm.functions.Function1 callback, Object value) {
                invokeResultFn(callback, value);
            }

            @NotNull
            public static <P> IntentFlow<P> onCompleteAction(@NotNull IntentFlow<P> flow, @NotNull kotlin.jvm.functions.Function0<Unit> action) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
                // Adapts the Function0 to the Action interface with a lambda so it can be
                // registered through onAction; its Unit result is dropped.
                return flow.onAction(() -> invokeAction(action));
            }

            @NotNull
            public static <P> IntentFlow<P> onResultAction(@NotNull IntentFlow<P> flow, @NotNull kotlin.jvm.functions.Function1<? super P, Unit> action) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
                // Registers through filterBy a Consumer that hands each value it receives to the
                // callback; the callback's Unit result is dropped.
                return flow.filterBy(given -> invokeResultFn(action, given));
            }

            @NotNull
            public static <P> IntentFlow<P> onCompleteBlock(@NotNull IntentFlow<P> flow, @NotNull Action action) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
                // Here the Action is turned into a Consumer by ConsumerKt.ignoringSink and
                // registered through filterBy, unlike onCompleteAction, which uses onAction.
                return flow.filterBy(ConsumerKt.ignoringSink(action));
            }

            public static void invokeAction(kotlin.jvm.functions.Function0 action) {
                // Throws a NullPointerException before invoking when the function is null;
                // otherwise the return value is discarded.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke();
            }

            public static void invokeResultFn(kotlin.jvm.functions.Function1 callback, Object value) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
                // The value is passed on without a check and may be null; only the callback itself
                // must be non-null.
                callback.invoke(value);
            }

            /**
             * This and the following helpers forward to
             * ChainableLauncher.LauncherDefaults with the same flow and argument.
             */
            @NotNull
            public static <P> IntentFlowBuilder<P> bindIntentCallback(@NotNull IntentFlow<P> flow, @NotNull kotlin.jvm.functions.Function1<? super Intent, Unit> action) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
                return ChainableLauncher.LauncherDefaults.onIntentOk(flow, action);
            }

            @NotNull
            public static <P> IntentFlowBuilder<P> bindActionCallback(@NotNull IntentFlow<P> flow, @NotNull Action action) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
                return ChainableLauncher.LauncherDefaults.finallyRun(flow, action);
            }

            /**
             * handleAction, handleWith, handleIntent, consumeIntent, handleResult and
             * consumeResult return a plain ChainableLauncher, so the IntentFlow-specific methods
             * are no longer reachable after them, while the two bind helpers above return an
             * IntentFlowBuilder.
             */
            @NotNull
            public static <P> ChainableLauncher<P> handleAction(@NotNull IntentFlow<P> flow, @NotNull Action action) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
                return ChainableLauncher.LauncherDefaults.runBeforeLaunch(flow, action);
            }

            @NotNull
            public static <P> ChainableLauncher<P> handleWith(@NotNull IntentFlow<P> flow, @NotNull ResultCallback intentHandler) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intentHandler, "intentHandler");
                return ChainableLauncher.LauncherDefaults.withResultHandler(flow, intentHandler);
            }

            @NotNull
            public static <P> ChainableLauncher<P> handleIntent(@NotNull IntentFlow<P> flow, @NotNull kotlin.jvm.functions.Function1<? super Intent, Unit> action) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
                return ChainableLauncher.LauncherDefaults.onIntent(flow, action);
            }

            @NotNull
            public static <P> ChainableLauncher<P> consumeIntent(@NotNull IntentFlow<P> flow, @NotNull Consumer<? super Intent> action) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
                return ChainableLauncher.LauncherDefaults.filterIntent(flow, action);
            }

            @NotNull
            public static <P> ChainableLauncher<P> handleResult(@NotNull IntentFlow<P> flow, @NotNull kotlin.jvm.functions.Function2<? super Integer, ? super Intent, Unit> action) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
                // The Function2 receives an Integer and an Intent, the same two values
                // consumeResult below receives packed into a Pair.
                return ChainableLauncher.LauncherDefaults.onResultCode(flow, action);
            }

            @NotNull
            public static <P> ChainableLauncher<P> consumeResult(@NotNull IntentFlow<P> flow, @NotNull Consumer<? super Pair<Integer, ? extends Intent>> action) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
                return ChainableLauncher.LauncherDefaults.setCodeCallback(flow, action);
            }
        }
    }
}
