/*
 * Holds typed references to the views of the activity_identity layout: a save button, a loading
 * container, five TextInputEditText fields, five TextInputLayouts, two age TextViews, and the
 * ConstraintLayout root. Callers get an instance either from inflate, which creates the layout and
 * passes its root to bind, or from bind on a view tree they already have. bind looks up each
 * required view by id below the root. It returns an instance only when every lookup succeeds;
 * otherwise it throws, naming the first id it could not find. As a result, no public field of a
 * returned binding is ever null.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalbetia.app.R;

public final class ActivityIdentityBinding implements ViewBinding {
  /**
   * The layout root, kept private and reached through getRoot; bind sets it to the very view it
   * was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonSave;

  @NonNull
  public final LinearLayout containerLoading;

  @NonNull
  public final TextInputEditText fieldBirthday;

  @NonNull
  public final TextInputEditText fieldChildCount;

  @NonNull
  public final TextInputEditText fieldFullName;

  @NonNull
  public final TextInputEditText fieldPostpartumDay;

  @NonNull
  public final TextInputEditText fieldPostpartumTime;

  /**
   * This is the same object as rootView, because bind casts the root itself into this field
   * instead of searching for it by id.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final TextView textAge;

  @NonNull
  public final TextInputLayout textInputBirthday;

  @NonNull
  public final TextInputLayout textInputChildCount;

  @NonNull
  public final TextInputLayout textInputFullName;

  @NonNull
  public final TextInputLayout textInputPostpartumDay;

  @NonNull
  public final TextInputLayout textInputPostpartumHour;

  @NonNull
  public final TextView textPostpartumAge;

  /**
   * The constructor is private, so instances come only from bind, which passes views it has
   * already checked for null.
   */
  private ActivityIdentityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonSave, @NonNull LinearLayout containerLoading,
      @NonNull TextInputEditText fieldBirthday, @NonNull TextInputEditText fieldChildCount,
      @NonNull TextInputEditText fieldFullName, @NonNull TextInputEditText fieldPostpartumDay,
      @NonNull TextInputEditText fieldPostpartumTime, @NonNull ConstraintLayout mainContainer,
      @NonNull TextView textAge, @NonNull TextInputLayout textInputBirthday,
      @NonNull TextInputLayout textInputChildCount, @NonNull TextInputLayout textInputFullName,
      @NonNull TextInputLayout textInputPostpartumDay,
      @NonNull TextInputLayout textInputPostpartumHour, @NonNull TextView textPostpartumAge) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.containerLoading = containerLoading;
    this.fieldBirthday = fieldBirthday;
    this.fieldChildCount = fieldChildCount;
    this.fieldFullName = fieldFullName;
    this.fieldPostpartumDay = fieldPostpartumDay;
    this.fieldPostpartumTime = fieldPostpartumTime;
    this.mainContainer = mainContainer;
    this.textAge = textAge;
    this.textInputBirthday = textInputBirthday;
    this.textInputChildCount = textInputChildCount;
    this.textInputFullName = textInputFullName;
    this.textInputPostpartumDay = textInputPostpartumDay;
    this.textInputPostpartumHour = textInputPostpartumHour;
    this.textPostpartumAge = textPostpartumAge;
  }

  /**
   * Every public field except mainContainer is a descendant of this view, so displaying or
   * attaching it shows all the bound views.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater gives the root no layout params from a parent, and nothing
   * is attached.
   */
  @NonNull
  public static ActivityIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with attach false so that it returns the layout root; with true it
    // would return parent, and bind would search and cast the wrong view. Passing parent still
    // lets the root's XML layout params be resolved against it.
    View root = inflater.inflate(R.layout.activity_identity, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout that lacks any required view makes this call throw the exception from bind, so
    // inflate can fail in the same way.
    return bind(root);
  }

  @NonNull
  public static ActivityIdentityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // The views are looked up in this fixed order. Each null result leaves the block with id still
    // holding the id just tried, so if several views are absent, only the first one in this
    // sequence is reported.
    missingId: {
      id = R.id.button_save;
      MaterialButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.container_loading;
      LinearLayout containerLoading = ViewBindings.findChildViewById(rootView, id);
      if (containerLoading == null) {
        break missingId;
      }

      id = R.id.field_birthday;
      TextInputEditText fieldBirthday = ViewBindings.findChildViewById(rootView, id);
      if (fieldBirthday == null) {
        break missingId;
      }

      id = R.id.field_child_count;
      TextInputEditText fieldChildCount = ViewBindings.findChildViewById(rootView, id);
      if (fieldChildCount == null) {
        break missingId;
      }

      id = R.id.field_full_name;
      TextInputEditText fieldFullName = ViewBindings.findChildViewById(rootView, id);
      if (fieldFullName == null) {
        break missingId;
      }

      id = R.id.field_postpartum_day;
      TextInputEditText fieldPostpartumDay = ViewBindings.findChildViewById(rootView, id);
      if (fieldPostpartumDay == null) {
        break missingId;
      }

      id = R.id.field_postpartum_time;
      TextInputEditText fieldPostpartumTime = ViewBindings.findChildViewById(rootView, id);
      if (fieldPostpartumTime == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only below rootView, so the root can never be
      // found by its own id and is cast directly instead. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.id.text_age;
      TextView textAge = ViewBindings.findChildViewById(rootView, id);
      if (textAge == null) {
        break missingId;
      }

      id = R.id.text_input_birthday;
      TextInputLayout textInputBirthday = ViewBindings.findChildViewById(rootView, id);
      if (textInputBirthday == null) {
        break missingId;
      }

      id = R.id.text_input_child_count;
      TextInputLayout textInputChildCount = ViewBindings.findChildViewById(rootView, id);
      if (textInputChildCount == null) {
        break missingId;
      }

      id = R.id.text_input_full_name;
      TextInputLayout textInputFullName = ViewBindings.findChildViewById(rootView, id);
      if (textInputFullName == null) {
        break missingId;
      }

      id = R.id.text_input_postpartum_day;
      TextInputLayout textInputPostpartumDay = ViewBindings.findChildViewById(rootView, id);
      if (textInputPostpartumDay == null) {
        break missingId;
      }

      id = R.id.text_input_postpartum_hour;
      TextInputLayout textInputPostpartumHour = ViewBindings.findChildViewById(rootView, id);
      if (textInputPostpartumHour == null) {
        break missingId;
      }

      id = R.id.text_postpartum_age;
      TextView textPostpartumAge = ViewBindings.findChildViewById(rootView, id);
      if (textPostpartumAge == null) {
        break missingId;
      }

      // This line is reached only when all fourteen lookups succeed. The root goes in twice, once
      // as rootView and once as mainContainer.
      return new ActivityIdentityBinding((ConstraintLayout) rootView, buttonSave, containerLoading,
          fieldBirthday, fieldChildCount, fieldFullName, fieldPostpartumDay, fieldPostpartumTime,
          mainContainer, textAge, textInputBirthday, textInputChildCount, textInputFullName,
          textInputPostpartumDay, textInputPostpartumHour, textPostpartumAge);
    }
    // For an absent field_birthday the message reads "Missing required view with ID:
    // com.dalbetia.app:id/field_birthday".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is used here even though nothing was dereferenced, so code that catches
    // by type will see a layout mismatch as this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
