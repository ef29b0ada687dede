package eu.pelravex.mobilebanking.invest;

import static bank.BankTestApplication.activityClass;
import static bank.BankTestApplication.collect;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.dynamicmenu2.DynamicStartFragment;

import eu.pelravex.mobilebanking.invest.system.InvestApplication;
import eu.pelravex.mobilebanking.invest.ui.SplashScreen;
import eu.pelravex.mobilebanking.invest.ui.common.ThemeWithoutToolbarBackIconActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's start in its host: InvestApplication, SplashScreen launched as the launcher does, window 3333
 * (DynamicStartFragment) with the offline start menu (assets xml/en/general/offline), then what's new on a first
 * start. Prints the texts on each screen reached and saves screenshots to target/ (AppStartTest.png is the last
 * screen; native graphics, so text is drawn). Start command: mvn -q test -Dtest=AppStartTest
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void startsFromTheLauncherToTheStartMenu() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue("robolectric.properties: application=" + app.getClass().getName(), app instanceof InvestApplication);
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launch);
        Activity screen = Robolectric.buildActivity(SplashScreen.class, launch).setup().get();
        idle();
        show(1, screen);

        // Every window the app opens, in order: the start menu (window 3333), then on a first start what's new (261).
        List<String> startMenu = null;
        int n = 1;
        for (Intent next; n < 10 && (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            screen = Robolectric.buildActivity(activityClass(next), next).setup().get();
            idle();
            List<String> texts = show(++n, screen);
            if (screen instanceof ThemeWithoutToolbarBackIconActivity && hosts((FragmentActivity) screen, DynamicStartFragment.class)) {
                startMenu = texts;
            }
        }
        assertNotNull("no start menu (window 3333) opened", startMenu);
        assertTrue(startMenu.toString(), startMenu.contains("Activate"));
        assertTrue(startMenu.toString(), startMenu.contains("Demo"));
        screenshot(screen, new File("target/AppStartTest.png"));
    }

    /** Runs the main looper, also its delayed tasks (the progress dialog closes 100 ms after the load). */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static boolean hosts(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return true;
            }
        }
        return false;
    }

    /** Prints the texts of the activity's visible text views, saves its screenshot as target/AppStartTest-N.png. */
    private static List<String> show(int n, Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("screen " + n + ", " + activity.getClass().getSimpleName() + ": " + texts);
        screenshot(activity, new File("target/AppStartTest-" + n + ".png"));
        return texts;
    }

    private static void screenshot(Activity activity, File file) {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        System.out.println("  screenshot: " + file.getAbsolutePath());
    }
}
