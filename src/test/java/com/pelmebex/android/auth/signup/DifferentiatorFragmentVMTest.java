/*
 * Builds the view model on the Robolectric application so its string resources resolve. It then
 * checks that the view model lists three items of text pairs and gives each index a position
 * label.
 */
package com.pelmebex.android.auth.signup;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.pelmebex.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DifferentiatorFragmentVMTest {

    @Test
    public void eachItemHasItsTextAndPlaceInTheList() {
        Application app = RuntimeEnvironment.getApplication();
        DifferentiatorFragmentVM vm = new DifferentiatorFragmentVM(app);

        assertEquals(3, vm.getItems().size());
        // getFirst and getSecond return the two halves of an item's text pair, so the item and the
        // half are both fixed by resource id.
        assertEquals(app.getString(R.string.focused_courses), vm.getItems().get(1).getFirst());
        assertEquals(app.getString(R.string.real_life_scenarios_explanation), vm.getItems().get(2).getSecond());
        // Index 0 gives FIRST and index 2, the last, gives LAST. With exactly three items, index 1
        // is the only MIDDLE.
        assertEquals(DifferentiatorFragmentVM.PositionType.FIRST, vm.getPositionType(0));
        assertEquals(DifferentiatorFragmentVM.PositionType.MIDDLE, vm.getPositionType(1));
        assertEquals(DifferentiatorFragmentVM.PositionType.LAST, vm.getPositionType(2));
    }
}
