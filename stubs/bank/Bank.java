package bank;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Map;

import bank.BankRequest.Item;
import bank.BankResponse.Status;
import bank.BankResponse.SubStatus;
import bank.BankState.Account;
import bank.BankState.App;
import bank.BankState.Customer;
import bank.BankState.HistoryEntry;
import bank.BankState.MenuEntry;
import bank.BankState.Profile;
import bank.BankState.Session;

/**
 * Answers one request from the state: the post ids of the app's login and session flow, the
 * transfers and the data packages (codes, tables and columns as in the app's
 * com/dorrebex/android/modules/** classes).
 */
public final class Bank {

    /** Capability bit numbers (ordinals of the app's Capability enum). */
    static final int LIST = 0, DETAILS = 1, HISTORY = 2, INTERNAL_TRANSFER_SOURCE = 5, INTERNAL_TRANSFER_DEST = 6,
            LOCAL_TRANSFER_SOURCE = 7, DEFINED_TRANSFER_SOURCE = 9, MENU_ITEM_LIST = 25, MENU_ITEM_CLICK = 26;

    static final int HISTORY_PAGE_SIZE = 20;

    /** What the transport learned about the request besides its XML. */
    public static final class Context {
        public int level;
        /** The app certificate that signed the request (modes S and ES), or null. */
        public X509Certificate signer;
    }

    public final BankState state;
    public final BankCrypto crypto;

    public Bank(BankState state, BankCrypto crypto) {
        this.state = state;
        this.crypto = crypto;
    }

    public synchronized BankResponse handle(BankRequest request, Context context) {
        BankResponse response = new BankResponse();
        Session session = request.token == null ? null : state.sessions.get(request.token);
        App app = request.appId == null ? null : state.apps.get(request.appId);
        if (context.signer != null && app != null && app.certificate != null
                && !app.certificate.equals(context.signer)) {
            return response.status(Status.InvalidCertificate).message("Security", "The application certificate does not match.");
        }
        if (!request.gets.isEmpty()) {
            answerGets(request, session, response);
        } else if (request.post != null) {
            answerPost(request.post, request, session, app, context, response);
        } else {
            response.status(Status.Error).message("Error", "Empty request.");
        }
        if (response.token == null && session != null && state.sessions.containsKey(session.token)) {
            response.token = session.token;
        }
        return response;
    }

    // ---- posts -------------------------------------------------------------------------------

    private void answerPost(Item post, BankRequest request, Session session, App app, Context context,
                            BankResponse response) {
        String id = post.id == null ? "" : post.id;
        switch (id) {
            case "PUBLIC_SERVER_CERTIFICATE":
                // The certificate travels in the signature of this (signed) answer.
                break;
            case "HELLO":
                hello(request, session, app, response);
                break;
            case "ACTV_INIT":
                activationInit(post, request, session, response);
                break;
            case "ACTV_AUTH":
                activationAuth(post, request, session, context, response);
                break;
            case "CERTIFICATE":
                certificate(post, app, response);
                break;
            case "ACTV_END":
                activationEnd(session, app, response);
                break;
            case "SET_PASS":
                setPassword(post, session, response);
                break;
            case "CHANGE_PASS":
                changePassword(post, session, response);
                break;
            case "LOGIN_INIT":
                loginInit(post, request, session, app, response);
                break;
            case "LOGIN_AUTH":
                loginAuth(post, request, session, app, response);
                break;
            case "PROFILE":
                chooseProfile(post, session, response);
                break;
            case "LOGOUT":
                logout(session, response);
                break;
            case "DEACTIVATE_APP":
                deactivateApp(post.param(0), response);
                break;
            case "LOCAL":
                localTransfer(post, session, response);
                break;
            case "INTERNAL":
                internalTransfer(post, session, response);
                break;
            default:
                response.status(Status.Error).message("Error", "Operation " + id + " is not supported.");
        }
    }

    private Session newSession(App app, BankResponse response) {
        Session session = new Session();
        session.token = state.randomToken();
        session.app = app;
        state.sessions.put(session.token, session);
        response.token = session.token;
        return session;
    }

    private Session ensureSession(Session session, App app, BankResponse response) {
        return session != null ? session : newSession(app, response);
    }

    private void hello(BankRequest request, Session session, App app, BankResponse response) {
        if (session != null) {
            state.sessions.remove(session.token);
        }
        newSession(app, response);
        if (app == null) {
            // Unknown or missing appId: the app opens activation (win -1).
            response.sub(SubStatus.Activate);
        }
    }

