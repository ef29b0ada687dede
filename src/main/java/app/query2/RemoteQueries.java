package app.query2;

import app.communication2.CommunicationListener;
import app.converter.HexConverter;
import app.converter.MoneyAmount;

import com.dorrebex.android.datatypes.ObjectType;
import com.dorrebex.android.modules.executeactiononobjects.BusinessAction;
import com.dorrebex.datatypes.Dictionary;
import com.dorrebex.modules.currency.eRateProvider;

import eu.pelravex.base.mobilebanking.ui.base.ControllerHost;
import eu.pelravex.mobilebanking.logic.common.types.eSeparatedList;

import java.util.Date;

/**
 * Fasada warstwy zapytań do banku pogrupowana ze względu na pokrewne i ogólnie funkcje modułowe zapytań. Generalnie fasada ukrywa pracę z ({@link eu.pelravex.model.io.PackagePostQuery}).
 */
@Deprecated
public interface RemoteQueries {
	/**
	 * The implementation sends QUEUED with six values in this order: id, name, address, amount
	 * with two decimals, subject, and date. The date uses yyyy-MM-dd HH:mm:ss with Locale.UK, so
	 * its text does not depend on the device locale.
	 */
	void queueTransfer(CommunicationListener aListener, String aTransferID, String aName, String aAddress, double aAmount, String aSubject, Date aDate);

	/**
	 * The implementation sends the enum ordinals of both the action and the object type, followed
	 * by every id, so reordering either enum changes what the server receives. aObjectIDs must not
	 * be null. A MOVE of a GENERAL_ORDER with a ready session goes to the _MOVE variant of the
	 * operation.
	 */
	void executeObjectsAction(CommunicationListener aListener, BusinessAction aActionType, ObjectType aObjectType, String[] aObjectIDs);


	/**
	 * Sends FX_CANCEL. This is a different operation name from FXCANCEL, which cancelFxOrder uses,
	 * so the two methods are not interchangeable.
	 */
	void cancelFxTransaction(CommunicationListener aListener, String aTransactionID);

	/**
	 * aAmount is passed through unchanged, so the caller must supply the text the server expects.
	 * createFxAuto formats a double instead. The eight values go as id, amount type, amount, term,
	 * date, payment type, sell account, buy account.
	 */
	void acknowledgeFxAuto(CommunicationListener aListener, String aTransactionID, int aAmountType, String aAmount, int aTerm, Date aDate, int aPaymentType, String aSellAccount, String aBuyAccount);

	/**
	 * Uses the same PREDE operation as predeSimple, but sends seven values instead of five. The
	 * amount text and the currency both come from aAmount, which must therefore be non-null.
	 */
	void predeWithAmount(CommunicationListener aListener, String aTransferID, MoneyAmount aAmount, Date aDate, String aSubject, String aAccountID, String aChargeSide);

	/**
	 * The object id goes first and the type ordinal second. revokeOperation uses the opposite
	 * order.
	 */
	void suspendObject(CommunicationListener aListener, ObjectType aObjectType, String aObjectID);

	/**
	 * The array becomes the whole parameter list with nothing prepended, so its order is exactly
	 * what the server sees.
	 */
	void setWatchedCurrencies(CommunicationListener aListener, String[] aWatchedCurrencyID);


	/**
	 * Metoda wykonuje zapytanie {@code PREDE} o dyspozycję zwykłą.
	 *
	 * @param aListener  listener wykonywanego zapytania
	 * @param aTransferID id dyspozycji
	 * @param aAmount  wartość dyspozycji
	 * @param aDate    data realizacji
	 * @param aSubject tytuł przelewu
	 * @param aAccountID id rachunku
	 */
	void predeSimple(CommunicationListener aListener, String aTransferID, double aAmount, Date aDate, String aSubject, String aAccountID);

	/**
	 * Metoda wykonuje zapytanie odnośnie utworzenia prepaid.
	 *
	 * @param amount         kwota do wpłacenia
	 * @param phoneNumber    numer telefony dla którego jest realizoway prepaid
	 * @param accountID      id rachunku
	 * @param termsAccepted  true jeśli użytkownik zaakceptował warunki usługi, w przeciwnym razie false.
	 * @param listener       listener wykonywanego zapytania
	 * @param aDefinePrepaidName nazwa zdefiniowanego prepaida
	 * @param aAuthRequire   true jeśli admin wymaga ponownego uwierzytelnienia, w przeciwnym razie false
	 * @param aPrepaidID     id prepaida
	 */
	void createPrepaid(CommunicationListener listener, String aPrepaidID, double amount, String phoneNumber, String accountID, boolean termsAccepted, String aDefinePrepaidName, Boolean aAuthRequire);

	/**
	 * Metoda wykonuje zapytanie o zastrzeżenie posiadanej karty i wydanie nowej przez bank.
	 *
	 * @param listener  listener zapytnia
	 * @param aCardId   id karty
	 * @param aSrcAccount id rachunku
	 * @param aAmount   kwota zdjęta z rachunku
	 * @param aDate     data realiacji
	 * @param aSubject  tytuł transakcji
	 */
	void requestCardReplacement(CommunicationListener listener, String aCardId, String aSrcAccount, double aAmount, Date aDate, String aSubject);


