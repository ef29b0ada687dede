/*
 * Declares a fluent builder DSL for Android dialogs whose content can depend on a payload of type
 * P, plus static helper classes that build the convenience methods from a few primitives.
 * DialogDslKt makes the preset factories: each typed preset gets a builder from createIconBuilder
 * and sets an icon type, and each untyped variant forwards to its typed twin with P inferred as
 * Object. DialogBuilderKt reduces the button helpers in up to three steps: an Action becomes a
 * Consumer through ConsumerKt.asSink, a handler function is wrapped in a lambda, and a listener
 * call sets the button text and then attaches the listener with the matching with*Listener method.
 * BaseDialogBuilderKt does the same for general event callbacks, and all of it relies on the self
 * type D so every step returns the concrete builder.
 */
package app.dialog5;

import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.os.Bundle;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;

import app.binding.Action;
import app.binding.Consumer;
import app.binding.ConsumerKt;
import app.mapping.KeyExtractor;

import com.dorrebex.android.toolkit.dialogs.DialogIconType;

import eu.pelravex.android.dialog.DialogEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** Factory for dialog builders. */
public interface DialogDsl {

    /**
     * DialogDslKt.newBuilder answers this with createIconBuilder, so a plain builder starts from
     * the same base as the icon presets, only without an icon type set by the helper.
     */
    @NotNull
    DialogBuilder<Object> newBuilder();

    @NotNull
    FragmentDialogBuilder<Object> fromFragment(@NotNull kotlin.jvm.functions.Function0<? extends DialogFragment> dialog);

    /**
     * DialogDslKt.successDialog fills this from createIconBuilder with DialogIconType.SUCCESS; the
     * other typed presets follow the same pattern, each with its own icon type.
     */
    @NotNull
    <P> DialogBuilder<P> successDialog();

    /**
     * The static counterpart in DialogDslKt starts from the no-argument questionDialog and then
     * sets both button texts from these string resources, attaching no listeners to either button.
     */
    @NotNull
    <P> DialogBuilder<P> questionDialog(@StringRes int positiveRes, @StringRes int negativeRes);

    /**
     * Common starting point for the helpers in DialogDslKt: newBuilder and all five typed presets
     * (error, info, question, success, warning) obtain their builder from this method.
     */
    @NotNull
    <P> DialogBuilder<P> createIconBuilder();

    /**
     * Untyped presets are the typed ones with P inferred as Object; DialogDslKt.errorDialogUntyped
     * simply returns dsl.errorDialog().
     */
    @NotNull
    DialogBuilder<Object> errorDialogUntyped();

    @NotNull
    <P> DialogBuilder<P> questionDialog();

    /** Create a dialog builder whose dialog is created from the payload. */
    @NotNull
    <P> FragmentDialogBuilder<P> fromProvider(@NotNull kotlin.jvm.functions.Function1<? super P, ? extends DialogFragment> provider);

    @NotNull
    <P> DialogBuilder<P> infoDialog();

    @NotNull
    DialogBuilder<Object> infoDialogUntyped();

    @NotNull
    <P> DialogBuilder<P> errorDialog();

    @NotNull
    DialogBuilder<Object> questionDialogUntyped();

    @NotNull
    DialogBuilder<Object> questionDialogUntyped(@StringRes int positiveRes, @StringRes int negativeRes);

    @NotNull
    DialogBuilder<Object> successDialogUntyped();

    @NotNull
    DialogBuilder<Object> warningDialogUntyped();

    @NotNull
    <P> DialogBuilder<P> warningDialog();

    /**
     * D is fixed to DialogBuilder<P>, so the inherited with* and on* methods return this builder
     * type and a chain can go on with the button and text setters declared here.
     */
    interface DialogBuilder<P> extends BaseDialogBuilder<P, DialogBuilder<P>>, Consumer<P> {
        @NotNull
        DialogBuilder<P> positiveButtonAction(@StringRes int textRes, @NotNull Action action);

        /**
         * Unlike iconRes and iconType, the icon here is computed from the payload P by the given
         * function, which returns a boxed Integer.
         */
        @NotNull
        DialogBuilder<P> icon(@NotNull kotlin.jvm.functions.Function1<? super P, Integer> iconProvider);

        @NotNull
        DialogBuilder<P> clearActions();

        @NotNull
        DialogBuilder<P> title(@NotNull String title);

        @NotNull
        DialogBuilder<P> negativeButtonAction(@StringRes int textRes, @NotNull Action action);

