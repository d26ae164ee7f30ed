/*
 * Holds typed references into one gym_item_layout row: name, date and status text views, plus a
 * status icon and a status container, under a ConstraintLayout root. The three-argument inflate
 * with a parent and attachToParent false lets the parent supply layout params without the row
 * being added to it. bind can also wrap an existing root on its own. Any absent child makes bind
 * throw before a binding exists.
 */
package com.dalbetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbetia.app.R;

public final class GymItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerStatus;

  @NonNull
  public final TextView gymDate;

  @NonNull
  public final TextView gymName;

  @NonNull
  public final TextView gymStatus;

  @NonNull
  public final ImageView imageStatus;

  private GymItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerStatus, @NonNull TextView gymDate, @NonNull TextView gymName,
      @NonNull TextView gymStatus, @NonNull ImageView imageStatus) {
    this.rootView = rootView;
    this.containerStatus = containerStatus;
    this.gymDate = gymDate;
    this.gymName = gymName;
    this.gymStatus = gymStatus;
    this.imageStatus = imageStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GymItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static GymItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gym_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GymItemLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported by name.
    int id;
    // Lookups run container_status, gym_date, gym_name, gym_status, image_status. Suppose gym_name
    // is missing after the first two were found. Then id is R.id.gym_name at the break, and the
    // message reads Missing required view with ID: com.dalbetia.app:id/gym_name.
    missingId: {
      id = R.id.container_status;
      LinearLayout containerStatus = ViewBindings.findChildViewById(rootView, id);
      if (containerStatus == null) {
        break missingId;
      }

      id = R.id.gym_date;
      TextView gymDate = ViewBindings.findChildViewById(rootView, id);
      if (gymDate == null) {
        break missingId;
      }

      id = R.id.gym_name;
      TextView gymName = ViewBindings.findChildViewById(rootView, id);
      if (gymName == null) {
        break missingId;
      }

      id = R.id.gym_status;
      TextView gymStatus = ViewBindings.findChildViewById(rootView, id);
      if (gymStatus == null) {
        break missingId;
      }

      id = R.id.image_status;
      ImageView imageStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageStatus == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five lookups pass.
      return new GymItemLayoutBinding((ConstraintLayout) rootView, containerStatus, gymDate,
          gymName, gymStatus, imageStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
