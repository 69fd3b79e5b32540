/*
 * Binds the gif list screen's layout to typed fields: a RelativeLayout root holding a banner
 * container, a banner ad view, the gif RecyclerView and a toolbar. Both inflate methods build the
 * layout and hand it to bind. bind looks up each required child and throws with the missing view's
 * resource name if any child is absent.
 */
package com.obmerio.eidmubarakgifsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mbridge.msdk.out.MBBannerView;
import com.obmerio.eidmubarakgifsapp.R;

public final class EidmmyactivityGifListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bannerAdContainer;

  @NonNull
  public final MBBannerView mbBannerView;

  @NonNull
  public final RecyclerView rcvGifContainer;

  @NonNull
  public final RelativeLayout toolbar;

  private EidmmyactivityGifListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bannerAdContainer, @NonNull MBBannerView mbBannerView,
      @NonNull RecyclerView rcvGifContainer, @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.bannerAdContainer = bannerAdContainer;
    this.mbBannerView = mbBannerView;
    this.rcvGifContainer = rcvGifContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EidmmyactivityGifListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters from XML are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EidmmyactivityGifListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the parent only supplies layout parameters. The
    // view is added by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.eidmmyactivity_gif_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EidmmyactivityGifListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so breaking out of this block leaves id pointing
    // at the first view that was not found. The search covers only views beneath the root.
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

      id = R.id.rcvGifContainer;
      RecyclerView rcvGifContainer = ViewBindings.findChildViewById(rootView, id);
      if (rcvGifContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws.
      return new EidmmyactivityGifListBinding((RelativeLayout) rootView, bannerAdContainer,
          mbBannerView, rcvGifContainer, toolbar);
    }
    // getResourceName gives the package-qualified name, in the form package:id/name, so the
    // message names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
