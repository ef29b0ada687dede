/*
 * Sorts additional actions into one list per operation type, so callers can fetch every action of
 * a given type at once. add routes each action to the list for its type, and getActions hands back
 * that same live list.
 */
package app.actions3;

import com.dorrebex.android.modules.additionalaction.AdditionalAction;
import com.dorrebex.android.modules.additionalaction.AdditionalActionType;

import java.util.ArrayList;
import java.util.List;

public class ActionStore {

    /**
     * Only the starting size of each list; the lists still grow past it.
     */
    public static final int INITIAL_CAPACITY = 10;

    public ArrayList<AdditionalAction> menuActions = new ArrayList<>(INITIAL_CAPACITY);
    public ArrayList<AdditionalAction> helpActions = new ArrayList<>(INITIAL_CAPACITY);
    public ArrayList<AdditionalAction> newActions = new ArrayList<>(INITIAL_CAPACITY);
    public ArrayList<AdditionalAction> specialActions = new ArrayList<>(INITIAL_CAPACITY);

    /**
     * A null operation type makes the switch throw NullPointerException, so every action passed
     * here needs a type set.
     */
    public void add(AdditionalAction action) {
        switch (action.getOperationType()) {
            case MENU:
                menuActions.add(action);
                break;
            case HELP:
                helpActions.add(action);
                break;
            case NEW:
                newActions.add(action);
                break;
            case SPECIAL:
                specialActions.add(action);
        }
    }

    /**
     * Returns the stored list itself, so callers see later additions and their own changes reach
     * the store; null is returned only for a type outside the four cases.
     */
    public List<AdditionalAction> getActions(AdditionalActionType type) {
        switch (type) {
            case MENU:
                return menuActions;
            case HELP:
                return helpActions;
            case NEW:
                return newActions;
            case SPECIAL:
                return specialActions;
        }
        return null;
    }
}
