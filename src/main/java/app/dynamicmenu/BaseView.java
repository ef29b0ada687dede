package app.dynamicmenu;

/**
 * A window that shows a form: the host activity's handler, context, dialogs and controller as the
 * form items see them (ActivityController).
 */
public interface BaseView extends ActivityController {
}
