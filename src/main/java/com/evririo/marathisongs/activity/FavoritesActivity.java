/*
 * Shows the user's saved favorite videos in a two-column staggered grid, with a banner ad in the
 * layout. onCreate makes the window full screen, sets up the toolbar with an up button, and loads
 * a banner whose placement id is read from shared preferences. It then reads the favorite list
 * through CommonClass and hands it to the inner adapter. The adapter binds each FavoriteModel's
 * title and thumbnail and opens VideoTubeActivity on tap. onDestroy releases the ad view, and the
 * toolbar's home button closes the screen.
 */
package com.evririo.marathisongs.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.evririo.marathisongs.R;
import com.evririo.marathisongs.model.CommonClass;
import com.evririo.marathisongs.model.FavoriteModel;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class FavoritesActivity extends AppCompatActivity {
    RecyclerView recyclerViewForMain;
    StaggeredGridLayoutManager staggeredGridLayoutManager;
    MainCardAdapter adapter;
    /**
     * This starting empty list is replaced in onCreate by whatever CommonClass returns, which the
     * code allows to be null.
     */
    List<FavoriteModel> dataAdapterList=new ArrayList<>();
    public String title;
    private AdView adView;
    SharedPreferences preferences;
    CommonClass commonClass;
    @Override
    protected void onDestroy() {
        // adView is only assigned partway through onCreate, so the null check lets teardown run
        // even if that point was never reached.
        if (adView != null) {
            adView.destroy();  }
        super.onDestroy();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setting FLAG_FULLSCREEN hides the status bar for this screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_favorite);
        // The banner placement id is read from this preferences file further down.
        preferences=getSharedPreferences("mysession",MODE_PRIVATE);
        commonClass=new CommonClass(FavoritesActivity.this);
        Toolbar mToolbar = findViewById(R.id.toolbar);
        mToolbar.setTitle("My Favorites");
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        //FACEBOOK ADD
       adView = new AdView(this, preferences.getString("facebookbanner",""), AdSize.BANNER_HEIGHT_50);

                // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);

                // Add the ad view to your activity layout
        adContainer.addView(adView);

         adView.loadAd();





        recyclerViewForMain=findViewById(R.id.recycleViewForMainActivity);
        staggeredGridLayoutManager=new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerViewForMain.setLayoutManager(staggeredGridLayoutManager);
        // A null result is the only case treated as having no favorites. An empty list still gets
        // an adapter, so it shows an empty grid and no toast.
        dataAdapterList=commonClass.getArayList("favorite_list");
        if (!(dataAdapterList==null)) {

            // The adapter keeps this same list reference rather than a copy of it.
            adapter=new MainCardAdapter(FavoritesActivity.this,dataAdapterList);
            recyclerViewForMain.setAdapter(adapter); }

        else {
            Toast.makeText(getApplicationContext(),"Not found any favorite collection ",Toast.LENGTH_LONG).show();
        }








    }


    /**
     * The adapter is an inner, non-static class so its click handler can call the activity's
     * startActivity and getApplicationContext.
     */
    class MainCardAdapter extends RecyclerView.Adapter<MainCardAdapter.ViewHolder>{
        Context context;
        List<FavoriteModel> dataAdapterList;

        MainCardAdapter(Context context, List<FavoriteModel> dataAdapterList) {
            this.context = context;
            this.dataAdapterList = dataAdapterList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_item_videos, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            holder.txtVideoTitle.setText(dataAdapterList.get(position).getTxtTitle());
            // The thumbnail field holds a video id. The image address is built by placing that id
            // inside a fixed path, and Picasso loads it into the ImageView asynchronously.
            Picasso.get().load("https://i3.ytimg.com/vi/"+dataAdapterList.get(position).getThumbnail()+"/hqdefault.jpg").into(holder.imgThumbnail);
            holder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The same id is passed as the "videoid" extra, along with fixed "tag" and
                    // "title" values.
                    startActivity(new Intent(getApplicationContext(),VideoTubeActivity.class)
                            .putExtra("videoid", dataAdapterList.get(position).getThumbnail())
                            .putExtra("tag", "a0")
                            .putExtra("title", "OPM Love Songs"));
                }
            });
        }

        @Override
        public int getItemCount() {
            // The list is never null here, because the adapter is only created for a non-null
            // list.
            return dataAdapterList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder{
            TextView txtVideoTitle;
            CardView cardView;
            ImageView imgThumbnail;

            /**
             * These ids must exist in card_item_videos; otherwise findViewById returns null and
             * binding fails.
             */
            ViewHolder(@NonNull View v) {
                super(v);
                txtVideoTitle=v.findViewById(R.id.txtVideoDescription);
                cardView=v.findViewById(R.id.cardViewMain);
                imgThumbnail=v.findViewById(R.id.ivThumbnailView);
            }
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate arrives as android.R.id.home, and finish returns to the
        // previous screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
