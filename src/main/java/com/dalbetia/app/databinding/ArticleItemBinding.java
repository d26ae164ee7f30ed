/*
 * Gives typed access to the article_item layout: two LinearLayout containers and two TextViews
 * under a ConstraintLayout root. inflate builds the layout and passes its root to bind. bind
 * requires all four views to exist below the root; if one is absent, it throws a
 * NullPointerException naming the first missing id.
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

public final class ArticleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerChildren;

  @NonNull
  public final LinearLayout containerImages;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textTitle;

  /**
   * The constructor is private; bind is the only caller, after its null checks.
   */
  private ArticleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerChildren, @NonNull LinearLayout containerImages,
      @NonNull TextView textContent, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.containerChildren = containerChildren;
    this.containerImages = containerImages;
    this.textContent = textContent;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's XML layout params are ignored and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes the inflater return the item's root rather than parent. Passing a parent
    // still lets the root's XML layout params be resolved against it.
    View root = inflater.inflate(R.layout.article_item, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // The lookups stop at the first null, leaving id set for the error message. For example, with
    // container_children missing, container_children is reported and the other views are not
    // searched.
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

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new ArticleItemBinding((ConstraintLayout) rootView, containerChildren, containerImages,
          textContent, textTitle);
    }
    // If text_title is absent, the exception message ends in "com.dalbetia.app:id/text_title".
    String missingId = rootView.getResources().getResourceName(id);
    // This exception also reaches callers of both inflate overloads, since each of them returns
    // bind(root).
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
