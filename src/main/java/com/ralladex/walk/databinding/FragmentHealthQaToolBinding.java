/*
 * Declares the typed view holder for the fragment_health_qa_tool layout, the question-and-answer
 * screen with an answer list, question and analysis texts, an index label, a submit button and a
 * no-question tip. The static inflate and bind methods build an instance from the layout resource
 * or from an existing view tree. The constructor keeps nine of the views it receives as public
 * fields under readable names. A concrete subclass supplies the fragment and view-model setters,
 * and the fragment it stores is what back and submit clicks are delivered to.
 */
package com.ralladex.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.ralladex.walk.R;
import com.ralladex.walk.zldr.fragment.ToolHealthQAFragment;
import com.ralladex.walk.zldr.viewmodel.ToolHealthQAModel;
import com.ralladex.walk.zldr.widget.DistinguishRecycerView;

public abstract class FragmentHealthQaToolBinding extends ViewDataBinding {
  @NonNull
  public final DistinguishRecycerView answerRecyclerView;

  @NonNull
  public final FrameLayout translucentLayout;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final TextView qaQuestionText;

  @NonNull
  public final ShapeTextView analysisText;

  @NonNull
  public final TextView questionIndexText;

  @NonNull
  public final ShapeTextView indexYesText;

  @NonNull
  public final ShapeButton submitButton;

  @NonNull
  public final TextView tipNoQaText;

  /**
   * Target of the back and submit clicks. While null, those clicks are ignored.
   */
  @Bindable
  protected ToolHealthQAFragment fragment;

  /**
   * Receives every view the subclass extracted, in a fixed order that must match the casts in the
   * subclass constructor. Only nine are kept, each under a new name; for example btSubmit becomes
   * submitButton and tipNoqa becomes tipNoQaText.
   */
  protected FragmentHealthQaToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DistinguishRecycerView answeridiomsRecyclerView, FrameLayout translucentLayout,
      ImageView imageView1, ImageView imageView6, ImageView imageView62, ImageView imageView9,
      TextView qaQuestion, ShapeTextView questionAnalysis, TextView questionIndex,
      TextView questionIndex2, ShapeTextView questionIndexYes, ShapeButton btSubmit,
      ShapeConstraintLayout settopText, ShapeConstraintLayout shapeConstraintLayout,
      ShapeConstraintLayout shapeConstraintLayout2, ShapeConstraintLayout shapeConstraintLayout22,
      TextView tipNoqa, View topIt, AppCompatTextView usersettingTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerRecyclerView = answeridiomsRecyclerView;
    this.translucentLayout = translucentLayout;
    this.backView = imageView1;
    this.qaQuestionText = qaQuestion;
    this.analysisText = questionAnalysis;
    this.questionIndexText = questionIndex;
    this.indexYesText = questionIndexYes;
    this.submitButton = btSubmit;
    this.tipNoQaText = tipNoqa;
  }

  public abstract void setFragment(@Nullable ToolHealthQAFragment fragment);

  public abstract void setViewModel(@Nullable ToolHealthQAModel viewModel);

  @NonNull
  public static FragmentHealthQaToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component through the deprecated overload, so every inflate
    // path ends in one inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHealthQaToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the Q&A layout and returns the binding for its root. With attachToRoot false, root
    // only supplies layout parameters.
    return ViewDataBinding.<FragmentHealthQaToolBinding>inflateInternal(inflater, R.layout.fragment_health_qa_tool, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHealthQaToolBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root view is returned detached and takes no layout parameters from
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHealthQaToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHealthQaToolBinding>inflateInternal(inflater, R.layout.fragment_health_qa_tool, null, false, component);
  }

  public static FragmentHealthQaToolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHealthQaToolBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view tree. The cast is valid only when that tree came from this
    // same layout.
    return (FragmentHealthQaToolBinding)bind(component, view, R.layout.fragment_health_qa_tool);
  }
}
