/*
 * Shows one group of a fixed catalogue of videos as a scrolling list and opens a player when an
 * entry is tapped. onCreate reads an integer group id from the launching Intent and then calls
 * initializeData to build the whole catalogue and copy only the entries whose getId equals that id
 * into newlist. It next calls initializeAdapter to bind newlist to the RecyclerView. A tap uses
 * the tapped position as an index into that same newlist and starts YoutubePlay with the entry's
 * getVideoUrl value. The toolbar's up arrow behaves like the back button.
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

import java.util.ArrayList;
import java.util.List;

import teldabex.banglarbhatiyaligan.Adapter.VideoItemAdapter;
import teldabex.banglarbhatiyaligan.Model.VideoItemModel;
import teldabex.banglarbhatiyaligan.yt.YoutubePlay;

public class VideoItemActivity extends AppCompatActivity {
    /**
     * Full catalogue of every group, rebuilt on each onCreate and used only by the filter at the
     * end of initializeData.
     */
    private List<VideoItemModel> videoItemModelList;
    private RecyclerView rv;
    /**
     * Group id taken from the Intent, compared against each entry's getId to choose what is
     * listed.
     */
    private int vid;
    Context context;
    /**
     * Entries of the selected group only; both the adapter and the click handler read this list,
     * so it is shared state between display and navigation.
     */
    List<VideoItemModel> newlist;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_item);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // getSupportActionBar is non-null here only because setSupportActionBar was called just
        // before with the layout's toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        setTitle("ভিডিও তালিকা");
        // The application context, not the activity, is kept in the field and used for the layout
        // manager and the touch listener.
        context = getApplicationContext();
        // getInt returns 0 when the extras hold no "id" key, and every catalogue entry uses a
        // group from 1 to 8, so such a launch shows an empty list.
        vid = this.getIntent().getExtras().getInt("id");
        // Must be created before initializeData, whose filter loop adds into it.
        newlist = new ArrayList<>();
        rv = findViewById(R.id.rv);
        // Lets RecyclerView skip re-measuring itself when item contents change; the list here
        // never changes after the adapter is set.
        rv.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(context);
        rv.setLayoutManager(llm);
        // Data must be filled before the adapter is built, because initializeAdapter hands newlist
        // to it and no later change notification is sent.
        initializeData();
        initializeAdapter();
        // RecyclerItemClickListener receives the context, the RecyclerView and a callback, and
        // reports single and long presses with the adapter position.
        rv.addOnItemTouchListener(new RecyclerItemClickListener(context, rv,new RecyclerItemClickListener.OnItemClickListener(){
            @Override public void onItemClick(View view, int position) {
                Intent yplay = new Intent(VideoItemActivity.this,YoutubePlay.class);
                // position indexes newlist directly, the same list the adapter was given; for
                // group 2, a tap on position 0 sends the third constructor argument of the first
                // group-2 entry under the key "url".
                yplay.putExtra("url",newlist.get(position).getVideoUrl());
                startActivity(yplay);
            }

            // Long presses are accepted and ignored.
            @Override public void onLongItemClick(View view, int position) {

            }
        }));
    }
    /**
     * Builds 96 entries in eight groups, then filters them by vid. Groups 1 and 8 have 9 entries,
     * group 2 has 8, groups 3 to 6 have 15 each, and group 7 has 10. Titles keep their leading and
     * trailing spaces as written, so any trimming must happen in the adapter or model.
     */
    private void initializeData(){
        videoItemModelList = new ArrayList<>();
        videoItemModelList.add(new VideoItemModel(1," ১১টি ভাটিয়ালি গান ","8EWDTmxjcac"));
        videoItemModelList.add(new VideoItemModel(1,"সেরা ২০ টি ভাটিয়ালি গান ","oz1SJXE6NCs"));
        videoItemModelList.add(new VideoItemModel(1,"ভাওয়াইয়া গান ","O8oH_XHLHhM"));
        videoItemModelList.add(new VideoItemModel(1,"বাংলার মাটি ও মানুষের ভাটিয়ালি গান ","7MlEyYXJJk8"));
        videoItemModelList.add(new VideoItemModel(1,"ভাওয়াইয়া গান(বাউল আবদুল সাত্তার) ","5BEMXQkGsVk"));
        videoItemModelList.add(new VideoItemModel(1,"মাঝি বাইয়া যাও ","6cI_Nl0WB3I"));
        videoItemModelList.add(new VideoItemModel(1,"জীবন মানেই তো যন্ত্রনা ","34fTEBwv9KA"));
        videoItemModelList.add(new VideoItemModel(1,"নদীর টান ","BJKnK7Jkmgw"));
        videoItemModelList.add(new VideoItemModel(1,"দোহারের গান ","5rsTsEbP01o"));

        videoItemModelList.add(new VideoItemModel(2,"ভাটিয়ালি (রবীন্দ্রনাথ রায়) ","Wv_seNIUIwA"));
        videoItemModelList.add(new VideoItemModel(2,"ও মাঝিরে ","7zdX5S5mjPc"));
        videoItemModelList.add(new VideoItemModel(2,"ও কি বন্ধু ","-rWVHH2TVcE"));
        videoItemModelList.add(new VideoItemModel(2,"প্রেম জানে না(শীবানি দাস ) ","h1OWpeT3atc"));
        videoItemModelList.add(new VideoItemModel(2,"মাটি হবে শেষ বিছানা ","eLH9_xcxC6g"));
        videoItemModelList.add(new VideoItemModel(2,"মন মাঝি (অমর পাল) ","IWyNfsJi8Go"));
        videoItemModelList.add(new VideoItemModel(2,"আমি যদি ডুইবা মরি ","6byX3roFYUg"));
        videoItemModelList.add(new VideoItemModel(2,"ভালোবাসি কেন তোমায় ","to_vGNW0yPs"));

        videoItemModelList.add(new VideoItemModel(3,"মাঝি বাইয়া যাও রে ","2EtM3ZdCleQ"));
        videoItemModelList.add(new VideoItemModel(3,"হে কি গাড়িয়াল মউই ","9N7aSS1E7SE"));
        videoItemModelList.add(new VideoItemModel(3,"ভরা কলসি ","jsaGQWgnHZ4"));
        videoItemModelList.add(new VideoItemModel(3,"ভব নদীতে কে যাও তুমি ","_Ag9lCCqEew"));
        videoItemModelList.add(new VideoItemModel(3,"আমি কুল হাড়া কলংকিনি ","R61JT6YpsqY"));
        videoItemModelList.add(new VideoItemModel(3," ভাঙ্গা তরী ছেড়া পাল ","cYCTSer12l4"));
        videoItemModelList.add(new VideoItemModel(3,"আমায় কোন গাঙে ভাসাইলি দয়াল ","bJSglkjBY3Q"));
        videoItemModelList.add(new VideoItemModel(3,"নদীর পরে জন্ম আমার ","OKKwIWnr85A"));
        videoItemModelList.add(new VideoItemModel(3,"বাড়ি ছিল পদ্মা নদীর পাড়ে ","k93Hf4qbpd8"));
        videoItemModelList.add(new VideoItemModel(3,"উজান গাঙের নাইয়া ","x00qFwb7njE"));
        videoItemModelList.add(new VideoItemModel(3,"নাইয়া রে ","3BE6eWXTeqg"));
        videoItemModelList.add(new VideoItemModel(3," শিবরা ","MlrW-ykTUeo"));
        videoItemModelList.add(new VideoItemModel(3," মাঝি রে ","x1U0j9KPJn8"));
        videoItemModelList.add(new VideoItemModel(3,"কোন ঘাটে লাগবে সোনার নাও ","JY2q87YOT64"));
        videoItemModelList.add(new VideoItemModel(3,"ও আমার দরদী আগে জানলে ","rmKI6WIJE_0"));

        videoItemModelList.add(new VideoItemModel(4,"কান্দ কেনে মন পাগলারে ","bMQ4g8Yo08Y"));
        videoItemModelList.add(new VideoItemModel(4,"আমি নদীর কুল পাই না ","Jfy6Ms8m06k"));
        videoItemModelList.add(new VideoItemModel(4,"ঢেউ উইঠাছে সাগরে ","YPvRgAVcMWM"));
        videoItemModelList.add(new VideoItemModel(4,"তুমি দাও দেখা দরদী ","RyiT2Sgw6bc"));
        videoItemModelList.add(new VideoItemModel(4,"কেন পিরিতি বাড়াইলা রে বন্ধু ","8PbU3PZl7Jc"));
        videoItemModelList.add(new VideoItemModel(4,"তরংগ দেখিয়া রে ","THEtC0x0Gjk"));
        videoItemModelList.add(new VideoItemModel(4,"নাও ছাড়িয়া দে পাল উড়াইয়া দে ","flDnFQiEsto"));
        videoItemModelList.add(new VideoItemModel(4,"আমায় ভাসাইলি রে ","k5Gzf9pw-B0"));
        videoItemModelList.add(new VideoItemModel(4,"জ্বলছে মনের আগুন নিভাইলা না ","CC5s6psOdyI"));
        videoItemModelList.add(new VideoItemModel(4,"কে যাস রে ভাটি নাও বাইওয়া ","uLvcG7ennjM"));
        videoItemModelList.add(new VideoItemModel(4,"ও কি গাড়িয়াল ভাই ","mnNXyOIW0To"));
        videoItemModelList.add(new VideoItemModel(4," ও রঙিলা নাও এর মাঝি ","v1M01RdTc8A"));
        videoItemModelList.add(new VideoItemModel(4,"কি বলিব সোনার চাঁদ ","ZtHHU-T9_GM"));
        videoItemModelList.add(new VideoItemModel(4,"আমার দেশেত বড় বাঘের ভয় ","aaDLY5wKdH0"));
        videoItemModelList.add(new VideoItemModel(4,"ও কি ও বন্ধু ","ThpAuColT6g"));

        videoItemModelList.add(new VideoItemModel(5,"নিশী তে আইও ফুল ভ্রমোরা ","SxE4PHQP6lk"));
        videoItemModelList.add(new VideoItemModel(5,"ভাসাইলি রে আমায় ডুবাইলি রে ","-kxneXSjAt4"));
        videoItemModelList.add(new VideoItemModel(5,"তুমি আমার বন্ধু লাগো ","ykJwyCf0Vq4"));
        videoItemModelList.add(new VideoItemModel(5,"আমি ঘর বেধেছি বিরহ নদীর তীরে ","Eq2mYEcLhhA"));
        videoItemModelList.add(new VideoItemModel(5,"আমার গহিন গাঙের নাইয়া ","w4ljHY3JEEs"));
        videoItemModelList.add(new VideoItemModel(5,"সে কি আবার আসবে ফিরে ","2DUaAPaYDq4"));
        videoItemModelList.add(new VideoItemModel(5,"আমার সোনার ময়না পাখি ","mQjbizgvLi0"));
        videoItemModelList.add(new VideoItemModel(5,"কই গেল সেই গায়ের রাখাল ","czpMAwSZOtY"));
        videoItemModelList.add(new VideoItemModel(5,"কইও দুঃখ বন্ধুর লাগাল পাইলে ","-xFJxYuXZVs"));
        videoItemModelList.add(new VideoItemModel(5,"কে যাস রে ভাটি গাঙ বাইয়া ","awZW8lWryQ8"));
        videoItemModelList.add(new VideoItemModel(5,"আমার গলার হার ","LYTb3ytFp0g"));
        videoItemModelList.add(new VideoItemModel(5,"কেহ করে বেচা কেনা ","bejSmdeeG7k"));
        videoItemModelList.add(new VideoItemModel(5,"আর কত কাল ভাসব ","bpjjbMsqOLU"));
        videoItemModelList.add(new VideoItemModel(5,"তুমি আরেকবার আসিয়া ","1fAe4JcLwGg"));
        videoItemModelList.add(new VideoItemModel(5,"খাচা ছেড়ে উড়ে গেলি ","gIYoR3eYpCs"));

        videoItemModelList.add(new VideoItemModel(6,"নিশীত সয়নে ","GSoQQIknfWM"));
        videoItemModelList.add(new VideoItemModel(6,"উজান গাঙের মাঝি ভাই ","xeH3NxbEjr8"));
        videoItemModelList.add(new VideoItemModel(6," আমার সোনার ময়না","c_-TcT9ib7E"));
        videoItemModelList.add(new VideoItemModel(6,"তর ভাঙ্গা তরী ","6ljRYB--gdc"));
        videoItemModelList.add(new VideoItemModel(6,"নিশী রাতে একা ঘরে ","Ea-Ux0WHE-w"));
        videoItemModelList.add(new VideoItemModel(6,"নডীর কুল নাই কিনার নাই ","r_ryHWVD9mY"));
        videoItemModelList.add(new VideoItemModel(6,"দয়াল তুই বিনে ","idc7zyAPqR4"));
        videoItemModelList.add(new VideoItemModel(6,"গাঙে জোয়ার ","XBHADbbhQNM"));
        videoItemModelList.add(new VideoItemModel(6,"বৈঠা ","ycucXFNctdM"));
        videoItemModelList.add(new VideoItemModel(6,"সোনা বন্ধু রে ","nZgd6mZAiGY"));
        videoItemModelList.add(new VideoItemModel(6,"ও মন গুরু ","Lcv_2Po-1xY"));
        videoItemModelList.add(new VideoItemModel(6,"মাঝি ","joN7Qm_Rc4Q"));
        videoItemModelList.add(new VideoItemModel(6,"পূবাল হাওয়া ","BJ40njxX3bY"));
        videoItemModelList.add(new VideoItemModel(6,"আমার দিন ","PiLIRVWuB1k"));
        videoItemModelList.add(new VideoItemModel(6,"আগে জানলে ভাঙ্গা নৌকায় ", "ruw-fgeIWR4"));

        videoItemModelList.add(new VideoItemModel(7,"ও প্রানের মাঝি ", "JGTsS5mVmiQ"));
        videoItemModelList.add(new VideoItemModel(7,"ও ঢেও খেলে ", "ji8D5ANKsso"));
        videoItemModelList.add(new VideoItemModel(7,"ময়ূরপঙ্খী নৌকা ", "rZFryZfAW4U"));
        videoItemModelList.add(new VideoItemModel(7,"ভাটিয়াল গাঙের নাইয়া  ", "Njg886wq5Jo"));
        videoItemModelList.add(new VideoItemModel(7,"প্রান ", "6EtIgwlWe-E"));
        videoItemModelList.add(new VideoItemModel(7,"আমাড় হার কালা করলাম রে ", "oAwsc1PLuCo"));
        videoItemModelList.add(new VideoItemModel(7,"আরে ও ভাটিয়াল গাঙের নাইইয়া ", "2ekdAXhr9mc"));
        videoItemModelList.add(new VideoItemModel(7,"হায় রে মাটিরও মানুষ ", "AWBlhqKWAc4"));
        videoItemModelList.add(new VideoItemModel(7,"আমায় পার কর রে ", "2rXngvRcGco"));
        videoItemModelList.add(new VideoItemModel(7,"সব সাগরের নাইয়া ", "rpe7z2YUyXo"));

        videoItemModelList.add(new VideoItemModel(8,"নদী দেখিয়া ", "K5YO4ulSX4M"));
        videoItemModelList.add(new VideoItemModel(8,"কে যাস রে ", "JpkAUl89Law"));
        videoItemModelList.add(new VideoItemModel(8,"ভাঙ্গা তরী ", "160Vsc54nz4"));
        videoItemModelList.add(new VideoItemModel(8,"ভাসাইলি রে আমায় ডুবাইলি রে ", "VOzefY9vifM"));
        videoItemModelList.add(new VideoItemModel(8," গোয়াল্পারিয়া ", "XgybRRygIv8"));
        videoItemModelList.add(new VideoItemModel(8,"ঐ কুল হারা ", "P_xTk89vNIQ"));
        videoItemModelList.add(new VideoItemModel(8,"মেঠো পথ ", "Iy7mz3jAuqM"));
        videoItemModelList.add(new VideoItemModel(8,"জানি তোমার সাথে দেখা হবে ", "IP_BgKSU3PY"));
        videoItemModelList.add(new VideoItemModel(8,"ও আমার দরদী আগে জানলে ", "RagNpVI7rE0"));

        // A linear scan that keeps catalogue order. For example, vid = 2 adds the eight entries
        // declared under group 2, in declaration order. Any id outside 1 to 8 leaves newlist
        // empty.
        for(VideoItemModel obj : videoItemModelList){
            if(obj.getId() == vid){
                newlist.add(obj);
            }
        }
    }
    /**
     * The activity itself, not the stored application context, is passed to the adapter.
     */
    private void initializeAdapter(){
        VideoItemAdapter adapter = new VideoItemAdapter(VideoItemActivity.this,newlist);
        rv.setAdapter(adapter);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's home (up) item is handled here; any other menu item falls through to
        // the default handling.
        switch ( item.getItemId() ) {
            case android.R.id.home:
                // Returns to the previous screen instead of starting a parent activity, so the
                // caller's state and its chosen group stay as they were.
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
