/*
 * Click listener that only dismisses the dialog, whichever button was pressed. Both constructors
 * create the same stateless listener.
 */
package app.dialog4;

public final class DismissClickListener implements android.content.DialogInterface.OnClickListener
{
    public DismissClickListener()
    {
    }

    // the argument is not used
    public DismissClickListener(int i)
    {
    }

    @Override
    public final void onClick(android.content.DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }
}
