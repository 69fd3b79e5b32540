/*
 * Binds a native ad slot layout: a RelativeLayout root exposed as rlNative, an inner
 * RelativeLayout nativeAdContainer and a TextView tvAdTxtNative. bind looks up the container,
 * takes rlNative from the root itself, then looks up the text. It throws NullPointerException
 * naming the first missing id.
 */
package com.obmerio.eidmubarakgifsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmerio.eidmubarakgifsapp.R;

public final class EidmmyitemNativeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout nativeAdContainer;

  /**
   * Refers to the same object as rootView, so changes made through rlNative and through getRoot()
   * affect one view.
   */
  @NonNull
  public final RelativeLayout rlNative;

  @NonNull
  public final TextView tvAdTxtNative;

  private EidmmyitemNativeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout nativeAdContainer, @NonNull RelativeLayout rlNative,
      @NonNull TextView tvAdTxtNative) {
    this.rootView = rootView;
    this.nativeAdContainer = nativeAdContainer;
    this.rlNative = rlNative;
    this.tvAdTxtNative = tvAdTxtNative;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EidmmyitemNativeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EidmmyitemNativeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eidmmyitem_native_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EidmmyitemNativeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nativeAdContainer;
      RelativeLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      // Taken from the root by cast instead of by id lookup. id is not changed here and still
      // holds R.id.nativeAdContainer until the next assignment; this has no effect, because the
      // block is only left on a failed lookup.
      RelativeLayout rlNative = (RelativeLayout) rootView;

      // If this lookup fails, id holds R.id.tv_adTxt_native, and the message reports that name,
      // not nativeAdContainer.
      id = R.id.tv_adTxt_native;
      TextView tvAdTxtNative = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTxtNative == null) {
        break missingId;
      }

      return new EidmmyitemNativeLayoutBinding((RelativeLayout) rootView, nativeAdContainer,
          rlNative, tvAdTxtNative);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