    private void activationInit(Item post, BankRequest request, Session session, BankResponse response) {
        Customer customer = state.customer(post.param(0));
        if (customer == null) {
            response.status(Status.Warning).message("Activation", "Unknown login.");
            return;
        }
        session = ensureSession(session, null, response);
        session.activationLogin = customer.login;
        response.message("Activation", "Enter the activation password.");
    }

    private void activationAuth(Item post, BankRequest request, Session session, Context context,
                                BankResponse response) {
        String login = post.param(0) != null ? post.param(0) : session != null ? session.activationLogin : null;
        Customer customer = state.customer(login);
        if (post.flag(6)) {
            response.message("Activation", "Activation cancelled.");
            return;
        }
        if (customer == null || customer.activationCode == null || !customer.activationCode.equals(post.param(1))) {
            response.status(Status.Warning).message("Activation", "Invalid login or activation password.");
            return;
        }
        App app = new App();
        app.appId = state.nextId("APP") + state.randomToken().substring(0, 8);
        app.customer = customer;
        app.deviceId = request.deviceId;
        state.apps.put(app.appId, app);
        session = ensureSession(session, app, response);
        session.app = app;
        session.customer = customer;
        Map<String, String> row = response.add("AC", null).row("ACD");
        row.put("C0", app.appId);
        row.put("C1", customer.login);
        if (context.level == BankServer.LEVEL_CMS) {
            // Level 77 signs LOGIN_AUTH with an app certificate: issue it first (CERTIFICATE post).
            response.sub(SubStatus.InitCertificate);
        } else {
            afterActivation(session, customer, response);
        }
    }

    private void afterActivation(Session session, Customer customer, BankResponse response) {
        if (customer.password == null) {
            response.sub(SubStatus.SetPassword);
        } else {
            authenticate(session, customer, response);
            response.sub(SubStatus.AutoLogin);
        }
    }

    private void certificate(Item post, App app, BankResponse response) {
        if (app == null) {
            response.status(Status.Error).sub(SubStatus.Activate).message("Certificate", "The application is not activated.");
            return;
        }
        try {
            byte[] csr = Base64.getMimeDecoder().decode(post.param(0) == null ? "" : post.param(0));
            app.certificate = crypto.issueAppCertificate(csr);
            Map<String, String> row = response.add("CI", null).row("CIC");
            row.put("C0", Base64.getEncoder().encodeToString(crypto.getClientCaCertificate().getEncoded()));
            row.put("C1", Base64.getEncoder().encodeToString(app.certificate.getEncoded()));
        } catch (Exception e) {
            response.status(Status.Error).message("Certificate", "Invalid certificate request.");
        }
    }

    private void activationEnd(Session session, App app, BankResponse response) {
        if (app == null) {
            response.status(Status.Error).sub(SubStatus.Activate).message("Activation", "The application is not activated.");
            return;
        }
        session = ensureSession(session, app, response);
        session.app = app;
        session.customer = app.customer;
        afterActivation(session, app.customer, response);
    }

    /** Post parameter i as the app sends passwords: Base64 of the UTF-8 text; null when absent. */
    private static String decodedParam(Item post, int i) {
        String value = post.param(i);
        return value == null ? null : new String(Base64.getMimeDecoder().decode(value), java.nio.charset.StandardCharsets.UTF_8);
    }

    private void setPassword(Item post, Session session, BankResponse response) {
        if (session == null || session.customer == null) {
            response.status(Status.SessionInvalidated).message("Session", "Activate the application first.");
            return;
        }
        // The app sends the new password Base64-encoded (SetPasswordQuery, ByteEncoding).
        String password = decodedParam(post, 0);
        if (password == null || password.isEmpty()) {
            response.status(Status.Warning).message("Password", "The new password is empty.");
            return;
        }
        session.customer.password = password;
        authenticate(session, session.customer, response);
        response.sub(SubStatus.AutoLogin);
    }

    private void changePassword(Item post, Session session, BankResponse response) {
        if (!loggedIn(session, response)) {
            return;
        }
        // Both passwords come Base64-encoded (ChangePasswordRequest, ByteEncoder).
        String current = decodedParam(post, 0);
        String fresh = decodedParam(post, 1);
        if (!session.customer.password.equals(current)) {
            response.status(Status.Warning).message("Password", "The current password is wrong.");
        } else if (fresh == null || fresh.isEmpty()) {
            response.status(Status.Warning).message("Password", "The new password is empty.");
        } else {
            session.customer.password = fresh;
            response.message("Password", "The password has been changed.");
        }
    }

