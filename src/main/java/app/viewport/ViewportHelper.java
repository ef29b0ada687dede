/*
 * Declares a final class with no members, which cannot be subclassed.
 */
package app.viewport;

public final class ViewportHelper
{
}
