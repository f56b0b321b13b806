/*
 * Runs each job of the app under Robolectric and checks it only through what the app leaves
 * behind: values in the "freemoney" preferences, the latest toast, and the activity an action
 * starts. Screens are built through open(), which also drains the main Looper so work posted at
 * start-up, such as the stub ads' loads, is done before the first click. Steps inside a test build
 * on each other, since later checks read what earlier steps stored.
 */
package earn.money.watch.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

/** One test a job of the app, each through the screens as the app joins them. */
@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {
    /**
     * Robolectric gives each test a fresh application with empty preferences;
     * profileSubmitsThenUpdates relies on this when it expects no mobileno before its first valid
     * submit.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The screens keep the total as a string beside the profile and bank fields, so the tests
     * write strings such as "40" and read strings back.
     */
    private final SharedPreferences money = app.getSharedPreferences("freemoney", Context.MODE_PRIVATE);

    /**
     * setup() takes the activity through create, start and resume; the idle then runs anything
     * posted meanwhile, so an ad whose load was posted already reports loaded when the caller
     * acts.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Each call takes the intent off Robolectric's queue of started activities, so successive
     * calls see them in order and null once none is left; classes in the app's package keep a
     * leading dot, as in ".MainActivity".
     */
    private static String nextStarted(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getShortClassName();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * findViewsWithText matches any view whose text contains the label, ignoring case, and the
     * first match is clicked; with no match get(0) throws and the test fails.
     */
    private static void click(Activity activity, String label) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    @Test
    public void launchOpensIntroOnceThenHome() throws Exception {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> splash = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        assertEquals(Splash.class, splash);

        for (String expected : new String[] {".Intro", ".MainActivity"}) {
            // Only create() runs, so the delayed start is timed from here. The first run finds no
            // firstStart2 flag and goes to Intro; that run stores false, so the second goes to
            // MainActivity.
            Activity activity = Robolectric.buildActivity(splash, launcher).create().get();
            // Waiting 2999 ms and then 1 ms pins the delay to exactly 3000 ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2999));
            assertNull(nextStarted(activity));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
            assertEquals(expected, nextStarted(activity));
            assertTrue(activity.isFinishing());
            assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("firstStart2", true));
        }

        // With no active network, Splash must toast and finish at once and start nothing, even
        // after the full 3000 ms.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Activity offline = open(Splash.class);
        assertEquals("Please Check Your Internet Connection", ShadowToast.getTextOfLatestToast());
        assertTrue(offline.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertNull(nextStarted(offline));
    }

    @Test
    public void walkthroughDoneOrSkipResetsProfileAndOpensHome() {
        // Stale values here show that finishing the walkthrough resets them, not merely that they
        // were never set.
        money.edit().putString("totalmoney", "40").putString("mobileno", "9876543210").commit();
        Intro intro = open(Intro.class);
        ArrayList<View> title = new ArrayList<>();
        intro.getWindow().getDecorView().findViewsWithText(title, "Best App For You !!!", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, title.size());
        // The walkthrough has three pages: two Next clicks reach the last, where the same button
        // reads Done.
        click(intro, "Next");
        click(intro, "Next");
        click(intro, "Done");
        assertEquals("0", money.getString("totalmoney", null));
        assertEquals("", money.getString("mobileno", null));
        assertEquals("", money.getString("name", null));
        assertEquals("", money.getString("email", null));
        assertEquals(".MainActivity", nextStarted(intro));

        // Skip is checked on a fresh Intro's first page, with the total set back to 40 so the
        // reset shows again.
        money.edit().putString("totalmoney", "40").commit();
        Intro skipped = open(Intro.class);
        click(skipped, "Skip");
        assertEquals("0", money.getString("totalmoney", null));
        assertEquals(".MainActivity", nextStarted(skipped));
    }

    @Test
    public void homeOpensEachScreen() {
        MainActivity home = open(MainActivity.class);
        home.findViewById(R.id.Btn_videos).performClick();
        assertEquals(".VideosActivity", nextStarted(home));
        home.findViewById(R.id.Btn_profile).performClick();
        assertEquals(".MobNo_Activity", nextStarted(home));
        home.findViewById(R.id.Btn_balance).performClick();
        assertEquals(".Balance", nextStarted(home));
    }

    @Test
    public void watchedVideoAddsFiveBelowTheCap() {
        // Each credited watch adds 5 to the string total: "0" becomes "5", later "10".
        money.edit().putString("totalmoney", "0").commit();
        VideosActivity videos = open(VideosActivity.class);
        videos.findViewById(R.id.vd_1).performClick();
        assertEquals("5", money.getString("totalmoney", null));

        // The first watch used up the loaded ad and its reload waits on the main Looper, so an
        // immediate second click only toasts; after the idle the reload is done and the click
        // credits 5.
        videos.findViewById(R.id.vd_11).performClick();
        assertEquals("Video is not loded try again...", ShadowToast.getTextOfLatestToast());
        assertEquals("5", money.getString("totalmoney", null));
        shadowOf(Looper.getMainLooper()).idle();
        videos.findViewById(R.id.vd_11).performClick();
        assertEquals("10", money.getString("totalmoney", null));

        money.edit().putString("totalmoney", "2995").commit();
        videos.findViewById(R.id.vd_20).performClick();
        assertEquals("2995", money.getString("totalmoney", null));
    }

    @Test
    public void profileSubmitsThenUpdates() {
        MobNo_Activity submit = open(MobNo_Activity.class);
        assertEquals(View.VISIBLE, submit.findViewById(R.id.Btn_submit).getVisibility());
        assertEquals(View.INVISIBLE, submit.findViewById(R.id.txtupdatebankd).getVisibility());
        // Nine digits are refused; ten digits with an empty name are refused too. Only ten digits
        // plus a name store mobileno and name and open Updatebank.
        type(submit, R.id.U_mobileno, "987654321");
        type(submit, R.id.name, "Asha");
        type(submit, R.id.email, "asha@example.com");
        submit.findViewById(R.id.Btn_submit).performClick();
        assertEquals("Fill All Fileld Correctly..something Wrong...", ShadowToast.getTextOfLatestToast());
        assertNull(money.getString("mobileno", null));
        type(submit, R.id.U_mobileno, "9876543210");
        type(submit, R.id.name, "");
        submit.findViewById(R.id.Btn_submit).performClick();
        assertNull(money.getString("mobileno", null));
        type(submit, R.id.name, "Asha");
        submit.findViewById(R.id.Btn_submit).performClick();
        assertEquals("9876543210", money.getString("mobileno", null));
        assertEquals("Asha", money.getString("name", null));
        assertEquals(".Updatebank", nextStarted(submit));

        // With a name stored, the screen opens in update mode, with Submit hidden, Update shown
        // and the name prefilled, even though mobileno was cleared to an empty string.
        money.edit().putString("mobileno", "").putString("totalmoney", "3000").commit();
        MobNo_Activity update = open(MobNo_Activity.class);
        assertEquals(View.INVISIBLE, update.findViewById(R.id.Btn_submit).getVisibility());
        assertEquals(View.VISIBLE, update.findViewById(R.id.Btn_update).getVisibility());
        assertEquals("Asha", ((EditText) update.findViewById(R.id.name)).getText().toString());
        // Toasts are counted because at a total of 3000 the bank link shows two and opens nothing;
        // at 3001 it opens Updatebank, so the link needs more than 3000.
        int toasts = ShadowToast.shownToastCount();
        update.findViewById(R.id.txtupdatebankd).performClick();
        assertEquals(toasts + 2, ShadowToast.shownToastCount());
        assertNull(nextStarted(update));
        money.edit().putString("totalmoney", "3001").commit();
        update.findViewById(R.id.txtupdatebankd).performClick();
        assertEquals(".Updatebank", nextStarted(update));

        // Update stores the new number over the old one and opens Updatebank again.
        type(update, R.id.U_mobileno, "1234567890");
        update.findViewById(R.id.Btn_update).performClick();
        assertEquals("1234567890", money.getString("mobileno", null));
        assertEquals(".Updatebank", nextStarted(update));
    }

    @Test
    public void bankDetailsAreStoredThenPrefilled() {
        Updatebank bank = open(Updatebank.class);
        // An account number and code without a bank name are refused, and no bank key is stored.
        type(bank, R.id.acc_mobileno, "12345678901");
        type(bank, R.id.acc_code, "SBIN0001");
        bank.findViewById(R.id.Btn_submitbank).performClick();
        assertEquals("Fill All Fileld Correctly..something Wrong...", ShadowToast.getTextOfLatestToast());
        assertNull(money.getString("accno", null));
        // With all three filled they are saved under accno, bankname and branchcode and Last
        // opens; a new Updatebank shows the saved bank name.
        type(bank, R.id.bname, "State Bank");
        bank.findViewById(R.id.Btn_submitbank).performClick();
        assertEquals("12345678901", money.getString("accno", null));
        assertEquals("State Bank", money.getString("bankname", null));
        assertEquals("SBIN0001", money.getString("branchcode", null));
        assertEquals(".Last", nextStarted(bank));

        Updatebank prefilled = open(Updatebank.class);
        assertEquals("State Bank", ((EditText) prefilled.findViewById(R.id.bname)).getText().toString());
    }

    @Test
    public void freeStorageShowsTotalAndRechargesByCutoff() {
        // A total of 960 shows as "960GB", and the operator spinner offers ten choices.
        money.edit().putString("totalmoney", "960").commit();
        Balance balance = open(Balance.class);
        assertEquals("960GB", ((TextView) balance.findViewById(R.id.finalbal)).getText().toString());
        assertEquals(10, ((Spinner) balance.findViewById(R.id.operator_spinner)).getAdapter().getCount());
        // The interstitial is still unloaded after open's idle, so this Recharge runs without an
        // ad: a wait toast, then home, then finish.
        assertFalse(balance.interstitialAd.isLoaded());
        balance.findViewById(R.id.Btn_Recharge).performClick();
        assertEquals(" Pleae Wait.... ", ShadowToast.getTextOfLatestToast());
        assertEquals(".MainActivity", nextStarted(balance));
        assertTrue(balance.isFinishing());

        // At 100 the same button shows three toasts, the last asking to install an app, and still
        // opens home.
        money.edit().putString("totalmoney", "100").commit();
        Balance low = open(Balance.class);
        int toasts = ShadowToast.shownToastCount();
        low.findViewById(R.id.Btn_Recharge).performClick();
        assertEquals(toasts + 3, ShadowToast.shownToastCount());
        assertEquals(" Install App and Increase your Storage ", ShadowToast.getTextOfLatestToast());
        assertEquals(".MainActivity", nextStarted(low));

        // With no total stored at all, Recharge still opens home.
        money.edit().remove("totalmoney").commit();
        Balance fresh = open(Balance.class);
        fresh.findViewById(R.id.Btn_Recharge).performClick();
        assertEquals(".MainActivity", nextStarted(fresh));

        Balance up = open(Balance.class);
        // The Up arrow arrives as the android.R.id.home menu item and finishes the screen.
        up.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(up.isFinishing());
    }
}
