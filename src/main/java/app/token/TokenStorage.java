package app.token;

import eu.pelravex.android.finance.communication.query.serializer.response.BaseCommunicationToken;

/**
 * Communication tokens known before any is received.
 */
public final class TokenStorage {

    /**
     * A token with no value, sent until the server has issued one.
     */
    public static final BaseCommunicationToken EMPTY = new EmptyToken();

    private TokenStorage() {
    }

    public static final class EmptyToken extends BaseCommunicationToken {
    }
}
