/*
 * Drives the login-based activation screen and what follows it. The fragment calls
 * requestActivationCode and then submitCredentials on the communication handler whose footer is
 * ActivationEventListener. That listener flips activationStarted, opens a password window on
 * SetPassword or ChangePassword, or asks for the PR package on AutoLogin. The PR answer comes back
 * through export into handleQuery, which opens a single profile directly or shows a profile list.
 * An OK answer named ACTV_AUTH restarts the whole app.
 */
package app.invest.activation;

import app.auth.AuthService;
import app.certificate.AuthorizationHandler;
import app.communication2.CommunicationContext;
import app.dataset.DataSetRegistry;
import app.dynamicmenu.ActivityController;
import app.dynamicmenu.PopupMessage;
import app.error2.ErrorHandler;
import app.form3.FormController;
import app.format.AppRestarter;
import app.menuaction.WindowDescription;
import app.query2.CommunicationManager;
import app.session.ProfileManager;
import app.util3.ErrorLogger;
import app.util3.ResourceUtils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.dorrebex.android.modules.activationinfo.ActivationInfo;
import com.dorrebex.android.modules.activationinfo.ActivationInfoData;
import com.dorrebex.android.modules.activationinfo.ActivationInfoDataSet;
import com.dorrebex.android.modules.profile.Profile;
import com.dorrebex.android.modules.profile.ProfilePackage;
import com.dorrebex.android.posts.activationauth.ActivationAuthPost;
import com.dorrebex.datatypes.SecureCharSequence;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfoImpl;
import eu.pelravex.android.finance.communication.query.serializer.response.SubStatus;
import eu.pelravex.base.mobilebanking.ui.base.eActivity;
import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.system.eMobileBankingApp;
import eu.pelravex.model.data.BankingPackage;
import eu.pelravex.model.data.TableImpl;
import eu.pelravex.model.io.PackageGetQuery;
import eu.pelravex.model.io.PackagePostQuery;

import javax.inject.Inject;

public class ActivationController extends app.form3.FormController<ActivityController>
{

   /**
    * Filled by handleQuery from the first row of the AI data set when the registry holds it;
    * otherwise it stays null.
    */
   public ActivationInfo activationInfo;
   /**
    * True from an OK answer named ACTV_INIT until the next ACTV_AUTH auth callback; the fragment
    * reads it in onBuildContent to switch to the password step.
    */
   public boolean activationStarted = false;
   /**
    * Injected by ActivationControllerFactory; handleQuery stores the automatically chosen profile
    * here.
    */
   @Inject
   public ProfileManager sessionInfo;

   public ActivationController(Bundle aArguments)
   {
      super(aArguments);
      try
      {
         // Routes the auth, sub-status and OK callbacks of this controller's communication to
         // ActivationEventListener.
         getCommunicationHandler().setFooter(new ActivationEventListener(this));
         loadAdditionalActions();
      }
      catch (Exception e)
      {
         // A failure here is shown to the user, but construction still completes, possibly without
         // the footer or the additional actions.
         ErrorHandler.show(e, 6130);
      }

   }

   @Override
   public Intent createIntent(Context aContext)
   {
      return null;
   }

   @Override
   public WindowDescription createRequest()
   {
      return new WindowDescription(-1);
   }

   @Override
   public boolean isAskOnClose()
   {
      return false;
   }

   public void submitCredentials(String aLogin, String aPassword) throws Exception
   {
      // The password goes into the post as a SecureCharSequence built from its chars rather than
      // as the String.
      SecureCharSequence passwordHolder = new SecureCharSequence(aPassword.toCharArray());
      // Sent with the same communication handler whose footer is ActivationEventListener, so the
      // answer is handled there.
      new PackagePostQuery(new ActivationAuthPost().setID(aLogin).setPassword(passwordHolder))
         .sendWithListener(getCommunicationHandler());
   }

   public void requestActivationCode(String aLogin) throws Exception
   {
      // Asks for the activation code by login through the AuthService singleton; onOk sets
      // activationStarted when an OK answer named ACTV_INIT arrives.
      AuthService.getInstance().requestByLogin(getCommunicationHandler(), aLogin);
   }

   public boolean isActivationStarted()
   {
      return activationStarted;
   }

   /**
    * A non-static inner class, so it can write the outer activationStarted field and call the
    * outer controller's getHost and launch.
    */
   public class ActivationEventListener extends AuthorizationHandler
   {

      public ActivationEventListener(ActivationController aController)
      {
         super(aController);
      }

      @Override
      public void onAuth(CommunicationContext event)
      {
         // Only ACTV_AUTH resets the form; any other auth callback is ignored here, and super is
         // not called.
         if (event.matchesName("ACTV_AUTH"))
         {
            try
            {
               // Back to the login step: onBuildContent will no longer show the password field or
               // the Activate button.
               activationStarted = false;

               ActivityController host = ActivationController.this.getHost();
               host.setBusy(true);
               // Only the invest activation fragment has resetLoginField; other hosts are just
               // marked busy.
               if (host instanceof ActivationFormFragment)
                  ((ActivationFormFragment) host).resetLoginField();

            }
            catch (Exception e1)
            {
               ErrorHandler.show(e1, 443);
            }
         }
      }

