/*
 * Splash screen that starts the START_MENU action in this package for a result, then clears
 * ComponentRegistry when that result arrives. A fresh start proceeds after a 100 ms post; a
 * restored one proceeds at once. A RESTART_ACTION intent clears the registry and starts the menu
 * again; other new intents finish the splash.
 */
package eu.pelravex.android.finance.modules.splash;

import app.di.ComponentRegistry;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;

import eu.pelravex.android.finance.legacy.banking_core_lib.R;

public class SplashActivity extends FragmentActivity {

  public static final int DEFAULT_SPLASH_TIME = 1000;
  public static final int REQUEST_START_MENU = 0x310;
  public static final String START_MENU_ACTION = "START_MENU";
  public static String SPLASH_TIME_EXTRA = "SPLASH_TIME";

  public int splashTime = 0;

  public boolean isRestarting;

  public static Intent createIntent(final Context ctx, final Integer splashTime) {
    final Intent intent = new Intent(ctx, SplashActivity.class);
    intent.putExtra(SPLASH_TIME_EXTRA, splashTime);
    return intent;
  }

  public void proceed() {
    launchStartMenu();
  }

  public void launchStartMenu() {
    final Intent intent = new Intent(START_MENU_ACTION);
    intent.setPackage(getPackageName());
    startActivityForResult(intent, REQUEST_START_MENU);
  }

  @Override
  public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
    if (REQUEST_START_MENU == requestCode) {
      // Any result for the menu request clears the registry, whatever its result code.
      ComponentRegistry.clear();
    }
  }

  @Override
  public void onBackPressed() {
  }

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // A splash opened on top of an existing task closes immediately.
    if (!isTaskRoot()) {
      finish();
      return;
    }

    splashTime = getIntent().getIntExtra(SPLASH_TIME_EXTRA, DEFAULT_SPLASH_TIME);

    requestWindowFeature(Window.FEATURE_NO_TITLE);

    setContentView(R.layout.splash);

  }

  @Override
  public void onNewIntent(final Intent intent) {
    super.onNewIntent(intent);
    if (intent.getAction() != null && intent.getAction().equals("RESTART_ACTION")) {
      isRestarting = true;
      ComponentRegistry.clear();
      proceed();
    }
    // Once a restart has happened, isRestarting stays true, and later intents finish the activity
    // only if they carry KILL_ACTION. Before any restart, every non-restart intent finishes it.
    if (!isRestarting || (intent.getAction() != null && intent.getAction().equals("KILL_ACTION"))) {
      finish();
    }
  }

  @Override
  public void onPostCreate(final Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
    if (savedInstanceState == null) {
      final View contentView = getWindow().getDecorView();
      // Posting on the decor view delays the first proceed() by 100 ms instead of starting the
      // menu during creation.
      contentView.postDelayed(new Runnable() {

        @Override
        public void run() {
          proceed();
        }
      }, 100L);
    } else {
      proceed();
    }
  }

}
