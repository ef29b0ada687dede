/*
 * Holds the Base64 result of encrypting an authorization digest with the crypto processor.
 */
package app.auth.digest;

import com.dorrebex.datatypes.Base64;

public class SignedDigest {
	
	public Base64 digest;
	
	public SignedDigest(Base64 signedAnswer) {
		this.digest = signedAnswer;
	}
	
	public Base64 getDigest() {
		return digest;
	}
}