	/**
	 * Metoda wykonuje zapytanie o przelew na inny rachunek tego samego klienta
	 *
	 * @param listener listener zapytania
	 * @param srcAccount id rachunku z którego zdejmowane są pieniądze
	 * @param destAccount id rachunku na który wpływają pieniądze
	 * @param amount kwota
	 * @param subject tytuł przelewu
	 * @param date data realizacji
	 * @param aSrcObjectType ID typu rachunku z którego zdejmowane są pieniądze
	 *
	 */
	void internalTransfer(CommunicationListener listener, String srcAccount, String destAccount, double amount, String subject, Date date, final int aSrcObjectType);

	/**
	 * Metoda wykonuje zapytanie o wycofanie dyspozycji/wpłaty.
	 *
	 * @param aListener    listener zapytania
	 * @param aObjectType  typ obiektu
	 * @param aOperationID id obiektu który ma zostać wycofany
	 */
	void revokeOperation(CommunicationListener aListener, ObjectType aObjectType, String aOperationID);

	/**
	 * Metoda wykonuje zapytanie o aktualizację warunków/zdarzeń odnośnie walut/cen metali szalenetnych/wskaźników
	 *
	 * @param listener listener zapytanie
	 * @param refreshType typ odświerzanych specyfikacji
	 * @param params parametry zapytania
	 */
	void refreshData(CommunicationListener listener, final int refreshType, String... params);

	/**
	 * Metoda wykonuje zapytanie o status zlecenia walutowego
	 *
	 * @param aListener listener zapytania
	 * @param aTransactionID id zapytania
	 */
	void getFxStatus(CommunicationListener aListener, String aTransactionID);

	/**
	 * Metoda wykonuje zapytanie o przelew na inny rachunek tego samego klienta
	 *
	 * @param listener listener zapytania
	 * @param srcAccount id rachunku z którego zdejmowane są pieniądze
	 * @param destAccount id rachunku na który wpływają pieniądze
	 * @param amount kwota
	 * @param decimalPlaces ilość miejsc po przecinku (szczegolnosc transferu)
	 * @param subject tytuł przelewu
	 * @param date data realizacji
	 * @param aSrcObjectType ID typu rachunku z którego zdejmowane są pieniądze
	 *
	 */
	void internalTransferWithDecimals(CommunicationListener listener, String srcAccount, String destAccount, double amount, int decimalPlaces, String subject, Date date, final int aSrcObjectType);

	/**
	 * Metoda wykonuje zapytanie o zastrzeżenie karty
	 *
	 * @param listener listener zapytania
	 * @param cardID id karty
	 * @param reason powód zablokowania karty
	 * @param type typ karty
	 * @param giveNew true jeśli potrzebna jest nowa karta, w przeciwnym razie false
	 */
	void restrictCard(CommunicationListener listener, String cardID, int reason, int type, boolean giveNew);

	/**
	 * Metoda wykonuje zapytanie o wyciąg z rachunku
	 *
	 * @param aAccountID id rachunku
	 * @param aDateFrom data - od
	 * @param aDateTo data - do
	 */
	void requestStatement(CommunicationListener aListener, String aAccountID, Date aDateFrom, Date aDateTo);

	/**
	 * Metoda wykonuje nieokreślone zapytanie do serwera. Aby udostępnić metody zapytania są {@code eIDataListener} stąd w parametrze jest kontroler.
	 *
	 * @param aController    kontroler na rzecz którego ma wykonać się operacja.
	 * @param aOperationName nazwa operacji zapytań
	 * @param aParams parametry zapytania
	 * @throws Exception
	 */
	void executeOperation(ControllerHost aController, String aOperationName, String... aParams) throws Exception;

	/**
	 * Metoda wykonuje zapytanie o książkę rachunku
	 *
	 * @param aAccountSource id rachunku
	 */
	void checkBook(CommunicationListener listener, String aAccountSource);

	/**
	 * Metoda wykonuje zapytanie o limity karty
	 *
	 * @param aCardId id karty
	 * @param aIdsAndLimitValuesTable id limitów
	 */
	void setCardLimits(CommunicationListener listener, String aCardId, String[] aIdsAndLimitValuesTable);

	/**
	 * Metoda wykonuje zapytanie o status zlecenia walutowego
	 *
	 * @param aListener listener zapytania
	 * @param aTransactionID id zlecenia walutowego
	 */
	void queryFxStatus(CommunicationListener aListener, String aTransactionID);

	/**
	 * Metoda wysyła operację wykonania obiektow o podanej akcji.
	 *
	 * @param aListener      listener odpowiedzi
	 * @param aPerformContext obiekt wykonawczy
	 * @param aData          Zawartość akcji
	 */
	void performAction(CommunicationListener aListener, String aPerformContext, Dictionary aData);

