/*
 * Binds activity_browser, whose root holds an app bar, a button, an image view, a text input
 * layout with an edit text, and a WebView. inflate inflates the layout without attaching,
 * optionally adds the root to a parent, and always ends in bind. bind checks the six children by
 * id in field order and throws NullPointerException naming the first absent one. On success the
 * root is cast to ConstraintLayout and all six fields are non-null.
 */
package com.dalbetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalbetia.app.R;

public final class ActivityBrowserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final AppCompatImageView imageButton;

  @NonNull
  public final TextInputLayout inputLayoutInstruksi;

  @NonNull
  public final TextInputEditText inputUrl;

  @NonNull
  public final WebView web;

  private ActivityBrowserBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull MaterialButton buttonNext, @NonNull AppCompatImageView imageButton,
      @NonNull TextInputLayout inputLayoutInstruksi, @NonNull TextInputEditText inputUrl,
      @NonNull WebView web) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.buttonNext = buttonNext;
    this.imageButton = imageButton;
    this.inputLayoutInstruksi = inputLayoutInstruksi;
    this.inputUrl = inputUrl;
    this.web = web;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the returned root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than the inflater, so parent only supplies layout
    // parameters here; a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding that view's constant. A layout lacking inputUrl passes four lookups, breaks at the
    // fifth, and the message carries inputUrl's resource name.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.buttonNext;
      MaterialButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.imageButton;
      AppCompatImageView imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.inputLayoutInstruksi;
      TextInputLayout inputLayoutInstruksi = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutInstruksi == null) {
        break missingId;
      }

      id = R.id.inputUrl;
      TextInputEditText inputUrl = ViewBindings.findChildViewById(rootView, id);
      if (inputUrl == null) {
        break missingId;
      }

      id = R.id.web;
      WebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new ActivityBrowserBinding((ConstraintLayout) rootView, appbar, buttonNext,
          imageButton, inputLayoutInstruksi, inputUrl, web);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
