/*
 * Summary analyser that promotes a staged token through TokenMigrator.migrateOldToken each time
 * handleClose runs; TokenAuthorizationScreen adds it only for TOKEN authorization.
 */
package app.authorization;

import app.communication2.CommunicationContext;
import app.prefs2.PrefsFactory;

import app.analysers.SummaryAnalyser;

public class TokenOkSummaryAnalyzer extends SummaryAnalyser
{
	public static final String ANALYZER_NAME = "TokenOkSummaryAnalyzer";
	
	public PrefsFactory preffer;

	public TokenOkSummaryAnalyzer(PrefsFactory preffer)
	{
		this.preffer = preffer;
	}

	@Override
	public String getName()
	{
		return ANALYZER_NAME;
	}
	
	@Override
	public boolean handleClose(CommunicationContext aEvent)
	{
		TokenMigrator.migrateOldToken(preffer);
		// Returns false after every migration attempt.
		return false;
	}
}
