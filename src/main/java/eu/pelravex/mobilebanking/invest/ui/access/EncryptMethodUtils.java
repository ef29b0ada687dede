/*
 * Turns the algorithm index stored in EncryptionData into an EncryptMethods value and hashes with
 * it, passing the key and the first two params to PasswordHasher.computeHash for MASK_SHA1.
 */
package eu.pelravex.mobilebanking.invest.ui.access;

import app.access.PasswordHasher;

import com.dorrebex.android.modules.encryptiondata.EncryptionData;

public class EncryptMethodUtils {
    public enum EncryptMethods {
        MASK_SHA1
    }


    public static String encryptData(EncryptionData encryptionData,
                                     String... params) throws Exception {
        // Only index 0 (MASK_SHA1) exists, so any other index throws
        // ArrayIndexOutOfBoundsException, and params must hold at least two elements.
        EncryptMethods encryptMethods = EncryptMethods.values()[encryptionData.getEncryptionAlgorithm()];

        switch (encryptMethods){
            case MASK_SHA1:
                return PasswordHasher.computeHash(encryptionData.getEncryptionKey(), params[0], params[1]);
        }

        return null;
    }
}
