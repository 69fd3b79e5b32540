/*
 * Maps the Google Mobile Ads native ad item layout to fields, all below a RelativeLayout root: a
 * NativeAdView, a MediaView, the icon and banertxt images, headline and body texts, and a
 * call-to-action button. inflate creates the tree, and bind searches for the seven children in
 * declaration order. The first miss ends the search and throws NullPointerException naming that
 * id; otherwise the private constructor stores the views.
 */
package com.obmerio.eidmubarakgifsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.obmerio.eidmubarakgifsapp.R;

public final class EidmmyitemGglNativeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView banertxt;

  @NonNull
  public final Button btnGoogleNativeAdCallToAction;

  @NonNull
  public final ImageView ivGoogleNativeAdIcon;

  /**
   * This MediaView is the one from com.google.android.gms.ads.nativead, not the Facebook MediaView
   * used by the Fbk native binding, so the two item bindings are not interchangeable.
   */
  @NonNull
  public final MediaView mvGoogleNativeAdMediaView;

  @NonNull
  public final TextView tvGoogleNativeAdBody;

  @NonNull
  public final TextView tvGoogleNativeAdHeadline;

  /**
   * The NativeAdView is looked up under the root like the other views, so the root RelativeLayout
   * wraps it rather than being the ad view.
   */
  @NonNull
  public final NativeAdView unavGoogle;

  private EidmmyitemGglNativeadBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView banertxt, @NonNull Button btnGoogleNativeAdCallToAction,
      @NonNull ImageView ivGoogleNativeAdIcon, @NonNull MediaView mvGoogleNativeAdMediaView,
      @NonNull TextView tvGoogleNativeAdBody, @NonNull TextView tvGoogleNativeAdHeadline,
      @NonNull NativeAdView unavGoogle) {
    this.rootView = rootView;
    this.banertxt = banertxt;
    this.btnGoogleNativeAdCallToAction = btnGoogleNativeAdCallToAction;
    this.ivGoogleNativeAdIcon = ivGoogleNativeAdIcon;
    this.mvGoogleNativeAdMediaView = mvGoogleNativeAdMediaView;
    this.tvGoogleNativeAdBody = tvGoogleNativeAdBody;
    this.tvGoogleNativeAdHeadline = tvGoogleNativeAdHeadline;
    this.unavGoogle = unavGoogle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EidmmyitemGglNativeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EidmmyitemGglNativeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eidmmyitem_ggl_nativead, parent, false);
    // Adding after inflation gives the same tree as inflating with attachment, but inflate still
    // returns the root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EidmmyitemGglNativeadBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every findChildViewById call so that, after a break, it names the view
    // that was not found. Moving an assignment after its lookup would report the wrong id.
    missingId: {
      id = R.id.banertxt;
      ImageView banertxt = ViewBindings.findChildViewById(rootView, id);
      if (banertxt == null) {
        break missingId;
      }

      id = R.id.btnGoogleNativeAdCallToAction;
      Button btnGoogleNativeAdCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogleNativeAdCallToAction == null) {
        break missingId;
      }

      id = R.id.ivGoogleNativeAdIcon;
      ImageView ivGoogleNativeAdIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGoogleNativeAdIcon == null) {
        break missingId;
      }

      id = R.id.mvGoogleNativeAdMediaView;
      MediaView mvGoogleNativeAdMediaView = ViewBindings.findChildViewById(rootView, id);
      if (mvGoogleNativeAdMediaView == null) {
        break missingId;
      }

      id = R.id.tvGoogleNativeAdBody;
      TextView tvGoogleNativeAdBody = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogleNativeAdBody == null) {
        break missingId;
      }

      id = R.id.tvGoogleNativeAdHeadline;
      TextView tvGoogleNativeAdHeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogleNativeAdHeadline == null) {
        break missingId;
      }

      id = R.id.unavGoogle;
      NativeAdView unavGoogle = ViewBindings.findChildViewById(rootView, id);
      if (unavGoogle == null) {
        break missingId;
      }

      return new EidmmyitemGglNativeadBinding((RelativeLayout) rootView, banertxt,
          btnGoogleNativeAdCallToAction, ivGoogleNativeAdIcon, mvGoogleNativeAdMediaView,
          tvGoogleNativeAdBody, tvGoogleNativeAdHeadline, unavGoogle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
