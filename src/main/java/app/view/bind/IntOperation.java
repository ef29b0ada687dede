/*
 * Declares one function that combines two int values into one int.
 */
package app.view.bind;

public interface IntOperation {
    int combine(int f1, int f2);
}
