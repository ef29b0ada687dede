package eu.pelravex.android.dialog;

/**
 * Kind of a {@link DialogEvent}.
 */
public enum EventType {
    BUTTON_CLICKED,
    ITEM_SELECTED,
    CANCELLED,
    CUSTOM
}