        /**
         * The provider variants take the button text from the payload; the listener helpers in
         * DialogBuilderKt call these setters before they attach a listener.
         */
        @NotNull
        DialogBuilder<P> negativeButton(@NotNull kotlin.jvm.functions.Function1<? super P, String> textProvider);

        @NotNull
        DialogBuilder<P> neutralButton(@StringRes int textRes);

        /**
         * The static helper for this signature drops the handler's return value: the handler is
         * called through handlePositiveRes, which returns void.
         */
        @NotNull
        DialogBuilder<P> positiveButtonHandler(@StringRes int textRes,
                @NotNull kotlin.jvm.functions.Function1<? super DialogEvent, ? extends Object> handler);

        @NotNull
        DialogBuilder<P> negativeButtonListener(@NotNull kotlin.jvm.functions.Function1<? super P, String> textProvider,
                @NotNull Consumer<? super DialogEvent> listener);

        @NotNull
        DialogBuilder<P> iconRes(@DrawableRes int iconRes);

        @NotNull
        DialogBuilder<P> neutralButtonAction(@StringRes int textRes, @NotNull Action action);

        /**
         * Title comes in four forms: a literal String, a KeyExtractor or a Function1 on the
         * payload, and titleRes for a string resource; none of them has a static helper in this
         * file.
         */
        @NotNull
        DialogBuilder<P> title(@NotNull KeyExtractor<? super P, ? extends String> titleProvider);

        @NotNull
        DialogBuilder<P> titleRes(@StringRes int titleRes);

        @NotNull
        DialogBuilder<P> positiveButtonHandler(@NotNull kotlin.jvm.functions.Function1<? super P, String> textProvider,
                @NotNull kotlin.jvm.functions.Function1<? super DialogEvent, ? extends Object> handler);

        @NotNull
        DialogBuilder<P> neutralButtonListener(@StringRes int textRes, @NotNull Consumer<? super DialogEvent> listener);

        @NotNull
        DialogBuilder<P> positiveButtonAction(@NotNull kotlin.jvm.functions.Function1<? super P, String> textProvider, @NotNull Action action);

        @NotNull
        DialogBuilder<P> neutralButton(@NotNull kotlin.jvm.functions.Function1<? super P, String> textProvider);

        @NotNull
        DialogBuilder<P> positiveButtonListener(@NotNull kotlin.jvm.functions.Function1<? super P, String> textProvider,
                @NotNull Consumer<? super DialogEvent> listener);

        /**
         * The callback receives the Bundle, and its Unit result type means it returns no value to
         * the builder.
         */
        @NotNull
        DialogBuilder<P> onSaveState(@NotNull kotlin.jvm.functions.Function1<? super Bundle, Unit> callback);

        @NotNull
        DialogBuilder<P> negativeButtonHandler(@NotNull kotlin.jvm.functions.Function1<? super P, String> textProvider,
                @NotNull kotlin.jvm.functions.Function1<? super DialogEvent, ? extends Object> handler);

        @NotNull
        DialogBuilder<P> positiveButtonListener(@StringRes int textRes, @NotNull Consumer<? super DialogEvent> listener);

        @NotNull
        DialogBuilder<P> message(@NotNull KeyExtractor<? super P, ? extends String> messageProvider);

        @NotNull
        DialogBuilder<P> negativeButtonAction(@NotNull kotlin.jvm.functions.Function1<? super P, String> textProvider, @NotNull Action action);

        @NotNull
        DialogBuilder<P> messageRes(@StringRes int messageRes);

        @NotNull
        DialogBuilder<P> neutralButtonAction(@NotNull kotlin.jvm.functions.Function1<? super P, String> textProvider, @NotNull Action action);

        @NotNull
        DialogBuilder<P> neutralButtonHandler(@NotNull kotlin.jvm.functions.Function1<? super P, String> textProvider,
                @NotNull kotlin.jvm.functions.Function1<? super DialogEvent, ? extends Object> handler);

        @NotNull
        DialogBuilder<P> negativeButtonListener(@StringRes int textRes, @NotNull Consumer<? super DialogEvent> listener);

        @NotNull
        DialogBuilder<P> positiveButton(@StringRes int textRes);

        @NotNull
        DialogBuilder<P> title(@NotNull kotlin.jvm.functions.Function1<? super P, String> titleProvider);

