package crypto.keys;

/**
 * Represents an entity that provides access to {@link DomainParameters}.
 */
public interface ParametersProvider {
    /**
     * Retrieves the {@link DomainParameters} associated with this provider.
     *
     * @return the {@link DomainParameters} of this provider.
     */
    DomainParameters getParameters();
}
