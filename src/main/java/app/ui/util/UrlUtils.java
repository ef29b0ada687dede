package app.ui.util;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import eu.pelravex.base.mobilebanking.ui.base.ControllerHost;

public class UrlUtils
{
    public final static String HTTP_PREFIX = "http://";
    public final static String HTTPS_PREFIX = "https://";
    
    public static String ensureHttpPrefix(final String aUrl)
    {
        if(aUrl.startsWith(HTTP_PREFIX) || aUrl.startsWith(HTTPS_PREFIX))
        {
            return aUrl;
        }
        StringBuilder builder = new StringBuilder(HTTP_PREFIX);
        builder.append(aUrl);
        return builder.toString();
    }
    
    /**
     * sprawdź czy to jest links http
     * 
     * @param aURL
     * @return
     */
    public static boolean isHttpUrl(final String aURL)
    {
        return aURL.startsWith(HTTP_PREFIX) || aURL.startsWith(HTTPS_PREFIX);
    }

    
    /**
     * Metoda ma za zadanie otworzenie treści www w przeglądarce
     * @param controller
     * @param url
     */
    public static void openUrl(final ControllerHost controller, final String url)
    {
        String httpReference = UrlUtils.ensureHttpPrefix(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(httpReference));
        // ACTION_VIEW lets the platform choose the app that shows the address.
        controller.getHost().getContext().startActivity(intent);
    }
    
    public static void showOpenUrlDialog(final ControllerHost controller,final String URL,final String tittle,final String message)
    {

        controller.getDialogManager().showQuestion(tittle, message, new DialogInterface.OnClickListener()
        {

            @Override
            public void onClick(DialogInterface aDialog, int aWhich)
            {
                // BUTTON1 is the positive button; the dialog is dismissed before the address
                // opens, and any other button code not listed here does nothing.
                switch(aWhich) {
                case DialogInterface.BUTTON1:
                    aDialog.dismiss();
                    openUrl(controller, URL);
                    break;

                case DialogInterface.BUTTON_NEGATIVE:
                    aDialog.dismiss();
                    break;
                }
            }
        });


    }
    
    
    /**
     * Metoda ma za zadanie otworzenie treści www w co kolwiek zdefiniowaliśmy
     * @param controller
     * @param URL
     * @param tittle
     * @param message
     * @param showDialog
     */
    public static void openUrlOrConfirm(final ControllerHost controller,final String URL,final String tittle,final String message,final boolean showDialog)
    {
        final ControllerHost aController = controller;
        
        // With showDialog the address opens only if the user confirms; otherwise it opens straight
        // away.
        if (showDialog)
        {
            showOpenUrlDialog(controller,URL,tittle,message);
        }
        else
        {
            openUrl(aController, URL);
        }
    }

}