        @NotNull
        DialogBuilder<P> neutralButtonListener(@NotNull kotlin.jvm.functions.Function1<? super P, String> textProvider,
                @NotNull Consumer<? super DialogEvent> listener);

        @NotNull
        DialogBuilder<P> message(@NotNull kotlin.jvm.functions.Function1<? super P, String> messageProvider);

        /**
         * The only text setter in this interface whose argument is marked nullable; every other
         * setter takes a non-null value.
         */
        @NotNull
        DialogBuilder<P> message(@Nullable String text);

        /**
         * The preset factories in DialogDslKt call this on a new createIconBuilder result and hand
         * its return value straight back to their caller.
         */
        @NotNull
        DialogBuilder<P> iconType(@NotNull DialogIconType type);

        @NotNull
        DialogBuilder<P> positiveButton(@NotNull kotlin.jvm.functions.Function1<? super P, String> textProvider);

        @NotNull
        DialogBuilder<P> negativeButton(@StringRes int textRes);

        @NotNull
        DialogBuilder<P> negativeButtonHandler(@StringRes int textRes,
                @NotNull kotlin.jvm.functions.Function1<? super DialogEvent, ? extends Object> handler);

        @NotNull
        DialogBuilder<P> neutralButtonHandler(@StringRes int textRes,
                @NotNull kotlin.jvm.functions.Function1<? super DialogEvent, ? extends Object> handler);

        /** Default implementations of the button helpers. */
        final class DialogBuilderKt {
            /**
             * Sets the button text first and then attaches the listener, returning the builder
             * from withPositiveListener, typed as DialogBuilder<P> because D is bound to it. Only
             * action is null-checked; a null builder fails at the first call on it instead.
             */
            @NotNull
            public static <P> DialogBuilder<P> positiveButtonListener(@NotNull DialogBuilder<P> builder, @StringRes int textRes,
                    @NotNull Consumer<? super DialogEvent> action) {
                Intrinsics.checkNotNullParameter(action, "action");
                return builder.positiveButton(textRes).withPositiveListener(action);
            }

            /**
             * Wraps the handler in a Consumer lambda that calls handlePositiveProvided, so on each
             * event the handler runs after a null check on the event and its result is discarded.
             */
            @NotNull
            public static <P> DialogBuilder<P> positiveButtonHandler(@NotNull DialogBuilder<P> builder,
                    @NotNull kotlin.jvm.functions.Function1<? super P, String> button,
                    @NotNull kotlin.jvm.functions.Function1<? super DialogEvent, ? extends Object> action) {
                Intrinsics.checkNotNullParameter(button, "button");
                Intrinsics.checkNotNullParameter(action, "action");
                return builder.positiveButtonListener(button, event -> handlePositiveProvided(action, event));
            }

            /**
             * ConsumerKt.asSink turns the Action into the Consumer that positiveButtonListener
             * expects, so this reduces to the listener overload with the same text provider.
             */
            @NotNull
            public static <P> DialogBuilder<P> positiveButtonAction(@NotNull DialogBuilder<P> builder,
                    @NotNull kotlin.jvm.functions.Function1<? super P, String> button, @NotNull Action action) {
                Intrinsics.checkNotNullParameter(button, "button");
                Intrinsics.checkNotNullParameter(action, "action");
                return builder.positiveButtonListener(button, ConsumerKt.asSink(action));
            }

            /**
             * Same two-step order as the resource overload, but the button text comes from the
             * payload function instead of a string resource.
             */
            @NotNull
            public static <P> DialogBuilder<P> positiveButtonListener(@NotNull DialogBuilder<P> builder,
                    @NotNull kotlin.jvm.functions.Function1<? super P, String> button, @NotNull Consumer<? super DialogEvent> action) {
                Intrinsics.checkNotNullParameter(button, "button");
                Intrinsics.checkNotNullParameter(action, "action");
                return builder.positiveButton(button).withPositiveListener(action);
            }

            /** Passes the non-null event to the handler. */
            public static void handlePositiveProvided(kotlin.jvm.functions.Function1 action, DialogEvent event) {
                // "$action" is the name reported if the captured handler is null; the check throws
                // before the event is looked at.
                Intrinsics.checkNotNullParameter(action, "$action");
                // A null event makes Intrinsics.checkNotNull throw, so the handler only ever
                // receives a non-null DialogEvent.
                Intrinsics.checkNotNull(event);
                // invoke returns whatever the handler returns; this method is void, so that value
                // goes no further.
                action.invoke(event);
            }

