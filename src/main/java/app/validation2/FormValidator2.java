/*
 * Runs live validation on a form: attach indexes the form's controls by their container view and
 * registers a global focus listener on the parent's view tree. When focus leaves a known control,
 * the listener validates just that control through the wrapped FormValidator and hands each result
 * to that control's handler. attach replaces the listener it registered before, and detach removes
 * it while the tree observer is alive.
 */
package app.validation2;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.ui.forms.InputViewHolder;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.HashMap;
import java.util.Map;

public class FormValidator2 {
    public static final String LIVE_VALIDATION_FORMAT = "Live Validation for control: %s";
    public FocusListener focusListener;
    public Logger validatorLog = LoggerFactory.getLogger("FORM:VALIDATOR");

    public final FormValidator form;

    public FormValidator2(FormValidator form) {
        this.form = form;
    }

    /**
     * Only controls present as keys in form.controlRules at attach time are tracked; controls
     * added later need another attach call.
     */
    public void attach(View parent) {
        // prepare the map for easy control lookup
        Map<View, InputViewHolder<?, ?>> controlsByView = new HashMap<>();
        for (InputViewHolder<?, ?> control : form.controlRules.keySet()) {
            controlsByView.put(control.getContainerView(), control);
        }
        // Configure focus listener that will execute live validations
        ViewTreeObserver treeObserver = parent.getViewTreeObserver();
        // Removing the previous listener from this parent's tree first keeps repeated attach calls
        // from stacking listeners.
        if (focusListener != null) {
            treeObserver.removeOnGlobalFocusChangeListener(focusListener);
        }
        focusListener = new FocusListener(parent, controlsByView);
        treeObserver.addOnGlobalFocusChangeListener(focusListener);
    }

    /**
     * @deprecated  use {@link #attach(View)}
     */
    @Deprecated
    public void attachLegacy(Object listener_unused, View parent) {
        attach(parent);
    }

    public void detach(View parent) {
        ViewTreeObserver treeObserver = parent.getViewTreeObserver();
        // A dead ViewTreeObserver cannot be modified, so removal is skipped in that case.
        if (treeObserver.isAlive()) {
            treeObserver.removeOnGlobalFocusChangeListener(focusListener);
        }
    }

    /**
     * @deprecated  use {@link #detach(View)}
     */
    @Deprecated
    public void detachLegacy(Object listener_unused, View parent) {
        detach(parent);
    }

    public static Logger getLogger(FormValidator2 o) {
        return o.validatorLog;
    }

    public static FormValidator getForm(FormValidator2 o) {
        return o.form;
    }

    public class FocusListener implements ViewTreeObserver.OnGlobalFocusChangeListener {
        public static final String LIVE_VALIDATION_FORMAT = "Live Validation for control: %s";
        public View lastFocused;
        public final Map<View, InputViewHolder<?, ?>> controlsByView;

        /**
         * Starts from the view focused at attach time, so the first focus change can validate it.
         */
        public FocusListener(View parent, Map<View, InputViewHolder<?, ?>> controlsByView) {
            this.lastFocused = parent.findFocus();
            this.controlsByView = controlsByView;
        }

        @Override
        public void onGlobalFocusChanged(View oldFocus, View newFocus) {
            // Validates the previous focus holder only when focus really moved to another view.
            // Lookups match the focused view itself against container views, so focus on a child
            // of a container is not tracked.
            if (lastFocused != null && lastFocused != newFocus) {
                InputViewHolder<?, ?> lastControl = controlsByView.get(lastFocused);
                if (lastControl != null) {
                    // the message is built but not logged
                    String.format("Live Validation for control: %s", lastControl.getClass().getSimpleName());
                    ValidationResults results = new ValidationResults();
                    getForm(FormValidator2.this).validateControlInto(results, lastControl);
                    for (ValidationEntry entry : results.allResults) {
                        form.getControlHandler(lastControl).applyValidation(entry.getControl(), entry.getResult());
                    }
                }
            }
            // Always records the new focus, including null, so the next change compares against
            // it.
            lastFocused = newFocus;
        }
    }
}
