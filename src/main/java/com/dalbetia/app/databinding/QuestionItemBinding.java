/*
 * Binds the question_item layout: a ConstraintLayout root holding question and question-number
 * text, category and image containers, an inner ConstraintLayout, and a RadioGroup with yes and no
 * buttons. inflate creates the tree and calls bind. bind looks up all eight children by id in a
 * fixed order. It either returns a binding with every field set or throws, naming the first id it
 * could not find. Nothing here reads or sets the radio selection; the binding only stores
 * references.
 */
package com.dalbetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbetia.app.R;

public final class QuestionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerCategory;

  @NonNull
  public final LinearLayout containerImages;

  /**
   * A separate ConstraintLayout found by id under the root, not the root itself, which is held in
   * rootView.
   */
  @NonNull
  public final ConstraintLayout containerInner;

  /**
   * radioYes and radioNo are found by their own ids starting from rootView, not through this
   * group.
   */
  @NonNull
  public final RadioGroup radioAnswer;

  @NonNull
  public final RadioButton radioNo;

  @NonNull
  public final RadioButton radioYes;

  @NonNull
  public final TextView textQuestion;

  @NonNull
  public final TextView textQuestionNumber;

  /**
   * Arguments must match bind's call in order. Several share a type, so swapping, say, radioNo and
   * radioYes would still compile but bind the wrong views.
   */
  private QuestionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerCategory, @NonNull LinearLayout containerImages,
      @NonNull ConstraintLayout containerInner, @NonNull RadioGroup radioAnswer,
      @NonNull RadioButton radioNo, @NonNull RadioButton radioYes, @NonNull TextView textQuestion,
      @NonNull TextView textQuestionNumber) {
    this.rootView = rootView;
    this.containerCategory = containerCategory;
    this.containerImages = containerImages;
    this.containerInner = containerInner;
    this.radioAnswer = radioAnswer;
    this.radioNo = radioNo;
    this.radioYes = radioYes;
    this.textQuestion = textQuestion;
    this.textQuestionNumber = textQuestionNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.question_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported by name.
    int id;
    // Eight lookups, and id is overwritten before each one, so after a break it identifies the
    // failing view. For example, it holds R.id.radio_no when radio_answer and everything before it
    // were found but radio_no was not.
    missingId: {
      id = R.id.container_category;
      LinearLayout containerCategory = ViewBindings.findChildViewById(rootView, id);
      if (containerCategory == null) {
        break missingId;
      }

      id = R.id.container_images;
      LinearLayout containerImages = ViewBindings.findChildViewById(rootView, id);
      if (containerImages == null) {
        break missingId;
      }

      id = R.id.container_inner;
      ConstraintLayout containerInner = ViewBindings.findChildViewById(rootView, id);
      if (containerInner == null) {
        break missingId;
      }

      id = R.id.radio_answer;
      RadioGroup radioAnswer = ViewBindings.findChildViewById(rootView, id);
      if (radioAnswer == null) {
        break missingId;
      }

      id = R.id.radio_no;
      RadioButton radioNo = ViewBindings.findChildViewById(rootView, id);
      if (radioNo == null) {
        break missingId;
      }

      id = R.id.radio_yes;
      RadioButton radioYes = ViewBindings.findChildViewById(rootView, id);
      if (radioYes == null) {
        break missingId;
      }

      id = R.id.text_question;
      TextView textQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textQuestion == null) {
        break missingId;
      }

      id = R.id.text_question_number;
      TextView textQuestionNumber = ViewBindings.findChildViewById(rootView, id);
      if (textQuestionNumber == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eight lookups pass.
      return new QuestionItemBinding((ConstraintLayout) rootView, containerCategory, containerImages,
          containerInner, radioAnswer, radioNo, radioYes, textQuestion, textQuestionNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
