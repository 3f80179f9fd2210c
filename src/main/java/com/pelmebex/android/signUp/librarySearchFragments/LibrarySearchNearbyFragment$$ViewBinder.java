/*
 * Binds the search_nearby view of a LibrarySearchNearbyFragment so that a click calls its
 * onSearchNearbyClick method.
 */
package com.pelmebex.android.signUp.librarySearchFragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelmebex.android.R;

public class LibrarySearchNearbyFragment$$ViewBinder<T extends LibrarySearchNearbyFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The string describes the binding in the error ButterKnife raises when the layout lacks this
    // view.
    view = finder.findRequiredView(source, R.id.search_nearby, "method 'onSearchNearbyClick'");
    // The debouncing listener drops rapid repeat clicks, so a double tap starts only one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View clickedView) {
        target.onSearchNearbyClick(clickedView);
      }
    });
  }

  /**
   * Nothing to release, since bind stores no view references on the target.
   */
  @Override public void unbind(T target) {
  }
}
