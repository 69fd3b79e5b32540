/*
 * RecyclerView row holder that finds the nativeAdContainer layout once when created, so binding
 * code can fill the ad slot without searching again.
 */
package com.obmerio.eidmubarakgifsapp.AdHelper;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.obmerio.eidmubarakgifsapp.R;

public class EidMmYAdHolder extends RecyclerView.ViewHolder {

    public RelativeLayout nativeAdLayoutContainer;

    public EidMmYAdHolder(View itemView) {
        super(itemView);

        nativeAdLayoutContainer = itemView.findViewById(R.id.nativeAdContainer);
    }
}
