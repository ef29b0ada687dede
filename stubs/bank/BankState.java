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
        public String fullName;
        public final List<Profile> profiles = new ArrayList<>();
        public final List<Message> messages = new ArrayList<>();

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

    /** An activated app installation. */
    public static final class App {
        public String appId;
        public Customer customer;
        public String deviceId;
        public X509Certificate certificate;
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
    }

    public final Map<String, Customer> customers = new LinkedHashMap<>();
    public final Map<String, App> apps = new LinkedHashMap<>();
    public final Map<String, Session> sessions = new LinkedHashMap<>();
    public final List<Rate> rates = new ArrayList<>();
    /** ISO code -> decimal places, for Pkg CF. */
    public final Map<String, Integer> currencies = new LinkedHashMap<>();
    public final Map<String, List<MenuEntry>> startMenus = new LinkedHashMap<>();
    public final List<MenuEntry> mainMenu = new ArrayList<>();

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
        HistoryEntry entry = new HistoryEntry();
        entry.id = nextId("H");
        entry.amount = amount;
        entry.type = amount.signum() < 0 ? "DEBIT" : "CREDIT";
        entry.currency = account.currency;
        entry.bookDate = date;
        entry.executionDate = date;
        entry.title = title;
        entry.party = party;
        entry.balanceAfter = account.balance;
        account.history.add(0, entry);
        return entry;
    }

    /** One customer (login "client1", activation password "activate1", password "1234"). */
    public static BankState sample() {
        BankState state = new BankState();
        state.currencies.put("PLN", 2);
        state.currencies.put("EUR", 2);
        state.currencies.put("USD", 2);
        state.currencies.put("CHF", 2);

        Customer customer = new Customer();
        customer.login = "client1";
        customer.activationCode = "activate1";
        customer.password = "1234";
        customer.fullName = "Test Client";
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
        personal.loans.add(loan);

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

        // Main menu (Pkg MN): window ids from ScreenRouteConfig.
        state.mainMenu.add(menu("MN_PRODUCTS", "Products", 9, null));
        state.mainMenu.add(menu("MN_ACCOUNTS", "Accounts", 0, "7"));
        state.mainMenu.add(menu("MN_TRANSFERS", "Transfers", 0, "178"));
        state.mainMenu.add(menu("MN_HISTORY", "Operation history", 0, "201"));
        state.mainMenu.add(menu("MN_LOGOUT", "Log out", 2, null));
        return state;
    }
}
