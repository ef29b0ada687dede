package bank;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The answer body as the app's BaseQueryResponseConverter reads it: a root element (its name is
 * free) holding {@code <h>} and one element per package, named by its code in
 * BankingPackageFactory.PACKAGES. Enums travel as their ordinal (the app's GenericEnumConverter),
 * booleans as "1"/"0", dates as yyyy-MM-dd HH:mm:ss, Hex masks as hex text.
 */
public final class BankResponse {

    /** Mirrors the app's response Status; only the order matters (ordinal on the wire). */
    public enum Status {
        Ok, Warning, Error, Auth, Virtual, Unauthorized, InvalidCertificate, SessionInvalidated, SecurityCheck,
        UsageForbidden, BusinessError, TokenAuthorization
    }

    /** Mirrors the app's SubStatus; only the order matters (ordinal on the wire). */
    public enum SubStatus {
        Activate, SetPassword, ChangePassword, AutoLogin, ActvToken, DeActivation, StartMenu, ChoiceObject,
        AuthorizationErrors, NextStep, FxTransactionSummary, StartVendorPayment, LaunchDynamicForm, InitCertificate,
        RefreshLoginPage, ChangeWebPassword, SetAppPin, RenewCertificate, LimitExceeded, LimitNotExceeded,
        ContextAction, TryAgain, AccessBlocked, InvalidProfile
    }

    /** One data package: ID (index), pt (version token) and its tables of R rows. */
    public static final class Package {
        public final String code;
        public final String index;
        public final Map<String, List<Map<String, String>>> tables = new LinkedHashMap<>();
        /** The cells ("TABLE.COLUMN") whose value is XML, e.g. from {@link BankResponse#dictionary(Map)}. */
        public final java.util.Set<String> xmlCells = new java.util.HashSet<>();
        /** The pt the app sent for this package; equal to the current one means "use current". */
        public String requestToken;

        public Package(String code, String index) {
            this.code = code;
            this.index = index;
        }

        public List<Map<String, String>> table(String name) {
            return tables.computeIfAbsent(name, key -> new ArrayList<>());
        }

        public Map<String, String> row(String table) {
            Map<String, String> row = new LinkedHashMap<>();
            table(table).add(row);
            return row;
        }

        String tablesXml() {
            StringBuilder out = new StringBuilder();
            for (Map.Entry<String, List<Map<String, String>>> table : tables.entrySet()) {
                out.append('<').append(table.getKey()).append('>');
                for (Map<String, String> row : table.getValue()) {
                    out.append("<R>");
                    for (Map.Entry<String, String> cell : row.entrySet()) {
                        if (xmlCells.contains(table.getKey() + "." + cell.getKey()) && cell.getValue() != null) {
                            // Already XML (a Dictionary): written as it is.
                            out.append('<').append(cell.getKey()).append('>').append(cell.getValue())
                                    .append("</").append(cell.getKey()).append('>');
                        } else {
                            element(out, cell.getKey(), cell.getValue());
                        }
                    }
                    out.append("</R>");
                }
                out.append("</").append(table.getKey()).append('>');
            }
            return out.toString();
        }

        void write(StringBuilder out) {
            String body = tablesXml();
            String token = hex(sha256(body.getBytes(StandardCharsets.UTF_8))).substring(0, 16);
            out.append('<').append(code).append('>');
            element(out, "ID", index);
            element(out, "pt", token);
            element(out, "platform", "AND");
            if (token.equals(requestToken)) {
                // UpdateMode.USE_CURRENT (ordinal 4): the app keeps the copy it already has.
                element(out, "U", "4");
            } else {
                out.append(body);
            }
            out.append("</").append(code).append('>');
        }
    }

    public Status status = Status.Ok;
    public SubStatus subStatus;
    public String messageTitle;
    public String messageText;
    public String messageButton;
    public String token;
    public final List<Package> packages = new ArrayList<>();
    /** Server-side remarks for the request log; not sent. */
    public final List<String> notes = new ArrayList<>();

    public BankResponse status(Status status) {
        this.status = status;
        return this;
    }

    public BankResponse sub(SubStatus subStatus) {
        this.subStatus = subStatus;
        return this;
    }

    public BankResponse message(String title, String text) {
        this.messageTitle = title;
        this.messageText = text;
        return this;
    }

    public Package add(String code, String index) {
        Package pkg = new Package(code, index);
        packages.add(pkg);
        return pkg;
    }

    public byte[] toXml() {
        StringBuilder out = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><r><h>");
        if (messageTitle != null || messageText != null || messageButton != null) {
            out.append("<m>");
            element(out, "mt", messageTitle);
            element(out, "mc", messageText);
            element(out, "mb", messageButton);
            out.append("</m>");
        }
        element(out, "s", String.valueOf(status.ordinal()));
        element(out, "t", token);
        element(out, "g", subStatus == null ? null : String.valueOf(subStatus.ordinal()));
        out.append("</h>");
        for (Package pkg : packages) {
            pkg.write(out);
        }
        out.append("</r>");
        return out.toString().getBytes(StandardCharsets.UTF_8);
    }

    /** A Dictionary as the app's com/dorrebex/datatypes/Dictionary reads it: {@code <dic><o><key/><val/></o>...</dic>}. */
    public static String dictionary(Map<String, String> entries) {
        StringBuilder out = new StringBuilder("<dic>");
        for (Map.Entry<String, String> entry : entries.entrySet()) {
            out.append("<o>");
            element(out, "key", entry.getKey());
            element(out, "val", entry.getValue());
            out.append("</o>");
        }
        return out.append("</dic>").toString();
    }

    static void element(StringBuilder out, String name, String value) {
        if (value == null) {
            return;
        }
        out.append('<').append(name).append('>');
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '&': out.append("&amp;"); break;
                case '<': out.append("&lt;"); break;
                case '>': out.append("&gt;"); break;
                default: out.append(c);
            }
        }
        out.append("</").append(name).append('>');
    }

    public static String date(Date date) {
        if (date == null) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.UK);
        return format.format(date);
    }

    public static String amount(BigDecimal value) {
        return value == null ? null : value.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
    }

    public static String flag(boolean value) {
        return value ? "1" : "0";
    }

    /** A Hex capability mask with the given bit numbers set (Capability ordinals). */
    public static String mask(int... bits) {
        java.math.BigInteger value = java.math.BigInteger.ZERO;
        for (int bit : bits) {
            value = value.setBit(bit);
        }
        return value.toString(16);
    }

    static byte[] sha256(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String hex(byte[] data) {
        StringBuilder out = new StringBuilder();
        for (byte b : data) {
            out.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return out.toString();
    }
}
