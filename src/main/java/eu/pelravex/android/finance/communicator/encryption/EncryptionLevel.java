/*
 * Maps each encryption level to an integer code and back. valueOfInt scans every constant in
 * declaration order and returns the first one whose code matches, so callers must expect null for
 * an unknown code.
 */
package eu.pelravex.android.finance.communicator.encryption;

public enum EncryptionLevel {

	/**
	 * No encryption level.
	 */
	EldCommLevelNoEncryption(62), //= '>'

	/**
	 * Naive encryption level.
	 */
	EldCommLevelNaive(67), //= 'C'

	/**
	 * Level 77 encryption.
	 */
	EldCommLevel77(77), //= 'M'

	/**
	 * Level 94 encryption
	 */
	EldCommLevel94(94), //= '^'

	/**
	 * Level 93 encryption
	 */
	EldCommLevel93(93); //= ']'

	int encryptionLevel;

    EncryptionLevel(int encryptionLevel) {
		this.encryptionLevel = encryptionLevel;
	}



	public static EncryptionLevel valueOfInt(int encryptionLevel){
		for (EncryptionLevel level : EncryptionLevel.values()) {
			if(level.encryptionLevel == encryptionLevel){
				return level;
			}
		}
		// A code no constant carries, such as 0, gives null rather than an exception.
		return null;
	}

	public int getEncryptionLevel() {
		return encryptionLevel;
	}
}
