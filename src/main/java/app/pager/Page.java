package app.pager;

/**
 * A pager adapter whose pages have widths of their own; the page width functions of the looping
 * adapter receive it together with the page position.
 */
public interface Page {
}
