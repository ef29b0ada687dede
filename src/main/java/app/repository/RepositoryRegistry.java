/*
 * Contract for linking pairs of parameter and result classes to repository factories, with added
 * registries consulted as fallbacks.
 */
package app.repository;

import app.communication3.CommunicationTaskView;

@Deprecated
public interface RepositoryRegistry {

    <RESULT, PARAMS> void registerRepository(Class<? extends PARAMS> parametersClass, Class<? extends RESULT> resultClass, Class<? extends CommunicationTaskView<RESULT, PARAMS>>
            repositoryClass);

    <RESULT, PARAMS> RepositoryFactory<RESULT, PARAMS> findRepository(Class<PARAMS> parametersClass, Class<RESULT> resultClass);

    /**
     * Added registries are searched when a lookup finds nothing locally.
     */
    void addRegistry(RepositoryRegistry repositoryRegistry);
}
