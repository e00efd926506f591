/*
 * Robolectric tests of the code screens: a brand screen built for one list position, its copy,
 * share and star buttons, and the favorites screen that gathers starred codes. Each test reads the
 * outcome where the app leaves it: the clipboard, the next started intent, the latest dialog or
 * toast, and the favorites rows read back from the database. Brand screens are chosen through the
 * static EUGeneralHelper.pos_val, which must be set before the activity is built. The exact array
 * and count checks expect each test to start with no favorite.
 */
package com.melderel.mobilessecret.codes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melderel.mobilessecret.codes.activity.EUGeneralHelper;
import com.melderel.mobilessecret.codes.activity.FavoriteActivity;
import com.melderel.mobilessecret.codes.activity.SamsungActivity;
import com.melderel.mobilessecret.codes.databased.SqlLiteDbHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CodesTest {

    /**
     * The position is stored before building because the brand screen reads this static field
     * during setup; the grid order in MainActivityTest matches, so 0 gives Samsung, 1 Htc, 3 Sony
     * and 15 Mi.
     */
    private static SamsungActivity openBrand(int position) {
        EUGeneralHelper.pos_val = position;
        return Robolectric.buildActivity(SamsungActivity.class).setup().get();
    }

    private static FavoriteActivity openFavorites() {
        return Robolectric.buildActivity(FavoriteActivity.class).setup().get();
    }

    /**
     * Goes through TestSupport.row so the row is laid out and has a view holder; an off-screen
     * position would otherwise have no view.
     */
    private static View row(Activity activity, int listId, int position) {
        return TestSupport.row((RecyclerView) activity.findViewById(listId), position);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Returns null rather than an empty string when nothing was copied, so a test can tell "not
     * copied yet" apart from a copied value.
     */
    private static String clipboard(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.hasPrimaryClip() ? clipboard.getPrimaryClip().getItemAt(0).getText().toString() : null;
    }

    /**
     * The share button must start a chooser; the code travels as EXTRA_TEXT of the intent wrapped
     * inside it, and reading the next started activity takes it from the shadow's queue.
     */
    private static String sharedText(Activity activity) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    /**
     * Reads the stored favorites straight from the database after opening it, so the checks see
     * what was written and not only what the adapter shows.
     */
    private static String[] favorites(Context context) {
        SqlLiteDbHelper db = new SqlLiteDbHelper(context);
        db.openDataBase();
        String[] codes = db.Get_secretcodefav("1");
        db.close();
        return codes;
    }

    /**
     * Idles the main looper after the click so that work posted by the Yes handler, such as the
     * database update, has run before the next assertion.
     */
    private static void answerYes() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
    }

    /** A brand screen lists that brand's codes with their descriptions under the brand's name. */
    @Test
    public void brandScreenListsItsCodes() {
        SamsungActivity sony = openBrand(3);
        assertEquals("Sony", ((TextView) sony.findViewById(R.id.tvcomname)).getText().toString());
        RecyclerView list = sony.findViewById(R.id.rvSam);
        assertEquals(4, list.getAdapter().getItemCount());
        View first = row(sony, R.id.rvSam, 0);
        assertEquals("*#*#7378423#*#*", text(first, R.id.tvSecretCode));
        assertEquals("Opens the service menu (service info and tests)", text(first, R.id.tvsamCodedetails));
    }

    /** Copy on a brand screen asks first and copies only after Yes; share hands the code to a chooser. */
    @Test
    public void brandScreenCopiesAfterAskingAndShares() {
        SamsungActivity samsung = openBrand(0);
        View first = row(samsung, R.id.rvSam, 0);
        // Copy on a brand screen opens a custom dialog with its own Yes view, not an AlertDialog.
        first.findViewById(R.id.rlcopy).performClick();
        Dialog question = ShadowDialog.getLatestDialog();
        assertTrue(question.isShowing());
        // Null here proves that nothing reaches the clipboard while the question is still open.
        assertNull(clipboard(samsung));
        question.findViewById(R.id.dialog_conform_btn_yes).performClick();
        assertEquals("*#06#", clipboard(samsung));
        assertEquals("Text Copied", ShadowToast.getTextOfLatestToast());
        assertFalse(question.isShowing());

        // The same row is reused after the dialog has closed; share needs no confirmation.
        first.findViewById(R.id.rlsend).performClick();
        assertEquals("*#06#", sharedText(samsung));
    }

    /** The star marks a code in the database; tapping it again asks, and Yes unmarks it. */
    @Test
    public void starMarksAndUnmarksAfterAsking() {
        SamsungActivity samsung = openBrand(0);
        // The first tap stores the code of row 1, "*#0*#", without asking anything.
        row(samsung, R.id.rvSam, 1).findViewById(R.id.fav_id).performClick();
        assertArrayEquals(new String[]{"*#0*#"}, favorites(samsung));

        // With the code already marked, the same button now opens an AlertDialog instead of
        // toggling at once.
        row(samsung, R.id.rvSam, 1).findViewById(R.id.fav_id).performClick();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // The database still holds the code while the question is open; only Yes removes it.
        assertArrayEquals(new String[]{"*#0*#"}, favorites(samsung));
        answerYes();
        assertArrayEquals(new String[0], favorites(samsung));
    }

    /** Favorites list every marked code under a header per brand, and unfavorite there empties the list. */
    @Test
    public void favoritesGroupByBrandAndUnfavoriteAfterAsking() {
        SamsungActivity samsung = openBrand(0);
        // Two Samsung codes and one Htc code give three favorites across two brands.
        row(samsung, R.id.rvSam, 0).findViewById(R.id.fav_id).performClick();
        row(samsung, R.id.rvSam, 2).findViewById(R.id.fav_id).performClick();
        SamsungActivity htc = openBrand(1);
        row(htc, R.id.rvSam, 0).findViewById(R.id.fav_id).performClick();

        FavoriteActivity favorites = openFavorites();
        RecyclerView list = favorites.findViewById(R.id.rvfav);
        assertEquals(3, list.getAdapter().getItemCount());
        String[] headers = new String[3];
        for (int i = 0; i < 3; i++) {
            View row = row(favorites, R.id.rvfav, i);
            // A header counts only when its layout is visible; rows that continue a brand hide it
            // and record null.
            headers[i] = row.findViewById(R.id.rlCatName).getVisibility() == View.VISIBLE ? text(row, R.id.catName) : null;
        }
        // Htc comes first and Samsung shows its header once over its two rows, so the third row
        // has none.
        assertArrayEquals(new String[]{"Htc", "Samsung", null}, headers);
        assertEquals(View.GONE, favorites.findViewById(R.id.txt_no_data).getVisibility());

        // Each pass removes the top row, so the adapter and the database drop together from 3 to
        // 2, 1 and 0.
        for (int left = 2; left >= 0; left--) {
            row(favorites, R.id.rvfav, 0).findViewById(R.id.cusfav_id).performClick();
            answerYes();
            assertEquals(left, list.getAdapter().getItemCount());
            assertEquals(left, favorites(favorites).length);
        }
        assertEquals(View.VISIBLE, favorites.findViewById(R.id.txt_no_data).getVisibility());
    }

    /** With no favorite the no-data text shows. */
    @Test
    public void favoritesShowNoDataWhenEmpty() {
        FavoriteActivity favorites = openFavorites();
        assertEquals(0, ((RecyclerView) favorites.findViewById(R.id.rvfav)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, favorites.findViewById(R.id.txt_no_data).getVisibility());
    }

    /** On Favorites, copy puts the code on the clipboard without a question, and share hands it to a chooser. */
    @Test
    public void favoritesCopyAtOnceAndShare() {
        // Position 15 is the Mi screen, whose first code is the one checked below.
        SamsungActivity mi = openBrand(15);
        row(mi, R.id.rvSam, 0).findViewById(R.id.fav_id).performClick();
        FavoriteActivity favorites = openFavorites();
        View first = row(favorites, R.id.rvfav, 0);
        assertEquals("Mi", text(first, R.id.catName));

        // Unlike the brand screen, copy here needs no dialog and writes to the clipboard at once.
        first.findViewById(R.id.rlcuscopy).performClick();
        assertEquals("*#*#6484#*#*", clipboard(favorites));
        assertEquals("Text Copied", ShadowToast.getTextOfLatestToast());

        first.findViewById(R.id.rlcussend).performClick();
        assertEquals("*#*#6484#*#*", sharedText(favorites));
    }
}
