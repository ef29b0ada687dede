/*
 * An Action whose run does nothing; Action.EMPTY_ACTION holds one instance.
 */
package app.binding;

public final class EmptyAction implements Action {

    public EmptyAction() {
    }

    @Override
    public final void run() {
    }
}
