package app.listitem;

/**
 * Marks a list element whose @Inject members the application component fills in.
 */
public interface ItemHolder {
}
