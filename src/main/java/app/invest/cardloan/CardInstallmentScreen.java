/*
 * Fragment that shows the card installment list with a header counting the chosen transactions,
 * summing their amount, and offering a button to show only the checked ones. rebuildContent
 * inflates that header into the top control bar and installs a footer handler that follows a
 * next-step response; onBuildContent then sets the button and bar visibility and refreshes the
 * texts from the model. The model's UPDATE_REQUEST_CODE message reaches handleEvent, which
 * refreshes the header, the button and the options menu. The accept menu item sends the chosen ids
 * in a SetKhRequest when demoChecker.isReady() is false and otherwise shows a dialog. isValid uses
 * the page remembered by the model to leave the checked-only view.
 */
package app.invest.cardloan;

import app.certificate.AuthorizationHandler;
import app.communication2.CommunicationContext;
import app.dataset.DataSetRegistry;
import app.dynamicmenu.DynamicMenuActionHandler;
import app.dynamicmenu.PopupMessage;
import app.error2.ErrorHandler;
import app.format.MoneyFormatter;
import app.menuaction.MenuItemAction;
import app.request.SetKhRequest;
import app.searchlist.SearchableFragment;
import app.session.ProfileManager;
import app.util3.ErrorLogger;
import app.util3.ResourceUtils;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrebex.android.modules.nextstep.NextStep;
import com.dorrebex.android.modules.nextstep.NextStepDataSet;
import com.dorrebex.datatypes.Money;
import com.dorrebex.datatypes.SeparatedList;

import eu.pelravex.android.finance.base.dialog.AlertDialogBuilder;
import eu.pelravex.android.finance.communication.query.serializer.response.SubStatus;
import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.invest.ui.card.loan.LoanPackageInfoImpl;
import eu.pelravex.model.io.PackageGetQuery;
import eu.pelravex.model.io.eQuery;

import java.math.BigDecimal;
import java.util.ArrayList;

import javax.inject.Inject;

public class CardInstallmentScreen extends SearchableFragment<CardInstallmentModel> {
	public static final String DEMO_DIALOG_TAG = "IS_DEMO_DIALOG";

	@Inject
	public MoneyFormatter moneyFormatter;

	@Inject
	public ProfileManager demoChecker;

	/**
	 * Count text for zero chosen transactions; rebuildContent puts it in the header until
	 * refreshTexts sets the model's count.
	 */
	public String transactionsText = buildTransactionsText(0);

	public TextView transactionCountView;

	public TextView amountView;

	public Button showCheckedButton;

	public static String getDefaultTransactionsText() {
		return buildTransactionsText(0);
	}

	/**
	 * Chooses one of three templates by count: 1 uses the ONE text, 2 to 4 use the 2_TO_4 text,
	 * and every other value, including 0 and 5 or more, uses the 5_OR_MORE text. Example: 3 gives
	 * the 2_TO_4 template filled with "3"; 0 gives the 5_OR_MORE template filled with "0".
	 */
	public static String buildTransactionsText(int txCount) {
		int templateId;
		if (txCount == 1) {
			templateId = R.string.CARD_INSTALLMENT_CHOSEN_ONE;
		} else if (txCount >= 2 && txCount <= 4) {
			templateId = R.string.CARD_INSTALLMENT_CHOSEN_2_TO_4;
		} else {
			templateId = R.string.CARD_INSTALLMENT_CHOSEN_5_OR_MORE;
		}
		return ResourceUtils.getFormattedString(templateId, String.valueOf(txCount));
	}

