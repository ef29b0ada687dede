package a.t30;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.crypto.params.X25519PrivateKeyParameters;
import org.bouncycastle.crypto.params.X448PrivateKeyParameters;
import org.bouncycastle.crypto.BasicAgreement;
import org.bouncycastle.crypto.agreement.X25519Agreement;
import org.bouncycastle.crypto.agreement.X448Agreement;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.RawAgreement;

import java.math.BigInteger;

/**
 * Adapts a raw X25519 or X448 agreement to BasicAgreement. init must run before calculateAgreement
 * or getFieldSize, since fieldSize is 0 and agreement is null until then.
 */
public class XDHBasicAgreement
    implements BasicAgreement
{
    public AsymmetricKeyParameter key;
    public RawAgreement agreement;
    public int fieldSize = 0;

    @Override
    public void init(CipherParameters key)
    {
        if (key instanceof X25519PrivateKeyParameters)
        {
            // X25519 produces 32 bytes and X448 produces 56, so fieldSize sizes the output buffer and
            // is the reported field size.
            this.fieldSize = 32;
            this.agreement = new X25519Agreement();
        }
        else if (key instanceof X448PrivateKeyParameters)
        {
            this.fieldSize = 56;
            this.agreement = new X448Agreement();
        }
        else
        {
            throw new IllegalArgumentException(
                "key is neither X25519 nor X448");
        }
        this.key = (AsymmetricKeyParameter)key;

        agreement.init(key);
    }

    @Override
    public BigInteger calculateAgreement(CipherParameters publicKey)
    {
        byte[] coord = new byte[fieldSize];
        agreement.calculateAgreement(publicKey, coord, 0);
        // Signum 1 keeps a high top bit from making the result negative. Leading zero bytes are
        // dropped, so the value may need fewer than fieldSize bytes.
        return new BigInteger(1, coord);
    }

    @Override
    public int getFieldSize()
    {
        return this.fieldSize;
    }
}
