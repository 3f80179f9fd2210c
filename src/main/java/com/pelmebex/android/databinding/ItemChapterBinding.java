/*
 * Abstract data binding for the item_chapter row layout. It holds the download-all button, the
 * expand image, the dotted line, the nested lessons RecyclerView and the chapter number and title
 * text views, plus the bound ChapterItemVM. Static inflate and bind helpers create it from
 * R.layout.item_chapter, and a concrete subclass implements setChapterItemVM to store the model
 * and update the views.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmebex.android.R;
import com.pelmebex.android.content.navigation.dialects.courses.units.chapters.ChapterItemVM;

public abstract class ItemChapterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDownloadAll;

  @NonNull
  public final ImageView btnExpand;

  @NonNull
  public final View dottedLine;

  @NonNull
  public final RecyclerView rvLessons;

  @NonNull
  public final TextView tvChapterNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * The model read by the row's expressions and returned by getChapterItemVM; it is null until
   * setChapterItemVM is called.
   */
  @Bindable
  protected ChapterItemVM mChapterItemVM;

  /**
   * The subclass passes the looked-up views in this parameter order, along with its observable
   * field count.
   */
  protected ItemChapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDownloadAll, ImageView btnExpand, View dottedLine, RecyclerView rvLessons,
      TextView tvChapterNumber, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownloadAll = btnDownloadAll;
    this.btnExpand = btnExpand;
    this.dottedLine = dottedLine;
    this.rvLessons = rvLessons;
    this.tvChapterNumber = tvChapterNumber;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the model for the row's expressions to read.
   */
  public abstract void setChapterItemVM(@Nullable ChapterItemVM chapterItemVM);

  @Nullable
  public ChapterItemVM getChapterItemVM() {
    return mChapterItemVM;
  }

  /**
   * Uses the default component with no parent, so the row root is unattached, which suits a
   * RecyclerView, which attaches the row itself.
   */
  @NonNull
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When inflating a row for a RecyclerView, pass the parent for layout parameters with
   * attachToRoot false, because the RecyclerView adds the row itself.
   */
  @NonNull
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.item_chapter with the given component and returns the binding created for
   * its root.
   */
  @NonNull
  @Deprecated
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChapterBinding>inflateInternal(inflater, R.layout.item_chapter, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form, with no parent and no attaching.
   */
  @NonNull
  @Deprecated
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChapterBinding>inflateInternal(inflater, R.layout.item_chapter, null, false, component);
  }

  /**
   * The view must be a root inflated from item_chapter, because the lookup is done against that
   * layout id.
   */
  public static ItemChapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChapterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChapterBinding)bind(component, view, R.layout.item_chapter);
  }
}
