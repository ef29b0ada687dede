/*
 * Supplies entropy from a SecureRandom's generateSeed, sized in bits and rounded up to whole
 * bytes. get returns an EntropyBytes whose getEntropy fills the array in 8-byte chunks plus one
 * final short chunk, sleeping for the given delay before each fetch. The no-argument form uses no
 * delay. The blocking flag is only reported back through isBlocking, not acted on.
 */
package security.entropy;

import app.prng.EntropyBytes;
import app.prng.EntropyProvider;

import java.security.SecureRandom;

public class EntropySource implements EntropyProvider
{
    public final boolean blocking;

    public final SecureRandom random;

    public EntropySource(SecureRandom random, boolean blocking)
    {
        this.random = random;
        this.blocking = blocking;
    }


    @Override
    public EntropyBytes get(final int bits)
    {
        return new EntropyBytes()
        {
            // Rounds up to whole bytes: 100 bits gives (100 + 7) / 8 = 13 bytes.
            public final int byteLength = (bits + 7) / 8;

            @Override
            public byte[] getEntropy(long delay)
                throws InterruptedException
            {
                byte[] rv = new byte[byteLength];

                // Seed bytes are fetched in blocks of 8, pausing before each fetch.
                for (int i = 0; i != byteLength / 8; i++)
                {
                    EntropySource.this.sleep(delay);
                    byte[] bytes = random.generateSeed(8);
                    System.arraycopy(bytes, 0, rv, i * 8, bytes.length);
                }

                // Bytes left after the full chunks; for 13 bytes, 13 - 8 = 5 come from one final
                // generateSeed(5) call.
                int extra = byteLength - (byteLength / 8) * 8;

                if (extra != 0)
                {
                    EntropySource.this.sleep(delay);
                    byte[] bytes = random.generateSeed(extra);
                    // rv.length - bytes.length equals (byteLength / 8) * 8, so the tail lands
                    // right after the full chunks.
                    System.arraycopy(bytes, 0, rv, rv.length - bytes.length, bytes.length);
                }

                return rv;
            }

            @Override
            public boolean isBlocking()
            {
                return blocking;
            }

            @Override
            public byte[] getEntropy()
            {
                try
                {
                    return getEntropy(0);
                }
                catch (InterruptedException e)
                {
                    // Restores the interrupt flag before turning the exception into an unchecked
                    // one, since this method cannot throw InterruptedException.
                    Thread.currentThread().interrupt();
                    throw new IllegalStateException("initial entropy fetch interrupted");
                }
            }

            @Override
            public int getEntropySize()
            {
                return bits;
            }
        };
    }

    public static void sleep(long delay)
        throws InterruptedException
    {
        // A zero delay skips Thread.sleep entirely.
        if (delay != 0)
        {
            Thread.sleep(delay);
        }
    }
}
