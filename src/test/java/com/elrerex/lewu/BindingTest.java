/*
 * Checks the generated data binding for the home layout. Inflating it yields a root that carries
 * the layout tag and fields that are the same objects findViewById returns. The second test covers
 * both refusals in DataBinderMapperImpl.getDataBinder: a root tagged for another layout and a root
 * with no tag, each with its exact message.
 */
package com.elrerex.lewu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.elrerex.lewu.databinding.ActivityHomeMainBinding;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class BindingTest extends TestCase {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void layoutBindsItsViews() {
        ActivityHomeMainBinding binding = DataBindingUtil.inflate(LayoutInflater.from(app), R.layout.activity_home_main, null, false);
        // The tag has the form layout/<name>_0. The mapper compares it to the requested layout,
        // which is the check the second test trips.
        assertEquals("layout/activity_home_main_0", binding.getRoot().getTag());
        assertSame(binding.getRoot().findViewById(R.id.viewpager), binding.viewpager);
        assertSame(binding.getRoot().findViewById(R.id.tv_car_num), binding.tvCarNum);
    }

    @Test
    public void mapperRefusesAWrongOrMissingTag() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // The item_account root carries that layout's own tag, so asking for activity_home_main
        // with it must fail.
        View other = LayoutInflater.from(app).inflate(R.layout.item_account, null);
        IllegalArgumentException wrong = assertThrows(IllegalArgumentException.class,
                () -> mapper.getDataBinder(null, other, R.layout.activity_home_main));
        assertEquals("The tag for activity_home_main is invalid. Received: layout/item_account_0", wrong.getMessage());
        RuntimeException none = assertThrows(RuntimeException.class,
                () -> mapper.getDataBinder(null, new FrameLayout(app), R.layout.activity_home_main));
        assertEquals("view must have a tag", none.getMessage());
    }
}
