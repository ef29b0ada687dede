package crypto.keys;

import java.security.SecureRandom;

/**
 * Accepts a {@link SecureRandom} source.
 */
public interface RandomSeeder {
    /**
     * Supplies the {@link SecureRandom} instance to use.
     *
     * @param random the {@link SecureRandom} instance
     */
    void seed(SecureRandom random);

}
