/*
 * Launches the app as the launcher would under Robolectric, then prints the title, each tile's
 * label and whatever fills the banner slot. The result is a text snapshot of the home screen. The
 * activity class comes from the manifest's launch intent, so the run follows the manifest rather
 * than a hard-coded class.
 */
package com.evvaria.busseva;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start, run by the README's start command: starts the launcher activity of the
 * manifest as Android does, lets the main looper run what is pending and prints the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws ClassNotFoundException {
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        // With no MAIN/LAUNCHER activity this returns null, and the next line throws
        // NullPointerException.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(packageName);
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("Title: " + activity.getTitle());
        StringBuilder tiles = new StringBuilder("Tiles:");
        for (int tile : MainActivityTest.TILES) {
            // Each tile is expected to sit in a ViewGroup whose second child is the TextView
            // label, and the cast fails for any other layout.
            ViewGroup frame = (ViewGroup) activity.findViewById(tile).getParent();
            tiles.append(' ').append(((TextView) frame.getChildAt(1)).getText());
        }
        System.out.println(tiles);
        RelativeLayout slot = activity.findViewById(R.id.adView);
        for (int i = 0; i < slot.getChildCount(); i++) {
            View banner = slot.getChildAt(i);
            // A TextView banner also prints its text, for example the StartApp Banner gives
            // "...Banner \"Ad\"".
            System.out.println("Banner slot: " + banner.getClass().getName()
                    + (banner instanceof TextView ? " \"" + ((TextView) banner).getText() + "\"" : ""));
        }
    }
}
