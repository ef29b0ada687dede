/*
 * Opens the system folder picker (Intent.ACTION_OPEN_DOCUMENT_TREE) and passes the chosen tree URI
 * back as a string. initialize stores the callback and helper and registers resultListener under
 * REQUEST_CODE with the manager's getErrorHandler() object. execute launches the picker through
 * that handler with the same code and listener.
 */
package app.directory;

import app.action.ActionCallback;
import app.action.dispatch.BaseActionResolver;
import app.activityresult.ResultCallback;
import app.window.SimpleWindow2;

import android.annotation.TargetApi;
import android.content.Intent;
import android.net.Uri;

public class DirectoryChooser extends BaseActionResolver<DirectoryRequest, String, SimpleWindow2> {

  /**
   * Key shared by the registration in initialize and the launch in execute, so both calls must use
   * this same string.
   */
  public static final String REQUEST_CODE = "CHOOSE_DIRECTORY_REQUEST_CODE";

  @Override
  public void initialize(app.action.ResultCallback<String> callback, SimpleWindow2 helper) {
    this.callback = callback;
    this.helper = helper;
    helper.getManager().getErrorHandler().register(REQUEST_CODE, resultListener);
  }

  public ResultCallback resultListener = new ResultCallback() {
    @Override
    @TargetApi(19)
    public void onResult(int resultCode, Intent data) {
      // Only the presence of data decides. When data is null nothing is delivered, and resultCode
      // is never examined.
      if (data != null) {
        Uri uri = data.getData();
        DirectoryChooser.this.deliverResult(uri.toString());
      }
    }
  };

  @Override
  public void execute(DirectoryRequest request) {
    Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
    getActionHelper().getManager().getErrorHandler().launchForResult(REQUEST_CODE, intent, resultListener);
  }
}
