/*
 * Resolves a PinRequest by storing its characters through CryptoHelper, backed by a
 * TokenStorageAdapter over the injected preferences. The result is TRUE on success or FALSE on any
 * exception.
 */
package app.pin2;

import app.token.secure.CryptoData;
import app.crypto.CryptoHelper;
import app.prefs2.PrefsFactory;
import app.action8.CallerPresenter;
import a.prefs.TokenStorageAdapter;
import app.window.SimpleWindow2;

import android.os.AsyncTask;

import javax.inject.Inject;

public class PinResolver extends CallerPresenter<PinRequest, Boolean, SimpleWindow2> {

    @Inject
    public PrefsFactory preffer;

    @Override
    public void execute(final PinRequest request) {
        // Storing runs off the UI thread; the outcome is handed back to the caller
        AsyncTask<Void, Void, Boolean> task = new AsyncTask<Void, Void, Boolean>() {
            @Override
            public Boolean doInBackground(Void... params) {
                try {
                    new CryptoHelper(getActionHelper().getContext(), new TokenStorageAdapter(preffer)).store(new CryptoData(request.getValue(), true));
                    return Boolean.TRUE;
                } catch (Exception e) {
                    // The exception is dropped here, so the caller only learns whether storing
                    // succeeded.
                    return Boolean.FALSE;
                }
            }

            @Override
            public void onPostExecute(Boolean aBoolean) {
                // onPostExecute runs on the UI thread, so the result is delivered there.
                deliverResult(aBoolean);
            }
        };
        task.execute();
    }
}