            /**
             * Same body as handlePositiveProvided; the Res and Provided helpers differ only in
             * which builder overload wraps them in a lambda.
             */
            public static void handlePositiveRes(kotlin.jvm.functions.Function1 action, DialogEvent event) {
                Intrinsics.checkNotNullParameter(action, "$action");
                Intrinsics.checkNotNull(event);
                action.invoke(event);
            }

            /**
             * Each forward* method is a one-line pass-through to its handle* twin with the same
             * two arguments, so it carries the same null checks.
             */
            public static void forwardPositiveProvided(kotlin.jvm.functions.Function1 action, DialogEvent event) {
                handlePositiveProvided(action, event);
            }

            public static void forwardPositiveRes(kotlin.jvm.functions.Function1 action, DialogEvent event) {
                handlePositiveRes(action, event);
            }

            public static void forwardNeutralRes(kotlin.jvm.functions.Function1 action, DialogEvent event) {
                handleNeutralRes(action, event);
            }

            public static void forwardNegativeRes(kotlin.jvm.functions.Function1 action, DialogEvent event) {
                handleNegativeRes(action, event);
            }

            public static void forwardNeutralProvided(kotlin.jvm.functions.Function1 action, DialogEvent event) {
                handleNeutralProvided(action, event);
            }

            public static void forwardNegativeProvided(kotlin.jvm.functions.Function1 action, DialogEvent event) {
                handleNegativeProvided(action, event);
            }

            /**
             * Delegates to BaseDialogBuilderKt.onEvent; because DialogBuilder binds D to
             * DialogBuilder<P>, the result still offers the button methods for further chaining.
             */
            @NotNull
            public static <P> DialogBuilder<P> onEvent(@NotNull DialogBuilder<P> builder,
                    @NotNull kotlin.jvm.functions.Function1<? super DialogEvent, Unit> action) {
                Intrinsics.checkNotNullParameter(action, "action");
                return BaseDialogBuilder.BaseDialogBuilderKt.onEvent(builder, action);
            }

            /**
             * Action form of onEvent; BaseDialogBuilderKt adapts the Action with
             * ConsumerKt.ignoringSink before registering it as an event listener.
             */
            @NotNull
            public static <P> DialogBuilder<P> onEvent(@NotNull DialogBuilder<P> builder, @NotNull Action action) {
                Intrinsics.checkNotNullParameter(action, "action");
                return BaseDialogBuilder.BaseDialogBuilderKt.onEvent(builder, action);
            }

            /**
             * Negative counterpart of the positive handler helper: the handler runs through
             * handleNegativeRes inside the listener built here and passed on to
             * negativeButtonListener.
             */
            @NotNull
            public static <P> DialogBuilder<P> negativeButtonHandler(@NotNull DialogBuilder<P> builder, @StringRes int textRes,
                    @NotNull kotlin.jvm.functions.Function1<? super DialogEvent, ? extends Object> action) {
                Intrinsics.checkNotNullParameter(action, "action");
                return builder.negativeButtonListener(textRes, event -> handleNegativeRes(action, event));
            }

            /**
             * Reduces to negativeButtonListener with the Action converted by ConsumerKt.asSink.
             */
            @NotNull
            public static <P> DialogBuilder<P> negativeButtonAction(@NotNull DialogBuilder<P> builder, @StringRes int textRes,
                    @NotNull Action action) {
                Intrinsics.checkNotNullParameter(action, "action");
                return builder.negativeButtonListener(textRes, ConsumerKt.asSink(action));
            }

            /**
             * Sets the negative text with negativeButton, then attaches the listener with
             * withNegativeListener on the builder that call returned.
             */
            @NotNull
            public static <P> DialogBuilder<P> negativeButtonListener(@NotNull DialogBuilder<P> builder, @StringRes int textRes,
                    @NotNull Consumer<? super DialogEvent> action) {
                Intrinsics.checkNotNullParameter(action, "action");
                return builder.negativeButton(textRes).withNegativeListener(action);
            }

            /**
             * Provider-text variant; the lambda calls handleNegativeProvided, which null-checks
             * the event before passing it to the handler.
             */
            @NotNull
            public static <P> DialogBuilder<P> negativeButtonHandler(@NotNull DialogBuilder<P> builder,
                    @NotNull kotlin.jvm.functions.Function1<? super P, String> button,
                    @NotNull kotlin.jvm.functions.Function1<? super DialogEvent, ? extends Object> action) {
                Intrinsics.checkNotNullParameter(button, "button");
                Intrinsics.checkNotNullParameter(action, "action");
                return builder.negativeButtonListener(button, event -> handleNegativeProvided(action, event));
            }

