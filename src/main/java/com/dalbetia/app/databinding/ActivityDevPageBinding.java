/*
 * Binds activity_dev_page. bind searches the given root for a RoundedImageView and three TextViews
 * and stops at the first one missing, throwing NullPointerException with its resource name.
 * Otherwise it returns them with the root cast to ConstraintLayout. Both inflate overloads inflate
 * the layout without attaching and pass the root to bind, so a binding always holds all four
 * children.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.dalbetia.app.R;

public final class ActivityDevPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imageDev;

  @NonNull
  public final TextView textDevAbout;

  @NonNull
  public final TextView textDevEmail;

  @NonNull
  public final TextView textDevName;

  private ActivityDevPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imageDev, @NonNull TextView textDevAbout,
      @NonNull TextView textDevEmail, @NonNull TextView textDevName) {
    this.rootView = rootView;
    this.imageDev = imageDev;
    this.textDevAbout = textDevAbout;
    this.textDevEmail = textDevEmail;
    this.textDevName = textDevName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params during inflation; when attachToParent is true the root is
    // added afterward, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_dev_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each search, so the code after the block knows which lookup broke
    // out; if image_dev is present but text_dev_about is missing, getResourceName resolves
    // text_dev_about for the message.
    missingId: {
      id = R.id.image_dev;
      RoundedImageView imageDev = ViewBindings.findChildViewById(rootView, id);
      if (imageDev == null) {
        break missingId;
      }

      id = R.id.text_dev_about;
      TextView textDevAbout = ViewBindings.findChildViewById(rootView, id);
      if (textDevAbout == null) {
        break missingId;
      }

      id = R.id.text_dev_email;
      TextView textDevEmail = ViewBindings.findChildViewById(rootView, id);
      if (textDevEmail == null) {
        break missingId;
      }

      id = R.id.text_dev_name;
      TextView textDevName = ViewBindings.findChildViewById(rootView, id);
      if (textDevName == null) {
        break missingId;
      }

      return new ActivityDevPageBinding((ConstraintLayout) rootView, imageDev, textDevAbout,
          textDevEmail, textDevName);
    }
    // getResourceName gives the full package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/text_dev_email".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
