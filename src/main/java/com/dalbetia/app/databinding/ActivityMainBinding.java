/*
 * Gives typed access to the activity_main layout: two MaterialButtons, a logo ImageView and three
 * TextViews under a ConstraintLayout root. inflate creates the layout and hands its root to bind.
 * bind finds each view by id below that root and returns an instance with every field set, or
 * throws a NullPointerException naming the first id it did not find.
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

import com.google.android.material.button.MaterialButton;
import com.dalbetia.app.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonAboutUs;

  @NonNull
  public final MaterialButton buttonStart;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final TextView textAppDesc;

  @NonNull
  public final TextView textAppName;

  @NonNull
  public final TextView textGreeting;

  /**
   * The constructor is private; bind is its only caller and calls it only after every argument has
   * been checked for null.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonAboutUs, @NonNull MaterialButton buttonStart,
      @NonNull ImageView imageLogo, @NonNull TextView textAppDesc, @NonNull TextView textAppName,
      @NonNull TextView textGreeting) {
    this.rootView = rootView;
    this.buttonAboutUs = buttonAboutUs;
    this.buttonStart = buttonStart;
    this.imageLogo = imageLogo;
    this.textAppDesc = textAppDesc;
    this.textAppName = textAppName;
    this.textGreeting = textGreeting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the XML layout params of the root are dropped and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using attach false makes the inflater return the layout root rather than parent, which is
    // the view bind expects; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // The lookups run in this order and stop at the first null. For example, if both buttons are
    // missing, the id reported is button_about_us.
    missingId: {
      id = R.id.button_about_us;
      MaterialButton buttonAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (buttonAboutUs == null) {
        break missingId;
      }

      id = R.id.button_start;
      MaterialButton buttonStart = ViewBindings.findChildViewById(rootView, id);
      if (buttonStart == null) {
        break missingId;
      }

      id = R.id.image_logo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.text_app_desc;
      TextView textAppDesc = ViewBindings.findChildViewById(rootView, id);
      if (textAppDesc == null) {
        break missingId;
      }

      id = R.id.text_app_name;
      TextView textAppName = ViewBindings.findChildViewById(rootView, id);
      if (textAppName == null) {
        break missingId;
      }

      id = R.id.text_greeting;
      TextView textGreeting = ViewBindings.findChildViewById(rootView, id);
      if (textGreeting == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child view was found.
      return new ActivityMainBinding((ConstraintLayout) rootView, buttonAboutUs, buttonStart,
          imageLogo, textAppDesc, textAppName, textGreeting);
    }
    // For example, a layout without image_logo produces a message ending in
    // com.dalbetia.app:id/image_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
