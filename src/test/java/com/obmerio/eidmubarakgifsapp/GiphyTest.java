/*
 * Runs the Giphy browser against StubServer's catalogue. The grid's adapter is watched for data
 * changes, so the test can tell when a new result set has arrived. It checks the trending stickers
 * on open, how the search card shows and hides, and a trimmed, rating-filtered search. A tap on a
 * result must start the show screen with the GIF's URL, its id and the isFrom flag.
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
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.giphy.sdk.ui.views.GiphyGridView;
import com.obmerio.eidmubarakgifsapp.Activity.EidMmYGifShowActivity;
import com.obmerio.eidmubarakgifsapp.Activity.EidMmYGiphyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

import stubserver.StubServer;

/**
 * The Giphy browser against the stub server's catalogue.
 */
@RunWith(RobolectricTestRunner.class)
public class GiphyTest {
    @Test
    public void opensOnTrendingStickersSearchesPg13GifsAndOpensThePickedOne() throws Exception {
        StubServer server = StubServer.start();
        // The property points Giphy requests at the server; the finally block clears it so later
        // tests do not inherit it.
        System.setProperty("giphy.api.url", server.baseUrl() + "/giphy");
        try {
            appWithIds(3);
            EidMmYGiphyActivity giphy = Robolectric.buildActivity(EidMmYGiphyActivity.class).setup().get();
            GiphyGridView grid = giphy.findViewById(R.id.gifsGridView);
            // Counts onChanged calls, so a later rise above a saved count shows a fresh result set
            // reached the adapter.
            AtomicInteger loads = new AtomicInteger();
            grid.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    loads.incrementAndGet();
                }
            });
            // The opening load is the catalogue's two trending stickers, laid out in two columns.
            idleUntil("the trending stickers", () -> grid.getAdapter().getItemCount() == 2);
            assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
            assertPicked(giphy, grid, 1, server.baseUrl() + "/giphy/media/heart-sticker.gif", "heart-sticker");

            View card = giphy.findViewById(R.id.cardSearch);
            // The search card starts hidden and each icon tap toggles it; the third tap leaves it
            // open for the search steps.
            assertEquals(View.GONE, card.getVisibility());
            giphy.findViewById(R.id.ivSearchIcon).performClick();
            assertEquals(View.VISIBLE, card.getVisibility());
            giphy.findViewById(R.id.ivSearchIcon).performClick();
            assertEquals(View.GONE, card.getVisibility());
            giphy.findViewById(R.id.ivSearchIcon).performClick();

            giphy.findViewById(R.id.ivSearch).performClick();
            idle();
            // Searching with an empty field leaves the card open and starts no search.
            assertEquals("an empty search does nothing", View.VISIBLE, card.getVisibility());

            EditText field = giphy.findViewById(R.id.edSearch);
            field.setText("  Eid ");
            // The count is taken before the search tap, so any later onChanged must come from this
            // search.
            int before = loads.get();
            giphy.findViewById(R.id.ivSearch).performClick();
            assertEquals(View.GONE, card.getVisibility());
            // The query is padded with spaces; a valid search hides the card and clears the field.
            assertEquals("", field.getText().toString());
            idleUntil("the search results", () -> loads.get() > before);
            // The catalogue's "eid" GIFs are rated g, pg-13 and r: the r-rated one is left out.
            assertEquals(2, grid.getAdapter().getItemCount());
            assertPicked(giphy, grid, 1, server.baseUrl() + "/giphy/media/eid-lantern.gif", "eid-lantern");
        } finally {
            // Cleared even when an assertion fails, so the property cannot leak into other tests.
            System.clearProperty("giphy.api.url");
            server.stop();
        }
    }

    private static void assertPicked(EidMmYGiphyActivity giphy, GiphyGridView grid, int position, String url, String id) {
        // Idling first makes sure the row at the given position is bound before it is tapped.
        idle();
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent show = shadowOf(giphy).getNextStartedActivity();
        assertEquals(EidMmYGifShowActivity.class.getName(), show.getComponent().getClassName());
        assertEquals(url, show.getStringExtra("gif"));
        assertEquals(id, show.getStringExtra("id"));
        // The default false means a missing isFrom extra fails here, so the screen must receive
        // the flag explicitly.
        assertTrue(show.getBooleanExtra("isFrom", false));
    }
}
