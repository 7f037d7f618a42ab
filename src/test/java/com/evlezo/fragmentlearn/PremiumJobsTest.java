/*
 * Drives the premium flow in Robolectric with no store to pay. The side menu's upgrade entry and
 * the free-tier upsell dialog both lead to Purchasepage. Tapping its buy button, and the check
 * that runs when MainActivity resumes, must leave the "purchased" preference false.
 * openPurchasepage needs a MainActivity already started through Screens.startMain.
 * playStoreWithoutBilling makes a billing service resolvable, so one test covers a bind that
 * yields nothing while the first covers no service at all. Only the third test writes "purchased"
 * itself, to show that a true value survives the check.
 */
package com.evlezo.fragmentlearn;

import static com.evlezo.fragmentlearn.Screens.idle;
import static com.evlezo.fragmentlearn.Screens.prefs;
import static com.evlezo.fragmentlearn.Screens.startMain;
import static com.evlezo.fragmentlearn.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The purchase page, the upsell dialog and the purchase check, with no Play Store to pay. */
@RunWith(RobolectricTestRunner.class)
public class PremiumJobsTest {

    /** Lets Play Billing find a Play Store service to bind; Robolectric's binding then gives nothing back. */
    private static void playStoreWithoutBilling() {
        Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        ResolveInfo store = new ResolveInfo();
        store.serviceInfo = new ServiceInfo();
        store.serviceInfo.packageName = "com.android.vending";
        store.serviceInfo.name = "com.android.vending.billing.InAppBillingService";
        // Robolectric resets the package manager for each test, so this entry lasts only for the
        // test that calls this method.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(bind, store);
    }

    /**
     * Builds the page from the exact intent MainActivity started, so any extras it carries reach
     * Purchasepage; the 1000 ms idle runs main-looper work posted during setup before the caller
     * asserts.
     */
    private static ActivityController<Purchasepage> openPurchasepage(MainActivity main) {
        tap(main.findViewById(R.id.morecheck));
        tap(main.findViewById(R.id.upgradel));
        // Robolectric removes the intent from its queue when it is read; if nothing was started,
        // the next line fails with a NullPointerException rather than an assertion message.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(Purchasepage.class.getName(), next.getComponent().getClassName());
        ActivityController<Purchasepage> page = Robolectric.buildActivity(Purchasepage.class, next).setup();
        idle(1000);
        return page;
    }

    @Test
    public void purchasepageShowsUnpaidAndBuyWithoutBillingUnlocksNothing() {
        ActivityController<Purchasepage> controller = openPurchasepage(startMain().get());
        Purchasepage page = controller.get();
        assertEquals(View.VISIBLE, page.findViewById(R.id.buy).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.porc).getVisibility());
        assertEquals("", ((TextView) page.findViewById(R.id.price)).getText().toString());

        // The default false in getBoolean also lets this check pass when the key was never written
        // at all.
        tap(page.findViewById(R.id.buy));
        assertEquals(View.VISIBLE, page.findViewById(R.id.buy).getVisibility());
        assertFalse(prefs().getBoolean("purchased", false));

        // Tapping eri must finish the page; the controller is then driven to destroy so no
        // activity outlives the test.
        tap(page.findViewById(R.id.eri));
        assertTrue(page.isFinishing());
        controller.pause().stop().destroy();
    }

    @Test
    public void emptyBillingBindingLeavesPurchasepageAndCheckUnpaid() {
        // Called before any activity starts, so the service is already resolvable when
        // MainActivity is created.
        playStoreWithoutBilling();
        ActivityController<MainActivity> main = startMain();
        ActivityController<Purchasepage> controller = openPurchasepage(main.get());
        tap(controller.get().findViewById(R.id.buy));
        idle(1000);
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.buy).getVisibility());
        assertEquals(View.GONE, controller.get().findViewById(R.id.porc).getVisibility());
        // Destroying Purchasepage and then pausing and resuming MainActivity acts out the return
        // from the purchase page; the 2000 ms idle gives the resume-time check time to finish
        // before the preference is read.
        controller.pause().stop().destroy();
        main.pause().resume();
        idle(2000);
        assertFalse(prefs().getBoolean("purchased", false));
    }

    @Test
    public void purchaseCheckOnResumeLeavesUnpaidAndNeverResetsPaid() {
        ActivityController<MainActivity> controller = startMain();
        controller.pause().resume();
        idle(2000);
        assertFalse(prefs().getBoolean("purchased", false));

        // commit writes synchronously, so the value is stored before resume; the second round
        // shows the check does not clear a paid state.
        prefs().edit().putBoolean("purchased", true).commit();
        controller.pause().resume();
        idle(2000);
        assertTrue(prefs().getBoolean("purchased", false));
    }

    @Test
    public void freeLimitOpensUpsellWithFourPagesAndUpgradeOpensPurchasepage() {
        MainActivity main = startMain().get();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_today);
        // The 3000 ms idle lets the Today list lay out, since findViewHolderForAdapterPosition
        // returns null for rows that are not laid out.
        idle(3000);
        RecyclerView hours = main.findViewById(R.id.rectoday);
        // Each pass taps add on the hour row at adapter position 8 and fills the k-th new field,
        // so five passes leave Task 0 to Task 4 in that row; focus comes before setText, as it
        // would for a user typing.
        for (int k = 0; k < 5; k++) {
            tap(hours.findViewHolderForAdapterPosition(8).itemView.findViewById(R.id.addtaskstoday));
            RecyclerView tasks = hours.findViewHolderForAdapterPosition(8).itemView.findViewById(R.id.rectodaylists);
            EditText field = tasks.findViewHolderForAdapterPosition(k).itemView.findViewById(R.id.checkedit);
            field.requestFocus();
            field.setText("Task " + k);
        }
        tap(hours.findViewHolderForAdapterPosition(8).itemView.findViewById(R.id.savetasks));
        // Saving five tasks stays within the free limit, so no dialog is attached under the
        // prem_dialog tag.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("prem_dialog"));

        // A sixth add on the same row opens the upsell instead.
        tap(hours.findViewHolderForAdapterPosition(8).itemView.findViewById(R.id.addtaskstoday));
        DialogFragment upsell = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("prem_dialog");
        assertTrue(upsell.getDialog().isShowing());
        ViewPager2 pager = upsell.getDialog().findViewById(R.id.pager);
        assertEquals(4, pager.getAdapter().getItemCount());
        Class<?>[] pages = {Prem1.class, Prem2.class, Prem3.class, Prem4.class};
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, which
        // equals the position for default ids. Jumping without smooth scroll and idling creates
        // and shows each page before its class is checked.
        for (int i = 0; i < pages.length; i++) {
            pager.setCurrentItem(i, false);
            idle(1000);
            assertTrue(upsell.getChildFragmentManager().findFragmentByTag("f" + i).getView().isShown());
            assertEquals(pages[i], upsell.getChildFragmentManager().findFragmentByTag("f" + i).getClass());
        }

        TextView upgrade = upsell.getDialog().findViewById(R.id.moremoney);
        assertEquals(main.getString(R.string.upgrade_now), upgrade.getText().toString());
        tap(upgrade);
        assertEquals(Purchasepage.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Upgrade both starts Purchasepage and dismisses the dialog, which removes the fragment,
        // so the tag lookup returns null.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("prem_dialog"));
    }
}