            @NotNull
            public static <P> DialogBuilder<P> negativeButtonAction(@NotNull DialogBuilder<P> builder,
                    @NotNull kotlin.jvm.functions.Function1<? super P, String> button, @NotNull Action action) {
                Intrinsics.checkNotNullParameter(button, "button");
                Intrinsics.checkNotNullParameter(action, "action");
                return builder.negativeButtonListener(button, ConsumerKt.asSink(action));
            }

            /**
             * Same two steps as the resource overload, with the negative button text computed from
             * the payload.
             */
            @NotNull
            public static <P> DialogBuilder<P> negativeButtonListener(@NotNull DialogBuilder<P> builder,
                    @NotNull kotlin.jvm.functions.Function1<? super P, String> button, @NotNull Consumer<? super DialogEvent> action) {
                Intrinsics.checkNotNullParameter(button, "button");
                Intrinsics.checkNotNullParameter(action, "action");
                return builder.negativeButton(button).withNegativeListener(action);
            }

            /**
             * Rejects a null handler or a null event by throwing, then calls the handler and
             * discards its result.
             */
            public static void handleNegativeProvided(kotlin.jvm.functions.Function1 action, DialogEvent event) {
                Intrinsics.checkNotNullParameter(action, "$action");
                Intrinsics.checkNotNull(event);
                action.invoke(event);
            }

            /**
             * Identical to handleNegativeProvided; only the caller differs, negativeButtonHandler
             * with a string resource.
             */
            public static void handleNegativeRes(kotlin.jvm.functions.Function1 action, DialogEvent event) {
                Intrinsics.checkNotNullParameter(action, "$action");
                Intrinsics.checkNotNull(event);
                action.invoke(event);
            }

            /**
             * Neutral helpers mirror the positive and negative groups: handler, then listener,
             * then neutralButton followed by withNeutralListener.
             */
            @NotNull
            public static <P> DialogBuilder<P> neutralButtonHandler(@NotNull DialogBuilder<P> builder, @StringRes int textRes,
                    @NotNull kotlin.jvm.functions.Function1<? super DialogEvent, ? extends Object> action) {
                Intrinsics.checkNotNullParameter(action, "action");
                return builder.neutralButtonListener(textRes, event -> handleNeutralRes(action, event));
            }

            /**
             * Reduces to neutralButtonListener after ConsumerKt.asSink adapts the Action.
             */
            @NotNull
            public static <P> DialogBuilder<P> neutralButtonAction(@NotNull DialogBuilder<P> builder, @StringRes int textRes,
                    @NotNull Action action) {
                Intrinsics.checkNotNullParameter(action, "action");
                return builder.neutralButtonListener(textRes, ConsumerKt.asSink(action));
            }

            /**
             * Sets the neutral text first, then attaches the listener; the builder from
             * withNeutralListener is returned.
             */
            @NotNull
            public static <P> DialogBuilder<P> neutralButtonListener(@NotNull DialogBuilder<P> builder, @StringRes int textRes,
                    @NotNull Consumer<? super DialogEvent> action) {
                Intrinsics.checkNotNullParameter(action, "action");
                return builder.neutralButton(textRes).withNeutralListener(action);
            }

            /**
             * The lambda calls handleNeutralProvided on each event, so a null event throws before
             * the handler runs.
             */
            @NotNull
            public static <P> DialogBuilder<P> neutralButtonHandler(@NotNull DialogBuilder<P> builder,
                    @NotNull kotlin.jvm.functions.Function1<? super P, String> button,
                    @NotNull kotlin.jvm.functions.Function1<? super DialogEvent, ? extends Object> action) {
                Intrinsics.checkNotNullParameter(button, "button");
                Intrinsics.checkNotNullParameter(action, "action");
                return builder.neutralButtonListener(button, event -> handleNeutralProvided(action, event));
            }

            @NotNull
            public static <P> DialogBuilder<P> neutralButtonAction(@NotNull DialogBuilder<P> builder,
                    @NotNull kotlin.jvm.functions.Function1<? super P, String> button, @NotNull Action action) {
                Intrinsics.checkNotNullParameter(button, "button");
                Intrinsics.checkNotNullParameter(action, "action");
                return builder.neutralButtonListener(button, ConsumerKt.asSink(action));
            }

