/*
 * Tests the video list, the player and the favorites screen together in Robolectric. Data comes
 * from the app's bundled database, and favorites pass through the app's shared preferences. Each
 * test starts in a fresh application, so nothing saved by one test is seen by another.
 */
package com.evririo.marathisongs.activity;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.evririo.marathisongs.R;
import com.facebook.ads.AdView;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VideoScreensTest {

    /**
     * ListVideoActivity and the favorites grid load thumbnails through Picasso.get(), which needs
     * this provider registered first.
     */
    @Before
    public void setUp() {
        Robolectric.setupContentProvider(PicassoProvider.class, "com.evririo.marathisongs.com.squareup.picasso");
    }

    private ListVideoActivity openList(String tag) {
        // The intent has no component set. buildActivity fills in the class.
        Intent intent = new Intent().putExtra("title", "Marathi Video Songs").putExtra("tag", tag);
        return Robolectric.buildActivity(ListVideoActivity.class, intent).setup().get();
    }

    @Test
    public void videoListShowsTheRowsOfItsTagAndOpensThePlayer() {
        // Tag "a0" is expected to have four rows in the bundled data.
        ListVideoActivity activity = openList("a0");
        assertEquals("Marathi Video Songs", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        RecyclerView list = activity.findViewById(R.id.recycleViewForMainActivity);
        assertEquals(4, list.getAdapter().getItemCount());
        list.getChildAt(0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoTubeActivity.class.getName(), intent.getComponent().getClassName());
        // The first card is the first row returned for "a0". Its id and title are forwarded to the
        // player.
        assertEquals("samplea0_1", intent.getStringExtra("videoid"));
        assertEquals("Sample song 1 of a0", intent.getStringExtra("title"));
    }

    @Test
    public void tagWithoutRowsOrWithABrokenRowGivesAnEmptyList() {
        // A tag with no rows at all must give an empty grid rather than an error.
        RecyclerView list = openList("z0").findViewById(R.id.recycleViewForMainActivity);
        assertEquals(0, list.getAdapter().getItemCount());
        // Adds a row whose text lacks the separator the reader expects. After this, "a0" is
        // expected to yield no rows at all, not three.
        new GetDataFromSqlIte(RuntimeEnvironment.getApplication()).getWritableDatabase()
                .execSQL("insert into marathi values (?, ?)", new Object[]{"a0", "no separator"});
        list = openList("a0").findViewById(R.id.recycleViewForMainActivity);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void videoSavedInThePlayerShowsInFavoritesAndOpensAgain() {
        Intent video = new Intent().putExtra("videoid", "samplea0_2").putExtra("title", "Sample song 2 of a0");
        VideoTubeActivity player = Robolectric.buildActivity(VideoTubeActivity.class, video).setup().get();
        // The shadow records the last URL passed to loadUrl, which proves the id was appended to
        // the embed path.
        assertEquals("https://www.youtube.com/embed/samplea0_2", shadowOf((WebView) player.findViewById(R.id.webView)).getLastLoadedUrl());
        player.findViewById(R.id.btnFavorite).performClick();
        assertEquals("Added to favorites", ShadowToast.getTextOfLatestToast());

        // Built after the save, so it reads the favorite list the player just wrote.
        FavoritesActivity favorites = Robolectric.buildActivity(FavoritesActivity.class).setup().get();
        assertTrue(((ViewGroup) favorites.findViewById(R.id.banner_container)).getChildAt(0) instanceof AdView);
        RecyclerView grid = favorites.findViewById(R.id.recycleViewForMainActivity);
        // Exactly one entry, because each test starts with empty preferences.
        assertEquals(1, grid.getAdapter().getItemCount());
        grid.getChildAt(0).performClick();
        assertEquals("samplea0_2", shadowOf(favorites).getNextStartedActivity().getStringExtra("videoid"));
        // Sends the up arrow's menu id, which is expected to finish the favorites screen.
        shadowOf(favorites).clickMenuItem(android.R.id.home);
        assertTrue(favorites.isFinishing());
    }

    @Test
    public void favoritesWithNothingEverSavedShowsTheToast() {
        // With no "favorite_list" ever stored, the screen is expected to say so in a toast instead
        // of showing a grid.
        Robolectric.buildActivity(FavoritesActivity.class).setup();
        assertEquals("Not found any favorite collection ", ShadowToast.getTextOfLatestToast());
    }
}
