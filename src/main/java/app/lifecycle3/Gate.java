/*
 * Single check that tells whether something is ready to proceed.
 */
package app.lifecycle3;

public interface Gate
{
    boolean isReady();
}
