/*
 * Encryption levels, each tied to an integer code; valueOfInt maps a code back to its constant by
 * linear scan and returns null for an unknown code.
 */
package eu.pelravex.model.encryption;

public enum EncryptionLevel
{
    EldCommLevelNoEncryption(62),
    EldCommLevelNaive(67),
    EldCommLevel77(77),
    EldCommLevel94(94),
    EldCommLevel93(93);
	
	EncryptionLevel(int aEncryptionLevel)
	{
		encryptionLevel = aEncryptionLevel;
	}

	public static EncryptionLevel valueOfInt(final int v)
	{
		for (final EncryptionLevel e : values())
		{
			if (e.encryptionLevel ==  v)
				return e;
		}
		return null;
	}

	public int getEncryptionLevel()
	{
		return encryptionLevel;
	}

	int encryptionLevel;
	
}//EncryptionLevel
