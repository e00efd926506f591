/*
 * Robolectric tests of the brand grid on the main screen: its sixteen labels in order, and a real
 * touch on a tile. The touch sets EUGeneralHelper.pos_val and starts SamsungActivity, which then
 * shows the brand for that position. The back arrows of both screens are checked to finish them.
 */
package com.melderel.mobilessecret.codes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melderel.mobilessecret.codes.activity.EUGeneralHelper;
import com.melderel.mobilessecret.codes.activity.MainActivity;
import com.melderel.mobilessecret.codes.activity.SamsungActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void gridShowsTheBrandsAndATapOpensThatBrand() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = main.findViewById(R.id.rvmain);
        List<String> brands = new ArrayList<>();
        // Each label is read from a laid-out row, because rows of a RecyclerView exist only once
        // they are bound.
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            brands.add(((TextView) TestSupport.row(grid, i).findViewById(R.id.txtComname)).getText().toString());
        }
        assertEquals(List.of("SAMSUNG", "HTC", "ASUS", "SONY", "BLACKBERRY", "HUAWEI", "LENOVO", "KARBONN",
                "MOTOROLA", "NOKIA", "LG", "CHINA", "OPPO", "ONEPLUS", "VIVO", "MI"), brands);

        // tapRow sends down and up touch events to the row's centre, so the grid's own touch
        // handling runs rather than a direct click call.
        TestSupport.tapRow(grid, 2);
        assertEquals(2, EUGeneralHelper.pos_val);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(SamsungActivity.class.getName(), started.getComponent().getClassName());
        // Building from the captured intent opens the screen the app asked for; the grid label
        // "ASUS" appears as "Asus" in the title.
        SamsungActivity brand = Robolectric.buildActivity(SamsungActivity.class, started).setup().get();
        assertEquals("Asus", ((TextView) brand.findViewById(R.id.tvcomname)).getText().toString());
    }

    @Test
    public void backArrowsCloseTheGridAndTheBrand() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.iv_back).performClick();
        assertTrue(main.isFinishing());
        // Set explicitly because this static field keeps whatever an earlier test left in it.
        EUGeneralHelper.pos_val = 0;
        SamsungActivity brand = Robolectric.buildActivity(SamsungActivity.class).setup().get();
        brand.findViewById(R.id.iv_backsam).performClick();
        assertTrue(brand.isFinishing());
    }
}
