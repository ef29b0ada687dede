/*
 * Builds reusable binders for text fields. Most public methods return a Consumer or Action that,
 * when later given a view or run, installs a text watcher, sets the input type, places the cursor,
 * clears the text or installs an editor-action listener. Each returned lambda delegates to a
 * static helper that does the actual work, and the short forwarding methods at the top call those
 * same helpers directly. Editor-action binding works in two steps: the consumer installs a
 * listener, and each editor action is then passed through a filter that decides whether the action
 * runs.
 */
package app.text.input;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.binding.Action;
import app.binding.Consumer;
import app.view.bind.FillerCreator;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import org.jetbrains.annotations.NotNull;

public final class TextViewBindingsKt {
    public static Consumer selectionConsumer(EditText editText) {
        return TextViewBindingsKt.createSelectionConsumerFromText(editText);
    }

    public static void invokeAfterTextChanged(Function1 afterTextChanged, Editable editable) {
        TextViewBindingsKt.afterTextChangedConsumer$lambda$1(afterTextChanged, editable);
    }

    public static void clearText(Function0 editTextProvider) {
        TextViewBindingsKt.clearTextAction$lambda$3(editTextProvider);
    }

    public static void applySelection(EditText editText, Integer n) {
        TextViewBindingsKt.clampSelection(editText, n);
    }

    public static void addWatcher(TextWatcher textWatcher, TextView textView) {
        TextViewBindingsKt.watcherConsumer$lambda$0(textWatcher, textView);
    }

    public static void applyInputType(int n, TextView textView) {
        TextViewBindingsKt.createInputTypeConsumer$lambda$4(n, textView);
    }

    public static boolean handleEditorAction(Function1 actionFilter, Action action2, TextView textView, int n, KeyEvent keyEvent) {
        return TextViewBindingsKt.createActionFilterConsumer$lambda$6$lambda$5(actionFilter, action2, textView, n, keyEvent);
    }

    public static void installEditorActionListener(Function1 actionFilter, Action action2, EditText editText) {
        TextViewBindingsKt.createActionFilterConsumer$lambda$6(actionFilter, action2, editText);
    }

    @NotNull
    public static final Consumer<TextView> afterTextChangedConsumer(@NotNull Function1<? super Editable, Unit> afterTextChanged) {
        Intrinsics.checkNotNullParameter(afterTextChanged, "afterTextChanged");
        // The Kotlin function is adapted into a Consumer so the watcher path in toWatcherConsumer
        // is reused.
        return TextViewBindingsKt.toWatcherConsumer(editable -> TextViewBindingsKt.afterTextChangedConsumer$lambda$1(afterTextChanged, editable));
    }

    public static final void afterTextChangedConsumer$lambda$1(Function1 afterTextChanged, Editable s) {
        Intrinsics.checkNotNullParameter(afterTextChanged, "$tmp0");
        afterTextChanged.invoke(s);
    }

    @NotNull
    public static final Consumer<TextView> toWatcherConsumer(@NotNull Consumer<? super Editable> consumer) {
        Intrinsics.checkNotNullParameter(consumer, "afterTextChanged");
        // One watcher is made per call, and every TextView the returned consumer receives gets
        // this same instance.
        ActionTextWatcher actionTextWatcher = new ActionTextWatcher(consumer);
        return TextViewBindingsKt.watcherConsumer(actionTextWatcher);
    }

    @NotNull
    public static final Consumer<TextView> watcherConsumer(@NotNull TextWatcher textWatcher) {
        Intrinsics.checkNotNullParameter(textWatcher, "textWatcher");
        // Each call of the consumer adds the watcher again, so applying it twice to one view
        // registers it twice and it fires twice per change.
        return textView -> TextViewBindingsKt.watcherConsumer$lambda$0(textWatcher, textView);
    }

    public static final void watcherConsumer$lambda$0(TextWatcher $textWatcher, TextView it) {
        Intrinsics.checkNotNullParameter($textWatcher, "$textWatcher");
        it.addTextChangedListener($textWatcher);
    }

    @NotNull
    public static final Action clearTextAction(@NotNull Function0<? extends EditText> editTextProvider) {
        Intrinsics.checkNotNullParameter(editTextProvider, "editTextProvider");
        // The EditText is looked up only when the action runs, so the provider can return a view
        // that did not exist when the action was built.
        return () -> TextViewBindingsKt.clearTextAction$lambda$3(editTextProvider);
    }

