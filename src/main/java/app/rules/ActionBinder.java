package app.rules;

import app.actions.FormAction;

import android.view.ViewGroup;

import java.util.List;

/**
 * Binds a form's actions to the view they belong to.
 */
public interface ActionBinder {

    void bind(ViewGroup view, List<FormAction> actions);
}
