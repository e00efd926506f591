/*
 * Checks the manifest's launcher entries: it finds each one through the package manager, builds
 * its activity class and checks that the window is shown. It expects exactly four entries with the
 * four labels listed.
 */
package com.melderel.mobilessecret.codes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.melderel.mobilessecret.codes.activity.AppHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Each launcher entry of the manifest starts its screen, with its own label, under AppHelper. */
    @Test
    public void everyLauncherEntryStartsItsScreen() throws Exception {
        AppHelper app = (AppHelper) RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Restricting the query to the app's own package keeps launcher activities of other
        // packages out of the count.
        List<ResolveInfo> entries = app.getPackageManager().queryIntentActivities(launcher, 0);
        List<String> labels = new ArrayList<>();
        for (ResolveInfo entry : entries) {
            labels.add(entry.loadLabel(app.getPackageManager()).toString());
            @SuppressWarnings("unchecked")
            Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(entry.activityInfo.name);
            // Each screen gets its own copy of the launcher intent, aimed at its class name, as a
            // launch from the home screen would.
            Activity activity = Robolectric.buildActivity(screen, new Intent(launcher).setClassName(app, entry.activityInfo.name)).setup().get();
            assertTrue(activity.getWindow().getDecorView().isShown());
        }
        // The count is checked after the loop so that every entry has been started, even when the
        // total is wrong.
        assertEquals(4, entries.size());
        assertTrue(labels.containsAll(List.of("Secret Codes", "Tips", "Tricks", "Favorites")));
    }
}
