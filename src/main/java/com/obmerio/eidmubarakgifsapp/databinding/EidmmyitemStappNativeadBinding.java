/*
 * Binds the eidmmyitem_stapp_nativead layout to typed fields, so callers reach its six child views
 * without repeated lookups. Callers start with an inflate overload, which inflates the layout and
 * passes the root to bind. bind looks up each child by id and builds an instance only when every
 * one is found. A missing child throws a NullPointerException naming that id, so no instance ever
 * holds a null view.
 */
package com.obmerio.eidmubarakgifsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmerio.eidmubarakgifsapp.R;

public final class EidmmyitemStappNativeadBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts it to RelativeLayout, and getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout containerStartAppNativeAd;

  @NonNull
  public final TextView startAppAdBody;

  @NonNull
  public final ImageView startAppAdMedia;

  @NonNull
  public final Button startAppCallToAction;

  @NonNull
  public final ImageView startAppNativeAdIcon;

  @NonNull
  public final TextView startAppNativeAdTitle;

  private EidmmyitemStappNativeadBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout containerStartAppNativeAd, @NonNull TextView startAppAdBody,
      @NonNull ImageView startAppAdMedia, @NonNull Button startAppCallToAction,
      @NonNull ImageView startAppNativeAdIcon, @NonNull TextView startAppNativeAdTitle) {
    this.rootView = rootView;
    this.containerStartAppNativeAd = containerStartAppNativeAd;
    this.startAppAdBody = startAppAdBody;
    this.startAppAdMedia = startAppAdMedia;
    this.startAppCallToAction = startAppCallToAction;
    this.startAppNativeAdIcon = startAppNativeAdIcon;
    this.startAppNativeAdTitle = startAppNativeAdTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EidmmyitemStappNativeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must add the returned root to a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EidmmyitemStappNativeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the parent only supplies layout params here and the
    // view is added at most once, just below.
    View root = inflater.inflate(R.layout.eidmmyitem_stapp_nativead, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this line throws, so attaching requires a
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EidmmyitemStappNativeadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any failed lookup breaks to the throw below while id still holds the failing id. For
    // example, if startAppAdMedia is absent, id is R.id.startAppAdMedia and the message names that
    // resource.
    missingId: {
      id = R.id.containerStartAppNativeAd;
      LinearLayout containerStartAppNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (containerStartAppNativeAd == null) {
        break missingId;
      }

      id = R.id.startAppAdBody;
      TextView startAppAdBody = ViewBindings.findChildViewById(rootView, id);
      if (startAppAdBody == null) {
        break missingId;
      }

      id = R.id.startAppAdMedia;
      ImageView startAppAdMedia = ViewBindings.findChildViewById(rootView, id);
      if (startAppAdMedia == null) {
        break missingId;
      }

      id = R.id.startAppCallToAction;
      Button startAppCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (startAppCallToAction == null) {
        break missingId;
      }

      id = R.id.startAppNativeAdIcon;
      ImageView startAppNativeAdIcon = ViewBindings.findChildViewById(rootView, id);
      if (startAppNativeAdIcon == null) {
        break missingId;
      }

      id = R.id.startAppNativeAdTitle;
      TextView startAppNativeAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (startAppNativeAdTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new EidmmyitemStappNativeadBinding((RelativeLayout) rootView, containerStartAppNativeAd,
          startAppAdBody, startAppAdMedia, startAppCallToAction, startAppNativeAdIcon,
          startAppNativeAdTitle);
    }
    // Turns the numeric id into its full resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
