/*
 * Gives typed access to the exit alert layout: a TextView and two Buttons, for exit and rate-us,
 * under a RelativeLayout root. inflate builds the view tree, and bind resolves tv, tvExit and
 * tvRateUs in that order. If any is missing, bind throws NullPointerException carrying the first
 * missing view's resource name. Otherwise the private constructor stores all three along with the
 * root.
 */
package com.obmerio.eidmubarakgifsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmerio.eidmubarakgifsapp.R;

public final class EidmmyexitalertDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tv;

  /**
   * This field is a Button. bind's generic lookup is cast to the type declared here, so a layout
   * that puts some other view type at this id would fail with ClassCastException inside bind.
   */
  @NonNull
  public final Button tvExit;

  @NonNull
  public final Button tvRateUs;

  private EidmmyexitalertDialogLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView tv,
      @NonNull Button tvExit, @NonNull Button tvRateUs) {
    this.rootView = rootView;
    this.tv = tv;
    this.tvExit = tvExit;
    this.tvRateUs = tvRateUs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EidmmyexitalertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any container; the returned root has no parent until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EidmmyexitalertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eidmmyexitalert_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EidmmyexitalertDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvExit;
      Button tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tvRateUs;
      Button tvRateUs = ViewBindings.findChildViewById(rootView, id);
      if (tvRateUs == null) {
        break missingId;
      }

      return new EidmmyexitalertDialogLayoutBinding((RelativeLayout) rootView, tv, tvExit,
          tvRateUs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
