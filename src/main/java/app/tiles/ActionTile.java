/*
 * Base tile that inflates its layout, fills background, title and icon through overridable
 * getters, and on a click hands its caller and visitor to the action manager. Tiles built from
 * resource ids use textRes, iconRes and backgroundAttr; tiles built from an action use
 * actionCaller, actionManager and actionVisitor.
 */
package app.tiles;

import app.action.visitor.ActionVisitor;
import app.menu.MenuActionHandler;
import app.menu6.DynamicMenuItem;
import app.action.ActionProvider2;
import app.util3.ClickGuard;
import app.util3.ErrorLogger;
import app.util3.ResourceUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import eu.pelravex.mobilebanking.R;

public class ActionTile<ACTION_CALLER extends DynamicMenuItem> implements Tile2 {

    public Integer textRes;
    public Integer iconRes;

    public ActionVisitor<DynamicMenuItem> actionVisitor;
    public ACTION_CALLER actionCaller;
    public MenuActionHandler<ActionVisitor<DynamicMenuItem>, DynamicMenuItem, ActionProvider2> actionManager;
    /**
     * Holds a theme attribute, not a resource id; getBackgroundResource resolves it against the
     * context.
     */
    public Integer backgroundAttr = R.attr.base_tile_background;
    public int layoutRes = R.layout.base_tile;

    public ActionTile(Integer aTextRes, Integer aIconRes) {
        textRes = aTextRes;
        iconRes = aIconRes;
    }

    /**
     * The third argument is stored as a theme attribute and replaces the base tile background.
     */
    public ActionTile(Integer aTextRes, Integer aIconRes, Integer backgroundRes) {
        textRes = aTextRes;
        iconRes = aIconRes;
        backgroundAttr = backgroundRes;
    }

    /**
     * The only constructor that sets actionManager, which performAction requires.
     */
    public ActionTile(ACTION_CALLER actionCaller, MenuActionHandler<ActionVisitor<DynamicMenuItem>, DynamicMenuItem, ActionProvider2> actionManager,
                      ActionVisitor<DynamicMenuItem> actionVisitor) {
        this.actionCaller = actionCaller;
        this.actionManager = actionManager;
        this.actionVisitor = actionVisitor;

    }

    public ActionTile() {
    }

    @Override
    public View createView(final Context context, LayoutInflater inflater) {
        View tile = inflater.inflate(layoutRes, null);
        // The background is applied only when the layout contains the background view, so layouts
        // without it still work.
        if (tile.findViewById(R.id.tile_backgorund) != null) {
            tile.findViewById(R.id.tile_backgorund).setBackgroundResource(getBackgroundResource(context));
        }
        // Exceptions from performAction are logged rather than propagated, so a failing action
        // never escapes the click handler.
        tile.setOnClickListener(new ClickGuard.ThrottledClickListener() {
            @Override
            public void onViewClick(View aView) {
                try {
                    performAction();
                } catch (Exception e) {
                    ErrorLogger.logError(e);
                }
            }
        });
        TextView text = (TextView) tile.findViewById(R.id.name);

        CharSequence title = getTitle(context);
        // A null title leaves the text view as inflated.
        if (title != null) {
            text.setText(title);
        }

        ImageView icon = (ImageView) tile.findViewById(R.id.icon);
        // The icon view is shown only when it exists and a non-zero resource resolves; otherwise
        // its inflated visibility is kept.
        if (icon != null && getIconResource(context) != 0) {
            icon.setImageResource(getIconResource(context));
            icon.setVisibility(View.VISIBLE);
        }
        return tile;
    }

    public void performAction() throws Exception {
        actionManager.accept(actionVisitor, actionCaller, null);
    }

    public int getBackgroundResource(Context context) {
        return ResourceUtils.getResourceIdFromAttr(context, backgroundAttr);
    }

    public int getIconResource(Context context) {
        // Returns 0 when no icon attribute was given, which createView treats as having no icon.
        return iconRes != null ? ResourceUtils.getResourceIdFromAttr(context, iconRes) : 0;
    }

    public CharSequence getTitle(Context context) {
        // Converted to upper case with the default locale; returns null when no text resource was
        // given.
        return textRes != null ? context.getString(textRes).toUpperCase() : null;
    }
}
