/*
 * Home screen of a Marathi video song browser: it shows song categories as animated cards, lets
 * the user filter them by typing and switch category sets from a side drawer. onCreate sets up the
 * fullscreen window, a banner ad, push notifications, the toolbar and the 3D drawer, then builds
 * the default list and the search listener in that order. The list, the adapter and the search
 * callbacks share the categorieList and homeCardAdapter fields, which a drawer pick replaces
 * wholesale. Tapping a card opens ListVideoActivity with the category's title and tag, sometimes
 * after an interstitial ad. Pressing back shows a rating dialog and then an exit prompt instead of
 * leaving at once.
 */
package com.evririo.marathisongs.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evririo.marathisongs.R;
import com.evririo.marathisongs.model.HomeModel;
import com.evririo.marathisongs.ratinghelper.RatingDialog;
import com.evririo.marathisongs.utils.InterstitialUtils;
import com.evririo.marathisongs.utils.PreferencesUtil;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.infideap.drawerbehavior.Advance3DDrawerLayout;
import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.onesignal.OneSignal;
import com.southernbox.parallaxrecyclerview.ParallaxRecyclerView;

import java.util.ArrayList;

/**
 * Activity that also receives drawer item clicks, because onCreate registers it as the
 * NavigationView listener.
 */
public class HomeActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Public preference names; this class itself reads only the separate "mysession" file in
     * onCreate.
     */
    public static final String APP_PREF = "MARATHI";
    public static final String KEY_EMAIL = "EMAIL";
    public static final String KEY_PREF = "TIMESTAMP";

    /**
     * The full list for the current drawer section; search always filters from this list, not from
     * what the adapter is showing.
     */
    ArrayList<HomeModel> categorieList;
    /**
     * Replaced with a new instance on every drawer pick, so callbacks must read the field at call
     * time rather than keep a reference.
     */
    HomeCardAdapter homeCardAdapter;
    Toolbar toolbar;
    ParallaxRecyclerView recycleViewForHomeActivity;
    FloatingActionButton floatingActionButton;
    ProgressDialog progressDialog;
    private Advance3DDrawerLayout drawerLayout;
    MaterialSearchView searchView;
    /**
     * Banner ad view, kept in a field so onDestroy can release it.
     */
    private AdView adView;
    SharedPreferences preferences;


    /**
     * Releases the banner before the activity is torn down; the null check covers a teardown that
     * happens before onCreate reached the ad setup.
     */
    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fullscreen is requested before setContentView, so the layout is laid out without the
        // status bar.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_home);

        // The ad SDK is initialised before any AdView is built, and the interstitial helper gets
        // this activity so card clicks can show ads later.
        AudienceNetworkAds.initialize(this);
        InterstitialUtils.getSharedInstance().init(this);

        // The banner placement id comes from the "mysession" preferences under "facebookbanner";
        // if it was never stored, an empty id is passed to the ad view.
        preferences = getSharedPreferences("mysession", MODE_PRIVATE);
        adView = new AdView(this, preferences.getString("facebookbanner", ""), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();

        // Notification
        OneSignal.startInit(this).inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true).init();

        // Toolbar
        toolbar = findViewById(R.id.toolbar);
        // Default title; onNavigationItemSelected overwrites it with the picked item's title or a
        // fixed string.
        toolbar.setTitle("New Marathi Songs 2020");
        setSupportActionBar(toolbar);
        // A progress dialog is built here but nothing in this class shows it.
        progressDialog = new ProgressDialog(this);

        // Navigation View   & Drawer Layout
        drawerLayout = findViewById(R.id.drawer_layout);

        // The share button is looked up, but this class attaches no click handler to it.
        floatingActionButton = findViewById(R.id.share_bubtton);

        // The toggle links the toolbar's menu icon to the drawer; syncState draws the icon in the
        // drawer's current open or closed state.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar
                , R.string.open_nav_drawer, R.string.close_nav_drawer);
        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.syncState();
        // This activity handles drawer clicks; a null tint list keeps each menu icon in its own
        // colours instead of one theme tint.
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        navigationView.setItemIconTintList(null);
        // When the start drawer opens, the content view shrinks to 96 percent, gets rounded
        // corners of 20, elevation 8 and a 15 degree rotation.
        drawerLayout.setViewScale(Gravity.START, 0.96f);
        drawerLayout.setRadius(Gravity.START, 20);
        drawerLayout.setViewElevation(Gravity.START, 8);
        drawerLayout.setViewRotation(Gravity.START, 15);

        // Category list and search
        initRecyclerView();
        initSearchListener();
    }

    /**
     * Looks up the search view, makes sure it starts closed and wires typing to the card filter.
     */
    public void initSearchListener() {
        // Search view
        searchView = findViewById(R.id.search_view);
        if (searchView.isSearchOpen()) {
            searchView.closeSearch();
        }
        searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to the search view; filtering already
                // happens on every keystroke.
                return false;
            }

            // Filter the adapter by the typed text
            @Override
            public boolean onQueryTextChange(String newText) {
                // Filters from the full categorieList each time, so deleting characters widens the
                // result again. Lowercasing here and in updateData makes the match
                // case-insensitive: "LOVE" becomes "love" and keeps "Marathi Love Songs". An empty
                // query matches every title, because contains("") is true.
                ArrayList<HomeModel> filterdNames = homeCardAdapter.updateData(categorieList, newText.toLowerCase());
                // The filtered list becomes the adapter's own copy, while categorieList keeps all
                // entries.
                homeCardAdapter.setItems(filterdNames);
                homeCardAdapter.notifyDataSetChanged();
                // Returning true marks the text change as handled.
                return true;
            }
        });

        // Open and close events need no action here, so both callbacks are empty.
        searchView.setOnSearchViewListener(new MaterialSearchView.SearchViewListener() {
            @Override
            public void onSearchViewShown() {

            }

            @Override
            public void onSearchViewClosed() {


            }
        });
    }

    /**
     * Builds the default section of 13 categories and attaches a fresh adapter that shares this
     * same list until a search replaces it.
     */
    public void initRecyclerView() {
        categorieList = new ArrayList<>();

        // The first argument is the tag sent to ListVideoActivity, the second the title shown on
        // the card and matched by search.
        categorieList.add(new HomeModel("a0", "Marathi Video Songs"));
        categorieList.add(new HomeModel("a1", "New Marathi Songs"));
        categorieList.add(new HomeModel("a2", "Marathi Movie Songs"));
        categorieList.add(new HomeModel("a3", "Marathi Love Songs"));
        categorieList.add(new HomeModel("a4", "Marathi DJ Songs"));
        categorieList.add(new HomeModel("a5", "All Marathi Videos"));
        categorieList.add(new HomeModel("a5", "Top Marathi Songs"));
        categorieList.add(new HomeModel("a6", "Old Marathi Songs"));
        categorieList.add(new HomeModel("a7", "Marathi Sad Songs"));
        categorieList.add(new HomeModel("a8", "Latest Marathi Songs"));
        categorieList.add(new HomeModel("a9", "Marathi Hit Songs"));
        categorieList.add(new HomeModel("a10", "Evergreen Marathi Songs"));
        categorieList.add(new HomeModel("a11", "Best Marathi Songs"));

        // The same view is reused by onNavigationItemSelected, which swaps in a new adapter but
        // keeps this layout manager.
        recycleViewForHomeActivity = findViewById(R.id.recycleViewForHomeActivity);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recycleViewForHomeActivity.setLayoutManager(layoutManager);
        homeCardAdapter = new HomeCardAdapter(categorieList);
        recycleViewForHomeActivity.setAdapter(homeCardAdapter);
    }

    /**
     * super.onBackPressed is never called, so back does not close the activity; it opens the
     * rating dialog instead.
     */
    @Override
    public void onBackPressed() {
        RatingDialog ratingDialog = new RatingDialog(HomeActivity.this);
        ratingDialog.setRatingDialogListener(new RatingDialog.RatingDialogInterFace() {
            @Override
            public void onDismiss() {
                // Closing the rating dialog without rating leads to a second prompt that offers to
                // exit or stay.
                AlertDialog.Builder alert = new AlertDialog.Builder(HomeActivity.this);
                alert.setTitle("Marathi Video Songs 2019");
                alert.setIcon(R.mipmap.ic_launcher);
                alert.setMessage("Thanks for using our app. If you love Marathi Video Songs app, then Give us Rating & Feedback.");
                alert.setCancelable(true).setPositiveButton("Exit", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // finishAffinity finishes this activity and every activity beneath it in
                        // the task that shares its affinity, closing the app's screens together.
                        HomeActivity.this.finishAffinity();
                    }
                }).setNegativeButton("Later", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Cancelling only closes the prompt and leaves the user on the home
                        // screen.
                        dialogInterface.cancel();
                    }
                });
                alert.create().show();
            }

            @Override
            public void onSubmit(float rating) {
                // Any submitted rating, high or low, opens the app's store listing in whatever app
                // handles the URL.
                HomeActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.evririo.marathisongs")));
            }

            @Override
            public void onRatingChanged(float rating) {
                // Each rating change shakes the dialog's submit button for 1200 ms, repeated
                // twice, to draw attention to it.
                YoYo.with(Techniques.Shake).duration(1200).repeat(2).playOn(RatingDialog.btnSubmit);
            }
        });
        ratingDialog.showDialog();
    }


    /**
     * Rebuilds categorieList from the picked drawer item, replaces the adapter and closes the
     * drawer. Section items load their own list; nav_all joins the four sections in the order a,
     * d, c, b, giving 13 + 16 + 11 + 6 = 46 cards. Every other item, including wishlist, share and
     * review, falls into the final else and resets the list to the default 13 before its own
     * action below runs.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // The toolbar shows the picked item's title; wishlist, share and review overwrite it with
        // a fixed string further down.
        toolbar.setTitle(item.getTitle());
        // A new list object is made rather than clearing the old one, so the adapter currently on
        // screen keeps its data until it is replaced below.
        categorieList = new ArrayList<>();

        if (item.getItemId() == R.id.nav_one) {
            {
                categorieList.add(new HomeModel("a0", "Marathi Video Songs"));
                categorieList.add(new HomeModel("a1", "New Marathi Songs"));
                categorieList.add(new HomeModel("a2", "Marathi Movie Songs"));
                categorieList.add(new HomeModel("a3", "Marathi Love Songs"));
                categorieList.add(new HomeModel("a4", "Marathi DJ Songs"));
                categorieList.add(new HomeModel("a5", "All Marathi Videos"));
                categorieList.add(new HomeModel("a5", "Top Marathi Songs"));
                categorieList.add(new HomeModel("a6", "Old Marathi Songs"));
                categorieList.add(new HomeModel("a7", "Marathi Sad Songs"));
                categorieList.add(new HomeModel("a8", "Latest Marathi Songs"));
                categorieList.add(new HomeModel("a9", "Marathi Hit Songs"));
                categorieList.add(new HomeModel("a10", "Evergreen Marathi Songs"));
                categorieList.add(new HomeModel("a11", "Best Marathi Songs"));

            }

        } else if (item.getItemId() == R.id.nav_two) {
            {
                categorieList.add(new HomeModel("d0", "Marathi Lokgeet"));
                categorieList.add(new HomeModel("d1", "Marathi Album Songs"));
                categorieList.add(new HomeModel("d2", "Marathi Mashup Songs"));
                categorieList.add(new HomeModel("d3", "Marathi Folk Songs"));
                categorieList.add(new HomeModel("d4", "Marathi Classic Songs"));
                categorieList.add(new HomeModel("d5", "Unplugged Marathi Songs"));
                categorieList.add(new HomeModel("d6", "Marathi Cover Songs"));
                categorieList.add(new HomeModel("d7", "Marathi Bhajan Songs"));
                categorieList.add(new HomeModel("d8", "Marathi Devotional Songs"));
                categorieList.add(new HomeModel("d9", "Marathi Garba Songs"));
                categorieList.add(new HomeModel("d10", "Ganpati Bappa Songs"));
                categorieList.add(new HomeModel("d11", "Marathi Pop Songs"));
                categorieList.add(new HomeModel("d12", "Marathi Rap Songs"));
                categorieList.add(new HomeModel("d13", "Marathi Mitwa Songs"));
                categorieList.add(new HomeModel("d14", "Marathi Chavat Songs"));
                categorieList.add(new HomeModel("d15", "Marathi Instrumental Songs"));

            }
        } else if (item.getItemId() == R.id.nav_three) {
            {

                categorieList.add(new HomeModel("c0", "Ajay Gogavale Songs"));
                categorieList.add(new HomeModel("c1", "Lata Mangeshkar Songs"));
                categorieList.add(new HomeModel("c2", "Adarsh Shinde Hits"));
                categorieList.add(new HomeModel("c3", "Usha Mangeshkar Songs"));
                categorieList.add(new HomeModel("c4", "Anandi Joshi Hits"));
                categorieList.add(new HomeModel("c5", "Rekha Bhardwaj Songs"));
                categorieList.add(new HomeModel("c6", "Mukesh Hit Songs"));
                categorieList.add(new HomeModel("c7", "Surekha Punekar Songs"));
                categorieList.add(new HomeModel("c8", "Neha Rajpal Hits"));
                categorieList.add(new HomeModel("c9", "Akshata Sawant Songs"));
                categorieList.add(new HomeModel("c10", "Uttara Kelkar Songs"));

            }
        } else if (item.getItemId() == R.id.nav_four) {
            {
                categorieList.add(new HomeModel("b0", "Marathi Koligeet"));
                categorieList.add(new HomeModel("b1", "Marathi Lavani Videos"));
                categorieList.add(new HomeModel("b2", "Marathi Balgeete"));
                categorieList.add(new HomeModel("b3", "Marathi Natak Videos"));
                categorieList.add(new HomeModel("b4", "Badbad Geete"));
                categorieList.add(new HomeModel("b5", "Marathi Kids Songs"));

            }
        } else if (item.getItemId() == R.id.nav_all) {
            {
                categorieList.add(new HomeModel("a0", "Marathi Video Songs"));
                categorieList.add(new HomeModel("a1", "New Marathi Songs"));
                categorieList.add(new HomeModel("a2", "Marathi Movie Songs"));
                categorieList.add(new HomeModel("a3", "Marathi Love Songs"));
                categorieList.add(new HomeModel("a4", "Marathi DJ Songs"));
                categorieList.add(new HomeModel("a5", "All Marathi Videos"));
                categorieList.add(new HomeModel("a5", "Top Marathi Songs"));
                categorieList.add(new HomeModel("a6", "Old Marathi Songs"));
                categorieList.add(new HomeModel("a7", "Marathi Sad Songs"));
                categorieList.add(new HomeModel("a8", "Latest Marathi Songs"));
                categorieList.add(new HomeModel("a9", "Marathi Hit Songs"));
                categorieList.add(new HomeModel("a10", "Evergreen Marathi Songs"));
                categorieList.add(new HomeModel("a11", "Best Marathi Songs"));

                categorieList.add(new HomeModel("d0", "Marathi Lokgeet"));
                categorieList.add(new HomeModel("d1", "Marathi Album Songs"));
                categorieList.add(new HomeModel("d2", "Marathi Mashup Songs"));
                categorieList.add(new HomeModel("d3", "Marathi Folk Songs"));
                categorieList.add(new HomeModel("d4", "Marathi Classic Songs"));
                categorieList.add(new HomeModel("d5", "Unplugged Marathi Songs"));
                categorieList.add(new HomeModel("d6", "Marathi Cover Songs"));
                categorieList.add(new HomeModel("d7", "Marathi Bhajan Songs"));
                categorieList.add(new HomeModel("d8", "Marathi Devotional Songs"));
                categorieList.add(new HomeModel("d9", "Marathi Garba Songs"));
                categorieList.add(new HomeModel("d10", "Ganpati Bappa Songs"));
                categorieList.add(new HomeModel("d11", "Marathi Pop Songs"));
                categorieList.add(new HomeModel("d12", "Marathi Rap Songs"));
                categorieList.add(new HomeModel("d13", "Marathi Mitwa Songs"));
                categorieList.add(new HomeModel("d14", "Marathi Chavat Songs"));
                categorieList.add(new HomeModel("d15", "Marathi Instrumental Songs"));

                categorieList.add(new HomeModel("c0", "Ajay Gogavale Songs"));
                categorieList.add(new HomeModel("c1", "Lata Mangeshkar Songs"));
                categorieList.add(new HomeModel("c2", "Adarsh Shinde Hits"));
                categorieList.add(new HomeModel("c3", "Usha Mangeshkar Songs"));
                categorieList.add(new HomeModel("c4", "Anandi Joshi Hits"));
                categorieList.add(new HomeModel("c5", "Rekha Bhardwaj Songs"));
                categorieList.add(new HomeModel("c6", "Mukesh Hit Songs"));
                categorieList.add(new HomeModel("c7", "Surekha Punekar Songs"));
                categorieList.add(new HomeModel("c8", "Neha Rajpal Hits"));
                categorieList.add(new HomeModel("c9", "Akshata Sawant Songs"));
                categorieList.add(new HomeModel("c10", "Uttara Kelkar Songs"));


                categorieList.add(new HomeModel("b0", "Marathi Koligeet"));
                categorieList.add(new HomeModel("b1", "Marathi Lavani Videos"));
                categorieList.add(new HomeModel("b2", "Marathi Balgeete"));
                categorieList.add(new HomeModel("b3", "Marathi Natak Videos"));
                categorieList.add(new HomeModel("b4", "Badbad Geete"));
                categorieList.add(new HomeModel("b5", "Marathi Kids Songs"));

            }
        } else {
            categorieList.add(new HomeModel("a0", "Marathi Video Songs"));
            categorieList.add(new HomeModel("a1", "New Marathi Songs"));
            categorieList.add(new HomeModel("a2", "Marathi Movie Songs"));
            categorieList.add(new HomeModel("a3", "Marathi Love Songs"));
            categorieList.add(new HomeModel("a4", "Marathi DJ Songs"));
            categorieList.add(new HomeModel("a5", "All Marathi Videos"));
            categorieList.add(new HomeModel("a5", "Top Marathi Songs"));
            categorieList.add(new HomeModel("a6", "Old Marathi Songs"));
            categorieList.add(new HomeModel("a7", "Marathi Sad Songs"));
            categorieList.add(new HomeModel("a8", "Latest Marathi Songs"));
            categorieList.add(new HomeModel("a9", "Marathi Hit Songs"));
            categorieList.add(new HomeModel("a10", "Evergreen Marathi Songs"));
            categorieList.add(new HomeModel("a11", "Best Marathi Songs"));
        }

        // These checks run after the list has been rebuilt, so the home list is already back to
        // the default section when the other screen or chooser opens.
        if (item.getItemId() == R.id.nav_wishlist) {
            toolbar.setTitle("Marathi Video Songs 2019");
            startActivity(new Intent(this, FavoritesActivity.class));
        }

        if (item.getItemId() == R.id.nav_share) {
            toolbar.setTitle("Marathi Video Songs 2019");
            // Sends the share text as plain text through the system chooser, so the user picks the
            // target app.
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Download the Marathi Video Songs 2019 - app freely available on Google Play Store  \n\n https://play.google.com/store/apps/details?id=com.evririo.marathisongs");
            startActivity(Intent.createChooser(shareIntent, "Share With Friends"));
        }

        if (item.getItemId() == R.id.nav_review) {
            toolbar.setTitle("Marathi Video Songs 2019");
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.evririo.marathisongs")));
        }

        // A new adapter drops any search filter; the search listener reads the homeCardAdapter
        // field at call time, so later typing filters this new adapter.
        homeCardAdapter = new HomeCardAdapter(categorieList);
        recycleViewForHomeActivity.setAdapter(homeCardAdapter);
        drawerLayout.closeDrawer(Gravity.START);

        // Returning true tells the NavigationView the item was handled, so it is shown as
        // selected.
        return true;
    }

    /**
     * Inflates the toolbar menu and binds the search view to its search action so tapping that
     * item opens the search bar. This relies on initSearchListener having set searchView during
     * onCreate.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        searchView.setMenuItem(item);
        return true;
    }

    /**
     * Inner adapter, so it can use the activity's assets, context and startActivity directly. It
     * starts on the list it is given and, after setItems, holds its own copy.
     */
    class HomeCardAdapter extends RecyclerView.Adapter<HomeCardAdapter.ViewHolder> {
        ArrayList<HomeModel> itemList;

        HomeCardAdapter(ArrayList<HomeModel> itemList) {
            this.itemList = itemList;
        }

        @NonNull
        @Override
        public HomeCardAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Cards are inflated without attaching to the parent; RecyclerView attaches them
            // itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_item_home, parent, false);
            return new ViewHolder(view);
        }

        /**
         * Binds one card: font and title, an entrance animation, the click action and a background
         * picked by position.
         */
        @Override
        public void onBindViewHolder(@NonNull HomeCardAdapter.ViewHolder holder, final int position) {
            // Title View Heading Individually set Font
            Typeface face = Typeface.createFromAsset(getAssets(), "fonts/quote.ttf");
            holder.txtMainHeading.setTypeface(face);
            holder.txtMainHeading.setText(itemList.get(position).getTitle().toUpperCase());


            // The bubble animation starts on every bind, so cards animate again whenever they
            // scroll back into view.
            Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bubble_anim);
            holder.cardView.startAnimation(anim);

            // The listener captures the position at bind time and reads the title and tag from
            // itemList when clicked, so the card opens whatever entry sits at that index then.
            holder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    long current_timestamp = System.currentTimeMillis();
                    long previous_timestamp = PreferencesUtil.getCurrentTimeStamp(HomeActivity.this);
                    // An ad is shown only when more than TIME_INTERVAL milliseconds have passed
                    // since the stored timestamp; for example, a stored 1,000 and a current 61,000
                    // give 60,000 to compare against it. The list screen opens once the ad is
                    // closed, otherwise at once.
                    if (current_timestamp - previous_timestamp > InterstitialUtils.TIME_INTERVAL) {
                        InterstitialUtils.getSharedInstance().showInterstitialAd(new InterstitialUtils.AdCloseListener() {
                            @Override
                            public void onAdClosed() {
                                // The tag is trimmed before it is sent; the title is passed
                                // unchanged for the next screen.
                                startActivity(new Intent(getApplicationContext(), ListVideoActivity.class).putExtra("title", itemList.get(position).getTitle()).putExtra("tag", itemList.get(position).getTag().trim()));
                            }
                        });
                    } else {
                        startActivity(new Intent(getApplicationContext(), ListVideoActivity.class).putExtra("title", itemList.get(position).getTitle()).putExtra("tag", itemList.get(position).getTag().trim()));
                    }
                }
            });

            // Backgrounds repeat every five cards: position 7 gives 7 % 5 = 2 and so bg3, and
            // position 10 gives 0 and so bg1. The default branch is reached only by a negative
            // position.
            switch (position % 5) {
                case 0: {
                    holder.imgBgCard.setBackgroundResource(R.drawable.bg1);
                    break;
                }
                case 1: {
                    holder.imgBgCard.setBackgroundResource(R.drawable.bg2);
                    break;
                }

                case 2: {
                    holder.imgBgCard.setBackgroundResource(R.drawable.bg3);
                    break;
                }

                case 3: {
                    holder.imgBgCard.setBackgroundResource(R.drawable.bg4);
                    break;
                }

                case 4: {
                    holder.imgBgCard.setBackgroundResource(R.drawable.bg5);
                    break;
                }

                default: {
                    holder.imgBgCard.setBackgroundResource(R.drawable.bg1);
                    break;
                }
            }
        }

        /**
         * The count follows whichever list the adapter holds, so after setItems and
         * notifyDataSetChanged it matches the filtered results.
         */
        @Override
        public int getItemCount() {
            return itemList.size();
        }

        /**
         * Holds the heading, card and background image of one card so each bind skips the view
         * lookups.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            TextView txtMainHeading;
            CardView cardView;
            ImageView imgBgCard;

            ViewHolder(@NonNull View itemView) {
                super(itemView);

                txtMainHeading = itemView.findViewById(R.id.txtMainHeading);
                cardView = itemView.findViewById(R.id.cardViewHome);
                imgBgCard = itemView.findViewById(R.id.imgBg);
            }
        }

        /**
         * Returns a new list of the models whose lowercased title contains text; the caller must
         * pass text already lowercased. It reads no adapter state, and the order of models is
         * kept.
         */
        private ArrayList<HomeModel> updateData(ArrayList<HomeModel> models, String text) {
            ArrayList<HomeModel> newList = new ArrayList<>();
            for (HomeModel model : models) {
                String name = model.getTitle().toLowerCase();
                if (name.contains(text)) {
                    newList.add(model);
                }
            }
            return newList;
        }

        /**
         * Copies the list, so later changes to the caller's list do not reach the adapter; the
         * caller must still call notifyDataSetChanged.
         */
        private void setItems(ArrayList<HomeModel> items) {
            itemList = new ArrayList<>(items);
        }
    }
}
