/*
 * Carries one PIN and the transaction text for an OTP request; the annotation names
 * TokenGenerateOTPResolver as the default resolver that receives this object when executed.
 */
package app.authorization;

import com.dorrebex.android.actions.DefaultResolver;

import app.action.Action2;

@DefaultResolver(TokenGenerateOTPResolver.class)
public class PinAuthParams implements Action2<char[]>
{
	public char[] pin;
	
	public String transactionData;
	
	public PinAuthParams(char[] pin, String transactionData)
	{
		this.pin = pin;
		this.transactionData = transactionData;
	}
	
	public char[] getPin()
	{
		return pin;
	}
	
	public String getTransactionData()
	{
		return transactionData;
	}
}
