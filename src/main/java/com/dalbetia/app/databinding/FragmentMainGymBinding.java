/*
 * Binds the fragment_main_gym layout: a ConstraintLayout root with a next button, a loading
 * container and a RecyclerView held as gymList. The inflate overloads create the view tree and
 * pass its root to bind. bind resolves the three children by id and either returns a fully
 * populated binding or throws, naming the first absent id. The binding keeps references only and
 * adds no behavior to the views.
 */
package com.dalbetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dalbetia.app.R;

public final class FragmentMainGymBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final LinearLayout containerLoading;

  /**
   * Found as a descendant of the root. No adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView gymList;

  private FragmentMainGymBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonNext, @NonNull LinearLayout containerLoading,
      @NonNull RecyclerView gymList) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.containerLoading = containerLoading;
    this.gymList = gymList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainGymBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainGymBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the attachToParent check below decides whether the root is added to
    // parent.
    View root = inflater.inflate(R.layout.fragment_main_gym, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainGymBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported by name.
    int id;
    // Checks run button_next, then container_loading, then gym_list. The labeled block is left by
    // break on the first null, so the throw below sees that view's id.
    missingId: {
      id = R.id.button_next;
      MaterialButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.container_loading;
      LinearLayout containerLoading = ViewBindings.findChildViewById(rootView, id);
      if (containerLoading == null) {
        break missingId;
      }

      id = R.id.gym_list;
      RecyclerView gymList = ViewBindings.findChildViewById(rootView, id);
      if (gymList == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if bind is handed a root of another
      // type.
      return new FragmentMainGymBinding((ConstraintLayout) rootView, buttonNext, containerLoading,
          gymList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
