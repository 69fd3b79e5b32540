/*
 * Binds a native ad item layout built on the Facebook Audience Network views: a NativeAdLayout
 * container, two MediaViews for icon and main media, an ad-choices LinearLayout, title, body,
 * social-context and sponsored texts, and an action button. inflate produces the tree under a
 * RelativeLayout root, and bind looks up all nine children in a fixed order, so a binding only
 * exists when every one was found. When one is absent, bind stops there and throws
 * NullPointerException with its resource name, and views later in the order are not checked.
 */
package com.obmerio.eidmubarakgifsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.obmerio.eidmubarakgifsapp.R;

public final class EidmmyitemFbkNativelayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * adIcon and mvNativeAdMediaView share the same MediaView type and differ only by id, so
   * swapping their ids in the layout would still bind without error.
   */
  @NonNull
  public final MediaView adIcon;

  @NonNull
  public final Button btnNativeAdAction;

  /**
   * Found by searching under the root, so this NativeAdLayout is a descendant of the
   * RelativeLayout root, not the root itself.
   */
  @NonNull
  public final NativeAdLayout fbNativeAdContainer;

  @NonNull
  public final LinearLayout llAdChoiceContainer;

  @NonNull
  public final MediaView mvNativeAdMediaView;

  @NonNull
  public final TextView tvNativeAdBody;

  @NonNull
  public final TextView tvNativeAdTitle;

  @NonNull
  public final TextView tvSocialContext;

  @NonNull
  public final TextView tvSponsored;

  /**
   * Stores the looked-up views without further checks; only bind calls it, after each view was
   * found non-null.
   */
  private EidmmyitemFbkNativelayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull MediaView adIcon, @NonNull Button btnNativeAdAction,
      @NonNull NativeAdLayout fbNativeAdContainer, @NonNull LinearLayout llAdChoiceContainer,
      @NonNull MediaView mvNativeAdMediaView, @NonNull TextView tvNativeAdBody,
      @NonNull TextView tvNativeAdTitle, @NonNull TextView tvSocialContext,
      @NonNull TextView tvSponsored) {
    this.rootView = rootView;
    this.adIcon = adIcon;
    this.btnNativeAdAction = btnNativeAdAction;
    this.fbNativeAdContainer = fbNativeAdContainer;
    this.llAdChoiceContainer = llAdChoiceContainer;
    this.mvNativeAdMediaView = mvNativeAdMediaView;
    this.tvNativeAdBody = tvNativeAdBody;
    this.tvNativeAdTitle = tvNativeAdTitle;
    this.tvSocialContext = tvSocialContext;
    this.tvSponsored = tvSponsored;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EidmmyitemFbkNativelayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EidmmyitemFbkNativelayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eidmmyitem_fbk_nativelayout, parent, false);
    // The view tree is complete before it is added and bind runs afterwards, so the lookups
    // succeed whether or not the root was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EidmmyitemFbkNativelayoutBinding bind(@NonNull View rootView) {
    int id;
    // If the first lookup fails, id is R.id.adIcon and the message names that id. If all nine
    // pass, control returns and never reaches the throw.
    missingId: {
      id = R.id.adIcon;
      MediaView adIcon = ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.btnNativeAdAction;
      Button btnNativeAdAction = ViewBindings.findChildViewById(rootView, id);
      if (btnNativeAdAction == null) {
        break missingId;
      }

      id = R.id.fbNativeAdContainer;
      NativeAdLayout fbNativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (fbNativeAdContainer == null) {
        break missingId;
      }

      id = R.id.llAdChoiceContainer;
      LinearLayout llAdChoiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAdChoiceContainer == null) {
        break missingId;
      }

      id = R.id.mvNativeAdMediaView;
      MediaView mvNativeAdMediaView = ViewBindings.findChildViewById(rootView, id);
      if (mvNativeAdMediaView == null) {
        break missingId;
      }

      id = R.id.tvNativeAdBody;
      TextView tvNativeAdBody = ViewBindings.findChildViewById(rootView, id);
      if (tvNativeAdBody == null) {
        break missingId;
      }

      id = R.id.tvNativeAdTitle;
      TextView tvNativeAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNativeAdTitle == null) {
        break missingId;
      }

      id = R.id.tvSocialContext;
      TextView tvSocialContext = ViewBindings.findChildViewById(rootView, id);
      if (tvSocialContext == null) {
        break missingId;
      }

      id = R.id.tvSponsored;
      TextView tvSponsored = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsored == null) {
        break missingId;
      }

      return new EidmmyitemFbkNativelayoutBinding((RelativeLayout) rootView, adIcon,
          btnNativeAdAction, fbNativeAdContainer, llAdChoiceContainer, mvNativeAdMediaView,
          tvNativeAdBody, tvNativeAdTitle, tvSocialContext, tvSponsored);
    }
    // Exactly one id ever appears in the message, the first missing one, even when several views
    // are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