    public static final void clearTextAction$lambda$3(Function0 $editTextProvider) {
        Intrinsics.checkNotNullParameter($editTextProvider, "$editTextProvider");
        ((EditText)$editTextProvider.invoke()).setText("");
    }

    @NotNull
    public static final FillerCreator<Integer, EditText> createLimitFactory() {
        // Each EditText handed to this factory gets a consumer that places its cursor through
        // clampSelection.
        return new EditTextSelectionFactory(0);
    }

    public static final Consumer createSelectionConsumerFromText(EditText this_createSelectionConsumerFromText) {
        // The view is captured now, but its text length is read on each call, so the cap follows
        // later edits.
        return selection -> TextViewBindingsKt.clampSelection(this_createSelectionConsumerFromText, (Integer)selection);
    }

    public static final void clampSelection(EditText this_clampSelection, Integer selectionEnd) {
        // Place the cursor at the requested position, at most at the end of the text
        int n = this_clampSelection.getText().length();
        // A null position throws here, before the selection is changed.
        Intrinsics.checkNotNull(selectionEnd);
        // Example with text "hello" (length 5): a request of 9 puts the cursor at 5, and a request
        // of 3 stays at 3. A negative request is passed on unchanged, unlike in
        // setSelectionClamped.
        if (n < (int)selectionEnd) {
            this_clampSelection.setSelection(n);
        } else {
            this_clampSelection.setSelection(selectionEnd.intValue());
        }
    }

    @NotNull
    public static final <T extends TextView> Consumer<T> createInputTypeConsumer(int n) {
        return new InputTypeConsumer(n);
    }

    /**
     * Does the same work as InputTypeConsumer, reached through applyInputType rather than through
     * createInputTypeConsumer.
     */
    public static final void createInputTypeConsumer$lambda$4(int $inputType, TextView it) {
        it.setInputType($inputType);
    }

    @NotNull
    public static final Consumer<EditText> createActionConsumer(int n, @NotNull Action action2) {
        Intrinsics.checkNotNullParameter(action2, "action");
        final class ActionIdFilter extends Lambda implements Function1 {
            ActionIdFilter() {
                super(1);
            }

            @Override
            public Object invoke(Object object) {
                return this.matchesActionId(((Number)object).intValue());
            }

            @NotNull
            public final Boolean matchesActionId(int actionId) {
                return actionId == n;
            }
        }
        // The filter compares each action id with n captured from this call; for example, n equal
        // to IME_ACTION_DONE lets only the Done action run the action, and every other id yields
        // false.
        return TextViewBindingsKt.createActionFilterConsumer(new ActionIdFilter(), action2);
    }

    @NotNull
    public static final Consumer<EditText> createActionFilterConsumer(@NotNull Function1<? super Integer, Boolean> actionFilter, @NotNull Action action2) {
        Intrinsics.checkNotNullParameter(actionFilter, "actionFilter");
        Intrinsics.checkNotNullParameter(action2, "action");
        return editText -> TextViewBindingsKt.createActionFilterConsumer$lambda$6(actionFilter, action2, editText);
    }

    public static final void createActionFilterConsumer$lambda$6(Function1 $actionFilter, Action $action, EditText it) {
        Intrinsics.checkNotNullParameter($actionFilter, "$actionFilter");
        Intrinsics.checkNotNullParameter($action, "$action");
        // Replaces any editor-action listener the view had, since a TextView holds only one.
        it.setOnEditorActionListener((v, actionId, event) -> TextViewBindingsKt.createActionFilterConsumer$lambda$6$lambda$5($actionFilter, $action, v, actionId, event));
    }

    public static final boolean createActionFilterConsumer$lambda$6$lambda$5(Function1 $actionFilter, Action $action, TextView v, int actionId, KeyEvent event) {
        Intrinsics.checkNotNullParameter($actionFilter, "$actionFilter");
        Intrinsics.checkNotNullParameter($action, "$action");
        // The filter's answer both gates the action and becomes the listener's return value, so
        // ids the filter rejects are reported as not consumed and the view's default handling
        // applies.
        boolean allowed = (Boolean)$actionFilter.invoke(actionId);
        if (allowed) {
            $action.run();
        }
        return allowed;
    }
}
