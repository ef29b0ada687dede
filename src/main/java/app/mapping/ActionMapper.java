package app.mapping;

import app.cache.PackageCache;
import app.menuaction.MenuItemAction;
import app.menuaction.WindowDescription;
import app.offline.PackageList;

import com.dorrebex.android.modules.additionalaction.AdditionalAction;
import com.dorrebex.android.modules.additionalaction.AdditionalActionDefinition;
import com.dorrebex.android.modules.additionalaction.AdditionalActionPackage;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfoImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the additional actions defined for one window out of the cached "VA" package, and turns
 * an additional action into the menu action that runs it.
 */
public class ActionMapper {

    public static final PackageInfoImpl ACTIONS_PACKAGE_INFO = new PackageInfoImpl<>(AdditionalActionPackage.NAME, null);

    public final WindowDescription window;

    public final PackageCache cacheManager;

    public ActionMapper(WindowDescription window, PackageCache cacheManager) {
        this.window = window;
        this.cacheManager = cacheManager;
    }

    /**
     * The actions whose definitions name this window, in definition order. Empty when the package
     * is not cached.
     */
    public List<AdditionalAction> map() {
        List<AdditionalAction> result = new ArrayList<>();
        AdditionalActionPackage actionPackage = (AdditionalActionPackage) cacheManager.getCachedPackage(ACTIONS_PACKAGE_INFO);
        if (actionPackage != null) {
            PackageList<AdditionalAction> actions = actionPackage.getData().getAdditionalActionTable();
            for (AdditionalActionDefinition definition : actionPackage.getData().getAdditionalActionDefinitionTable()) {
                if (matchesWindow(definition, window)) {
                    result.add(actions.findMatch(definition.getActionID()));
                }
            }
        }
        return result;
    }

    /**
     * The view id must match. A definition without a view index matches every index of that view.
     */
    public static boolean matchesWindow(AdditionalActionDefinition definition, WindowDescription window) {
        return definition.getViewID() != null && definition.getViewID() == window.getWindowId()
                && (definition.getViewIndex() == null || definition.getViewIndex().equals(window.getWindowIndex()));
    }

    public static MenuItemAction map(AdditionalAction action) {
        return new MenuItemAction(action.getActionType(), action.getAction(), action.getParameter());
    }
}
