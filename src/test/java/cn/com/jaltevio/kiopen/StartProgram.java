/*
 * Launches the app the way a launcher would and prints what a person would see; it asserts nothing
 * and is meant to be read. It takes the launcher activity from the package manager, builds it with
 * the launch intent and runs the main looper. It then prints the visible texts of that screen, of
 * any dialog still showing, and of the next activity the screen started if that intent names a
 * component.
 */
package cn.com.jaltevio.kiopen;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the program as a launcher would (README: the start command): the manifest's Application,
 * then its launcher activity, with the cloud-server stand-in running; prints the screen reached and
 * its texts.
 */
@RunWith(RobolectricTestRunner.class)
public class StartProgram {

    @Test
    public void start() throws Exception {
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(packageName);
        String launcher = launch.getComponent().getClassName();
        System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName()
                + ", server stand-in at " + LocalServerApplication.server.url());
        Class<? extends Activity> launcherClass;
        try {
            // A launcher class that is not on the classpath ends the run with a message instead of
            // a failure.
            launcherClass = Class.forName(launcher).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("Launcher " + launcher + " is not in the build yet.");
            return;
        }
        Activity activity = Robolectric.buildActivity(launcherClass, launch).setup().get();
        // Work the screen posted during setup runs here, so its dialog and any started activity
        // exist before printing.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        print(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog:");
            printTexts(dialog.getWindow().getDecorView());
        }
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Intents without a component, such as requests to system screens, are not opened.
        if (next != null && next.getComponent() != null) {
            print(Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get());
        }
    }

    private static void print(Activity activity) {
        System.out.println("Screen: " + activity.getClass().getName());
        printTexts(activity.getWindow().getDecorView());
    }

    private static void printTexts(View view) {
        // A view that is not visible is skipped together with its whole subtree, since nothing
        // under it is on screen.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty text views are left out; the walk is depth-first, so texts print in layout order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
