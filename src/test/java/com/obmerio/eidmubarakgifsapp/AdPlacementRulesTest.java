/*
 * Checks EidMmYAdPlacer on plain string lists and checks the span lookup on a bare RecyclerView,
 * with no activity involved. Each list test compares the exact order after placement.
 */
package com.obmerio.eidmubarakgifsapp;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obmerio.eidmubarakgifsapp.AdHelper.EidMmYAdPlacer;
import com.obmerio.eidmubarakgifsapp.AdHelper.EidMmYCustomSpanSizeLookup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The rules the GIF grid rests on: where EidMmYAdPlacer puts the ad rows, and how wide each row is.
 */
@RunWith(RobolectricTestRunner.class)
public class AdPlacementRulesTest {
    /**
     * The list is split on single spaces into a mutable ArrayList, because placeAds edits the list
     * in place and adds nothing else to it.
     */
    private static List<String> placed(String list, String ad) {
        List<String> items = new ArrayList<>(Arrays.asList(list.split(" ")));
        new EidMmYAdPlacer<String>(2, 1, 2).placeAds(items, ad);
        return items;
    }

    @Test
    public void adsLandAfterTheFirstSlotAndThenEveryTwoItems() {
        // Ten items get four ads, at indices 2, 5, 8 and 11, for 14 entries. No ad follows "9",
        // since it would end the list.
        assertEquals(Arrays.asList("0", "1", "A", "2", "3", "A", "4", "5", "A", "6", "7", "A", "8", "9"),
                placed("0 1 2 3 4 5 6 7 8 9", "A"));
    }

    @Test
    public void aListNoLongerThanTheFirstSlotGetsNoAd() {
        // Two items fill only the first slot, so the list comes back unchanged.
        assertEquals(Arrays.asList("0", "1"), placed("0 1", "A"));
    }

    @Test
    public void thePlaceholderEndingTheListIsDropped() {
        String ad = "A";
        // The same ad object already sits at the end of the input; after placement it is gone, and
        // one ad sits after "1", the end of the first slot.
        List<String> items = new ArrayList<>(Arrays.asList("0", "1", "2", ad));
        new EidMmYAdPlacer<String>(2, 1, 2).placeAds(items, ad);
        assertEquals(Arrays.asList("0", "1", "A", "2"), items);
    }

    @Test
    public void adRowsSpanBothColumnsAndGifRowsOne() {
        RecyclerView recyclerView = new RecyclerView(RuntimeEnvironment.getApplication());
        // After build the view has a GridLayoutManager with 2 spans, and view type 1 takes both
        // spans while the others take one, as the assertions below check.
        EidMmYCustomSpanSizeLookup.build(recyclerView, RuntimeEnvironment.getApplication(), 1, 2);
        int[] types = {0, 1, 0};
        // An adapter must be attached because the lookup reads each position's view type through
        // it.
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new View(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return types.length;
            }

            @Override
            public int getItemViewType(int position) {
                return types[position];
            }
        });
        GridLayoutManager.SpanSizeLookup lookup = ((GridLayoutManager) recyclerView.getLayoutManager()).getSpanSizeLookup();
        assertEquals(2, ((GridLayoutManager) recyclerView.getLayoutManager()).getSpanCount());
        assertEquals(1, lookup.getSpanSize(0));
        assertEquals(2, lookup.getSpanSize(1));
        assertEquals(1, lookup.getSpanSize(2));
    }
}
