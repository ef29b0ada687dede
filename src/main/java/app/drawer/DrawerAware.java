package app.drawer;

/**
 * A window fragment that registers with its activity's DrawerHelper whenever it is attached, so
 * it is asked first when Back is pressed.
 */
public interface DrawerAware extends DrawerListener {
}
