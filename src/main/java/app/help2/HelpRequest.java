/*
 * Request to show help for a given id, with an optional window title. The annotation makes
 * HelpAction2 resolve it, and that contract reads only getHelpId.
 */
package app.help2;

import app.action.Action2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrebex.android.actions.DefaultResolver;

@DefaultResolver(HelpAction2.class)
public class HelpRequest implements Action2<Void> {

    public String helpId;
    public String windowTitle;

    public HelpRequest(@NonNull String helpId, @Nullable String windowTitle) {
        this.helpId = helpId;
        this.windowTitle = windowTitle;
    }

    public String getHelpId() {
        return helpId;
    }

    public String getWindowTitle() {
        return windowTitle;
    }
}
