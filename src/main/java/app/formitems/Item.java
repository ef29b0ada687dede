package app.formitems;

/**
 * Form action shown as an icon that runs when tapped.
 */
public interface Item {

    int getIconResourceId();

    String getTypeName();

    void execute();
}
