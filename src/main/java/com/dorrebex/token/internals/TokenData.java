package com.dorrebex.token.internals;

import java.io.Serializable;

/**
 * State of the software token: the encrypted token base with its IV, the salt and iteration count
 * of the PIN-derived key that encrypts it, and the counter of the next one-time password.
 * Serialized inside StorageData.
 */
public class TokenData implements Serializable {

    private static final long serialVersionUID = 1L;

    private byte[] tokenBase;

    private byte[] tokenBaseIV;

    private byte[] keySalt;

    private Integer keyIterationCount;

    private Long otpCounter;

    public Integer getKeyIterationCount() {
        return keyIterationCount;
    }

    public byte[] getKeySalt() {
        return keySalt;
    }

    public Long getOtpCounter() {
        return otpCounter;
    }

    public byte[] getTokenBase() {
        return tokenBase;
    }

    public byte[] getTokenBaseIV() {
        return tokenBaseIV;
    }

    public void setKeyIterationCount(Integer keyIterationCount) {
        this.keyIterationCount = keyIterationCount;
    }

    public void setKeySalt(byte[] keySalt) {
        this.keySalt = keySalt;
    }

    public void setOtpCounter(Long otpCounter) {
        this.otpCounter = otpCounter;
    }

    public void setTokenBase(byte[] tokenBase) {
        this.tokenBase = tokenBase;
    }

    public void setTokenBaseIV(byte[] tokenBaseIV) {
        this.tokenBaseIV = tokenBaseIV;
    }
}
