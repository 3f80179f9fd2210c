/*
 * Gives typed access to the views of the fragment_highlight_modal layout. inflate builds the view
 * tree detached, adds it to the parent if asked, and then hands it to bind. bind finds the action
 * button, image, title and body by ID and throws at once if any of them is absent. The root
 * ConstraintLayout serves as both getRoot() and the layout field.
 */
package com.pelmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmebex.android.R;

/**
 * The binding class for the fragment_highlight_modal.xml layout file.
 */
public final class FragmentHighlightModalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView bodyText;

  private FragmentHighlightModalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull Button actionButton, @NonNull ImageView imageView,
      @NonNull TextView titleText, @NonNull TextView bodyText) {
    this.rootView = rootView;
    this.layout = layout;
    this.actionButton = actionButton;
    this.imageView = imageView;
    this.titleText = titleText;
    this.bodyText = bodyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHighlightModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root instead of the parent, and bind needs that root, so
    // attaching is done by hand. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_highlight_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHighlightModalBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the missing view's ID.
    int id;
    missingId: {
      // The root itself becomes the layout field, so bind requires rootView to be a
      // ConstraintLayout; any other view fails this cast.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        // Leaving the labeled block skips the constructor and falls through to the error path,
        // with id still naming this view.
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.bodyText;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      return new FragmentHighlightModalBinding((ConstraintLayout) rootView, layout, actionButton,
          imageView, titleText, bodyText);
    }
    // This turns the numeric ID into its resource name for a readable message; for example, a
    // missing titleText yields a name ending in id/titleText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
