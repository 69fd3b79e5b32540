/*
 * Binds the views of the eidmmyactivity_giphy layout to typed final fields: a search card with its
 * text field and two icons, a GIPHY grid, a toolbar, a banner ad container and an MBBannerView.
 * Both inflate overloads inflate the layout and pass the root to bind. bind looks up every
 * required child by id and either builds the binding or throws, naming the first id it could not
 * find. The constructor is private, so bind is the only way an instance is made, and every field
 * is non-null once the binding exists.
 */
package com.obmerio.eidmubarakgifsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.giphy.sdk.ui.views.GiphyGridView;
import com.mbridge.msdk.out.MBBannerView;
import com.obmerio.eidmubarakgifsapp.R;

public final class EidmmyactivityGiphyBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the view it is given to
   * RelativeLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bannerAdContainer;

  @NonNull
  public final CardView cardSearch;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final GiphyGridView gifsGridView;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final MBBannerView mbBannerView;

  @NonNull
  public final RelativeLayout toolbar;

  private EidmmyactivityGiphyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bannerAdContainer, @NonNull CardView cardSearch,
      @NonNull EditText edSearch, @NonNull GiphyGridView gifsGridView, @NonNull ImageView ivSearch,
      @NonNull ImageView ivSearchIcon, @NonNull MBBannerView mbBannerView,
      @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.bannerAdContainer = bannerAdContainer;
    this.cardSearch = cardSearch;
    this.edSearch = edSearch;
    this.gifsGridView = gifsGridView;
    this.ivSearch = ivSearch;
    this.ivSearchIcon = ivSearchIcon;
    this.mbBannerView = mbBannerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must place it, for example with setContentView(getRoot()).
   */
  @NonNull
  public static EidmmyactivityGiphyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EidmmyactivityGiphyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params can be built for that container. Attachment
    // is always false here, so inflate returns the root itself, and attaching is done by hand
    // below. That step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.eidmmyactivity_giphy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EidmmyactivityGiphyBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before searching, so breaking out of this block leaves id
    // holding the first missing view, which the message below reports. Lookups run in the listed
    // order and stop at the first failure.
    missingId: {
      id = R.id.bannerAdContainer;
      RelativeLayout bannerAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdContainer == null) {
        break missingId;
      }

      id = R.id.cardSearch;
      CardView cardSearch = ViewBindings.findChildViewById(rootView, id);
      if (cardSearch == null) {
        break missingId;
      }

      id = R.id.edSearch;
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.gifsGridView;
      GiphyGridView gifsGridView = ViewBindings.findChildViewById(rootView, id);
      if (gifsGridView == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivSearchIcon;
      ImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.mb_banner_view;
      MBBannerView mbBannerView = ViewBindings.findChildViewById(rootView, id);
      if (mbBannerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new EidmmyactivityGiphyBinding((RelativeLayout) rootView, bannerAdContainer,
          cardSearch, edSearch, gifsGridView, ivSearch, ivSearchIcon, mbBannerView, toolbar);
    }
    // Turns the numeric id into a name such as
    // "com.obmerio.eidmubarakgifsapp:id/edSearch" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
