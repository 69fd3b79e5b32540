/*
 * Binds the gif preview screen's layout to typed fields: a RelativeLayout root holding a banner
 * container, two layout-based buttons, back, preview and download image views, a banner ad view, a
 * progress bar and a toolbar. inflate builds the layout and passes it to bind. bind requires all
 * nine children and throws with the first missing one's resource name, in the order the fields are
 * declared.
 */
package com.obmerio.eidmubarakgifsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mbridge.msdk.out.MBBannerView;
import com.obmerio.eidmubarakgifsapp.R;

public final class EidmmyactivityGifShowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bannerAdContainer;

  /**
   * These two buttons are typed as RelativeLayout, not Button. If the layout gives their id to
   * another view type, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout btnShare;

  @NonNull
  public final RelativeLayout btnWhatsaap;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPreviewGif;

  @NonNull
  public final ImageView ivdawonload;

  /**
   * Filled from the id mb_banner_view, whose name differs from this field's name.
   */
  @NonNull
  public final MBBannerView mbBannerView;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final RelativeLayout toolbar;

  private EidmmyactivityGifShowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bannerAdContainer, @NonNull RelativeLayout btnShare,
      @NonNull RelativeLayout btnWhatsaap, @NonNull ImageView ivBack,
      @NonNull ImageView ivPreviewGif, @NonNull ImageView ivdawonload,
      @NonNull MBBannerView mbBannerView, @NonNull ProgressBar pbLoader,
      @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.bannerAdContainer = bannerAdContainer;
    this.btnShare = btnShare;
    this.btnWhatsaap = btnWhatsaap;
    this.ivBack = ivBack;
    this.ivPreviewGif = ivPreviewGif;
    this.ivdawonload = ivdawonload;
    this.mbBannerView = mbBannerView;
    this.pbLoader = pbLoader;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EidmmyactivityGifShowBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut that passes no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EidmmyactivityGifShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. When attachToParent is true, the view is added by hand below, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.eidmmyactivity_gif_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EidmmyactivityGifShowBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so leaving this block early keeps the id of the first
    // missing child for the error message.
    missingId: {
      id = R.id.bannerAdContainer;
      RelativeLayout bannerAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdContainer == null) {
        break missingId;
      }

      // The layout ids use underscores, such as btn_share and btn_whatsaap, while the fields use
      // camel case.
      id = R.id.btn_share;
      RelativeLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_whatsaap;
      RelativeLayout btnWhatsaap = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsaap == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPreviewGif;
      ImageView ivPreviewGif = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewGif == null) {
        break missingId;
      }

      // The search order matters when several views are missing. For example, a layout without
      // both ivdawonload and pbLoader reports ivdawonload, because it is checked first.
      id = R.id.ivdawonload;
      ImageView ivdawonload = ViewBindings.findChildViewById(rootView, id);
      if (ivdawonload == null) {
        break missingId;
      }

      id = R.id.mb_banner_view;
      MBBannerView mbBannerView = ViewBindings.findChildViewById(rootView, id);
      if (mbBannerView == null) {
        break missingId;
      }

      id = R.id.pbLoader;
      ProgressBar pbLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbLoader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reached when all nine lookups succeed. The root must itself be a RelativeLayout, or
      // the cast throws.
      return new EidmmyactivityGifShowBinding((RelativeLayout) rootView, bannerAdContainer, btnShare,
          btnWhatsaap, ivBack, ivPreviewGif, ivdawonload, mbBannerView, pbLoader, toolbar);
    }
    // The qualified resource name in the message identifies the exact id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
