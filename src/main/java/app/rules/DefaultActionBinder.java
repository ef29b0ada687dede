package app.rules;

import app.actions.FormAction;
import app.formitems.Item;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import java.util.List;

/**
 * Adds an icon button to the view for each action that is an Item; tapping it runs the action.
 */
public class DefaultActionBinder implements ActionBinder {

    @Override
    public void bind(ViewGroup view, List<FormAction> actions) {
        for (FormAction action : actions) {
            if (action instanceof Item) {
                final Item item = (Item) action;
                ImageButton button = new ImageButton(view.getContext());
                button.setImageResource(item.getIconResourceId());
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        item.execute();
                    }
                });
                view.addView(button);
            }
        }
    }
}
