/*
 * Stores repository factories keyed by parameter class and result class, and falls back to child
 * registries on a miss. registerRepository rejects classes that are not Serializable, then wraps
 * the repository class in a ReflectiveRepositoryFactory. findRepository checks local factories
 * first, then each child registry in the order it was added.
 */
package app.repository;

import app.communication3.CommunicationTaskView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Deprecated
public class RepositoryRegistryImpl implements RepositoryRegistry {

    public HashMap<RepositoryKey, RepositoryFactory> factories = new HashMap<>();

    public List<RepositoryRegistry> registries = new ArrayList<>();

    @Override
    public void addRegistry(RepositoryRegistry repositoryRegistry) {
        registries.add(repositoryRegistry);
    }

    @Override
    public <RESULT, PARAMS> void registerRepository(
            Class<? extends PARAMS> parametersClass,
            Class<? extends RESULT> resultClass,
            Class<? extends CommunicationTaskView<RESULT, PARAMS>> repositoryClass) {
        // Both classes must be Serializable or Void, and the check runs before anything is stored,
        // so a failed registration leaves the map unchanged.
        if (isNotSerializable(parametersClass)) {
            throw new IllegalStateException(String.format("Params class: %s of repository %s must implements Serializable",
                    parametersClass, repositoryClass));
        }
        if (isNotSerializable(resultClass)) {
            throw new IllegalStateException(String.format("Result class: %s of repository %s must implements Serializable",
                    resultClass, repositoryClass));
        }

        // The key has no tag, so registering another repository for the same pair of classes
        // replaces the earlier factory.
        factories.put(new RepositoryKey(parametersClass, resultClass), new ReflectiveRepositoryFactory(repositoryClass));
    }

    @Override
    public <RESULT, PARAMS> RepositoryFactory<RESULT, PARAMS> findRepository(Class<PARAMS> parametersClass, Class<RESULT> resultClass) {
        RepositoryKey key = new RepositoryKey(parametersClass, resultClass);
        // Local factories take precedence: a child registry is only asked when no local key
        // matches.
        if (factories.containsKey(key)) {
            return factories.get(key);
        }
        return findInRegistries(parametersClass, resultClass);
    }

    /**
     * Returns false for Void.class, which is allowed explicitly because Void does not implement
     * Serializable, and for any Serializable subtype. For example, String gives false and Object
     * gives true.
     */
    public final boolean isNotSerializable(Class resultClass) {
        final boolean superType = Serializable.class.isAssignableFrom(resultClass);
        return !(Void.class.equals(resultClass) || superType);
    }

    public final <RESULT, PARAMS> RepositoryFactory<RESULT, PARAMS> findInRegistries(Class<PARAMS> parametersClass, Class<RESULT> resultClass) {
        // Registries are searched in the order they were added, and the first non-null factory
        // wins. If none matches, the result is null.
        for (RepositoryRegistry registry : registries) {
            RepositoryFactory<RESULT, PARAMS> repository = registry.findRepository(parametersClass, resultClass);
            if (repository != null) {
                return repository;
            }
        }
        return null;
    }
}
