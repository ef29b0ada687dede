/*
 * Menu action handler that blocks one specific submenu action. When the profile manager reports
 * ready and the item's action parameter equals "-111", it shows a short toast from the application
 * context instead. Every other item, and every item while the manager is not ready, goes to the
 * base handler's visitSubMenu.
 */
package app.submenu2;

import app.menu.action.MenuActionHandler;
import app.util2.AppContext;
import app.menu6.DynamicMenuItem;
import app.session.ProfileManager;
import app.window.SimpleWindow;

import android.text.TextUtils;
import android.widget.Toast;

import eu.pelravex.base.mobilebanking.ui.base.BaseFragment;
import eu.pelravex.mobilebanking.invest.R;

/**
 * Action handler that shows an "unavailable in demo version" notice instead of running action -111
 * when the session check passes.
 */
public class DemoAwareActionHandler extends MenuActionHandler {
    public SimpleWindow window;
    public ProfileManager sessionInfo;

    public DemoAwareActionHandler(BaseFragment fragment, ProfileManager sessionInfo) {
        super(fragment);
        this.sessionInfo = sessionInfo;
        // The same fragment is kept twice: it is passed to the base handler and also stored here
        // as this handler's SimpleWindow.
        this.window = fragment;
    }

    @Override
    public void visitSubMenu(DynamicMenuItem actionCaller) {
        if (sessionInfo.isReady() && isDemoAction(actionCaller)) {
            Toast.makeText(AppContext.getInstance(), R.string.UnavailableInDemoVersion, Toast.LENGTH_SHORT).show();
        } else {
            super.visitSubMenu(actionCaller);
        }
    }

    public final boolean isDemoAction(DynamicMenuItem actionCaller) {
        // The action parameter is compared as text with "-111". TextUtils.equals gives false for a
        // null parameter rather than throwing.
        return TextUtils.equals(actionCaller.getActionParameter(), Integer.toString(-111));
    }
}
