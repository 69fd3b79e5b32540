/*
 * Binds the GIF item layout, a ConstraintLayout root holding an ImageView for the GIF. bind finds
 * ivGifImg below the root and throws NullPointerException naming it if absent, and it exposes the
 * root a second time as a field.
 */
package com.obmerio.eidmubarakgifsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmerio.eidmubarakgifsapp.R;

public final class EidmmyitemGifRawLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGifImg;

  /**
   * Same object as rootView: bind assigns it by casting the root, so parent and getRoot() return
   * one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout parent;

  private EidmmyitemGifRawLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGifImg, @NonNull ConstraintLayout parent) {
    this.rootView = rootView;
    this.ivGifImg = ivGifImg;
    this.parent = parent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EidmmyitemGifRawLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params for a container; a caller that will add it
    // to one can use the three-argument overload instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EidmmyitemGifRawLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eidmmyitem_gif_raw_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EidmmyitemGifRawLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivGifImg;
      ImageView ivGifImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGifImg == null) {
        break missingId;
      }

      // No lookup and no null check here, since the root passed to bind is always present. A root
      // that is not a ConstraintLayout throws ClassCastException at this cast.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      return new EidmmyitemGifRawLayoutBinding((ConstraintLayout) rootView, ivGifImg, parent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
