/*
 * Drives MainActivity under Robolectric and checks the home screen's tiles and menu, the banner
 * slot, what tiles and menu items start, and the two-press back exit, online and offline. start()
 * is the shared entry point, and the other test classes use it too. It simulates offline by
 * clearing the shadow ConnectivityManager's active network, which makes Mob.isOnline return false.
 * It then idles the main looper, so posted work such as ad-load callbacks has run before the
 * asserts.
 */
package com.evvaria.busseva;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.startapp.android.publish.ads.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The sixteen home tiles. The tests and Start iterate this array, so a tile left out of it
     * goes unchecked.
     */
    static final int[] TILES = {R.id.redbus, R.id.mybustickets, R.id.ticketgoose, R.id.paytm,
            R.id.makemytrip, R.id.abhibus, R.id.goibibo, R.id.yatra, R.id.buspapa, R.id.etravelsmart,
            R.id.travelyaari, R.id.busindia, R.id.yatragenie, R.id.busbol, R.id.bobe, R.id.ixigo};

    /**
     * The network is cleared before setup(), which creates, starts and resumes the activity,
     * because MainActivity reads connectivity while it comes up.
     */
    public static MainActivity start(boolean online) {
        if (!online) {
            ConnectivityManager connectivityManager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            shadowOf(connectivityManager).setActiveNetworkInfo(null);
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs callbacks posted during setup, such as an ad load reporting failure.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void homeScreenShowsTheTilesAndTheMenu() {
        MainActivity activity = start(true);
        for (int tile : TILES) {
            assertTrue(activity.findViewById(tile).isShown());
        }
        // A PopupMenu supplies a real Menu to inflate into, with no toolbar needed.
        Menu menu = new PopupMenu(activity, null).getMenu();
        assertTrue(activity.onCreateOptionsMenu(menu));
        // Exactly three items: Saved Files, share and rate.
        assertEquals(3, menu.size());
        assertEquals("Saved Files", menu.findItem(R.id.savedfiles).getTitle().toString());
        assertNotNull(menu.findItem(R.id.share));
        assertNotNull(menu.findItem(R.id.rate));
    }

    @Test
    public void bannerFallsBackToStartAppOnlineAndStaysEmptyOffline() {
        // Online, the AdMob load posts a failure, and once the looper idles the slot holds a
        // single StartApp Banner.
        RelativeLayout slot = start(true).findViewById(R.id.adView);
        assertEquals(1, slot.getChildCount());
        assertTrue(slot.getChildAt(0) instanceof Banner);

        // The AdMob banner is destroyed with the activity, so its pending load reports nothing.
        MainActivity destroyed = Robolectric.buildActivity(MainActivity.class).create().destroy().get();
        shadowOf(Looper.getMainLooper()).idle();
        slot = destroyed.findViewById(R.id.adView);
        // The slot keeping the AdMob view shows that the StartApp fallback happens only through
        // the failure callback.
        assertTrue(slot.getChildAt(0) instanceof com.google.android.gms.ads.AdView);

        slot = start(false).findViewById(R.id.adView);
        // Offline, nothing is added to the slot at all.
        assertEquals(0, slot.getChildCount());
    }

    @Test
    public void tileOpensItsPageOnlineAndToastsOffline() {
        MainActivity activity = start(true);
        for (int tile : TILES) {
            activity.findViewById(tile).performClick();
            // getNextStartedActivity pops started intents one at a time, so each click's intent is
            // read before the next click.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), started.getComponent().getClassName());
            // Each url extra begins with a newline and then http, the same form WebActivityTest
            // expects.
            assertTrue(started.getStringExtra("url").startsWith("\nhttp"));
        }

        activity = start(false);
        activity.findViewById(R.id.redbus).performClick();
        assertEquals("No Internet Available", ShadowToast.getTextOfLatestToast());
        // Null means the offline click started nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void shareOffersTheStoreLink() {
        MainActivity activity = start(true);
        shadowOf(activity).clickMenuItem(R.id.share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share App", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The share action wraps an ACTION_SEND inside a chooser titled "Share App".
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("https://play.google.com/store/apps/details?id=com.evvaria.busseva"));
    }

    @Test
    public void rateOpensTheStoreOnlineAndToastsOffline() throws Exception {
        MainActivity activity = start(true);
        shadowOf(activity).clickMenuItem(R.id.rate);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.evvaria.busseva", view.getDataString());

        // With no app for the link, the fallback goes through the system chooser instead of crashing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // checkActivities(true) makes startActivity throw ActivityNotFoundException for an intent
        // nothing resolves. Registering the system chooser with an ACTION_CHOOSER filter lets the
        // fallback resolve. CATEGORY_DEFAULT is needed because an implicit startActivity adds that
        // category.
        ComponentName systemChooser = new ComponentName("android", "com.android.internal.app.ChooserActivity");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(systemChooser);
        IntentFilter chooserFilter = new IntentFilter(Intent.ACTION_CHOOSER);
        chooserFilter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(systemChooser, chooserFilter);
        shadowOf(activity).clickMenuItem(R.id.rate);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the same store link as the direct VIEW intent.
        assertEquals(view.getDataString(), ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());

        activity = start(false);
        shadowOf(activity).clickMenuItem(R.id.rate);
        assertEquals("No Internet Available", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void backExitsOnlyOnASecondPressWithinTwoSeconds() throws InterruptedException {
        MainActivity activity = start(true);
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        // The prompt must appear as text somewhere in the activity's own window, found by shows().
        assertTrue(shows(activity.getWindow().getDecorView(), "Press Again to exit"));

        // MainActivity reads the wall clock, which Robolectric leaves running.
        Thread.sleep(2100);
        // Over two seconds after the first press, that press no longer counts, so this one only
        // arms the exit again and the next, immediate press finishes.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /**
     * Depth-first search of the view tree for a TextView whose text equals the given string
     * exactly. It stops at the first match and returns false when nothing matches.
     */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
