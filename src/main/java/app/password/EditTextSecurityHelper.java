/*
 * Locks an EditText against copying its contents by turning off long press and text selection and
 * installing a shared action-mode callback that refuses to open the cut, copy and paste menus.
 * When blockAccessibility is true, an accessibility delegate also watches for selection changes
 * and collapses any selection to a caret at the end of the text. The four-argument overload fills
 * in the default for blockAccessibility before delegating.
 */
package app.password;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class EditTextSecurityHelper {
    public static final void configureSecureEditText(@NotNull EditText $this$configureSecureEditText, boolean blockAccessibility) {
        Intrinsics.checkNotNullParameter($this$configureSecureEditText, "<this>");
        // Returning false from onCreateActionMode aborts the action mode, so neither the insertion
        // nor the selection toolbar appears; the remaining methods return false or nothing after
        // checking their arguments.
        ActionMode.Callback callback = new ActionMode.Callback(){

            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                Intrinsics.checkNotNullParameter(mode, "mode");
                Intrinsics.checkNotNullParameter(menu, "menu");
                return false;
            }

            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                Intrinsics.checkNotNullParameter(mode, "mode");
                Intrinsics.checkNotNullParameter(menu, "menu");
                return false;
            }

            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                Intrinsics.checkNotNullParameter(mode, "mode");
                Intrinsics.checkNotNullParameter(item, "item");
                return false;
            }

            public void onDestroyActionMode(ActionMode mode) {
                Intrinsics.checkNotNullParameter(mode, "mode");
            }
        };
        $this$configureSecureEditText.setLongClickable(false);
        $this$configureSecureEditText.setTextIsSelectable(false);
        // The same callback instance serves both the insertion-handle menu and the selection menu.
        $this$configureSecureEditText.setCustomInsertionActionModeCallback(callback);
        $this$configureSecureEditText.setCustomSelectionActionModeCallback(callback);
        if (blockAccessibility) {
            View.AccessibilityDelegate delegate = new View.AccessibilityDelegate(){

                public void sendAccessibilityEvent(@NotNull View host, int eventType) {
                    Intrinsics.checkNotNullParameter(host, "host");
                    super.sendAccessibilityEvent(host, eventType);
                    // 8192: text selection changed; collapse any selection to the end of the text
                    if (eventType == 8192 && $this$configureSecureEditText.getSelectionStart() != $this$configureSecureEditText.getSelectionEnd()) {
                        EditText editText = $this$configureSecureEditText;
                        // Setting start and end both to the text length leaves an empty selection;
                        // for text of length 6 the caret lands at 6.
                        editText.setSelection(editText.getText().length(), $this$configureSecureEditText.getText().length());
                    }
                }
            };
            $this$configureSecureEditText.setAccessibilityDelegate(delegate);
        }
    }

    // Bit 1 of the mask selects the default value (true) for blockAccessibility
    public static void configureSecureEditText(EditText editText, boolean blockAccessibility, int mask, Object marker) {
        // Only the lowest bit is tested and marker is ignored; mask 1 turns a false argument into
        // true, while mask 0 keeps the value passed in.
        if ((mask & 1) != 0) {
            blockAccessibility = true;
        }
        EditTextSecurityHelper.configureSecureEditText(editText, blockAccessibility);
    }
}
