package com.dorrebex.android.modules.common;

/**
 * Enum implemented for capability.
 */
public enum Capability {
    /**
     * Capability supports displaying object's list.
     */
    LIST,
    /**
     * Capability supports displaying object's details.
     */
    DETAILS,
    /**
     * Capability supports displaying object's history.
     */
    HISTORY,
    /**
     * Capability supports displaying object's activation.
     */
    ACTIVATE,
    /**
     * Capability supports restrict action
     */
    RESTRICT,
    /**
     * INTERNAL_TRANSFER_SOURCE and INTERNAL_TRANSFER_DEST have ordinals 5 and 6, the values of
     * InternalTransferSource and InternalTransferDest below.
     */
    INTERNAL_TRANSFER_SOURCE,
    INTERNAL_TRANSFER_DEST,
    /**
     * Capability supports facility of creation transfer from model
     */
    LOCAL_TRANSFER_SOURCE,
    /**
     * Capability supports displaying future date of execution for operation
     */
    FUTURE_DATE_PAYMENT,
    /**
     * Capability supports facility of creation defined transfer from model
     */
    DEFINED_TRANSFER_SOURCE,
    /**
     * Capability supports displaying blocked transactions list.
     */
    BLOCKED_TRANSACTIONS,
    /**
     * Capability supports displaying rejected transactions list.
     */
    REJECTED_TRANSACTIONS,
    /**
     * Capability to get debit card's list.
     */
    DEBIT_CARD_LIST_AVAILABLE,
    /**
     * Capability supports check book request.
     */
    CHECK_BOOK_REQUEST,
    /**
     * Capability indicates whether account has available printed statement service.
     */
    PRINTED_STATEMENT,
    /**
     * Capability indicates whether object has repayment services.
     */
    REPAYMENT,
    /**
     * Ordinal 16, matching FutureDateRepayment.
     */
    FUTURE_DATE_REPAYMENT,
    /**
     * Capability indicates whether object can be used as loan repayment source.
     */
    LOAN_REPAYMENT_SOURCE,
    /**
     * Capability indicates whether object can be used as credit card repayment source.
     */
    CREDIT_CARD_REPAYMENT_SOURCE,
    /**
     * Capability indicates whether object has limits course.
     */
    LIMITS,
    /**
     * Capability indicates whether object can be used as prepaid source.
     */
    PREPAID_SOURCE,
    /**
     * Capability indicates whether entity is editable.
     */
    EDIT,
    /**
     * Capability indicates whether entity might be date edited
     */
    DATE_EDIT,
    /**
     * Capability indicates whether entity might be canceled.
     */
    CANCEL,
    /**
     * Capability indicates whether object has deposite services.
     */
    CREATE_DEPOSIT,
    /**
     * Capability to get menu items list.
     */
    MENU_ITEM_LIST,
    /**
     * Capability to operate menu items action.
     */
    MENU_ITEM_CLICK,
    /**
     * The FX group takes ordinals 27 to 31 in this order. Swapping two of them would swap which
     * int constant each one matches.
     */
    FXTRANSACTION,
    FX_BID_VISIBLE,
    FX_OFFER_VISIBLE,
    FX_BID_AVAILABLE,
    FX_OFFER_AVAILABLE,
	/**
     * Capability to get credit course plan
     */
    CREDIT_SCHEDULE,
	/**
     * Capability to get instrument destination for investments in account funds
     */
    INVESTMENT_ACCOUNT_TRANSFER_DESTINATION,
    /**
     * Capability indicating that one can create copy of operation.
     */
    OPERATION_CAN_BE_COPY,
    /**
     * Capability indicating that one can suspend operation.
     */
    SUSPEND,
    /**
     * Capability indicating that one can execute operation.
     */
    EXECUTE,
    /**
     * Capability indicates that this order has the ROUTE information.
     */
    ROUTE_VISIBLE,
    /**
     * Capability indicates that one operate currency transfer.
     */
    CURRENCY_TRANSFER_ENABLE,
    /**
     * Capability indicates that one can sign transfer.
     */
    SIGN,
    /**
     * Capability indicates that one can send transfer.
     */
    SEND,
    /**
     * Capability indicates that one can sign and send transfer.
     */
    SIGN_AND_SEND,
    /**
     * Ordinals 42 and 43, matching RequestConfirmation and FutureDateDestPayment.
     */
    REQUEST_CONFIRMATION,
    FUTURE_DATE_DEST_PAYMENT,
    /**
     * Capability to get ingredients available for ordering more ingredients.
     */
    INGREDIENTS_LIST_AVAILABLE,
    /**
     * Ordinals 45 and 46, matching Refuse and Revoke.
     */
    REFUSE,
    REVOKE,
    /**
     * Capability indicates that service is enabled for QR
     */
    QRENABLED,
    /**
     * Ordinals 48 to 50 run BONUS_LIMITS, BUY, SELL.
     */
    BONUS_LIMITS,
    BUY,
    SELL,
    /**
     * Capability indicates that currency swap is possible
     */
    SWAP,
    REPLY,
    /**
     * Capability to get defined transfer list
     */
    DEFINED_TRANSFER_LIST,
    /**
     * Ordinals 54 to 56, matching AvailableBalanceIndicator, InstallmentLoan and ChangeName.
     */
    AVAILABLE_BALANCE_INDICATOR,
    INSTALLMENT_LOAN,
    CHANGE_NAME,
    /**
     * Capability indicates that one can get summary from favorite commands list.
     */
    SHOW_SUMMARY,
    /**
     * Capability indicates that action can create New Current Order.
     */
    CREATE_NEW_CURRENT_ORDER,
    /**
     * Ordinals 59 to 68 run from CREATE_CYCLIC_TOP_UP through ATMTRANSFER_SOURCE.
     */
    CREATE_CYCLIC_TOP_UP,
    PREPARE_SIGN,
    PREPARE_SIGN_AND_SEND,
    MOVE_TO,
    RENEW,
    TOP_UP,
    BELLEVEX_SOURCE,
    SMS_TRANSFER_SOURCE,
    STATEMENTS_LIST,
    ATMTRANSFER_SOURCE,
    /**
     * Capability to get credit cards list.
     */
    CREDIT_CARDS_LIST_AVALIABLE,
    /**
     * Capability indicates that reverse transfer is enabled
     */
    REVERSE_TRANSFER_ENABLED,
    /**
     * From here to NBK_REWARDS_POINTS the ordinals run 71 to 107 without gaps.
     */
    PDF_CONFIRMATION,
    OPEN_TRANSFERS,
    LOCK,
    UNLOCK,
    PAYMENTS_LIST,
    CREATE_CALENDAR_NOTIFICATION,
    PROMOTIONS,
    RENEW_TOP_UP,
    CASH_ADVANCE,
    HIDE,
    UNHIDE,
    ENABLE_FOR_INTERNET,
    DISABLE_FOR_INTERNET,
    CHANGE_FUNDING_ACCOUNT,
    CARD_SETTINGS,
    PREPAID_CARD_LOAD_FROM_ACCOUNT,
    PREPAID_CARD_AUTO_LOAD,
    PREPAID_CARD_PERIODICAL_AUTO_LOAD,
    PREPAID_CARD_TRANSFER_BETWEEN_WALLETS,
    PREPAID_CARD_OTHER_SERVICES,
    REMOVE,
    UNLOAD_PREPAID_CARD,
    CURRENCY_TRANSFER_DEST,
    ADD_TO_FAVORITES,
    MODIFIABLE,
    CHANGE_INTO_MODIFIABLE,
    TRANSFER_SOURCE,
    TRANSFER_DESTINATION,
    BLIK_DEFAULT,
    AVAILABLE_CARD_FUNDING_ACCOUNT,
    META_HISTORY_PDF_CONFIRMATION,
    WITHIN_BANK_TRANSFER_SOURCE,
    INTERNATIONAL_TRANSFER_SOURCE,
    SIGN_CANCELLATION,
    EFAWATEERCOM,
    ZUS_DEFINED_TRANSFER,
    NBK_REWARDS_POINTS,
    /**
     * Capability to get local transfer dest list table
     */
    LOCAL_TRANSFER_DEST,
    /**
     * JO_MO_PAY has ordinal 109 and APPLE_PAY 113, the last value.
     */
    JO_MO_PAY,
    RELATED_VAT_ACCOUNT,
    DETAILS_AND_HISTORY,
    SMS_SHARE,
    /**
     * New constants go after APPLE_PAY, because inserting or reordering earlier shifts every later
     * ordinal. For example, a constant inserted before LIST moves APPLE_PAY to 114, so ApplePay
     * (113) would then match SMS_SHARE.
     */
    APPLE_PAY
    ;

