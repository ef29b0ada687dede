package app.summary;

import android.view.ViewGroup;

import com.dorrebex.android.modules.authorizationsummary.AuthorizationSummaryDataSet;

/**
 * Supplies the authorization summary for a submitted form, read from the form's view.
 */
public interface ViewFactory {

    AuthorizationSummaryDataSet createView(ViewGroup root);
}
