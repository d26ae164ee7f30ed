/*
 * Binds the question_image layout: a LinearLayout root containing one ImageView and one TextView.
 * inflate builds the view tree and calls bind. bind resolves both children by id and throws if
 * either is absent, so both public fields are non-null on any returned instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbetia.app.R;

public final class QuestionImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBleed;

  @NonNull
  public final TextView textBleed;

  /**
   * Only bind calls this, after both lookups succeeded.
   */
  private QuestionImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageBleed,
      @NonNull TextView textBleed) {
    this.rootView = rootView;
    this.imageBleed = imageBleed;
    this.textBleed = textBleed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.question_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionImageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported by name.
    int id;
    // Two checks, image_bleed first, then text_bleed. A layout missing both reports image_bleed.
    missingId: {
      id = R.id.image_bleed;
      ImageView imageBleed = ViewBindings.findChildViewById(rootView, id);
      if (imageBleed == null) {
        break missingId;
      }

      id = R.id.text_bleed;
      TextView textBleed = ViewBindings.findChildViewById(rootView, id);
      if (textBleed == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when both
      // children exist.
      return new QuestionImageBinding((LinearLayout) rootView, imageBleed, textBleed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
