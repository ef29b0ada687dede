package app.crypto.frodo;

import app.crypto.factory.PublicKeyDecoder;
import app.crypto.factory.PublicKeyEncoder;
import app.crypto.frodo.engine.FrodoPublicParams;
import app.crypto.frodo.spec.FrodoSpec;
import app.crypto.interfaces.ParameterizedKey;
import app.crypto.util.ArrayUtils;
import app.crypto.x509.PublicKeyData;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.PublicKey;
import java.util.Arrays;

public class FrodoPublicKey
        implements PublicKey, ParameterizedKey
{

    public static final long serialVersionUID = 1L;
    /**
     * Transient. The stream carries the X.509 encoding instead, appended after the default fields
     * in writeObject and re-decoded in readObject.
     */
    public transient FrodoPublicParams key;


    public FrodoPublicKey(PublicKeyData info)
            throws IOException
    {
        decodeKey(info);
    }

    public FrodoPublicKey(FrodoPublicParams key)
    {
        this.key = key;
    }

    private void readObject(ObjectInputStream in)
            throws IOException, ClassNotFoundException
    {
        in.defaultReadObject();

        byte[] enc = (byte[]) in.readObject();

        decodeKey(PublicKeyData.parse(enc));
    }

    private void writeObject(ObjectOutputStream out)
            throws IOException
    {
        out.defaultWriteObject();

        out.writeObject(this.getEncoded());
    }

    public FrodoPublicParams getKey()
    {
        return key;
    }

    public final void decodeKey(PublicKeyData info)
            throws IOException
    {
        key = (FrodoPublicParams) PublicKeyDecoder.decode(info);
    }

    @Override
    public boolean equals(Object o)
    {
        if (o == this)
        {
            return true;
        }

        if (o instanceof FrodoPublicKey)
        {
            FrodoPublicKey other = (FrodoPublicKey) o;

            // Compares the params' encodings, so two instances built separately from the same key
            // are equal. hashCode follows the same rule.
            return Arrays.equals(key.getEncoded(), other.key.getEncoded());
        }

        return false;
    }

    @Override
    public FrodoSpec getParameters()
    {
        return FrodoSpec.fromName(key.getSettings().getName());
    }

    @Override
    public final String getAlgorithm()
    {
        return "Frodo";
    }

    @Override
    public byte[] getEncoded()
    {
        try
        {
            // Returns null when encoding fails; callers must handle a null encoding.
            return PublicKeyEncoder.encode(key).getEncoded();
        }
        catch (IOException e)
        {
            return null;
        }
    }

    @Override
    public String getFormat()
    {
        return "X.509";
    }

    @Override
    public int hashCode()
    {
        return ArrayUtils.hashOf(key.getEncoded());
    }
}
