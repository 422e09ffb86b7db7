/*
 * Tests the coin-toss screen, whose toss results the tests do not set. Because of that, expected
 * values are read back from the screen: shownCode turns each coin's word and image into '1' or
 * '0', and helperatko gives the key the emblem's intent must carry. Coins are tossed in order,
 * each only once, and the screen's kod field holds the code built so far; it is checked directly,
 * including across recreate(). The emblem image is ikonko2 until six tosses exist and ikonko
 * afterwards, and only then does a tap start a screen.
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
public class OrakulActivityTest {

    /**
     * JUnit makes a new instance for each test, so each test gets a freshly set-up screen.
     */
    private final ActivityController<OrakulActivity> controller =
            Robolectric.buildActivity(OrakulActivity.class).setup();

    private OrakulActivity screen() {
        return controller.get();
    }

    private static int id(String name) throws Exception {
        return R.id.class.getField(name).getInt(null);
    }

    private void toss(int coin) throws Exception {
        // Coins are numbered 1 to 6 in the ids btn_monetko_1 to btn_monetko_6.
        screen().findViewById(id("btn_monetko_" + coin)).performClick();
    }

    private int image(String name) throws Exception {
        ImageView view = screen().findViewById(id(name));
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private String text(String name) throws Exception {
        return ((TextView) screen().findViewById(id(name))).getText().toString();
    }

    /** The code the screen shows: its coins' words in coin order, heads "1", tails "0". */
    private String shownCode() throws Exception {
        StringBuilder code = new StringBuilder();
        for (int coin = 1; coin <= 6; coin++) {
            // A coin counts as heads only when its word equals the orel string; any other text,
            // empty text included, counts as tails.
            boolean heads = text("monetko_text_" + coin).equals(screen().getString(R.string.orel));
            // The image must agree with the word, so an untossed coin, showing moneta_gray or the
            // ikonko marker, fails here instead of being read as tails.
            assertEquals(heads ? R.drawable.moneta_verh : R.drawable.moneta_niz, image("btn_monetko_" + coin));
            code.append(heads ? "1" : "0");
        }
        return code.toString();
    }

    private Intent tapEmblem() {
        screen().findViewById(R.id.btn_orakul_emblem).performClick();
        return shadowOf(screen()).getNextStartedActivity();
    }

    @Test
    public void sixTossesThenTheEmblemOpenTheirHexagram() throws Exception {
        for (int coin = 1; coin <= 6; coin++) {
            toss(coin);
        }
        String code = shownCode();
        assertEquals(screen().getString(R.string.orakul_nazmiteEmblemu), text("orakul_top_text"));
        assertEquals(R.drawable.ikonko, image("btn_orakul_emblem"));

        Intent intent = tapEmblem();
        // The expected key is computed from whatever code the screen shows, so the test holds for
        // any toss outcome.
        String key = new helperatko().selectHexByCode(code);
        assertEquals(key, intent.getStringExtra("HexName"));
        ShowOpisanieActivity description =
                Robolectric.buildActivity(ShowOpisanieActivity.class, intent).setup().get();
        String page = shadowOf((WebView) description.findViewById(R.id.Opisatel)).getLastLoadDataWithBaseURL().data;
        assertTrue(page.endsWith(description.GetTextFromRess(key)));
    }

    @Test
    public void aCoinIsTossedOnceAndMarksTheNext() throws Exception {
        toss(1);
        String word = text("monetko_text_1");
        int drawn = image("btn_monetko_1");
        // After coin 1 is tossed, coin 2 shows the ikonko marker as the next coin to toss.
        assertEquals(R.drawable.ikonko, image("btn_monetko_2"));
        // Tossing coin 1 a second time must change neither its word nor its image, and kod must
        // stay one character long.
        toss(1);
        assertEquals(word, text("monetko_text_1"));
        assertEquals(drawn, image("btn_monetko_1"));
        assertEquals(1, screen().kod.length());
    }

    @Test
    public void emblemWaitsForSixTosses() throws Exception {
        for (int coin = 1; coin <= 5; coin++) {
            toss(coin);
        }
        assertNull(tapEmblem());
        // With only five tosses the emblem keeps the ikonko2 image and tapping it starts nothing.
        assertEquals(R.drawable.ikonko2, image("btn_orakul_emblem"));
    }

    @Test
    public void clearStartsANewRound() throws Exception {
        for (int coin = 1; coin <= 6; coin++) {
            toss(coin);
        }
        screen().findViewById(R.id.btn_Ocistit_orakul).performClick();
        // After clearing, coin 1 is marked as the next coin, while coins 2 to 6 are grey with
        // empty words.
        assertEquals(R.drawable.ikonko, image("btn_monetko_1"));
        for (int coin = 2; coin <= 6; coin++) {
            assertEquals(R.drawable.moneta_gray, image("btn_monetko_" + coin));
            assertEquals("", text("monetko_text_" + coin));
        }
        assertEquals(R.drawable.ikonko2, image("btn_orakul_emblem"));
        assertEquals(screen().getString(R.string.orakul_nazmiteMonetki), text("orakul_top_text"));
        assertNull(tapEmblem());

        for (int coin = 1; coin <= 6; coin++) {
            toss(coin);
        }
        // A full second round after clearing must again map its shown code to the key in the
        // intent.
        assertEquals(new helperatko().selectHexByCode(shownCode()), tapEmblem().getStringExtra("HexName"));
    }

    @Test
    public void rotationMidRoundLosesNothing() throws Exception {
        for (int coin = 1; coin <= 3; coin++) {
            toss(coin);
        }
        // kod is read directly from the screen after three tosses.
        String before = screen().kod;
        controller.recreate();
        // After recreate(), tapping coin 1 must not append to kod, which shows the rebuilt screen
        // still knows that coin 1 was tossed.
        toss(1);
        assertEquals(before, screen().kod);
        for (int coin = 4; coin <= 6; coin++) {
            toss(coin);
        }
        String code = shownCode();
        // kod must equal the code read from the display, in coin order with coin 1 first.
        assertEquals(code, screen().kod);
        // A second recreate() after all six tosses must keep the finished state: the prompt to tap
        // the emblem and a working emblem.
        controller.recreate();
        assertEquals(screen().getString(R.string.orakul_nazmiteEmblemu), text("orakul_top_text"));
        assertEquals(new helperatko().selectHexByCode(code), tapEmblem().getStringExtra("HexName"));
    }

    @Test
    public void backClosesTheScreen() {
        screen().findViewById(R.id.btn_back).performClick();
        assertTrue(screen().isFinishing());
    }
}