    private void loginInit(Item post, BankRequest request, Session session, App app, BankResponse response) {
        if (app == null) {
            response.status(Status.Warning).sub(SubStatus.Activate).message("Login", "The application is not activated.");
            return;
        }
        Customer customer = state.customer(post.param(0));
        if (customer != null && customer != app.customer) {
            response.status(Status.Warning).message("Login", "Invalid login or password.");
            return;
        }
        session = ensureSession(session, app, response);
        session.app = app;
    }

    private void loginAuth(Item post, BankRequest request, Session session, App app, BankResponse response) {
        if (app == null) {
            response.status(Status.Warning).sub(SubStatus.Activate).message("Login", "The application is not activated.");
            return;
        }
        Customer customer = app.customer;
        String login = post.param(0);
        String password = post.param(1);
        if ((login != null && !login.trim().equals(customer.login)) || customer.password == null
                || !customer.password.equals(password)) {
            response.status(Status.Warning).message("Login", "Invalid login or password.");
            return;
        }
        if (session != null) {
            state.sessions.remove(session.token);
        }
        Session fresh = newSession(app, response);
        authenticate(fresh, customer, response);
    }

    private void authenticate(Session session, Customer customer, BankResponse response) {
        // A fresh token once the customer is known, so an earlier anonymous token cannot be reused.
        state.sessions.remove(session.token);
        session.token = state.randomToken();
        state.sessions.put(session.token, session);
        session.customer = customer;
        session.authenticated = true;
        session.profile = customer.defaultProfile();
        response.token = session.token;
    }

    private boolean loggedIn(Session session, BankResponse response) {
        if (session == null || !session.authenticated) {
            response.status(Status.SessionInvalidated).message("Session", "The session has expired. Log in again.");
            return false;
        }
        return true;
    }

    private void chooseProfile(Item post, Session session, BankResponse response) {
        if (!loggedIn(session, response)) {
            return;
        }
        Profile profile = session.customer.profile(post.param(0));
        if (profile == null) {
            response.status(Status.Warning).sub(SubStatus.InvalidProfile).message("Profile", "Unknown profile.");
            return;
        }
        session.profile = profile;
        if (post.flag(1)) {
            for (Profile other : session.customer.profiles) {
                other.isDefault = other == profile;
            }
        }
    }

    private void logout(Session session, BankResponse response) {
        if (session != null) {
            state.sessions.remove(session.token);
        }
        response.message("Logout", "You have been logged out.");
    }

    /**
     * DEACTIVATE_APP p0 = appId: the installation is forgotten, with its sessions. The app takes the
     * answer as a Warning (DeactivateActionResolver's WarningResult handler clears it and restarts).
     */
    private void deactivateApp(String appId, BankResponse response) {
        App app = appId == null ? null : state.apps.remove(appId);
        if (app == null) {
            response.status(Status.Error).message("Deactivation", "Unknown application.");
            return;
        }
        state.sessions.values().removeIf(session -> session.app == app);
        response.status(Status.Warning).message("Deactivation", "The application has been deactivated.");
    }

    // ---- transfers ---------------------------------------------------------------------------

    private void localTransfer(Item post, Session session, BankResponse response) {
        if (!loggedIn(session, response)) {
            return;
        }
        Account source = session.profile.account(post.param(0));
        BigDecimal amount = parseAmount(post.param(4));
        String receiverNumber = post.param(1);
        String receiverName = post.param(2);
        String title = post.param(5);
        if (!checkTransfer(source, amount, receiverNumber, response)) {
            return;
        }
        Date date = new Date();
        Account receiver = state.findAccountByNumber(receiverNumber);
        if (receiver == source) {
            response.status(Status.Warning).message("Transfer", "The receiver account is the source account.");
            return;
        }
        state.book(source, amount.negate(), title, receiverName != null ? receiverName : receiverNumber, date);
        if (receiver != null) {
            state.book(receiver, convert(amount, source.currency, receiver.currency), title, session.customer.fullName, date);
        }
        transferDone(session, amount, source, response);
    }

