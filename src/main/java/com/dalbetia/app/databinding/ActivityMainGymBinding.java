/*
 * Gives typed access to the activity_main_gym layout: a done button, a LinearLayout container, and
 * two TextViews, all under a ConstraintLayout root. inflate builds the layout and delegates to
 * bind. bind requires all four views to exist below the root and throws a NullPointerException
 * naming the first one that is missing, so a returned binding never holds a null field.
 */
package com.dalbetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dalbetia.app.R;

public final class ActivityMainGymBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonDone;

  @NonNull
  public final LinearLayout containerVideo;

  @NonNull
  public final TextView textGymContent;

  @NonNull
  public final TextView textGymName;

  /**
   * The constructor is private, so every instance passes through the null checks in bind.
   */
  private ActivityMainGymBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonDone, @NonNull LinearLayout containerVideo,
      @NonNull TextView textGymContent, @NonNull TextView textGymName) {
    this.rootView = rootView;
    this.buttonDone = buttonDone;
    this.containerVideo = containerVideo;
    this.textGymContent = textGymContent;
    this.textGymName = textGymName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainGymBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params apply and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainGymBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes the inflater return the layout root itself rather than parent, so bind
    // can cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_main_gym, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainGymBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // The search stops at the first null. For example, with container_video and text_gym_name both
    // absent, only container_video is reported.
    missingId: {
      id = R.id.button_done;
      MaterialButton buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.container_video;
      LinearLayout containerVideo = ViewBindings.findChildViewById(rootView, id);
      if (containerVideo == null) {
        break missingId;
      }

      id = R.id.text_gym_content;
      TextView textGymContent = ViewBindings.findChildViewById(rootView, id);
      if (textGymContent == null) {
        break missingId;
      }

      id = R.id.text_gym_name;
      TextView textGymName = ViewBindings.findChildViewById(rootView, id);
      if (textGymName == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even if all
      // four children were found.
      return new ActivityMainGymBinding((ConstraintLayout) rootView, buttonDone, containerVideo,
          textGymContent, textGymName);
    }
    // A layout without button_done yields "Missing required view with ID:
    // com.dalbetia.app:id/button_done".
    String missingId = rootView.getResources().getResourceName(id);
    // This exception also propagates out of both inflate overloads, because each of them ends by
    // calling bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
