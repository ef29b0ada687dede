package app.animation;

/**
 * The receiver that buildAnimators hands to its configuration block.
 */
public final class AnimatorBuilder<T> {
}
