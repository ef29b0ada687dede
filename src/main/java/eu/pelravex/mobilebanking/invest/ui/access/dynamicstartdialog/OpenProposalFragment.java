/*
 * Displays a page given by an HTTPS link inside a WebView, with an optional window title. Both
 * values arrive as fragment arguments bound through @Parameter fields. onCreate rejects an
 * unusable link before any view exists. onViewCreated then configures the WebView with JavaScript
 * enabled and loads the link.
 */
package eu.pelravex.mobilebanking.invest.ui.access.dynamicstartdialog;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import eu.pelravex.android.finance.base.window.SimpleWindow;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.utils.annotations.Parameter;

public class OpenProposalFragment extends SimpleWindow {
    public static final String TITLE_ARG = "TITLE_TAG";
    @Parameter(TITLE_ARG)
    private String title;

    public static final String LINK_ARG = "LINK_TAG";
    @Parameter(LINK_ARG)
    private String proposalLink;

    private WebView webView;

    /**
     * Stores the link under both keys, so the title shown is the link itself.
     */
    private static OpenProposalFragment newInstance(String proposalLink) {
        OpenProposalFragment fragment = new OpenProposalFragment();
        final Bundle arguments = new Bundle();
        arguments.putString(LINK_ARG, proposalLink);
        arguments.putString(TITLE_ARG, proposalLink);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.open_proposal_fragment, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (TextUtils.isEmpty(proposalLink) || !proposalLink.startsWith("https")) {
            throw new IllegalStateException("Proposal link can't be null and must starts with https");
        }
        // With an empty title, the window keeps whatever title it already had.
        if (!TextUtils.isEmpty(title)) {
            setTitle2(title);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        webView = (WebView) view.findViewById(R.id.proposal_web_view);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        WebSettings wesebsettings = webView.getSettings();
        wesebsettings.setJavaScriptEnabled(true);
        // Layer type and background are set only from API 11 (Honeycomb) onwards.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            webView.setLayerType(View.LAYER_TYPE_NONE, null);
            webView.setBackgroundResource(R.drawable.transparent);
        }
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(proposalLink);
    }

}