    private void internalTransfer(Item post, Session session, BankResponse response) {
        if (!loggedIn(session, response)) {
            return;
        }
        Account source = session.profile.account(post.param(0));
        Account destination = session.profile.account(post.param(1));
        BigDecimal amount = parseAmount(post.param(2));
        if (!checkTransfer(source, amount, post.param(1), response)) {
            return;
        }
        if (destination == null || destination == source) {
            response.status(Status.Warning).message("Transfer", "Choose another destination account.");
            return;
        }
        Date date = new Date();
        String title = post.param(3);
        state.book(source, amount.negate(), title, destination.name, date);
        state.book(destination, convert(amount, source.currency, destination.currency), title, source.name, date);
        transferDone(session, amount, source, response);
    }

    private boolean checkTransfer(Account source, BigDecimal amount, String receiver, BankResponse response) {
        if (source == null) {
            response.status(Status.Warning).message("Transfer", "Unknown source account.");
        } else if (amount == null || amount.signum() <= 0) {
            response.status(Status.Warning).message("Transfer", "Enter a valid amount.");
        } else if (receiver == null || receiver.trim().isEmpty()) {
            response.status(Status.Warning).message("Transfer", "Enter the receiver account.");
        } else if (amount.compareTo(source.available()) > 0) {
            response.status(Status.Warning).message("Transfer", "Insufficient funds.");
        } else {
            return true;
        }
        return false;
    }

    private void transferDone(Session session, BigDecimal amount, Account source, BankResponse response) {
        response.message("Transfer", "Transfer of " + BankResponse.amount(amount) + " " + source.currency + " executed.");
        accounts(session.profile, response.add("AA", null));
    }

