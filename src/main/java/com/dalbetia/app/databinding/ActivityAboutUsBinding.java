/*
 * Binds the activity_about_us layout to typed fields. inflate inflates it without attaching,
 * optionally adds it to a parent, and hands the root to bind. bind finds the RecyclerView and
 * three TextViews by id and wraps them with the root cast to ConstraintLayout. A failed lookup
 * ends the search at once and throws NullPointerException naming that view's resource.
 */
package com.dalbetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbetia.app.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView devList;

  @NonNull
  public final TextView textAppDescription;

  @NonNull
  public final TextView textAppName;

  @NonNull
  public final TextView textAppVersion;

  private ActivityAboutUsBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView devList,
      @NonNull TextView textAppDescription, @NonNull TextView textAppName,
      @NonNull TextView textAppVersion) {
    this.rootView = rootView;
    this.devList = devList;
    this.textAppDescription = textAppDescription;
    this.textAppName = textAppName;
    this.textAppVersion = textAppVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only supplies layout params and attaching is left to
    // addView; attachToParent true with a null parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before its lookup, so a break leaves id on the first view not found;
    // with dev_list present but text_app_description absent, the message names
    // text_app_description.
    missingId: {
      id = R.id.dev_list;
      RecyclerView devList = ViewBindings.findChildViewById(rootView, id);
      if (devList == null) {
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

      // A root of any type other than ConstraintLayout throws ClassCastException here, after all
      // children were already found.
      return new ActivityAboutUsBinding((ConstraintLayout) rootView, devList, textAppDescription,
          textAppName, textAppVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
