package app.activity.launch;

import app.binding.Action;
import app.binding.Consumer;
import app.binding.ConsumerKt;
import app.intent.IntentHandler;

import a.px.h0;
import a.px.x1;

import android.content.Intent;
import android.net.Uri;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Builders that turn a URI, an Intent or a supplier into an IntentFlow whose input type P is then
 * mapped per launch.
 */
public interface IntentBuilder {

    @NotNull
    <P> IntentFlow<P> buildUri(@Nullable String t, @NotNull a.oy.l<? super P, ? extends Uri> proj);

    @NotNull
    <P> IntentFlow<P> buildIntentList(@NotNull a.oy.l<? super P, ? extends Intent> intents,
                                      @NotNull a.oy.l<? super P, ? extends List<? extends Intent>> aggregator);

    @NotNull
    <P> IntentFlow<P> buildIntent(@NotNull a.oy.l<? super P, ? extends Intent> intents);

    @NotNull
    IntentFlow<Object> buildUriSupplier(@NotNull a.oy.a_2<? extends Uri> provider);

    @NotNull
    IntentFlow<Uri> buildUriFromString(@Nullable String str);

    @NotNull
    IntentFlow<Uri> getUri();

    @NotNull
    IntentFlow<Object> buildIntentSupplier(@NotNull a.oy.a_2<? extends Intent> intentExtractor);

    @NotNull
    <P> IntentFlow<P> buildUriMapping(@NotNull a.oy.l<? super P, ? extends Uri> intentExtractor);

    /**
     * Each helper here is written in terms of one of buildUriMapping, buildIntent, buildUri or
     * buildIntentList, and adds no state of its own.
     */
    final class DefaultImpls {
        @NotNull
        public static IntentFlow<Uri> identityUri(@NotNull IntentBuilder builder) {
            // The mapper returns its Uri argument unchanged, so the flow's input is the Uri that
            // gets viewed.
            return builder.buildUriMapping(UriIdentity.INSTANCE);
        }

        @NotNull
        public static IntentFlow<Object> fromUriSupplier(@NotNull IntentBuilder builder, @NotNull a.oy.a_2<? extends Uri> uri) {
            a.py.m0.p(uri, "uri");
            // The input argument is ignored; the supplier is called again on every mapping, so two
            // launches can see different Uris.
            final class SuppliedUri extends a.py.o0<Uri> implements a.oy.l<Object, Uri> {
                public SuppliedUri() {
                    super(1);
                }

                @Override
                @NotNull
                public final Uri C(@Nullable Object it) {
                    return uri.n();
                }
            }
            return builder.buildUriMapping(new SuppliedUri());
        }

        @NotNull
        public static <P> IntentFlow<P> fromUriMapper(@NotNull IntentBuilder builder, @NotNull a.oy.l<? super P, ? extends Uri> uri) {
            a.py.m0.p(uri, "uri");
            final class UriViewIntent extends a.py.o0<Intent> implements a.oy.l<P, Intent> {
                public UriViewIntent() {
                    super(1);
                }

                @Override
                @NotNull
                public final Intent C(P it) {
                    // Builds an ACTION_VIEW intent with no MIME type; setData also clears any type
                    // that was set earlier.
                    Intent intent = new Intent("android.intent.action.VIEW").setData(uri.C(it));
                    a.py.m0.o(intent, "setData(...)");
                    return intent;
                }
            }
            return builder.buildIntent(new UriViewIntent());
        }

        @NotNull
        public static IntentFlow<Uri> fromStringUri(@NotNull IntentBuilder builder, @Nullable String t) {
            // Like identityUri but goes through buildUri, which also receives t unchanged.
            return builder.buildUri(t, UriIdentityAlt.INSTANCE);
        }

        @NotNull
        public static <P> IntentFlow<P> fromUriMapperWithType(@NotNull IntentBuilder builder, @Nullable String t, @NotNull a.oy.l<? super P, ? extends Uri> uri) {
            a.py.m0.p(uri, "uri");
            final class TypedUriViewIntent extends a.py.o0<Intent> implements a.oy.l<P, Intent> {
                public TypedUriViewIntent() {
                    super(1);
                }

                @Override
                @NotNull
                public final Intent C(P it) {
                    // Data and type are set together; a null t leaves the intent with no MIME
                    // type.
                    Intent intent = new Intent("android.intent.action.VIEW").setDataAndType(uri.C(it), t);
                    a.py.m0.o(intent, "setDataAndType(...)");
                    return intent;
                }
            }
            return builder.buildIntent(new TypedUriViewIntent());
        }

        @NotNull
        public static IntentFlow<Object> fromIntentSupplier(@NotNull IntentBuilder builder, @NotNull a.oy.a_2<? extends Intent> intent) {
            a.py.m0.p(intent, "intent");
            // The input is ignored and a new Intent is taken from the supplier on each call.
            final class SuppliedIntent extends a.py.o0<Intent> implements a.oy.l<Object, Intent> {
                public SuppliedIntent() {
                    super(1);
                }

                @Override
                @NotNull
                public final Intent C(@Nullable Object it) {
                    return intent.n();
                }
            }
            return builder.buildIntent(new SuppliedIntent());
        }