            /**
             * Payload-driven neutral text, followed by the same listener attachment as the
             * resource overload.
             */
            @NotNull
            public static <P> DialogBuilder<P> neutralButtonListener(@NotNull DialogBuilder<P> builder,
                    @NotNull kotlin.jvm.functions.Function1<? super P, String> button, @NotNull Consumer<? super DialogEvent> action) {
                Intrinsics.checkNotNullParameter(button, "button");
                Intrinsics.checkNotNullParameter(action, "action");
                return builder.neutralButton(button).withNeutralListener(action);
            }

            /**
             * Same checks and call as the other handle* helpers; only neutralButtonHandler with a
             * text provider uses it.
             */
            public static void handleNeutralProvided(kotlin.jvm.functions.Function1 action, DialogEvent event) {
                Intrinsics.checkNotNullParameter(action, "$action");
                Intrinsics.checkNotNull(event);
                action.invoke(event);
            }

            /**
             * Same as handleNeutralProvided; the resource-text neutralButtonHandler wraps it.
             */
            public static void handleNeutralRes(kotlin.jvm.functions.Function1 action, DialogEvent event) {
                Intrinsics.checkNotNullParameter(action, "$action");
                Intrinsics.checkNotNull(event);
                action.invoke(event);
            }

            /**
             * Worked example: positiveButtonHandler(builder, okRes, h) calls
             * positiveButtonListener(okRes, e -> handlePositiveRes(h, e)), which becomes
             * positiveButton(okRes).withPositiveListener of that lambda.
             */
            @NotNull
            public static <P> DialogBuilder<P> positiveButtonHandler(@NotNull DialogBuilder<P> builder, @StringRes int textRes,
                    @NotNull kotlin.jvm.functions.Function1<? super DialogEvent, ? extends Object> action) {
                Intrinsics.checkNotNullParameter(action, "action");
                return builder.positiveButtonListener(textRes, event -> handlePositiveRes(action, event));
            }

            /**
             * Action form for a resource text; asSink adapts it before it reaches
             * positiveButtonListener.
             */
            @NotNull
            public static <P> DialogBuilder<P> positiveButtonAction(@NotNull DialogBuilder<P> builder, @StringRes int textRes,
                    @NotNull Action action) {
                Intrinsics.checkNotNullParameter(action, "action");
                return builder.positiveButtonListener(textRes, ConsumerKt.asSink(action));
            }
        }
    }

    /** Specialised builder for dialogs backed by fragment instances. */
    interface FragmentDialogBuilder<P> extends BaseDialogBuilder<P, FragmentDialogBuilder<P>>, Consumer<P> {
        /**
         * The action receives the DialogFragment itself rather than the payload, and its Unit result
         * type means it returns no value to the builder.
         */
        @NotNull
        FragmentDialogBuilder<P> doActions(@NotNull kotlin.jvm.functions.Function1<? super DialogFragment, Unit> action);

        /** Default implementations for fragment dialog builders. */
        final class FragmentDialogBuilderKt {
            /**
             * Same delegation as DialogBuilderKt.onEvent, with D bound to FragmentDialogBuilder<P>
             * so the result keeps doActions available in the chain.
             */
            @NotNull
            public static <P> FragmentDialogBuilder<P> onEvent(@NotNull FragmentDialogBuilder<P> builder,
                    @NotNull kotlin.jvm.functions.Function1<? super DialogEvent, Unit> action) {
                Intrinsics.checkNotNullParameter(action, "action");
                return BaseDialogBuilder.BaseDialogBuilderKt.onEvent(builder, action);
            }

            /**
             * Action overload; the Action is adapted by ConsumerKt.ignoringSink inside
             * BaseDialogBuilderKt.onEvent.
             */
            @NotNull
            public static <P> FragmentDialogBuilder<P> onEvent(@NotNull FragmentDialogBuilder<P> builder,
                    @NotNull Action action) {
                Intrinsics.checkNotNullParameter(action, "action");
                return BaseDialogBuilder.BaseDialogBuilderKt.onEvent(builder, action);
            }
        }
    }

    /** Default implementations of the factory methods. */
    final class DialogDslKt {
        /**
         * No icon type is set here, unlike the preset helpers below that also start from
         * createIconBuilder.
         */
        @NotNull
        public static DialogBuilder<Object> newBuilder(@NotNull DialogDsl dsl) {
            return dsl.createIconBuilder();
        }

