/*
 * Pairs a WindowHelper, exposed as the manager through ManagerHolder, with a SelectionListener.
 * The one-argument constructor fills in SelectionListener.NO_OP, so no listener has to be
 * supplied.
 */
package app.selection;

import app.window.ManagerHolder;
import app.window.WindowHelper;

public class SelectionConfig implements ManagerHolder {
    public SelectionListener listener;
    public WindowHelper host;

    public SelectionConfig(WindowHelper host) {
        this(host, SelectionListener.NO_OP);
    }

    public SelectionConfig(WindowHelper host, SelectionListener listener) {
        this.host = host;
        this.listener = listener;
    }

    public SelectionListener getListener() {
        return listener;
    }

    @Override
    public WindowHelper getManager() {
        return host;
    }


}
