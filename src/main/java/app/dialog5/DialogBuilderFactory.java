/*
 * Builds configurable dialogs: the factory hands out builders, each preset with an icon type or
 * wrapping a caller's fragment function, and each builder is also a Consumer of the dialog value.
 * Constructing any builder registers it with the DialogsManager under a fresh key from the
 * NameGenerator, together with a restore function that recreates the fragment from the last stored
 * value. The dialogFactory function, handed to the ParametrizedDialog controller and used by that
 * restore function, stores the value, calls createDialog and attaches the combined bundle
 * callback. Button, item, unhandled and custom events then route through the positive, negative,
 * neutral, item and default slots, and the default slot catches whatever an empty slot leaves.
 */
package app.dialog5;

import app.binding.Action;
import app.binding.Consumer;
import app.binding.ConsumerKt;
import app.binding.ReadWriteValue;
import app.codec.NameGenerator;
import app.dialog2.DialogEventDispatcher;
import app.fragment.FragmentExtensionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.mapping.KeyExtractor;
import app.lifecycle3.SavedValueExtensionsKt;
import app.lifecycle3.StateSaverRegistry;
import kotlin.Pair;
import kotlin.Unit;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;

import com.dorrebex.android.toolkit.dialogs.AlertDialogConfig;
import com.dorrebex.android.toolkit.dialogs.DialogIconType;

