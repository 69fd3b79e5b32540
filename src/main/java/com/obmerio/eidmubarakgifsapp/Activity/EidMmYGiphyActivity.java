/*
 * Shows a Giphy GIF grid with a large banner ad whose resume and pause follow the activity's own.
 * A search icon toggles a search card, and a non-empty query replaces the grid's content. Picking
 * an item opens EidMmYGifShowActivity, passing the original GIF URL, its media id and isFrom set
 * to true.
 */
package com.obmerio.eidmubarakgifsapp.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.core.models.enums.MediaType;
import com.giphy.sdk.core.models.enums.RatingType;
import com.giphy.sdk.ui.pagination.GPHContent;
import com.giphy.sdk.ui.views.GPHGridCallback;
import com.giphy.sdk.ui.views.GiphyGridView;
import com.obmerio.eidmubarakgifsapp.AdHelper.EidMmYLargeBannerLoaderCombine;
import com.obmerio.eidmubarakgifsapp.R;

public class EidMmYGiphyActivity extends AppCompatActivity {
    GiphyGridView giphyGridView;
    ImageView ivSearchIcon, ivSearch;
    CardView cardSearch;
    EditText edSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.eidmmyactivity_giphy);


        giphyGridView = findViewById(R.id.gifsGridView);
        ivSearchIcon = findViewById(R.id.ivSearchIcon);
        cardSearch = findViewById(R.id.cardSearch);

        ivSearch = findViewById(R.id.ivSearch);
        edSearch = findViewById(R.id.edSearch);

        // The banner loader is given both the banner container and the Mintegral banner view; its
        // onResume and onPause are forwarded below.
        EidMmYLargeBannerLoaderCombine.build(this, findViewById(R.id.bannerAdContainer), findViewById(R.id.mb_banner_view));

        // Each tap flips the search card between visible and gone.
        ivSearchIcon.setOnClickListener(view -> {
            if (cardSearch.getVisibility() == View.VISIBLE) {
                cardSearch.setVisibility(View.GONE);
            } else {
                cardSearch.setVisibility(View.VISIBLE);
            }
        });

        ivSearch.setOnClickListener(view -> {
            // A search runs only when the trimmed field is not empty. The query is limited to
            // PG-13 GIFs, then the field is cleared and the search card hidden.
            if (!edSearch.getText().toString().trim().isEmpty()) {
                cardSearch.setVisibility(View.GONE);
                giphyGridView.setContent(GPHContent.Companion.searchQuery(edSearch.getText().toString().trim(), MediaType.gif, RatingType.pg13));
                edSearch.setText("");
                edSearch.clearFocus();
                hideKeyboard(EidMmYGiphyActivity.this);

            }
        });

        // Set in this order, ending with trending stickers; a search later replaces the content
        // again.
        giphyGridView.setContent(GPHContent.Companion.getTrendingGifs());
        giphyGridView.setContent(GPHContent.Companion.getEmoji());
        giphyGridView.setContent(GPHContent.Companion.getTrendingStickers());
        giphyGridView.setDirection(1);


        // Two columns in the grid.
        giphyGridView.setSpanCount(2);
        giphyGridView.setEnableDynamicText(true);
        giphyGridView.setShowViewOnGiphy(true);


        giphyGridView.setCallback(new GPHGridCallback() {
            @Override
            public void contentDidUpdate(int i) {

            }

            @Override
            public void didSelectMedia(Media media) {
                // Extras read by the show screen: "gif" is the original GIF URL, "id" the media
                // id, and "isFrom" is true.
                startActivity(new Intent(EidMmYGiphyActivity.this, EidMmYGifShowActivity.class).
                        putExtra("gif", media.getImages().getOriginal().getGifUrl()).
                        putExtra("id", media.getImages().getOriginal().getMediaId()).
                        putExtra("isFrom", true));
            }

        });

    }

    /**
     * Toggles the soft keyboard's state through the system input method service rather than
     * through a view's window token.
     */
    public static void hideKeyboard(final Activity activity) {
        final InputMethodManager imm = (InputMethodManager) activity.getSystemService(
                Activity.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        EidMmYLargeBannerLoaderCombine.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        EidMmYLargeBannerLoaderCombine.onPause();
    }
}
