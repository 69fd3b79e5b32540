/*
 * Binds the main screen's layout to typed fields: a RelativeLayout root holding a banner
 * container, seven image views and a banner ad view. inflate builds the layout and passes it to
 * bind. bind requires all nine child views and throws with the name of the first missing one, in
 * the order they are checked.
 */
package com.obmerio.eidmubarakgifsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mbridge.msdk.out.MBBannerView;
import com.obmerio.eidmubarakgifsapp.R;

public final class EidmmyactivityGifMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bannerAdContainer;

  /**
   * The seven image views below get no behavior from this class, so any click handling must be
   * attached by whoever holds the binding.
   */
  @NonNull
  public final ImageView ivGiphy;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPrivacy;

  @NonNull
  public final ImageView ivQuiz;

  @NonNull
  public final ImageView ivRate;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivStart;

  /**
   * Filled from the id mb_banner_view, whose name differs from this field's name.
   */
  @NonNull
  public final MBBannerView mbBannerView;

  private EidmmyactivityGifMainBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bannerAdContainer, @NonNull ImageView ivGiphy,
      @NonNull ImageView ivMore, @NonNull ImageView ivPrivacy, @NonNull ImageView ivQuiz,
      @NonNull ImageView ivRate, @NonNull ImageView ivShare, @NonNull ImageView ivStart,
      @NonNull MBBannerView mbBannerView) {
    this.rootView = rootView;
    this.bannerAdContainer = bannerAdContainer;
    this.ivGiphy = ivGiphy;
    this.ivMore = ivMore;
    this.ivPrivacy = ivPrivacy;
    this.ivQuiz = ivQuiz;
    this.ivRate = ivRate;
    this.ivShare = ivShare;
    this.ivStart = ivStart;
    this.mbBannerView = mbBannerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EidmmyactivityGifMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut that passes no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EidmmyactivityGifMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here stops the inflater from attaching. When attachToParent is true, the line
    // below adds the view itself, and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.eidmmyactivity_gif_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EidmmyactivityGifMainBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break out of this labeled block leaves id holding the
    // view that was not found.
    missingId: {
      id = R.id.bannerAdContainer;
      RelativeLayout bannerAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdContainer == null) {
        break missingId;
      }

      // Children are checked in declaration order, so when several are missing the message names
      // the earliest one. For example, a layout lacking both ivMore and ivRate reports ivMore.
      id = R.id.ivGiphy;
      ImageView ivGiphy = ViewBindings.findChildViewById(rootView, id);
      if (ivGiphy == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivPrivacy;
      ImageView ivPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivacy == null) {
        break missingId;
      }

      id = R.id.ivQuiz;
      ImageView ivQuiz = ViewBindings.findChildViewById(rootView, id);
      if (ivQuiz == null) {
        break missingId;
      }

      id = R.id.ivRate;
      ImageView ivRate = ViewBindings.findChildViewById(rootView, id);
      if (ivRate == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivStart;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.mb_banner_view;
      MBBannerView mbBannerView = ViewBindings.findChildViewById(rootView, id);
      if (mbBannerView == null) {
        break missingId;
      }

      // Only reached when all nine lookups succeed. The root must be a RelativeLayout, or the cast
      // throws ClassCastException.
      return new EidmmyactivityGifMainBinding((RelativeLayout) rootView, bannerAdContainer, ivGiphy,
          ivMore, ivPrivacy, ivQuiz, ivRate, ivShare, ivStart, mbBannerView);
    }
    // The thrown message carries the resource name in package:id/name form, so the log shows which
    // id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
