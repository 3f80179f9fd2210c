package android.viewbinding;

/**
 * Stand-in for the ViewBinding interface of com.android.databinding:viewbinding, which no
 * registry serves: com.android.databinding:library 9.5.0's ViewDataBinding implements it.
 */
public interface ViewBinding {
  android.view.View getRoot();
}