	public final void setupShowCheckedButton() {
		// On click, multiChoiceEnabled is set only when demoChecker.isReady() is true, while
		// multiChoiceMode is turned off in both cases; a query for the "KH" package with the
		// model's parameter and the chosen ids is then sent, with the model's handler as its
		// listener.
		showCheckedButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (demoChecker.isReady()) {
					getController().setMultiChoiceEnabled(true);
				}
				getController().setMultiChoiceMode(false);
				PackageGetQuery packageGetQuery = new PackageGetQuery();
				// The chosen ids go into the package info as a SeparatedList built with "_".
				SeparatedList splitIds = new SeparatedList("_", 1, getController().getSelectedIds());
				LoanPackageInfoImpl info = new LoanPackageInfoImpl("KH", getController().getParameter(), splitIds);
				packageGetQuery.queryListener = getController().getHandler();
				packageGetQuery.addPackage(info);
				try {
					packageGetQuery.sendQuery(true);
				} catch (Exception e) {
					ErrorLogger.log(e);
				}
			}
		});
	}

	public final String getDefaultAmountText() {
		return buildAmountText(BigDecimal.ZERO);
	}

	/**
	 * The total is formatted through moneyFormatter from a Money built with no currency code, then
	 * placed into the total-value template.
	 */
	public final String buildAmountText(BigDecimal totalAmount) {
		return ResourceUtils.getFormattedString(R.string.CARD_INSTALLMENT_TOTAL_VALUE,
				moneyFormatter.formatCurrency(new Money(totalAmount, (String) null)));
	}

	@Override
	public int getMenuResId() {
		return 260;
	}

	public final void refreshTexts() {
		int count = getController().getSelectedCount();
		BigDecimal amount = getController().getTotalAmount();

		transactionCountView.setText(buildTransactionsText(count));
		amountView.setText(buildAmountText(amount));
	}

	@Override
	public void onBuildContent(eBuildMode mode) throws Exception {
		super.onBuildContent(mode);
		setWindowTitleRes(R.string.CARD_INSTALLMENT_WINDOW_TITLE);
		// Without a page descriptor the bottom bar and the button are hidden. With one and at
		// least one chosen entry, the button is hidden only when isReady() is true and
		// multi-choice mode is off, which is the state the button's click leaves behind;
		// multiChoiceEnabled is then cleared again.
		if (!getController().hasPageDescriptor()) {
			((LinearLayout) findContentView(R.id.simple_list_bottom_control_bar)).setVisibility(View.GONE);
			showCheckedButton.setVisibility(View.GONE);
		} else {
			if (getController().getSelectedCount() > 0) {
				if (demoChecker.isReady() && !getController().isMultiChoiceMode()) {
					showCheckedButton.setVisibility(View.GONE);
					getController().setMultiChoiceEnabled(false);
				} else {
					showCheckedButton.setVisibility(View.VISIBLE);
				}
			}
			// The page number is saved on every build that has a page descriptor, so isValid can
			// later return to it.
			getController().rememberPageNo();
		}
		refreshTexts();
	}

	@Override
	public ActivityController createControllerFromArguments(Bundle bundle) {
		return new CardInstallmentModel(bundle);
	}

	@Override
	public synchronized void rebuildContent(boolean refresh) throws Exception {
		super.rebuildContent(refresh);

		// Old views are removed first so repeated rebuilds do not stack several headers in the
		// bar.
		getTopControlBar().removeAllViews();

		LinearLayout headerView = (LinearLayout) getActivity().getLayoutInflater().inflate(R.layout.card_loan_header_item, null);
		transactionCountView = (TextView) headerView.findViewById(R.id.installment_loan_number_of_transactions);
		amountView = (TextView) headerView.findViewById(R.id.installment_loan_amount);
		showCheckedButton = (Button) headerView.findViewById(R.id.installment_loan_show_checked_button);
		setupShowCheckedButton();

		// Default texts; refreshTexts replaces them with the model's count and total.
		transactionCountView.setText(transactionsText);
		amountView.setText(getDefaultAmountText());

		getTopControlBar().addView(headerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		// The footer reacts only to the NextStep sub-status: it takes the first row of the "NS"
		// data set, turns its action type, action and parameter into a MenuItemAction and
		// dispatches it against this screen's model. If the data set or its first row is missing,
		// error 6015 is shown.
		getController().getHandler().setFooter(new AuthorizationHandler(getController()) {
			@Override
			public void onSubStatus(CommunicationContext context) {
				if (context.getResponseHeader().getSubStatus() == SubStatus.NextStep) {
					try {
						NextStepDataSet wizardNextStepDefinitionDataSet = (NextStepDataSet) DataSetRegistry
																													.getInstance().get("NS");
						if (wizardNextStepDefinitionDataSet != null) {
							NextStep wizardNextStepDefinition = wizardNextStepDefinitionDataSet.getData().getNextStepTable().getFirst();
							if (wizardNextStepDefinition != null) {
								MenuItemAction menuActionToExecute = new MenuItemAction(wizardNextStepDefinition.getActionType(),
										wizardNextStepDefinition.getAction(), wizardNextStepDefinition.getActionParameter());

								// The "NS" entry is removed before dispatching, so each next-step
								// definition is consumed once.
								DataSetRegistry.instance.remove("NS");
								DynamicMenuActionHandler dynamicMenuActionHandler = new DynamicMenuActionHandler();
								dynamicMenuActionHandler.dispatchAction(menuActionToExecute, CardInstallmentScreen.this.getController());
							} else {
								ErrorHandler.show(new NullPointerException("WizardNextStepDefinitionDataSet is null"), 6015);
							}
						} else {
							ErrorHandler.show(new NullPointerException("WizardNextStepDefinitionDataSet is null"), 6015);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		});

	}

	@Override
	public boolean isValid() {
		// After the checked-only view multi-choice mode is off; if a page was remembered, mode is
		// switched back on and the model goes to that page. This path returns true in both
		// branches without calling super.isValid.
		if (!getController().isMultiChoiceMode() && getController().getSelectedPosition() != -1) {
			getController().setMultiChoiceMode(true);
			try {
				getController().submitSelection();
				return true;
			} catch (Exception e) {
				ErrorLogger.log(e);
				return true;
			}
		}
		return super.isValid();
	}

	@Override
	public synchronized void handleEvent(PopupMessage aMessage) {
		// Only the model's update message is handled here; every other message goes to the
		// superclass.
		if (aMessage.getMessageType() == CardInstallmentModel.UPDATE_REQUEST_CODE) {
			refreshTexts();
			if (getController().getSelectedCount() > 0) {
				showCheckedButton.setVisibility(View.VISIBLE);
			} else {
				showCheckedButton.setVisibility(View.GONE);
			}
			// Invalidating the menu makes onCreateOptionsMenu run again, so the accept item
			// appears or disappears with the count.
			getActivity().supportInvalidateOptionsMenu();
		} else {
			super.handleEvent(aMessage);
		}
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		// The accept item exists only while at least one entry is chosen; it is added in group 100
		// and always shown as an action.
		if (getController() != null && getController().getSelectedCount() > 0) {
			MenuItem item = menu.add(100, Menu.NONE, Menu.NONE, ResourceUtils.getString3(R.string.CARD_INSTALLMENT_OPTION_ACCEPT));
			item.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS);
			item.setOnMenuItemClickListener(demoMenuListener);
		}
	}

	public MenuItem.OnMenuItemClickListener demoMenuListener = new MenuItem.OnMenuItemClickListener() {
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			// When isReady() is false, the chosen ids are sent as an array in selection order with
			// the model's parameter, and the response goes to the model's handler. Otherwise a
			// dialog with the UnavailableInDemoVersion text and a Close subtitle is shown under
			// DEMO_DIALOG_TAG.
			if (demoChecker.isReady() == false) {
				CardInstallmentModel model = getController();
				ArrayList<String> selectedIds = model.getSelectedIds();
				String[] selTab = selectedIds.toArray(new String[selectedIds.size()]);
				eQuery request = new SetKhRequest(model.getParameter(), selTab);
				request.queryListener = model.getHandler();
				request.sendRequest(false);
			} else {
				AlertDialogBuilder b = new AlertDialogBuilder();
				b.message = app.util2.ResourceUtils.getString2(R.string.UnavailableInDemoVersion);
				AlertDialogBuilder closeBuilder = b.setSubtitleRes(R.string.Close);
				getWindowHelper().getDialogManager().showDialog(DEMO_DIALOG_TAG, closeBuilder.build(), null);
			}
			return true;
		}
	};

}
