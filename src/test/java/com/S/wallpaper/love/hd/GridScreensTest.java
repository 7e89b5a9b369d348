/*
 * Checks the launcher screens and the grid adapter under Robolectric. Launcher entries are found
 * as a launcher finds them, by resolving MAIN/LAUNCHER intents for this package. Each entry is
 * started by its class name, so the tests follow the manifest; the first test then pins that list
 * to Halaman1 and Halaman2. Each screen must hide its action bar, give its ad view a request, fill
 * the grid with 103 titled items and start Picasso on the first cell's image. Tapping a cell must
 * start DetailsActivity with that cell's screen rectangle, title and image.
 */
package com.S.wallpaper.love.hd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.S.wallpaper.love.hd.adapter.GridViewAdapter;
import com.S.wallpaper.love.hd.model.Item;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GridScreensTest {

    /** The manifest's MAIN/LAUNCHER entries, as a launcher finds them. */
    private static List<Intent> launcherEntries() {
        Context context = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        List<Intent> entries = new ArrayList<>();
        for (ResolveInfo info : context.getPackageManager().queryIntentActivities(main, 0)) {
            // A copy of main for each entry, with its component set, so launch can read the class
            // name from it.
            entries.add(new Intent(main).setClassName(context, info.activityInfo.name));
        }
        return entries;
    }

    private static AppCompatActivity launch(Intent entry) throws Exception {
        // asSubclass throws ClassCastException if the manifest names a class that is not an
        // Activity; the cast below requires AppCompatActivity for getSupportActionBar.
        Class<? extends Activity> screen = Class.forName(entry.getComponent().getClassName()).asSubclass(Activity.class);
        return (AppCompatActivity) Robolectric.buildActivity(screen, entry).setup().get();
    }

    @Test
    public void eachLauncherEntryOpensItsGridOfAllWallpapers() throws Exception {
        List<Class<?>> classes = new ArrayList<>();
        for (Intent entry : launcherEntries()) {
            // A fresh Picasso and record list for each screen, so a request found here belongs to
            // this screen.
            List<Uri> requested = TestPicasso.install();
            AppCompatActivity screen = launch(entry);
            classes.add(screen.getClass());
            assertFalse(screen.getSupportActionBar().isShowing());
            // The ad view keeps the request given to loadAd in a private field, so a non-null
            // value shows the screen called loadAd.
            assertNotNull(ReflectionHelpers.getField(screen.findViewById(R.id.adView), "request"));

            GridView grid = screen.findViewById(R.id.activity_main_gv_gridView);
            assertEquals(103, grid.getCount());
            assertEquals("Image 01", ((Item) grid.getItemAtPosition(0)).getTitle());
            assertEquals("Image 103", ((Item) grid.getItemAtPosition(102)).getTitle());

            // The first cell asks Picasso for its own item's image.
            Uri first = Uri.parse(((Item) grid.getItemAtPosition(0)).getImage());
            // The downloader runs on Picasso's threads, so this waits real time, about three
            // seconds at most, without idling the looper.
            for (int i = 0; i < 300 && !requested.contains(first); i++) {
                Thread.sleep(10);
            }
            assertTrue(requested.contains(first));
        }
        // Order is as the package manager returns the entries.
        assertEquals(Arrays.<Class<?>>asList(Halaman1.class, Halaman2.class), classes);
    }

    @Test
    public void tappingACellOpensDetailsWithThatCellsWallpaper() throws Exception {
        TestPicasso.install();
        for (Intent entry : launcherEntries()) {
            AppCompatActivity screen = launch(entry);
            GridView grid = screen.findViewById(R.id.activity_main_gv_gridView);
            // First, middle and last cells; later ones may be off screen, so setSelection scrolls
            // and the idle lets the grid lay them out.
            for (int position : new int[] {0, 51, 102}) {
                grid.setSelection(position);
                shadowOf(Looper.getMainLooper()).idle();
                // Only visible cells are children, indexed from the first visible position:
                // position 51 with first visible 48 is child 3.
                View cell = grid.getChildAt(position - grid.getFirstVisiblePosition());
                // Calls the screen's item click listener as a tap would.
                grid.performItemClick(cell, position, grid.getItemIdAtPosition(position));

                // Robolectric records started activities instead of launching them, so the
                // intent's extras can be read here.
                Intent started = shadowOf(screen).getNextStartedActivity();
                assertEquals(DetailsActivity.class.getName(), started.getComponent().getClassName());
                ImageView thumbnail = cell.findViewById(R.id.activity_details_iv_image);
                int[] location = new int[2];
                thumbnail.getLocationOnScreen(location);
                assertEquals(location[0], started.getIntExtra("left", -1));
                assertEquals(location[1], started.getIntExtra("top", -1));
                // Guards against a pass where an unlaid cell and the extras both read as zero.
                assertTrue(thumbnail.getWidth() > 0 && thumbnail.getHeight() > 0);
                assertEquals(thumbnail.getWidth(), started.getIntExtra("width", -1));
                assertEquals(thumbnail.getHeight(), started.getIntExtra("height", -1));
                Item item = (Item) grid.getItemAtPosition(position);
                // Titles number from 1 with at least two digits: position 0 is Image 01 and 102 is
                // Image 103.
                assertEquals(String.format("Image %02d", position + 1), started.getStringExtra("title"));
                assertEquals(item.getImage(), started.getStringExtra("image"));
            }
        }
    }

    @Test
    public void gridDataGivenLaterReplacesTheShownList() {
        ArrayList<Item> first = new ArrayList<>(Arrays.asList(new Item("a", "A"), new Item("b", "B")));
        GridViewAdapter adapter = new GridViewAdapter(RuntimeEnvironment.getApplication(),
                R.layout.layout_gridview_item, first);
        // The count and the item must come from the new list alone.
        adapter.setGridData(new ArrayList<>(Arrays.asList(new Item("c", "C"))));
        assertEquals(1, adapter.getCount());
        assertEquals("C", adapter.getItem(0).getTitle());
    }
}
