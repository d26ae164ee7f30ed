/*
 * Inflates or wraps the dev_item_layout view tree and holds typed references to its six named
 * children plus the root ConstraintLayout. Callers either use an inflate overload, which inflates
 * the layout and then delegates to bind, or call bind directly on a root that was inflated
 * elsewhere. bind resolves every child once, up front, and throws if any is absent. Because of
 * that, the public fields are never null on a returned instance.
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

public final class DevItemLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It is a different view from containerDev,
   * which bind finds as a descendant of this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerDev;

  @NonNull
  public final View divider;

  @NonNull
  public final RoundedImageView imageDev;

  @NonNull
  public final TextView textDevAbout;

  @NonNull
  public final TextView textDevEmail;

  @NonNull
  public final TextView textDevName;

  /**
   * Private, so instances only come from bind, which calls it after every lookup has succeeded.
   */
  private DevItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerDev, @NonNull View divider,
      @NonNull RoundedImageView imageDev, @NonNull TextView textDevAbout,
      @NonNull TextView textDevEmail, @NonNull TextView textDevName) {
    this.rootView = rootView;
    this.containerDev = containerDev;
    this.divider = divider;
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
  public static DevItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout root rather than the
    // parent, while the parent, when given, still supplies layout params. Attaching is then done
    // by hand below. When attachToParent is true, parent must be non-null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.dev_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevItemLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported by name.
    int id;
    // Lookups run in this order, so when several views are missing, the first one in this sequence
    // is reported. For example, if divider and imageDev are both absent, id holds R.id.divider at
    // the break.
    missingId: {
      id = R.id.container_dev;
      ConstraintLayout containerDev = ViewBindings.findChildViewById(rootView, id);
      if (containerDev == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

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

      return new DevItemLayoutBinding((ConstraintLayout) rootView, containerDev, divider,
          imageDev, textDevAbout, textDevEmail, textDevName);
    }
    // Reached only through a break. getResourceName turns the int id into a readable name such as
    // com.dalbetia.app:id/divider for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
