/*
 * Two-step activation form. The user types a login and presses Next, which checks it and asks the
 * controller for an activation code. Once the controller marks activation as started,
 * onBuildContent locks the login, shows the password field and swaps Next for Activate, which
 * validates both fields and submits them. rebuildContent lays out the panel, fields and buttons
 * and shows an information dialog once per controller creation. Additional actions become
 * action-bar items that dispatch through DynamicMenuActionHandler.
 */
package app.invest.activation;

import app.mapping.ActionMapper;
import app.dynamicmenu.DynamicMenuActionHandler;
import app.changepassword.DummyPasswordFactory;
import app.form3.FormFragment;
import app.to.DividerFormItem;
import app.to.PanelItem;
import app.to.TextFormItem;
import app.menuaction.MenuItemAction;
import app.session.ProfileManager;
import app.util3.ErrorLogger;
import app.util3.ResourceUtils;
import app.error2.ErrorHandler;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;

import com.dorrebex.android.modules.additionalaction.AdditionalAction;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.base.mobilebanking.ui.base.eValidationError;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.system.eMobileBankingApp;

import javax.inject.Inject;

public class ActivationFormFragment extends FormFragment<ActivationController>
{
   /**
    * Hides the sessionInfo field inherited from FormFragment; code in this class reads this one,
    * and the injector fills the two separately.
    */
   @Inject
   public ProfileManager sessionInfo;

   /**
    * Item ids given to the login and password TextFormItems; the panel itself uses id 100.
    */
   public static final int LOGIN_ID = 101;
   public static final int PASSWORD_ID = 102;
   public PanelItem form;
   public TextFormItem loginField;
   public TextFormItem passwordField;
   public Button next;
   public Button activate;
   /**
    * Set to true when a controller is created and cleared by showInfoOnce, so the information
    * dialog appears at most once per controller.
    */
   public boolean isFirstTimeInfoShowed = false;

   @Override
   public void onBuildContent(eBuildMode buildMode) throws Exception
   {
      setWindowTitleRes(R.string.ACTIVATION_TITLE);
      // Only in the password step; otherwise the layout from rebuildContent stays as it is (Next
      // visible, Activate hidden, login editable).
      if (getController().isActivationStarted())
      {
         passwordField.setEnabled(true);
         passwordField.refresh();
         passwordField.setVisibility(View.VISIBLE);

         // Once a code has been requested, the login can no longer be changed.
         loginField.setEnabled(false);

         next.setVisibility(View.GONE);
         activate.setVisibility(View.VISIBLE);
      }

   }

   @Override
   public ActivityController createControllerFromArguments(Bundle aArguments)
   {
      // Set before construction so that the next rebuildContent shows the information dialog.
      isFirstTimeInfoShowed = true;
      try
      {
         return new ActivationController(aArguments);
      }
      catch (Exception e)
      {
         ErrorLogger.log(e);
      }
      // Reached only when the constructor throws; the error is logged and the caller gets null.
      return null;
   }

   @Override
   public void rebuildContent(boolean aShouldPrepareData) throws Exception
   {
      // The superclass rebuild runs first, and the form and buttons are then added to it.
      super.rebuildContent(aShouldPrepareData);

      // Panel id 100; the login and the password are each followed by a divider.
      addFormItem(form = createForm(100));
      form.add(loginField = createLoginField());
      form.add(new DividerFormItem(this));
      form.add(passwordField = createPasswordField());
      form.add(new DividerFormItem(this));

      // Both buttons are created again on every rebuild, and the fields point to the newest ones
      // afterwards.
      next = createNextButton();
      activate = createActivateButton();
      // Every rebuild starts with Next visible and Activate hidden, whatever the value of
      // activationStarted.
      next.setVisibility(View.VISIBLE);
      activate.setVisibility(View.GONE);

      // Runs after the buttons exist, and does nothing unless a new controller was created since
      // the last dialog.
      showInfoOnce();

      // limit the amount of characters that can be entered as a login
      loginField.addFilter(new InputFilter.LengthFilter(8));
      // show soft keyboard
      getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
   }

