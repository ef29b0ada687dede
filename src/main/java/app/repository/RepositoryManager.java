package app.repository;

import app.communication3.CommunicationTaskHost;
import app.communication3.CommunicationTaskView;
import app.progress3.ProgressHandle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import eu.pelravex.android.finance.communication.CommunicationType;

public interface RepositoryManager {

    /**
     * Sets communication type for provided repository or all if not provided
     *
     * @param communicationType communication type to be set
     */
    void setCommunicationType(CommunicationType communicationType, @Nullable CommunicationTaskView communicationTaskHostToSkip);

    /**
     * Sets the progress handle for provided repository, or for all repositories and those registered later in
     * {@link RepositoryManager#registerTagged(String, CommunicationTaskHost)} if not provided
     *
     * @param state progress handle to be set
     */
    void setCommunicationMode(@NonNull ProgressHandle state, @Nullable CommunicationTaskView progressHandleToSkipMode);

    /**
     * RepositoryManagerImpl ignores null, clears the host's progress handle, then unregisters and
     * pauses it.
     */
    void remove(CommunicationTaskHost navigator);

    /**
     * In RepositoryManagerImpl the key is the tag given to registerTagged, or
     * RepositoryKey.toString() after register.
     */
    void removeByKey(String key);

    void register(RepositoryKey key, CommunicationTaskHost repositoryHost);

    /**
     * In RepositoryManagerImpl, reusing a tag replaces the previous host in the map.
     */
    void registerTagged(String tag, CommunicationTaskHost repositoryHost);
}
