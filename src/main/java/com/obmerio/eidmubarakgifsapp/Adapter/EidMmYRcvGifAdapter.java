/*
 * Feeds a RecyclerView from one list of gif models in which some entries stand for native ad
 * slots, and each entry's item type picks both the holder layout and the bind path. Gif rows load
 * an animated image bundled in the app's assets through Glide and pass the tapped model to the
 * supplied click callback. Ad rows ask the native ad loader to fill their container. The list is
 * held by reference, so the caller's later edits appear only after it notifies the adapter.
 */
package com.obmerio.eidmubarakgifsapp.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.obmerio.eidmubarakgifsapp.AdHelper.EidMmYAdHolder;
import com.obmerio.eidmubarakgifsapp.AdHelper.EidMmYAdsType;
import com.obmerio.eidmubarakgifsapp.AdHelper.EidMmYNativeAdLoaderCombine;
import com.obmerio.eidmubarakgifsapp.Model.EidMmYGifModel;
import com.obmerio.eidmubarakgifsapp.R;

import java.util.ArrayList;

public class EidMmYRcvGifAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Gif and ad entries share this list, so a position indexes straight into it and the item
     * count includes ad slots.
     */
    ArrayList<EidMmYGifModel> gifModelArrayList;
    Context context;
    EidMmYRcvGifAdapter.onItemClickEvent onItemClickEvent;

    public EidMmYRcvGifAdapter(ArrayList<EidMmYGifModel> gifModelArrayList, Context context, onItemClickEvent onItemClickEvent) {
        this.gifModelArrayList = gifModelArrayList;
        this.context = context;
        this.onItemClickEvent = onItemClickEvent;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only the native-ad type gets the ad layout, and every other type value inflates the gif
        // row.
        if (viewType == EidMmYAdsType.ITEM_TYPE_AD_NATIVE) {
            return new EidMmYAdHolder(LayoutInflater.from(context).inflate(R.layout.eidmmyitem_native_layout, parent, false));
        } else {
            return new GifHolder(LayoutInflater.from(context).inflate(R.layout.eidmmyitem_gif_raw_layout, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is read again from the model at this position, which is the same value
        // getItemViewType returned when the holder was created.
        if (getItemViewType(position) == EidMmYAdsType.ITEM_TYPE_NORMAL) {
            GifHolder gifHolder = (GifHolder) holder;
            EidMmYGifModel gifModel = gifModelArrayList.get(position);
            try {
                Glide.with(context).asGif().load("file:///android_asset/gifimgs/" + gifModel.getGifUrl()).listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        Log.e("TAG", "onLoadFailed: " + e.getMessage());
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                }).into(gifHolder.ivGifImg);
            } catch (Exception e) {
                // A failure while building the request is only logged, and the row gets no new
                // image on this bind.
                e.printStackTrace();
                Log.e("TAG", "onBindViewHolder: " + e.getMessage());
            }
            // The listener is set again on every bind and captures this position's model, so a
            // recycled row reports the item it now shows.
            gifHolder.parent.setOnClickListener(view -> {
                onItemClickEvent.onItemClick(gifModel);
            });
        } else {
            EidMmYAdHolder adHolder = (EidMmYAdHolder) holder;
            // Every bind of an ad row starts a new native ad load into the holder's container.
            EidMmYNativeAdLoaderCombine.build(context, LayoutInflater.from(context), adHolder.nativeAdLayoutContainer, "");
        }
    }

    @Override
    public int getItemCount() {
        return gifModelArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The model decides the view type, so an entry built with an item type becomes a non-gif
        // row.
        return gifModelArrayList.get(position).getItemType();
    }

    /**
     * The host implements this to learn which gif row was tapped. It receives the model, not the
     * position.
     */
    public interface onItemClickEvent {
        void onItemClick(EidMmYGifModel gifModel);
    }

    /**
     * Holds the row's image view and its clickable root, both looked up once per inflated row.
     */
    public static class GifHolder extends RecyclerView.ViewHolder {
        ImageView ivGifImg;
        ConstraintLayout parent;

        public GifHolder(@NonNull View itemView) {
            super(itemView);
            parent = itemView.findViewById(R.id.parent);
            ivGifImg = itemView.findViewById(R.id.ivGifImg);
        }
    }


}
