/*
 * Wraps the eidmmydialog_exit_internet layout, a RelativeLayout holding one CardView with id ok,
 * which callers reach through the ok field. bind returns a binding only when that card is found
 * under the root; otherwise it throws NullPointerException naming the id.
 */
package com.obmerio.eidmubarakgifsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmerio.eidmubarakgifsapp.R;

public final class EidmmydialogExitInternetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView ok;

  private EidmmydialogExitInternetBinding(@NonNull RelativeLayout rootView, @NonNull CardView ok) {
    this.rootView = rootView;
    this.ok = ok;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EidmmydialogExitInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EidmmydialogExitInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent the inflater uses it only to build the root's layout params. The root
    // is added to parent afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.eidmmydialog_exit_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EidmmydialogExitInternetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ok;
      // With a single required view, id can only be R.id.ok when the block is left early.
      CardView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      return new EidmmydialogExitInternetBinding((RelativeLayout) rootView, ok);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
