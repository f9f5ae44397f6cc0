/*
 * Shows the videos of one category in a two-column grid and opens the player for a tapped video.
 * The category comes from the "tag" extra and the toolbar title from the "title" extra. Rows are
 * read once in onCreate through GetDataFromSqlIte, and the inner adapter reads that list by
 * position. A tap forwards the row's video id, its title and this screen's tag to
 * VideoTubeActivity.
 */
package com.evririo.marathisongs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.evririo.marathisongs.R;
import com.evririo.marathisongs.model.DataAdapter;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Lists the videos of one category, read from marathi.db by its tag, and opens the player when
 * one is tapped.
 */
public class ListVideoActivity extends AppCompatActivity {
    /**
     * Set once in onCreate before the adapter is attached. The adapter takes both its item count
     * and each bound row from this list, so it must hold a list by the time the grid first lays
     * out.
     */
    List<DataAdapter> dataAdapterList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity_favorite layout supplies the toolbar and the recycleViewForMainActivity
        // grid that are looked up below.
        setContentView(R.layout.activity_favorite);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getIntent().getStringExtra("title"));
        setSupportActionBar(toolbar);
        // The up arrow reports android.R.id.home, which onOptionsItemSelected turns into finish().
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Whatever rows GetDataFromSqlIte returns for the tag are the grid's contents. A tag with
        // no rows gives an empty grid rather than an error.
        dataAdapterList = new GetDataFromSqlIte(this).getDatafromDataBaseID(getIntent().getStringExtra("tag"));
        RecyclerView recyclerView = findViewById(R.id.recycleViewForMainActivity);
        // Two vertical columns. Staggered placement lets cards of different heights sit without
        // gaps.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setAdapter(new VideoAdapter());
    }

    class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.card_item_videos, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Declared final so the click listener below can capture the row bound at this
            // position.
            final DataAdapter video = dataAdapterList.get(position);
            holder.txtVideoTitle.setText(video.getTxtTitle());
            // The row's thumbnail value is its YouTube video id, which fills the path of the
            // high-quality thumbnail image that Picasso loads into the card.
            Picasso.get().load("https://i3.ytimg.com/vi/" + video.getThumbnail() + "/hqdefault.jpg").into(holder.imgThumbnail);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // VideoTubeActivity reads the videoid and title extras. The tag is taken from
                    // this screen's own intent rather than from the row.
                    startActivity(new Intent(ListVideoActivity.this, VideoTubeActivity.class)
                            .putExtra("videoid", video.getThumbnail())
                            .putExtra("tag", getIntent().getStringExtra("tag"))
                            .putExtra("title", video.getTxtTitle()));
                }
            });
        }

        @Override
        public int getItemCount() {
            return dataAdapterList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView txtVideoTitle;
            ImageView imgThumbnail;

            ViewHolder(@NonNull View v) {
                super(v);
                txtVideoTitle = v.findViewById(R.id.txtVideoDescription);
                imgThumbnail = v.findViewById(R.id.ivThumbnailView);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow is handled here. super still runs for every item, and its result is
        // returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
