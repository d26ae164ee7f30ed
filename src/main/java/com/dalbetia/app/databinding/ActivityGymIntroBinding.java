/*
 * Binds activity_gym_intro, expecting a RecyclerView, a MaterialButton, a CheckBox and a
 * LinearLayout under a ConstraintLayout root, found by bind in that order. inflate inflates the
 * layout without attaching, adds it to parent only on request, and returns bind's result. A child
 * not found makes bind throw NullPointerException whose message names that child's resource.
 */
package com.dalbetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dalbetia.app.R;

public final class ActivityGymIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView articleList;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final CheckBox checkboxSkipIntro;

  @NonNull
  public final LinearLayout containerBottomSection;

  private ActivityGymIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView articleList, @NonNull MaterialButton buttonNext,
      @NonNull CheckBox checkboxSkipIntro, @NonNull LinearLayout containerBottomSection) {
    this.rootView = rootView;
    this.articleList = articleList;
    this.buttonNext = buttonNext;
    this.checkboxSkipIntro = checkboxSkipIntro;
    this.containerBottomSection = containerBottomSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGymIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and false, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGymIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attaching under this method's control; with attachToParent true and a
    // null parent, the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_gym_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGymIntroBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id ahead of each lookup lets the code after the block name the failing view. If
    // article_list and button_next exist but checkbox_skip_intro is missing, the message names
    // checkbox_skip_intro and container_bottom_section is never searched.
    missingId: {
      id = R.id.article_list;
      RecyclerView articleList = ViewBindings.findChildViewById(rootView, id);
      if (articleList == null) {
        break missingId;
      }

      id = R.id.button_next;
      MaterialButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.checkbox_skip_intro;
      CheckBox checkboxSkipIntro = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSkipIntro == null) {
        break missingId;
      }

      id = R.id.container_bottom_section;
      LinearLayout containerBottomSection = ViewBindings.findChildViewById(rootView, id);
      if (containerBottomSection == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new ActivityGymIntroBinding((ConstraintLayout) rootView, articleList, buttonNext,
          checkboxSkipIntro, containerBottomSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
