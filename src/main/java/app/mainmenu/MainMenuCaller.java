/*
 * Empty action whose annotation names MainMenuActionHandler as its default resolver.
 */
package app.mainmenu;

import app.action.Action2;

import com.dorrebex.android.actions.DefaultResolver;

@DefaultResolver(MainMenuActionHandler.class)
public class MainMenuCaller implements Action2<Void> {
}
