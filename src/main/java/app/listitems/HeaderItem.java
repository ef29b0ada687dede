package app.listitems;

/**
 * Marks a list row as a section header. Divider decorations skip the rows it marks.
 */
public interface HeaderItem {
}
