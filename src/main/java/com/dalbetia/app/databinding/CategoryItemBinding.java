/*
 * Gives typed access to the category_item layout: three TextViews under a ConstraintLayout root.
 * inflate creates the layout and hands its root to bind. bind finds each view by id below the root
 * and returns a binding only when all three exist; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.dalbetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbetia.app.R;

public final class CategoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textCategoryName;

  @NonNull
  public final TextView textCategoryNumber;

  @NonNull
  public final TextView textLink;

  /**
   * The constructor is private, so every instance comes from bind, after its null checks.
   */
  private CategoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textCategoryName, @NonNull TextView textCategoryNumber,
      @NonNull TextView textLink) {
    this.rootView = rootView;
    this.textCategoryName = textCategoryName;
    this.textCategoryNumber = textCategoryNumber;
    this.textLink = textLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params apply and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes the inflater return the inflated root instead of parent, which bind then
    // searches and casts.
    View root = inflater.inflate(R.layout.category_item, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // The search order decides what is reported. For example, if text_category_number and
    // text_link are both missing, only text_category_number is named.
    missingId: {
      id = R.id.text_category_name;
      TextView textCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (textCategoryName == null) {
        break missingId;
      }

      id = R.id.text_category_number;
      TextView textCategoryNumber = ViewBindings.findChildViewById(rootView, id);
      if (textCategoryNumber == null) {
        break missingId;
      }

      id = R.id.text_link;
      TextView textLink = ViewBindings.findChildViewById(rootView, id);
      if (textLink == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new CategoryItemBinding((ConstraintLayout) rootView, textCategoryName,
          textCategoryNumber, textLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing text_link produces a message ending in com.dalbetia.app:id/text_link.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
