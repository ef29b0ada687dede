/*
 * Supplies the DialogContentFactory that AlertDialogInstance looks up in ComponentRegistry.
 */
package app.dialog6;

public interface DialogFactoryProvider {
    DialogContentFactory getDialogFactory();
}
