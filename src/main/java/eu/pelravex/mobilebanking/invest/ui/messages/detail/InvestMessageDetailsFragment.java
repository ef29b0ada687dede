/*
 * Shows one investment message as HTML in a WebView. onCreateView inflates the layout and binds
 * views, onLoadData looks up the WebView, and onBuild sets the title and loads the message body
 * from the model. onBuild uses webView, so it depends on onLoadData having run before it. The
 * model is fetched once and cached in detailItem.
 */
package eu.pelravex.mobilebanking.invest.ui.messages.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.bankingactivity.eBankingFragment;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.base.utils.ResourceUtils;
import eu.pelravex.mobilebanking.invest.R;

public class InvestMessageDetailsFragment extends eBankingFragment<InvestMessageDetailsForm> {

    private WebView webView = null;
    private InvestMessageDetailsForm detailItem = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means layout params on the layout's root element are not
        // applied to rootView.
        this.rootView = (ViewGroup) inflater.inflate(R.layout.message_base_details_layout, null);
        bindViews();
        return this.rootView;
    }
    
    @Override
    protected final void onLoadData(boolean force) {
        super.onLoadData(force);
        webView = (WebView) findView(R.id.message_base_content_webview);
    }
    
    @Override
    protected final void onBuild(eBuildMode buildMode) {
        setTitle2(ResourceUtils.getString(R.string.MESSAGE_DETAILS_WINDOW_TITLE));
        
        InvestMessageDetailsForm data = getDetailItem();
        String bodyText = data.getContent();
        
        // A null body leaves the WebView with whatever it already shows.
        if (bodyText != null) {
            // The body is rendered as UTF-8 HTML with no base URL, so relative links in it cannot
            // resolve. The last argument is only the history URL.
            webView.loadDataWithBaseURL(null, bodyText, "text/html",
                    "utf-8", "About:blank");
        }
    }

    private InvestMessageDetailsForm getDetailItem() {
        // Caches the model from the first call, so later model changes are not seen here.
        if (detailItem == null) {
            detailItem = getModel();
        }

        return detailItem;
    }

    @Override
    protected final ActivityController createModel(Bundle arguments) {
        return new InvestMessageDetailsForm(arguments);
    }

    @Override
    public final int getFragmentId() {
        return 246;
    }
}
