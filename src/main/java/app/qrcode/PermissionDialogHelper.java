/*
 * Opens window 222 for a list item, either at once or after a confirmation dialog.
 * showPermissionDialog builds the dialog with createPermissionDialog and shows it, while
 * openWindow skips the dialog and calls launchWindow directly. The dialog tracks its checkbox in a
 * one-element array shared with its listeners. When the positive button is pressed with the box
 * ticked, a flag is saved in the controller's QrCodePreferences first. launchWindow then sends the
 * object's ID, the type's ordinal and the name to the launcher.
 */
package app.qrcode;

import app.core.ServiceRegistry;
import app.dynamicmenu.QuestionDialogBuilder;
import app.dynamiclist.BaseListController;
import app.error2.ErrorHandler;
import app.preferences.QrCodePreferences;
import app.service.QrCodeService;
import app.util3.ResourceUtils;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.CompoundButton;

import com.dorrebex.android.datatypes.ObjectType;

import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.mobilebanking.R;
import eu.pelravex.mobilebanking.data.BaseObject;
import eu.pelravex.mobilebanking.system.eMobileBankingApp;

public class PermissionDialogHelper {
    public static void openWindow(BaseListController controller, BaseObject object, ObjectType type, String name) throws Exception{
        launchWindow(controller, object, type, name);
    }
    public static Dialog createPermissionDialog(final BaseListController controller, final  BaseObject object, final ObjectType type, final String name) {

        String message = ResourceUtils.getString3(R.string.QR_CODE_PERMISSION_CHECKER_MESSAGE);
        String checkMessage = ResourceUtils.getString3(R.string.QR_CODE_PERMISSION_CHECKER_CHECKBOX);
        // A one-element array lets the anonymous listeners below both read and change the checkbox
        // state, since captured locals must be effectively final.
        final boolean[] checked = {false};
        QuestionDialogBuilder builder = new QuestionDialogBuilder(controller.getHost().getContext());
        builder.buildQuestionDialog(ResourceUtils.getString3(R.string.QR_CODE_PERMISSION_CHECKER_WONDOW_TITLE), message, checkMessage);
        builder.setCheckedListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle overwrites the stored value, so the state at the moment the positive
                // button is pressed is the one that counts.
                checked[0] = isChecked;
            }
        });
        builder.setPositiveButton(ResourceUtils.getString3(R.string.QR_CODE_PERMISSION_CHECKER_OK_BUTTON), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                // Only a ticked checkbox writes the preference; an unticked one leaves it
                // unchanged but still opens the window.
                if(checked[0]){
                    eMobileBankingApp.getInstance();
                    controller.getPreffer().getPrefs(QrCodePreferences.class).setPermissionShowed(Boolean.TRUE);
                }
                // The window is launched on every positive click, after any preference write, with
                // the same arguments the dialog was created with.
                launchWindow(controller,object,type,name);
                }catch (Exception e)
                {
                    ErrorHandler errorHandler = null;
                    errorHandler.show(e, 104200);
                }
            }
        });
        // Dismissing this dialog without pressing the positive button runs neither the preference
        // write nor the launch.
        return builder.buildCancelableDialog();
    }

    public static void initBusinessObject(BaseListController controller, BaseObject object, ObjectType type, String name) throws Exception {
        ServiceRegistry.getService(QrCodeService.KEY);
    }

    public static void showPermissionDialog(final BaseListController controller, final  BaseObject object, final String name, final  ObjectType objectType){
        final Dialog dialog = createPermissionDialog(controller, object, objectType, name);
        dialog.show();
    }
    public static void  launchWindow(BaseListController controller, BaseObject object, ObjectType type, String name) throws Exception {
        eWindowManager.WindowLauncherBuilder builder = eWindowManager.forWindow(222);
        // object must not be null, because its ID is passed as the first parameter.
        builder.putString2("PARAMETR", object.getObjID());
        // The type is sent by ordinal, so reordering the ObjectType constants changes the value
        // the window receives.
        builder.putInt2("PARAMETR_SECOND", type.ordinal());
        builder.putString2("NAME",name);
        controller.launch(builder);
    }
}
