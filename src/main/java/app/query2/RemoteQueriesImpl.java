/*
 * Implements each remote bank request by packing its arguments into an ordered string array,
 * wrapping that array in a PackagePostQuery under a fixed operation name, attaching the caller's
 * listener and sending it. The arrays carry no names, so each entry is identified only by its
 * index, and reordering or dropping one changes the request. Dates are formatted through
 * DateUtils2 with the yyyy-MM-dd HH:mm:ss pattern in Locale.UK, and enums are sent as ordinals, so
 * reordering those enum constants changes what is sent. A few requests pick a variant operation
 * name from the session state held in ProfileManager.
 */
package app.query2;

import app.certificate.CommunicationHandler;
import app.communication2.CommunicationListener;
import app.converter.HexConverter;
import app.converter.MoneyAmount;
import app.session.ProfileManager;
import app.util2.DateUtils2;
import app.util3.FormatUtils;

import com.dorrebex.android.datatypes.ObjectType;
import com.dorrebex.android.modules.executeactiononobjects.BusinessAction;
import com.dorrebex.android.posts.performaction.PerformActionPost;
import com.dorrebex.datatypes.Dictionary;
import com.dorrebex.modules.currency.eRateProvider;

import eu.pelravex.base.mobilebanking.ui.base.ControllerHost;
import eu.pelravex.mobilebanking.logic.common.types.eSeparatedList;
import eu.pelravex.model.io.PackagePostQuery;
import eu.pelravex.model.io.eQuery;
import eu.pelravex.model.io.handle.eIDataListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Fasada która implementuje zapytania do banku. Operację {@link #executeOperation} stosuje się dla zapytań, których fasada nie opisuje.
 */
public class RemoteQueriesImpl implements RemoteQueries {
	public static final String DATE_PATTERN = "yyyy-MM-dd HH:mm:ss";
	public static final String MOVE_SUFFIX = "_MOVE";
	public static final String TRUE_FLAG = "1";
	public static final String FALSE_FLAG = "0";

	public ProfileManager session;

	public RemoteQueriesImpl(ProfileManager sessionInfo) {
		this.session = sessionInfo;
	}


	/**
	 * Three-way mapping: null stays null, so callers can tell an absent flag from false; true
	 * gives "1" and false "0". Calls with a primitive boolean, as in createPrepaid and
	 * restrictCard, are autoboxed and so never yield null.
	 */
	public static String toFlag(Boolean aBoolean) {
		return aBoolean == null ? null : aBoolean ? TRUE_FLAG : FALSE_FLAG;
	}

	@Override
	public void queueTransfer(CommunicationListener aListener, String aTransferID, String aName, String aAddress, double aAmount, String aSubject, Date aDate) {
		// Six entries: transfer id, name, address, amount formatted with precision 2, subject, and
		// the formatted date.
		String[] params = new String[]{aTransferID, aName, aAddress, FormatUtils.formatDecimal(aAmount, 2), aSubject, DateUtils2.formatDate(aDate, "yyyy-MM-dd HH:mm:ss", Locale.UK)};
		eQuery q = new PackagePostQuery("QUEUED", params);
		q.queryListener = aListener;
		q.sendRequest(false);
	}

	@Override
	@Deprecated
	public void executeObjectsAction(CommunicationListener aListener, BusinessAction aActionType, ObjectType aObjectType, String[] aObjectIDs) {
		String operationName = "OBJECTS_EXECUTE_ACTION";

		// Entries 0 and 1 hold the ordinals of the action and the object type, followed by every
		// object id in order; for ids {"A","B"} the array has length 4 with the ids at indexes 2
		// and 3. A null aObjectIDs throws NullPointerException here.
		String[] params = new String[2 + aObjectIDs.length];
		params[0] = Integer.toString(aActionType.ordinal());
		params[1] = Integer.toString(aObjectType.ordinal());

		for (int i = 2; i < params.length; i++) {
			params[i] = aObjectIDs[i - 2];
		}

		final boolean sessionReady = session.isReady();
		// The _MOVE variant is chosen only when the session is ready and a MOVE is applied to a
		// GENERAL_ORDER; every other combination sends OBJECTS_EXECUTE_ACTION.
		final boolean moveOfSeldeVel = sessionReady && aActionType == BusinessAction.MOVE && aObjectType == ObjectType.GENERAL_ORDER;
		if (moveOfSeldeVel && session.isReady()) {
			operationName += MOVE_SUFFIX;
		}

		final eQuery query = new PackagePostQuery(operationName, params);
		query.queryListener = aListener;
		query.sendRequest(false);

	}

	@Override
	public void cancelFxTransaction(CommunicationListener aListener, String aTransactionID) {
		String[] par = {aTransactionID};
		eQuery query = new PackagePostQuery("FX_CANCEL", par);
		query.queryListener = aListener;
		query.sendRequest(false);
	}

	@Override
	public void acknowledgeFxAuto(CommunicationListener aListener, String aTransactionID, int aAmountType, String aAmount, int aTerm, Date aDate, int aPaymentType, String aSellAccount, String aBuyAccount) {
		// Eight positional entries; aAmount is sent as the caller's string, without the decimal
		// formatting applied to double amounts elsewhere.
		String[] par = new String[8];
		par[0] = aTransactionID;
		String dateString = DateUtils2.formatDate(aDate, "yyyy-MM-dd HH:mm:ss", Locale.UK);
		par[1] = Integer.toString(aAmountType);
		par[2] = aAmount;
		par[3] = Integer.toString(aTerm);
		par[4] = dateString;
		par[5] = Integer.toString(aPaymentType);
		par[6] = aSellAccount;
		par[7] = aBuyAccount;
		eQuery query = new PackagePostQuery("FXAUTO_ACK", par);
		query.queryListener = aListener;
		query.sendRequest(false);
	}

	@Override
	public void predeWithAmount(final CommunicationListener listener, final String transferID, final MoneyAmount amount, final Date date, final String subject, final String accountID, final String aChargeSide) {
		// Seven entries; both the amount text and its currency come from the MoneyAmount, at
		// indexes 1 and 5, so this PREDE carries a currency and a charge side that predeSimple
		// does not send.
		String[] params = new String[]{transferID, amount.formatAmountOnly(), subject, DateUtils2.formatDate(date, DATE_PATTERN, Locale.UK), accountID, amount.getCurrency(), aChargeSide};
		eQuery query = new PackagePostQuery("PREDE", params);
		query.queryListener = listener;
		query.sendRequest(false);
	}

	@Override
	public void suspendObject(CommunicationListener listener, ObjectType objectType, String objectID) {
		// Object id comes first and the type ordinal second, the reverse of the order used by
		// revokeOperation.
		String[] params = new String[2];
		params[0] = objectID;
		params[1] = Integer.toString(objectType.ordinal());

		eQuery query = new PackagePostQuery("SUSPEND", params);
		query.queryListener = listener;
		query.sendRequest(false);
	}

	@Override
	public void setWatchedCurrencies(CommunicationListener listener, String[] currencies) {
		// The caller's array is used as the whole parameter list, with nothing prepended.
		eQuery query = new PackagePostQuery("SET_WC", currencies);
		query.queryListener = listener;
		query.sendRequest(false);
	}

	@Override
	public void predeSimple(CommunicationListener listener, final String aTransferID, final double aAmount, final Date aDate, final String aSubject, final String accountID) {
		String[] params = new String[]{aTransferID, FormatUtils.formatDecimal(aAmount, 2), aSubject, DateUtils2.formatDate(aDate, "yyyy-MM-dd HH:mm:ss", Locale.UK), accountID};
		eQuery query = new PackagePostQuery("PREDE", params);
		query.queryListener = listener;
		query.sendRequest(false);
	}

	@Override
	public void createPrepaid(CommunicationListener listener, String aPrepaidID, double amount, String phoneNumber, String accountID, boolean termsAccepted, String aDefinePrepaidName, Boolean aAuthRequire) {
		// Define mode needs both a name and a non-null auth flag; with either missing, entry 5 is
		// an empty string, so the array always has seven entries. For example a name with
		// aAuthRequire null sends "" and then "0".
		boolean defineMode = aDefinePrepaidName != null && aAuthRequire != null;

		ArrayList<String> paramsList = new ArrayList<>();
		paramsList.add(aPrepaidID);
		paramsList.add(FormatUtils.formatDecimal(amount, 2));
		paramsList.add(phoneNumber);
		paramsList.add(accountID);
		paramsList.add(toFlag(termsAccepted));

		if (defineMode) {
			paramsList.add(aDefinePrepaidName);
		} else {
			paramsList.add("");
		}

		// A null aAuthRequire is sent as "0". The flag is always
		// sent as "1" or "0".
		if (aAuthRequire != null && aAuthRequire) {
			paramsList.add(toFlag(true));
		} else {
			paramsList.add(toFlag(false));
		}
		String[] params = paramsList.toArray(new String[0]);
		eQuery query = new PackagePostQuery("PREPAID", params);
		query.queryListener = listener;
		query.sendRequest(false);
	}


	@Override
	public void requestCardReplacement(CommunicationListener listener, String aCardId, String aSrcAccount, double aAmount, Date aDate, String aSubject) {
		String[] params = new String[]{aCardId, aSrcAccount, FormatUtils.formatDecimal(aAmount, 2), DateUtils2.formatDate(aDate, "yyyy-MM-dd HH:mm:ss", Locale.UK), aSubject};
		eQuery query = new PackagePostQuery("CARD_REP", params);
		query.queryListener = listener;
		query.sendRequest(false);
	}

	@Override
	public void internalTransfer(CommunicationListener listener, final String srcAccount, final String destAccount, final double amount, final String subject, final Date date, final int aSrcObjectType) {
		// The source object type is sent as its decimal string in the last slot.
		String[] params = new String[6];
		params[0] = srcAccount;
		params[1] = destAccount;
		params[2] = FormatUtils.formatDecimal(amount, 2);
		params[3] = subject;
		params[4] = DateUtils2.formatDate(date, "yyyy-MM-dd HH:mm:ss", Locale.UK);
		params[5] = String.valueOf(aSrcObjectType);

		eQuery query = new PackagePostQuery("INTERNAL", params);
		query.queryListener = listener;
		// Sent through sendWithListener, with the same listener also set on queryListener, while
		// most requests here use sendRequest(false).
		query.sendWithListener(listener);
	}

	@Override
	public void revokeOperation(CommunicationListener aListener, ObjectType aObjectType, String aOperationID) {
		// The name gets a suffix only when the session is ready and the type is DISPOSITION,
		// QUEUED_TRANSFER or DEPOSIT; any other type, or a session that is not ready, sends plain
		// REVOKE_OPERATION. A DEPOSIT with a ready session gives REVOKE_OPERATION_DEPOSIT.
		final StringBuffer buffer = new StringBuffer("REVOKE_OPERATION");

		if (session.isReady()) {
			switch (aObjectType) {
				case DISPOSITION:
					buffer.append("_PENDING");
					break;

				case QUEUED_TRANSFER:
					buffer.append("_QUEUED");
					break;
				case DEPOSIT:
					buffer.append("_DEPOSIT");
					break;
			}
		}

		// Type ordinal first, operation id second.
		String[] params = new String[]{Integer.toString(aObjectType.ordinal()), aOperationID};
		eQuery query = new PackagePostQuery(buffer.toString(), params);
		query.queryListener = aListener;
		query.sendRequest(false);
	}

	@Override
	public void refreshData(CommunicationListener listener, final int refreshType, String... params) {
		String[] queryParams = null;
		if (params == null) {
			queryParams = new String[1];
		} else {
			queryParams = new String[1 + params.length];
		}

		queryParams[0] = Integer.toString(refreshType);

		for (int i = 1; i < queryParams.length; i++) {
			queryParams[i] = params[i - 1];
		}

		eQuery query = new PackagePostQuery("FXSET_SETTINGS", queryParams);
		query.queryListener = listener;
		query.sendRequest(false);
	}

	@Override
	public void getFxStatus(CommunicationListener aListener, String aTransactionID) {
		String[] params = new String[1];
		params[0] = aTransactionID;

		eQuery query = new PackagePostQuery("FXSTATUS", params);
		query.queryListener = aListener;
		// Sent without a progress indicator; queryFxStatus sends the same single id under the
		// separate name FX_STATUS.
		query.showProgress = false;
		query.sendRequest(false);
	}

	@Override
	public void internalTransferWithDecimals(CommunicationListener listener, final String srcAccount, final String destAccount, final double amount, final int decimalPlaces, final String subject, final Date date, final int aSrcObjectType) {
		// Same six-entry layout as internalTransfer, but the amount precision comes from
		// decimalPlaces instead of 2.
		String[] params = new String[]{srcAccount, destAccount, FormatUtils.formatDecimal(amount, decimalPlaces), subject, DateUtils2.formatDate(date, "yyyy-MM-dd HH:mm:ss", Locale.UK), String.valueOf(aSrcObjectType)};
		eQuery query = new PackagePostQuery("INTERNAL", params);
		query.queryListener = listener;
		query.sendWithListener(listener);
	}

	@Override
	public void restrictCard(CommunicationListener listener, String cardID, int reason, int type, boolean giveNew) {

		// giveNew becomes "1" or "0"; reason and type are sent as decimal strings.
		String giveNewStr = toFlag(giveNew);
		String[] params = new String[4];
		params[0] = cardID;
		params[1] = Integer.toString(reason);
		params[2] = Integer.toString(type);
		params[3] = giveNewStr;


		eQuery query = new PackagePostQuery("RESTRICT_CARD", params);
		query.queryListener = listener;
		query.sendRequest(false);
	}

	@Override
	public void requestStatement(CommunicationListener aListener, String aAccountID, Date aDateFrom, Date aDateTo) {
		String[] params = new String[3];
		params[0] = aAccountID;
		params[1] = DateUtils2.formatDate(aDateFrom, "yyyy-MM-dd HH:mm:ss", Locale.UK);
		params[2] = DateUtils2.formatDate(aDateTo, "yyyy-MM-dd HH:mm:ss", Locale.UK);

		eQuery query = new PackagePostQuery("STATEMENT", params);
		query.queryListener = aListener;
		query.sendRequest(false);
	}

	@Override
	public void executeOperation(ControllerHost aController, String aOperationName, String... aParams) throws Exception {
		// aController must also implement eIDataListener, or the cast throws ClassCastException
		// before anything is sent; the handler built from it becomes the query's listener and
		// aParams go out unchanged.
		CommunicationHandler handler = new CommunicationHandler(aController, (eIDataListener) aController);
		eQuery query = new PackagePostQuery(aOperationName, aParams);
		query.queryListener = handler;
		query.sendRequest(false);
	}

	@Override
	public void checkBook(CommunicationListener listener, final String aAccountSource) {
		String[] params = new String[]{aAccountSource};
		eQuery query = new PackagePostQuery("CHECK_BOOK", params);
		query.queryListener = listener;
		query.sendRequest(false);
	}

	@Override
	public void setCardLimits(CommunicationListener listener, String aCardId, String[] aIdsAndLimitValuesTable) {
		// Card id goes first, followed by the limit table entries in the caller's order; an empty
		// table sends only the id.
		String[] params = new String[aIdsAndLimitValuesTable.length + 1];
		params[0] = aCardId;
		for (int i = 1; i < params.length; i++) {
			params[i] = aIdsAndLimitValuesTable[i - 1];
		}

		eQuery query = new PackagePostQuery("CARD_LIMIT", params);
		query.queryListener = listener;
		query.sendRequest(false);
	}

	@Override
	public void queryFxStatus(CommunicationListener aListener, String aTransactionID) {
		String[] params = new String[1];
		params[0] = aTransactionID;

		final eQuery query = new PackagePostQuery("FX_STATUS", params);
		query.queryListener = aListener;
		query.showProgress = false;
		query.sendRequest(false);
	}

	@Override
	public void performAction(CommunicationListener aListener, String aPerformContext, Dictionary aData) {
		// Builds the query from a PerformActionPost carrying the context and data rather than from
		// an operation name and string array, and passes the listener to sendWithListener without
		// setting queryListener.
		PerformActionPost action = new PerformActionPost();
		action.setPerformContext(aPerformContext);
		action.setData(aData);
		PackagePostQuery query = new PackagePostQuery(action);
		query.sendWithListener(aListener);
	}

	@Override
	public void requestCardReplacementWithDecimals(CommunicationListener listener, String aCardId, String aSrcAccount, double aAmount, int aDecimalPlaces, Date aDate, String aSubject) {
		String[] params = new String[]{aCardId, aSrcAccount, FormatUtils.formatDecimal(aAmount, aDecimalPlaces), DateUtils2.formatDate(aDate, "yyyy-MM-dd HH:mm:ss", Locale.UK), aSubject};
		eQuery query = new PackagePostQuery("CARD_REP", params);
		query.queryListener = listener;
		query.sendRequest(false);
	}

	@Override
	public void setPushTypes(CommunicationListener aListener, String[] aChoosenNotificationTypes) {
		eQuery query = new PackagePostQuery("SET_PUSH_TYPES", aChoosenNotificationTypes);
		query.queryListener = aListener;
		query.sendRequest(false);
	}

	@Override
	public void calculateExchangeRate(CommunicationListener aListener, double aAmount, String aBaseCurrencyID, String aResultCurrencyID, String aDate, eRateProvider aRateProvider) {
		// aDate is sent as the caller's string, not reformatted; the rate provider goes as its
		// ordinal.
		String[] params = new String[5];
		params[0] = FormatUtils.formatDecimal(aAmount, 2);
		params[1] = aBaseCurrencyID;
		params[2] = aResultCurrencyID;
		params[3] = aDate;
		params[4] = Integer.toString(aRateProvider.ordinal());

		eQuery query = new PackagePostQuery("CALCULATE_ER", params);
		query.queryListener = aListener;
		query.sendRequest(false);
	}

	@Override
	public void localTransfer(CommunicationListener listener, final String aAccountSource, final String aReceiverNumber, final String aReceiverName, final String aReceiverAddress, final String aSubject, final double aAmount, final Date aDate, final String aDefineTransferName, final Boolean aAuthRequire) {
		// Seven entries always; the definition name and auth flag are appended only when both are
		// non-null, giving nine. Unlike createPrepaid, nothing fills those slots otherwise, so the
		// request then has seven entries.
		boolean defineMode = aDefineTransferName != null && aAuthRequire != null;

		ArrayList<String> paramsList = new ArrayList<String>();

		paramsList.add(aAccountSource);
		paramsList.add(aReceiverNumber);
		paramsList.add(aReceiverName);
		paramsList.add(aReceiverAddress);
		paramsList.add(FormatUtils.formatDecimal(aAmount, 2));
		paramsList.add(aSubject);
		paramsList.add(DateUtils2.formatDate(aDate, DATE_PATTERN, Locale.UK));

		if (defineMode) {
			paramsList.add(aDefineTransferName);
			paramsList.add(toFlag(aAuthRequire));
		}

		String[] params = paramsList.toArray(new String[0]);

		eQuery query = new PackagePostQuery("LOCAL", params);
		query.queryListener = listener;
		query.sendRequest(false);
	}

	@Override
	public void setChosenList(CommunicationListener aListener, String aListType, String[] aChoosenElements) {
		// List type first, then the chosen elements in order; a null aChoosenElements throws
		// NullPointerException.
		String[] params = new String[1 + aChoosenElements.length];
		params[0] = aListType;
		for (int i = 1; i < params.length; i++) {
			params[i] = aChoosenElements[i - 1];
		}

		eQuery query = new PackagePostQuery("SET_CL", params);
		query.queryListener = aListener;
		query.sendRequest(false);
	}

	@Override
	public void registerPush(CommunicationListener aListener, String aDeviceId, String aPushId, HexConverter aType) {
		String[] params = new String[3];
		params[0] = aDeviceId;
		params[1] = aPushId;
		// The registration type is sent as its toString() text.
		params[2] = aType.toString();

		eQuery query = new PackagePostQuery("PUSH_REGISTER", params);
		query.queryListener = aListener;
		query.sendRequest(false);
	}

	@Override
	public void checkStatus(CommunicationListener listener, final String aTransactionID) {
		String[] params = new String[1];
		params[0] = aTransactionID;

		eQuery query = new PackagePostQuery("CHECK_STATUS", params);
		query.queryListener = listener;
		query.showProgress = false;
		query.sendRequest(false);
	}


	@Override
	public void createFxAuto(CommunicationListener aListener, String aBuyCurrency, String aSellCurrency, double aRate, int aRateID, int aAmountType, double aAmount) {
		String[] params = new String[6];
		params[0] = aBuyCurrency;
		params[1] = aSellCurrency;
		// The rate is formatted with precision 4 while the amount uses 2.
		params[2] = FormatUtils.formatDecimal(aRate, 4);
		params[3] = Integer.toString(aRateID);
		params[4] = Integer.toString(aAmountType);
		params[5] = FormatUtils.formatDecimal(aAmount, 2);

		eQuery query = new PackagePostQuery("FXAUTO_CREATE", params);
		query.queryListener = aListener;
		query.sendRequest(false);
	}

	@Override
	public void cancelFxOrder(CommunicationListener aListener, final String aTransactionID) {
		String[] params = new String[1];
		params[0] = aTransactionID;

		eQuery query = new PackagePostQuery("FXCANCEL", params);
		query.queryListener = aListener;
		query.sendRequest(false);
	}

	@Override
	public void activateObject(CommunicationListener listener, final ObjectType aObjectType, final String aObjectID) {
		String[] params = new String[2];
		params[0] = aObjectID;
		params[1] = Integer.toString(aObjectType.ordinal());

		eQuery query = new PackagePostQuery("ACTIVATE", params);
		query.queryListener = listener;
		query.sendRequest(false);
	}

	@Override
	public void activateCard(CommunicationListener listener, String aCardID) {
		String[] params = new String[1];
		params[0] = aCardID;

		eQuery query = new PackagePostQuery("CARD_ACTV", params);
		query.queryListener = listener;
		query.sendRequest(false);
	}

	@Override
	public void newDeposit(CommunicationListener listener, String depositID, double amount, String aAccountID, int type, int months, Boolean taxDuties, eSeparatedList taxCountries) {

		String[] params;
		String taxDutiesStr = toFlag(taxDuties);
		String taxCountriesStr = taxCountries != null ? taxCountries.toString() : null;

		// Array length follows which optional tax values are present: 5 when taxDuties is null,
		// with taxCountries then ignored even if given; 6 with taxDuties but no countries; 7 with
		// both. Countries are sent only after a duties flag, so their index is always 6.
		if (taxDuties == null) {
			params = new String[5];
		} else {
			if (taxCountries == null) {
				params = new String[6];
			} else {
				params = new String[7];
			}
		}

		params[0] = depositID;
		params[1] = FormatUtils.formatDecimal(amount, 2);
		params[2] = aAccountID;
		params[3] = Integer.toString(type);
		params[4] = Integer.toString(months);

		if (taxDuties != null) {
			params[5] = taxDutiesStr;

			if (taxCountries != null) {
				params[6] = taxCountriesStr;
			}
		}

		eQuery query = new PackagePostQuery("NEW_DEP", params);
		query.queryListener = listener;
		query.sendRequest(false);
	}
}
