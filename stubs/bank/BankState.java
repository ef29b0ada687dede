package bank;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The bank's data, kept in memory: customers with their activation data and password, the apps
 * activated for them (appId, app certificate), sessions, profiles with accounts and their history,
 * cards, deposits, loans, exchange rates, messages and the server-driven menus.
 * {@link #sample()} fills one customer; tests may change any of it before the app connects.
 */
public final class BankState {

    public static final class Customer {
        public String login;
        /** One-time activation password checked by ACTV_AUTH. */
        public String activationCode;
        /** Login password; null until SET_PASS after activation. */
        public String password;
        /** Authorizes with the app's mobile token: activation goes on to the token (TOKEN_AUTH) and its PIN (SET_PIN). */
        public boolean mobileToken;
        public String fullName;
        /** Correspondence data (settings, GD EMB_Correspondence_Data): label -> value. */
        public final Map<String, String> correspondence = new LinkedHashMap<>();
        /** How operations are authorized (settings, GD EMB_Authentication_Method). */
        public String authenticationMethod;
        /** The customer's limits (settings, GD EMB_User_Limits): label -> amount. */
        public final Map<String, String> limits = new LinkedHashMap<>();
        public final List<Profile> profiles = new ArrayList<>();
        public final List<Message> messages = new ArrayList<>();
        /** Messages the customer sent to the bank (the send-communication form). */
        public final List<Message> sentMessages = new ArrayList<>();
        /** Watched currency codes (Pkg WC, post SET_WC). */
        public final List<String> watchedCurrencies = new ArrayList<>();
        /** The customer's FX transactions (the FX posts; Pkg OS gives one's status). */
        public final List<FxTransaction> fxTransactions = new ArrayList<>();
        /** The FX settings last sent (FXSET_SETTINGS: the refresh type, then its parameters). */
        public final List<String> fxSettings = new ArrayList<>();
        /** Calls about a loan the customer booked (the loan calculator's call-request form): its fields. */
        public final List<Map<String, String>> loanCallRequests = new ArrayList<>();

        public Profile defaultProfile() {
            for (Profile profile : profiles) {
                if (profile.isDefault) {
                    return profile;
                }
            }
            return profiles.isEmpty() ? null : profiles.get(0);
        }

        public Profile profile(String id) {
            for (Profile profile : profiles) {
                if (profile.id.equals(id)) {
                    return profile;
                }
            }
            return null;
        }
    }

    public static final class Profile {
        public String id;
        public String name;
        /** The app's ProfileType ordinal: PERSONAL 0, CORPORATE 1, BROKER 2, COMPANY 3. */
        public int type;
        public boolean isDefault;
        public final List<Account> accounts = new ArrayList<>();
        public final List<Card> cards = new ArrayList<>();
        public final List<Deposit> deposits = new ArrayList<>();
        public final List<Loan> loans = new ArrayList<>();
        public final List<Order> orders = new ArrayList<>();
        public final List<Application> applications = new ArrayList<>();
        public final List<Investment> investments = new ArrayList<>();
        public final List<StandingOrder> standingOrders = new ArrayList<>();
        public final List<DirectDebit> directDebits = new ArrayList<>();
        public final List<TopUp> topUps = new ArrayList<>();
        /** Operations sent from the app, newest first (Pkg OH). */
        public final List<Operation> operations = new ArrayList<>();
        public final List<DsTransaction> dsTransactions = new ArrayList<>();
        public final List<EInvoice> eInvoices = new ArrayList<>();
        public final List<CyclicTopUp> cyclicTopUps = new ArrayList<>();
        public final List<InvoiceProposal> invoiceProposals = new ArrayList<>();
        /** E-invoice agreements with creditors (Pkg JI), deliveries of e-invoices (Pkg JS) and their payments (Pkg JP). */
        public final List<InvoiceAgreement> invoiceAgreements = new ArrayList<>();
        public final List<InvoiceDelivery> invoiceDeliveries = new ArrayList<>();
        public final List<InvoicePayment> invoicePayments = new ArrayList<>();
        /** Saved recipients (Pkg DT). */
        public final List<DefinedTransfer> definedTransfers = new ArrayList<>();
        /** The account the customer made the profile's default (settings, form EMB_Account_SetDefault); null: the first. */
        public String defaultAccount;

        public Deposit deposit(String id) {
            for (Deposit deposit : deposits) {
                if (deposit.id.equals(id)) {
                    return deposit;
                }
            }
            return null;
        }

        public Account account(String idOrNumber) {
            for (Account account : accounts) {
                if (account.id.equals(idOrNumber) || account.matchesNumber(idOrNumber)) {
                    return account;
                }
            }
            return null;
        }
    }

    public static final class Account {
        public String id;
        public String number;
        public String iban;
        public String name;
        public String currency;
        public BigDecimal balance = BigDecimal.ZERO;
        /** Funds held back: available = balance - blocked. */
        public BigDecimal blocked = BigDecimal.ZERO;
        /** The app's AccountType ordinal: CURRENT 0, SAVINGS 1, ... */
        public int type;
        /** Newest first. */
        public final List<HistoryEntry> history = new ArrayList<>();
        /** Funds held back by pending operations (Pkg BT), newest first; their sum is in blocked. */
        public final List<HistoryEntry> blocks = new ArrayList<>();

        public BigDecimal available() {
            return balance.subtract(blocked);
        }

        public boolean matchesNumber(String value) {
            if (value == null) {
                return false;
            }
            String digits = value.replaceAll("[^0-9A-Za-z]", "");
            return digits.equalsIgnoreCase(number.replaceAll("[^0-9A-Za-z]", ""))
                    || (iban != null && digits.equalsIgnoreCase(iban.replaceAll("[^0-9A-Za-z]", "")));
        }
    }

    public static final class HistoryEntry {
        public String id;
        public String type;
        /** Signed: negative for debits. */
        public BigDecimal amount;
        public String currency;
        public Date bookDate;
        public Date executionDate;
        public String title;
        public String party;
        public BigDecimal balanceAfter;
    }

    public static final class Card {
        public String id;
        public String number;
        public String name;
        public String currency;
        /** The app's DebitCardStatus ordinal: ACTIVE 0 ... */
        public int status;
        public String accountId;
        public String owner;
        public Date expiry;
        /** A credit card (Pkg KK) rather than a debit card (Pkg DC). */
        public boolean credit;
        /** Credit cards: the limit and what is used of it. */
        public BigDecimal limit;
        public BigDecimal used = BigDecimal.ZERO;
        /** Settled card operations, newest first (Pkg CH; instalments of a credit card, Pkg KH). */
        public final List<HistoryEntry> history = new ArrayList<>();
        /** A credit card's operations the customer has had split into instalments (SET_KH); they leave Pkg KH. */
        public final List<HistoryEntry> instalmentPlans = new ArrayList<>();
        /** Authorised, not yet settled operations (Pkg CB). */
        public final List<HistoryEntry> blocked = new ArrayList<>();
    }

    /** A deposit offer group (Pkg DO, table DOG) with its interest by amount (table DOO). */
    public static final class DepositOffer {
        public String id;
        public String name;
        public String period;
        public String currency;
        public BigDecimal min;
        public BigDecimal max;
        /** The app's DepositInterestType ordinal: STABLE 0, VARIABLE 1. */
        public int interestType;
        /** From-amount -> interest rate. */
        public final Map<BigDecimal, BigDecimal> rates = new LinkedHashMap<>();
    }

    public static final class Deposit {
        public String id;
        public String name;
        public String number;
        public BigDecimal balance;
        public String currency;
        public BigDecimal interest;
        public Date start;
        public Date end;
    }

    public static final class Loan {
        public String id;
        public String name;
        public String number;
        public BigDecimal amount;
        public BigDecimal outstanding;
        public String currency;
        public Date granted;
        public Date repaymentDate;
        public Date nextInstalmentDate;
        public BigDecimal nextInstalment;
        public String contract;
        /** Instalments paid, newest first (Pkg CT); the schedule (Pkg CC) runs on from nextInstalmentDate. */
        public final List<HistoryEntry> history = new ArrayList<>();
    }

    /** An investment product (fund units) of the portfolio (Pkg IP). */
    public static final class Investment {
        public String id;
        public String name;
        public BigDecimal balance;
        public String currency;
    }

    /** A standing order (cyclic transfer, Pkg CN). */
    public static final class StandingOrder {
        public String id;
        public String receiver;
        public String title;
        public BigDecimal amount;
        public String currency;
        public String frequency;
        public Date endDate;
        /** The app's TransferStatus ordinal: UNDEFINED 0, ACTIVE 1, INACTIVE 2. */
        public int status = 1;
        public String accountNumber;
        public Date nextDate;
    }

    /** A direct-debit consent (Pkg PZ). */
    public static final class DirectDebit {
        public String id;
        public String accountNumber;
        public String creditor;
        public String address;
        /** Last day to appeal a debit. */
        public Date appealDate;
    }

    /** A defined mobile top-up (Pkg DQ). */
    public static final class TopUp {
        public String id;
        public String name;
        public String operator;
        public String phone;
    }

    /** An operation sent from the app (Pkg OH): status "completed", "pending" or "failed". */
    public static final class Operation {
        public String id;
        public String channel;
        public String type;
        public String title;
        public String recipientName;
        public String recipientNumber;
        public BigDecimal amount;
        public String currency;
        public String status;
        public Date accountDate;
        public Date sendDate;
    }

    /** A card purchase waiting for the customer's confirmation (Pkg DS_TRANSACTION_LIST/DETAILS). */
    public static final class DsTransaction {
        public String id;
        public String merchant;
        public String cardNumber;
        public Date date;
        public BigDecimal amount;
        public String currency;
        /** The app's DsTransactionStatus ordinal: PENDING 0, IN_PROGRESS 1, CONFIRMED 2, REJECTED 3. */
        public int status;
        /** The app's DsTransactionStatusReason ordinal (REJECTED_BY_USER 4), or null. */
        public Integer reason;
        public Date expireDate;
        /** When it was confirmed or rejected. */
        public Date endDate;
    }

    /** A cyclic mobile top-up (Pkg CP). */
    public static final class CyclicTopUp {
        public String id;
        public String name;
        public String operator;
        public String phone;
        public BigDecimal amount;
        public String currency;
        public String frequency;
        public String accountNumber;
        public Date nextDate;
    }

    /** A creditor's proposal to receive e-invoices (Pkg II). */
    public static final class InvoiceProposal {
        public String id;
        public String provider;
        public String name;
        public String title;
        public String status;
        public Date expiryDate;
    }

    /** An agreement with a creditor to receive e-invoices (Pkg JI); endDate null: open-ended. */
    public static final class InvoiceAgreement {
        public String id;
        public String provider;
        public String name;
        public String title;
        public String status;
        public Date startDate;
        public Date endDate;
    }

    /** A creditor's delivery of e-invoices (Pkg JS), amount in PLN. */
    public static final class InvoiceDelivery {
        public String id;
        public String provider;
        public String name;
        public Date date;
        public BigDecimal amount;
        public int payments;
        public int accounts;
        public int annexes;
    }

    /** A payment of an e-invoice (Pkg JP). */
    public static final class InvoicePayment {
        public String id;
        public String provider;
        public String name;
        public String title;
        public String status;
        public Date date;
        public BigDecimal amount;
        public String currency;
    }

    /** An e-invoice to pay (Pkg EI). */
    public static final class EInvoice {
        public String id;
        public String creditor;
        public Date deadline;
        public BigDecimal amount;
        public String currency;
        public String status;
    }

    /** A saved recipient (Pkg DT row); type is the app's DefinedTransferType ordinal (LOCAL_BENEFICIARY 0). */
    public static final class DefinedTransfer {
        public String id;
        public String name;
        public String account;
        public int type;
    }

    /** A transfer sent from a form and waiting for its authorization (AUTH). */
    public static final class PendingTransfer {
        public String id;
        public Account source;
        public String receiverNumber;
        public String receiverName;
        public BigDecimal amount;
        public String title;
        /** What the app's token signs with the code (AUTH): the post's parameters as the app sent them. */
        public String transactionData;
    }

    /** A general order (instruction) of a profile (Pkg ZO, table ZOT). */
    public static final class Order {
        public String id;
        /** The list it belongs to (the ZO index), e.g. FERRYT_AGREEMENTS for contracts; null for the general orders. */
        public String kind;
        public String name;
        public String typeName;
        public String statusName;
        public Date date;
        public BigDecimal amount;
        public String currency;
        /** The app's OrderRealizationStatus ordinal: TO_AUTHORIZE 1, IN_REALIZATION 5, REALIZED 7 ... */
        public int realizationStatus;
        public String transactionNumber;
        /** A contract's documents (Pkg TC of the contract): file name -> PDF. */
        public final Map<String, byte[]> documents = new LinkedHashMap<>();
    }

    /** A contract's accept or refusal (OBJECTS_EXECUTE_ACTION SIGN or REFUSE) waiting for its authorization (AUTH). */
    public static final class PendingDecision {
        public String id;
        public Order contract;
        public boolean accept;
        public String transactionData;
    }

    /** An application the customer submitted (Pkg OH, index FERRYT_APPLICATIONS) with its document (Pkg TC). */
    public static final class Application {
        public String id;
        public String name;
        public String status;
        public Date date;
        public String fileName;
        public byte[] pdf;
    }

    /** An FX transaction; its status is the app's TransactionStatusKind (WAITING, CANCELED, COMPLETE). */
    public static final class FxTransaction {
        public String id;
        public String buyCurrency;
        public String sellCurrency;
        public BigDecimal rate;
        public BigDecimal amount;
        public String sellAccount;
        public String buyAccount;
        public String status = "WAITING";
    }

    /** A currency of Pkg CF: its decimal places (CFI C2) and its English long name and country (CFT C3, C4). */
    public static final class Currency {
        public int digits;
        public String name;
        public String country;
    }

    public static final class Rate {
        public String currency;
        public int units = 1;
        public BigDecimal purchase;
        public BigDecimal sale;
        public Date date = new Date();
    }

    public static final class Message {
        public String id;
        public String subject;
        public String text;
        public Date date;
        public boolean read;
    }

    /** An information page (Pkg NF); a help page has the window id of the screen it explains as its id. */
    public static final class InfoPage {
        public String id;
        public String headline;
        public String text;
    }

    /** A menu entry (Pkg MN row or Pkg SM row). */
    public static final class MenuEntry {
        public String id;
        public String name;
        /** The app's ActionType ordinal: OPEN_WINDOW 0, MENU 1, LOGOUT 2, DO_NOTHING 3, HEADER 9 ... */
        public int action;
        /** Window id for OPEN_WINDOW. */
        public String actionParameter;
        public String parameter;
        public String icon;
    }

    /**
     * An ATM or branch of the locator map (Pkg MM objects, ML nearby, MO details); its category is a row of Pkg MS.
     * Opening hours: minutes from the day's start to opening and to closing, Monday first; null for a closed day.
     */
    public static final class MapPoint {
        public String id;
        public String name;
        public String category;
        public String address;
        public BigDecimal latitude;
        public BigDecimal longitude;
        public String phone;
        public boolean twentyFourSeven;
        public int[][] openingHours = new int[7][];
    }

    /** An activated app installation. */
    public static final class App {
        public String appId;
        public Customer customer;
        public String deviceId;
        public X509Certificate certificate;
        /** The bank has invalidated the app certificate: requests signed with it are answered InvalidCertificate. */
        public boolean certificateRevoked;
        /** Fingerprint login registered for this installation (BIOMETRIC). */
        public boolean biometric;
        /** The token of the installation's fingerprint login (LOGIN_AUTH BIOMETRICS_PASSWORD p1). */
        public String biometricToken;
        /** The mobile token of this installation is usable; DEACTIVATE_TOKEN blocks it. */
        public boolean tokenActive = true;
        /** The first code of the token initialised by Pkg TI, until TOKEN_AUTH brings it; then null. */
        public String tokenCode;
        /** SET_PIN: the token has its PIN. */
        public boolean tokenPin;
        /** CHANGE_PIN brought the token's next code (made under the old PIN): the PIN has been changed. */
        public boolean pinChanged;
        /** The token initialised by Pkg TI, as far as its counter has gone: gives the codes the bank expects next. */
        public BankToken token;
    }

    public static final class Session {
        public String token;
        public App app;
        public Customer customer;
        /** Login (or activation with auto-login) completed. */
        public boolean authenticated;
        public Profile profile;
        /** Login named by ACTV_INIT, used when ACTV_AUTH comes without one. */
        public String activationLogin;
        /** Operations waiting for authorization, by operation number. */
        public final Map<String, PendingTransfer> pendingTransfers = new LinkedHashMap<>();
        /** Contract decisions waiting for authorization, by operation number. */
        public final Map<String, PendingDecision> pendingDecisions = new LinkedHashMap<>();
        /** The loan calculator's values sent for the call-request form (PERFORM SEND_CALC_PARAMS_FOR_DF). */
        public final Map<String, String> loanCalcParams = new LinkedHashMap<>();
        /** The operation number of fingerprint login switched on (BIOMETRIC) and waiting for its authorization (AUTH). */
        public String biometricOperation;
        /** What the app's token signs with that AUTH's code: the BIOMETRIC post's parameters as the app sent them. */
        public String biometricTransactionData;
    }

    public final Map<String, Customer> customers = new LinkedHashMap<>();
    public final Map<String, App> apps = new LinkedHashMap<>();
    public final Map<String, Session> sessions = new LinkedHashMap<>();
    public final List<Rate> rates = new ArrayList<>();
    /** ISO code -> the currency, for Pkg CF. */
    public final Map<String, Currency> currencies = new LinkedHashMap<>();
    public final Map<String, List<MenuEntry>> startMenus = new LinkedHashMap<>();
    /** Window titles of the sub-menus (Pkg SM page descriptor C3), by sub-menu id. */
    public final Map<String, String> menuTitles = new LinkedHashMap<>();
    /** Custom data pages (Pkg XP by index, table XPD: a Dictionary), e.g. NEW_ACCOUNT: the open-account offer (LINK, TITLE). */
    public final Map<String, Map<String, String>> customData = new LinkedHashMap<>();
    public final List<MenuEntry> mainMenu = new ArrayList<>();
    public final List<DepositOffer> depositOffers = new ArrayList<>();
    public final Map<String, InfoPage> infoPages = new LinkedHashMap<>();
    /** The locator map's categories (Pkg MS table MSC: id -> name) and its ATMs and branches. */
    public final Map<String, String> mapCategories = new LinkedHashMap<>();
    public final List<MapPoint> mapPoints = new ArrayList<>();
    /** Days an app certificate issued by CERTIFICATE or RENEW_CERTIFICATE is valid. */
    public int certificateDays = 3650;
    /** A login whose app certificate expires within these days is answered RenewCertificate (RENEW_CERTIFICATE). */
    public int certificateRenewalDays = 30;

    private final SecureRandom random = new SecureRandom();
    private long sequence = 1000;

    public synchronized String nextId(String prefix) {
        return prefix + (++sequence);
    }

    public String randomToken() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        return BankResponse.hex(bytes);
    }

    public Customer customer(String login) {
        return login == null ? null : customers.get(login.trim());
    }

    /** Finds an account of any customer by its number or IBAN (for incoming domestic transfers). */
    public Account findAccountByNumber(String number) {
        for (Customer customer : customers.values()) {
            for (Profile profile : customer.profiles) {
                for (Account account : profile.accounts) {
                    if (account.matchesNumber(number)) {
                        return account;
                    }
                }
            }
        }
        return null;
    }

    static MenuEntry menu(String id, String name, int action, String actionParameter) {
        MenuEntry entry = new MenuEntry();
        entry.id = id;
        entry.name = name;
        entry.action = action;
        entry.actionParameter = actionParameter;
        return entry;
    }

    /** A menu entry that opens the window (OPEN_WINDOW) with the parameter (the window's PARAMETR). */
    static MenuEntry window(String id, String name, String window, String parameter) {
        MenuEntry entry = menu(id, name, 0, window);
        entry.parameter = parameter;
        return entry;
    }

    /** A sample or booked history entry (its balance after it is the booking's). */
    private static HistoryEntry historyEntry(String id, String type, BigDecimal amount, String currency, Date bookDate,
                                             Date executionDate, String title, String party) {
        HistoryEntry entry = new HistoryEntry();
        entry.id = id;
        entry.type = type;
        entry.amount = amount;
        entry.currency = currency;
        entry.bookDate = bookDate;
        entry.executionDate = executionDate;
        entry.title = title;
        entry.party = party;
        return entry;
    }

    /** A sample operation sent from the app (Pkg OH). */
    private static Operation operation(String id, String channel, String type, String title, String recipientName,
                                       String recipientNumber, String amount, String currency, String status,
                                       Date accountDate, Date sendDate) {
        Operation operation = new Operation();
        operation.id = id;
        operation.channel = channel;
        operation.type = type;
        operation.title = title;
        operation.recipientName = recipientName;
        operation.recipientNumber = recipientNumber;
        operation.amount = new BigDecimal(amount);
        operation.currency = currency;
        operation.status = status;
        operation.accountDate = accountDate;
        operation.sendDate = sendDate;
        return operation;
    }

    /** A sample card purchase (Pkg DS_TRANSACTION_LIST). */
    private static DsTransaction dsTransaction(String id, String merchant, String cardNumber, Date date, String amount,
                                               String currency, int status, Date expireDate, Date endDate) {
        DsTransaction transaction = new DsTransaction();
        transaction.id = id;
        transaction.merchant = merchant;
        transaction.cardNumber = cardNumber;
        transaction.date = date;
        transaction.amount = new BigDecimal(amount);
        transaction.currency = currency;
        transaction.status = status;
        transaction.expireDate = expireDate;
        transaction.endDate = endDate;
        return transaction;
    }

    /** A sample general order (Pkg ZO) of the list kind (null: the general orders). */
    private static Order order(String id, String kind, String name, String typeName, String statusName, Date date,
                               BigDecimal amount, String currency, int realizationStatus, String transactionNumber) {
        Order order = new Order();
        order.id = id;
        order.kind = kind;
        order.name = name;
        order.typeName = typeName;
        order.statusName = statusName;
        order.date = date;
        order.amount = amount;
        order.currency = currency;
        order.realizationStatus = realizationStatus;
        order.transactionNumber = transactionNumber;
        return order;
    }

    /** A one-line PDF document naming its subject. */
    private static byte[] pdf(String subject) {
        return ("%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Kids[]/Count 0>>endobj\n"
                + "trailer<</Root 1 0 R>>\n%% " + subject + "\n%%EOF\n").getBytes(java.nio.charset.StandardCharsets.US_ASCII);
    }

    static Date daysAgo(int days) {
        return new Date(System.currentTimeMillis() - days * 24L * 60 * 60 * 1000);
    }

    public Account addAccount(Profile profile, String number, String name, String currency, String balance, int type) {
        Account account = new Account();
        account.id = nextId("ACC");
        account.number = number;
        account.iban = "PL" + number.replace(" ", "");
        account.name = name;
        account.currency = currency;
        account.balance = new BigDecimal(balance);
        account.type = type;
        profile.accounts.add(account);
        return account;
    }

    /** Books an operation: changes the balance and adds the history entry (newest first). */
    public HistoryEntry book(Account account, BigDecimal amount, String title, String party, Date date) {
        account.balance = account.balance.add(amount);
        HistoryEntry entry = historyEntry(nextId("H"), amount.signum() < 0 ? "DEBIT" : "CREDIT", amount, account.currency,
                date, date, title, party);
        entry.balanceAfter = account.balance;
        account.history.add(0, entry);
        return entry;
    }

    /** Holds back an amount of the account (a pending card payment, ...): a blocked funds entry (newest first). */
    public HistoryEntry block(Account account, BigDecimal amount, String title, String party, Date date) {
        account.blocked = account.blocked.add(amount);
        HistoryEntry entry = historyEntry(nextId("BL"), "BLOCKADE", amount.negate(), account.currency, date, date, title, party);
        account.blocks.add(0, entry);
        return entry;
    }

    public void addCurrency(String code, int digits, String name, String country) {
        Currency currency = new Currency();
        currency.digits = digits;
        currency.name = name;
        currency.country = country;
        currencies.put(code, currency);
    }

    /** One customer (login "client1", activation password "activate1", password "1234"). */
    public static BankState sample() {
        BankState state = new BankState();
        state.addCurrency("PLN", 2, "Polish zloty", "Poland");
        state.addCurrency("EUR", 2, "Euro", "Euro area");
        state.addCurrency("USD", 2, "US dollar", "United States");
        state.addCurrency("CHF", 2, "Swiss franc", "Switzerland");

        Customer customer = new Customer();
        customer.login = "client1";
        customer.activationCode = "activate1";
        customer.password = "1234";
        customer.fullName = "Test Client";
        customer.correspondence.put("Address", "1 Sample Street, 00-001 Warsaw");
        customer.correspondence.put("E-mail", "client1@mail.example");
        customer.correspondence.put("Phone", "+48 500 000 001");
        customer.authenticationMethod = "Mobile token";
        customer.limits.put("Daily transfer limit", "20,000.00 PLN");
        customer.limits.put("Single transfer limit", "10,000.00 PLN");
        state.customers.put(customer.login, customer);

        Profile personal = new Profile();
        personal.id = "PRF1";
        personal.name = "Personal";
        personal.type = 0;
        personal.isDefault = true;
        customer.profiles.add(personal);
        Account current = state.addAccount(personal, "11 1020 0000 0000 0001 1111 1111", "Current account", "PLN", "10000.00", 0);
        state.book(current, new BigDecimal("-120.50"), "Groceries", "Corner Shop", daysAgo(3));
        state.book(current, new BigDecimal("5400.00"), "Salary", "Employer Ltd", daysAgo(2));
        Account savings = state.addAccount(personal, "22 1020 0000 0000 0002 2222 2222", "Savings account", "EUR", "3200.00", 1);
        state.book(savings, new BigDecimal("200.00"), "Monthly saving", customer.fullName, daysAgo(10));

        Card card = new Card();
        card.id = state.nextId("CRD");
        card.number = "4000 00** **** 1234";
        card.name = "Debit card";
        card.currency = "PLN";
        card.accountId = current.id;
        card.owner = customer.fullName;
        card.expiry = new Date(System.currentTimeMillis() + 700L * 24 * 60 * 60 * 1000);
        personal.cards.add(card);
        card.history.add(historyEntry(state.nextId("CH"), "PURCHASE", new BigDecimal("-18.40"), "PLN", daysAgo(1), daysAgo(2),
                "Coffee House", null));
        card.blocked.add(historyEntry(state.nextId("CB"), "PURCHASE", new BigDecimal("-64.90"), "PLN", daysAgo(0), daysAgo(0),
                "Book Store", "Book Store, Warsaw"));

        Card creditCard = new Card();
        creditCard.id = state.nextId("CRD");
        creditCard.number = "5100 00** **** 5678";
        creditCard.name = "Credit card";
        creditCard.currency = "PLN";
        creditCard.status = 1;
        creditCard.credit = true;
        creditCard.limit = new BigDecimal("5000.00");
        creditCard.used = new BigDecimal("1200.00");
        creditCard.accountId = current.id;
        creditCard.owner = customer.fullName;
        creditCard.expiry = new Date(System.currentTimeMillis() + 900L * 24 * 60 * 60 * 1000);
        personal.cards.add(creditCard);
        creditCard.history.add(historyEntry(state.nextId("KH"), "INSTALMENT", new BigDecimal("-1200.00"), "PLN", daysAgo(20),
                daysAgo(21), "Laptop, 12 instalments", null));

        Deposit deposit = new Deposit();
        deposit.id = state.nextId("DEP");
        deposit.name = "Deposit 6M";
        deposit.number = "33 1020 0000 0000 0003 3333 3333";
        deposit.balance = new BigDecimal("15000.00");
        deposit.currency = "PLN";
        deposit.interest = new BigDecimal("4.50");
        deposit.start = daysAgo(30);
        deposit.end = new Date(System.currentTimeMillis() + 150L * 24 * 60 * 60 * 1000);
        personal.deposits.add(deposit);

        DepositOffer offer = new DepositOffer();
        offer.id = state.nextId("DO");
        offer.name = "Deposit 3M";
        offer.period = "3 months";
        offer.currency = "PLN";
        offer.min = new BigDecimal("1000.00");
        offer.max = new BigDecimal("100000.00");
        offer.rates.put(new BigDecimal("1000"), new BigDecimal("4.00"));
        offer.rates.put(new BigDecimal("50000"), new BigDecimal("4.25"));
        state.depositOffers.add(offer);

        Loan loan = new Loan();
        loan.id = state.nextId("LN");
        loan.name = "Cash loan";
        loan.number = "44 1020 0000 0000 0004 4444 4444";
        loan.amount = new BigDecimal("20000.00");
        loan.outstanding = new BigDecimal("12500.00");
        loan.currency = "PLN";
        loan.granted = daysAgo(400);
        loan.repaymentDate = new Date(System.currentTimeMillis() + 700L * 24 * 60 * 60 * 1000);
        loan.nextInstalmentDate = new Date(System.currentTimeMillis() + 12L * 24 * 60 * 60 * 1000);
        loan.nextInstalment = new BigDecimal("650.00");
        loan.contract = "UK/2025/0042";
        for (int month = 2; month >= 1; month--) {
            Date paid = daysAgo(30 * month - 12);
            loan.history.add(0, historyEntry(state.nextId("LH"), "Instalment", loan.nextInstalment, loan.currency, paid, paid,
                    "Instalment " + BankResponse.date(paid).substring(0, 7), current.number));
        }
        personal.loans.add(loan);

        Investment fund = new Investment();
        fund.id = state.nextId("INV");
        fund.name = "Bond fund";
        fund.balance = new BigDecimal("8250.40");
        fund.currency = "PLN";
        personal.investments.add(fund);

        StandingOrder rent = new StandingOrder();
        rent.id = state.nextId("CN");
        rent.receiver = "Landlord Ltd";
        rent.title = "Rent";
        rent.amount = new BigDecimal("1800.00");
        rent.currency = "PLN";
        rent.frequency = "Monthly";
        rent.accountNumber = current.number;
        rent.nextDate = new Date(System.currentTimeMillis() + 8L * 24 * 60 * 60 * 1000);
        personal.standingOrders.add(rent);
        StandingOrder gym = new StandingOrder();
        gym.id = state.nextId("CN");
        gym.receiver = "Fitness Club";
        gym.title = "Membership";
        gym.amount = new BigDecimal("149.00");
        gym.currency = "PLN";
        gym.frequency = "Monthly";
        gym.status = 2;
        gym.accountNumber = current.number;
        personal.standingOrders.add(gym);

        DirectDebit power = new DirectDebit();
        power.id = state.nextId("PZ");
        power.accountNumber = current.number;
        power.creditor = "Power Company";
        power.address = "1 Energy Street, Warsaw";
        power.appealDate = new Date(System.currentTimeMillis() + 20L * 24 * 60 * 60 * 1000);
        personal.directDebits.add(power);

        TopUp phone = new TopUp();
        phone.id = state.nextId("DQ");
        phone.name = "My phone";
        phone.operator = "Mobile Operator";
        phone.phone = "600 100 200";
        personal.topUps.add(phone);

        personal.operations.add(operation(state.nextId("OP"), "Mobile", "Domestic transfer", "Invoice 12/2026", "Office Supplies",
                "66 1020 0000 0000 0006 6666 6666", "250.00", "PLN", "pending", daysAgo(0), daysAgo(0)));
        personal.operations.add(operation(state.nextId("OP"), "Mobile", "Internal transfer", "Savings top-up", savings.name,
                savings.number, "200.00", "PLN", "completed", daysAgo(10), daysAgo(10)));
        // A mobile top-up that the operator refused (also in the top-up history, window 255).
        personal.operations.add(operation("OP_TOPUP_1", "Mobile", "Mobile top-up", "600 100 200", phone.operator,
                phone.phone, "50.00", "PLN", "failed", daysAgo(12), daysAgo(12)));

        personal.dsTransactions.add(dsTransaction(state.nextId("DS"), "Online Shop", card.number, daysAgo(0), "89.99", "PLN",
                0, new Date(System.currentTimeMillis() + 5L * 60 * 1000), null));
        personal.dsTransactions.add(dsTransaction(state.nextId("DS"), "Cinema Tickets", card.number, daysAgo(0), "35.00", "PLN",
                0, new Date(System.currentTimeMillis() + 5L * 60 * 1000), null));
        personal.dsTransactions.add(dsTransaction(state.nextId("DS"), "Rail Tickets", card.number, daysAgo(4), "42.00", "PLN",
                2, null, daysAgo(4)));

        EInvoice water = new EInvoice();
        water.id = state.nextId("EI");
        water.creditor = "Water Works";
        water.deadline = new Date(System.currentTimeMillis() + 14L * 24 * 60 * 60 * 1000);
        water.amount = new BigDecimal("120.40");
        water.currency = "PLN";
        water.status = "To pay";
        personal.eInvoices.add(water);

        CyclicTopUp monthly = new CyclicTopUp();
        monthly.id = state.nextId("CP");
        monthly.name = "Kid's phone";
        monthly.operator = "Mobile Operator";
        monthly.phone = "600 300 400";
        monthly.amount = new BigDecimal("30.00");
        monthly.currency = "PLN";
        monthly.frequency = "Monthly";
        monthly.accountNumber = current.number;
        monthly.nextDate = new Date(System.currentTimeMillis() + 5L * 24 * 60 * 60 * 1000);
        personal.cyclicTopUps.add(monthly);

        InvoiceProposal proposal = new InvoiceProposal();
        proposal.id = state.nextId("II");
        proposal.provider = "Gas Supplier";
        proposal.name = "Gas invoices";
        proposal.title = "Customer 778899";
        proposal.status = "New";
        proposal.expiryDate = new Date(System.currentTimeMillis() + 30L * 24 * 60 * 60 * 1000);
        personal.invoiceProposals.add(proposal);

        personal.orders.add(order(state.nextId("ZO"), null, "Order 2026/0118", "Purchase of shares", "Executed", daysAgo(6),
                new BigDecimal("1250.00"), "PLN", 7, "TR/2026/0118"));
        personal.orders.add(order(state.nextId("ZO"), null, "Order 2026/0131", "Sale of fund units", "In progress", daysAgo(1),
                new BigDecimal("480.00"), "EUR", 5, "TR/2026/0131"));
        personal.orders.add(order(state.nextId("ZO"), "FERRYT_AGREEMENTS", "Brokerage agreement", "Agreement", "Signed",
                daysAgo(40), BigDecimal.ZERO, "PLN", 7, null));
        personal.orders.get(personal.orders.size() - 1).documents.put("brokerage-agreement.pdf", pdf("Brokerage agreement"));
        Application application = new Application();
        application.id = state.nextId("APL");
        application.name = "Savings account application";
        application.status = "Accepted";
        application.date = daysAgo(4);
        application.fileName = "savings-account-application.pdf";
        application.pdf = pdf(application.name);
        personal.applications.add(application);

        Profile company = new Profile();
        company.id = "PRF2";
        company.name = "My company";
        company.type = 3;
        customer.profiles.add(company);
        state.addAccount(company, "55 1020 0000 0000 0005 5555 5555", "Business account", "PLN", "48000.00", 0);

        Message message = new Message();
        message.id = state.nextId("MSG");
        message.subject = "Welcome";
        message.text = "Welcome to mobile banking.";
        message.date = daysAgo(1);
        customer.messages.add(message);

        String[][] rates = {{"EUR", "4.2800", "4.3900"}, {"USD", "3.9100", "4.0300"}, {"CHF", "4.4500", "4.5900"}};
        for (String[] row : rates) {
            Rate rate = new Rate();
            rate.currency = row[0];
            rate.purchase = new BigDecimal(row[1]);
            rate.sale = new BigDecimal(row[2]);
            state.rates.add(rate);
        }

        // Start menus (Pkg SM, DynamicStartDialogController): by activation state of the app.
        List<MenuEntry> notActivated = new ArrayList<>();
        notActivated.add(menu("ACTV", "Activate", 3, null));
        state.startMenus.put("EMB_START_MENU_BA", notActivated);
        List<MenuEntry> activated = new ArrayList<>();
        activated.add(menu("LOGON", "Log in", 3, null));
        activated.add(menu("ACTV", "Activate again", 3, null));
        state.startMenus.put("EMB_START_MENU_AA", activated);

        // The transfer sub-menu (Pkg SM, TransferMenuController's default id): the domestic transfer opens
        // the bank's form (window 268, Pkg DF by template id), the saved recipients window 27 (Pkg DT).
        List<MenuEntry> transfers = new ArrayList<>();
        transfers.add(menu("TRN_DOMESTIC", "Domestic transfer", 0, "268"));
        transfers.get(0).parameter = "EMB_DomesticTransfer";
        transfers.get(0).icon = "ic_dynamic_list_define_trans_icon_local";
        transfers.add(menu("TRN_DEFINED", "Defined transfers", 0, "27"));
        transfers.get(1).icon = "ic_dynamic_list_define_trans_icon";
        state.startMenus.put("EMB_Transfers_Menu", transfers);
        state.menuTitles.put("EMB_Transfers_Menu", "Transfers");

        DefinedTransfer recipient = new DefinedTransfer();
        recipient.id = state.nextId("DT");
        recipient.name = "Landlord";
        recipient.account = "PL61109010140000071219812874";
        personal.definedTransfers.add(recipient);

        // Sub-menus (Pkg SM by index, window 149): the products, with the applications (action 444: its parameter
        // is the sub-menu of the applications to submit).
        List<MenuEntry> products = new ArrayList<>();
        MenuEntry applications = menu("PRD_APPLICATIONS", "Applications", 0, "444");
        applications.parameter = "EMB_Applications";
        products.add(applications);
        // Window 357 (the open-account offer, a web page): its link comes in Pkg XP NEW_ACCOUNT.
        products.add(menu("PRD_NEW_ACCOUNT", "Open an account", 0, "357"));
        products.add(menu("PRD_DEPOSIT_OFFERS", "Deposit offers", 0, "39"));
        Map<String, String> newAccountPage = new LinkedHashMap<>();
        newAccountPage.put("LINK", "https://bank.example/offer/new-account");
        newAccountPage.put("TITLE", "Open an account");
        state.customData.put("NEW_ACCOUNT", newAccountPage);
        state.startMenus.put("EMB_Products", products);
        state.menuTitles.put("EMB_Products", "Products");
        List<MenuEntry> toSubmit = new ArrayList<>();
        MenuEntry savingsApplication = menu("APL_SAVINGS", "Savings account", 0, "268");
        savingsApplication.parameter = "EMB_NewAccount_Execute";
        toSubmit.add(savingsApplication);
        state.startMenus.put("EMB_Applications", toSubmit);
        state.menuTitles.put("EMB_Applications", "Applications to submit");

        // Main menu (Pkg MN): window ids from ScreenRouteConfig, in groups under their headers (HEADER 9); window 149
        // opens the sub-menu (Pkg SM) named by the parameter; -111 (the map) and 7204 (QR payment) are the app's actions.
        state.mainMenu.add(menu("MN_PRODUCTS", "Products", 9, null));
        state.mainMenu.add(menu("MN_ACCOUNTS", "Accounts", 0, "7"));
        state.mainMenu.add(window("MN_PORTFOLIO", "My products", "136", "EMB_PRODUCTS"));
        state.mainMenu.add(window("MN_CARDS", "Cards", "136", "emb_cards"));
        state.mainMenu.add(menu("MN_DEPOSITS", "Deposits", 0, "37"));
        state.mainMenu.add(menu("MN_LOANS", "Loans", 0, "33"));
        state.mainMenu.add(menu("MN_ORDERS", "General orders", 0, "211"));
        state.mainMenu.add(window("MN_OFFERS", "Applications and offers", "149", "EMB_Products"));
        state.mainMenu.add(menu("MN_PAYMENTS", "Payments", 9, null));
        state.mainMenu.add(menu("MN_TRANSFERS", "Transfers", 0, "178"));
        state.mainMenu.add(window("MN_OTHER_PAYMENTS", "Other payments", "149", "EMB_Payments"));
        state.mainMenu.add(window("MN_TOP_UPS", "Top-ups", "149", "EMB_TopUps"));
        state.mainMenu.add(window("MN_E_INVOICES", "E-invoices", "149", "EMB_EInvoices"));
        state.mainMenu.add(menu("MN_HISTORY", "Operation history", 0, "201"));
        state.mainMenu.add(menu("MN_CURRENCIES", "Currencies and calculators", 9, null));
        state.mainMenu.add(menu("MN_RATES", "Exchange rates", 0, "48"));
        state.mainMenu.add(menu("MN_CURRENCY_CALCULATOR", "Currency calculator", 0, "-157"));
        state.mainMenu.add(menu("MN_LOAN_CALCULATOR", "Loan calculator", 0, "364"));
        state.mainMenu.add(menu("MN_MAILBOX", "Mailbox", 9, null));
        state.mainMenu.add(menu("MN_MESSAGES", "Messages", 0, "242"));
        state.mainMenu.add(menu("MN_NOTIFICATIONS", "Notifications", 0, "236"));
        state.mainMenu.add(window("MN_WRITE", "Write to the bank", "-156", Bank.COMMUNICATION_FORM));
        state.mainMenu.add(menu("MN_SERVICES", "Help and contact", 9, null));
        state.mainMenu.add(menu("MN_MAP", "ATMs and branches", 0, "-111"));
        state.mainMenu.add(menu("MN_CONTACT", "Contact", 0, "-130"));
        state.mainMenu.add(window("MN_HELP", "Help", "-151", "HELP"));
        state.mainMenu.add(window("MN_SEARCH", "Search", "189", "ACC"));
        state.mainMenu.add(menu("MN_SETTINGS", "Settings", 0, "-56"));
        // LOGOUT's parameter: "0" logs out at once, "1" asks first (DynamicActionVisitor).
        state.mainMenu.add(menu("MN_LOGOUT", "Log out", 2, "0"));

        // Help and information pages (Pkg NF).
        InfoPage help = new InfoPage();
        help.id = "7";
        help.headline = "Accounts";
        help.text = "The list shows your accounts with their balances.";
        state.infoPages.put(help.id, help);

        // Watched currencies (Pkg WC) and a waiting FX order (the FX posts); last, so the ids above stay as they were.
        customer.watchedCurrencies.add("EUR");
        FxTransaction fx = new FxTransaction();
        fx.id = state.nextId("FX");
        fx.buyCurrency = "EUR";
        fx.sellCurrency = "PLN";
        fx.rate = new BigDecimal("4.39");
        fx.amount = new BigDecimal("500.00");
        customer.fxTransactions.add(fx);

        // E-invoice agreements, deliveries and payments (Pkg JI, JS, JP), opened from the e-invoice sub-menu (window 149).
        InvoiceAgreement invoiceAgreement = new InvoiceAgreement();
        invoiceAgreement.id = state.nextId("JI");
        invoiceAgreement.provider = "Water Works";
        invoiceAgreement.name = "Water e-invoices";
        invoiceAgreement.title = "Meter 44-1020";
        invoiceAgreement.status = "Active";
        invoiceAgreement.startDate = daysAgo(90);
        personal.invoiceAgreements.add(invoiceAgreement);
        InvoiceDelivery delivery = new InvoiceDelivery();
        delivery.id = state.nextId("JS");
        delivery.provider = "Water Works";
        delivery.name = "December invoices";
        delivery.date = daysAgo(3);
        delivery.amount = new BigDecimal("120.40");
        delivery.payments = 1;
        delivery.accounts = 1;
        delivery.annexes = 2;
        personal.invoiceDeliveries.add(delivery);
        InvoicePayment invoicePayment = new InvoicePayment();
        invoicePayment.id = state.nextId("JP");
        invoicePayment.provider = "Water Works";
        invoicePayment.name = "Water bill";
        invoicePayment.title = "Invoice 11/2026";
        invoicePayment.status = "Paid";
        invoicePayment.date = daysAgo(20);
        invoicePayment.amount = new BigDecimal("98.10");
        invoicePayment.currency = "PLN";
        personal.invoicePayments.add(invoicePayment);
        List<MenuEntry> eInvoiceMenu = new ArrayList<>();
        eInvoiceMenu.add(menu("EI_AGREEMENTS", "E-invoice agreements", 0, "254"));
        eInvoiceMenu.add(menu("EI_DELIVERIES", "E-invoice deliveries", 0, "286"));
        eInvoiceMenu.add(menu("EI_PAYMENTS", "E-invoice payments", 0, "285"));
        state.startMenus.put("EMB_EInvoices", eInvoiceMenu);
        state.menuTitles.put("EMB_EInvoices", "E-invoices");

        // The locator map (job 59): an ATM open round the clock and a branch open on weekdays, near the map's default centre.
        state.mapCategories.put("ATM", "ATMs");
        state.mapCategories.put("BRANCH", "Branches");
        MapPoint atm = new MapPoint();
        atm.id = "MAP_ATM_1";
        atm.name = "ATM Market Square";
        atm.category = "ATM";
        atm.address = "Market Square 1";
        atm.latitude = new BigDecimal("52.069800");
        atm.longitude = new BigDecimal("19.481200");
        atm.twentyFourSeven = true;
        state.mapPoints.add(atm);
        MapPoint branch = new MapPoint();
        branch.id = "MAP_BRANCH_1";
        branch.name = "Branch Main Street";
        branch.category = "BRANCH";
        branch.address = "Main Street 12";
        branch.latitude = new BigDecimal("52.068500");
        branch.longitude = new BigDecimal("19.479300");
        branch.phone = "+48 22 100 20 30";
        for (int day = 0; day < 5; day++) {
            branch.openingHours[day] = new int[] {9 * 60, 17 * 60};
        }
        state.mapPoints.add(branch);

        // The sub-menus of the main menu's payments and top-ups; the e-invoice sub-menu has the invoices and proposals.
        List<MenuEntry> payments = new ArrayList<>();
        payments.add(menu("PAY_STANDING_ORDERS", "Standing orders", 0, "179"));
        payments.add(menu("PAY_DIRECT_DEBITS", "Direct debits", 0, "277"));
        payments.add(window("PAY_QR", "QR payment", "7204", "EMB_QrPayment"));
        payments.add(menu("PAY_CARD_PURCHASES", "Card purchases", 0, "518"));
        state.startMenus.put("EMB_Payments", payments);
        state.menuTitles.put("EMB_Payments", "Other payments");
        List<MenuEntry> topUps = new ArrayList<>();
        topUps.add(menu("TOP_UP_DEFINED", "Phone top-ups", 0, "184"));
        topUps.add(menu("TOP_UP_CYCLIC", "Cyclic top-ups", 0, "180"));
        topUps.add(menu("TOP_UP_HISTORY", "Top-up history", 0, "255"));
        state.startMenus.put("EMB_TopUps", topUps);
        state.menuTitles.put("EMB_TopUps", "Top-ups");
        eInvoiceMenu.add(menu("EI_INVOICES", "E-invoices to pay", 0, "181"));
        eInvoiceMenu.add(menu("EI_PROPOSALS", "E-invoice proposals", 0, "253"));
        InfoPage generalHelp = new InfoPage();
        generalHelp.id = "HELP";
        generalHelp.headline = "Help";
        generalHelp.text = "The menu leads to your products, payments, currencies and messages. "
                + "Call us at +48 22 100 20 30.";
        state.infoPages.put(generalHelp.id, generalHelp);

        // A contract waiting for the customer's decision (accept or refuse, window of its documents).
        Order advice = order(state.nextId("ZO"), "FERRYT_AGREEMENTS", "Investment advice agreement", "Agreement", "New",
                daysAgo(2), BigDecimal.ZERO, "PLN", 8, "UM/2026/0207");
        advice.documents.put("investment-advice-agreement.pdf", pdf(advice.name));
        advice.documents.put("investment-advice-terms.pdf", pdf("Terms of " + advice.name));
        personal.orders.add(advice);
        return state;
    }
}
