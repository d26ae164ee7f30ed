/*
 * Gives typed access to the activity_screening layout: a next button, two LinearLayout containers,
 * a RecyclerView and an alert TextView, under a ConstraintLayout root. inflate creates the layout
 * and passes its root to bind. bind looks up the five views in a fixed order and returns a binding
 * only if all of them exist. Otherwise it throws a NullPointerException naming the first missing
 * id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dalbetia.app.R;

public final class ActivityScreeningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final LinearLayout containerError;

  @NonNull
  public final LinearLayout containerLoading;

  @NonNull
  public final RecyclerView questionList;

  @NonNull
  public final TextView textAlert;

  /**
   * The constructor is private; bind calls it only after checking each view for null.
   */
  private ActivityScreeningBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonNext, @NonNull LinearLayout containerError,
      @NonNull LinearLayout containerLoading, @NonNull RecyclerView questionList,
      @NonNull TextView textAlert) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.containerError = containerError;
    this.containerLoading = containerLoading;
    this.questionList = questionList;
    this.textAlert = textAlert;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScreeningBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScreeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes the inflater return the inflated root instead of parent, which bind then
    // searches and casts.
    View root = inflater.inflate(R.layout.activity_screening, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScreeningBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // The first null lookup ends the block with id set to that view's id. For example, if
    // button_next is missing, no other view is looked up.
    missingId: {
      id = R.id.button_next;
      MaterialButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.container_error;
      LinearLayout containerError = ViewBindings.findChildViewById(rootView, id);
      if (containerError == null) {
        break missingId;
      }

      id = R.id.container_loading;
      LinearLayout containerLoading = ViewBindings.findChildViewById(rootView, id);
      if (containerLoading == null) {
        break missingId;
      }

      id = R.id.question_list;
      // The RecyclerView is only located here; this class sets no adapter or layout manager on it.
      RecyclerView questionList = ViewBindings.findChildViewById(rootView, id);
      if (questionList == null) {
        break missingId;
      }

      id = R.id.text_alert;
      TextView textAlert = ViewBindings.findChildViewById(rootView, id);
      if (textAlert == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new ActivityScreeningBinding((ConstraintLayout) rootView, buttonNext, containerError,
          containerLoading, questionList, textAlert);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, a
    // missing question_list is reported as com.dalbetia.app:id/question_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
