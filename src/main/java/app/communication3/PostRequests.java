/*
 * Builds post tasks and registers each with a RepositoryManagerImpl under a key made from Void,
 * Void and a caller tag. The convenience methods either take the manager from a ManagerHolder or
 * receive it directly, pick the void or package-map factory, and all end in createRequest.
 */
package app.communication3;

import app.action.ActionProvider2;
import app.communication.manager.Communicator;
import app.repository.RepositoryKey;
import app.repository.RepositoryManagerImpl;
import app.window.ManagerHolder;

import androidx.annotation.NonNull;

import eu.pelravex.android.finance.communication.query.serializer.request.PostInfo;
import eu.pelravex.android.finance.communication.result.PackageMap;

/**
 * Contains factories for simple requests.
 */
public class PostRequests {

    public static final RequestFactory<Void, PostInfo> VOID_FACTORY = new VoidPostRequestFactory();
    public static final RequestFactory<PackageMap, PostInfo> PACKAGE_MAP_FACTORY = new PackageMapPostRequestFactory();

    public static PostCommunicationTask createVoidRequest(@NonNull ManagerHolder managerHolder, @NonNull String tag) {
        // Casts the holder's result handler to RepositoryManagerImpl, which throws
        // ClassCastException for any other type. It uses the manager's own action provider instead
        // of taking one as a parameter.
        return createRequest((RepositoryManagerImpl) managerHolder.getManager().getResultHandler(), tag, VOID_FACTORY, managerHolder.getManager().getActionProvider());
    }

    public static PostCommunicationTask<PackageMap, PostInfo> createPackageMapRequest(@NonNull ManagerHolder managerHolder, @NonNull String tag, ActionProvider2 actionProvider) {
        return createRequest((RepositoryManagerImpl) managerHolder.getManager().getResultHandler(), tag, PACKAGE_MAP_FACTORY, actionProvider);
    }

    public static PostCommunicationTask<PackageMap, PostInfo> createPackageMapRequestOn(@NonNull RepositoryManagerImpl repositoryManager, @NonNull String tag, ActionProvider2 actionProvider) {
        return createRequest(repositoryManager, tag, PACKAGE_MAP_FACTORY, actionProvider);
    }

    public static <V, K extends PostInfo> PostCommunicationTask<V, K> createRequest(@NonNull RepositoryManagerImpl repositoryManager, @NonNull String tag, RequestFactory<V, K> factory, ActionProvider2 actionProvider) {
        Communicator communicator = repositoryManager.getCommunicationManager();
        // For example, tag "pay" gives RepositoryKey(Void.class, Void.class, "pay"). The task is
        // created with this key and the manager's communicator and then registered under the same
        // key, so created tasks differ only by tag and factory.
        RepositoryKey key = new RepositoryKey(Void.class, Void.class, tag);
        PostCommunicationTask<V, K> package_tasks = factory.create(communicator, key, actionProvider);
        repositoryManager.register(key, package_tasks);
        return package_tasks;
    }

    /**
     * An implementation receives the key already built by createRequest and returns the task
     * unregistered. createRequest does the registration.
     */
    public interface RequestFactory<V, K extends PostInfo> {
        PostCommunicationTask<V, K> create(Communicator communicator, RepositoryKey key, ActionProvider2 actionProvider);
    }

}
