/*
 * Token entry screen: onCreateView inflates the layout, wires the keyboard Done action and the
 * confirm button to submitToken, and calls setupView, which in turn runs populateFields.
 * populateFields configures the input from the first authorization row (numeric or text keyboard,
 * length limits, confirm button state). When a summary data set exists, it also turns that set's
 * detail rows into list items for the summary list. The entered text is handed to the data
 * provider's submitToken.
 */
package app.authorization4;

import app.summary.SummaryListHolder;
import app.listitem.BaseListItem;
import ui.text.LengthWatcher;

import app.adapter.ItemListAdapter;
import app.request.factory.RequestFactory;
import app.window.SimpleWindow2;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dorrebex.android.modules.authorization.Authorization;
import com.dorrebex.android.modules.authorization.AuthorizationMode;
import com.dorrebex.android.modules.quarelio.QuareLioData;
import com.dorrebex.android.modules.quarelio.QuareLioPackage;

import eu.pelravex.android.finance.legacy.banking_base_lib.R;
import eu.pelravex.model.data.BankingPackage;
import eu.pelravex.model.data.TableImpl;

import java.util.List;

import javax.inject.Inject;

public class TokenInputFragment extends AuthorizationFragmentBase {

    public TextView messageLabel;
    public EditText tokenInput;
    @Inject
    public RequestFactory<QuareLioPackage, SimpleWindow2, ItemListAdapter> detailsHelper;
    /**
     * Holds the summary list view and its items; its list view is set in onCreateView before
     * populateFields fills it.
     */
    public SummaryListHolder tokenValidator = new SummaryListHolder();

    @Override
    public void populateFields() {
        // -1 is what reaches LengthWatcher when the row gives no limit; the checks below treat
        // zero or less as no limit.
        int minLength = -1;
        int maxLength = -1;
        if (dataProvider.getAuthorizationDataSet() != null) {
            Authorization authorization = dataProvider.getAuthorizationDataSet().getData().getAuthorizationTable().getFirst();
            if (authorization != null) {
                messageLabel.setText(authorization.getMessage());
                // Numeric keyboard by default; alphanumeric tokens switch to plain text.
                tokenInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                if (authorization.getIsAlphanumeric()) {
                    tokenInput.setInputType(InputType.TYPE_CLASS_TEXT);
                }
                if (authorization.getMinLength() != null) {
                    minLength = authorization.getMinLength();
                }
                if (authorization.getMaxLength() != null) {
                    maxLength = authorization.getMaxLength();
                }
                // With a positive minimum the confirm button starts disabled, and the watcher
                // re-enables it once the length becomes valid. E.g. min 6, max 8: disabled at
                // start, input capped at 8 characters by the filter below.
                if (minLength > 0) {
                    actionButton.getConfirmButton().setEnabled(false);
                }
                if (maxLength > 0) {
                    tokenInput.setFilters(new InputFilter[] {
                            new InputFilter.LengthFilter(maxLength)
                    });
                }
                LengthWatcher lengthWatcher = new LengthWatcher(minLength, maxLength);
                lengthWatcher.listener = new LengthWatcher.LengthListener() {
                    @Override
                    public void onLengthValidityChanged(boolean valid) {
                        actionButton.getConfirmButton().setEnabled(valid);
                    }
                };
                tokenInput.addTextChangedListener(lengthWatcher);
            }
        }
        // Builds a package with three empty tables and copies the summary data set's detail item
        // and header rows into it, so detailsHelper can convert it into list items bound to the
        // holder's adapter.
        if (dataProvider.getAuthorizationSummaryDataSet() != null) {
            BankingPackage<QuareLioData> response = new QuareLioPackage();
            TableImpl headerTable = new TableImpl<>("GDH");
            TableImpl itemTable = new TableImpl<>("GDI");
            TableImpl propertyDescriptionTable = new TableImpl<>("PDS");
            QuareLioData responseData = response.getData();
            responseData.addTable(headerTable);
            responseData.addTable(itemTable);
            responseData.addTable(propertyDescriptionTable);
            responseData.getItemTable().addAll(dataProvider.getAuthorizationSummaryDataSet().getData().getDetailsItemTable());
            responseData.getHeaderTable().addAll(dataProvider.getAuthorizationSummaryDataSet().getData().getDetailsHeaderTable());
            List<BaseListItem> tokenItems = ((RequestFactory) detailsHelper).createRequests(response, this, tokenValidator.getAdapter());
            tokenValidator.setItems(tokenItems);
        }
    }

    public final void submitToken() {
        dataProvider.submitToken(tokenInput.getText().toString());
    }

    public final boolean isTokenButtonEnabled() {
        return actionButton.getConfirmButton().isEnabled();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so no layout params come from the container.
        View view = inflater.inflate(R.layout.authorization_input_text_layout, null);
        android.widget.ListView summaryList = (android.widget.ListView) view.findViewById(R.id.summary);

        tokenValidator.setListView(summaryList);
        messageLabel = (TextView) view.findViewById(R.id.token_label);
        tokenInput = (EditText) view.findViewById(R.id.token_value);
        tokenInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
        tokenInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done submits only while the confirm button is enabled, so it obeys the same
                // length rule; returning true consumes Done even when nothing is submitted.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (isButtonEnabledFor(TokenInputFragment.this)) {
                        submitToken();
                    }
                    return true;
                }
                return false;
            }
        });
        // The confirm listener is set after setupView because actionButton is created there.
        setupView(view, AuthorizationMode.TEXTFIELD.ordinal());
        actionButton.setConfirmClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onButtonClicked(TokenInputFragment.this);
            }
        });
        return view;
    }

    /**
     * These static helpers delegate to the instance; the listeners above route through them.
     */
    public static void onButtonClicked(TokenInputFragment tokenInputFragment) {
        tokenInputFragment.submitToken();
    }

    public static boolean isButtonEnabledFor(TokenInputFragment tokenInputFragment) {
        return tokenInputFragment.isTokenButtonEnabled();
    }


}