import eu.pelravex.android.dialog.ButtonClickedEvent;
import eu.pelravex.android.dialog.DialogEvent;
import eu.pelravex.android.dialog.ItemSelectedEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DialogBuilderFactory implements DialogDsl {
    /**
     * Turns the AlertDialogConfig assembled by AlertDialogBuilder.createDialog into the fragment
     * that is shown.
     */
    @NotNull
    public final FragmentDialogFactory fragmentBuilder;
    /**
     * Resolves string resources for the text suppliers, at the moment each supplier runs.
     */
    @NotNull
    public final Context context;
    /**
     * Receives every builder's restore function under its tag and performs dismissals for
     * getDefaultAction.
     */
    @NotNull
    public final DialogsManager dialogsManager;
    /**
     * Gives each builder its dialog tag through nextKey("dialog").
     */
    @NotNull
    public final NameGenerator namesHelper;
    /**
     * Source of each builder's value holder, created in the BaseDialogBuilder constructor.
     */
    @NotNull
    public final StateSaverRegistry savedValueHolderFactory;

    public DialogBuilderFactory(
        @NotNull
        FragmentDialogFactory alertDialogFragmentBuilder, @NotNull
        Context context, @NotNull
        DialogsManager dialogsManager, @NotNull
        NameGenerator namesHelper, @NotNull
        StateSaverRegistry savedValueHolderFactory
    ) {
        super();
        // A null argument fails here through checkNotNullParameter, before any field is assigned.
        Intrinsics.checkNotNullParameter(alertDialogFragmentBuilder, "alertDialogFragmentBuilder");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(dialogsManager, "dialogsManager");
        Intrinsics.checkNotNullParameter(namesHelper, "namesHelper");
        Intrinsics.checkNotNullParameter(savedValueHolderFactory, "savedValueHolderFactory");
        this.fragmentBuilder = alertDialogFragmentBuilder;
        this.context = context;
        this.dialogsManager = dialogsManager;
        this.namesHelper = namesHelper;
        this.savedValueHolderFactory = savedValueHolderFactory;
    }

    @Override
    @NotNull
    public DialogBuilder<Object> infoDialogUntyped() {
        // The *Untyped methods return the same presets as their typed counterparts, with Object as
        // the value type.
        return this.infoDialog();
    }

    @Override
    @NotNull
    public FragmentDialogBuilder<Object> fromFragment(@NotNull Function0<? extends DialogFragment> dialog) {
        // Delegates to the DialogDsl default, which receives this factory and the fragment
        // function.
        return DialogDsl.DialogDslKt.fromDialog(this, dialog);
    }

    @Override
    @NotNull
    public <P> DialogBuilder<P> successDialog() {
        // Every preset call makes a new builder, and so registers another dialog with
        // dialogsManager under a new tag.
        return this.<P>createIconBuilder().iconType(DialogIconType.SUCCESS);
    }

    @Override
    @NotNull
    public <P> DialogBuilder<P> questionDialog(@StringRes int positiveTextRes, @StringRes int negativeTextRes) {
        // The cast holds because createIconBuilder returns an AlertDialogBuilder and iconType
        // returns that same instance.
        AlertDialogBuilder<P> builder = (AlertDialogBuilder<P>) this.<P>questionDialog();
        // positiveTextRes becomes the positive button label, resolved to text only when the dialog
        // is created.
        builder.positiveButton(positiveTextRes);
        // negativeTextRes becomes the negative button label, since negativeButton writes
        // negativeButtonText.
        builder.negativeButton(negativeTextRes);
        return builder;
    }

    @Override
    @NotNull
    public <P> DialogBuilder<P> createIconBuilder() {
        // No icon type is set here, so createDialog copies a null iconType into the config unless
        // a preset sets one. The BaseDialogBuilder constructor run by this line registers the
        // builder with dialogsManager.
        return new AlertDialogBuilder<>();
    }

    @Override
    @NotNull
    public DialogBuilder<Object> questionDialogUntyped() {
        return this.questionDialog();
    }

    @Override
    @NotNull
    public <P> DialogBuilder<P> questionDialog() {
        return this.<P>createIconBuilder().iconType(DialogIconType.QUESTION);
    }

    @Override
    @NotNull
    public <P> FragmentDialogBuilder<P> fromProvider(@NotNull Function1<? super P, ? extends DialogFragment> dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // The function is called with the dialog value each time a fragment is created, including
        // a rebuild by the restore function.
        return new CustomDialogBuilder<>(dialog);
    }

    @NotNull
    public final <P> Function1<P, String> getStringSupplier(int textRes) {
        // The resource is read each time the supplier runs, not now, and the supplier ignores the
        // dialog value passed to it.
        return new StringResourceSupplier(this, textRes);
    }

    @Override
    @NotNull
    public <P> DialogBuilder<P> infoDialog() {
        return this.<P>createIconBuilder().iconType(DialogIconType.INFO);
    }

    @Override
    @NotNull
    public DialogBuilder<Object> newBuilder() {
        // Untyped builder with no icon type, unlike the *Untyped presets, which each set one.
        return this.createIconBuilder();
    }

    @Override
    @NotNull
    public <P> DialogBuilder<P> errorDialog() {
        return this.<P>createIconBuilder().iconType(DialogIconType.ERROR);
    }

    @Override
    @NotNull
    public DialogBuilder<Object> successDialogUntyped() {
        return this.successDialog();
    }

    @Override
    @NotNull
    public DialogBuilder<Object> questionDialogUntyped(@StringRes int positiveTextRes, @StringRes int negativeTextRes) {
        return this.questionDialog(positiveTextRes, negativeTextRes);
    }

    @Override
    @NotNull
    public DialogBuilder<Object> warningDialogUntyped() {
        return this.warningDialog();
    }

    @Override
    @NotNull
    public DialogBuilder<Object> errorDialogUntyped() {
        return this.errorDialog();
    }

    @Override
    @NotNull
    public <P> DialogBuilder<P> warningDialog() {
        return this.<P>createIconBuilder().iconType(DialogIconType.WARNING);
    }

    /**
     * Collects icon, text suppliers, button labels and the cancelable flag, and turns them into an
     * AlertDialogConfig in createDialog. Each setter returns this for chaining, and texts are
     * suppliers of the dialog value, so they are computed anew for each created fragment.
     */
    public final class AlertDialogBuilder<P> extends BaseDialogBuilder<P, DialogBuilder<P>> implements DialogBuilder<P> {
        /**
         * Copied into the config even when null.
         */
        @Nullable
        public DialogIconType iconType;
        /**
         * Copied into the config only when iconRes has set it.
         */
        @Nullable
        public Integer iconResId;
        @NotNull
        public Function1<? super P, String> messageProvider;
        /**
         * Each non-null button text supplier also counts towards the single-button check in
         * getFallbackAction.
         */
        @Nullable
        public Function1<? super P, String> positiveButtonText;
        @Nullable
        public Function1<? super P, String> negativeButtonText;
        @Nullable
        public Function1<? super P, String> neutralButtonText;
        /**
         * Null keeps the config's own default; within this builder only clearActions assigns it,
         * always to false.
         */
        @Nullable
        public Boolean cancelable;
        /**
         * Starts as a supplier of null, which createDialog treats as leaving the title unset.
         */
        @NotNull
        public Function1<? super P, String> titleProvider;

        /**
         * Both text defaults return null, so a builder without title or message leaves those
         * config fields untouched.
         */
        public AlertDialogBuilder() {
            super();
            this.titleProvider = NullTitleSupplier.INSTANCE;
            this.messageProvider = NullMessageSupplier.INSTANCE;
        }

        @Override
        @NotNull
        public DialogBuilder<P> positiveButtonAction(@StringRes int textRes, @NotNull Action action) {
            // The *Action, *Listener and *Handler button variants delegate to DialogBuilder
            // defaults, which receive this builder, a label and the action.
            return DialogBuilder.DialogBuilderKt.positiveButtonAction(this, textRes, action);
        }

        @Override
        @NotNull
        public DialogBuilder<P> icon(@NotNull Function1<? super P, Integer> message) {
            Intrinsics.checkNotNullParameter(message, "message");
            // Stores a resource-id function as the message provider: the id computed from the
            // dialog value is turned into the message text when the dialog is created.
            this.messageProvider = new ResourceTextSupplier(DialogBuilderFactory.this, message);
            return this;
        }

        @Override
        @NotNull
        public DialogBuilder<P> clearActions() {
            // Only marks the dialog not cancelable; the action slots keep whatever handlers they
            // hold.
            this.cancelable = Boolean.FALSE;
            return this;
        }

        @Override
        @NotNull
        public DialogBuilder<P> message(@NotNull String message) {
            Intrinsics.checkNotNullParameter(message, "message");
            // The constant supplier returns this string for every dialog value.
            this.messageProvider = new ConstantTextSupplier(message);
            return this;
        }

        @Override
        @NotNull
        public DialogBuilder<P> negativeButtonAction(@StringRes int textRes, @NotNull Action action) {
            return DialogBuilder.DialogBuilderKt.negativeButtonAction(this, textRes, action);
        }

        @Override
        @NotNull
        public DialogBuilder<P> negativeButton(@NotNull Function1<? super P, String> button) {
            Intrinsics.checkNotNullParameter(button, "button");
            // Only the label changes; the negative action slot is set by the listener methods.
            this.negativeButtonText = button;
            return this;
        }

        @Override
        @NotNull
        public DialogBuilder<P> neutralButton(@StringRes int textRes) {
            // The label is read from resources when the dialog is created.
            this.neutralButtonText = DialogBuilderFactory.this.getStringSupplier(textRes);
            return this;
        }

        @Override
        @NotNull
        public DialogBuilder<P> neutralButtonAction(@StringRes int textRes, @NotNull Action action) {
            return DialogBuilder.DialogBuilderKt.neutralButtonAction(this, textRes, action);
        }

        @Override
        @NotNull
        public DialogBuilder<P> positiveButtonListener(@NotNull Function1<? super P, String> button, @NotNull Consumer<? super DialogEvent> action) {
            return DialogBuilder.DialogBuilderKt.positiveButtonListener(this, button, action);
        }

        @Override
        @NotNull
        public DialogBuilder<P> iconRes(@DrawableRes int iconRes) {
            // Boxed so createDialog can tell an unset icon from a set one.
            this.iconResId = iconRes;
            return this;
        }

        @Override
        @NotNull
        public DialogBuilder<P> negativeButtonHandler(@StringRes int textRes, @NotNull Function1<? super DialogEvent, ? extends Object> handler) {
            return DialogBuilder.DialogBuilderKt.negativeButtonHandler(this, textRes, handler);
        }

        @Override
        @NotNull
        public DialogBuilder<P> title(@NotNull KeyExtractor<? super P, ? extends String> title) {
            Intrinsics.checkNotNullParameter(title, "title");
            // The nullable supplier lets the extractor return null, in which case createDialog
            // leaves the config title unset.
            this.titleProvider = new MappedNullableTextSupplier(title);
            return this;
        }

        @Override
        @NotNull
        public DialogBuilder<P> messageRes(@StringRes int textRes) {
            // Replaces any earlier message supplier; the last message setter wins.
            this.messageProvider = DialogBuilderFactory.this.getStringSupplier(textRes);
            return this;
        }

        @Override
        @NotNull
        public DialogBuilder<P> positiveButtonHandler(@NotNull Function1<? super P, String> button, @NotNull Function1<? super DialogEvent, ? extends Object> handler) {
            return DialogBuilder.DialogBuilderKt.positiveButtonHandler(this, button, handler);
        }

        @Override
        @NotNull
        public DialogBuilder<P> positiveButtonListener(@StringRes int textRes, @NotNull Consumer<? super DialogEvent> action) {
            return DialogBuilder.DialogBuilderKt.positiveButtonListener(this, textRes, action);
        }

        @Override
        @NotNull
        public DialogBuilder<P> positiveButtonAction(@NotNull Function1<? super P, String> button, @NotNull Action action) {
            return DialogBuilder.DialogBuilderKt.positiveButtonAction(this, button, action);
        }

        @Override
        @NotNull
        public DialogBuilder<P> neutralButton(@NotNull Function1<? super P, String> button) {
            Intrinsics.checkNotNullParameter(button, "button");
            this.neutralButtonText = button;
            return this;
        }

        @Override
        @NotNull
        public DialogBuilder<P> negativeButtonListener(@NotNull Function1<? super P, String> button, @NotNull Consumer<? super DialogEvent> action) {
            return DialogBuilder.DialogBuilderKt.negativeButtonListener(this, button, action);
        }

        @Override
        @NotNull
        public DialogBuilder<P> onSaveState(@NotNull Function1<? super Bundle, Unit> args) {
            Intrinsics.checkNotNullParameter(args, "args");
            // Chains rather than replaces: after calls with A and then B the consumer is
            // Combined(Combined(NoOp, A), B), which runs A and then B on the same Bundle.
            Function1 previous = this.bundleConsumer;
            this.bundleConsumer = new CombinedBundleAction(previous, args);
            return this;
        }

        @Override
        @NotNull
        public DialogBuilder<P> negativeButtonHandler(@NotNull Function1<? super P, String> button, @NotNull Function1<? super DialogEvent, ? extends Object> handler) {
            return DialogBuilder.DialogBuilderKt.negativeButtonHandler(this, button, handler);
        }

        @Override
        @NotNull
        public DialogFragment createDialog(P value) {
            // Each null check below leaves the matching AlertDialogConfig field at its own
            // default, so unset icon, flag, texts and labels never overwrite it.
            AlertDialogConfig config = new AlertDialogConfig();
            Integer iconRes = this.iconResId;
            if(iconRes != null) {
                config.iconResourceId = iconRes.intValue();
            }

            // Copied without a check, so a builder from createIconBuilder or newBuilder passes
            // null.
            config.iconType = this.iconType;
            Boolean isCancelable = this.cancelable;
            if(isCancelable != null) {
                config.cancelable = isCancelable;
            }

            // Suppliers run in this order, title, message, then positive, negative and neutral
            // labels, each with the same value.
            String title = this.titleProvider.invoke(value);
            if(title != null) {
                config.title = title;
            }

            String message = this.messageProvider.invoke(value);
            if(message != null) {
                config.message = message;
            }

            // A supplier that is set but returns null also leaves the label unset.
            Function1<? super P, String> positiveText = this.positiveButtonText;
            if(positiveText != null) {
                String label = positiveText.invoke(value);
                if(label != null) {
                    config.positiveButtonLabel = label;
                }
            }

            Function1<? super P, String> negativeText = this.negativeButtonText;
            if(negativeText != null) {
                String label = negativeText.invoke(value);
                if(label != null) {
                    config.negativeButtonLabel = label;
                }
            }

            Function1<? super P, String> neutralText = this.neutralButtonText;
            if(neutralText != null) {
                String label = neutralText.invoke(value);
                if(label != null) {
                    config.neutralButtonLabel = label;
                }
            }

            // The fragment goes back to dialogFactory, which then attaches the bundle callback.
            return DialogBuilderFactory.this.fragmentBuilder.createFragment(config);
        }

        @Override
        @NotNull
        public DialogBuilder<P> neutralButtonListener(@StringRes int textRes, @NotNull Consumer<? super DialogEvent> action) {
            return DialogBuilder.DialogBuilderKt.neutralButtonListener(this, textRes, action);
        }

        @Override
        @NotNull
        public DialogBuilder<P> message(@NotNull KeyExtractor<? super P, ? extends String> message) {
            Intrinsics.checkNotNullParameter(message, "message");
            // The non-null supplier throws when the extractor yields null, at dialog creation
            // rather than here.
            this.messageProvider = new MappedTextSupplier(message);
            return this;
        }

        @Override
        @Nullable
        public Consumer<? super Pair<? extends DialogEvent, ? extends DialogFragment>> getFallbackAction() {
            // Without default or negative actions, a single-button dialog falls back to the neutral, else the positive action
            if(this.defaultAction == null && this.negativeAction == null) {
                // Example: with only positiveButton set, setCount is 1, so neutralAction is
                // returned if set, else positiveAction; with positive and negative texts set,
                // setCount is 2 and the result is null.
                Function1[] buttonTexts = new Function1[]{this.positiveButtonText, this.negativeButtonText, this.neutralButtonText};
                int setCount = 0;
                for(int i = 0; i < 3; i++) {
                    if(buttonTexts[i] != null) {
                        setCount++;
                    }
                }
                if(setCount == 1) {
                    Consumer<? super Pair<? extends DialogEvent, ? extends DialogFragment>> neutral = this.neutralAction;
                    return neutral == null ? this.positiveAction : neutral;
                }
            }
            return null;
        }

        @Override
        @NotNull
        public DialogBuilder<P> negativeButtonAction(@NotNull Function1<? super P, String> button, @NotNull Action action) {
            return DialogBuilder.DialogBuilderKt.negativeButtonAction(this, button, action);
        }

        @Override
        @NotNull
        public DialogBuilder<P> titleRes(@StringRes int textRes) {
            // The last title setter wins, whichever of the four forms it uses.
            this.titleProvider = DialogBuilderFactory.this.getStringSupplier(textRes);
            return this;
        }

        @Override
        @NotNull
        public DialogBuilder<P> neutralButtonAction(@NotNull Function1<? super P, String> button, @NotNull Action action) {
            return DialogBuilder.DialogBuilderKt.neutralButtonAction(this, button, action);
        }

        @Override
        @NotNull
        public DialogBuilder<P> neutralButtonHandler(@NotNull Function1<? super P, String> button, @NotNull Function1<? super DialogEvent, ? extends Object> handler) {
            return DialogBuilder.DialogBuilderKt.neutralButtonHandler(this, button, handler);
        }

        @Override
        @NotNull
        public DialogBuilder<P> negativeButtonListener(@StringRes int textRes, @NotNull Consumer<? super DialogEvent> action) {
            return DialogBuilder.DialogBuilderKt.negativeButtonListener(this, textRes, action);
        }

        @Override
        @NotNull
        public DialogBuilder<P> positiveButton(@StringRes int textRes) {
            // Sets the label only; positiveAction is filled by the listener, handler and action
            // methods.
            this.positiveButtonText = DialogBuilderFactory.this.getStringSupplier(textRes);
            return this;
        }

        @Override
        @NotNull
        public DialogBuilder<P> title(@NotNull Function1<? super P, String> title) {
            Intrinsics.checkNotNullParameter(title, "title");
            // The function may return null, which leaves the config title unset.
            this.titleProvider = title;
            return this;
        }

        @Override
        @NotNull
        public DialogBuilder<P> neutralButtonListener(@NotNull Function1<? super P, String> button, @NotNull Consumer<? super DialogEvent> action) {
            return DialogBuilder.DialogBuilderKt.neutralButtonListener(this, button, action);
        }

        @Override
        @NotNull
        public DialogBuilder<P> message(@NotNull Function1<? super P, String> message) {
            Intrinsics.checkNotNullParameter(message, "message");
            // Used as given, so a null result leaves the config message unset.
            this.messageProvider = message;
            return this;
        }

        @Override
        @NotNull
        public DialogBuilder<P> title(@Nullable String title) {
            // Passing null stores a supplier of null, so createDialog leaves the title unset.
            this.titleProvider = new NullableConstantTextSupplier(title);
            return this;
        }

        @Override
        @NotNull
        public DialogBuilder<P> iconType(@NotNull DialogIconType iconType) {
            Intrinsics.checkNotNullParameter(iconType, "iconType");
            // Presets call this on a fresh builder; a later call replaces the preset type.
            this.iconType = iconType;
            return this;
        }

        @Override
        @NotNull
        public DialogBuilder<P> positiveButton(@NotNull Function1<? super P, String> button) {
            Intrinsics.checkNotNullParameter(button, "button");
            // Stored as given and called once per created dialog.
            this.positiveButtonText = button;
            return this;
        }

        @Override
        @NotNull
        public DialogBuilder<P> negativeButton(@StringRes int textRes) {
            // The label is read from resources when the dialog is created.
            this.negativeButtonText = DialogBuilderFactory.this.getStringSupplier(textRes);
            return this;
        }

        @Override
        @NotNull
        public DialogBuilder<P> positiveButtonHandler(@StringRes int textRes, @NotNull Function1<? super DialogEvent, ? extends Object> handler) {
            return DialogBuilder.DialogBuilderKt.positiveButtonHandler(this, textRes, handler);
        }

        @Override
        @NotNull
        public DialogBuilder<P> neutralButtonHandler(@StringRes int textRes, @NotNull Function1<? super DialogEvent, ? extends Object> handler) {
            return DialogBuilder.DialogBuilderKt.neutralButtonHandler(this, textRes, handler);
        }
    }

    /**
     * Holds the action slots and dialog value shared by every builder and routes dialog events to
     * them. Subclasses supply createDialog, and AlertDialogBuilder also overrides
     * getFallbackAction.
     */
    public abstract class BaseDialogBuilder<P, D extends DialogDsl.BaseDialogBuilder<P, D>> extends DialogEventDispatcher implements Consumer<P>, DialogDsl.BaseDialogBuilder<P, D>
    {
        /**
         * The button slots receive Pair(event, fragment) from dispatchEvent; an empty slot falls
         * through to defaultAction.
         */
        @Nullable
        public Consumer<? super Pair<? extends DialogEvent, ? extends DialogFragment>> positiveAction;
        @Nullable
        public Consumer<? super Pair<? extends DialogEvent, ? extends DialogFragment>> negativeAction;
        @Nullable
        public Consumer<? super Pair<? extends DialogEvent, ? extends DialogFragment>> neutralAction;
        /**
         * Catch-all used when a dispatched slot is null, and the only target of onCustom.
         */
        @Nullable
        public Consumer<? super Pair<? extends DialogEvent, ? extends DialogFragment>> defaultAction;
        /**
         * Fed by onItemSelected; set by withInputListener or onAction, the later call winning.
         */
        @Nullable
        public Consumer<? super Pair<? extends DialogEvent, ? extends DialogFragment>> itemSelectedAction;
        /**
         * Starts as NoOpBundleAction and grows through onSaveState; it is attached to each created
         * fragment.
         */
        @NotNull
        public Function1<? super Bundle, Unit> bundleConsumer;
        /**
         * Set by withDefaults; it makes onUnhandled pick positiveAction instead of negativeAction.
         */
        public boolean defaultActionEnabled;
        /**
         * Holds the value of the last created dialog; read by the restore function, the value
         * actions and onAction.
         */
        @NotNull
        public final ReadWriteValue<P> valueHolder;

        /**
         * Stores the value, creates the fragment and attaches the bundle callback, in that order.
         */
        @NotNull
        public final Function1<P, DialogFragment> dialogFactory;

        /**
         * Built with this builder's tag, so the tag is fixed for the builder's lifetime.
         */
        @NotNull
        public final ParametrizedDialog<P> dialogController;

        /**
         * Builds the fragment for one value; dialogFactory calls it after the value has been
         * stored.
         */
        @NotNull
        public abstract DialogFragment createDialog(P value);

        /**
         * No fallback by default, so onUnhandled can still reach defaultAction through
         * dispatchEvent.
         */
        @Nullable
        public Consumer<? super Pair<? extends DialogEvent, ? extends DialogFragment>> getFallbackAction() {
            return null;
        }

        public BaseDialogBuilder() {
            super(false);
            // Set before any other step so that onSaveState always has a consumer to chain onto.
            this.bundleConsumer = NoOpBundleAction.INSTANCE;

            final class CreateDialogFunction extends Lambda<DialogFragment> implements Function1<P, DialogFragment> {
                public CreateDialogFunction() {
                    super(1);
                }

                @Override
                @NotNull
                public final DialogFragment invoke(P value) {
                    // Stored before createDialog, so value actions and later restores see the
                    // value this fragment was built for.
                    BaseDialogBuilder.this.valueHolder.setValue(value);
                    DialogFragment dialogFragment = BaseDialogBuilder.this.createDialog(value);
                    // The accumulated bundle callback is handed to withArguments together with the
                    // new fragment.
                    FragmentExtensionsKt.withArguments(dialogFragment, BaseDialogBuilder.this.bundleConsumer);
                    return dialogFragment;
                }
            }
            // dialogFactory is assigned first because the controller built on the next line is
            // given it.
            this.dialogFactory = new CreateDialogFunction();
            // Each builder gets a fresh tag from nextKey("dialog"); getDefaultAction and the
            // restore registration below use the same tag.
            this.dialogController = new ParametrizedDialog<>(DialogBuilderFactory.this.dialogsManager, DialogBuilderFactory.this.namesHelper.nextKey("dialog"), this, this.dialogFactory);
            // Assigned after the controller is built; dialogFactory and the restore function read
            // it only when they run.
            this.valueHolder = SavedValueExtensionsKt.nullSavedState(DialogBuilderFactory.this.savedValueHolderFactory);

            // Lets the dialogs manager rebuild the dialog for the last saved value
            final class RestoreDialogFunction extends Lambda<DialogFragment> implements Function0<DialogFragment> {
                public RestoreDialogFunction() {
                    super(0);
                }

                @Override
                @NotNull
                public final DialogFragment invoke() {
                    BaseDialogBuilder<P, D> builder = BaseDialogBuilder.this;
                    // Rebuilds through dialogFactory, so the value is stored again and the bundle
                    // callback reattached.
                    return builder.dialogFactory.invoke(builder.valueHolder.getValue());
                }
            }
            // Registration happens in the constructor, so merely creating a builder adds it to
            // dialogsManager under its tag.
            DialogBuilderFactory.this.dialogsManager.addDialog(this.dialogController.tag, new RestoreDialogFunction());
        }

        @Override
        @NotNull
        public D onResult(@NotNull Function2<? super DialogEvent, ? super DialogFragment, Unit> action) {
            Intrinsics.checkNotNullParameter(action, "action");
            // Adapts the two-argument action to a Pair listener in the default slot; invokeEvent
            // unpacks event and fragment.
            return this.withResultListener(pair -> invokeEvent(action, pair));
        }

        @Override
        @NotNull
        public D withResultListener(@NotNull Consumer<? super Pair<? extends DialogEvent, ? extends DialogFragment>> action) {
            Intrinsics.checkNotNullParameter(action, "action");
            // There is one default slot. The last call among onResult, withResultListener,
            // withEventListener and withPayloadListener wins.
            this.defaultAction = action;
            return (D) this;
        }

        @NotNull
        public final Function1<Bundle, Unit> getBundleConsumer() {
            // Unchecked cast from the wildcard type of the field.
            return (Function1<Bundle, Unit>) this.bundleConsumer;
        }

        @Override
        @NotNull
        public D onShow(@NotNull Function0<Unit> action) {
            Intrinsics.checkNotNullParameter(action, "action");
            // Stored in negativeAction through onCancel.
            return this.onCancel(() -> invokeVoid(action));
        }

        @Override
        @NotNull
        public D withListener(@NotNull Consumer<P> action) {
            Intrinsics.checkNotNullParameter(action, "action");
            // Wrapped so the action receives the stored value; withDialogListener puts it in the
            // negative slot, replacing any onCancel or onShow action there.
            return (D) this.withDialogListener(new DialogValueAction<>(action, this));
        }

        @NotNull
        public final ParametrizedDialog<P> getDialogController() {
            return this.dialogController;
        }

        @Override
        public void accept(P value) {
            // Values arriving at the builder are forwarded to the controller, which holds
            // dialogFactory.
            this.dialogController.accept(value);
        }

        @Override
        @NotNull
        public D onEvent(@NotNull Action action) {
            // Delegates to the DialogDsl default, which receives this builder.
            return DialogDsl.BaseDialogBuilder.BaseDialogBuilderKt.onEvent(this, action);
        }

        @Nullable
        public final Consumer<? super Pair<? extends DialogEvent, ? extends DialogFragment>> getDefaultHandler() {
            return this.defaultAction;
        }

        @Override
        @NotNull
        public D execute(@NotNull Action action) {
            Intrinsics.checkNotNullParameter(action, "action");
            // Fills the neutral slot, replacing any earlier neutral listener.
            return this.withNeutralListener(ConsumerKt.ignoringSink(action));
        }

        @Nullable
        public final Consumer<? super Pair<? extends DialogEvent, ? extends DialogFragment>> getNegativeAction() {
            return this.negativeAction;
        }

        @Nullable
        public final Consumer<? super Pair<? extends DialogEvent, ? extends DialogFragment>> getNeutralAction() {
            return this.neutralAction;
        }

        @Nullable
        public final Consumer<? super Pair<? extends DialogEvent, ? extends DialogFragment>> getPositiveAction() {
            return this.positiveAction;
        }

        @Override
        @NotNull
        public D withDefaults() {
            // Changes only how onUnhandled picks its slot; the button routing stays the same.
            this.defaultActionEnabled = true;
            return (D) this;
        }

        public final P getValue() {
            // Returns whatever the last dialogFactory run stored, or the holder's initial content
            // before any dialog is created.
            return this.valueHolder.getValue();
        }

        @Override
        @NotNull
        public D perform(@NotNull Action action) {
            Intrinsics.checkNotNullParameter(action, "action");
            // Fills the positive slot, which doLookup, onPayload, withBundleListener and onDismiss
            // also write, so the last of them wins.
            return this.withPositiveListener(ConsumerKt.ignoringSink(action));
        }

        public final <I> I extractItem(Pair<? extends DialogEvent, ? extends DialogFragment> pair) {
            ItemSelectedEvent itemSelectedEvent = pair.getFirst() instanceof ItemSelectedEvent ? ((ItemSelectedEvent)pair.getFirst()) : null;
            Object item = itemSelectedEvent == null ? null : itemSelectedEvent.getSelectedItem();
            return item == null ? null : (I) item;
        }

        @Override
        @NotNull
        public D onEvent(@NotNull Function1<? super DialogEvent, Unit> listener) {
            return DialogDsl.BaseDialogBuilder.BaseDialogBuilderKt.onEvent(this, listener);
        }

        @Override
        @NotNull
        public D onDismiss(@NotNull Function0<Unit> action) {
            Intrinsics.checkNotNullParameter(action, "action");
            // Stored in positiveAction through perform.
            return this.perform(() -> invokeVoidAction(action));
        }

        @Override
        public void onButtonClicked(@NotNull ButtonClickedEvent event, int buttonId, @NotNull DialogFragment dialogFragment) {
            Intrinsics.checkNotNullParameter(event, "event");
            Intrinsics.checkNotNullParameter(dialogFragment, "dialogFragment");
            // The positive, negative and neutral button ids map to their slots. Any other id is
            // ignored.
            switch(buttonId) {
                // These are DialogInterface's constants, -3, -2 and -1; each case falls back to
                // defaultAction through dispatchEvent when its slot is empty.
                case DialogInterface.BUTTON_NEUTRAL: {
                    this.dispatchEvent(event, this.neutralAction, dialogFragment);
                    return;
                }
                case DialogInterface.BUTTON_NEGATIVE: {
                    this.dispatchEvent(event, this.negativeAction, dialogFragment);
                    return;
                }
                case DialogInterface.BUTTON_POSITIVE: {
                    this.dispatchEvent(event, this.positiveAction, dialogFragment);
                }
            }
        }

        @Override
        @NotNull
        public D withEventListener(@NotNull Consumer<? super DialogEvent> action) {
            Intrinsics.checkNotNullParameter(action, "action");
            // Wrapped so the listener gets only the DialogEvent, and stored in the single default
            // slot.
            return (D) this.withResultListener(new DialogEventAction<>(action));
        }

        @Override
        @NotNull
        public D withPayloadListener(@NotNull Consumer<P> action) {
            Intrinsics.checkNotNullParameter(action, "action");
            // Wrapped so the listener gets the stored value, and stored in the single default
            // slot.
            return (D) this.withResultListener(new ValueAction<>(action, this));
        }

        @Override
        @NotNull
        public D onPayload(@NotNull Consumer<P> action) {
            Intrinsics.checkNotNullParameter(action, "action");
            // Wrapped so the listener gets the stored value, and stored in the positive slot
            // through doLookup.
            return (D) this.doLookup(new DialogFragmentValueAction<>(action, this));
        }

        /**
         * Example: a negative click with negativeAction null and defaultAction set sends
         * Pair(event, fragment) to defaultAction; with both null the event is dropped.
         */
        public final void dispatchEvent(DialogEvent event, Consumer<? super Pair<? extends DialogEvent, ? extends DialogFragment>> handler, DialogFragment fragment) {
            if(handler != null) {
                handler.accept(new Pair<DialogEvent, DialogFragment>(event, fragment));
            }
            else {
                Consumer<? super Pair<? extends DialogEvent, ? extends DialogFragment>> fallback = this.defaultAction;
                if(fallback != null) {
                    fallback.accept(new Pair<DialogEvent, DialogFragment>(event, fragment));
                }
            }
        }

        @Override
        @NotNull
        public D onCancel(@NotNull Action action) {
            Intrinsics.checkNotNullParameter(action, "action");
            // Fills the negative slot, shared with withDialogListener, withListener and onShow.
            return this.withNegativeListener(ConsumerKt.ignoringSink(action));
        }

        @Override
        @NotNull
        public D withBundleListener(@NotNull Consumer<? super Bundle> action) {
            Intrinsics.checkNotNullParameter(action, "action");
            // Fills the positive slot; the wrapper passes the event's data to the listener.
            return (D) this.withPositiveListener(new EventBundleAction<>(action));
        }

        @Override
        public void onUnhandled(@NotNull DialogEvent event, @NotNull DialogFragment dialogFragment) {
            Intrinsics.checkNotNullParameter(event, "event");
            Intrinsics.checkNotNullParameter(dialogFragment, "dialogFragment");
            // Example: after withDefaults with positiveAction null, the handler comes from
            // getFallbackAction, and if that is null too, dispatchEvent still tries defaultAction.
            Consumer<? super Pair<? extends DialogEvent, ? extends DialogFragment>> handler = this.defaultActionEnabled ? this.positiveAction : this.negativeAction;
            if(handler == null) {
                handler = this.getFallbackAction();
            }

            this.dispatchEvent(event, handler, dialogFragment);
        }

        public final void setBundleConsumer(@NotNull Function1<? super Bundle, Unit> bundleConsumer) {
            Intrinsics.checkNotNullParameter(bundleConsumer, "<set-?>");
            this.bundleConsumer = bundleConsumer;
        }

        @Override
        @NotNull
        public D withDialogListener(@NotNull Consumer<DialogFragment> action) {
            Intrinsics.checkNotNullParameter(action, "action");
            // The action takes a DialogFragment, matching the pair's second element, and lands in
            // the negative slot.
            this.negativeAction = (Consumer) ConsumerKt.secondOfPair(action);
            return (D) this;
        }

        @Override
        @NotNull
        public D doLookup(@NotNull Consumer<DialogFragment> action) {
            Intrinsics.checkNotNullParameter(action, "action");
            // Same adaptation as withDialogListener, but the result lands in the positive slot.
            this.positiveAction = (Consumer) ConsumerKt.secondOfPair(action);
            return (D) this;
        }

        @Override
        @NotNull
        public D withNeutralListener(@NotNull Consumer<? super DialogEvent> action) {
            Intrinsics.checkNotNullParameter(action, "action");
            // Event listeners take the pair's first element, the DialogEvent.
            this.neutralAction = (Consumer) ConsumerKt.firstOfPair(action);
            return (D) this;
        }

        @Override
        @NotNull
        public D withNegativeListener(@NotNull Consumer<? super DialogEvent> action) {
            Intrinsics.checkNotNullParameter(action, "action");
            // Replaces whatever onCancel, onShow or withDialogListener put in the negative slot.
            this.negativeAction = (Consumer) ConsumerKt.firstOfPair(action);
            return (D) this;
        }

        public final void setDefaultHandler(@Nullable Consumer<? super Pair<? extends DialogEvent, ? extends DialogFragment>> handler) {
            this.defaultAction = handler;
        }

        public final void setNegativeHandler(@Nullable Consumer<? super Pair<? extends DialogEvent, ? extends DialogFragment>> handler) {
            this.negativeAction = handler;
        }

        @Override
        public void onCustom(@NotNull DialogEvent event, @NotNull DialogFragment dialogFragment) {
            Intrinsics.checkNotNullParameter(event, "event");
            Intrinsics.checkNotNullParameter(dialogFragment, "dialogFragment");
            // Custom events go only to defaultAction, never to a button slot; with no default they
            // are dropped.
            Consumer<? super Pair<? extends DialogEvent, ? extends DialogFragment>> handler = this.defaultAction;
            if(handler != null) {
                handler.accept(new Pair<DialogEvent, DialogFragment>(event, dialogFragment));
            }
        }

        public final void setNeutralHandler(@Nullable Consumer<? super Pair<? extends DialogEvent, ? extends DialogFragment>> neutral) {
            this.neutralAction = neutral;
        }

        @Override
        @NotNull
        public Action getDefaultAction() {
            // Dismisses this builder's dialog by its tag when the returned action runs.
            return () -> DialogBuilderFactory.this.dialogsManager.dismissDialog(this.dialogController.tag);
        }

        public final void setPositiveHandler(@Nullable Consumer<? super Pair<? extends DialogEvent, ? extends DialogFragment>> positive) {
            this.positiveAction = positive;
        }

        @Override
        @NotNull
        public D withPositiveListener(@NotNull Consumer<? super DialogEvent> handler) {
            Intrinsics.checkNotNullParameter(handler, "action");
            // The null check reports the parameter as "action", the name used by the interface.
            this.positiveAction = (Consumer) ConsumerKt.firstOfPair(handler);
            return (D) this;
        }

        @Override
        @NotNull
        public <I> D withInputListener(@NotNull Consumer<? super I> action) {
            Intrinsics.checkNotNullParameter(action, "action");
            // Shares itemSelectedAction with onAction, so the later call replaces the
            // earlier one.
            this.itemSelectedAction = new SelectedItemAction<>(action, this);
            return (D) this;
        }

        @Override
        @NotNull
        public <I> D onAction(@NotNull Function2<? super P, ? super I, Unit> action) {
            Intrinsics.checkNotNullParameter(action, "action");
            // The action gets the stored dialog value and the selected item, null when the event
            // has none.
            this.itemSelectedAction = pair -> invokeEventWithValue(action, this, pair);
            return (D) this;
        }

        @Override
        public void onItemSelected(@NotNull ItemSelectedEvent event, @NotNull DialogFragment dialogFragment) {
            Intrinsics.checkNotNullParameter(event, "event");
            Intrinsics.checkNotNullParameter(dialogFragment, "dialogFragment");
            // With no item listener set, the selection falls through to defaultAction.
            this.dispatchEvent(event, this.itemSelectedAction, dialogFragment);
        }

        public static void invokeEvent(Function2 action, Pair pair) {
            // Unpacks the pair into the two-argument form used by onResult.
            action.invoke(pair.getFirst(), pair.getSecond());
        }

        public static void invokeEventWithValue(Function2 action, BaseDialogBuilder builder, Pair pair) {
            // checkNotNull throws on a null pair before the value is read.
            Intrinsics.checkNotNull(pair);
            action.invoke(builder.valueHolder.getValue(), builder.extractItem(pair));
        }

        public static void invokeVoid(Function0 action) {
            // Both void wrappers reject a null action before running it.
            Intrinsics.checkNotNullParameter(action, "$tmp0");
            action.invoke();
        }

        public static void invokeVoidAction(Function0 action) {
            Intrinsics.checkNotNullParameter(action, "$tmp0");
            action.invoke();
        }
    }

    /**
     * Uses the caller's fragment function in place of an AlertDialogConfig; getFallbackAction is
     * not overridden, so unhandled events rely on the button slots and defaultAction.
     */
    public final class CustomDialogBuilder<P> extends BaseDialogBuilder<P, FragmentDialogBuilder<P>> implements FragmentDialogBuilder<P> {
        @NotNull
        public final Function1<P, DialogFragment> dialog;

        public CustomDialogBuilder(@NotNull Function1<? super P, ? extends DialogFragment> dialog) {
            super();
            Intrinsics.checkNotNullParameter(dialog, "dialog");
            // super() has already registered the builder before this check and before dialog is
            // stored; dialog is read only when createDialog runs.
            this.dialog = (Function1<P, DialogFragment>) dialog;
        }

        @Override
        @NotNull
        public FragmentDialogBuilder<P> doActions(@NotNull Function1<? super DialogFragment, Unit> action) {
            Intrinsics.checkNotNullParameter(action, "action");
            // Forwards the fragment action to the controller and returns this for chaining.
            this.dialogController.withDialog(action);
            return this;
        }

        @Override
        @NotNull
        public DialogFragment createDialog(P value) {
            // Called by dialogFactory after the value has been stored.
            return this.dialog.invoke(value);
        }
    }

}
