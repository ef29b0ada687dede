package app.analysers;

/**
 * One of the four analysers OperationAuthorizationController registers by default, created by
 * class through newInstance. It claims no event, so every status gets the default handling of
 * SummaryDialogPostHandler.
 */
public class FirstDefaultAnalyser extends SummaryAnalyser
{
	public static final String ANALYSER_NAME = "FirstDefaultAnalyser";

	@Override
	public String getName()
	{
		return ANALYSER_NAME;
	}
}
