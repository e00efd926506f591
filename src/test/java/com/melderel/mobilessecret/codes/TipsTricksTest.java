/*
 * Robolectric tests of the Tips and Tricks grids and their detail screens. For a chosen tile,
 * openTile taps it, builds the detail activity from the started intent, and checks the title, the
 * visible section and that section's first text. Each detail layout has several sibling sections,
 * of which only the one named by the tile may be visible, holding a list whose first row equals
 * the first entry of an AppHelper list. The back-arrow test checks that both grids and both detail
 * screens finish.
 */
package com.melderel.mobilessecret.codes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melderel.mobilessecret.codes.activity.AppHelper;
import com.melderel.mobilessecret.codes.activity.TipsActivity;
import com.melderel.mobilessecret.codes.activity.TipsDetailActivity;
import com.melderel.mobilessecret.codes.activity.TrickDetailActivity;
import com.melderel.mobilessecret.codes.activity.TricksActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TipsTricksTest {

    /** Tips tiles 0, 13 and 31 open TipsDetailActivity with their title, only their section and its text. */
    @Test
    public void tipsTilesOpenTheirDetail() {
        TipsActivity tips = Robolectric.buildActivity(TipsActivity.class).setup().get();
        // Tile 0 opens the "Android Useful tricks" detail, where tricks_rl should be the only
        // visible section and the first row of rv_tricks should read AppHelper.tricks_list.get(0).
        openTile(tips, 0, TipsDetailActivity.class, "Android Useful tricks",
                R.id.tricks_rl, R.id.rv_tricks, AppHelper.tricks_list);
        openTile(tips, 13, TipsDetailActivity.class, "Get longer battery on your smartphone",
                R.id.smart_rl, R.id.rv_smart, AppHelper.smart_list);
        openTile(tips, 31, TipsDetailActivity.class, "Use Screen Pinning",
                R.id.screenpin_rl, R.id.rv_screenpin, AppHelper.screenPin_list);
    }

    /** Tricks tiles 0, 10 and 18 open TrickDetailActivity with their title, only their section and its text. */
    @Test
    public void tricksTilesOpenTheirDetail() {
        TricksActivity tricks = Robolectric.buildActivity(TricksActivity.class).setup().get();
        openTile(tricks, 0, TrickDetailActivity.class, "Unknown Facts",
                R.id.facts_rl, R.id.rv_facts, AppHelper.code_list);
        openTile(tricks, 10, TrickDetailActivity.class, "Delete Notification",
                R.id.notification_rl, R.id.rv_notification, AppHelper.notif_list);
        openTile(tricks, 18, TrickDetailActivity.class, "Share Internet Without Hotspot",
                R.id.internet_rl, R.id.rv_internet, AppHelper.internethotspot_list);
    }

    /** The back arrow finishes both grids and both detail screens (no ads configured). */
    @Test
    public void backArrowsFinishTheScreens() {
        backFinishes(Robolectric.buildActivity(TipsActivity.class).setup().get());
        backFinishes(Robolectric.buildActivity(TricksActivity.class).setup().get());
        // The detail screens are given a "name" extra as the grids would send it, so the screen
        // chooses its section before the back arrow is tested.
        backFinishes(Robolectric.buildActivity(TrickDetailActivity.class,
                new Intent().putExtra("name", "Unknown Facts")).setup().get());
        backFinishes(Robolectric.buildActivity(TipsDetailActivity.class,
                new Intent().putExtra("name", "Use Screen Pinning")).setup().get());
    }

    private static void backFinishes(Activity screen) {
        screen.findViewById(R.id.img_back).performClick();
        // The class name is the failure message, so a failing screen is named.
        assertTrue(screen.getClass().getSimpleName(), screen.isFinishing());
    }

    private static void openTile(Activity grid, int position, Class<? extends Activity> detailClass,
            String title, int sectionId, int listId, List<String> text) {
        // Both grids use the same list id, so one helper serves both.
        TestSupport.tapRow(grid.findViewById(R.id.rv), position);
        Intent started = shadowOf(grid).getNextStartedActivity();
        assertEquals(detailClass.getName(), started.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(detailClass, started).setup().get();
        // The title is read from the view with the id txt_.
        assertEquals(title, ((TextView) detail.findViewById(R.id.txt_)).getText().toString());

        View section = detail.findViewById(sectionId);
        // The section's parent holds all the sections, so its children are what must be hidden.
        ViewGroup sections = (ViewGroup) section.getParent();
        List<String> visible = new ArrayList<>();
        for (int i = 0; i < sections.getChildCount(); i++) {
            View child = sections.getChildAt(i);
            if (child.getVisibility() == View.VISIBLE) {
                visible.add(detail.getResources().getResourceEntryName(child.getId()));
            }
        }
        // With a single child, the visibility check below would prove nothing.
        assertTrue(sections.getChildCount() > 1);
        // Resource entry names are compared, so a failure lists the sections shown, such as
        // smart_rl for tile 13, and the title names the tile.
        assertEquals(title, List.of(detail.getResources().getResourceEntryName(sectionId)), visible);

        View list = detail.findViewById(listId);
        // The list must sit directly inside the expected section, so a visible section with
        // another screen's list fails here.
        assertSame(section, list.getParent());
        View firstRow = TestSupport.row(detail.findViewById(listId), 0);
        // Only the first row is compared, against entry 0 of the expected AppHelper list.
        assertEquals(text.get(0), ((TextView) firstRow.findViewById(R.id.txt_item)).getText().toString());
    }
}
