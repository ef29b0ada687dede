/*
 * Adapts Frodo private key parameters to the JCA PrivateKey and FrodoKey interfaces. A key is
 * built either from parameters directly or by decoding a PKCS#8 PrivateKeyInfo, and getEncoded
 * rebuilds that PKCS#8 form from the parameters and any stored attributes. Both key fields are
 * transient. Java serialization writes the PKCS#8 bytes after the default fields, and readObject
 * decodes them back through decodeKey. Equality and hashing use the raw parameter encoding.
 */
package app.crypto.frodo;

import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.pqc.crypto.util.PrivateKeyFactory;
import org.bouncycastle.pqc.crypto.util.PrivateKeyInfoFactory;
import org.bouncycastle.pqc.crypto.frodo.FrodoPrivateKeyParameters;
import org.bouncycastle.pqc.jcajce.spec.FrodoParameterSpec;
import org.bouncycastle.pqc.jcajce.interfaces.FrodoKey;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.PrivateKey;
import java.util.Arrays;

public class FrodoPrivateKey
        implements PrivateKey, FrodoKey
{
    public static final long serialVersionUID = 1L;
    /**
     * Attributes from the decoded PrivateKeyInfo, which getEncoded writes back; stays null when
     * the key is built from parameters.
     */
    public transient ASN1Set attributes;

    public transient FrodoPrivateKeyParameters key;


    public FrodoPrivateKey(FrodoPrivateKeyParameters key)
    {
        this.key = key;
    }


    public FrodoPrivateKey(PrivateKeyInfo keyInfo)
            throws IOException
    {
        decodeKey(keyInfo);
    }

    public FrodoPrivateKeyParameters getKey()
    {
        return key;
    }

    /**
     * Shared by the PrivateKeyInfo constructor and readObject; the cast throws ClassCastException
     * if the info decodes to parameters of another algorithm.
     */
    public final void decodeKey(PrivateKeyInfo keyInfo)
            throws IOException
    {
        this.attributes = keyInfo.getAttributes();

        this.key = (FrodoPrivateKeyParameters) PrivateKeyFactory.createKey(keyInfo);
    }

    private final void readObject(ObjectInputStream in)
            throws IOException, ClassNotFoundException
    {
        in.defaultReadObject();

        // Reads the object that writeObject stored after the default fields, so the two methods
        // must keep the same order.
        byte[] enc = (byte[]) in.readObject();

        decodeKey(PrivateKeyInfo.getInstance(enc));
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

            // Compares parameter encodings rather than PKCS#8 output, so two keys that differ only
            // in attributes are still equal.
            return Arrays.equals(key.getEncoded(), other.key.getEncoded());
        }

        return false;
    }

    @Override
    public FrodoParameterSpec getParameterSpec()
    {
        return FrodoParameterSpec.fromName(key.getParameters().getName());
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
            return PrivateKeyInfoFactory.createPrivateKeyInfo(key, attributes).getEncoded();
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
        return org.bouncycastle.util.Arrays.hashCode(key.getEncoded());
    }

    private final void writeObject(ObjectOutputStream out)
            throws IOException
    {
        out.defaultWriteObject();

        out.writeObject(this.getEncoded());
    }
}
