/*
 * Drives the GIF list the way the app reaches it, by tapping Start on a menu that has run its
 * setup. The grid's row count, view types and span sizes are checked against the placer's pattern
 * of two GIFs then one ad. A native ad is awaited in the first ad row. A tap on a GIF row must
 * start the show screen with that asset's name.
 */
package com.obmerio.eidmubarakgifsapp;

import static com.obmerio.eidmubarakgifsapp.TestSupport.appWithIds;
import static com.obmerio.eidmubarakgifsapp.TestSupport.idle;
import static com.obmerio.eidmubarakgifsapp.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.obmerio.eidmubarakgifsapp.Activity.EidMmYGifListActivity;
import com.obmerio.eidmubarakgifsapp.Activity.EidMmYGifMainActivity;
import com.obmerio.eidmubarakgifsapp.Activity.EidMmYGifShowActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * The GIF list, opened from the main menu as the app opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class GifListTest {
    /** Opens the main menu, then the list from its Start button. */
    static EidMmYGifListActivity openList() {
        EidMmYGifMainActivity main = Robolectric.buildActivity(EidMmYGifMainActivity.class).setup().get();
        // Idling lets the menu's posted setup work finish before the list is built.
        idle();
        main.findViewById(R.id.ivStart).performClick();
        // Robolectric records the intent from the Start tap without starting it, so the test
        // replays that same intent into a new list activity.
        return Robolectric.buildActivity(EidMmYGifListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** Taps the grid row at the given adapter position. */
    static void tap(EidMmYGifListActivity list, int position) {
        RecyclerView grid = list.findViewById(R.id.rcvGifContainer);
        // Scrolling and then idling lays out the row; findViewHolderForAdapterPosition returns
        // null for rows not yet bound.
        grid.scrollToPosition(position);
        idle();
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void everyBundledGifShowsInTwoColumnsWithFullWidthAdRowsAndATapOpensIt() throws Exception {
        appWithIds(3);
        EidMmYGifListActivity list = openList();
        idle();
        RecyclerView grid = list.findViewById(R.id.rcvGifContainer);
        RecyclerView.Adapter<?> adapter = grid.getAdapter();
        GridLayoutManager layout = (GridLayoutManager) grid.getLayoutManager();
        String[] gifs = list.getAssets().list("gifimgs");
        assertTrue(gifs.length >= 4);

        // Rows as EidMmYAdPlacer(2, 1, 2) lays them out: two GIFs, an ad, two GIFs, an ad, ...
        assertEquals(gifs.length + (gifs.length - 1) / 2, adapter.getItemCount());
        for (int position = 0; position < adapter.getItemCount(); position++) {
            // Ads sit at positions 2, 5, 8 and onward, so every third row is an ad with view type
            // 1 spanning both columns.
            boolean ad = position % 3 == 2;
            assertEquals(ad ? 1 : 0, adapter.getItemViewType(position));
            assertEquals(ad ? 2 : 1, layout.getSpanSizeLookup().getSpanSize(position));
        }
        assertEquals(2, layout.getSpanCount());

        ViewGroup adRow = grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.nativeAdContainer);
        // The native ad loads asynchronously, so the test idles until the row holds the
        // placeholder and the ad.
        idleUntil("the native ad", () -> adRow.getChildCount() == 2);
        assertEquals(View.INVISIBLE, adRow.getChildAt(0).getVisibility());
        assertTrue(adRow.getChildAt(1).findViewById(R.id.unavGoogle) instanceof NativeAdView);

        // Position 3 is the third GIF, because position 2 is the ad row. So the extra must be
        // gifs[2], which assumes the grid keeps the asset listing's order.
        tap(list, 3);
        idleUntil("the show screen", () -> shadowOf(list).peekNextStartedActivity() != null);
        Intent show = shadowOf(list).getNextStartedActivity();
        assertEquals(EidMmYGifShowActivity.class.getName(), show.getComponent().getClassName());
        assertEquals(Arrays.asList(gifs).get(2), show.getStringExtra("gif"));
    }
}
