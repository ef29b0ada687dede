/*
 * Authorization controller for token operations: it attaches TokenOkSummaryAnalyzer only when the
 * summary's authorization mode is TOKEN, and it joins the summary parts into the transaction data
 * TokenConfirmScreen sends.
 */
package app.authorization;

import android.os.Bundle;

import androidx.annotation.NonNull;

import app.authorization2.OperationAuthorizationController;

import com.dorrebex.android.modules.authorization.AuthorizationMode;

public class TokenAuthorizationScreen extends OperationAuthorizationController
{
	public TokenAuthorizationScreen(Bundle bundle)
	{
		super(bundle);

		// Automatically adds migration from old token when confirmation screen is displayed.
		if(operationSummary.getAuthorization().getAuthorizationType() == AuthorizationMode.TOKEN)
		{
			addAnalyser(new TokenOkSummaryAnalyzer(preferences));
		}
	}

	@NonNull
	public String getJoinedParts()
	{
		// Parts are concatenated with no separator, so ["12","AB"] gives "12AB", and an empty
		// array gives an empty string.
		String[] parts = operationSummary.getParts();
		StringBuilder builder = new StringBuilder();
		for(String part : parts)
		{
			builder.append(part);
		}
		return builder.toString();
	}
}
