/*
 * Keeps one single-thread executor per CommunicationType in a static map and creates it on the
 * first request for that type, so all work sent for one type runs on one thread in the order
 * submitted.
 */
package app.communication2;

import eu.pelravex.android.finance.communication.CommunicationType;

import java.util.EnumMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@Deprecated
public class ExecutorRegistry {
	public static EnumMap<CommunicationType, Executor> executors = new EnumMap<CommunicationType, Executor>(CommunicationType.class);

	public static Executor getExecutor(CommunicationType communicationType) {
		if (executors.containsKey(communicationType)) {
			return executors.get(communicationType);
		}
		ExecutorService executor = Executors.newSingleThreadExecutor();
		executors.put(communicationType, executor);
		return executor;
	}
}
