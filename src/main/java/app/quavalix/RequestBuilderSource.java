package app.quavalix;

/**
 * Marks a dependency that supplies the request builder for service calls.
 */
public interface RequestBuilderSource {}