        /**
         * Adapts a no-argument dialog provider into the payload-taking form that fromProvider
         * needs, with P fixed to Object.
         */
        @NotNull
        public static FragmentDialogBuilder<Object> fromDialog(@NotNull DialogDsl dsl,
                @NotNull kotlin.jvm.functions.Function0<? extends DialogFragment> dialog) {
            Intrinsics.checkNotNullParameter(dialog, "dialog");
            // Ignores the payload and always creates the dialog from the given provider.
            final class FragmentProvider extends Lambda<DialogFragment> implements kotlin.jvm.functions.Function1<Object, DialogFragment> {
                public FragmentProvider() {
                    // Lambda's constructor argument is the function arity, 1 here to match
                    // Function1.
                    super(1);
                }

                @Override
                @NotNull
                public final DialogFragment invoke(@Nullable Object payload) {
                    // The provider is called on every invoke instead of caching an earlier result;
                    // whether that gives a fresh fragment depends on the provider passed in.
                    return dialog.invoke();
                }
            }
            // A new FragmentProvider capturing dialog is passed as the Function1<Object,
            // DialogFragment> that fromProvider takes.
            return dsl.fromProvider(new FragmentProvider());
        }

        @NotNull
        public static DialogBuilder<Object> errorDialogUntyped(@NotNull DialogDsl dsl) {
            // P of errorDialog is inferred as Object from this method's return type.
            return dsl.errorDialog();
        }

        @NotNull
        public static <P> DialogBuilder<P> errorDialog(@NotNull DialogDsl dsl) {
            // The explicit <P> carries the payload type through createIconBuilder; iconType's
            // return value is what the caller receives.
            return dsl.<P>createIconBuilder().iconType(DialogIconType.ERROR);
        }

        @NotNull
        public static DialogBuilder<Object> infoDialogUntyped(@NotNull DialogDsl dsl) {
            return dsl.infoDialog();
        }

        @NotNull
        public static <P> DialogBuilder<P> infoDialog(@NotNull DialogDsl dsl) {
            // Same pattern as errorDialog with DialogIconType.INFO.
            return dsl.<P>createIconBuilder().iconType(DialogIconType.INFO);
        }

        @NotNull
        public static DialogBuilder<Object> questionDialogUntyped(@NotNull DialogDsl dsl) {
            return dsl.questionDialog();
        }

        @NotNull
        public static <P> DialogBuilder<P> questionDialog(@NotNull DialogDsl dsl) {
            // The QUESTION preset; the two-argument questionDialog below builds on this one.
            return dsl.<P>createIconBuilder().iconType(DialogIconType.QUESTION);
        }

        @NotNull
        public static DialogBuilder<Object> successDialogUntyped(@NotNull DialogDsl dsl) {
            return dsl.successDialog();
        }

        @NotNull
        public static <P> DialogBuilder<P> successDialog(@NotNull DialogDsl dsl) {
            // Same pattern with DialogIconType.SUCCESS.
            return dsl.<P>createIconBuilder().iconType(DialogIconType.SUCCESS);
        }

        @NotNull
        public static DialogBuilder<Object> warningDialogUntyped(@NotNull DialogDsl dsl) {
            return dsl.warningDialog();
        }

        @NotNull
        public static <P> DialogBuilder<P> warningDialog(@NotNull DialogDsl dsl) {
            // Same pattern with DialogIconType.WARNING.
            return dsl.<P>createIconBuilder().iconType(DialogIconType.WARNING);
        }

        @NotNull
        public static DialogBuilder<Object> questionDialogUntyped(@NotNull DialogDsl dsl, @StringRes int positiveRes,
                @StringRes int negativeRes) {
            // Forwards both resource ids unchanged to the typed overload, with P inferred as
            // Object.
            return dsl.questionDialog(positiveRes, negativeRes);
        }

        @NotNull
        public static <P> DialogBuilder<P> questionDialog(@NotNull DialogDsl dsl, @StringRes int positiveRes,
                @StringRes int negativeRes) {
            // Example: questionDialog(dsl, yesRes, noRes) takes the QUESTION preset, sets the
            // positive text to yesRes and keeps the builder that positiveButton returned.
            DialogBuilder<P> builder = dsl.<P>questionDialog().positiveButton(positiveRes);
            // The return value of negativeButton is not kept; the method returns the builder
            // obtained from positiveButton.
            builder.negativeButton(negativeRes);
            return builder;
        }
    }

