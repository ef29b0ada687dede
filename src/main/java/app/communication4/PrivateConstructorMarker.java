package app.communication4;

/**
 * An empty final class: it declares no fields or methods and holds no state.
 */
public final class PrivateConstructorMarker {
}
