/*
 * A JUnit test used as a command-line driver. It launches the launcher activity under Robolectric
 * and replays the comma-separated "taps" property against a stack of screens. A tap that starts an
 * activity pushes the new screen, and an up press pops the top screen once it is finishing. Each
 * screen prints on arrival and whenever it becomes the top again.
 */
package teldabex.banglarbhatiyaligan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The start command, with Robolectric as the host: mvn -q test -Dtest=Start -Dtaps=2,0,up
 * launches the manifest's launcher activity, prints each screen, and plays the "taps" in order:
 * a number taps that row of the current list, "up" presses the toolbar's up arrow.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class Start {
    @Test
    public void run() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Deque<Activity> screens = new ArrayDeque<>();
        screens.push(launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())));
        // With no property, the split yields one empty token, which is skipped, so only the first
        // screen prints. For example, "2,0,up" taps row 2, then row 0 of the screen it opens, then
        // goes back.
        for (String tap : System.getProperty("taps", "").split(",")) {
            Activity top = screens.peek();
            // top is null once up has popped the last screen, so any remaining taps are ignored.
            if (tap.isEmpty() || top == null) {
                continue;
            }
            System.out.println("> " + tap);
            if (tap.equals("up")) {
                if (top.findViewById(R.id.toolbar) == null) {
                    System.out.println("no up arrow here");
                    continue;
                }
                pressUp(top);
                // Only a finishing screen is popped, so an up arrow that doesn't finish its screen
                // leaves the stack as is.
                if (top.isFinishing()) {
                    screens.pop();
                }
                if (screens.isEmpty()) {
                    System.out.println("no screen left");
                } else {
                    print(screens.peek());
                }
                continue;
            }
            RecyclerView rv = top.findViewById(R.id.rv);
            // A token that is neither "up" nor an integer makes parseInt throw and ends the run.
            int row = Integer.parseInt(tap);
            if (rv == null || row >= rv.getAdapter().getItemCount()) {
                System.out.println("no row " + row + " here");
                continue;
            }
            tap(rv, row);
            // The shadow hands back and clears the next started intent, or returns null when the
            // tap started nothing.
            Intent next = shadowOf(top).getNextStartedActivity();
            if (next != null) {
                screens.push(launch(next));
            }
        }
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        print(activity);
        return activity;
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName() + ": " + activity.getTitle());
        RecyclerView rv = activity.findViewById(R.id.rv);
        if (rv != null) {
            // The item count covers the whole list, but only rows currently laid out are printed,
            // each with its adapter position.
            System.out.println(rv.getAdapter().getItemCount() + " rows");
            for (int i = 0; i < rv.getChildCount(); i++) {
                View row = rv.getChildAt(i);
                System.out.println("  " + rv.getChildAdapterPosition(row) + ": " + text(row));
            }
        }
        View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        if (content instanceof WebView) {
            System.out.println("plays " + shadowOf((WebView) content).getLastLoadedUrl());
        }
    }

    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString().trim();
        }
        String text = "";
        // The loop condition checks the type on every pass, so a view that is neither a TextView
        // nor a ViewGroup yields an empty string. Trimmed texts of nested children are joined
        // depth-first with no separator.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text += text(((ViewGroup) view).getChildAt(i));
        }
        return text;
    }

    /** Taps a row as a finger would: scrolls to it, then a down and an up at its centre. */
    static void tap(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        // Idling lets the scroll lay the row out; without it, findViewByPosition can return null.
        shadowOf(Looper.getMainLooper()).idle();
        View row = rv.getLayoutManager().findViewByPosition(position);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up follows 50 ms after the down at the same point, which the gesture detector reads
        // as a single tap, not a long press.
        rv.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Presses the toolbar's up arrow, its navigation button. */
    static void pressUp(Activity activity) {
        ViewGroup toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // Every ImageButton child is clicked, and the toolbar's navigation button is one of
            // them. A screen without a toolbar throws here, which is why run checks for one first.
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
    }
}
