/*
 * Ties the splash layout's image, title text and ProgressView to fields of a binding whose root is
 * a RelativeLayout. inflate creates the view tree and hands it to bind. bind checks ivSplashImg,
 * progressView1 and tvSplashTitle in that order and throws NullPointerException with the resource
 * name of the first one absent. A returned binding therefore always has all three views.
 */
package com.obmerio.eidmubarakgifsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmerio.eidmubarakgifsapp.R;
import com.skydoves.progressview.ProgressView;

public final class EidmmyactivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSplashImg;

  @NonNull
  public final ProgressView progressView1;

  @NonNull
  public final TextView tvSplashTitle;

  private EidmmyactivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSplashImg, @NonNull ProgressView progressView1,
      @NonNull TextView tvSplashTitle) {
    this.rootView = rootView;
    this.ivSplashImg = ivSplashImg;
    this.progressView1 = progressView1;
    this.tvSplashTitle = tvSplashTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EidmmyactivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no container and no attachment, suited to an activity that then
    // calls setContentView with getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EidmmyactivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException at addView, since only
    // the attach step uses the parent directly.
    View root = inflater.inflate(R.layout.eidmmyactivity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EidmmyactivitySplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivSplashImg;
      ImageView ivSplashImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashImg == null) {
        break missingId;
      }

      id = R.id.progressView1;
      ProgressView progressView1 = ViewBindings.findChildViewById(rootView, id);
      if (progressView1 == null) {
        break missingId;
      }

      id = R.id.tvSplashTitle;
      TextView tvSplashTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSplashTitle == null) {
        break missingId;
      }

      return new EidmmyactivitySplashBinding((RelativeLayout) rootView, ivSplashImg, progressView1,
          tvSplashTitle);
    }
    // Reached only through break missingId; id still holds the id of the view whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
