/*
 * Callback that receives the index of the newly selected page.
 */
package app.adapter2;

public interface PageChangeListener {
    void onPageSelected(int i);
}
