/*
 * Binds activity_gym, which places an app bar, an exit button, two LinearLayouts, an inner
 * ConstraintLayout, a StepIndicator and the app's NonSwipeableViewPager under one ConstraintLayout
 * root. Both inflate paths inflate the layout without attaching, optionally add it to a parent,
 * and call bind, which looks up the seven children in field order. A lookup that returns null ends
 * the search and becomes a NullPointerException naming that id, so a returned binding has every
 * field set.
 */
package com.dalbetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.layer_net.stepindicator.StepIndicator;
import com.dalbetia.app.R;
import com.dalbetia.app.extras.NonSwipeableViewPager;

public final class ActivityGymBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton buttonExit;

  @NonNull
  public final LinearLayout containerLoading;

  /**
   * A ConstraintLayout found inside the root, separate from rootView, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final LinearLayout noGym;

  @NonNull
  public final StepIndicator stepIndicator;

  @NonNull
  public final NonSwipeableViewPager viewpager;

  private ActivityGymBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull MaterialButton buttonExit, @NonNull LinearLayout containerLoading,
      @NonNull ConstraintLayout containerView, @NonNull LinearLayout noGym,
      @NonNull StepIndicator stepIndicator, @NonNull NonSwipeableViewPager viewpager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.buttonExit = buttonExit;
    this.containerLoading = containerLoading;
    this.containerView = containerView;
    this.noGym = noGym;
    this.stepIndicator = stepIndicator;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGymBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGymBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation leaves attaching to the addView call below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_gym, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGymBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the constant of the lookup in progress, so breaking out reports the right
    // view. A layout lacking no_gym passes appbar, button_exit, container_loading and
    // container_view, then breaks with id set to R.id.no_gym.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.button_exit;
      MaterialButton buttonExit = ViewBindings.findChildViewById(rootView, id);
      if (buttonExit == null) {
        break missingId;
      }

      id = R.id.container_loading;
      LinearLayout containerLoading = ViewBindings.findChildViewById(rootView, id);
      if (containerLoading == null) {
        break missingId;
      }

      id = R.id.container_view;
      ConstraintLayout containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.no_gym;
      LinearLayout noGym = ViewBindings.findChildViewById(rootView, id);
      if (noGym == null) {
        break missingId;
      }

      id = R.id.step_indicator;
      StepIndicator stepIndicator = ViewBindings.findChildViewById(rootView, id);
      if (stepIndicator == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // The lookup is generic, so the view is cast to the field's type on assignment; a view with
      // this id but of another class throws ClassCastException instead of breaking.
      NonSwipeableViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so any other root type throws
      // ClassCastException.
      return new ActivityGymBinding((ConstraintLayout) rootView, appbar, buttonExit,
          containerLoading, containerView, noGym, stepIndicator, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
