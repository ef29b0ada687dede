/*
 * Runs an export driven by a package query; failures surface as an Exception.
 */
package app.activity;

import eu.pelravex.model.io.PackageGetQuery;

public interface DataExporter {

    void export(PackageGetQuery query) throws Exception;

}
