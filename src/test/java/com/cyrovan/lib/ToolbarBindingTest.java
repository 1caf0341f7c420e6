/*
 * Inflates the toolbar layout through data binding under Robolectric with a plain Application, and
 * checks that the generated implementation class comes back with each id'd view bound to its
 * field.
 */
package com.cyrovan.lib;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;

import com.cyrovan.lib.databinding.ToolbarBinding;
import com.cyrovan.lib.databinding.ToolbarBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ToolbarBindingTest {

    @Test
    public void inflatesToolbarThroughDataBinding() {
        // The activity, taken through create, start and resume by setup(), supplies the inflater.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ToolbarBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.toolbar, null, false);
        assertTrue(binding instanceof ToolbarBindingImpl);
        // Each check compares, by identity, the view found by id in the inflated tree with the
        // matching binding field.
        assertSame(binding.getRoot().findViewById(R.id.title_name), binding.titleName);
        assertSame(binding.getRoot().findViewById(R.id.back_button), binding.backButton);
        assertSame(binding.getRoot().findViewById(R.id.right_image), binding.rightImage);
        assertSame(binding.getRoot().findViewById(R.id.tool_bar_right_ll), binding.toolBarRightLl);
    }
}
