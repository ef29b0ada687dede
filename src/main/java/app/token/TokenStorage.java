package app.token;

import app.communication2.SessionToken;

import eu.pelravex.android.finance.communication.query.serializer.response.BaseCommunicationToken;

import org.simpleframework.xml.core.Persist;

/**
 * Communication tokens known before any is received.
 */
public final class TokenStorage {

    /**
     * A token with no value until the server has issued one (Header.commit stores it in
     * SessionToken); from then on the stored token is sent back with every query.
     */
    public static final BaseCommunicationToken EMPTY = new EmptyToken();

    private TokenStorage() {
    }

    public static final class EmptyToken extends BaseCommunicationToken {

        /** Simple XML calls this before writing the query's au element. */
        @Persist
        public void takeStoredToken() {
            token = SessionToken.getInstance().getToken();
        }
    }
}
