/*
 * Plays one video in a WebView pointed at the YouTube embed page for the "videoid" extra, with the
 * "title" extra on the toolbar. The favorite button adds the video to the list kept by CommonClass
 * under "favorite_list". It does this by reading the whole list, appending one entry and writing
 * the whole list back.
 */
package com.evririo.marathisongs.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.evririo.marathisongs.R;
import com.evririo.marathisongs.model.CommonClass;
import com.evririo.marathisongs.model.FavoriteModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays one video in the YouTube embed player and saves it to the favorites on request.
 */
public class VideoTubeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_tube);
        // Both extras are final so the button listener can capture them. They are read once, when
        // the activity is created.
        final String videoId = getIntent().getStringExtra("videoid");
        final String title = getIntent().getStringExtra("title");
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);

        WebView webView = findViewById(R.id.webView);
        // The embed player needs JavaScript, so the page will not play without this setting.
        webView.getSettings().setJavaScriptEnabled(true);
        // The id is appended to the embed path. For example, "samplea0_2" loads the embed page
        // ending in /embed/samplea0_2.
        webView.loadUrl("https://www.youtube.com/embed/" + videoId);

        findViewById(R.id.btnFavorite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonClass commonClass = new CommonClass(VideoTubeActivity.this);
                // Returns null when nothing was ever saved under this key. That case starts a new,
                // empty list.
                List<FavoriteModel> favorites = commonClass.getArayList("favorite_list");
                if (favorites == null) {
                    favorites = new ArrayList<>();
                }
                FavoriteModel favorite = new FavoriteModel();
                favorite.setThumbnail(videoId);
                favorite.setTxtTitle(title);
                // Appends without checking for the same id, so pressing the button twice stores
                // the video twice.
                favorites.add(favorite);
                // Overwrites the stored array with the whole list, old entries included.
                commonClass.saveArrayList(favorites, "favorite_list");
                Toast.makeText(getApplicationContext(), "Added to favorites", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
