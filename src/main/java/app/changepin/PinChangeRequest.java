package app.changepin;

import app.action.Action2;

import com.dorrebex.android.actions.DefaultResolver;

/**
 * Request for PIN change OTP generation.
 * 
 */
@DefaultResolver(ChangePinOtpResolver.class)
public class PinChangeRequest implements Action2<char[]>
{
	/**
	 * Both arrays are kept by reference, not copied, so any later change to them is seen by every
	 * holder.
	 */
	public char[] oldPin;
	public char[] newPin;
	
	/**
	 * @return to which PIN the token should be encrypted
	 */
	public char[] getNewPin()
	{
		return this.newPin;
	}

	/**
	 * @return from which PIN the token should be decrypted
	 */
	public char[] getOldPin()
	{
		return this.oldPin;
	}
	
	/**
	 * Constructor
	 * 
	 * @param oldPin from which PIN the token should be decrypted
	 * @param newPin to which PIN the token should be encrypted
	 */
	public PinChangeRequest(char[] oldPin, char[] newPin)
	{
		// No null or length checks; the values are used as given.
		this.oldPin = oldPin;
		this.newPin = newPin;
	}

}
