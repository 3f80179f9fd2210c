/*
 * Holds public view references for a layout with a tab bar and a ViewPager2, on top of androidx
 * ViewDataBinding. The class is abstract and declares no bindable variables. A concrete subclass
 * builds it by passing each view to the protected constructor.
 */
package com.pelmebex.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityTutorialBinding extends ViewDataBinding {
    @NonNull
    public final Button button17;

    @NonNull
    public final ImageButton imageButton9;

    @NonNull
    public final ImageButton imageButton10;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final ConstraintLayout tutorialLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager22;

    /**
     * The first three arguments go to ViewDataBinding unchanged. Each remaining argument is stored
     * in the field of the same name, so callers read the views straight from those fields.
     */
    protected ActivityTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button button17, ImageButton imageButton9, ImageButton imageButton10, RelativeLayout relativeLayout, ConstraintLayout tutorialLayout, TabLayout tabLayout, ViewPager2 viewPager22) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button17 = button17;
        this.imageButton9 = imageButton9;
        this.imageButton10 = imageButton10;
        this.relativeLayout = relativeLayout;
        this.tutorialLayout = tutorialLayout;
        this.tabLayout = tabLayout;
        this.viewPager22 = viewPager22;
    }
}
