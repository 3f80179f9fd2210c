package com.pelmebex.android.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;

import com.pelmebex.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ButtonMultistatePrimaryBindingImplTest {

    /** The binding finds its views by the numeric ids written in it; the layout's ids keep them. */
    @Test
    public void bindsTheViewsOfItsLayoutByTheirPinnedIds() {
        assertEquals(2131362020, R.id.primaryButton);
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.button_multistate_primary, null);
        ButtonMultistatePrimaryBinding binding = new ButtonMultistatePrimaryBindingImpl(null, root);
        assertSame(root.findViewById(R.id.primaryButton), binding.primaryButton);
        assertSame(root.findViewById(R.id.loadingAnimation), binding.loadingAnimation);
        assertSame(root, binding.rootLayout);
    }
}
