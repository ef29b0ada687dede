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
            LOCAL_TRANSFER_SOURCE = 7, DEFINED_TRANSFER_SOURCE = 9, MENU_ITEM_LIST = 25, MENU_ITEM_CLICK = 26,
            LOAN_SCHEDULE = 32, BLOCKED_TRANSACTIONS = 10;

    /** Deposit capability bit of its revoke (break) menu item (DepositActions). */
    static final int DEPOSIT_REVOKE = 23;
    /** Deposit capability bit of its edit menu item (DepositActions: the bank's form EMB_Deposit_Edit in window 268). */
    static final int DEPOSIT_EDIT = 21;

    /** Card capability bits of the card menus (CreditCardMenus, DebitCardMenus). */
    static final int CARD_ACTIVATE = 3, CARD_BLOCKED = 10, CARD_REPAYMENT = 15, CARD_INSTALMENTS = 55;

    static final int HISTORY_PAGE_SIZE = 20;

    /** What the transport learned about the request besides its XML. */
    public static final class Context {
        public int level;
        /** The app certificate that signed the request (modes S and ES), or null. */
        public X509Certificate signer;
        /** The app certificate that an unsigned request's answer is encrypted to (an operation to authorize), or null. */
        public X509Certificate recipient;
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
                && (app.certificateRevoked || !app.certificate.equals(context.signer))) {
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
            case "RENEW_CERTIFICATE":
                // A renewal (the app's key, signed with its current certificate) is issued like the first one.
                certificate(post, app, response);
                break;
            case "ACTV_END":
                activationEnd(session, app, response);
                break;
            case "SET_PASS":
                setPassword(post, session, response);
                break;
            case "TOKEN_AUTH":
                tokenAuth(post, session, response);
                break;
            case "SET_PIN":
                setPin(session, response);
                break;
            case "CHANGE_PIN":
                changePin(post, session, response);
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
            case "DEACTIVATE_TOKEN":
                deactivateToken(post.param(0), response);
                break;
            case "BIOMETRIC":
                biometric(post, request, session, context, response);
                break;
            case "LOCAL":
                localTransfer(post, session, response);
                break;
            case "CALCULATE_ER":
                calculateExchange(post, response);
                break;
            case "INTERNAL":
                internalTransfer(post, session, response);
                break;
            case "REVOKE_OPERATION_DEPOSIT":
                breakDeposit(post, session, response);
                break;
            case "SET_CO":
                chosenObject(post, session, response);
                break;
            case "SUSPEND":
            case "ACTIVATE":
                standingOrderStatus(post, session, "ACTIVATE".equals(id), response);
                break;
            case "DS_TRANSACTION_ACTION":
                dsTransactionAction(post, session, response);
                break;
            case DOMESTIC_TRANSFER_POST:
                formTransfer(post, request, session, context, response);
                break;
            case COMMUNICATION_POST:
                formCommunication(post, session, response);
                break;
            case "OBJECTS_EXECUTE_ACTION":
                if (CONTRACT.equals(post.param(1))) {
                    contractDecision(post, request, session, context, response);
                    break;
                }
                objectsAction(post, session, response);
                break;
            case CARD_RESTRICT_POST:
                formCardRestrict(post, session, response);
                break;
            case "AUTH":
                if (session != null && session.authenticated && post.param(0) != null
                        && post.param(0).equals(session.biometricOperation)) {
                    biometricAuthorized(post, session, response);
                    break;
                }
                if (session != null && session.pendingDecisions.containsKey(post.param(0))) {
                    contractDecided(post, session, response);
                    break;
                }
                authorize(post, session, response);
                break;
            case "REVOKE_OPERATION":
                // Sent without the _DEPOSIT suffix while the app's session is not "ready" (RemoteQueriesImpl);
                // p0 the ObjectType ordinal, DEPOSIT 4.
                if ("4".equals(post.param(0))) {
                    breakDeposit(post, session, response);
                } else if ("53".equals(post.param(0))) {
                    // DIRECT_DEBIT 53 (DirectDebitListItem's RevokeOperationRequest).
                    revokeDirectDebit(post, session, response);
                } else {
                    response.status(Status.Error).message("Error", "Operation " + id + " is not supported.");
                }
                break;
            case NEW_DEPOSIT_POST:
                formNewDeposit(post, session, response);
                break;
            case "NEW_DEP":
                // RemoteQueriesImpl.newDeposit: p0 the offer, p1 the amount, p2 the account, p3 the interest type, p4 the months.
                if (loggedIn(session, response)) {
                    java.util.Calendar end = java.util.Calendar.getInstance();
                    end.add(java.util.Calendar.MONTH, Integer.parseInt(post.param(4)));
                    openDeposit(session, depositOffer(post.param(0)), session.profile.account(post.param(2)),
                            parseAmount(post.param(1)), end.getTime(), response);
                }
                break;
            case CARD_REPAYMENT_POST:
                formCardRepayment(post, session, response);
                break;
            case DEPOSIT_EDIT_POST:
                formDepositEdit(post, session, response);
                break;
            case TOP_UP_POST:
                formTopUp(post, session, response);
                break;
            case INVOICE_POST:
                formInvoicePay(post, session, response);
                break;
            case PROFILE_DEFAULT_POST:
            case ACCOUNT_DEFAULT_POST:
                formDefault(post, session, PROFILE_DEFAULT_POST.equals(id), response);
                break;
            case USER_LIMIT_POST:
                formUserLimit(post, session, response);
                break;
            case "CARD_ACTV":
                activateCard(post, session, response);
                break;
            case "RESTRICT_CARD":
                restrictCard(post, session, response);
                break;
            case "SET_KH":
                cardInstalmentPlans(post, session, response);
                break;
            case "SET_WC":
                setWatchedCurrencies(post, session, response);
                break;
            case "FXAUTO_CREATE":
            case "FXAUTO_ACK":
            case "CONFIRM_FX":
            case "FX_STATUS":
            case "FXSTATUS":
            case "FX_CANCEL":
            case "FXCANCEL":
                fxTransaction(id, post, session, response);
                break;
            case "PERFORM":
                // PerformActionPost: p0 the context, p1 its data (Dictionary).
                if (!LOAN_CALC_PARAMS_CONTEXT.equals(post.param(0))) {
                    response.status(Status.Error).message("Error", "Action " + post.param(0) + " is not supported.");
                } else if (loggedIn(session, response)) {
                    session.loanCalcParams.clear();
                    session.loanCalcParams.putAll(post.dictionary(1));
                }
                break;
            case LOAN_CALL_REQUEST_POST:
                loanCallRequest(post, session, response);
                break;
            case "FXSET_SETTINGS":
                if (loggedIn(session, response)) {
                    session.customer.fxSettings.clear();
                    session.customer.fxSettings.addAll(params(post));
                    response.message("FX", "The settings have been saved.");
                }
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
            app.certificate = crypto.issueAppCertificate(csr, state.certificateDays);
            app.certificateRevoked = false;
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
        if (session != null && session.authenticated) {
            // In a logged-in session (a certificate issued or renewed after the login) ACTV_END only confirms it.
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
        if (session.customer.mobileToken && session.app != null) {
            // The token comes first: Pkg TI, from which the app makes the token and its first code (TOKEN_AUTH).
            tokenInit(session.app, response);
            return;
        }
        authenticate(session, session.customer, response);
        // Logged in with the new password: Virtual with AutoLogin (the app asks for PR and opens the profile).
        response.status(Status.Virtual).sub(SubStatus.AutoLogin);
    }

    /**
     * Pkg TI (TokenInit, table TIT: C0 the initialisation data, C1 the initialisation string) of a new mobile token,
     * Virtual with ActvToken. The string names six distinct positions of the data (iteration count, counter) and an
     * offset; the bank keeps the token (BankToken, the app's token algorithm) and the first code it gives.
     */
    private void tokenInit(App installation, BankResponse response) {
        byte[] data = new byte[128];
        new java.security.SecureRandom().nextBytes(data);
        int[] positions = {11, 23, 35, 47, 59, 71};
        data[positions[0]] = (byte) 0x07;
        data[positions[1]] = (byte) 0xD0;
        for (int i = 2; i < 6; i++) {
            data[positions[i]] = (byte) (i == 5 ? 1 : 0);
        }
        StringBuilder string = new StringBuilder();
        for (int position : positions) {
            string.append(position);
        }
        string.append(String.format("%04d", new java.security.SecureRandom().nextInt(10000)));
        try {
            installation.token = new BankToken(string.toString(), data);
            installation.tokenCode = installation.token.next(null);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        installation.tokenActive = false;
        Map<String, String> row = response.add("TI", null).row("TIT");
        row.put("A", installation.appId);
        row.put("B", BankResponse.mask(LIST));
        row.put("C0", Base64.getEncoder().encodeToString(data));
        row.put("C1", string.toString());
        response.status(Status.Virtual).sub(SubStatus.ActvToken);
    }

    /** TOKEN_AUTH p0 = the token's first code: the token of this installation is active. */
    private void tokenAuth(Item post, Session session, BankResponse response) {
        App installation = session == null ? null : session.app;
        if (installation == null || installation.tokenCode == null || !installation.tokenCode.equals(post.param(0))) {
            response.status(Status.Warning).message("Token", "The token code is wrong.");
            return;
        }
        installation.tokenCode = null;
        installation.tokenActive = true;
    }

    /** SET_PIN: the active token has its PIN now. */
    private void setPin(Session session, BankResponse response) {
        if (session == null || session.app == null || !session.app.tokenActive) {
            response.status(Status.Warning).message("Token", "Activate the token first.");
            return;
        }
        session.app.tokenPin = true;
        response.message("Token", "The PIN has been set.");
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
        // Fingerprint login (p5 BIOMETRICS_PASSWORD) sends no login, p1 the token of the installation's BIOMETRIC.
        boolean biometric = "BIOMETRICS_PASSWORD".equals(post.param(5)) || "2".equals(post.param(5));
        if (biometric ? !app.biometric || app.biometricToken == null || !app.biometricToken.equals(password)
                : (login != null && !login.trim().equals(customer.login)) || customer.password == null
                || !customer.password.equals(password)) {
            response.status(Status.Warning).message("Login", "Invalid login or password.");
            return;
        }
        if (session != null) {
            state.sessions.remove(session.token);
        }
        Session fresh = newSession(app, response);
        authenticate(fresh, customer, response);
        if (app.certificate != null && app.certificate.getNotAfter().getTime() - System.currentTimeMillis()
                < state.certificateRenewalDays * 24L * 60 * 60 * 1000) {
            // Logged in; the app certificate runs out soon: the app renews it (RENEW_CERTIFICATE, then ACTV_END).
            response.status(Status.Virtual).sub(SubStatus.RenewCertificate);
        }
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

    /**
     * CHANGE_PIN p0 = the code the token gives under the old PIN: the next code of the installation's token (a
     * wrong old PIN gives another one). The token keeps its base; the new PIN is the app's own.
     */
    private void changePin(Item post, Session session, BankResponse response) {
        if (!loggedIn(session, response)) {
            return;
        }
        App installation = session.app;
        boolean taken;
        try {
            taken = installation != null && installation.token != null && installation.tokenActive
                    && installation.token.accept(post.param(0), null);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        if (!taken) {
            response.status(Status.Error).message("PIN", "The PIN has not been changed.");
            return;
        }
        installation.pinChanged = true;
        response.message("PIN", "The PIN has been changed.");
    }

    /** DEACTIVATE_TOKEN p0 = appId: the installation's mobile token (and its PIN) is blocked. */
    private void deactivateToken(String appId, BankResponse response) {
        App app = appId == null ? null : state.apps.get(appId);
        if (app == null) {
            response.status(Status.Error).message("Token", "Unknown application.");
            return;
        }
        app.tokenActive = false;
        response.message("Token", "The PIN has been blocked.");
    }

    /**
     * BIOMETRIC p0 = type (FINGER), p1 = token, p2 = clear: with clear the installation's fingerprint login is
     * switched off; without, it waits for its authorization step (status Auth, Pkg AT and SU: window -59), whose
     * AUTH switches it on. Pkg AT travels encrypted to the app certificate (the app signs nothing once a profile is
     * chosen): an app without one is sent to get it first (sub-status InitCertificate).
     */
    private void biometric(Item post, BankRequest request, Session session, Context context, BankResponse response) {
        if (!loggedIn(session, response)) {
            return;
        }
        if (post.flag(2)) {
            session.app.biometric = false;
            session.app.biometricToken = null;
            return;
        }
        if (!encryptedToApp(session, context, "Switch fingerprint login on again.", response)) {
            return;
        }
        session.biometricOperation = state.nextId("OP");
        session.biometricTransactionData = transactionData(request.xml);
        authorizationStep(session.biometricOperation, "Confirm fingerprint login with the PIN of your mobile token.",
                new String[][] {{"Fingerprint login", "On"}, {"Customer", session.customer.fullName}}, response);
    }

    /**
     * AUTH of the fingerprint login switched on, with the code of the installation's mobile token for the BIOMETRIC
     * post's transaction data: on for the installation, with the token fingerprint login sends back (Pkg TB, table
     * TBD: C0 the token), which the app keeps encrypted by the fingerprint; a wrong code is refused and it stays off.
     */
    private void biometricAuthorized(Item post, Session session, BankResponse response) {
        if (post.param(1) == null || post.param(1).trim().isEmpty()) {
            response.status(Status.Warning).message("Authorization", "Enter the code.");
            return;
        }
        if (!tokenCode(session.app, post.param(1), session.biometricTransactionData)) {
            response.status(Status.Warning).message("Authorization", "The code is wrong: fingerprint login has not been switched on.");
            return;
        }
        session.biometricOperation = null;
        session.app.biometric = true;
        session.app.biometricToken = state.randomToken();
        itemRow(response.add("TB", null), "TBD", session.app.appId, LIST).put("C0", session.app.biometricToken);
    }

    /**
     * The authorization step of an operation (window -59): status Auth, Pkg AT (the operation, to be confirmed with
     * the mobile token's code from its PIN) and Pkg SU (its summary, label and value).
     */
    private static void authorizationStep(String operation, String text, String[][] summary, BankResponse response) {
        response.status(Status.Auth);
        Map<String, String> auth = response.add("AT", null).row("AUT");
        auth.put("A", operation);
        auth.put("B", BankResponse.mask(LIST));
        auth.put("C1", "4");
        auth.put("C2", text);
        auth.put("C3", "Token PIN");
        auth.put("C4", "4");
        auth.put("C5", "8");
        auth.put("C6", "0");
        auth.put("C7", "1");
        auth.put("C9", "Enter the PIN.");
        auth.put("C15", "Confirm");
        BankResponse.Package pkg = response.add("SU", null);
        for (int i = 0; i < summary.length; i++) {
            Map<String, String> row = itemRow(pkg, "GDI", "SU" + i, LIST);
            row.put("C0", summary[i][0]);
            row.put("C1", summary[i][1]);
        }
    }

    // ---- choose the object in context --------------------------------------------------------

    /**
     * REVOKE_OPERATION_DEPOSIT p0 = object type, p1 = deposit id: the bank asks which account takes the
     * funds (Virtual, sub-status ChoiceObject, Pkg CO: COO the question, its A the operation = the deposit
     * id; COI the accounts in the deposit's currency). SET_CO then carries the answer.
     */
    private void breakDeposit(Item post, Session session, BankResponse response) {
        if (!loggedIn(session, response)) {
            return;
        }
        BankState.Deposit deposit = session.profile.deposit(post.param(1));
        if (deposit == null) {
            response.status(Status.Warning).message("Deposit", "Unknown deposit.");
            return;
        }
        BankResponse.Package pkg = response.add("CO", null);
        Map<String, String> info = itemRow(pkg, "COO", deposit.id, LIST);
        info.put("C1", "Break " + deposit.name);
        info.put("C2", "Choose the account for " + BankResponse.amount(deposit.balance) + " " + deposit.currency + ".");
        pkg.table("COI");
        for (Account account : session.profile.accounts) {
            if (account.currency.equals(deposit.currency)) {
                Map<String, String> row = itemRow(pkg, "COI", account.id, LIST);
                row.put("C1", account.name);
                row.put("C2", account.number);
            }
        }
        response.status(Status.Virtual).sub(SubStatus.ChoiceObject);
    }

    /** SET_CO p0 = operation (the deposit broken), p1 = the chosen account, p2 = addition. */
    private void chosenObject(Item post, Session session, BankResponse response) {
        if (!loggedIn(session, response)) {
            return;
        }
        BankState.Deposit deposit = session.profile.deposit(post.param(0));
        Account account = session.profile.account(post.param(1));
        if (deposit == null || account == null || !account.currency.equals(deposit.currency)) {
            response.status(Status.Warning).message("Deposit", "Choose an account in " + (deposit == null ? "the deposit's currency" : deposit.currency) + ".");
            return;
        }
        session.profile.deposits.remove(deposit);
        state.book(account, deposit.balance, "Deposit broken: " + deposit.name, session.customer.fullName, new Date());
        response.message("Deposit", deposit.name + " has been broken; " + BankResponse.amount(deposit.balance) + " "
                + deposit.currency + " went to " + account.name + ".");
        deposits(session.profile, response.add("DL", null));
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

    // ---- the server-defined transfer form (Pkg DF) and its authorization (AUTH) ---------------

    static final String DOMESTIC_TRANSFER_FORM = "EMB_DomesticTransfer";
    static final String DOMESTIC_TRANSFER_POST = "DF_DOMESTIC_TRANSFER";
    static final String COMMUNICATION_FORM = "EMB_Communication";
    static final String COMMUNICATION_POST = "DF_COMMUNICATION";
    /** The card restriction form of window 267 (PrepaidCardActions): the template, suffixed with the card id by the app. */
    static final String CARD_RESTRICT_FORM = "EMB_CreditCardRestrict_Execute";
    static final String CARD_RESTRICT_POST = "DF_CARD_RESTRICT";

    /**
     * Pkg DF (DynamicFormPackage): the domestic transfer form, one screen: title, source account
     * (the app fills it from Pkg AA), receiver account (with the phone's contacts, USE_CONTACTS), receiver name,
     * amount, title and the submit button that posts the fields. Tables ELM (A id, C1 type, C2 code, C3 screen) and PRM (C0
     * element id, C1 parameter code, C2 value); the amount takes the source account's currency
     * (CURRENCY_MODE 1, SourceAccount); POST_FIELDS is a separated list ("1;" + items).
     */
    private boolean dynamicForm(Profile profile, String template, String object, BankResponse.Package pkg, BankResponse response) {
        if (COMMUNICATION_FORM.equals(template)) {
            return communicationForm(pkg);
        }
        if (HISTORY_FILTER_FORM.equals(template)) {
            return historyFilterForm(profile, pkg);
        }
        if (SEARCH_FILTER_FORM.equals(template) || (SEARCH_FILTER_FORM + "_0").equals(template)) {
            return searchFilterForm(pkg);
        }
        if (NEW_DEPOSIT_FORM.equals(template)) {
            return newDepositForm(profile, object, pkg, response);
        }
        if (CARD_REPAYMENT_FORM.equals(template)) {
            return cardRepaymentForm(profile, object, pkg, response);
        }
        if (DEPOSIT_EDIT_FORM.equals(template)) {
            return depositEditForm(profile, object, pkg, response);
        }
        if (TOP_UP_FORM.equals(template)) {
            return topUpForm(profile, object, pkg, response);
        }
        if (INVOICE_FORM.equals(template) || (template != null && template.startsWith(INVOICE_FORM + "_"))) {
            // The e-invoice: p0, or the template's suffix once a profile is chosen.
            return invoiceForm(profile, INVOICE_FORM.equals(template) ? object : template.substring(INVOICE_FORM.length() + 1),
                    pkg, response);
        }
        if (CARD_RESTRICT_FORM.equals(template)) {
            // The card: p0, the object of the form (the app puts it into the template only once a profile is chosen).
            return cardRestrictForm(profile, object, pkg, response);
        }
        if (template != null && template.startsWith(CARD_RESTRICT_FORM + "_")) {
            return cardRestrictForm(profile, template.substring(CARD_RESTRICT_FORM.length() + 1), pkg, response);
        }
        if (!DOMESTIC_TRANSFER_FORM.equals(template)) {
            response.status(Status.Warning).message("Form", "Unknown form.");
            return false;
        }
        String[][] elements = {
                {"TITLE", "CONTROL", "SCR_TITLE", "Domestic transfer"},
                {"SRC", "CONTROL", "SRC_ACCOUNT", "From account"},
                {"ACCOUNT", "CONTROL", "DEST_ACCOUNT_TXT", "Receiver account"},
                {"NAME", "CONTROL", "TEXTBOX", "Receiver name"},
                {"AMOUNT", "CONTROL", "AMOUNT", "Amount"},
                {"TRN_TITLE", "CONTROL", "TEXTBOX", "Title"},
                {"CONTACTS", "ACTION", "USE_CONTACTS", "Contacts"},
                {"SUBMIT", "ACTION", "SUBMIT", "Send"}};
        formElements(pkg, elements);
        formParameter(pkg, "AMOUNT", "CURRENCY_MODE", "1");
        // The receiver account's contact icon (job 36): the picked contact's account and name fill the receiver.
        formParameter(pkg, "CONTACTS", "CONTROL_ID", "ACCOUNT");
        formParameter(pkg, "CONTACTS", "CONTACT_ACCOUNT", "ACCOUNT");
        formParameter(pkg, "CONTACTS", "CONTACT_NAME", "NAME");
        formSubmit(pkg, DOMESTIC_TRANSFER_POST, "1;SRC;ACCOUNT;NAME;AMOUNT;TRN_TITLE", null);
        return true;
    }

    /** The loan calculator's "book a call" (VeldeRioController): PERFORM with this context, then window -150 with the form. */
    static final String LOAN_CALC_PARAMS_CONTEXT = "SEND_CALC_PARAMS_FOR_DF";
    static final String LOAN_CALL_REQUEST_FORM = "LOAN_CALC_CALL_REQUEST";
    static final String LOAN_CALL_REQUEST_POST = "DF_LOAN_CALL_REQUEST";

    /**
     * The call-request form (window -150): the loan amount and period the calculator sent (LoanParams loanValue,
     * loanPeriod) and the customer's phone, prefilled; its submit books the call.
     */
    private boolean loanCallRequestForm(Session session, BankResponse.Package pkg) {
        String[][] elements = {
                {"TITLE", "CONTROL", "SCR_TITLE", "Call about a loan"},
                {"AMOUNT", "CONTROL", "TEXTBOX", "Loan amount"},
                {"PERIOD", "CONTROL", "TEXTBOX", "Repayment period (months)"},
                {"PHONE", "CONTROL", "TEXTBOX", "Phone"},
                {"SUBMIT", "ACTION", "SUBMIT", "Book the call"}};
        formElements(pkg, elements);
        formParameter(pkg, "AMOUNT", "STR_VALUE", session.loanCalcParams.get("loanValue"));
        formParameter(pkg, "PERIOD", "STR_VALUE", session.loanCalcParams.get("loanPeriod"));
        formParameter(pkg, "PHONE", "STR_VALUE", session.customer.correspondence.get("Phone"));
        formSubmit(pkg, LOAN_CALL_REQUEST_POST, "1;AMOUNT;PERIOD;PHONE", null);
        return true;
    }

    /** The call-request form's post (p1 the fields): the bank books the call. */
    private void loanCallRequest(Item post, Session session, BankResponse response) {
        if (!loggedIn(session, response)) {
            return;
        }
        Map<String, String> fields = post.dictionary(1);
        if (fields.get("PHONE") == null || fields.get("PHONE").trim().isEmpty()) {
            response.status(Status.Warning).message("Loan", "Enter the phone number.");
            return;
        }
        session.customer.loanCallRequests.add(fields);
        response.message("Loan", "We will call you at " + fields.get("PHONE").trim() + ".");
    }

    /** The QR payment form of window 268 (menu action OPEN_WINDOW 7204, QrPaymentAction: the action's value). */
    static final String QR_PAYMENT_FORM = "EMB_QrPayment";

    /**
     * The QR payment form: the domestic transfer form prefilled from the scanned code (DynamicFormParams p1), a
     * payment QR code "|country|account|amount in grosze|name|title|||"; sent as the domestic transfer.
     */
    private boolean qrPaymentForm(String barcode, BankResponse.Package pkg, BankResponse response) {
        String[] code = barcode == null ? new String[0] : barcode.split("\\|", -1);
        if (code.length < 6 || !code[3].matches("\\d+")) {
            response.status(Status.Warning).message("Form", "The QR code is not a payment.");
            return false;
        }
        String[][] elements = {
                {"TITLE", "CONTROL", "SCR_TITLE", "QR payment"},
                {"SRC", "CONTROL", "SRC_ACCOUNT", "From account"},
                {"ACCOUNT", "CONTROL", "DEST_ACCOUNT_TXT", "Receiver account"},
                {"NAME", "CONTROL", "TEXTBOX", "Receiver name"},
                {"AMOUNT", "CONTROL", "AMOUNT", "Amount"},
                {"TRN_TITLE", "CONTROL", "TEXTBOX", "Title"},
                {"SUBMIT", "ACTION", "SUBMIT", "Send"}};
        formElements(pkg, elements);
        formParameter(pkg, "ACCOUNT", "STR_VALUE", code[2]);
        formParameter(pkg, "NAME", "STR_VALUE", code[4]);
        formParameter(pkg, "AMOUNT", "DEC_VALUE", new BigDecimal(code[3]).movePointLeft(2).toPlainString());
        formParameter(pkg, "TRN_TITLE", "STR_VALUE", code[5]);
        formParameter(pkg, "AMOUNT", "CURRENCY_MODE", "1");
        formSubmit(pkg, DOMESTIC_TRANSFER_POST, "1;SRC;ACCOUNT;NAME;AMOUNT;TRN_TITLE", null);
        return true;
    }

    /** The send-communication form (window -156): a subject and a message to the bank. */
    private boolean communicationForm(BankResponse.Package pkg) {
        String[][] elements = {
                {"TITLE", "CONTROL", "SCR_TITLE", "Message to the bank"},
                {"SUBJECT", "CONTROL", "TEXTBOX", "Subject"},
                {"TEXT", "CONTROL", "TEXTBOX", "Message"},
                {"SUBMIT", "ACTION", "SUBMIT", "Send"}};
        formElements(pkg, elements);
        formSubmit(pkg, COMMUNICATION_POST, "1;SUBJECT;TEXT", null);
        return true;
    }

    /** The card restriction form (window 267) of the card given in the template: the reason and the submit button. */
    private boolean cardRestrictForm(Profile profile, String cardId, BankResponse.Package pkg, BankResponse response) {
        BankState.Card card = card(profile, cardId);
        if (card == null) {
            response.status(Status.Warning).message("Card", "Unknown card.");
            return false;
        }
        String[][] elements = {
                {"TITLE", "CONTROL", "SCR_TITLE", "Restrict " + card.name + " " + card.number},
                {"REASON", "CONTROL", "TEXTBOX", "Reason"},
                {"SUBMIT", "ACTION", "SUBMIT", "Restrict"}};
        formElements(pkg, elements);
        formSubmit(pkg, CARD_RESTRICT_POST, "1;REASON", card.id);
        return true;
    }

    /** The card restriction form's post (p1 the fields, p2 the form's post parameter: the card): the card is restricted (status 6, RESTRICTED). */
    private void formCardRestrict(Item post, Session session, BankResponse response) {
        cardStatus(session, post.param(2), status -> status == 0, 6, "restricted", response);
    }

    /** The send-communication form's post (p1 the fields): the customer's message is kept by the bank. */
    private void formCommunication(Item post, Session session, BankResponse response) {
        if (!loggedIn(session, response)) {
            return;
        }
        Map<String, String> fields = post.dictionary(1);
        if (fields.get("TEXT") == null || fields.get("TEXT").trim().isEmpty()) {
            response.status(Status.Warning).message("Message", "Enter the message.");
            return;
        }
        BankState.Message message = new BankState.Message();
        message.id = state.nextId("MSG");
        message.subject = fields.get("SUBJECT");
        message.text = fields.get("TEXT");
        message.date = new Date();
        session.customer.sentMessages.add(message);
        response.message("Message", "Your message has been sent.");
    }

    /**
     * OBJECTS_EXECUTE_ACTION (p0 the BusinessAction ordinal, p1 the ObjectType ordinal, p2... the objects' ids):
     * DELETE (0) of the customer's messages (MESSAGE, 48) and of the profile's standing orders (CYCLIC_TRANSFER, 9).
     */
    private void objectsAction(Item post, Session session, BankResponse response) {
        if (!loggedIn(session, response)) {
            return;
        }
        if ("0".equals(post.param(0)) && "9".equals(post.param(1))) {
            deleteStandingOrders(post, session, response);
            return;
        }
        if (!"0".equals(post.param(0)) || !"48".equals(post.param(1))) {
            response.status(Status.Warning).message("Action", "The action is not available.");
            return;
        }
        for (int i = 2; post.param(i) != null; i++) {
            String id = post.param(i);
            session.customer.messages.removeIf(message -> message.id.equals(id));
        }
        // The mailbox without them (Pkg PW), which the list takes from the answer.
        messageList(session.customer, response.add("PW", null));
    }

    /** The ObjectType ordinal of a contract (FERRYT_AGREEMENT). */
    static final String CONTRACT = "73";

    /**
     * OBJECTS_EXECUTE_ACTION SIGN (2) or REFUSE (5) on a contract (p2 its transaction number and name,
     * SeldeVelPdfFragment's buttons): the decision on a new contract (NEW 8) waits for its authorization, asked as a
     * transfer's is (status Auth, Pkg AT and the summary Pkg SU; at level 77 Pkg AT travels encrypted to the app
     * certificate, as the app signs nothing once a profile is chosen, and an app without one gets it first).
     */
    private void contractDecision(Item post, BankRequest request, Session session, Context context, BankResponse response) {
        if (!loggedIn(session, response)) {
            return;
        }
        List<String> ids = post.list(2);
        BankState.Order contract = null;
        for (BankState.Order order : session.profile.orders) {
            if ("FERRYT_AGREEMENTS".equals(order.kind) && !ids.isEmpty()
                    && ids.get(0).equals(order.transactionNumber)) {
                contract = order;
            }
        }
        boolean accept = "2".equals(post.param(0));
        if (contract == null || contract.realizationStatus != 8 || !(accept || "5".equals(post.param(0)))) {
            response.status(Status.Warning).message("Contract", "The contract is not waiting for your decision.");
            return;
        }
        if (!encryptedToApp(session, context, "Send your decision again.", response)) {
            return;
        }
        BankState.PendingDecision decision = new BankState.PendingDecision();
        decision.id = state.nextId("OP");
        decision.contract = contract;
        decision.accept = accept;
        decision.transactionData = transactionData(request.xml);
        session.pendingDecisions.put(decision.id, decision);
        authorizationStep(decision.id, "Confirm your decision with the PIN of your mobile token.",
                new String[][] {{"Contract", contract.name},
                        {"Number", contract.transactionNumber},
                        {"Decision", accept ? "Accept" : "Refuse"}}, response);
    }

    /**
     * AUTH of a contract decision (p0 the operation, p1 the code of the installation's mobile token for the decision's
     * transaction data): the contract is signed (REALIZED 7) or refused (REJECTED 3); a wrong code is refused and the
     * decision stays waiting.
     */
    private void contractDecided(Item post, Session session, BankResponse response) {
        if (post.param(1) == null || post.param(1).trim().isEmpty()) {
            response.status(Status.Warning).message("Authorization", "Enter the code.");
            return;
        }
        if (!tokenCode(session.app, post.param(1), session.pendingDecisions.get(post.param(0)).transactionData)) {
            response.status(Status.Warning).message("Authorization", "The code is wrong: the decision has not been sent.");
            return;
        }
        BankState.PendingDecision decision = session.pendingDecisions.remove(post.param(0));
        decision.contract.realizationStatus = decision.accept ? 7 : 3;
        decision.contract.statusName = decision.accept ? "Signed" : "Refused";
        response.message("Contract", decision.contract.name
                + (decision.accept ? " has been signed." : " has been refused."));
    }

    /** A form's elements (id, kind, control, label; each in section S1) and their labels. */
    private static void formElements(BankResponse.Package pkg, String[][] elements) {
        pkg.table("DFD");
        for (String[] element : elements) {
            Map<String, String> row = itemRow(pkg, "ELM", element[0], LIST);
            row.put("C1", element[1]);
            row.put("C2", element[2]);
            row.put("C3", "S1");
            formParameter(pkg, element[0], "LABEL", element[3]);
        }
    }

    /** The submit button's post: its id, its fields and (where given) its parameter. */
    private static void formSubmit(BankResponse.Package pkg, String postId, String fields, String param) {
        formParameter(pkg, "SUBMIT", "POST_ID", postId);
        formParameter(pkg, "SUBMIT", "POST_FIELDS", fields);
        if (param != null) {
            formParameter(pkg, "SUBMIT", "POST_PARAM", param);
        }
    }

    private static void formParameter(BankResponse.Package pkg, String element, String code, String value) {
        Map<String, String> row = itemRow(pkg, "PRM", element + "_" + code, LIST);
        row.put("C0", element);
        row.put("C1", code);
        row.put("C2", value);
    }

    /**
     * The form's post (DynamicFormPostInfo: p0 template, p1 the fields): checked as a domestic
     * transfer and kept, with the transaction data that the token's code will sign, until it is
     * authorized; answered with status Auth, Pkg AT (the code the operation needs) and Pkg SU (its
     * summary). At level 77 an app without its certificate is sent to get one first (sub-status
     * InitCertificate); the app signs the post only while no profile is chosen (CryptoQueryModeResolver).
     */
    private void formTransfer(Item post, BankRequest request, Session session, Context context, BankResponse response) {
        if (!loggedIn(session, response)) {
            return;
        }
        if (!encryptedToApp(session, context, "Send the transfer again.", response)) {
            return;
        }
        Map<String, String> fields = post.dictionary(1);
        BankState.PendingTransfer transfer = new BankState.PendingTransfer();
        transfer.source = session.profile.account(fields.get("SRC"));
        transfer.receiverNumber = fields.get("ACCOUNT");
        transfer.receiverName = fields.get("NAME");
        transfer.amount = parseAmount(fields.get("AMOUNT"));
        transfer.title = fields.get("TRN_TITLE");
        if (!checkTransfer(transfer.source, transfer.amount, transfer.receiverNumber, response)) {
            return;
        }
        transfer.id = state.nextId("OP");
        transfer.transactionData = transactionData(request.xml);
        session.pendingTransfers.put(transfer.id, transfer);
        // AuthorizationMode TOKEN: the app's mobile token makes the code from its PIN (window -59).
        authorizationStep(transfer.id, "Confirm the transfer with the PIN of your mobile token.", new String[][] {
                {"From account", transfer.source.number},
                {"Receiver account", transfer.receiverNumber},
                {"Receiver name", transfer.receiverName},
                {"Amount", BankResponse.amount(transfer.amount) + " " + transfer.source.currency},
                {"Title", transfer.title}}, response);
    }

    /**
     * The transaction data the app's token signs for an operation (the summary window's TRANS_DATA, XmlUtils'
     * payload of the post): the contents of the post's p0..pN elements as written, one after another.
     */
    static String transactionData(String xml) {
        StringBuilder data = new StringBuilder();
        java.util.regex.Matcher values = java.util.regex.Pattern.compile("<([pP]\\d+)>(.*)</\\1>",
                java.util.regex.Pattern.DOTALL).matcher(xml.substring(Math.max(0, xml.indexOf("<post>"))));
        while (values.find()) {
            data.append(values.group(2));
        }
        return data.toString();
    }

    /**
     * AUTH (p0 operation number, p1 the code): books the transfer the code authorizes, the code of
     * the installation's mobile token for the operation's transaction data (BankToken); a wrong code
     * is refused and the operation stays waiting, as it does without a code.
     */
    private void authorize(Item post, Session session, BankResponse response) {
        if (!loggedIn(session, response)) {
            return;
        }
        BankState.PendingTransfer transfer = session.pendingTransfers.get(post.param(0));
        if (transfer == null) {
            response.status(Status.Warning).message("Authorization", "Unknown operation.");
            return;
        }
        if (post.param(1) == null || post.param(1).trim().isEmpty()) {
            response.status(Status.Warning).message("Authorization", "Enter the code.");
            return;
        }
        if (!tokenCode(session.app, post.param(1), transfer.transactionData)) {
            response.status(Status.Warning).message("Authorization", "The code is wrong: the transfer has not been executed.");
            return;
        }
        session.pendingTransfers.remove(transfer.id);
        if (!checkTransfer(transfer.source, transfer.amount, transfer.receiverNumber, response)) {
            return;
        }
        Date date = new Date();
        Account receiver = state.findAccountByNumber(transfer.receiverNumber);
        state.book(transfer.source, transfer.amount.negate(), transfer.title,
                transfer.receiverName != null ? transfer.receiverName : transfer.receiverNumber, date);
        if (receiver != null && receiver != transfer.source) {
            state.book(receiver, convert(transfer.amount, transfer.source.currency, receiver.currency), transfer.title,
                    session.customer.fullName, date);
        }
        transferDone(session, transfer.amount, transfer.source, response);
    }

    /**
     * At level 77 an operation's authorization step (Pkg AT) travels signed and encrypted to the app certificate; the
     * app signs nothing once a profile is chosen, so an unsigned post's answer is encrypted to the certificate the
     * bank issued. An app without one is sent to get it first (sub-status InitCertificate, CERTIFICATE) and to do it
     * again: false then.
     */
    private static boolean encryptedToApp(Session session, Context context, String again, BankResponse response) {
        if (context.level == BankServer.LEVEL_CMS && context.signer == null) {
            if (session.app == null || session.app.certificate == null) {
                response.status(Status.Warning).sub(SubStatus.InitCertificate)
                        .message("Certificate", "The application has been secured. " + again);
                return false;
            }
            context.recipient = session.app.certificate;
        }
        return true;
    }

    /** Whether the code (AUTH p1) is the installation's active mobile token's for the transaction data (BankToken). */
    private static boolean tokenCode(App installation, String code, String transactionData) {
        try {
            return installation != null && installation.token != null && installation.tokenActive
                    && installation.token.accept(code.trim(), transactionData);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Pkg DT (DefinedTransferPackage, table DTL): the saved recipients of the profile. */
    private void definedTransfers(Profile profile, BankResponse.Package pkg) {
        pkg.table("DTL");
        for (BankState.DefinedTransfer transfer : profile.definedTransfers) {
            Map<String, String> row = itemRow(pkg, "DTL", transfer.id, LIST, DETAILS);
            row.put("C0", transfer.name);
            row.put("C1", transfer.account);
            row.put("C2", String.valueOf(transfer.type));
        }
        pageDescriptor(pkg, 1, 1);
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

    /**
     * CALCULATE_ER (the currency calculator): p0 amount, p1 from, p2 to, p3 date, p4 the RateProvider ordinal
     * (CENTRAL_BANK 0: middle rates; the bank's buy 1 and 3: purchase rates; its sell 2 and 4: sale rates), through
     * PLN. Answered with Pkg CE (table CER: C0 the result, C1 the rates' date).
     */
    private void calculateExchange(Item post, BankResponse response) {
        BigDecimal amount = parseAmount(post.param(0));
        int provider = post.param(4) == null ? 0 : Integer.parseInt(post.param(4).trim());
        if (amount == null || post.param(1) == null || post.param(2) == null) {
            response.status(Status.Warning).message("Currency calculator", "Enter the amount and both currencies.");
            return;
        }
        BigDecimal result = amount.multiply(rate(post.param(1), provider))
                .divide(rate(post.param(2), provider), 2, RoundingMode.HALF_UP);
        Map<String, String> row = response.add("CE", null).row("CER");
        row.put("C0", BankResponse.amount(result));
        row.put("C1", BankResponse.date(state.rates.isEmpty() ? new Date() : state.rates.get(0).date));
    }

    private BigDecimal rate(String currency, int provider) {
        if ("PLN".equals(currency)) {
            return BigDecimal.ONE;
        }
        for (BankState.Rate rate : state.rates) {
            if (rate.currency.equals(currency)) {
                BigDecimal value = provider == 0 ? rate.purchase.add(rate.sale).divide(new BigDecimal(2), 6, RoundingMode.HALF_UP)
                        : provider % 2 == 1 ? rate.purchase : rate.sale;
                return value.divide(new BigDecimal(rate.units), 6, RoundingMode.HALF_UP);
            }
        }
        throw new IllegalArgumentException("No rate for " + currency);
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
            boolean open = code.equals("SM") || code.equals("CF") || code.equals("ER") || code.equals("NF");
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
                case "WC":
                    watchedCurrencies(session.customer, pkg);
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
                case "CT":
                    known = loanHistory(session.profile, get.get("ix"), pkg, response);
                    break;
                case "CC":
                    known = loanSchedule(session.profile, get.get("ix"), pkg, response);
                    break;
                case "PF":
                    portfolio(session.profile, pkg);
                    break;
                case "IP":
                    investments(session.profile, pkg);
                    break;
                case "GD":
                    known = settingsDetails(session.customer, get.get("ix"), pkg)
                            || details(session.profile, get.get("ix"), pkg, response);
                    break;
                case "BT":
                    known = blockedFunds(session.profile, get.get("ix"), pkg, response);
                    break;
                case "MH":
                    messages(session.customer, pkg);
                    break;
                case "MC":
                    known = messageContent(session.customer, get.get("ix"), pkg, response);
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
                case "NF":
                    known = information(get.get("ix"), pkg, response);
                    break;
                case "SR":
                    known = search(session.profile, get, pkg, response);
                    break;
                case "CN":
                    standingOrders(session.profile, pkg);
                    break;
                case "PZ":
                    directDebits(session.profile, pkg);
                    break;
                case "DQ":
                    topUps(session.profile, pkg);
                    break;
                case "OH":
                    if ("FERRYT_APPLICATIONS".equals(get.get("ix"))) {
                        applications(session.profile, pkg);
                    } else {
                        operations(session.profile, pkg);
                    }
                    break;
                case "TC":
                    known = confirmation(session.profile, get.get("ix"), pkg, response);
                    break;
                case "XP":
                    known = customData(get.get("ix"), pkg, response);
                    break;
                case "DS_TRANSACTION_LIST":
                    dsTransactions(session.profile, pkg);
                    break;
                case "DS_TRANSACTION_DETAILS":
                    known = dsTransactionDetails(session.profile, get.get("p0") != null ? get.get("p0") : get.get("ix"), pkg, response);
                    break;
                case "DF":
                    known = QR_PAYMENT_FORM.equals(get.get("ix")) ? qrPaymentForm(get.get("p1"), pkg, response)
                            : LOAN_CALL_REQUEST_FORM.equals(get.get("ix")) ? loanCallRequestForm(session, pkg)
                            : SETTINGS_FORMS.contains(get.get("ix")) ? settingsForm(session, get.get("ix"), pkg)
                            : dynamicForm(session.profile, get.get("ix"), get.get("p0"), pkg, response);
                    break;
                case "DT":
                    definedTransfers(session.profile, pkg);
                    break;
                case "EI":
                    eInvoices(session.profile, pkg);
                    break;
                case "CP":
                    cyclicTopUps(session.profile, pkg);
                    break;
                case "II":
                    invoiceProposals(session.profile, pkg);
                    break;
                case "JI":
                    invoiceAgreements(session.profile, pkg);
                    break;
                case "JS":
                    invoiceDeliveries(session.profile, pkg);
                    break;
                case "JP":
                    invoicePayments(session.profile, pkg);
                    break;
                case "KK":
                    creditCards(session.profile, pkg);
                    break;
                case "CH":
                    known = cardHistory(session.profile, get, false, pkg, response);
                    break;
                case "CB":
                    known = cardHistory(session.profile, get, true, pkg, response);
                    break;
                case "KH":
                    known = cardInstalments(session.profile, get, pkg, response);
                    break;
                case "DO":
                    depositOffers(pkg);
                    break;
                case "ZO":
                    generalOrders(session.profile, get.get("ix"), pkg);
                    break;
                case "MS":
                    mapSettings(pkg);
                    break;
                case "MM":
                    mapObjects(get, pkg);
                    break;
                case "ML":
                    nearbyMapObjects(get, pkg);
                    break;
                case "MO":
                    known = mapDetails(get.get("ix"), pkg, response);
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

    // ---- locator map (job 59) ----------------------------------------------------------------------

    /** Pkg MS: the categories (MSC: C0 name, C1 searched at first), the services (MSS: C0 name, C1 bit) and one MSA row. */
    private void mapSettings(BankResponse.Package pkg) {
        for (Map.Entry<String, String> category : state.mapCategories.entrySet()) {
            Map<String, String> row = itemRow(pkg, "MSC", category.getKey(), LIST);
            row.put("C0", category.getValue());
            row.put("C1", BankResponse.flag(true));
        }
        Map<String, String> service = itemRow(pkg, "MSS", "CASH", LIST);
        service.put("C0", "Cash withdrawal");
        service.put("C1", "0");
        pkg.row("MSA").put("A", "MAP");
    }

    /** The map points of the categories (p0, a separated list; "0" or none: all) whose name holds the text (p1). */
    private List<BankState.MapPoint> mapPoints(Item get) {
        String categories = get.get("p0");
        List<String> chosen = null;
        if (categories != null && !categories.isEmpty() && !"0".equals(categories)) {
            int length = Character.getNumericValue(categories.charAt(0));
            chosen = java.util.Arrays.asList(categories.substring(1 + length).split(java.util.regex.Pattern.quote(
                    categories.substring(1, 1 + length))));
        }
        List<BankState.MapPoint> points = new java.util.ArrayList<>();
        for (BankState.MapPoint point : state.mapPoints) {
            String name = get.get("p1");
            if ((chosen == null || chosen.contains(point.category))
                    && (name == null || name.isEmpty() || point.name.toLowerCase().contains(name.toLowerCase()))) {
                points.add(point);
            }
        }
        return points;
    }

    /** Pkg MM (table MMO: C0 name, C1 category, C2 icon, C3/C4 position, C5 count) of the points within p5..p8. */
    private void mapObjects(Item get, BankResponse.Package pkg) {
        pkg.table("MMO");
        for (BankState.MapPoint point : mapPoints(get)) {
            if (get.get("p5") != null && (point.latitude.compareTo(new BigDecimal(get.get("p5"))) < 0
                    || point.longitude.compareTo(new BigDecimal(get.get("p6"))) < 0
                    || point.latitude.compareTo(new BigDecimal(get.get("p7"))) > 0
                    || point.longitude.compareTo(new BigDecimal(get.get("p8"))) > 0)) {
                continue;
            }
            Map<String, String> row = itemRow(pkg, "MMO", point.id, LIST, DETAILS);
            row.put("C0", point.name);
            row.put("C1", point.category);
            row.put("C2", point.category);
            row.put("C3", point.latitude.toPlainString());
            row.put("C4", point.longitude.toPlainString());
            row.put("C5", "1");
        }
    }

    /** Pkg ML (table MLO: C0 name, C1 address, C2 icon, C3 metres from p4/p5, C4/C5 position), nearest first. */
    private void nearbyMapObjects(Item get, BankResponse.Package pkg) {
        pkg.table("MLO");
        double latitude = Double.parseDouble(get.get("p4"));
        double longitude = Double.parseDouble(get.get("p5"));
        List<BankState.MapPoint> points = mapPoints(get);
        java.util.function.ToDoubleFunction<BankState.MapPoint> metres = point -> {
            double dLat = Math.toRadians(point.latitude.doubleValue() - latitude);
            double dLon = Math.toRadians(point.longitude.doubleValue() - longitude);
            double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(latitude))
                    * Math.cos(point.latitude.doubleValue() * Math.PI / 180) * Math.pow(Math.sin(dLon / 2), 2);
            return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        };
        points.sort(java.util.Comparator.comparingDouble(metres));
        for (BankState.MapPoint point : points) {
            Map<String, String> row = itemRow(pkg, "MLO", point.id, LIST, DETAILS);
            row.put("C0", point.name);
            row.put("C1", point.address);
            row.put("C2", point.category);
            row.put("C3", String.valueOf(Math.round(metres.applyAsDouble(point))));
            row.put("C4", point.latitude.toPlainString());
            row.put("C5", point.longitude.toPlainString());
        }
    }

    /** Pkg MO by point id: MOD (C0 services, C2 round the clock, C3 name, C4 address, C6 phone), MOC its category, MOH its hours. */
    private boolean mapDetails(String id, BankResponse.Package pkg, BankResponse response) {
        for (BankState.MapPoint point : state.mapPoints) {
            if (point.id.equals(id)) {
                Map<String, String> details = pkg.row("MOD");
                details.put("A", point.id);
                details.put("C0", BankResponse.mask(0));
                details.put("C2", BankResponse.flag(point.twentyFourSeven));
                details.put("C3", point.name);
                details.put("C4", point.address);
                details.put("C6", point.phone);
                pkg.row("MOC").put("C0", point.category);
                pkg.table("MOH");
                for (int day = 0; day < 7; day++) {
                    if (point.openingHours[day] != null) {
                        Map<String, String> hours = pkg.row("MOH");
                        hours.put("C0", String.valueOf(day));
                        hours.put("C1", String.valueOf(point.openingHours[day][0]));
                        hours.put("C2", String.valueOf(point.openingHours[day][1]));
                    }
                }
                return true;
            }
        }
        response.status(Status.Error).message("Map", "No such place.");
        return false;
    }

    // ---- orders, operations, card purchases, e-invoices ------------------------------------------

    /** Pkg CN (GaldaBex, table CNI): standing orders; C11 the TransferStatus ordinal, C8 TransferType DEFAULT. */
    private void standingOrders(Profile profile, BankResponse.Package pkg) {
        pkg.table("CNI");
        for (BankState.StandingOrder order : profile.standingOrders) {
            Map<String, String> row = itemRow(pkg, "CNI", order.id, LIST, DETAILS, order.status == 1 ? 35 : 3, 23);
            row.put("C2", order.receiver);
            row.put("C3", order.title);
            row.put("C4", BankResponse.amount(order.amount));
            row.put("C5", order.currency);
            row.put("C6", order.frequency);
            row.put("C7", BankResponse.date(order.endDate));
            row.put("C8", "0");
            row.put("C10", order.accountNumber);
            row.put("C11", String.valueOf(order.status));
            row.put("C12", BankResponse.date(order.nextDate));
        }
        pageDescriptor(pkg, 1, 1);
    }

    /** SUSPEND / ACTIVATE p0 = object id, p1 = ObjectType ordinal: a standing order becomes INACTIVE (2) or ACTIVE (1). */
    /** The positional parameters p0, p1 ... of the post, up to the first absent one. */
    private static List<String> params(Item post) {
        List<String> params = new java.util.ArrayList<>();
        for (int i = 0; post.param(i) != null; i++) {
            params.add(post.param(i));
        }
        return params;
    }

    /** SET_WC: the parameters are the currencies the customer watches now (Pkg WC). */
    private void setWatchedCurrencies(Item post, Session session, BankResponse response) {
        if (!loggedIn(session, response)) {
            return;
        }
        session.customer.watchedCurrencies.clear();
        session.customer.watchedCurrencies.addAll(params(post));
        watchedCurrencies(session.customer, response.add("WC", null));
    }

    /** Pkg WC (table WCR: C0 the currency, C1 watched) of the bank's currencies. */
    private void watchedCurrencies(Customer customer, BankResponse.Package pkg) {
        pkg.table("WCR");
        for (String currency : state.currencies.keySet()) {
            Map<String, String> row = itemRow(pkg, "WCR", currency, LIST);
            row.put("C0", currency);
            row.put("C1", String.valueOf(customer.watchedCurrencies.contains(currency)));
        }
    }

    /**
     * The FX posts (RemoteQueriesImpl, ConfirmFxRequest). FXAUTO_CREATE p0 buy, p1 sell currency, p2 rate, p3 rate id,
     * p4 amount type, p5 amount: a new waiting transaction, answered with sub-status FxTransactionSummary. FXAUTO_ACK
     * p0 id, p1 amount type, p2 amount, p3 term, p4 date, p5 payment type, p6 sell, p7 buy account. CONFIRM_FX p0 id
     * completes it, FX_CANCEL/FXCANCEL p0 id cancels a waiting one, FX_STATUS/FXSTATUS p0 id asks for its status. Each
     * is answered with Pkg OS (table OSS: A the transaction, C1 its status, C2 the seconds to the next check).
     */
    private void fxTransaction(String id, Item post, Session session, BankResponse response) {
        if (!loggedIn(session, response)) {
            return;
        }
        BankState.FxTransaction fx = null;
        if ("FXAUTO_CREATE".equals(id)) {
            fx = new BankState.FxTransaction();
            fx.id = state.nextId("FX");
            fx.buyCurrency = post.param(0);
            fx.sellCurrency = post.param(1);
            fx.rate = parseAmount(post.param(2));
            fx.amount = parseAmount(post.param(5));
            if (fx.buyCurrency == null || fx.sellCurrency == null || fx.rate == null || fx.amount == null) {
                response.status(Status.Warning).message("FX", "Enter the currencies, the rate and the amount.");
                return;
            }
            session.customer.fxTransactions.add(fx);
            response.sub(SubStatus.FxTransactionSummary).message("FX", "Buy " + BankResponse.amount(fx.amount) + " "
                    + fx.buyCurrency + " for " + fx.sellCurrency + " at " + fx.rate.toPlainString() + ".");
        } else {
            for (BankState.FxTransaction each : session.customer.fxTransactions) {
                if (each.id.equals(post.param(0))) {
                    fx = each;
                }
            }
            if (fx == null) {
                response.status(Status.Warning).message("FX", "Unknown transaction.");
                return;
            }
            boolean waiting = "WAITING".equals(fx.status);
            if ("FXAUTO_ACK".equals(id) || "CONFIRM_FX".equals(id) || "FX_CANCEL".equals(id) || "FXCANCEL".equals(id)) {
                if (!waiting) {
                    response.status(Status.Warning).message("FX", "The transaction is no longer waiting.");
                    return;
                }
            }
            if ("FXAUTO_ACK".equals(id)) {
                if (parseAmount(post.param(2)) != null) {
                    fx.amount = parseAmount(post.param(2));
                }
                fx.sellAccount = post.param(6);
                fx.buyAccount = post.param(7);
            } else if ("CONFIRM_FX".equals(id)) {
                fx.status = "COMPLETE";
            } else if ("FX_CANCEL".equals(id) || "FXCANCEL".equals(id)) {
                fx.status = "CANCELED";
            }
        }
        Map<String, String> row = response.add("OS", null).row("OSS");
        row.put("A", fx.id);
        row.put("B", BankResponse.mask(LIST));
        // The app reads the status as the ordinal of its TransactionStatusKind.
        row.put("C1", String.valueOf(java.util.Arrays.asList("WAITING", "CANCELED", "COMPLETE").indexOf(fx.status)));
        row.put("C2", "WAITING".equals(fx.status) ? "5" : "0");
    }

    private void standingOrderStatus(Item post, Session session, boolean activate, BankResponse response) {
        if (!loggedIn(session, response)) {
            return;
        }
        for (BankState.StandingOrder order : session.profile.standingOrders) {
            if (order.id.equals(post.param(0))) {
                order.status = activate ? 1 : 2;
                response.message("Standing orders", activate ? "The order has been activated." : "The order has been suspended.");
                return;
            }
        }
        response.status(Status.Warning).message("Standing orders", "Unknown order.");
    }

    /** OBJECTS_EXECUTE_ACTION DELETE of standing orders (p2... their ids): they leave Pkg CN. */
    private void deleteStandingOrders(Item post, Session session, BankResponse response) {
        List<String> params = params(post);
        List<String> ids = params.subList(2, params.size());
        if (!session.profile.standingOrders.removeIf(order -> ids.contains(order.id))) {
            response.status(Status.Warning).message("Standing orders", "Unknown order.");
            return;
        }
        response.message("Standing orders", "The order has been deleted.");
    }

    /** REVOKE_OPERATION p0 = DIRECT_DEBIT, p1 = consent id: the consent is withdrawn (it leaves Pkg PZ). */
    private void revokeDirectDebit(Item post, Session session, BankResponse response) {
        if (!loggedIn(session, response)) {
            return;
        }
        if (session.profile.directDebits.removeIf(debit -> debit.id.equals(post.param(1)))) {
            response.message("Direct debits", "The direct debit has been revoked.");
        } else {
            response.status(Status.Warning).message("Direct debits", "Unknown direct debit.");
        }
    }

    /** Pkg PZ (DirectDabit, table PZL): direct-debit consents; bit 46 REVOKE. */
    private void directDebits(Profile profile, BankResponse.Package pkg) {
        pkg.table("PZL");
        for (BankState.DirectDebit debit : profile.directDebits) {
            Map<String, String> row = itemRow(pkg, "PZL", debit.id, LIST, DETAILS, 46);
            row.put("C2", debit.accountNumber);
            row.put("C3", debit.creditor);
            row.put("C4", debit.address);
            row.put("C5", BankResponse.date(debit.appealDate));
        }
        pageDescriptor(pkg, 1, 1);
    }

    /** Pkg DQ (DefinedPrepaid, table DQL): defined mobile top-ups. */
    private void topUps(Profile profile, BankResponse.Package pkg) {
        pkg.table("DQL");
        for (BankState.TopUp topUp : profile.topUps) {
            Map<String, String> row = itemRow(pkg, "DQL", topUp.id, LIST, DETAILS);
            row.put("C0", topUp.name);
            row.put("C1", topUp.operator);
            row.put("C2", topUp.phone);
        }
    }

    /** Pkg OH (OperationHistory, table OHT): operations sent from the app, executed and pending. */
    private void operations(Profile profile, BankResponse.Package pkg) {
        pkg.table("OHT");
        Account source = profile.accounts.isEmpty() ? null : profile.accounts.get(0);
        for (BankState.Operation operation : profile.operations) {
            Map<String, String> row = itemRow(pkg, "OHT", operation.id, LIST, DETAILS);
            row.put("C2", operation.channel);
            row.put("C3", source == null ? null : source.id);
            row.put("C4", operation.recipientNumber);
            row.put("C5", operation.recipientName);
            row.put("C6", operation.title);
            row.put("C7", BankResponse.amount(operation.amount));
            row.put("C8", operation.currency);
            row.put("C9", operation.type);
            row.put("C10", operation.status);
            row.put("C11", BankResponse.date(operation.accountDate));
            row.put("C12", BankResponse.date(operation.sendDate));
        }
        pageDescriptor(pkg, 1, 1);
    }

    /** Pkg DS_TRANSACTION_LIST (table DTL): card purchases; C4 the DsTransactionStatus ordinal. */
    private void dsTransactions(Profile profile, BankResponse.Package pkg) {
        pkg.table("DTL");
        for (BankState.DsTransaction transaction : profile.dsTransactions) {
            Map<String, String> row = itemRow(pkg, "DTL", transaction.id, LIST, DETAILS);
            row.put("C0", transaction.merchant);
            row.put("C1", BankResponse.date(transaction.date));
            row.put("C2", BankResponse.amount(transaction.amount));
            row.put("C3", transaction.currency);
            row.put("C4", String.valueOf(transaction.status));
        }
        pageDescriptor(pkg, 1, 1);
        pkg.table("PDS").get(0).put("C3", "Card purchases");
    }

    private static BankState.DsTransaction dsTransaction(Profile profile, String id) {
        for (BankState.DsTransaction transaction : profile.dsTransactions) {
            if (transaction.id.equals(id)) {
                return transaction;
            }
        }
        return null;
    }

    /** Pkg DS_TRANSACTION_DETAILS (table DTD) for the transaction given as p0. */
    private boolean dsTransactionDetails(Profile profile, String id, BankResponse.Package pkg, BankResponse response) {
        BankState.DsTransaction transaction = dsTransaction(profile, id);
        if (transaction == null) {
            response.status(Status.Warning).message("Card purchases", "Unknown transaction.");
            return false;
        }
        Map<String, String> row = itemRow(pkg, "DTD", transaction.id, LIST, DETAILS);
        row.put("C0", transaction.cardNumber);
        row.put("C1", transaction.merchant);
        row.put("C2", BankResponse.date(transaction.date));
        row.put("C3", BankResponse.amount(transaction.amount));
        row.put("C4", transaction.currency);
        row.put("C5", String.valueOf(transaction.status));
        row.put("C6", transaction.reason == null ? null : String.valueOf(transaction.reason));
        row.put("C7", BankResponse.date(transaction.expireDate));
        row.put("C8", BankResponse.date(transaction.endDate));
        row.put("C11", BankResponse.date(new Date()));
        pageDescriptor(pkg, 1, 1);
        return true;
    }

    /** DS_TRANSACTION_ACTION p0 = transaction id, p1 = DsTransactionAction ordinal (CONFIRM 0, REJECT 1). */
    private void dsTransactionAction(Item post, Session session, BankResponse response) {
        if (!loggedIn(session, response)) {
            return;
        }
        BankState.DsTransaction transaction = dsTransaction(session.profile, post.param(0));
        if (transaction == null || transaction.status >= 2) {
            response.status(Status.Warning).message("Card purchases", "The transaction can no longer be changed.");
            return;
        }
        boolean reject = "1".equals(post.param(1));
        transaction.status = reject ? 3 : 2;
        transaction.reason = reject ? 4 : null;
        transaction.endDate = new Date();
    }

    /** Pkg CP (RenlaLia, table CPI): cyclic mobile top-ups. */
    private void cyclicTopUps(Profile profile, BankResponse.Package pkg) {
        pkg.table("CPI");
        for (BankState.CyclicTopUp topUp : profile.cyclicTopUps) {
            Map<String, String> row = itemRow(pkg, "CPI", topUp.id, LIST, DETAILS);
            row.put("C2", topUp.name);
            row.put("C3", topUp.operator);
            row.put("C4", topUp.phone);
            row.put("C5", BankResponse.amount(topUp.amount));
            row.put("C6", topUp.currency);
            row.put("C7", topUp.frequency);
            row.put("C10", BankResponse.date(topUp.nextDate));
            row.put("C11", topUp.accountNumber);
        }
        pageDescriptor(pkg, 1, 1);
    }

    /** Pkg II (InvoiceProposal, table III): creditors' proposals to send e-invoices. */
    private void invoiceProposals(Profile profile, BankResponse.Package pkg) {
        pkg.table("III");
        for (BankState.InvoiceProposal proposal : profile.invoiceProposals) {
            Map<String, String> row = itemRow(pkg, "III", proposal.id, LIST, DETAILS);
            row.put("C2", proposal.provider);
            row.put("C3", BankResponse.date(proposal.expiryDate));
            row.put("C4", proposal.title);
            row.put("C5", proposal.status);
            row.put("C6", proposal.name);
        }
        pageDescriptor(pkg, 1, 1);
    }

    /** Pkg JI (SolvoLin, table JII): e-invoice agreements; C4 the end date, none for an open-ended one. */
    private void invoiceAgreements(Profile profile, BankResponse.Package pkg) {
        pkg.table("JII");
        for (BankState.InvoiceAgreement agreement : profile.invoiceAgreements) {
            Map<String, String> row = itemRow(pkg, "JII", agreement.id, LIST, DETAILS);
            row.put("C2", agreement.provider);
            row.put("C3", BankResponse.date(agreement.startDate));
            row.put("C4", BankResponse.date(agreement.endDate));
            row.put("C5", agreement.title);
            row.put("C6", agreement.status);
            row.put("C7", agreement.name);
        }
        pageDescriptor(pkg, 1, 1);
    }

    /** Pkg JS (DornevikShipment, table JSL): e-invoice deliveries; pay (bit 36 EXECUTE) opens the payment form. */
    private void invoiceDeliveries(Profile profile, BankResponse.Package pkg) {
        pkg.table("JSL");
        for (BankState.InvoiceDelivery delivery : profile.invoiceDeliveries) {
            Map<String, String> row = itemRow(pkg, "JSL", delivery.id, LIST, DETAILS, 36);
            row.put("C2", delivery.name);
            row.put("C3", delivery.provider);
            row.put("C4", BankResponse.date(delivery.date));
            row.put("C5", BankResponse.amount(delivery.amount));
            row.put("C6", String.valueOf(delivery.payments));
            row.put("C7", String.valueOf(delivery.accounts));
            row.put("C8", String.valueOf(delivery.annexes));
        }
        pageDescriptor(pkg, 1, 1);
    }

    /** Pkg JP (DornevikPayment, table JPL): payments of e-invoices. */
    private void invoicePayments(Profile profile, BankResponse.Package pkg) {
        pkg.table("JPL");
        for (BankState.InvoicePayment payment : profile.invoicePayments) {
            Map<String, String> row = itemRow(pkg, "JPL", payment.id, LIST, DETAILS);
            row.put("C0", payment.name);
            row.put("C1", payment.provider);
            row.put("C2", payment.title);
            row.put("C3", payment.status);
            row.put("C4", BankResponse.date(payment.date));
            row.put("C5", BankResponse.amount(payment.amount));
            row.put("C6", payment.currency);
        }
        pageDescriptor(pkg, 1, 1);
    }

    /** Pkg EI (EInvoice, table EII): e-invoices; pay (bit 36 EXECUTE) opens the payment form. */
    private void eInvoices(Profile profile, BankResponse.Package pkg) {
        pkg.table("EII");
        for (BankState.EInvoice invoice : profile.eInvoices) {
            Map<String, String> row = itemRow(pkg, "EII", invoice.id, LIST, DETAILS, 36);
            row.put("C2", invoice.creditor);
            row.put("C3", BankResponse.date(invoice.deadline));
            row.put("C4", BankResponse.amount(invoice.amount));
            row.put("C5", invoice.currency);
            row.put("C6", invoice.status);
        }
        pageDescriptor(pkg, 1, 1);
    }

    /** The e-invoice payment form (window -150, from Pkg EI's pay entry) and its post. */
    static final String INVOICE_FORM = "EMB_Invoice_Execute";
    static final String INVOICE_POST = "DF_INVOICE_PAY";

    private static BankState.EInvoice eInvoice(Profile profile, String id) {
        for (BankState.EInvoice invoice : profile.eInvoices) {
            if (invoice.id.equals(id)) {
                return invoice;
            }
        }
        return null;
    }

    /** The payment form of the e-invoice given: its creditor and amount, the account to pay from and the pay button. */
    private boolean invoiceForm(Profile profile, String invoiceId, BankResponse.Package pkg, BankResponse response) {
        BankState.EInvoice invoice = eInvoice(profile, invoiceId);
        if (invoice == null) {
            response.status(Status.Warning).message("E-invoice", "Unknown e-invoice.");
            return false;
        }
        String[][] elements = {
                {"TITLE", "CONTROL", "SCR_TITLE", "Pay the e-invoice"},
                {"CREDITOR", "CONTROL", "LABEL", "Creditor"},
                {"AMOUNT", "CONTROL", "LABEL", "Amount"},
                {"SRC", "CONTROL", "SRC_ACCOUNT", "From account"},
                {"SUBMIT", "ACTION", "SUBMIT", "Pay"}};
        formElements(pkg, elements);
        formParameter(pkg, "CREDITOR", "STR_VALUE", invoice.creditor);
        formParameter(pkg, "AMOUNT", "STR_VALUE", BankResponse.amount(invoice.amount) + " " + invoice.currency);
        formParameter(pkg, "CREDITOR", "VISIBLE", "1");
        formParameter(pkg, "AMOUNT", "VISIBLE", "1");
        formSubmit(pkg, INVOICE_POST, "1;SRC", invoice.id);
        return true;
    }

    /**
     * The payment form's post (p1 the fields, p2 the e-invoice): its amount is booked from the account chosen, the
     * e-invoice is paid and its payment joins Pkg JP.
     */
    private void formInvoicePay(Item post, Session session, BankResponse response) {
        if (!loggedIn(session, response)) {
            return;
        }
        BankState.EInvoice invoice = eInvoice(session.profile, post.param(2));
        if (invoice == null || "Paid".equals(invoice.status)) {
            response.status(Status.Warning).message("E-invoice", "The e-invoice is not to be paid.");
            return;
        }
        Account source = session.profile.account(post.dictionary(1).get("SRC"));
        BigDecimal amount = source == null ? null : convert(invoice.amount, invoice.currency, source.currency);
        if (!checkTransfer(source, amount, invoice.creditor, response)) {
            return;
        }
        Date date = new Date();
        state.book(source, amount.negate(), "E-invoice", invoice.creditor, date);
        invoice.status = "Paid";
        BankState.InvoicePayment payment = new BankState.InvoicePayment();
        payment.id = state.nextId("JP");
        payment.provider = invoice.creditor;
        payment.name = "E-invoice";
        payment.title = "Due " + BankResponse.date(invoice.deadline).substring(0, 10);
        payment.status = invoice.status;
        payment.date = date;
        payment.amount = invoice.amount;
        payment.currency = invoice.currency;
        session.profile.invoicePayments.add(0, payment);
        response.message("E-invoice", "The e-invoice of " + invoice.creditor + " has been paid.");
    }

    /** A new row of the table: A the object's id, B its capabilities (the bit numbers given). */
    private static Map<String, String> itemRow(BankResponse.Package pkg, String table, String id, int... capabilities) {
        Map<String, String> row = pkg.row(table);
        row.put("A", id);
        row.put("B", BankResponse.mask(capabilities));
        return row;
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
        pkg.table("PDS").get(0).put("C3", state.menuTitles.get(index));
        return true;
    }

    private void mainMenu(BankResponse.Package pkg) {
        pkg.table("MMI");
        for (MenuEntry entry : state.mainMenu) {
            menuRow(pkg.row("MMI"), entry);
        }
    }

    private void currencies(BankResponse.Package pkg) {
        for (Map.Entry<String, BankState.Currency> currency : state.currencies.entrySet()) {
            Map<String, String> row = itemRow(pkg, "CFI", currency.getKey(), LIST);
            // Flag 2: offered by the currency calculator (CurrencyCalculatorFormController).
            row.put("C1", BankResponse.mask(2));
            row.put("C2", String.valueOf(currency.getValue().digits));
            Map<String, String> name = itemRow(pkg, "CFT", currency.getKey(), LIST);
            name.put("C0", currency.getKey());
            // C1: the language of the names (CurrencyName.iSOCode); C2 short name, C3 long name, C4 country.
            name.put("C1", "en");
            name.put("C2", currency.getKey());
            name.put("C3", currency.getValue().name);
            name.put("C4", currency.getValue().country);
        }
    }

    private void rates(BankResponse.Package pkg) {
        Map<String, String> info = pkg.row("ERI");
        info.put("C0", "PLN");
        info.put("C1", BankResponse.date(new Date()));
        for (BankState.Rate rate : state.rates) {
            Map<String, String> row = itemRow(pkg, "EXR", rate.currency, LIST);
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
            Map<String, String> row = itemRow(pkg, "PRF", profile.id, LIST, DETAILS);
            row.put("C0", profile.name);
            row.put("C1", String.valueOf(profile.type));
            row.put("C2", BankResponse.flag(profile.isDefault));
        }
    }

    void accounts(Profile profile, BankResponse.Package pkg) {
        pkg.table("ACC");
        for (Account account : profile.accounts) {
            Map<String, String> row = itemRow(pkg, "ACC", account.id, LIST, DETAILS, HISTORY, INTERNAL_TRANSFER_SOURCE,
                    INTERNAL_TRANSFER_DEST, LOCAL_TRANSFER_SOURCE, DEFINED_TRANSFER_SOURCE, BLOCKED_TRANSACTIONS);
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
            Map<String, String> row = itemRow(pkg, "BAL", sum.getKey(), LIST, DETAILS);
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
        pkg.table("AHI");
        for (HistoryEntry entry : historyPage(historyFilter(account.history, get.dictionaries.get("z")), get, pkg)) {
            Map<String, String> row = itemRow(pkg, "AHI", entry.id, LIST, DETAILS);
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
        // The history's filter (PagedListFragment's menu item): the form's template and the window showing it.
        pkg.table("PDS").get(0).put("C4", HISTORY_FILTER_FORM);
        pkg.table("PDS").get(0).put("C5", HISTORY_FILTER_WINDOW);
        return true;
    }

    /**
     * The entries of the page asked as y (the first for none or a bad one), HISTORY_PAGE_SIZE a page, with the page
     * descriptor of that page.
     */
    private static List<HistoryEntry> historyPage(List<HistoryEntry> entries, Item get, BankResponse.Package pkg) {
        int pages = Math.max(1, (entries.size() + HISTORY_PAGE_SIZE - 1) / HISTORY_PAGE_SIZE);
        int page = 1;
        try {
            page = Math.min(pages, Math.max(1, Integer.parseInt(get.get("y").trim())));
        } catch (RuntimeException e) {
            // no or bad page: the first one
        }
        pageDescriptor(pkg, page, pages);
        int from = (page - 1) * HISTORY_PAGE_SIZE;
        return entries.subList(from, Math.min(entries.size(), from + HISTORY_PAGE_SIZE));
    }

    /** The history filter form's template (Pkg DF) and its window (FilterScreen). */
    static final String HISTORY_FILTER_FORM = "EMB_AccountHistoryFilter";
    static final String HISTORY_FILTER_WINDOW = "-170";

    /**
     * The entries the history filter (Pkg AH's {@code <z>}, the filter form's fields) lets through: booked from
     * DATE_FROM to DATE_TO (days, yyyy-MM-dd...), amounts (either sign) from AMOUNT_FROM to AMOUNT_TO; an empty
     * field does not filter.
     */
    private static List<HistoryEntry> historyFilter(List<HistoryEntry> history, Map<String, String> filter) {
        if (filter == null) {
            return history;
        }
        String dateFrom = day(filter.get("DATE_FROM"));
        String dateTo = day(filter.get("DATE_TO"));
        BigDecimal amountFrom = parseAmount(filter.get("AMOUNT_FROM"));
        BigDecimal amountTo = parseAmount(filter.get("AMOUNT_TO"));
        List<HistoryEntry> entries = new java.util.ArrayList<>();
        for (HistoryEntry entry : history) {
            String booked = BankResponse.date(entry.bookDate).substring(0, 10);
            BigDecimal amount = entry.amount.abs();
            if ((dateFrom == null || booked.compareTo(dateFrom) >= 0) && (dateTo == null || booked.compareTo(dateTo) <= 0)
                    && (amountFrom == null || amount.compareTo(amountFrom) >= 0)
                    && (amountTo == null || amount.compareTo(amountTo) <= 0)) {
                entries.add(entry);
            }
        }
        return entries;
    }

    private static String day(String date) {
        return date == null || date.trim().length() < 10 ? null : date.trim().substring(0, 10);
    }

    /**
     * The history filter form (window -170, FilterScreen): a date range and an amount range, each over its two
     * fields (the fields carry no screen, so they are built only inside their range), and the button that applies
     * the filter (its fields go back to the history as {@code <z>}); the dates are picked from the profile's first
     * booking to today (DATE_MIN, DATE_MAX).
     */
    private boolean historyFilterForm(Profile profile, BankResponse.Package pkg) {
        Date first = new Date();
        for (Account account : profile.accounts) {
            for (HistoryEntry entry : account.history) {
                first = entry.bookDate.before(first) ? entry.bookDate : first;
            }
        }
        String[][] elements = {
                {"TITLE", "CONTROL", "SCR_TITLE", "Filter"},
                {"DATES", "CONTROL", "DATE_RANGE", "Booking date"},
                {"AMOUNTS", "CONTROL", "AMOUNT_RANGE", "Amount"},
                {"SUBMIT", "ACTION", "SUBMIT", "Apply"}};
        formElements(pkg, elements);
        String[][] fields = {
                {"DATE_FROM", "DATE", "From"},
                {"DATE_TO", "DATE", "To"},
                {"AMOUNT_FROM", "AMOUNT", "Amount from"},
                {"AMOUNT_TO", "AMOUNT", "Amount to"}};
        for (String[] field : fields) {
            Map<String, String> row = itemRow(pkg, "ELM", field[0], LIST);
            row.put("C1", "CONTROL");
            row.put("C2", field[1]);
            formParameter(pkg, field[0], "LABEL", field[2]);
            formParameter(pkg, field[0], "ALLOW_EMPTY", "1");
            if ("DATE".equals(field[1])) {
                formParameter(pkg, field[0], "DATE_MIN", BankResponse.date(first));
                formParameter(pkg, field[0], "DATE_MAX", BankResponse.date(new Date()));
            }
        }
        formParameter(pkg, "DATES", "FROM_ID", "DATE_FROM");
        formParameter(pkg, "DATES", "TO_ID", "DATE_TO");
        formParameter(pkg, "AMOUNTS", "FROM_ID", "AMOUNT_FROM");
        formParameter(pkg, "AMOUNTS", "TO_ID", "AMOUNT_TO");
        formParameter(pkg, "DATES", "VISIBLE", "1");
        formParameter(pkg, "AMOUNTS", "VISIBLE", "1");
        // Amounts of any currency: no currency beside them (eCurrencyMode Leak).
        formParameter(pkg, "AMOUNT_FROM", "CURRENCY_MODE", "2");
        formParameter(pkg, "AMOUNT_TO", "CURRENCY_MODE", "2");
        formParameter(pkg, "SUBMIT", "POST_FIELDS", "1;DATE_FROM;DATE_TO;AMOUNT_FROM;AMOUNT_TO");
        return true;
    }

    private void cards(Profile profile, BankResponse.Package pkg) {
        pkg.table("DCD");
        for (BankState.Card card : profile.cards) {
            if (card.credit) {
                continue;
            }
            Map<String, String> row = itemRow(pkg, "DCD", card.id, LIST, DETAILS, HISTORY, CARD_ACTIVATE, CARD_BLOCKED);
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
            Map<String, String> row = itemRow(pkg, "DPL", deposit.id, LIST, DETAILS, DEPOSIT_EDIT, DEPOSIT_REVOKE);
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

    /** Pkg OH with index FERRYT_APPLICATIONS (table OHT): the applications submitted, C2 name, C10 status, C11 date. */
    private void applications(Profile profile, BankResponse.Package pkg) {
        pkg.table("OHT");
        for (BankState.Application application : profile.applications) {
            Map<String, String> row = itemRow(pkg, "OHT", application.id, LIST, DETAILS);
            row.put("C2", application.name);
            row.put("C10", application.status);
            row.put("C11", BankResponse.date(application.date));
        }
        pageDescriptor(pkg, 1, 1);
    }

    /** Pkg XP (CustomData, table XPD: C0 a Dictionary) of the page given as the index. */
    private boolean customData(String index, BankResponse.Package pkg, BankResponse response) {
        Map<String, String> data = index == null ? null : state.customData.get(index);
        if (data == null) {
            response.status(Status.Warning).message("Offer", "No page " + index + ".");
            return false;
        }
        Map<String, String> row = itemRow(pkg, "XPD", index, LIST);
        row.put("C0", BankResponse.dictionary(data));
        pkg.xmlCells.add("XPD.C0");
        return true;
    }

    /** Pkg TC (TransactionConfirmation, table TCF) for the object given as the index: C0 the PDF in Base64, C1 its file name. */
    private boolean confirmation(Profile profile, String id, BankResponse.Package pkg, BankResponse response) {
        for (BankState.Application application : profile.applications) {
            if (application.id.equals(id)) {
                Map<String, String> row = itemRow(pkg, "TCF", application.id, LIST);
                row.put("C0", Base64.getEncoder().encodeToString(application.pdf));
                row.put("C1", application.fileName);
                return true;
            }
        }
        for (BankState.Order contract : profile.orders) {
            if (contract.id.equals(id) && !contract.documents.isEmpty()) {
                // A contract's documents (SeldeVelPdfFragment, p0 FERRYT_AGREEMENT): one row each.
                for (Map.Entry<String, byte[]> document : contract.documents.entrySet()) {
                    Map<String, String> row = itemRow(pkg, "TCF", document.getKey(), LIST);
                    row.put("C0", Base64.getEncoder().encodeToString(document.getValue()));
                    row.put("C1", document.getKey());
                }
                return true;
            }
        }
        response.status(Status.Warning).message("Confirmation", "No document for " + id + ".");
        return false;
    }

    /** Pkg ZO (SeldeVel, table ZOT): the profile's general orders of the list given as the index, newest first. */
    private void generalOrders(Profile profile, String kind, BankResponse.Package pkg) {
        pkg.table("ZOT");
        List<BankState.Order> orders = new java.util.ArrayList<>();
        for (BankState.Order order : profile.orders) {
            if (kind == null ? order.kind == null : kind.equals(order.kind)) {
                orders.add(order);
            }
        }
        orders.sort((a, b) -> b.date.compareTo(a.date));
        for (BankState.Order order : orders) {
            Map<String, String> row = itemRow(pkg, "ZOT", order.id, LIST, DETAILS);
            row.put("C0", order.name);
            row.put("C1", order.typeName);
            row.put("C2", order.statusName);
            row.put("C3", BankResponse.date(order.date));
            row.put("C4", BankResponse.amount(order.amount));
            row.put("C5", order.currency);
            row.put("C6", String.valueOf(order.realizationStatus));
            row.put("C7", order.transactionNumber);
        }
        pageDescriptor(pkg, 1, 1);
    }

    private void loans(Profile profile, BankResponse.Package pkg) {
        pkg.table("CRD");
        for (BankState.Loan loan : profile.loans) {
            Map<String, String> row = pkg.row("CRD");
            row.put("A", loan.id);
            // LoanMenuActions: details 1, history 2, schedule 32.
            row.put("B", BankResponse.mask(LIST, DETAILS, HISTORY, LOAN_SCHEDULE));
            row.put("C2", loan.name);
            row.put("C3", BankResponse.date(loan.granted));
            row.put("C4", BankResponse.date(loan.repaymentDate));
            row.put("C5", loan.currency);
            row.put("C6", BankResponse.amount(loan.amount));
            row.put("C7", BankResponse.amount(loan.outstanding));
            row.put("C8", BankResponse.date(loan.nextInstalmentDate));
            row.put("C9", BankResponse.amount(loan.nextInstalment));
            row.put("C10", loan.number);
            row.put("C12", loan.contract);
            row.put("C16", BankResponse.amount(loan.outstanding));
        }
        pageDescriptor(pkg, 1, 1);
    }

    private static BankState.Loan loan(Profile profile, String id) {
        for (BankState.Loan loan : profile.loans) {
            if (loan.id.equals(id)) {
                return loan;
            }
        }
        return null;
    }

    /**
     * Pkg BT (BravaTo, table BLT) for the account given as the index: its blocked funds (C2 operation type,
     * C3 amount, C4 date, C5 details, C6 currency); the page descriptor's title (C3) is the blocked sum.
     */
    private boolean blockedFunds(Profile profile, String id, BankResponse.Package pkg, BankResponse response) {
        Account account = id == null ? null : profile.account(id);
        if (account == null) {
            response.status(Status.Warning).message("Blocked funds", "Unknown account.");
            return false;
        }
        pkg.table("BLT");
        for (HistoryEntry entry : account.blocks) {
            Map<String, String> row = itemRow(pkg, "BLT", entry.id, LIST);
            row.put("C2", entry.title);
            row.put("C3", BankResponse.amount(entry.amount));
            row.put("C4", BankResponse.date(entry.executionDate));
            row.put("C5", entry.party);
            row.put("C6", entry.currency);
        }
        pageDescriptor(pkg, 1, 1);
        pkg.table("PDS").get(0).put("C3", moneyText(account.blocked, account.currency));
        return true;
    }

    /** An FString (the app's FormattedStringConverter) of one money argument: "1;%1;M;amount currency". */
    static String moneyText(BigDecimal amount, String currency) {
        return "1;%1;M;" + BankResponse.amount(amount) + " " + currency;
    }

    /** Pkg CT (CreditHistory, table CTI) for the loan given as the index: the instalments paid. */
    private boolean loanHistory(Profile profile, String id, BankResponse.Package pkg, BankResponse response) {
        BankState.Loan loan = loan(profile, id);
        if (loan == null) {
            response.status(Status.Warning).message("Loans", "Unknown loan.");
            return false;
        }
        pkg.table("CTI");
        for (HistoryEntry entry : loan.history) {
            Map<String, String> row = itemRow(pkg, "CTI", entry.id, LIST, DETAILS);
            row.put("C1", entry.type);
            row.put("C2", BankResponse.amount(entry.amount));
            row.put("C3", entry.currency);
            row.put("C4", BankResponse.date(entry.bookDate));
            row.put("C5", BankResponse.date(entry.executionDate));
            row.put("C6", entry.title);
            row.put("C7", entry.party);
        }
        pageDescriptor(pkg, 1, 1);
        return true;
    }

    /**
     * Pkg CC (LanviRo, table CCI) for the loan given as the index: monthly instalments from the next one
     * until the outstanding capital is repaid (C4 the balance after each).
     */
    private boolean loanSchedule(Profile profile, String id, BankResponse.Package pkg, BankResponse response) {
        BankState.Loan loan = loan(profile, id);
        if (loan == null) {
            response.status(Status.Warning).message("Loans", "Unknown loan.");
            return false;
        }
        pkg.table("CCI");
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.setTime(loan.nextInstalmentDate);
        BigDecimal balance = loan.outstanding;
        for (int i = 1; balance.signum() > 0; i++) {
            BigDecimal instalment = balance.min(loan.nextInstalment);
            balance = balance.subtract(instalment);
            Map<String, String> row = itemRow(pkg, "CCI", loan.id + "-" + i, LIST);
            row.put("C2", BankResponse.date(date.getTime()));
            row.put("C3", BankResponse.amount(instalment));
            row.put("C4", BankResponse.amount(balance));
            row.put("C5", loan.currency);
            row.put("C7", BankResponse.amount(instalment));
            date.add(java.util.Calendar.MONTH, 1);
        }
        pageDescriptor(pkg, 1, 1);
        return true;
    }

    /** Pkg IP (InvestmentProduct, table IPL): the investment products; details permitted, no history. */
    private void investments(Profile profile, BankResponse.Package pkg) {
        pkg.table("IPL");
        for (BankState.Investment investment : profile.investments) {
            Map<String, String> row = itemRow(pkg, "IPL", investment.id, LIST, DETAILS);
            row.put("C0", investment.name);
            row.put("C1", BankResponse.amount(investment.balance));
            row.put("C2", investment.currency);
        }
    }

    /**
     * Pkg PF (PortfolioPackage, tables PFE and PFP) for the portfolio type given as the index: the packages the
     * products come from (PFP: C0 code, C1 index) and a header and a row per product (PFE: C0 the
     * PortfolioElementType ordinal HEADER 0, ACCOUNT 1, LOAN 5, INVESTMENT 6; C1 header text; C3 object id;
     * C4 the PFP row). The cards portfolio ("emb_cards") holds the debit and credit cards.
     */
    private void portfolio(Profile profile, BankResponse.Package pkg) {
        pkg.table("PFE");
        String[][] packages = {{"PA", "AA"}, {"PC", "CR"}, {"PI", "IP"}, {"PD", "DC"}, {"PK", "KK"}};
        for (String[] code : packages) {
            Map<String, String> row = itemRow(pkg, "PFP", code[0], LIST);
            row.put("C0", code[1]);
        }
        if ("emb_cards".equalsIgnoreCase(pkg.index)) {
            // The cards portfolio (PortfolioListController's "emb_cards" type): DEBIT_CARD 2, CREDIT_CARD 3.
            portfolioHeader(pkg, "Cards");
            for (BankState.Card card : profile.cards) {
                portfolioElement(pkg, card.credit ? 3 : 2, card.id, card.credit ? "PK" : "PD");
            }
            pageDescriptor(pkg, 1, 1);
            pkg.table("PDS").get(0).put("C3", "My cards");
            return;
        }
        portfolioHeader(pkg, "Accounts");
        for (Account account : profile.accounts) {
            portfolioElement(pkg, 1, account.id, "PA");
        }
        if (!profile.loans.isEmpty()) {
            portfolioHeader(pkg, "Loans");
        }
        for (BankState.Loan loan : profile.loans) {
            portfolioElement(pkg, 5, loan.id, "PC");
        }
        if (!profile.investments.isEmpty()) {
            portfolioHeader(pkg, "Investments");
        }
        for (BankState.Investment investment : profile.investments) {
            portfolioElement(pkg, 6, investment.id, "PI");
        }
        pageDescriptor(pkg, 1, 1);
        pkg.table("PDS").get(0).put("C3", "My products");
    }

    private static void portfolioHeader(BankResponse.Package pkg, String text) {
        Map<String, String> row = pkg.row("PFE");
        row.put("A", "H" + pkg.table("PFE").size());
        row.put("B", BankResponse.mask(LIST));
        row.put("C0", "0");
        row.put("C1", text);
    }

    private static void portfolioElement(BankResponse.Package pkg, int type, String objectId, String packageId) {
        Map<String, String> row = pkg.row("PFE");
        row.put("A", "E" + pkg.table("PFE").size());
        row.put("B", BankResponse.mask(LIST));
        row.put("C0", String.valueOf(type));
        row.put("C3", objectId);
        row.put("C4", packageId);
    }

    /**
     * Pkg GD (QuareLio, tables GDH and GDI) for the object given as the index (any of the profile's accounts,
     * loans, investment products, saved recipients, e-invoices and general orders): a header with the object's name
     * and its data as TEXT items (C0 label, C1 value, C2 DetailsValueType TEXT 0, C5 the header).
     */
    private boolean details(Profile profile, String id, BankResponse.Package pkg, BankResponse response) {
        Map<String, String> values = new java.util.LinkedHashMap<>();
        String title = null;
        Account account = id == null ? null : profile.account(id);
        BankState.Loan loan = loan(profile, id);
        if (account != null) {
            title = account.name;
            values.put("Number", account.number);
            values.put("IBAN", account.iban);
            values.put("Balance", BankResponse.amount(account.balance) + " " + account.currency);
            values.put("Blocked", BankResponse.amount(account.blocked) + " " + account.currency);
            values.put("Available", BankResponse.amount(account.available()) + " " + account.currency);
        } else if (loan != null) {
            title = loan.name;
            values.put("Number", loan.number);
            values.put("Agreement", loan.contract);
            values.put("Amount", BankResponse.amount(loan.amount) + " " + loan.currency);
            values.put("Outstanding", BankResponse.amount(loan.outstanding) + " " + loan.currency);
            values.put("Next instalment", BankResponse.amount(loan.nextInstalment) + " " + loan.currency);
        } else {
            for (BankState.Investment investment : profile.investments) {
                if (investment.id.equals(id)) {
                    title = investment.name;
                    values.put("Balance", BankResponse.amount(investment.balance) + " " + investment.currency);
                    values.put("Currency", investment.currency);
                }
            }
            for (BankState.Deposit deposit : profile.deposits) {
                if (deposit.id.equals(id)) {
                    title = deposit.name;
                    values.put("Number", deposit.number);
                    values.put("Balance", BankResponse.amount(deposit.balance) + " " + deposit.currency);
                    values.put("Interest", deposit.interest.toPlainString() + " %");
                    values.put("End date", BankResponse.date(deposit.end));
                }
            }
            for (BankState.Card card : profile.cards) {
                if (card.id.equals(id)) {
                    title = card.name;
                    values.put("Number", card.number);
                    values.put("Owner", card.owner);
                    values.put("Expiry", BankResponse.date(card.expiry));
                }
            }
            // A saved recipient (window -167 from the defined transfers' row, DEFINED_TRANSFER).
            for (BankState.DefinedTransfer transfer : profile.definedTransfers) {
                if (transfer.id.equals(id)) {
                    title = transfer.name;
                    values.put("Receiver name", transfer.name);
                    values.put("Receiver account", transfer.account);
                }
            }
            // An e-invoice (window -167 from Pkg EI) or a general order (from Pkg ZO).
            BankState.EInvoice invoice = eInvoice(profile, id);
            if (invoice != null) {
                title = invoice.creditor;
                values.put("Amount", BankResponse.amount(invoice.amount) + " " + invoice.currency);
                values.put("Payment deadline", BankResponse.date(invoice.deadline));
                values.put("Status", invoice.status);
            }
            for (BankState.Order order : profile.orders) {
                if (order.id.equals(id)) {
                    title = order.name;
                    values.put("Type", order.typeName);
                    values.put("Status", order.statusName);
                    values.put("Date", BankResponse.date(order.date));
                    values.put("Amount", BankResponse.amount(order.amount) + " " + order.currency);
                    values.put("Transaction", order.transactionNumber);
                }
            }
            // An operation of the account history (window -167 from a history row, ACCOUNT_HISTORY).
            for (Account owner : profile.accounts) {
                for (BankState.HistoryEntry entry : owner.history) {
                    if (entry.id.equals(id)) {
                        title = entry.title;
                        values.put("Amount", BankResponse.amount(entry.amount) + " " + entry.currency);
                        values.put("Date", BankResponse.date(entry.bookDate));
                        values.put("Party", entry.party);
                    }
                }
            }
        }
        if (title == null) {
            response.status(Status.Warning).message("Details", "Unknown product.");
            return false;
        }
        detailsRows(pkg, title, values);
        return true;
    }

    /** Pkg GD's header with the title (GDH) and the values as TEXT items under it (GDI), on one page. */
    private static void detailsRows(BankResponse.Package pkg, String title, Map<String, String> values) {
        Map<String, String> header = itemRow(pkg, "GDH", "GH1", LIST);
        header.put("C1", title);
        header.put("C2", "0");
        int i = 0;
        for (Map.Entry<String, String> value : values.entrySet()) {
            Map<String, String> row = itemRow(pkg, "GDI", "GI" + (++i), LIST);
            row.put("C0", value.getKey());
            row.put("C1", value.getValue());
            row.put("C2", "0");
            row.put("C5", "GH1");
        }
        pageDescriptor(pkg, 1, 1);
    }

    /**
     * Pkg GD of the settings entries (SettingsMenu's parameters as the index): the customer's correspondence
     * data, authentication method or limits; false for any other index.
     */
    private boolean settingsDetails(Customer customer, String id, BankResponse.Package pkg) {
        Map<String, String> values = new java.util.LinkedHashMap<>();
        if ("EMB_Correspondence_Data".equals(id)) {
            values.putAll(customer.correspondence);
        } else if ("EMB_Authentication_Method".equals(id)) {
            values.put("Authentication method", customer.authenticationMethod);
        } else if ("EMB_User_Limits".equals(id)) {
            values.putAll(customer.limits);
        } else {
            return false;
        }
        detailsRows(pkg, customer.fullName, values);
        return true;
    }

    /** The settings' forms: the default profile and account (window -150) and the transaction limit (window 268). */
    static final String PROFILE_DEFAULT_FORM = "EMB_Profile_SetDefault";
    static final String PROFILE_DEFAULT_POST = "DF_PROFILE_DEFAULT";
    static final String ACCOUNT_DEFAULT_FORM = "EMB_Account_SetDefault";
    static final String ACCOUNT_DEFAULT_POST = "DF_ACCOUNT_DEFAULT";
    static final String USER_LIMIT_FORM = "EMB_UserLimit";
    static final String USER_LIMIT_POST = "DF_USER_LIMIT";
    static final List<String> SETTINGS_FORMS = java.util.Arrays.asList(PROFILE_DEFAULT_FORM, ACCOUNT_DEFAULT_FORM, USER_LIMIT_FORM);
    /** The limit of the customer's limits (GD EMB_User_Limits) that the transaction-limit form sets. */
    static final String USER_LIMIT = "Single transfer limit";

    /**
     * The transaction limit (an amount in PLN, the customer's current one) or the choice of the default profile
     * (the customer's profiles) or account (the profile's accounts), the current default chosen; each with its submit.
     */
    private boolean settingsForm(Session session, String template, BankResponse.Package pkg) {
        if (USER_LIMIT_FORM.equals(template)) {
            formElements(pkg, new String[][] {
                    {"TITLE", "CONTROL", "SCR_TITLE", "Transaction limit"},
                    {"LIMIT", "CONTROL", "AMOUNT", USER_LIMIT},
                    {"SUBMIT", "ACTION", "SUBMIT", "Save"}});
            formParameter(pkg, "LIMIT", "CURRENCY_MODE", "3");
            formParameter(pkg, "LIMIT", "CURRENCY", "PLN");
            String limit = session.customer.limits.get(USER_LIMIT);
            if (limit != null) {
                formParameter(pkg, "LIMIT", "DEC_VALUE", parseAmount(limit.replace("PLN", "")).toPlainString());
            }
            formSubmit(pkg, USER_LIMIT_POST, "1;LIMIT", null);
            return true;
        }
        boolean profiles = PROFILE_DEFAULT_FORM.equals(template);
        List<String> names = new java.util.ArrayList<>();
        List<String> ids = new java.util.ArrayList<>();
        if (profiles) {
            for (Profile profile : session.customer.profiles) {
                names.add(profile.name);
                ids.add(profile.id);
            }
        } else {
            for (Account account : session.profile.accounts) {
                names.add(account.name);
                ids.add(account.id);
            }
        }
        formElements(pkg, new String[][] {
                {"TITLE", "CONTROL", "SCR_TITLE", profiles ? "Default profile" : "Default account"},
                {"CHOICE", "CONTROL", "COMBOBOX", profiles ? "Profile" : "Account"},
                {"SUBMIT", "ACTION", "SUBMIT", "Save"}});
        formParameter(pkg, "CHOICE", "ITEM_NAMES", "1;" + String.join(";", names));
        formParameter(pkg, "CHOICE", "ITEM_VALUES", "1;" + String.join(";", ids));
        formParameter(pkg, "CHOICE", "STR_VALUE", profiles ? session.customer.defaultProfile().id
                : session.profile.defaultAccount != null ? session.profile.defaultAccount : ids.get(0));
        formSubmit(pkg, profiles ? PROFILE_DEFAULT_POST : ACCOUNT_DEFAULT_POST, "1;CHOICE", null);
        return true;
    }

    /** The default profile's or account's post (p1 the fields: CHOICE the one chosen): it becomes the default. */
    private void formDefault(Item post, Session session, boolean profile, BankResponse response) {
        if (!loggedIn(session, response)) {
            return;
        }
        String choice = post.dictionary(1).get("CHOICE");
        if (profile) {
            Profile chosen = session.customer.profile(choice);
            if (chosen == null) {
                response.status(Status.Warning).message("Settings", "Unknown profile.");
                return;
            }
            for (Profile other : session.customer.profiles) {
                other.isDefault = other == chosen;
            }
            response.message("Settings", chosen.name + " is now your default profile.");
            return;
        }
        Account account = session.profile.account(choice);
        if (account == null) {
            response.status(Status.Warning).message("Settings", "Unknown account.");
            return;
        }
        session.profile.defaultAccount = account.id;
        response.message("Settings", account.name + " is now your default account.");
    }

    /** The transaction limit's post (p1 the fields: LIMIT): the customer's limit becomes the amount. */
    private void formUserLimit(Item post, Session session, BankResponse response) {
        if (!loggedIn(session, response)) {
            return;
        }
        BigDecimal limit = parseAmount(post.dictionary(1).get("LIMIT"));
        if (limit == null || limit.signum() <= 0) {
            response.status(Status.Warning).message("Settings", "Enter the limit.");
            return;
        }
        session.customer.limits.put(USER_LIMIT, String.format(java.util.Locale.UK, "%,.2f PLN", limit));
        response.message("Settings", "The transaction limit has been saved.");
    }

    private void messages(Customer customer, BankResponse.Package pkg) {
        pkg.table("MHL");
        for (BankState.Message message : customer.messages) {
            Map<String, String> row = itemRow(pkg, "MHL", message.id, LIST, DETAILS);
            row.put("C0", message.subject);
            row.put("C1", message.text);
            row.put("C2", BankResponse.date(message.date));
            row.put("C3", message.read ? "1" : "0");
        }
        pageDescriptor(pkg, 1, 1);
    }

    /** Pkg MC (MessageContent, table MCC) by message id: its text (C0), for the message details of window 55; read then. */
    private boolean messageContent(Customer customer, String id, BankResponse.Package pkg, BankResponse response) {
        for (BankState.Message message : customer.messages) {
            if (message.id.equals(id)) {
                message.read = true;
                pkg.row("MCC").put("C0", message.text);
                return true;
            }
        }
        response.status(Status.Warning).message("Messages", "Unknown message.");
        return false;
    }

    /** The message's capability to be deleted (MessageMenus' delete item, OBJECTS_EXECUTE_ACTION). */
    static final int MESSAGE_DELETE = 23;

    /** Pkg PW (MessageInfo, table PWH): the mailbox list; status bit 0 is READED. */
    private void messageList(Customer customer, BankResponse.Package pkg) {
        pkg.table("PWH");
        for (BankState.Message message : customer.messages) {
            Map<String, String> row = itemRow(pkg, "PWH", message.id, LIST, DETAILS, MESSAGE_DELETE);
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
                Map<String, String> row = itemRow(pkg, "PDD", message.id, LIST, DETAILS);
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
                Map<String, String> row = itemRow(pkg, "NLI", "N" + message.id, LIST, MENU_ITEM_CLICK);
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
                Map<String, String> row = itemRow(pkg, "NAA", id, LIST);
                row.put("C0", profile == null ? null : profile.id);
                row.put("C1", "246");
                row.put("C2", message.id);
                return true;
            }
        }
        response.status(Status.Warning).message("Notifications", "Unknown notification.");
        return false;
    }

    /** Pkg NF (Information, table NFI): the information or help page given as the index (C0 headline, C1 text). */
    private boolean information(String id, BankResponse.Package pkg, BankResponse response) {
        BankState.InfoPage page = id == null ? null : state.infoPages.get(id);
        if (page == null) {
            response.status(Status.Warning).message("Information", "No information page " + id + ".");
            return false;
        }
        Map<String, String> row = itemRow(pkg, "NFI", page.id, LIST);
        row.put("C0", page.headline);
        row.put("C1", page.text);
        return true;
    }

    // ---- cards and deposit offers --------------------------------------------------------------

    private static BankState.Card card(Profile profile, String id) {
        for (BankState.Card card : profile.cards) {
            if (card.id.equals(id)) {
                return card;
            }
        }
        return null;
    }

    /** Pkg KK (CreditCard, table CCD): the credit cards; C5 the CardStatus ordinal, C7 used, C8 available. */
    private void creditCards(Profile profile, BankResponse.Package pkg) {
        pkg.table("CCD");
        for (BankState.Card card : profile.cards) {
            if (!card.credit) {
                continue;
            }
            Map<String, String> row = itemRow(pkg, "CCD", card.id, LIST, DETAILS, HISTORY, CARD_ACTIVATE, CARD_BLOCKED,
                    CARD_REPAYMENT, CARD_INSTALMENTS);
            row.put("C2", card.number);
            row.put("C3", card.name);
            row.put("C4", card.currency);
            row.put("C5", String.valueOf(card.status));
            row.put("C6", card.accountId);
            row.put("C7", BankResponse.amount(card.used));
            row.put("C8", BankResponse.amount(card.limit.subtract(card.used)));
            row.put("C12", BankResponse.amount(card.limit));
            row.put("C15", card.owner);
            row.put("C17", BankResponse.date(card.expiry));
            row.put("C22", card.currency);
            row.put("C27", BankResponse.amount(card.used));
        }
        pageDescriptor(pkg, 1, 1);
    }

    /**
     * Pkg CH (CardHistory, table CHI) or CB (CardBravaTo, table CBT) for the card given as the index: its settled
     * or its authorised operations, paged; the page descriptor's window title is the card's name (CH) or the blocked
     * sum (CB).
     */
    private boolean cardHistory(Profile profile, Item get, boolean blocked, BankResponse.Package pkg,
                                BankResponse response) {
        BankState.Card card = card(profile, get.get("ix"));
        if (card == null) {
            response.status(Status.Warning).message("Card", "Unknown card.");
            return false;
        }
        List<HistoryEntry> entries = blocked ? card.blocked : card.history;
        String table = blocked ? "CBT" : "CHI";
        pkg.table(table);
        for (HistoryEntry entry : historyPage(entries, get, pkg)) {
            Map<String, String> row = itemRow(pkg, table, entry.id, LIST, DETAILS);
            row.put("C2", entry.type);
            row.put("C3", BankResponse.amount(entry.amount));
            if (blocked) {
                row.put("C4", BankResponse.date(entry.executionDate));
                row.put("C5", entry.party);
                row.put("C6", entry.title);
                row.put("C7", entry.currency);
            } else {
                row.put("C4", BankResponse.date(entry.bookDate));
                row.put("C5", BankResponse.date(entry.executionDate));
                row.put("C6", entry.title);
                row.put("C7", entry.currency);
            }
        }
        // CardBravaToListFragment shows the window title of CB as the blocked sum: an FString with one money argument
        // (a SeparatedList "1;format;M;amount currency", FormattedStringConverter).
        BigDecimal sum = BigDecimal.ZERO;
        for (HistoryEntry entry : entries) {
            sum = sum.add(entry.amount.abs());
        }
        pkg.table("PDS").get(0).put("C3", blocked ? "1;%1;M;" + BankResponse.amount(sum) + " " + card.currency : card.name);
        return true;
    }

    /** Pkg KH (MultiChoiceCardHistory, table KHI) for the credit card given as the index: its instalment operations. */
    private boolean cardInstalments(Profile profile, Item get, BankResponse.Package pkg, BankResponse response) {
        BankState.Card card = card(profile, get.get("ix"));
        if (card == null || !card.credit) {
            response.status(Status.Warning).message("Card", "Unknown credit card.");
            return false;
        }
        pkg.table("KHI");
        for (HistoryEntry entry : card.history) {
            if (card.instalmentPlans.contains(entry)) {
                continue;
            }
            Map<String, String> row = itemRow(pkg, "KHI", entry.id, LIST, DETAILS);
            row.put("C2", entry.type);
            row.put("C3", BankResponse.amount(entry.amount));
            row.put("C4", BankResponse.date(entry.bookDate));
            row.put("C5", BankResponse.date(entry.executionDate));
            row.put("C6", entry.title);
            row.put("C7", entry.currency);
        }
        pageDescriptor(pkg, 1, 1);
        pkg.table("PDS").get(0).put("C3", card.name);
        return true;
    }

    /**
     * SET_KH p0 = the credit card, p1... the operations chosen on window 260 (CardInstallmentScreen's accept): each
     * is split into instalments and leaves the card's list of operations to split (Pkg KH), which the app opens next.
     */
    private void cardInstalmentPlans(Item post, Session session, BankResponse response) {
        if (!loggedIn(session, response)) {
            return;
        }
        BankState.Card card = card(session.profile, post.param(0));
        List<String> params = params(post);
        List<String> ids = params.subList(1, params.size());
        List<HistoryEntry> chosen = new java.util.ArrayList<>();
        for (HistoryEntry entry : card == null ? java.util.Collections.<HistoryEntry>emptyList() : card.history) {
            if (ids.contains(entry.id) && !card.instalmentPlans.contains(entry)) {
                chosen.add(entry);
            }
        }
        if (card == null || !card.credit || chosen.isEmpty() || chosen.size() != ids.size()) {
            response.status(Status.Warning).message("Card", "Choose the card's operations to split.");
            return;
        }
        BigDecimal total = BigDecimal.ZERO;
        for (HistoryEntry entry : chosen) {
            total = total.add(entry.amount.negate());
        }
        card.instalmentPlans.addAll(chosen);
        response.message("Card", chosen.size() + " operation(s) for " + BankResponse.amount(total) + " " + card.currency
                + " will be repaid in instalments.");
        // The next step (sub-status NextStep, Pkg NS: OPEN_WINDOW 260 of the card), which the screen runs: the card's
        // operations left to split, as the fresh Pkg KH with the answer has them.
        Item list = new Item("KH");
        list.values.put("ix", card.id);
        cardInstalments(session.profile, list, response.add("KH", card.id), response);
        Map<String, String> step = itemRow(response.add("NS", null), "NSD", card.id, LIST);
        step.put("C0", "0");
        step.put("C1", "260");
        step.put("C2", card.id);
        response.sub(SubStatus.NextStep);
    }

    /** CARD_ACTV p0 = card id: an inactive card becomes active (status 0). */
    private void activateCard(Item post, Session session, BankResponse response) {
        cardStatus(session, post.param(0), status -> status == 1, 0, "activated", response);
    }

    /**
     * RESTRICT_CARD p0 = card id, p1 = reason, p2 = type, p3 = new card "1"/"0": the card is blocked (status 2,
     * BLOCKED in both card status enums).
     */
    private void restrictCard(Item post, Session session, BankResponse response) {
        cardStatus(session, post.param(0), status -> status != 2, 2, "blocked", response);
    }

    /** Gives the session's card the new status where its status allows it, answering with the verb ("Card"). */
    private void cardStatus(Session session, String cardId, java.util.function.IntPredicate allowed, int status,
                            String verb, BankResponse response) {
        if (!loggedIn(session, response)) {
            return;
        }
        BankState.Card card = card(session.profile, cardId);
        if (card == null || !allowed.test(card.status)) {
            response.status(Status.Warning).message("Card", "The card cannot be " + verb + ".");
            return;
        }
        card.status = status;
        response.message("Card", card.name + " has been " + verb + ".");
    }

    /** Pkg DO (BriroNix): the deposit offer groups (DOG; C2 the DepositType bits, C3 DepositInterestType) and their rates (DOO). */
    private void depositOffers(BankResponse.Package pkg) {
        pkg.table("DOG");
        pkg.table("DOO");
        for (BankState.DepositOffer offer : state.depositOffers) {
            Map<String, String> group = itemRow(pkg, "DOG", offer.id, LIST, DETAILS);
            group.put("C0", offer.name);
            group.put("C1", offer.period);
            group.put("C2", BankResponse.mask(0));
            group.put("C3", String.valueOf(offer.interestType));
            group.put("C4", offer.currency);
            group.put("C5", BankResponse.amount(offer.min));
            group.put("C6", BankResponse.amount(offer.max));
            for (Map.Entry<BigDecimal, BigDecimal> rate : offer.rates.entrySet()) {
                Map<String, String> row = itemRow(pkg, "DOO", offer.id + "-" + rate.getKey().toPlainString(), LIST);
                row.put("C0", offer.id);
                row.put("C1", rate.getValue().toPlainString());
                row.put("C2", rate.getKey().toPlainString());
            }
        }
    }

    /**
     * Pkg SR (SearchResult, table SRL): the search source given as the index ("ACC": the profile's accounts) with the
     * search text p0 found in a name or number (C0 name, C1 number); an empty text finds all.
     */
    private boolean search(Profile profile, Item get, BankResponse.Package pkg, BankResponse response) {
        if (!"ACC".equals(get.get("ix"))) {
            response.status(Status.Warning).message("Search", "Unknown search " + get.get("ix") + ".");
            return false;
        }
        // The text: p0 (the search's PARAMETR_THIRD) or the TEXT of its filter (window -1501, sent as <z>).
        String asked = get.param(0) != null ? get.param(0)
                : get.dictionaries.getOrDefault("z", java.util.Collections.emptyMap()).get("TEXT");
        String text = asked == null ? "" : asked.trim().toLowerCase(java.util.Locale.ROOT);
        pkg.table("SRL");
        for (Account account : profile.accounts) {
            if (account.name.toLowerCase(java.util.Locale.ROOT).contains(text) || account.number.contains(text)) {
                Map<String, String> row = itemRow(pkg, "SRL", account.id, LIST);
                row.put("C0", account.name);
                row.put("C1", account.number);
            }
        }
        pageDescriptor(pkg, 1, 1);
        return true;
    }

    /**
     * The account search's filter (window -1501, DynamicFilterPage), which the search window 189 opens first: the
     * template is the search source (with the suffix of PARAMETR_SECOND "0" once a profile is chosen); its TEXT goes
     * to the search as {@code <z>}.
     */
    static final String SEARCH_FILTER_FORM = "ACC";

    private boolean searchFilterForm(BankResponse.Package pkg) {
        String[][] elements = {
                {"TITLE", "CONTROL", "SCR_TITLE", "Find an account"},
                {"TEXT", "CONTROL", "TEXTBOX", "Name or number"},
                {"SUBMIT", "ACTION", "SUBMIT", "Search"}};
        formElements(pkg, elements);
        formParameter(pkg, "SUBMIT", "POST_FIELDS", "1;TEXT");
        return true;
    }

    /** The new-deposit form of window 268 (BriroNixListItem): the template; the offer group is the form's object. */
    static final String NEW_DEPOSIT_FORM = "EMB_NewDeposit_Execute";
    static final String NEW_DEPOSIT_POST = "DF_NEW_DEPOSIT";

    private BankState.DepositOffer depositOffer(String id) {
        for (BankState.DepositOffer offer : state.depositOffers) {
            if (offer.id.equals(id)) {
                return offer;
            }
        }
        return null;
    }

    /** The new-deposit form for the offer given as the object: the source account, the amount and the submit button. */
    private boolean newDepositForm(Profile profile, String offerId, BankResponse.Package pkg, BankResponse response) {
        BankState.DepositOffer offer = depositOffer(offerId);
        if (offer == null) {
            response.status(Status.Warning).message("Deposit", "Unknown deposit offer.");
            return false;
        }
        String[][] elements = {
                {"TITLE", "CONTROL", "SCR_TITLE", "New deposit: " + offer.name},
                {"SRC", "CONTROL", "SRC_ACCOUNT", "From account"},
                {"AMOUNT", "CONTROL", "AMOUNT", "Amount"},
                {"SUBMIT", "ACTION", "SUBMIT", "Open the deposit"}};
        formElements(pkg, elements);
        formParameter(pkg, "AMOUNT", "CURRENCY_MODE", "1");
        // The offer's amount range: the app's amount field refuses an amount outside it before posting.
        formParameter(pkg, "AMOUNT", "DEC_MIN", offer.min.toPlainString());
        formParameter(pkg, "AMOUNT", "DEC_MAX", offer.max.toPlainString());
        formSubmit(pkg, NEW_DEPOSIT_POST, "1;SRC;AMOUNT", offer.id);
        return true;
    }

    /**
     * The new-deposit form's post (p1 the fields SRC and AMOUNT, p2 the offer): the amount leaves the account and
     * the deposit is opened at the offer's rate for that amount.
     */
    private void formNewDeposit(Item post, Session session, BankResponse response) {
        if (!loggedIn(session, response)) {
            return;
        }
        Map<String, String> fields = post.dictionary(1);
        openDeposit(session, depositOffer(post.param(2)), session.profile.account(fields.get("SRC")),
                parseAmount(fields.get("AMOUNT")), new Date(System.currentTimeMillis() + 90L * 24 * 60 * 60 * 1000), response);
    }

    /** Opens the offer's deposit with the amount taken from the source account (the form's post and NEW_DEP). */
    private void openDeposit(Session session, BankState.DepositOffer offer, Account source, BigDecimal amount, Date end,
                             BankResponse response) {
        if (offer == null || source == null || !source.currency.equals(offer.currency)) {
            response.status(Status.Warning).message("Deposit", "Choose an account in the offer's currency.");
            return;
        }
        if (amount == null || amount.compareTo(offer.min) < 0 || amount.compareTo(offer.max) > 0) {
            response.status(Status.Warning).message("Deposit", "The amount is outside the offer's range.");
            return;
        }
        if (amount.compareTo(source.available()) > 0) {
            response.status(Status.Warning).message("Deposit", "Insufficient funds.");
            return;
        }
        BankState.Deposit deposit = new BankState.Deposit();
        deposit.id = state.nextId("DEP");
        deposit.name = offer.name;
        deposit.number = deposit.id;
        deposit.balance = amount;
        deposit.currency = offer.currency;
        deposit.interest = BigDecimal.ZERO;
        for (Map.Entry<BigDecimal, BigDecimal> rate : offer.rates.entrySet()) {
            if (amount.compareTo(rate.getKey()) >= 0) {
                deposit.interest = rate.getValue();
            }
        }
        deposit.start = new Date();
        deposit.end = end;
        state.book(source, amount.negate(), "New deposit: " + offer.name, session.customer.fullName, deposit.start);
        session.profile.deposits.add(deposit);
        response.message("Deposit", deposit.name + " has been opened.");
        // The deposit list with the new deposit (Pkg DL), as a transfer's answer carries the accounts.
        deposits(session.profile, response.add("DL", null));
    }

    /** The credit-card repayment form of window 268 (CreditCardMenus): the template; the card is the form's object. */
    static final String CARD_REPAYMENT_FORM = "EMB_CardRepayment_Execute";
    static final String CARD_REPAYMENT_POST = "DF_CARD_REPAYMENT";

    /** The repayment form of the credit card given as the object: the source account, the amount and the submit button. */
    private boolean cardRepaymentForm(Profile profile, String cardId, BankResponse.Package pkg, BankResponse response) {
        BankState.Card card = card(profile, cardId);
        if (card == null || !card.credit) {
            response.status(Status.Warning).message("Card", "Unknown credit card.");
            return false;
        }
        String[][] elements = {
                {"TITLE", "CONTROL", "SCR_TITLE", "Repay " + card.name + " " + card.number},
                {"SRC", "CONTROL", "SRC_ACCOUNT", "From account"},
                {"AMOUNT", "CONTROL", "AMOUNT", "Amount"},
                {"SUBMIT", "ACTION", "SUBMIT", "Repay"}};
        formElements(pkg, elements);
        formParameter(pkg, "AMOUNT", "CURRENCY_MODE", "1");
        formSubmit(pkg, CARD_REPAYMENT_POST, "1;SRC;AMOUNT", card.id);
        return true;
    }

    /** The repayment form's post (p1 the fields SRC and AMOUNT, p2 the card): the amount leaves the account and repays the card. */
    private void formCardRepayment(Item post, Session session, BankResponse response) {
        if (!loggedIn(session, response)) {
            return;
        }
        Map<String, String> fields = post.dictionary(1);
        BankState.Card card = card(session.profile, post.param(2));
        Account source = session.profile.account(fields.get("SRC"));
        BigDecimal amount = parseAmount(fields.get("AMOUNT"));
        if (card == null || !card.credit || source == null || !source.currency.equals(card.currency)) {
            response.status(Status.Warning).message("Card", "Choose an account in the card's currency.");
            return;
        }
        if (amount == null || amount.signum() <= 0 || amount.compareTo(card.used) > 0) {
            response.status(Status.Warning).message("Card", "Enter an amount up to " + BankResponse.amount(card.used) + " " + card.currency + ".");
            return;
        }
        if (amount.compareTo(source.available()) > 0) {
            response.status(Status.Warning).message("Card", "Insufficient funds.");
            return;
        }
        state.book(source, amount.negate(), "Repayment " + card.name, card.owner, new Date());
        card.used = card.used.subtract(amount);
        response.message("Card", BankResponse.amount(amount) + " " + card.currency + " has been repaid.");
    }

    /** The deposit edit form of window 268 (DepositActions): the template; the deposit is the form's object. */
    static final String DEPOSIT_EDIT_FORM = "EMB_Deposit_Edit";
    static final String DEPOSIT_EDIT_POST = "DF_DEPOSIT_EDIT";

    /** The edit form of the deposit given as the object: its name and the submit button. */
    private boolean depositEditForm(Profile profile, String depositId, BankResponse.Package pkg, BankResponse response) {
        BankState.Deposit deposit = profile.deposit(depositId);
        if (deposit == null) {
            response.status(Status.Warning).message("Deposit", "Unknown deposit.");
            return false;
        }
        String[][] elements = {
                {"TITLE", "CONTROL", "SCR_TITLE", "Edit " + deposit.name},
                {"NAME", "CONTROL", "TEXTBOX", "Deposit name"},
                {"SUBMIT", "ACTION", "SUBMIT", "Save"}};
        formElements(pkg, elements);
        formSubmit(pkg, DEPOSIT_EDIT_POST, "1;NAME", deposit.id);
        return true;
    }

    /** The deposit edit form's post (p1 the field NAME, p2 the deposit): the deposit gets the new name. */
    private void formDepositEdit(Item post, Session session, BankResponse response) {
        if (!loggedIn(session, response)) {
            return;
        }
        BankState.Deposit deposit = session.profile.deposit(post.param(2));
        String name = post.dictionary(1).get("NAME");
        if (deposit == null || name == null || name.trim().isEmpty()) {
            response.status(Status.Warning).message("Deposit", "Enter the deposit's name.");
            return;
        }
        deposit.name = name.trim();
        response.message("Deposit", "The deposit has been renamed " + deposit.name + ".");
        deposits(session.profile, response.add("DL", null));
    }

    /** The top-up form of window 268 (DefinedPrepaidActions' execute): the template; the defined top-up is the form's object. */
    static final String TOP_UP_FORM = "EMB_DefPrep_Execute";
    static final String TOP_UP_POST = "DF_TOP_UP";

    /**
     * The top-up form of the defined top-up given as the object: the source account, the phone number (its own,
     * or one of the phone's contacts: USE_CONTACTS with CONTACT_PHONE, a contact with several numbers opens window
     * 7151), the amount and the submit button.
     */
    private boolean topUpForm(Profile profile, String topUpId, BankResponse.Package pkg, BankResponse response) {
        BankState.TopUp topUp = topUp(profile, topUpId);
        if (topUp == null) {
            response.status(Status.Warning).message("Top-up", "Unknown top-up.");
            return false;
        }
        String[][] elements = {
                {"TITLE", "CONTROL", "SCR_TITLE", "Top-up " + topUp.name},
                {"SRC", "CONTROL", "SRC_ACCOUNT", "From account"},
                {"PHONE", "CONTROL", "PHONE", "Phone number"},
                {"AMOUNT", "CONTROL", "AMOUNT", "Amount"},
                {"CONTACTS", "ACTION", "USE_CONTACTS", "Contacts"},
                {"SUBMIT", "ACTION", "SUBMIT", "Top up"}};
        formElements(pkg, elements);
        formParameter(pkg, "PHONE", "STR_VALUE", topUp.phone);
        formParameter(pkg, "AMOUNT", "CURRENCY_MODE", "1");
        formParameter(pkg, "CONTACTS", "CONTROL_ID", "PHONE");
        formParameter(pkg, "CONTACTS", "CONTACT_PHONE", "PHONE");
        // ContactUse.eContactType ePhoneNumber.
        formParameter(pkg, "CONTACTS", "TYPE", "1");
        formSubmit(pkg, TOP_UP_POST, "1;SRC;PHONE;AMOUNT", topUp.id);
        return true;
    }

    private static BankState.TopUp topUp(Profile profile, String id) {
        for (BankState.TopUp topUp : profile.topUps) {
            if (topUp.id.equals(id)) {
                return topUp;
            }
        }
        return null;
    }

    /**
     * The top-up form's post (p1 the fields SRC, PHONE and AMOUNT, p2 the defined top-up): the amount leaves the
     * account for the phone.
     */
    private void formTopUp(Item post, Session session, BankResponse response) {
        if (!loggedIn(session, response)) {
            return;
        }
        Map<String, String> fields = post.dictionary(1);
        BankState.TopUp topUp = topUp(session.profile, post.param(2));
        Account source = session.profile.account(fields.get("SRC"));
        BigDecimal amount = parseAmount(fields.get("AMOUNT"));
        String phone = fields.get("PHONE");
        if (topUp == null) {
            response.status(Status.Warning).message("Top-up", "Unknown top-up.");
            return;
        }
        if (phone == null || phone.trim().isEmpty()) {
            response.status(Status.Warning).message("Top-up", "Enter the phone number.");
            return;
        }
        if (!checkTransfer(source, amount, phone, response)) {
            return;
        }
        state.book(source, amount.negate(), "Top-up " + phone.trim(), topUp.operator, new Date());
        response.message("Top-up", "The phone " + phone.trim() + " has been topped up with "
                + BankResponse.amount(amount) + " " + source.currency + ".");
    }
}
