/*
 * Shows a proposal page in a WebView window, taking the link and an optional title as named
 * parameters. onCreate checks the link and applies the title, and onViewCreated configures the web
 * view and loads the link.
 */
package app.dynamicmenu2;

import app.window.SimpleWindow2;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.utils.annotations.Parameter;

public class OpenProposalFragment extends SimpleWindow2 {

    public static final String LINK_ARG = "LINK_TAG";
    public static final String TITLE_ARG = "TITLE_TAG";

    @Parameter(LINK_ARG)
    private String proposalLink;
    @Parameter(OpenProposalFragment.TITLE_ARG)
    private String title;

    public WebView proposalWebView;

    /**
     * Puts the link under both keys, so a fragment made this way also uses the link text as its
     * title.
     */
    public static OpenProposalFragment newInstance(String link) {
        final OpenProposalFragment fragment = new OpenProposalFragment();
        final Bundle arguments = new Bundle();
        arguments.putString(LINK_ARG, link);
        arguments.putString(TITLE_ARG, link);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fails before any view exists: a null or empty link, or one whose prefix is not https,
        // throws. Example: a link beginning with http: fails because its fifth character is a
        // colon, not s.
        if (TextUtils.isEmpty(proposalLink) || !proposalLink.startsWith("https")) {
            throw new IllegalStateException("Proposal link can't be null and must starts with https");
        }
        if (!TextUtils.isEmpty(title)) {
            onChanged(title);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.open_proposal_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        proposalWebView = view.findViewById(R.id.proposal_web_view);
        proposalWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        proposalWebView.getSettings().setJavaScriptEnabled(true);
        proposalWebView.setLayerType(View.LAYER_TYPE_NONE, null);
        proposalWebView.setBackgroundResource(eu.pelravex.mobilebanking.R.drawable.transparent);

        // A plain WebViewClient keeps page navigation inside this view instead of handing links to
        // another app. The settings above are applied before loadUrl, so the first page already
        // runs with JavaScript on.
        proposalWebView.setWebViewClient(new WebViewClient());
        proposalWebView.loadUrl(proposalLink);
    }
}