      @Override
      public void onSubStatus(CommunicationContext event)
      {
         try
         {
            // If the header carries no sub-status, the switch below throws a NullPointerException,
            // which the catch only logs.
            SubStatus status = event.getResponseHeader().getSubStatus();
            // msg is null when the header has no message; a null msg is passed as is to the
            // password window and skips the AutoLogin dialog.
            String msg = event.getResponseHeader().getMessage() != null ? event.getResponseHeader().getMessage().getContent() : null;

            switch (status)
            {
               case SetPassword:
               case ChangePassword:
                  // SetPassword passes true and ChangePassword passes false as the new-password
                  // flag.
                  showPasswordWindow(status == SubStatus.SetPassword, msg);
                  break;

               case AutoLogin:
                  // A null or empty message opens the profile screen at once; otherwise the user
                  // must first confirm the dialog.
                  if (msg != null && msg.length() > 0)
                  {
                     controller.getDialogManager().showDialog(ResourceUtils.getString(R.string.INFORMATION_TITLE), msg,
                        ResourceUtils.getString(R.string.MESSAGE_OK), new DialogInterface.OnClickListener()
                        {
                           public void onClick(DialogInterface dialog, int id)
                           {
                              openProfileScreen();
                           }
                        });
                  }
                  else
                     openProfileScreen();

                  break;

               default:
                  // Any other sub-status falls through to AuthorizationHandler's own handling.
                  super.onSubStatus(event);
            }
         }
         catch (Exception e)
         {
            // Errors here are only logged, not shown, unlike the errors in onAuth and onOk.
            ErrorLogger.log(e);
         }

      }

      /**
       * Opens window -3 with the new-password flag, the server message (which may be null) and a
       * marker saying it was opened from activation.
       */
      public final void showPasswordWindow(boolean aIsNewPassword, final String aMsg) throws Exception
      {
         eWindowManager.WindowLauncherBuilder builder = eWindowManager.forWindow(-3);
         builder.putBoolean("PARAMETR", aIsNewPassword);
         builder.putString("PARAMETR_SECOND", aMsg);
         builder.putBoolean("IS_FROM_ACTIVATION", true);
         ActivationController.this.launch(builder);
      }

      public final void openProfileScreen()
      {
         try
         {
            // A new CommunicationManager is built on each call and given only the PR package
            // before the refresh.
            CommunicationManager communicationManager = new CommunicationManager(getCommunicationHandler());
            communicationManager.addPackage(new PackageInfoImpl<>("PR"));
            communicationManager.refreshQuery(false);
         }
         catch (Exception e)
         {
            ErrorLogger.log(e);
         }
      }

      @Override
      public void onOk(final CommunicationContext event)
      {
         try
         {
            // ACTV_INIT and ACTV_AUTH are the only names handled; any other OK answer does nothing
            // here.
            if (event.matchesName("ACTV_INIT"))
            {
               // Marks the password step, which the fragment's onBuildContent reads.
               activationStarted = true;
               // show message
               PopupMessage message = new PopupMessage(20);
               controller.processMessage(message);
            }
            else if (event.matchesName("ACTV_AUTH"))
            {
               // A successful activation restarts the application instead of moving on to another
               // window.
               AppRestarter.restart();
            }
         }
         catch (Exception e)
         {
            ErrorHandler.show(e, 174);
         }
      }
   }

   /**
    * The answers of this window's queries (the PR asked for on AutoLogin among them) go to handleQuery.
    */
   @Override
   public void export(PackageGetQuery aGetQuery) throws Exception
   {
      super.export(aGetQuery);
      handleQuery(aGetQuery);
   }

   @Override
   public boolean handleQuery(PackageGetQuery aQuery)
   {
      // Only answers that contain PR lead to profile selection; the AI lookup further down runs
      // for every query.
      if (aQuery.containsPackage(new PackageInfoImpl<>("PR")))
      {
         try
         {
            // Before the next window opens, message 10 is processed with the ordinal of
            // After_Communication_Ok_Status as its request id.
            PopupMessage message = new PopupMessage(10);
            message.requestId = eActivity.eCloseReason.After_Communication_Ok_Status.ordinal();
            processMessage(message);

            ProfilePackage profilePackage = (ProfilePackage) aQuery.getPackageCache().getPackage(new PackageInfoImpl<>("PR"));
            TableImpl<Profile> profiles = profilePackage.getData().getProfiles();
            // Exactly one profile is picked automatically; any other count takes the else branch,
            // so both 0 and 3 profiles open the list window.
            if (profiles.size() == 1)
            {
               Profile first = profiles.getFirst();
               sessionInfo.setProfile(first);
               // Registered only once a profile has been set, just before window -6 opens.
               eMobileBankingApp.getInstance().registerInactivityCallback();
               launch(eWindowManager.forWindow(-6));
            }
            else
            {
               eWindowManager.WindowLauncherBuilder builder = eWindowManager.forWindow(-5);
               // The list window is told to close when back is pressed.
               builder.putBoolean("PROFILE_LIST_CLOSE_ON_BACK", true);
               launchWindow(builder, 30);
            }
         }
         catch (Exception e)
         {
            // Errors in the PR branch are shown to the user, and the AI lookup below still runs.
            ErrorHandler.show(e, 113);
         }
      }

      // Runs whether or not the query held PR, and reads from the global DataSetRegistry, not from
      // aQuery.
      BankingPackage activationInfoPackage = (ActivationInfoDataSet) DataSetRegistry.getInstance().get("AI");
      if (activationInfoPackage != null)
      {
         // Only the first row of the activation info table is kept.
         activationInfo = ((ActivationInfoData) activationInfoPackage.getData()).getActivationInfoTable().getFirst();
      }
      // Returns false for every query.
      return false;
   }
}
