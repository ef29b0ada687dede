/*
 * Creates a post task for a given tag and registers it with the window's repository manager. The
 * communicator and the action provider both come from the manager held by the holder, and the task
 * is registered under a key built only from the tag.
 */
package app.window5;

import app.action.ActionProvider2;
import app.communication.manager.Communicator;
import app.repository.RepositoryKey;
import app.repository.RepositoryManagerImpl;
import app.communication3.PostCommunicationTask;
import app.communication3.VoidPostTask;
import app.window.ManagerHolder;

import androidx.annotation.NonNull;

public class WindowProviderFactory {

	/**
	 * Registers a task under a repository key built from the tag and returns it.
	 */
	public static PostCommunicationTask createWindowProvider(@NonNull ManagerHolder windowHelperProvider, @NonNull String tag) {
		// The cast is required to reach getCommunicationManager and register; any other result
		// handler type throws ClassCastException here.
		RepositoryManagerImpl repositoryManager = (RepositoryManagerImpl) windowHelperProvider.getManager().getResultHandler();

		Communicator communicator = repositoryManager.getCommunicationManager();
		ActionProvider2 actionProvider = windowHelperProvider.getManager().getActionProvider();

		// Both type slots are Void, so the tag is the only part that tells two keys apart.
		RepositoryKey repositoryKey = new RepositoryKey(Void.class, Void.class, tag);
		VoidPostTask voidPostTask = new VoidPostTask(communicator, repositoryKey, actionProvider);

		// Registered before being returned, so the caller gets a task the repository manager
		// already knows under this key.
		repositoryManager.register(repositoryKey, voidPostTask);

		return voidPostTask;
	}

}
