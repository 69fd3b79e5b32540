// Stand-in for the Giphy SDK: a grid that loads a GPHContent from the stub Giphy API (base URL
// from system property giphy.api.url) on a background thread and shows its GIFs with Glide.
package com.giphy.sdk.ui.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.ui.pagination.GPHContent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class GiphyGridView extends RecyclerView {
    private final GridLayoutManager layout;
    private final List<Media> items = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private GPHGridCallback callback;
    /** Counts setContent calls; a load whose number is no longer the latest is dropped. */
    private int latestLoad;
    /**
     * These three settings are only stored and never read here, whereas the Giphy SDK's grid uses
     * them for scroll direction, dynamic text and a view-on-Giphy action.
     */
    private int direction;
    private boolean enableDynamicText;
    private boolean showViewOnGiphy;

    public GiphyGridView(Context context) {
        this(context, null);
    }

    public GiphyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        layout = new GridLayoutManager(context, 2);
        setLayoutManager(layout);
        setAdapter(new Adapter<ViewHolder>() {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView image = new ImageView(parent.getContext());
                int size = (int) (120 * getResources().getDisplayMetrics().density);
                image.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, size));
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                return new ViewHolder(image) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                Media media = items.get(position);
                Glide.with(holder.itemView).load(media.getImages().getOriginal().getGifUrl())
                        .into((ImageView) holder.itemView);
                holder.itemView.setOnClickListener(v -> {
                    if (callback != null) {
                        callback.didSelectMedia(media);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
    }

    /**
     * Unlike the Giphy SDK's grid, which loads further pages as the user scrolls, this makes one
     * request and shows only that response's data array; a failed request empties the grid.
     */
    public void setContent(GPHContent content) {
        int load = ++latestLoad;
        String url = System.getProperty("giphy.api.url") + "/" + content.request;
        new Thread(() -> {
            List<Media> results = new ArrayList<>();
            try (InputStream in = new URL(url).openStream()) {
                JSONArray data = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                        .getJSONArray("data");
                for (int i = 0; i < data.length(); i++) {
                    JSONObject item = data.getJSONObject(i);
                    results.add(new Media(item.getString("id"), item.getString("url")));
                }
            } catch (IOException | JSONException e) {
                Log.e("GiphyGridView", "loading " + url + " failed", e);
                results.clear();
            }
            mainHandler.post(() -> {
                if (load != latestLoad) {
                    return;
                }
                items.clear();
                items.addAll(results);
                getAdapter().notifyDataSetChanged();
                if (callback != null) {
                    callback.contentDidUpdate(items.size());
                }
            });
        }).start();
    }

    public void setCallback(GPHGridCallback callback) {
        this.callback = callback;
    }

    public void setSpanCount(int spanCount) {
        layout.setSpanCount(spanCount);
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setEnableDynamicText(boolean enableDynamicText) {
        this.enableDynamicText = enableDynamicText;
    }

    public void setShowViewOnGiphy(boolean showViewOnGiphy) {
        this.showViewOnGiphy = showViewOnGiphy;
    }
}
