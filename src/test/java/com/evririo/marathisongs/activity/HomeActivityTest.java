/*
 * Tests HomeActivity through its views in Robolectric. Each test builds a fresh, fully started
 * activity. The helpers tap drawer items and read started intents as a user or the system would
 * trigger them.
 */
package com.evririo.marathisongs.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evririo.marathisongs.R;
import com.evririo.marathisongs.utils.PreferencesUtil;
import com.facebook.ads.AdView;
import com.google.android.material.navigation.NavigationView;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The expected counts and headings, such as 13 cards in the first section and 16 in the second,
 * are values of the app's bundled data as these tests assert them.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * The Play Store page that both the drawer's review item and the rating dialog's Submit are
     * expected to open.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.evririo.marathisongs";
    private HomeActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        list = activity.findViewById(R.id.recycleViewForHomeActivity);
    }

    private String toolbarTitle() {
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString();
    }

    /**
     * performIdentifierAction runs the menu's selection path, so the activity's navigation
     * listener sees the same call as a real tap.
     */
    private void selectDrawerItem(int id) {
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(id, 0);
    }

    /**
     * Each call removes the intent it returns, so consecutive calls yield consecutive starts, and
     * null once none remain.
     */
    private Intent nextStarted() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startShowsSectionAWithBanner() {
        assertEquals("New Marathi Songs 2020", toolbarTitle());
        assertEquals(13, list.getAdapter().getItemCount());
        assertEquals("MARATHI VIDEO SONGS", ((TextView) list.getChildAt(0).findViewById(R.id.txtMainHeading)).getText());
        // The banner's first child must be an AdView. In these tests it is the stub view, which
        // measures to zero size.
        assertTrue(((ViewGroup) activity.findViewById(R.id.banner_container)).getChildAt(0) instanceof AdView);
    }

    @Test
    public void drawerSectionShowsItsListAndTitleAndClosesTheDrawer() {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // false opens the drawer without animation, so it is open immediately.
        drawer.openDrawer(Gravity.START, false);
        selectDrawerItem(R.id.nav_two);
        // the drawer slides shut when it is drawn: move it to where its animation ends
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Completes the drawer's pending scroll so its closed state is applied before the
        // assertion.
        drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(16, list.getAdapter().getItemCount());
        assertEquals("Marathi Geet", toolbarTitle());
        assertFalse(drawer.isDrawerOpen(Gravity.START));
    }

    @Test
    public void drawerWishlistShareAndReviewStartTheirScreens() {
        selectDrawerItem(R.id.nav_wishlist);
        assertEquals(FavoritesActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Share is expected to go through a system chooser carrying the title below.
        selectDrawerItem(R.id.nav_share);
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share With Friends", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
        selectDrawerItem(R.id.nav_review);
        assertEquals(STORE, nextStarted().getDataString());
    }

    @Test
    public void searchNarrowsTheSectionIgnoringCaseAndCloseBringsItBack() {
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_search, 0);
        MaterialSearchView searchView = activity.findViewById(R.id.search_view);
        assertTrue(searchView.isSearchOpen());
        ((EditText) searchView.getChildAt(0)).setText("LOVE");
        // "LOVE" must match exactly one card of the 13, showing that the filter ignores case.
        assertEquals(1, list.getAdapter().getItemCount());
        searchView.getChildAt(1).performClick();
        assertFalse(searchView.isSearchOpen());
        assertEquals(13, list.getAdapter().getItemCount());
    }

    @Test
    public void cardOpensItsVideoListThroughTheInterstitialOnlyWhenTheStampIsOld() {
        // Child 1 is expected to be the first category card, with tag "a1". The stamp becomes
        // non-zero because the interstitial is shown and closed at once, which records the time.
        list.getChildAt(1).performClick();
        Intent intent = nextStarted();
        assertEquals(ListVideoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("New Marathi Songs", intent.getStringExtra("title"));
        assertEquals("a1", intent.getStringExtra("tag"));
        long stamp = PreferencesUtil.getCurrentTimeStamp(activity);
        assertTrue(stamp > 0);

        // The second tap comes within the interval, so no ad is shown. The stamp must therefore
        // stay exactly as it was.
        list.getChildAt(2).performClick();
        assertEquals("a2", nextStarted().getStringExtra("tag"));
        assertEquals(stamp, PreferencesUtil.getCurrentTimeStamp(activity));
    }

    /**
     * Back opens the rating dialog, and Later cancels it. The activity is then expected to show an
     * AlertDialog. Each idle() runs the work posted by the previous step.
     */
    private void declineRatingThenPress(int alertButton) {
        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnLater).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(alertButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void backShowsTheRatingDialogWhoseWaysOutWork() {
        activity.onBackPressed();
        Dialog rating = ShadowDialog.getLatestDialog();
        ((RatingBar) rating.findViewById(R.id.ratingBar)).setRating(4);
        rating.findViewById(R.id.btnSubmit).performClick();
        assertFalse(rating.isShowing());
        assertEquals(STORE, nextStarted().getDataString());

        // The negative button must leave the activity running. The positive one must finish it.
        declineRatingThenPress(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());
        declineRatingThenPress(DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }
}
