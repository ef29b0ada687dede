/*
 * Communication manager that creates its own OfflineQuery, registers itself as that query's
 * listener and marks the query important.
 */
package app.offline;

import app.communication2.MaintenanceListener;
import app.query2.CommunicationManager;

public class OfflineQueryLauncher extends CommunicationManager {

    public OfflineQueryLauncher(MaintenanceListener queryListener) {
        super(queryListener);
        this.query = new OfflineQuery();
        this.query.queryListener = this;
        this.query.setImportant(true);
    }
}
