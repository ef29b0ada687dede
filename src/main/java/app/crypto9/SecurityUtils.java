/*
 * Declares an empty final class with no fields or methods.
 */
package app.crypto9;

public final class SecurityUtils {}
