/*
 * Gives typed access to the activity_splash_screen layout: a logo ImageView and four TextViews
 * under a ConstraintLayout root. inflate creates the layout and passes the root to bind. bind
 * finds the five views by id below the root and either returns a binding with all of them set, or
 * throws a NullPointerException naming the first id that was not found.
 */
package com.dalbetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbetia.app.R;

public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final TextView textAppDescription;

  @NonNull
  public final TextView textAppName;

  @NonNull
  public final TextView textAppVersion;

  @NonNull
  public final TextView textDetail;

  /**
   * The constructor is private, so instances come only from bind, after its null checks.
   */
  private ActivitySplashScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageLogo, @NonNull TextView textAppDescription,
      @NonNull TextView textAppName, @NonNull TextView textAppVersion,
      @NonNull TextView textDetail) {
    this.rootView = rootView;
    this.imageLogo = imageLogo;
    this.textAppDescription = textAppDescription;
    this.textAppName = textAppName;
    this.textAppVersion = textAppVersion;
    this.textDetail = textDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the return value as the layout root rather than parent, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // The views are looked up in this order, and the first one missing is the one reported. For
    // example, if text_app_version and text_detail are both absent, text_app_version is named.
    missingId: {
      id = R.id.image_logo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.text_app_description;
      TextView textAppDescription = ViewBindings.findChildViewById(rootView, id);
      if (textAppDescription == null) {
        break missingId;
      }

      id = R.id.text_app_name;
      TextView textAppName = ViewBindings.findChildViewById(rootView, id);
      if (textAppName == null) {
        break missingId;
      }

      id = R.id.text_app_version;
      TextView textAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (textAppVersion == null) {
        break missingId;
      }

      id = R.id.text_detail;
      TextView textDetail = ViewBindings.findChildViewById(rootView, id);
      if (textDetail == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after all
      // five lookups succeed.
      return new ActivitySplashScreenBinding((ConstraintLayout) rootView, imageLogo,
          textAppDescription, textAppName, textAppVersion, textDetail);
    }
    // For example, a missing text_app_description is reported as
    // com.dalbetia.app:id/text_app_description.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