    static BigDecimal parseAmount(String text) {
        if (text == null) {
            return null;
        }
        String value = text.replace(" ", "").replace("\u00a0", "");
        if (value.indexOf(',') >= 0 && value.indexOf('.') >= 0) {
            value = value.replace(",", "");
        } else {
            value = value.replace(',', '.');
        }
        try {
            return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Converts through PLN with the middle of the purchase and sale rates. */
    BigDecimal convert(BigDecimal amount, String from, String to) {
        if (from.equals(to)) {
            return amount;
        }
        BigDecimal pln = amount.multiply(middleRate(from));
        return pln.divide(middleRate(to), 2, RoundingMode.HALF_UP);
    }

    private BigDecimal middleRate(String currency) {
        if ("PLN".equals(currency)) {
            return BigDecimal.ONE;
        }
        for (BankState.Rate rate : state.rates) {
            if (rate.currency.equals(currency)) {
                return rate.purchase.add(rate.sale).divide(new BigDecimal(2 * rate.units), 6, RoundingMode.HALF_UP);
            }
        }
        throw new IllegalArgumentException("No rate for " + currency);
    }

    // ---- packages ----------------------------------------------------------------------------

    private void answerGets(BankRequest request, Session session, BankResponse response) {
        for (Item get : request.gets) {
            String code = get.id == null ? "" : get.id;
            boolean open = code.equals("SM") || code.equals("CF") || code.equals("ER");
            if (!open && !loggedIn(session, response)) {
                response.packages.clear();
                return;
            }
            BankResponse.Package pkg = new BankResponse.Package(code, get.get("ix"));
            pkg.requestToken = get.get("pt");
            boolean known = true;
            switch (code) {
                case "SM":
                    known = startMenu(get.get("ix"), pkg);
                    break;
                case "MN":
                    mainMenu(pkg);
                    break;
                case "CF":
                    currencies(pkg);
                    break;
                case "ER":
                    rates(pkg);
                    break;
                case "PR":
                    profiles(session.customer, pkg);
                    break;
                case "AA":
                    accounts(session.profile, pkg);
                    break;
                case "BS":
                    balanceSummary(session.profile, pkg);
                    break;
                case "AH":
                    known = history(session.profile, get, pkg, response);
                    break;
                case "DC":
                    cards(session.profile, pkg);
                    break;
                case "DL":
                    deposits(session.profile, pkg);
                    break;
                case "CR":
                    loans(session.profile, pkg);
                    break;
                case "MH":
                    messages(session.customer, pkg);
                    break;
                case "PW":
                    messageList(session.customer, pkg);
                    break;
                case "PD":
                    known = messageDetails(session.customer, get.get("ix"), pkg, response);
                    break;
                case "NL":
                    notifications(session.customer, pkg);
                    break;
                case "NA":
                    known = notificationAction(session.customer, get.get("ix"), pkg, response);
                    break;
                default:
                    // Not kept by this bank: left out of the answer, as a bank without the product would.
                    known = false;
                    response.notes.add("no package " + code);
            }
            if (known) {
                response.packages.add(pkg);
            }
        }
    }

    private static void pageDescriptor(BankResponse.Package pkg, int page, int pages) {
        Map<String, String> row = pkg.row("PDS");
        row.put("C0", String.valueOf(page));
        row.put("C1", String.valueOf(pages));
    }

    private static void menuRow(Map<String, String> row, MenuEntry entry) {
        row.put("A", entry.id);
        row.put("B", BankResponse.mask(MENU_ITEM_LIST, MENU_ITEM_CLICK));
        row.put("C2", entry.name);
        row.put("C3", entry.name);
        row.put("C4", entry.icon);
        row.put("C6", String.valueOf(entry.action));
        row.put("C7", entry.actionParameter);
        row.put("C8", entry.parameter);
    }

    private boolean startMenu(String index, BankResponse.Package pkg) {
        List<MenuEntry> entries = state.startMenus.get(index);
        if (entries == null) {
            return false;
        }
        pkg.table("SMI");
        for (MenuEntry entry : entries) {
            menuRow(pkg.row("SMI"), entry);
        }
        pageDescriptor(pkg, 1, 1);
        return true;
    }

    private void mainMenu(BankResponse.Package pkg) {
        pkg.table("MMI");
        for (MenuEntry entry : state.mainMenu) {
            menuRow(pkg.row("MMI"), entry);
        }
    }

    private void currencies(BankResponse.Package pkg) {
        for (Map.Entry<String, Integer> currency : state.currencies.entrySet()) {
            Map<String, String> row = pkg.row("CFI");
            row.put("A", currency.getKey());
            row.put("B", BankResponse.mask(LIST));
            row.put("C1", "0");
            row.put("C2", String.valueOf(currency.getValue()));
            Map<String, String> name = pkg.row("CFT");
            name.put("A", currency.getKey());
            name.put("B", BankResponse.mask(LIST));
            name.put("C0", currency.getKey());
            name.put("C1", currency.getKey());
            name.put("C2", currency.getKey());
            name.put("C3", currency.getKey());
        }
    }

    private void rates(BankResponse.Package pkg) {
        Map<String, String> info = pkg.row("ERI");
        info.put("C0", "PLN");
        info.put("C1", BankResponse.date(new Date()));
        for (BankState.Rate rate : state.rates) {
            Map<String, String> row = pkg.row("EXR");
            row.put("A", rate.currency);
            row.put("B", BankResponse.mask(LIST));
            row.put("C1", String.valueOf(rate.units));
            row.put("C2", rate.purchase.toPlainString());
            row.put("C4", rate.sale.toPlainString());
            row.put("C6", rate.purchase.add(rate.sale).divide(new BigDecimal(2), 4, RoundingMode.HALF_UP).toPlainString());
            row.put("C8", BankResponse.date(rate.date));
        }
    }

    private void profiles(Customer customer, BankResponse.Package pkg) {
        pkg.table("PRF");
        for (Profile profile : customer.profiles) {
            Map<String, String> row = pkg.row("PRF");
            row.put("A", profile.id);
            row.put("B", BankResponse.mask(LIST, DETAILS));
            row.put("C0", profile.name);
            row.put("C1", String.valueOf(profile.type));
            row.put("C2", BankResponse.flag(profile.isDefault));
        }
    }

    void accounts(Profile profile, BankResponse.Package pkg) {
        pkg.table("ACC");
        for (Account account : profile.accounts) {
            Map<String, String> row = pkg.row("ACC");
            row.put("A", account.id);
            row.put("B", BankResponse.mask(LIST, DETAILS, HISTORY, INTERNAL_TRANSFER_SOURCE, INTERNAL_TRANSFER_DEST,
                    LOCAL_TRANSFER_SOURCE, DEFINED_TRANSFER_SOURCE));
            row.put("C2", account.number);
            row.put("C3", account.name);
            row.put("C4", account.currency);
            row.put("C5", "0");
            row.put("C6", BankResponse.amount(account.balance));
            row.put("C7", BankResponse.amount(account.available()));
            row.put("C8", BankResponse.amount(account.balance));
            row.put("C10", String.valueOf(account.type));
            row.put("C11", BankResponse.amount(account.available()));
            row.put("C13", "0");
            row.put("C16", account.iban);
            row.put("C19", "0");
        }
        pageDescriptor(pkg, 1, 1);
    }

    /**
     * Pkg BS (BalanceSummary, table BAL): one row per currency of the accounts: C1 available, C2 book
     * balance, C3 deposits, C4 loans outstanding, all summed in that currency.
     */
    private void balanceSummary(Profile profile, BankResponse.Package pkg) {
        pkg.table("BAL");
        Map<String, BigDecimal[]> sums = new java.util.LinkedHashMap<>();
        for (Account account : profile.accounts) {
            BigDecimal[] sum = sums.computeIfAbsent(account.currency, c -> new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO});
            sum[0] = sum[0].add(account.available());
            sum[1] = sum[1].add(account.balance);
        }
        for (BankState.Deposit deposit : profile.deposits) {
            BigDecimal[] sum = sums.get(deposit.currency);
            if (sum != null) {
                sum[2] = sum[2].add(deposit.balance);
            }
        }
        for (BankState.Loan loan : profile.loans) {
            BigDecimal[] sum = sums.get(loan.currency);
            if (sum != null) {
                sum[3] = sum[3].add(loan.outstanding);
            }
        }
        for (Map.Entry<String, BigDecimal[]> sum : sums.entrySet()) {
            Map<String, String> row = pkg.row("BAL");
            row.put("A", sum.getKey());
            row.put("B", BankResponse.mask(LIST, DETAILS));
            row.put("C0", sum.getKey());
            for (int i = 0; i < 4; i++) {
                row.put("C" + (i + 1), BankResponse.amount(sum.getValue()[i]));
            }
        }
    }

    private boolean history(Profile profile, Item get, BankResponse.Package pkg, BankResponse response) {
        Account account = profile.account(get.get("ix"));
        if (account == null) {
            response.status(Status.Warning).message("History", "Unknown account.");
            return false;
        }
        int pages = Math.max(1, (account.history.size() + HISTORY_PAGE_SIZE - 1) / HISTORY_PAGE_SIZE);
        int page = 1;
        try {
            page = Math.min(pages, Math.max(1, Integer.parseInt(get.get("y").trim())));
        } catch (RuntimeException e) {
            // no or bad page: the first one
        }
        pkg.table("AHI");
        int from = (page - 1) * HISTORY_PAGE_SIZE;
        for (int i = from; i < Math.min(account.history.size(), from + HISTORY_PAGE_SIZE); i++) {
            HistoryEntry entry = account.history.get(i);
            Map<String, String> row = pkg.row("AHI");
            row.put("A", entry.id);
            row.put("B", BankResponse.mask(LIST, DETAILS));
            row.put("C2", entry.type);
            row.put("C3", BankResponse.amount(entry.amount));
            row.put("C4", entry.currency);
            row.put("C5", BankResponse.date(entry.bookDate));
            row.put("C6", BankResponse.date(entry.executionDate));
            row.put("C7", entry.title);
            row.put("C8", entry.party);
            row.put("C9", BankResponse.amount(entry.balanceAfter));
            row.put("C12", entry.title);
        }
        pageDescriptor(pkg, page, pages);
        return true;
    }

    private void cards(Profile profile, BankResponse.Package pkg) {
        pkg.table("DCD");
        for (BankState.Card card : profile.cards) {
            Map<String, String> row = pkg.row("DCD");
            row.put("A", card.id);
            row.put("B", BankResponse.mask(LIST, DETAILS));
            row.put("C2", card.number);
            row.put("C3", card.name);
            row.put("C4", card.currency);
            row.put("C5", String.valueOf(card.status));
            row.put("C6", card.accountId);
            row.put("C8", card.owner);
            row.put("C10", BankResponse.date(card.expiry));
        }
        pageDescriptor(pkg, 1, 1);
    }

    private void deposits(Profile profile, BankResponse.Package pkg) {
        pkg.table("DPL");
        for (BankState.Deposit deposit : profile.deposits) {
            Map<String, String> row = pkg.row("DPL");
            row.put("A", deposit.id);
            row.put("B", BankResponse.mask(LIST, DETAILS));
            row.put("C2", deposit.name);
            row.put("C3", BankResponse.amount(deposit.balance));
            row.put("C4", deposit.currency);
            row.put("C5", deposit.interest.toPlainString());
            row.put("C6", BankResponse.date(deposit.end));
            row.put("C7", deposit.number);
            row.put("C9", BankResponse.date(deposit.start));
            row.put("C11", "0");
        }
        pageDescriptor(pkg, 1, 1);
    }

    private void loans(Profile profile, BankResponse.Package pkg) {
        pkg.table("CRD");
        for (BankState.Loan loan : profile.loans) {
            Map<String, String> row = pkg.row("CRD");
            row.put("A", loan.id);
            row.put("B", BankResponse.mask(LIST, DETAILS));
            row.put("C2", loan.name);
            row.put("C3", BankResponse.date(loan.granted));
            row.put("C4", BankResponse.date(loan.repaymentDate));
            row.put("C5", loan.currency);
            row.put("C6", BankResponse.amount(loan.amount));
            row.put("C8", BankResponse.date(loan.nextInstalmentDate));
            row.put("C9", BankResponse.amount(loan.nextInstalment));
            row.put("C10", loan.number);
            row.put("C16", BankResponse.amount(loan.outstanding));
        }
        pageDescriptor(pkg, 1, 1);
    }

    private void messages(Customer customer, BankResponse.Package pkg) {
        pkg.table("MHL");
        for (BankState.Message message : customer.messages) {
            Map<String, String> row = pkg.row("MHL");
            row.put("A", message.id);
            row.put("B", BankResponse.mask(LIST, DETAILS));
            row.put("C0", message.subject);
            row.put("C1", message.text);
            row.put("C2", BankResponse.date(message.date));
            row.put("C3", message.read ? "1" : "0");
        }
        pageDescriptor(pkg, 1, 1);
    }

    /** Pkg PW (MessageInfo, table PWH): the mailbox list; status bit 0 is READED. */
    private void messageList(Customer customer, BankResponse.Package pkg) {
        pkg.table("PWH");
        for (BankState.Message message : customer.messages) {
            Map<String, String> row = pkg.row("PWH");
            row.put("A", message.id);
            row.put("B", BankResponse.mask(LIST, DETAILS));
            row.put("C2", message.subject);
            row.put("C3", message.read ? BankResponse.mask(0) : BankResponse.mask());
            row.put("C6", BankResponse.date(message.date));
            row.put("C7", message.text);
        }
        pageDescriptor(pkg, 1, 1);
    }

    /** Pkg PD (MessageDetails, table PDD) for the message given as the index; opening it marks it read. */
    private boolean messageDetails(Customer customer, String id, BankResponse.Package pkg, BankResponse response) {
        for (BankState.Message message : customer.messages) {
            if (message.id.equals(id)) {
                message.read = true;
                Map<String, String> row = pkg.row("PDD");
                row.put("A", message.id);
                row.put("B", BankResponse.mask(LIST, DETAILS));
                row.put("C0", "<html><body><h3>" + message.subject + "</h3><p>" + message.text + "</p></body></html>");
                return true;
            }
        }
        response.status(Status.Warning).message("Messages", "Unknown message.");
        return false;
    }

    /** Pkg NL (Notification, table NLI): a notification for each unread message, for the customer's default profile. */
    private void notifications(Customer customer, BankResponse.Package pkg) {
        pkg.table("NLI");
        Profile profile = customer.defaultProfile();
        for (BankState.Message message : customer.messages) {
            if (!message.read) {
                Map<String, String> row = pkg.row("NLI");
                row.put("A", "N" + message.id);
                row.put("B", BankResponse.mask(LIST, MENU_ITEM_CLICK));
                row.put("C2", "New message: " + message.subject);
                row.put("C3", profile == null ? null : profile.id);
                row.put("C4", BankResponse.flag(false));
                row.put("C5", BankResponse.date(message.date));
            }
        }
        pageDescriptor(pkg, 1, 1);
    }

    /** Pkg NA (NotificationAction, table NAA) for the notification given as the index: open the message (window 246). */
    private boolean notificationAction(Customer customer, String id, BankResponse.Package pkg, BankResponse response) {
        for (BankState.Message message : customer.messages) {
            if (("N" + message.id).equals(id)) {
                Profile profile = customer.defaultProfile();
                Map<String, String> row = pkg.row("NAA");
                row.put("A", id);
                row.put("B", BankResponse.mask(LIST));
                row.put("C0", profile == null ? null : profile.id);
                row.put("C1", "246");
                row.put("C2", message.id);
                return true;
            }
        }
        response.status(Status.Warning).message("Notifications", "Unknown notification.");
        return false;
    }
}
