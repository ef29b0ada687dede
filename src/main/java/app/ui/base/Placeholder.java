package app.ui.base;

/**
 * Has no members and is final, so it carries no behaviour.
 */
public final class Placeholder {
}
