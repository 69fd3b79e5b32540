/*
 * Binds the privacy screen's layout to typed fields: a RelativeLayout root holding a banner
 * container, a banner ad view and a WebView for the page. inflate builds the layout and passes it
 * to bind. bind checks the three children in order and throws with the first missing one's
 * resource name.
 */
package com.obmerio.eidmubarakgifsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mbridge.msdk.out.MBBannerView;
import com.obmerio.eidmubarakgifsapp.R;

public final class EidmmyactivityGifPrivacyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bannerAdContainer;

  @NonNull
  public final MBBannerView mbBannerView;

  /**
   * The page view is required like the others, so a layout without a WebView under this id fails
   * in bind, not later.
   */
  @NonNull
  public final WebView wvPrivacy;

  private EidmmyactivityGifPrivacyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bannerAdContainer, @NonNull MBBannerView mbBannerView,
      @NonNull WebView wvPrivacy) {
    this.rootView = rootView;
    this.bannerAdContainer = bannerAdContainer;
    this.mbBannerView = mbBannerView;
    this.wvPrivacy = wvPrivacy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EidmmyactivityGifPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EidmmyactivityGifPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. When attachToParent is true, the view is added below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.eidmmyactivity_gif_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EidmmyactivityGifPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the child that was not found
    // beneath the root.
    missingId: {
      id = R.id.bannerAdContainer;
      RelativeLayout bannerAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdContainer == null) {
        break missingId;
      }

      id = R.id.mb_banner_view;
      MBBannerView mbBannerView = ViewBindings.findChildViewById(rootView, id);
      if (mbBannerView == null) {
        break missingId;
      }

      id = R.id.wvPrivacy;
      WebView wvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (wvPrivacy == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws.
      return new EidmmyactivityGifPrivacyBinding((RelativeLayout) rootView, bannerAdContainer,
          mbBannerView, wvPrivacy);
    }
    // Builds the error from the missing id's qualified resource name and throws
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