	/**
	 * Metoda wykonuje zapytanie o zastrzeżenie posiadanej karty i wydanie nowej przez bank.
	 *
	 * @param listener  listener zapytnia
	 * @param aCardId   id karty
	 * @param aSrcAccount id rachunku
	 * @param aAmount   kwota zdjęta z rachunku
	 * @param aDate     data realiacji
	 * @param aSubject  tytuł transakcji
	 * @param aDecimalPlaces ilość miejsc po przecinku (szczegolnosc transferu)
	 */
	void requestCardReplacementWithDecimals(CommunicationListener listener, String aCardId, String aSrcAccount, double aAmount, int aDecimalPlaces, Date aDate, String aSubject);

	/**
	 * Metoda wysyła zapytanie o zapamiętanie wybranych typów powiadomień.
	 *
	 * @param aListener listener odpowiedzi
	 * @param aChoosenNotificationTypes  wybrane typy
	 */
	void setPushTypes(CommunicationListener aListener, String[] aChoosenNotificationTypes);

	/**
	 * aDate is sent verbatim, unlike the Date arguments elsewhere, so the caller must format it.
	 * The amount is cut to two decimals and the provider is sent as its enum ordinal.
	 */
	void calculateExchangeRate(CommunicationListener aListener, double aAmount, String aBaseCurrencyID, String aResultCurrencyID, String aDate, eRateProvider aRateProvider);

	/**
	 * Metoda wysyła zapytanie o przelew lokalny.
	 *
	 * @param listener listener odpowiedzi
	 * @param aAccountSource id rachunku z którego zdejmowane są pieniądze
	 * @param aReceiverNumber numer rachunku odbiorcy
	 * @param aReceiverName imię i nazwisko odbiorcy
	 * @param aReceiverAddress adres odbiorcy
	 * @param aSubject tytuł przelewu
	 * @param aAmount kwota
	 * @param aDate data realizacji
	 * @param aDefineTransferName nazwa zdefiniowanego przelewu
	 * @param aAuthRequire true jeśli admin wymaga ponownego uwierzytelnienia, w przeciwnym razie false
	 */
	void localTransfer(CommunicationListener listener, final String aAccountSource, final String aReceiverNumber, final String aReceiverName, final String aReceiverAddress, final String aSubject, final double aAmount, final Date aDate, final String aDefineTransferName, final Boolean aAuthRequire);


	/**
	 * Metoda wysyła zapytanie o zapamietanie listy wybranych elementów.
	 *
	 * @param aListener    listener odpowiedzi
	 * @param aListType    typ listy
	 * @param aChoosenElements wybrane elementy
	 */
	void setChosenList(CommunicationListener aListener, String aListType, String[] aChoosenElements);

	/**
	 * Metoda wykonuje zapytanie o rejestrację usługi PUSH
	 *
	 * @param aListener listener zapytania
	 * @param aDeviceId id urządzenia
	 * @param aPushId id powiadomienia usługi PUSH
	 * @param aType typ rejestracji
	 */
	void registerPush(CommunicationListener aListener, String aDeviceId, String aPushId, HexConverter aType);

	/**
	 * Metoda wykonuje zapytanie o status dyspozycji
	 *
	 * @param aTransactionID  id dyspozycji
	 * @param aListener listener zapytania.
	 */
	void checkStatus(CommunicationListener aListener, String aTransactionID);

	/**
	 * Metoda wykonuje zapytanie o utworzenie zlecenia walutowego FXAUTO
	 *
	 * @param aListener listener zapytania
	 * @param aBuyCurrency id waluty kupowanej
	 * @param aSellCurrency id waluty sprzedawanej
	 * @param aRate wymagany kurs
	 * @param aRateID  ID tabeli kursowej
	 * @param aAmountType typ kwoty
	 * @param aAmount kwota zlecenia
	 */
	void createFxAuto(CommunicationListener aListener, String aBuyCurrency, String aSellCurrency, double aRate, int aRateID, int aAmountType, double aAmount);

	/**
	 * Metoda wykonuje zapytanie o anulowanie zlecenia walutowego
	 *
	 * @param aOrderID id zlecenia
	 * @param aListener listener odpowiedzi
	 */
	void cancelFxOrder(CommunicationListener aListener, String aOrderID);

	/**
	 * Metoda wykonuje zapytanie o uaktywnienie obiektu
	 *
	 * @param aObjectType	typ obiektu
	 * @param aObjectID 	id obiektu
	 * @param listener		listener zapytania
	 */
	void activateObject(CommunicationListener listener, ObjectType aObjectType, String	aObjectID);

	/**
	 * Metoda wykonuja żądanie uaktywnienia karty
	 *
	 * @param listener listener zapytania
	 * @param aCardID id karty
	 */
	void activateCard(CommunicationListener listener, String aCardID);

	/**
	 * Metoda tworzy nową lokatę.
	 *
	 * @param listener listener zapytania
	 * @param depositID typ lokaty
	 * @param amount wartość lokaty
	 * @param aAccountID id rachunku
	 * @param type rodzaj wypłaty odsetek
	 * @param months okres trwania
	 * @param taxDuties zobowiązania podatkowe
	 * @param taxCountries kraje opodatkowania
	 */
	void newDeposit(CommunicationListener listener, String depositID, double amount, String aAccountID, int type, int months, Boolean taxDuties, eSeparatedList taxCountries);

}