    /** Callbacks shared by all dialog builders. */
    interface BaseDialogBuilder<P, D extends BaseDialogBuilder<P, D>> {
        @NotNull
        D withPayloadListener(@NotNull Consumer<P> listener);

        /**
         * Target of both onEvent helpers in BaseDialogBuilderKt, which adapt a Function1 or an
         * Action into the Consumer taken here.
         */
        @NotNull
        D withEventListener(@NotNull Consumer<? super DialogEvent> listener);

        @NotNull
        D withListener(@NotNull Consumer<P> listener);

        @NotNull
        D withNeutralListener(@NotNull Consumer<? super DialogEvent> listener);

        @NotNull
        D withDialogListener(@NotNull Consumer<DialogFragment> listener);

        @NotNull
        D withNegativeListener(@NotNull Consumer<? super DialogEvent> listener);

        @NotNull
        <I> D withInputListener(@NotNull Consumer<? super I> listener);

        @NotNull
        D withBundleListener(@NotNull Consumer<? super Bundle> listener);

        /**
         * The listener receives an Pair pairing the DialogEvent with the DialogFragment it came
         * from, while onResult takes the same two values as separate arguments.
         */
        @NotNull
        D withResultListener(@NotNull Consumer<? super Pair<? extends DialogEvent, ? extends DialogFragment>> listener);

        @NotNull
        D onShow(@NotNull kotlin.jvm.functions.Function0<Unit> callback);

        @NotNull
        D onPayload(@NotNull Consumer<P> listener);

        @NotNull
        D onEvent(@NotNull Action action);

        @NotNull
        D execute(@NotNull Action action);

        @NotNull
        D withDefaults();

        @NotNull
        D perform(@NotNull Action action);

        /**
         * BaseDialogBuilderKt.onEvent routes this form through withEventListener with a lambda
         * that calls invokeHandler.
         */
        @NotNull
        D onEvent(@NotNull kotlin.jvm.functions.Function1<? super DialogEvent, Unit> callback);

        @NotNull
        D onDismiss(@NotNull kotlin.jvm.functions.Function0<Unit> callback);

        @NotNull
        D onResult(@NotNull Function2<? super DialogEvent, ? super DialogFragment, Unit> callback);

        @NotNull
        D onCancel(@NotNull Action action);

        @NotNull
        D doLookup(@NotNull Consumer<DialogFragment> action);

        /**
         * The only member of this interface that returns an Action rather than D, so a call to it
         * ends a builder chain.
         */
        @NotNull
        Action getDefaultAction();

        /**
         * Used by DialogBuilderKt after the positive text is set; withNegativeListener and
         * withNeutralListener play the same part for the other two buttons.
         */
        @NotNull
        D withPositiveListener(@NotNull Consumer<? super DialogEvent> listener);

        @NotNull
        <I> D onAction(@NotNull Function2<? super P, ? super I, Unit> handler);

        /** Default implementations of the event helpers. */
        final class BaseDialogBuilderKt {
            /**
             * Pass-through to invokeHandler with the same arguments.
             */
            public static void forwardEvent(kotlin.jvm.functions.Function1 callback, DialogEvent event) {
                invokeHandler(callback, event);
            }

            /**
             * Each event reaches action through invokeHandler; unlike the button handle* helpers,
             * the event itself is not null-checked, so a null event reaches the callback.
             */
            @NotNull
            public static <P, D extends BaseDialogBuilder<P, D>> D onEvent(@NotNull BaseDialogBuilder<P, D> builder,
                    @NotNull kotlin.jvm.functions.Function1<? super DialogEvent, Unit> action) {
                Intrinsics.checkNotNullParameter(action, "action");
                return builder.withEventListener(event -> invokeHandler(action, event));
            }

            @NotNull
            public static <P, D extends BaseDialogBuilder<P, D>> D onEvent(@NotNull BaseDialogBuilder<P, D> builder,
                    @NotNull Action action) {
                Intrinsics.checkNotNullParameter(action, "action");
                // ConsumerKt.ignoringSink adapts the Action to the Consumer that withEventListener
                // takes.
                return builder.withEventListener(ConsumerKt.ignoringSink(action));
            }

            public static void invokeHandler(kotlin.jvm.functions.Function1 callback, DialogEvent event) {
                // "$tmp0" is the name reported if the captured callback is null; the check throws
                // before invoke is reached.
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(event);
            }
        }
    }
}
