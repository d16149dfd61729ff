/*
 * Shows a fixed list of eight video categories under a banner ad, and opens VideoItemActivity with
 * the tapped category's id, showing an interstitial ad when one is loaded. onCreate sets up the
 * toolbar with up navigation, loads the banner, creates the interstitial and requests its first
 * ad, then builds the list and adapter and attaches a touch listener for taps. The tapped position
 * indexes categoryList directly, so the list order must match the adapter's rows. Closing an
 * interstitial requests a new one, so a fresh ad can be ready for a later tap.
 */
package teldabex.banglarbhatiyaligan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

import teldabex.banglarbhatiyaligan.Adapter.CategoryItemAdapter;
import teldabex.banglarbhatiyaligan.Model.Category;

public class Categorty extends AppCompatActivity {
    private RecyclerView rv;
    /**
     * Shared by onCreate, the click handler and requestNewInterstitial; a loaded ad is used up by
     * show, and the listener reloads it on close.
     */
    private InterstitialAd mInterstitialAd;
    Context context;
    private List<Category> categoryList;
    AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_categorty);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because the toolbar was just installed as the
        // action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        setTitle("ভিডিও ক্যাটাগরি");


        //Adview
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //Interstial
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.admob_interstitial_id));
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdClosed() {

                // Reload after each close so isLoaded can be true again on a later tap.
                requestNewInterstitial();
            }
        });
        // The first load starts only now, so early taps may find no ad ready and simply open the
        // video list.
        requestNewInterstitial();



        rv=findViewById(R.id.rv);
        rv.setHasFixedSize(true);
        LinearLayoutManager llm=new LinearLayoutManager(context);
        rv.setLayoutManager(llm);

        // initializeData must run first, because the adapter is built from categoryList, which is
        // null until then.
        initializeData();
        initializeAdapter();

        rv.addOnItemTouchListener(new RecyclerItemClickListener(context, rv, new RecyclerItemClickListener.OnItemClickListener() {
            // Per-listener state checked on every tap; it starts at 0.
            public int counter=0;
            @Override
            public void onItemClick(View view, int position) {
                if (counter==0) {
                    // With an ad ready, the video screen is started and then the ad is shown;
                    // without one, the screen opens with no ad.
                    if (mInterstitialAd.isLoaded()) {
                        Intent intent = new Intent(Categorty.this, VideoItemActivity.class);
                        // The extra carries the category id, not the position, e.g. tapping
                        // position 0 sends id 1.
                        intent.putExtra("id", categoryList.get(position).getId());
                        Categorty.this.startActivity(intent);
                        mInterstitialAd.show();
                        counter=0;

                    } else {
                        Intent intent = new Intent(Categorty.this, VideoItemActivity.class);
                        intent.putExtra("id", categoryList.get(position).getId());
                        Categorty.this.startActivity(intent);

                    }
                }
                else {
                    counter++;

                    Intent intent = new Intent(Categorty.this, VideoItemActivity.class);
                    intent.putExtra("id", categoryList.get(position).getId());
                    Categorty.this.startActivity(intent);

                }
            }

            @Override
            public void onLongItemClick(View view, int position) {

            }
        }));
    }

    private void initializeData() {

        // Ids run 1 to 8 in list order, so each id is its position plus one.
        categoryList=new ArrayList<>();
        categoryList.add(new Category("ভাটিয়ালি গানের অ্যালবাম ১", 1));
        categoryList.add(new Category("ভাটিয়ালি গানের অ্যালবাম ২", 2));

        categoryList.add(new Category("ভাটিয়ালি গান পার্ট ১", 3));
        categoryList.add(new Category("ভাটিয়ালি গান পার্ট ২", 4));
        categoryList.add(new Category("ভাটিয়ালি গান পার্ট ৩", 5));
        categoryList.add(new Category("ভাটিয়ালি গান পার্ট ৪", 6));
        categoryList.add(new Category("ভাটিয়ালি গান পার্ট ৫", 7));
        categoryList.add(new Category("ভাটিয়ালি গান পার্ট ৬", 8));


    }

    private void initializeAdapter() {
        CategoryItemAdapter adapter=new CategoryItemAdapter(categoryList);
        rv.setAdapter(adapter);

    }

    // Request Interstitial ad
    private void requestNewInterstitial() {
        // Marks one device as a test device so it receives test ads.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("005F7477F84678D087ACA92DBE468B50")
                .build();
        mInterstitialAd.loadAd(adRequest);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar's up arrow behaves like the back button and returns to the previous
                // screen.
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
