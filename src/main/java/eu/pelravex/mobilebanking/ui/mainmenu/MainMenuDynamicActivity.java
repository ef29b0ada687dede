/*
 * Main menu activity that opens window 7 once on top of its initial window and keeps that fact
 * across recreation. Fields marked @Parameter are restored from the saved bundle before
 * super.onCreate and written back in onSaveInstanceState, so windowLaunched survives state
 * restores. launchWindow resolves the window's action by its id string. It lets registered
 * interceptors take over first, then starts the window through an ActivityWindowLauncher or falls
 * back to the builder. The theme is applied after creation only when the feature configuration
 * enables it.
 */
package eu.pelravex.mobilebanking.ui.mainmenu;

import app.core.ConfigAccess;
import app.dynamicmenu.PopupMessage;
import app.monitor.WindowAction;
import app.monitor.WindowResolverService;
import app.protocol.ActivityWindowLauncher;
import app.protocol.WindowDefinition;
import app.util3.ParameterBinder;
import app.util3.ErrorLogger;
import app.window2.WindowInterceptors;
import app.error2.ErrorHandler;
import app.features.FeatureConfig;

import android.os.Bundle;
import android.view.KeyEvent;

import eu.pelravex.base.mobilebanking.ui.MobileBankingFragmentActivity;
import eu.pelravex.base.system.eWindowIntent;
import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.base.utils.Parameter;
import eu.pelravex.mobilebanking.R;

public class MainMenuDynamicActivity extends MobileBankingFragmentActivity {
  /**
   * Saved and restored through ParameterBinder under the given name, so it stays true after the
   * activity is recreated.
   */
  @Parameter(name = "MANIANA_ON")
  public boolean windowLaunched = false;
  public static final int WINDOW_REQUEST_CODE = 123;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // On a first start the bundle is null and windowLaunched stays false. Binding errors are
    // swallowed, which leaves fields at their defaults.
    if (savedInstanceState != null) {
      try {
        ParameterBinder.loadParameters(this, savedInstanceState, true);
      } catch (Exception e) {

      }
    }

    super.onCreate(savedInstanceState);
    applyTheme();
  }

  @Override
  public int getMenuResId() {
    return -6;
  }

  @Override
  public void handleEvent(PopupMessage popupMessage) {
    super.handleEvent(popupMessage);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public boolean onKeyUp(int keyCode, KeyEvent event) {
    return super.onKeyUp(keyCode, event);
  }

  @Override
  public void setupContent(Bundle savedInstanceState) {
    setContentView(R.layout.single_fragment_navigation_drawer);
  }

  @Override
  public void showInitialWindow(Bundle savedInstanceState) {
    // The flags go into the bundle before super sees it. The bundle must be non-null here, or
    // putBoolean throws.
    savedInstanceState.putBoolean("IS_MAIN_MENU", true);
    savedInstanceState.putBoolean("SLIDING_MENU_ENABLED", true);
    super.showInitialWindow(savedInstanceState);
    try {
      // Window 7 is opened only once; the flag is kept across state restores
      if (!windowLaunched) {
        eWindowManager.WindowLauncherBuilder builder = eWindowManager.forWindow(7);
        builder.windowIntent.setRequestCode(WINDOW_REQUEST_CODE);
        launchWindow(builder);

        // This is reached only if launchWindow returns normally. If it throws, for example the
        // interceptor check before its try block, the catch below logs the error and the flag
        // stays false.
        windowLaunched = true;
      }
    } catch (Exception e) {
      ErrorLogger.log(e);
    }
  }

  @Override
  public void onSaveInstanceState(Bundle savedInstanceState) {
    super.onSaveInstanceState(savedInstanceState);

    try {
      // Runs after super so the bound fields land in the same bundle. Failures are ignored.
      ParameterBinder.saveParameters(this, savedInstanceState, true);
    } catch (Exception e) {}
  }

  @Override
  public void applyTheme() {
    FeatureConfig config = ConfigAccess.getConfigByClass(FeatureConfig.class);
    // When the feature is off, the current theme is kept.
    if (config.isThemeEnabled()) {
      setTheme(themeProvider.getThemeResId());
    }
  }

  public void launchWindow(eWindowManager.WindowLauncherBuilder builder) {
    WindowInterceptors windowBuildInterceptors = (WindowInterceptors) getService("WINDOW_BUILD_INTERCEPTOR");
    WindowResolverService windowResolver = ConfigAccess.getWindowResolver();

    eWindowIntent intent = builder.build();
    // The resolver and interceptors are keyed by the id as a string, e.g. 7 becomes "7".
    String idString = Integer.toString(intent.getWindowId());

    WindowAction windowAction = windowResolver.get(idString);

    boolean isActivityStarter = windowAction instanceof ActivityWindowLauncher;

    // Interceptors may only be registered for windows started as activities
    if (!isActivityStarter) {
      // This throws outside the try below, so ErrorHandler does not catch it and it reaches the
      // caller.
      if (windowBuildInterceptors.hasWindow(idString)) {
        throw new UnsupportedOperationException("Interception Window Builder is validate only for eActivityStarter not for eWindowLauncher ");
      }
    }

    ActivityWindowLauncher starter = null;
    WindowDefinition windowDefinition = null;

    if (isActivityStarter) {
      starter = (ActivityWindowLauncher) windowAction;
      // Parameters are prepared before the interceptors are consulted, so this happens even when
      // an interceptor then takes over.
      starter.prepareParameters(intent);
      windowDefinition = starter.getDefinition();
    }

    try {
      // A true result stops the launch. For windows that are not activity starters, the definition
      // passed is null.
      if (windowBuildInterceptors.intercept(this, intent, windowDefinition)) {
        return;
      }

      if (starter != null) {
        starter.startInActivity(intent, this);
      } else {
        // Used for any other action type, including when the resolver returns null.
        builder.launchOrLog(118);
      }
    } catch (Exception ex) {
      // Failures from interception or starting are reported here rather than passed to the caller.
      ErrorHandler.show(ex, 108122);
    }
  }
}
