/*
 * Binds activity_bleeding. bind looks up a LinearLayout container and two TextViews beneath the
 * given root, in that order, and returns them with the root cast to ConstraintLayout; both inflate
 * overloads go through it. The first id not found is resolved to its resource name and thrown as a
 * NullPointerException.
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

import com.dalbetia.app.R;

public final class ActivityBleedingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerChildren;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textTitle;

  private ActivityBleedingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerChildren, @NonNull TextView textContent,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.containerChildren = containerChildren;
    this.textContent = textContent;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBleedingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the root has no parent when bind
    // runs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBleedingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; attachToParent is honoured by addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bleeding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBleedingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is set before each search, a break carries out the id of the missing view; if
    // container_children and text_content exist but text_title does not, the exception names
    // text_title.
    missingId: {
      id = R.id.container_children;
      LinearLayout containerChildren = ViewBindings.findChildViewById(rootView, id);
      if (containerChildren == null) {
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

      return new ActivityBleedingBinding((ConstraintLayout) rootView, containerChildren,
          textContent, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