   public PanelItem createForm(int itemId)
   {
      return new PanelItem(this, null, itemId);
   }

   public final TextFormItem createPasswordField()
   {
      eMobileBankingApp.getStaticConfiguration();
      // Starts from a dummy value from DummyPasswordFactory, which is replaced by an empty string
      // when sessionInfo is not ready.
      String pass = DummyPasswordFactory.buildDummyPassword(1);

      pass = !sessionInfo.isReady() ? "" : pass;

      TextFormItem textField = new TextFormItem(this,
         ResourceUtils.getString(R.string.ACTIVATION_PASSWORD_ITEM_LABEL),
         pass, PASSWORD_ID);
      TextView textWidget = textField.editText;
      textWidget.setRawInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
      // PasswordTransformationMethod masks the characters shown in the field.
      textField._setTransformationMethod(PasswordTransformationMethod.getInstance());
      textWidget.setImeOptions(EditorInfo.IME_ACTION_DONE);
      textWidget.setTypeface(Typeface.DEFAULT);
      textField.setHint(ResourceUtils.getString(R.string.ACTIVATION_PASSWORD_HINT));
      // At most 4 characters, while the login is limited to 8 in rebuildContent.
      textField.addFilter(new InputFilter.LengthFilter(4));
      return textField;
   }

   public final TextFormItem createLoginField()
   {
      String label = ResourceUtils.getString(R.string.LOGIN_label);
      TextFormItem textField = new TextFormItem(this, label, null, LOGIN_ID);
      TextView textWidget = textField.editText;
      textWidget.setImeOptions(EditorInfo.IME_ACTION_DONE);
      // The phone class is set on both the raw and the regular input type, so the keyboard offers
      // a phone keypad.
      textWidget.setRawInputType(InputType.TYPE_CLASS_PHONE);
      textWidget.setInputType(InputType.TYPE_CLASS_PHONE);
      textField.setHint(ResourceUtils.getString(R.string.LOGIN_HINT));

      return textField;
   }

   public Button createNextButton()
   {
      // Next checks only the login, through submitLogin.
      return addBottomButtonText(ResourceUtils.getString(R.string.ACTIVATION_NEXT_BUTTON_LABEL),
         new View.OnClickListener()
         {
            public void onClick(View view)
            {
               submitLogin();
            }
         });
   }

   public Button createActivateButton()
   {
      return addBottomButtonText(ResourceUtils.getString(R.string.ACTIVATION_ACTIVATE_BUTTON_LABEL),
         new View.OnClickListener()
         {
            public void onClick(View view)
            {
               try
               {
                  eValidationError validationError = validateForm();
                  if (validationError == null)
                  {
                     String login = loginField != null ? loginField.getText() : null;
                     String password = passwordField != null ? passwordField.getText() : null;
                     // Passes both values to the controller, which posts them as an
                     // ActivationAuthPost.
                     submitActivation(login, password);
                  }
                  else
                  {
                     // Shows the error for the first field that failed, using that field's label.
                     validationError.show(ActivationFormFragment.this);
                  }
               }
               catch (Exception e)
               {
                  ErrorHandler.show(e, 179);
               }
            }
         });
   }

   public final void submitLogin()
   {
      try
      {
         // Only the login must be non-empty at this step; the password is not checked.
         eValidationError validationError = validateLoginBeforeSubmit();
         if (validationError == null)
         {
            getController().requestActivationCode(loginField.getText());
         }
         else
         {
            validationError.show(this);
         }
      }
      catch (Exception e)
      {
         ErrorHandler.show(e, 453);
      }
   }

   public final void submitActivation(String aLogin, String aPassword) throws Exception
   {
      // Exceptions from posting propagate to the Activate click handler, which shows them with
      // code 179.
      getController().submitCredentials(aLogin, aPassword);
   }

   @Override
   public boolean isValid()
   {
      eMobileBankingApp.getInstance().relaunchRootWindow();
      return true;
   }

