/*
 * Gives typed access to the fragment_gym_child layout: a FrameLayout root holding a start button,
 * two LinearLayout containers and two text views. Either inflate overload inflates the layout and
 * hands the root to bind. bind can also be called alone on a root inflated elsewhere; it looks up
 * each child by id and builds the instance. A missing child makes bind throw instead of returning
 * a partly filled binding.
 */
package com.dalbetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dalbetia.app.R;

public final class FragmentGymChildBinding implements ViewBinding {
  /**
   * The FrameLayout root. bind casts the given view to this type, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton buttonStart;

  @NonNull
  public final LinearLayout containerChildren;

  @NonNull
  public final LinearLayout containerVideo;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textTitle;

  private FragmentGymChildBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton buttonStart, @NonNull LinearLayout containerChildren,
      @NonNull LinearLayout containerVideo, @NonNull TextView textContent,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonStart = buttonStart;
    this.containerChildren = containerChildren;
    this.containerVideo = containerVideo;
    this.textContent = textContent;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to produce layout
   * params from until the view is added somewhere.
   */
  @NonNull
  public static FragmentGymChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGymChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, whatever the argument, so the returned view is
    // the layout root itself. The caller's flag takes effect only through the explicit addView
    // below.
    View root = inflater.inflate(R.layout.fragment_gym_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGymChildBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported by name.
    int id;
    // Five lookups in a fixed order. id is reassigned before each check, so after a break it names
    // the first absent view. For example, it holds R.id.text_content if button_start,
    // container_children and container_video were all found.
    missingId: {
      id = R.id.button_start;
      MaterialButton buttonStart = ViewBindings.findChildViewById(rootView, id);
      if (buttonStart == null) {
        break missingId;
      }

      id = R.id.container_children;
      LinearLayout containerChildren = ViewBindings.findChildViewById(rootView, id);
      if (containerChildren == null) {
        break missingId;
      }

      id = R.id.container_video;
      LinearLayout containerVideo = ViewBindings.findChildViewById(rootView, id);
      if (containerVideo == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast runs only after all five children were found, so a missing child is reported
      // before a wrong root type would be.
      return new FragmentGymChildBinding((FrameLayout) rootView, buttonStart, containerChildren,
          containerVideo, textContent, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
