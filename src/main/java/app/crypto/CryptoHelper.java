package app.crypto;

import android.content.Context;

import app.config3.DefaultCryptoParams;
import app.token.TokenDataStore;
import app.token.otp.CryptoParams;
import app.token.otp.DeviceKeyProvider;
import app.token.otp.StorageSerializer;
import app.token.otp.TokenOtp;
import app.token.otp.TokenParser;
import app.token.otp.TokenReencryptor;
import app.token.secure.CryptoData;

import com.dorrebex.token.internals.StorageData;
import com.dorrebex.token.internals.TokenData;

/**
 * The software token kept in the token storage. The token is activated with the device key and
 * then protected by the PIN the user chooses; a PIN change keeps the token under the new PIN in
 * the temporary slot until TokenMigrator promotes it.
 */
public class CryptoHelper {

    public final Context context;
    public final TokenDataStore storage;
    public final CryptoParams params = DefaultCryptoParams.createNoPaddingParams();

    public CryptoHelper(Context context, TokenDataStore storage) {
        this.context = context;
        this.storage = storage;
    }

    /**
     * Activates the token from its initialisation string and data (hex). Returns the first OTP,
     * which confirms the activation to the bank; the token is stored under the device key.
     */
    public char[] generateOtp(String token, String hexData) throws Exception {
        TokenData tokenData = TokenParser.parseToken(token, hexData, params);
        char[] otp = TokenOtp.generateOtp(tokenData);
        TokenData stored = TokenReencryptor.createTokenData(tokenData.getTokenBase(), DeviceKeyProvider.deriveDeviceKey(context), params);
        stored.setOtpCounter(tokenData.getOtpCounter());
        StorageData storageData = new StorageData();
        storageData.setActual(stored);
        save(storageData);
        return otp;
    }

    /**
     * Moves the stored token from the device key to the chosen PIN.
     */
    public void store(CryptoData pin) throws Exception {
        StorageData storageData = load();
        storageData.setActual(TokenReencryptor.reencryptToken(storageData.getActual(), DeviceKeyProvider.deriveDeviceKey(context), pin, params));
        save(storageData);
    }

    /**
     * PIN change: returns the OTP made with the old PIN and keeps the token under the new PIN in
     * the temporary slot. A wrong old PIN gives an OTP the bank rejects.
     */
    public char[] decrypt(CryptoData oldPin, CryptoData newPin) throws Exception {
        StorageData storageData = load();
        TokenData actual = storageData.getActual();
        char[] otp = TokenOtp.generateOtpWithKey(actual, oldPin, params);
        storageData.setTemporary(TokenReencryptor.reencryptToken(actual, oldPin, newPin, params));
        save(storageData);
        return otp;
    }

    /**
     * The OTP that authorises an operation: the transaction data is the challenge.
     */
    public char[] computeOtp(CryptoData pin, String transactionData) throws Exception {
        StorageData storageData = load();
        char[] otp = TokenOtp.generateChallengeOtp(storageData.getActual(), pin, transactionData, params);
        save(storageData);
        return otp;
    }

    /**
     * Fails when no token has been stored yet.
     */
    public StorageData load() {
        StorageData storageData = StorageSerializer.deserialize(storage.getToken());
        if (storageData == null || storageData.getActual() == null) {
            throw new IllegalStateException("No token stored");
        }
        return storageData;
    }

    public void save(StorageData storageData) {
        storage.setToken(StorageSerializer.serialize(storageData));
    }
}
