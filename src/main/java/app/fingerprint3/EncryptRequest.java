/*
 * Carries the secure character sequence to be encrypted. The DefaultResolver annotation names
 * FingerprintEncryptTask as its handler, which answers with a FingerprintReadResult, the type
 * parameter of Action2.
 */
package app.fingerprint3;

import app.action.Action2;

import com.dorrebex.datatypes.SecureCharSequence;

import eu.pelravex.mobilebanking.fingerprint.FingerprintReadResult;

import org.jetbrains.annotations.NotNull;

// Action that carries the data to be encrypted
@com.dorrebex.android.actions.DefaultResolver(value=FingerprintEncryptTask.class)
public final class EncryptRequest implements Action2<FingerprintReadResult>
{
    @NotNull
    public final SecureCharSequence data;

    public EncryptRequest(@NotNull SecureCharSequence dataToEncrypt)
    {
        this.data = dataToEncrypt;
    }

    @NotNull
    public final SecureCharSequence getData()
    {
        return data;
    }


}