    /**
     * Each int below equals ordinal() of the constant with the matching name, from 0 for LIST to
     * 113 for APPLE_PAY. So values()[n] gives the enum for int n, but only while both lists keep
     * the same order.
     */
    @Deprecated
    public static final int List = 0;
    @Deprecated
    public static final int Details = 1;
    @Deprecated
    public static final int History = 2;
    @Deprecated
    public static final int Activate = 3;
    @Deprecated
    public static final int Restrict = 4;
    @Deprecated
    public static final int InternalTransferSource = 5;
    @Deprecated
    public static final int InternalTransferDest = 6;
    @Deprecated
    public static final int LocalTransferSource = 7;
    @Deprecated
    public static final int FutureDatePayment = 8;
    @Deprecated
    public static final int DefinedTransferSource = 9;
    @Deprecated
    public static final int BlockedTransactions = 10;
    @Deprecated
    public static final int RejectedTransactions = 11;
    @Deprecated
    public static final int DebitCardListAvailable = 12;
    @Deprecated
    public static final int CheckBookRequest = 13;
    @Deprecated
    public static final int PrintedStatement = 14;
    @Deprecated
    public static final int Repayment = 15;
    @Deprecated
    public static final int FutureDateRepayment = 16;
    @Deprecated
    public static final int LoanRepaymentSource = 17;
    @Deprecated
    public static final int CreditCardRepaymentSource = 18;
    @Deprecated
    public static final int Limits = 19;
    @Deprecated
    public static final int PrepaidSource = 20;
    @Deprecated
    public static final int Edit = 21;
    @Deprecated
    public static final int DateEdit = 22;
    @Deprecated
    public static final int Cancel = 23;
    @Deprecated
    public static final int CreateDeposit = 24;
    @Deprecated
    public static final int MenuItemList = 25;
    @Deprecated
    public static final int MenuItemClick = 26;
    @Deprecated
    public static final int FXTransaction = 27;
    @Deprecated
    public static final int FxBidVisible = 28;
    @Deprecated
    public static final int FxOfferVisible = 29;
    @Deprecated
    public static final int FxBidAvailable = 30;
    @Deprecated
    public static final int FxOfferAvailable = 31;
    @Deprecated
    public static final int LanviRo = 32;
	@Deprecated
	public static final int InvestmentAccountTransferDestination = 33;
    @Deprecated
    public static final int OperationCanBeCopy = 34;
    @Deprecated
    public static final int Suspend = 35;
    @Deprecated
    public static final int Execute = 36;
    @Deprecated
    public static final int RouteVisible = 37;
    @Deprecated
    public static final int CurrencyTransferEnable = 38;
    @Deprecated
    public static final int Sign = 39;
    @Deprecated
    public static final int Send = 40;
    @Deprecated
    public static final int SignAndSend = 41;
    @Deprecated
    public static final int RequestConfirmation = 42;
    @Deprecated
    public static final int FutureDateDestPayment = 43;
    @Deprecated
    public static final int IngredientsListAvailable = 44;
    @Deprecated
    public static final int Refuse = 45;
    @Deprecated
    public static final int Revoke = 46;
    @Deprecated
    public static final int QREnabled = 47;
    @Deprecated
    public static final int BonusLimits = 48;
    @Deprecated
    public static final int Buy = 49;
    @Deprecated
    public static final int Sell = 50;
    @Deprecated
    public static final int Swap = 51;
    @Deprecated
    public static final int Reply = 52;
    @Deprecated
    public static final int DefinedTransferList = 53;
    @Deprecated
    public static final int AvailableBalanceIndicator = 54;
    @Deprecated
    public static final int InstallmentLoan = 55;
    @Deprecated
    public static final int ChangeName = 56;
    @Deprecated
    public static final int ShowSummary = 57;
    @Deprecated
    public static final int CreateNewCurrentOrder = 58;
    @Deprecated
    public static final int CreateRenlaLia = 59;
    @Deprecated
    public static final int PrepareSign = 60;
    @Deprecated
    public static final int PrepareSignAndSend = 61;
    @Deprecated
    public static final int MoveTo = 62;
    @Deprecated
    public static final int Renew = 63;
    @Deprecated
    public static final int TopUp = 64;
    @Deprecated
    public static final int BelleVexSource = 65;
    @Deprecated
    public static final int SmsTransferSource = 66;
    @Deprecated
    public static final int StatementsList = 67;
    @Deprecated
    public static final int ATMTransferSource = 68;
    @Deprecated
    public static final int CreditCardsListAvaliable = 69;
    @Deprecated
    public static final int ReverseTransferEnabled = 70;
    @Deprecated
    public static final int PdfConfirmation = 71;
    @Deprecated
    public static final int OpenTransfers = 72;
    @Deprecated
    public static final int Lock = 73;
    @Deprecated
    public static final int Unlock = 74;
    @Deprecated
    public static final int PaymentsList = 75;
    @Deprecated
    public static final int CreateCalendarNotification = 76;
    @Deprecated
    public static final int Promotions = 77;
    @Deprecated
    public static final int RenewTopUp = 78;
    @Deprecated
    public static final int CashAdvance = 79;
    @Deprecated
    public static final int Hide = 80;
    @Deprecated
    public static final int Unhide = 81;
    @Deprecated
    public static final int EnableForInternet = 82;
    @Deprecated
    public static final int DisableForInternet = 83;
    @Deprecated
    public static final int ChangeFundingAccount = 84;
    @Deprecated
    public static final int CardSettings = 85;
    @Deprecated
    public static final int PrepaidCardLoadFromAccount = 86;
    @Deprecated
    public static final int PrepaidCardAutoLoad = 87;
    @Deprecated
    public static final int PrepaidCardPeriodicalAutoLoad = 88;
    @Deprecated
    public static final int PrepaidCardTransferBetweenWallets = 89;
    @Deprecated
    public static final int PrepaidCardOtherServices = 90;
    @Deprecated
    public static final int Remove = 91;
    @Deprecated
    public static final int UnloadPrepaidCard = 92;
    @Deprecated
    public static final int CurrencyTransferDest = 93;
    @Deprecated
    public static final int AddToFavorites = 94;
    @Deprecated
    public static final int Modifiable = 95;
    @Deprecated
    public static final int ChangeIntoModifiable = 96;
    @Deprecated
    public static final int TransferSource = 97;
    @Deprecated
    public static final int TransferDestination = 98;
    @Deprecated
    public static final int BlikDefault = 99;
    @Deprecated
    public static final int AvailableCardFundingAccount = 100;
    @Deprecated
    public static final int MetaHistoryPdfConfirmation = 101;
    @Deprecated
    public static final int WithinBankTransferSource = 102;
    @Deprecated
    public static final int InternationalTransferSource = 103;
    @Deprecated
    public static final int SignCancellation = 104;
    @Deprecated
    public static final int Efawateercom = 105;
    @Deprecated
    public static final int ZusDefinedTransfer = 106;
    @Deprecated
    public static final int NbkRewardsPoints = 107;
    @Deprecated
    public static final int LocalTransferDest = 108;
    @Deprecated
    public static final int JoMoPay = 109;
    @Deprecated
    public static final int RelatedVatAccount = 110;
    @Deprecated
    public static final int DetailsAndHistory = 111;
    @Deprecated
    public static final int SmsShare = 112;
    /**
     * A constant appended after APPLE_PAY would need the value 114 here to keep the int and
     * ordinal sequences aligned.
     */
    @Deprecated
    public static final int ApplePay = 113;
}
