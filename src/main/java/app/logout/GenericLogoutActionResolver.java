/*
 * Logout resolver bound to a plain ManagerHolder view, with nothing added.
 */
package app.logout;

import app.window.ManagerHolder;

public class GenericLogoutActionResolver extends BaseLogoutActionResolver<ManagerHolder> {
}
