package com.pelmebex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.pelmebex.android.databinding.ItemMyVocabOptionsBinding;
import com.pelmebex.android.databinding.ItemMyVocabOptionsBindingImpl;
import com.pelmebex.android.databinding.ItemVocabListBinding;
import com.pelmebex.android.databinding.ItemVocabListBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    /**
     * androidx DataBindingUtil finds the app's mapper, which builds the layout's binding; the
     * binding finds its views by the numeric ids written in it, which the layout's ids keep.
     */
    @Test
    public void anAndroidxLayoutInflatesThroughItsBinding() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        ItemVocabListBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_vocab_list, null, false);
        assertTrue(binding instanceof ItemVocabListBindingImpl);
        assertEquals(2131363239, R.id.textView58);
        assertSame(binding.getRoot().findViewById(R.id.textView58), binding.tvTitle);
        assertSame(binding.getRoot().findViewById(R.id.progressBar4), binding.progressBar);
    }

    /** A binding hands each view to the field of its id: the vocab options row's value_view is its valueView. */
    @Test
    public void aBindingsFieldHoldsTheViewOfItsId() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.item_my_vocab_options, null, false);
        ItemMyVocabOptionsBinding binding = new ItemMyVocabOptionsBindingImpl(null, root);
        assertSame(root.findViewById(R.id.value_view), binding.valueView);
    }
}