   /**
    * Fills an 8-digit login and a 4-digit password, exactly the lengths the filters allow, then
    * clicks Activate so the usual validation and submit path runs.
    */
   public final boolean autoFill(MenuItem item)
   {
      loginField.setText("12345678");
      passwordField.setText("1234");
      activate.performClick();
      return true;
   }

   public void runAdditionalAction(final AdditionalAction aAction)
   {
      try
      {
         // The AdditionalAction is mapped to a menu action and dispatched with this fragment's
         // controller; any mapping or dispatch error is shown with code 5222.
         MenuItemAction menuItemAction = ActionMapper.map(aAction);
         new DynamicMenuActionHandler().dispatchAction(menuItemAction, getController());
      }
      catch (Exception e1)
      {
         ErrorHandler.show(e1, 5222);
      }
   }

   @Override
   public void addActionMenuItem(Menu menu, final AdditionalAction aAction, String aTitle)
   {
      // Every item added here gets group 1 and id Menu.FIRST + 1, which is 2, the same key used
      // below when the action is recorded.
      MenuItem item = menu.add(1, Menu.FIRST + 1, Menu.NONE, aTitle);
      // The icon comes from the theme attribute ic_menu_option_help, resolved against this
      // fragment's context.
      item.setIcon(ResourceUtils.getResourceIdFromAttr(getContext(), eu.pelravex.mobilebanking.R.attr.ic_menu_option_help));
      item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener()
      {

         @Override
         public boolean onMenuItemClick(MenuItem item)
         {
            // Returning true marks the click as consumed.
            runAdditionalAction(aAction);
            return true;
         }

      });
      // Always shown in the action bar, never moved into the overflow menu.
      item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
      additionalActions.append(Menu.FIRST + 1, aAction);
   }

   @Override
   public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
   {
      super.onCreateOptionsMenu(menu, inflater);
   }

   @Override
   public int getMenuResId()
   {
      return -1;
   }

   public void resetLoginField()
   {
      // Called by ActivationController's listener when an ACTV_AUTH auth callback arrives.
      loginField.refresh();
   }

   public final void showInfoOnce()
   {
      if (isFirstTimeInfoShowed)
      {
         // Cleared before the dialog opens, so a rebuild while the dialog is visible won't show a
         // second one.
         isFirstTimeInfoShowed = false;
         eMobileBankingApp.getStaticConfiguration();
         getDialogs().showDialog(
            ResourceUtils.getString(R.string.INFORMATION_TITLE),
            ResourceUtils.getString(R.string.ACTIVATION_INFO),
            ResourceUtils.getString(R.string.MESSAGE_OK),
            new DialogInterface.OnClickListener()
            {
               public void onClick(DialogInterface dialog, int id)
               {
                  dialog.cancel();
               }
            });
      }

   }

   public eValidationError validateForm()
   {
      // The password is checked first, so when both fields are empty only the password error comes
      // back; the login error shows up once the password is filled.
      eValidationError validateError = validatePassword();

      if (validateError == null)
         validateError = validateLogin();
      return validateError;

   }

   public final eValidationError validateLogin()
   {
      eValidationError error = null;
      if (TextUtils.isEmpty(loginField.getText()))
         error = new eValidationError(ResourceUtils.getString(R.string.EMPTY_FIELD), loginField, loginField.getLabel());
      return error;
   }

   /**
    * Same empty check as validateLogin, used by the Next button.
    */
   public final eValidationError validateLoginBeforeSubmit()
   {
      eValidationError error = null;
      if (TextUtils.isEmpty(loginField.getText()))
         error = new eValidationError(ResourceUtils.getString(R.string.EMPTY_FIELD), loginField, loginField.getLabel());
      return error;
   }

   public final eValidationError validatePassword()
   {
      eValidationError error = null;
      // TextUtils.isEmpty treats both null and zero-length text as empty.
      if (TextUtils.isEmpty(passwordField.getText()))
         error = new eValidationError(ResourceUtils.getString(R.string.EMPTY_FIELD), passwordField, passwordField.getLabel());
      return error;
   }

}
