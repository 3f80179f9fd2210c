/*
 * Inflates or wraps the free-languages layout and exposes its views as typed final fields.
 * `inflate` builds the view tree and optionally attaches it to a parent, then hands it to `bind`.
 * `bind` resolves each required child by resource id and returns a binding only when all are
 * found. Otherwise it throws a `NullPointerException` naming the missing id. The root view fills
 * both `rootView` and `constraintLayout`, so the two fields always refer to the same object.
 */
package com.pelmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmebex.android.R;

public final class FragmentFreeLanguagesBinding implements ViewBinding {
                                   @NonNull
                           private final ConstraintLayout rootView;

                                   @NonNull
                           public final ImageButton imageButton;

                                   @NonNull
                           public final ConstraintLayout constraintLayout;

                                   @NonNull
                           public final RecyclerView recyclerView;

                                   @NonNull
                           public final TextView firstTextView;

                                   @NonNull
                           public final TextView secondTextView;

                          /**
                           * Only `bind` calls this constructor, after it has checked every child
                           * view for null.
                           */
                          private FragmentFreeLanguagesBinding(             @NonNull ConstraintLayout rootView,             @NonNull ImageButton imageButton,             @NonNull ConstraintLayout constraintLayout,             @NonNull RecyclerView recyclerView,             @NonNull TextView firstTextView,             @NonNull TextView secondTextView) {
    this.rootView = rootView;
    this.imageButton = imageButton;
    this.constraintLayout = constraintLayout;
    this.recyclerView = recyclerView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

      @Override
                            @NonNull
             public ConstraintLayout getRoot() {
    return rootView;
  }

                      @NonNull
           public static FragmentFreeLanguagesBinding inflate(                                @NonNull LayoutInflater inflater,                                             @Nullable ViewGroup parent,                      boolean attachToParent) {
    // Passing false makes the inflater return the inflated layout itself rather than the parent;
    // attaching is done explicitly below, which requires a non-null parent whenever
    // `attachToParent` is true.
    View root = inflater.inflate(R.layout.fragment_free_languages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

                      @NonNull
           public static FragmentFreeLanguagesBinding bind(                                @NonNull View rootView) {
                          int id;
    // Each lookup assigns `id` before searching, so breaking out of this labeled block leaves `id`
    // holding the first id that was not found, and that id is reported after the block.
    missingId: {
      id = R.id.imageButton;
      ImageButton imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      // The root is cast rather than looked up by id, so a root layout of another type fails with
      // a `ClassCastException` instead of the missing-view error.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.firstTextView;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.secondTextView;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      return new FragmentFreeLanguagesBinding((ConstraintLayout) rootView, imageButton,
          constraintLayout, recyclerView, firstTextView, secondTextView);
    }
    // `getResourceName` turns the numeric id into its resource name so the exception message
    // identifies which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