        @NotNull
        public static <P> IntentFlow<P> fromIntentMapper(@NotNull IntentBuilder builder, @NotNull a.oy.l<? super P, ? extends Intent> intent) {
            a.py.m0.p(intent, "intent");
            // The aggregator returns the same empty list for every input.
            return builder.buildIntentList(intent, EmptyIntentList.INSTANCE);
        }
    }

    /**
     * Hooks on a flow return an IntentFlow so calls can be chained before launching.
     */
    interface IntentFlow<P> extends ChainableLauncher<P> {
        @NotNull
        IntentFlow<P> filterBy(@NotNull Consumer<? super P> intents);

        @NotNull
        IntentFlow<P> doOnComplete(@NotNull a.oy.a_2<x1> intents);

        @NotNull
        IntentFlow<P> doOnResult(@NotNull a.oy.l<? super P, x1> intents);

        @NotNull
        IntentFlow<P> onAction(@NotNull Action action);

        final class IntentFlowDefaults {

            public static void runAction(a.oy.a_2 action) {
                invokeAction(action);
            }

            public static void invokeResult(a.oy.l callback, Object value) {
                invokeResultFn(callback, value);
            }

            @NotNull
            public static <P> IntentFlow<P> onCompleteAction(@NotNull IntentFlow<P> flow, @NotNull a.oy.a_2<x1> action) {
                a.py.m0.p(action, "action");
                // The callback is wrapped in an Action so onAction can run it without an argument.
                return flow.onAction(() -> invokeAction(action));
            }

            @NotNull
            public static <P> IntentFlow<P> onResultAction(@NotNull IntentFlow<P> flow, @NotNull a.oy.l<? super P, x1> action) {
                a.py.m0.p(action, "action");
                // Each value reaching this consumer is handed to action as is, with no change or
                // filtering here.
                return flow.filterBy(given -> invokeResultFn(action, given));
            }

            @NotNull
            public static <P> IntentFlow<P> onCompleteBlock(@NotNull IntentFlow<P> flow, @NotNull Action action) {
                a.py.m0.p(action, "action");
                // The Action is adapted to a Consumer through ConsumerKt.ignoringSink before being
                // passed to filterBy.
                return flow.filterBy(ConsumerKt.ignoringSink(action));
            }

            public static void invokeAction(a.oy.a_2 action) {
                a.py.m0.p(action, "$tmp0");
                action.n();
            }

            public static void invokeResultFn(a.oy.l callback, Object value) {
                a.py.m0.p(callback, "$tmp0");
                callback.C(value);
            }

            /**
             * This and the following helpers forward to
             * ChainableLauncher.ChainableLauncherDefaults with the same flow and argument.
             */
            @NotNull
            public static <P> CallbackLauncher<P> bindIntentCallback(@NotNull IntentFlow<P> flow, @NotNull a.oy.l<? super Intent, x1> action) {
                a.py.m0.p(action, "action");
                return ChainableLauncher.ChainableLauncherDefaults.bindIntentCallback(flow, action);
            }

            @NotNull
            public static <P> CallbackLauncher<P> bindActionCallback(@NotNull IntentFlow<P> flow, @NotNull Action action) {
                a.py.m0.p(action, "action");
                return ChainableLauncher.ChainableLauncherDefaults.bindActionCallback(flow, action);
            }

            @NotNull
            public static <P> ChainableLauncher<P> handleAction(@NotNull IntentFlow<P> flow, @NotNull Action action) {
                a.py.m0.p(action, "action");
                return ChainableLauncher.ChainableLauncherDefaults.handleAction(flow, action);
            }

            @NotNull
            public static <P> ChainableLauncher<P> handleWith(@NotNull IntentFlow<P> flow, @NotNull IntentHandler intentHandler) {
                a.py.m0.p(intentHandler, "intentHandler");
                return ChainableLauncher.ChainableLauncherDefaults.handleWith(flow, intentHandler);
            }

            @NotNull
            public static <P> ChainableLauncher<P> handleIntent(@NotNull IntentFlow<P> flow, @NotNull a.oy.l<? super Intent, x1> action) {
                a.py.m0.p(action, "action");
                return ChainableLauncher.ChainableLauncherDefaults.handleIntent(flow, action);
            }

            @NotNull
            public static <P> ChainableLauncher<P> consumeIntent(@NotNull IntentFlow<P> flow, @NotNull Consumer<? super Intent> action) {
                a.py.m0.p(action, "action");
                return ChainableLauncher.ChainableLauncherDefaults.consumeIntent(flow, action);
            }

            @NotNull
            public static <P> ChainableLauncher<P> handleResult(@NotNull IntentFlow<P> flow, @NotNull a.oy.p<? super Integer, ? super Intent, x1> action) {
                a.py.m0.p(action, "action");
                return ChainableLauncher.ChainableLauncherDefaults.handleResult(flow, action);
            }

            @NotNull
            public static <P> ChainableLauncher<P> consumeResult(@NotNull IntentFlow<P> flow, @NotNull Consumer<? super h0<Integer, ? extends Intent>> action) {
                a.py.m0.p(action, "action");
                return ChainableLauncher.ChainableLauncherDefaults.consumeResult(flow, action);
            }
        }
    }
}
