/*
 * Robolectric tests that drive the app through its screens on a 360 by 640 dp configuration: the
 * category list, a category's video list, the embedded player and the toolbar's up arrow. Rows are
 * tapped with Start.tap, so clicks travel the real touch path through RecyclerItemClickListener.
 * Started activities are read back from the shadow's next started intent.
 */
package teldabex.banglarbhatiyaligan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import teldabex.banglarbhatiyaligan.yt.YoutubePlay;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class AppTest {
    /** The thumbnail URLs Picasso was asked for; Picasso keeps one instance for the whole run. */
    private static List<String> thumbnails;

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Opens the video list for a group the way the category screen would, through the "id" extra.
     * The first call installs a Picasso singleton whose request transformer records every
     * requested URI into thumbnails. Later calls reuse it, since Picasso accepts its singleton
     * only once per process.
     */
    private static VideoItemActivity videos(int id) {
        if (thumbnails == null) {
            thumbnails = new ArrayList<>();
            Picasso.setSingletonInstance(new Picasso.Builder(RuntimeEnvironment.getApplication())
                    .requestTransformer(new Picasso.RequestTransformer() {
                        @Override
                        public Request transformRequest(Request request) {
                            thumbnails.add(request.uri.toString());
                            return request;
                        }
                    }).build());
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoItemActivity.class).putExtra("id", id);
        return Robolectric.buildActivity(VideoItemActivity.class, intent).setup().get();
    }

    @Test
    public void startShowsTheEightCategoriesInOrderAndABanner() {
        Categorty activity = Robolectric.buildActivity(Categorty.class).setup().get();
        assertEquals("ভিডিও ক্যাটাগরি", activity.getTitle());
        RecyclerView rv = activity.findViewById(R.id.rv);
        // This checks child count, not item count: all eight rows are expected to be laid out at
        // once on the configured screen height.
        assertEquals(8, rv.getChildCount());
        assertEquals("ভাটিয়ালি গানের অ্যালবাম ১", text(rv.getChildAt(0), R.id.categoryname));
        assertEquals("ভাটিয়ালি গান পার্ট ৬", text(rv.getChildAt(7), R.id.categoryname));
        // The banner view gets a background only when loadAd runs on it, so a non-null background
        // shows that an ad was requested.
        assertNotNull("the banner is requested", activity.findViewById(R.id.adView).getBackground());
    }

    @Test
    public void tappingACategoryOpensItsVideosWithOrWithoutAnInterstitial() {
        Categorty activity = Robolectric.buildActivity(Categorty.class).setup().get();
        InterstitialAd ad = ReflectionHelpers.getField(activity, "mInterstitialAd");
        assertTrue(ad.isLoaded());
        // Row positions map to ids one higher: row 2 opens id 3, and below, row 7 opens id 8.
        Start.tap(activity.findViewById(R.id.rv), 2);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoItemActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("id", 0));
        // show() uses up the loaded ad and reports it closed at once. The load expected on close
        // is posted to the main looper, so isLoaded turns true again only after idling.
        assertFalse("the loaded interstitial is shown", ad.isLoaded());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("a new one is loaded once it closes", ad.isLoaded());

        // A fresh InterstitialAd that never loads covers the other case: with no ad ready, the tap
        // still opens the category.
        ReflectionHelpers.setField(activity, "mInterstitialAd", new InterstitialAd(activity));
        Start.tap(activity.findViewById(R.id.rv), 7);
        assertEquals(8, shadowOf(activity).getNextStartedActivity().getIntExtra("id", 0));
    }

    @Test
    public void aCategoryListsOnlyItsOwnVideosWithThumbnails() {
        VideoItemActivity activity = videos(2);
        assertEquals("ভিডিও তালিকা", activity.getTitle());
        RecyclerView rv = activity.findViewById(R.id.rv);
        // The adapter count covers every video in group 2, whether or not its row is laid out.
        assertEquals(8, rv.getAdapter().getItemCount());
        View first = rv.getChildAt(0);
        assertEquals("ভাটিয়ালি (রবীন্দ্রনাথ রায়) ", text(first, R.id.videoitem));
        // The recorded request shows the thumbnail URL is built from the video's YouTube id.
        assertTrue(thumbnails.contains("http://img.youtube.com/vi/Wv_seNIUIwA/0.jpg"));
        assertNotNull("the placeholder shows", ((ImageView) first.findViewById(R.id.imageview)).getDrawable());

        // A group with no videos gives an empty adapter rather than an error.
        RecyclerView unused = videos(9).findViewById(R.id.rv);
        assertEquals(0, unused.getAdapter().getItemCount());
    }

    @Test
    public void tappingAVideoPlaysItInTheEmbedPlayer() {
        VideoItemActivity activity = videos(2);
        Start.tap(activity.findViewById(R.id.rv), 1);
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(YoutubePlay.class.getName(), play.getComponent().getClassName());
        // Row 1 of group 2 passes its bare video id as the "url" extra, not a full link.
        assertEquals("7zdX5S5mjPc", play.getStringExtra("url"));

        YoutubePlay player = Robolectric.buildActivity(YoutubePlay.class, play).setup().get();
        // YoutubePlay sets a WebView as its whole content view, so the WebView is the content
        // frame's only child.
        WebView web = (WebView) ((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertEquals("https://www.youtube.com/embed/7zdX5S5mjPc", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void theUpArrowFinishesBothListScreens() {
        Categorty categories = Robolectric.buildActivity(Categorty.class).setup().get();
        Start.pressUp(categories);
        assertTrue(categories.isFinishing());
        VideoItemActivity videos = videos(1);
        Start.pressUp(videos);
        assertTrue(videos.isFinishing());
    }
}
