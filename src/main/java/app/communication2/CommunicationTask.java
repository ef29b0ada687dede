package app.communication2;

import eu.pelravex.model.io.CommunicationStatus;
import eu.pelravex.model.io.eQuery;

/**
 * Interface for communication task.
 */
public interface CommunicationTask
{
	/**
	 * Run task.
	 * 
	 * @return {@link CommunicationStatus}.
	 */
	public CommunicationStatus run() throws Exception;

	/**
	 * Cancel task.
	 * 
	 * @return boolean true if canceled, false otherwise.
	 */
	public boolean cancel();

	/**
	 * Check if task is done.
	 * 
	 * @return boolean true if done, false otherwise.
	 */
	public boolean isDone();

	/**
	 * Set progress.
	 * 
	 * @param progress
	 *            progress value.
	 */
	public void setProgress(int progress);

	/**
	 * Unlike run, returns no CommunicationStatus, and may throw like run.
	 */
	public void execute(eQuery query) throws Exception;
}
