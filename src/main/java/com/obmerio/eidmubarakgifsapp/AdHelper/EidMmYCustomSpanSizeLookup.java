/*
 * Puts a vertical GridLayoutManager on a RecyclerView so that items whose view type matches a
 * given ad type take two spans and every other item takes one. The work happens in the
 * constructor, so building an instance applies the layout at once.
 */
package com.obmerio.eidmubarakgifsapp.AdHelper;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps no result; its only effect is the layout manager it sets on the list.
 */
public class EidMmYCustomSpanSizeLookup {

    RecyclerView recyclerView;
    Context context;
    /**
     * The view type the adapter reports for ad rows.
     */
    int adsType;
    int spanCount;




    /**
     * Fire-and-forget helper; the created instance is not kept.
     */
    public static void build(RecyclerView recyclerView, Context context, int adsType, int spanCount) {
        new EidMmYCustomSpanSizeLookup(recyclerView,context,adsType,spanCount);
    }
    public EidMmYCustomSpanSizeLookup(RecyclerView recyclerView, Context context, int adsType, int spanCount){
        this.recyclerView=recyclerView;
        this.context=context;
        this.adsType=adsType;
        this.spanCount=spanCount;
        span();
    }

    private void span() {

        // spanCount should be at least 2, since ad items ask for 2 spans.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, spanCount,LinearLayoutManager.VERTICAL,false);
        // Returns the number of spans occupied by the item at the position
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {

                // Runs at layout time, so the adapter must be set by then; e.g. with spanCount 2,
                // an ad fills a whole row and the next two items share a row.
                if (recyclerView.getAdapter().getItemViewType(position) == adsType) {
                    return 2;
                }
                else {
                    return 1;
                }


            }
        });

        recyclerView.setLayoutManager(gridLayoutManager);
    }


}
