package app.crypto.frodo;

import app.crypto.asn1.KeyAttributes;
import app.crypto.factory.PrivateKeyDecoder;
import app.crypto.factory.PrivateKeyEncoder;
import app.crypto.frodo.engine.FrodoPrivateParams;
import app.crypto.frodo.spec.FrodoSpec;
import app.crypto.interfaces.ParameterizedKey;
import app.crypto.pkcs.PrivateKeyData;
import app.crypto.util.ArrayUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.PrivateKey;
import java.util.Arrays;

public class FrodoPrivateKey
        implements PrivateKey, ParameterizedKey
{
    public static final long serialVersionUID = 1L;
    /**
     * Both fields are transient. The serialized form is the PKCS#8 encoding, written after the
     * default fields and decoded on read. attributes is null when the key is built from params.
     */
    public transient KeyAttributes attributes;

    public transient FrodoPrivateParams key;


    public FrodoPrivateKey(FrodoPrivateParams key)
    {
        this.key = key;
    }


    public FrodoPrivateKey(PrivateKeyData keyInfo)
            throws IOException
    {
        decodeKey(keyInfo);
    }

    public FrodoPrivateParams getKey()
    {
        return key;
    }

    public final void decodeKey(PrivateKeyData keyInfo)
            throws IOException
    {
        this.attributes = keyInfo.getAttributes();

        this.key = (FrodoPrivateParams) PrivateKeyDecoder.decode(keyInfo);
    }

    public final void readObject(ObjectInputStream in)
            throws IOException, ClassNotFoundException
    {
        in.defaultReadObject();

        byte[] enc = (byte[]) in.readObject();

        decodeKey(PrivateKeyData.parse(enc));
    }

    @Override
    public boolean equals(Object o)
    {
        if (o == this)
        {
            return true;
        }

        if (o instanceof FrodoPrivateKey)
        {
            FrodoPrivateKey other = (FrodoPrivateKey) o;

            // Equality and hash use only the params' encoding, so keys that differ only in
            // attributes compare equal.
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
            // Returns null if encoding fails, instead of throwing.
            return PrivateKeyEncoder.encode(key, attributes).getEncoded();
        }
        catch (IOException e)
        {
            return null;
        }
    }

    @Override
    public String getFormat()
    {
        return "PKCS#8";
    }

    @Override
    public int hashCode()
    {
        return ArrayUtils.hashOf(key.getEncoded());
    }

    public final void writeObject(ObjectOutputStream out)
            throws IOException
    {
        out.defaultWriteObject();

        // Written after defaultWriteObject, so the read side must read in the same order.
        out.writeObject(this.getEncoded());
    }
}
