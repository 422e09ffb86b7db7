/*
 * Drives the manual-entry screen through Robolectric by tapping per-row buttons whose resource ids
 * are built as strings and resolved by reflection. Tests enter rows as a code string, row 1 first:
 * '1' taps a row's first button, which shows moneta_verh in image 1 and ikonko in image 2, and '0'
 * taps the second, which shows ikonko and moneta_niz. Each test checks the row images, the main
 * text and the intent the emblem starts. Tapping the emblem starts ShowOpisanieActivity with a
 * HexName extra only once all six rows are set, and recreate() is used to check that the choices
 * survive.
 */
package com.bridalin.iczin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GadatVrucnuuActivityTest {

    /**
     * JUnit creates a new test instance for each test method, so every test starts from a freshly
     * created, started and resumed activity.
     */
    private final ActivityController<GadatVrucnuuActivity> controller =
            Robolectric.buildActivity(GadatVrucnuuActivity.class).setup();

    private GadatVrucnuuActivity screen() {
        // Looked up on each call rather than cached, because after controller.recreate() the
        // controller holds the new activity instance.
        return controller.get();
    }

    private static int id(String name) throws Exception {
        // Throws NoSuchFieldException when no R.id field has that name, so a wrong row or side
        // number fails the test at this point.
        return R.id.class.getField(name).getInt(null);
    }

    /** Taps the first (heads, '1') or second (tails, '0') button of each row, row 1 first. */
    private void setRows(String code) throws Exception {
        // Row r reads character r-1, so a shorter code touches only the first rows; setRows("0")
        // re-taps row 1 alone.
        for (int row = 1; row <= code.length(); row++) {
            // Any character other than '1' is treated as tails and taps the second button.
            int button = code.charAt(row - 1) == '1' ? 1 : 2;
            screen().findViewById(id("btn_ruchka_" + row + "_" + button)).performClick();
        }
    }

    private int image(int row, int side) throws Exception {
        ImageView view = screen().findViewById(id("img_ruchka_" + row + "_" + side));
        // getCreatedFromResId gives the resource id the drawable was loaded from, so images can be
        // compared with R.drawable constants.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private String mainText() {
        return ((TextView) screen().findViewById(R.id.ruch_mainText)).getText().toString();
    }

    private Intent tapEmblem() {
        screen().findViewById(R.id.ruch_emblem).performClick();
        // getNextStartedActivity returns and removes the next started intent, or null if none, so
        // a null result means the emblem started nothing.
        return shadowOf(screen()).getNextStartedActivity();
    }

    @Test
    public void sixRowsThenTheEmblemOpenTheirHexagram() throws Exception {
        setRows("100110");
        assertEquals(R.drawable.moneta_verh, image(1, 1));
        assertEquals(R.drawable.ikonko, image(1, 2));
        assertEquals(R.drawable.ikonko, image(2, 1));
        assertEquals(R.drawable.moneta_niz, image(2, 2));
        assertEquals(screen().getString(R.string.orakul_nazmiteEmblemu), mainText());

        Intent intent = tapEmblem();
        assertEquals("but_hex_18", intent.getStringExtra("HexName"));
        ShowOpisanieActivity description =
                Robolectric.buildActivity(ShowOpisanieActivity.class, intent).setup().get();
        // The page is the data of the WebView's last loadDataWithBaseURL call; endsWith checks
        // that the hexagram text comes after the style prefix.
        String page = shadowOf((WebView) description.findViewById(R.id.Opisatel)).getLastLoadDataWithBaseURL().data;
        assertTrue(page.endsWith(description.getString(R.string.h18)));
    }

    @Test
    public void emblemWaitsForAllSixRows() throws Exception {
        setRows("10011");
        assertNull(tapEmblem());
        assertEquals(screen().getString(R.string.ruch_podbros_monetku), mainText());
    }

    @Test
    public void aRowCanBeChanged() throws Exception {
        // After "111111", setRows("0") changes only row 1, giving the code "011111", which maps to
        // but_hex_43.
        setRows("111111");
        setRows("0");
        assertEquals(R.drawable.ikonko, image(1, 1));
        assertEquals(R.drawable.moneta_niz, image(1, 2));
        assertEquals("but_hex_43", tapEmblem().getStringExtra("HexName"));
    }

    @Test
    public void clearNeedsAllSixRowsAgain() throws Exception {
        setRows("100110");
        screen().findViewById(R.id.ruch_ocistit).performClick();
        for (int row = 1; row <= 6; row++) {
            assertEquals(R.drawable.ikonko, image(row, 1));
            assertEquals(R.drawable.ikonko, image(row, 2));
        }
        assertEquals(screen().getString(R.string.ruch_podbros_monetku), mainText());
        // Five rows after clearing start nothing, so clearing resets the count instead of keeping
        // the earlier rows.
        setRows("11111");
        assertNull(tapEmblem());
        setRows("111111");
        assertEquals("but_hex_01", tapEmblem().getStringExtra("HexName"));
    }

    @Test
    public void rotationKeepsTheChoices() throws Exception {
        setRows("100");
        // recreate() destroys and rebuilds the activity as a configuration change does; "100" must
        // survive, as its row 1 and row 3 images show.
        controller.recreate();
        assertEquals(R.drawable.moneta_verh, image(1, 1));
        assertEquals(R.drawable.moneta_niz, image(3, 2));
        assertEquals(R.drawable.ikonko, image(4, 1));
        screen().findViewById(R.id.btn_ruchka_4_1).performClick();
        screen().findViewById(R.id.btn_ruchka_5_1).performClick();
        // Rows 4 to 6 set to heads, heads, tails complete "100110", the same code as the first
        // test, so the emblem must again give but_hex_18.
        screen().findViewById(R.id.btn_ruchka_6_2).performClick();
        controller.recreate();
        assertEquals(screen().getString(R.string.orakul_nazmiteEmblemu), mainText());
        assertEquals("but_hex_18", tapEmblem().getStringExtra("HexName"));
    }

    @Test
    public void backClosesTheScreen() {
        screen().findViewById(R.id.btn_back).performClick();
        assertTrue(screen().isFinishing());
    }
}
