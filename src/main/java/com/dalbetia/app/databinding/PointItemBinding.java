/*
 * Binds the point_item layout: a ConstraintLayout root, which doubles as containerPoint, with
 * children and images LinearLayout containers and two text views. inflate creates the tree and
 * delegates to bind. bind finds four children by id, takes containerPoint straight from the root,
 * and throws naming the first missing id. The two containers are exposed as plain references;
 * nothing here adds views to them.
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

public final class PointItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerChildren;

  @NonNull
  public final LinearLayout containerImages;

  /**
   * Same object as rootView; it is not looked up separately.
   */
  @NonNull
  public final ConstraintLayout containerPoint;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textPoint;

  private PointItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerChildren, @NonNull LinearLayout containerImages,
      @NonNull ConstraintLayout containerPoint, @NonNull TextView textContent,
      @NonNull TextView textPoint) {
    this.rootView = rootView;
    this.containerChildren = containerChildren;
    this.containerImages = containerImages;
    this.containerPoint = containerPoint;
    this.textContent = textContent;
    this.textPoint = textPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.point_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported by name.
    int id;
    // Lookup order is container_children, container_images, text_content, text_point. With two
    // views missing, the earlier one in this order is named.
    missingId: {
      id = R.id.container_children;
      LinearLayout containerChildren = ViewBindings.findChildViewById(rootView, id);
      if (containerChildren == null) {
        break missingId;
      }

      id = R.id.container_images;
      LinearLayout containerImages = ViewBindings.findChildViewById(rootView, id);
      if (containerImages == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so it adds no failure case. id still reads
      // R.id.container_images here but is overwritten before the next check.
      ConstraintLayout containerPoint = (ConstraintLayout) rootView;

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_point;
      TextView textPoint = ViewBindings.findChildViewById(rootView, id);
      if (textPoint == null) {
        break missingId;
      }

      // The root is cast twice to ConstraintLayout, for rootView and containerPoint; a root of
      // another type throws ClassCastException.
      return new PointItemBinding((ConstraintLayout) rootView, containerChildren, containerImages,
          containerPoint, textContent, textPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
