package com.dorrebex.token.internals;

import java.io.Serializable;

/**
 * What the token storage keeps: the token in use (actual) and a token waiting to replace it
 * (temporary), e.g. after a PIN change, until TokenMigrator promotes it.
 */
public class StorageData implements Serializable {

    private static final long serialVersionUID = 1L;

    private TokenData actual;

    private TokenData temporary;

    public TokenData getActual() {
        return actual;
    }

    public TokenData getTemporary() {
        return temporary;
    }

    public void setActual(TokenData actual) {
        this.actual = actual;
    }

    public void setTemporary(TokenData temporary) {
        this.temporary = temporary;
    }
}
