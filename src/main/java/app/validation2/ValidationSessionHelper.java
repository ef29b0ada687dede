/*
 * Final class with no members, so it holds no state and provides no behaviour.
 */
package app.validation2;

public final class ValidationSessionHelper {

}
