/*
 * Tests the list of 64 hexagram tiles together with the description screen it opens. A tile is
 * found by a reflected id and tapped, and the intent must name ShowOpisanieActivity and carry a
 * HexName extra. Each description is then built from that intent and checked through what its
 * WebView received via loadDataWithBaseURL. The page is a style block followed by the hexagram's
 * string resource; the font size in the style depends on the smallest-width qualifier, and a name
 * with no text gives an empty body.
 */
package com.bridalin.iczin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class HexagramsActivityTest {

    private static Intent tapTile(HexagramsActivity list, int n) throws Exception {
        // %02d pads the number, so tile 7 becomes "but_hex_07", which matches the R.id field
        // names.
        int id = R.id.class.getField(String.format("but_hex_%02d", n)).getInt(null);
        list.findViewById(id).performClick();
        // Consumes the started intent, so each call in a loop sees only its own tap.
        return shadowOf(list).getNextStartedActivity();
    }

    private static ShowOpisanieActivity open(Intent intent) {
        return Robolectric.buildActivity(ShowOpisanieActivity.class, intent).setup().get();
    }

    private static ShadowWebView.LoadDataWithBaseURL page(ShowOpisanieActivity screen) {
        // The shadow returns null when nothing was loaded, and callers reading .data would then
        // throw a NullPointerException.
        return shadowOf((WebView) screen.findViewById(R.id.Opisatel)).getLastLoadDataWithBaseURL();
    }

    @Test
    public void tileOpensItsDescriptionOnPaper() throws Exception {
        HexagramsActivity list = Robolectric.buildActivity(HexagramsActivity.class).setup().get();
        Intent intent = tapTile(list, 7);
        assertEquals(ShowOpisanieActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("but_hex_07", intent.getStringExtra("HexName"));

        // setup() also resumes the screen, which loads the banner's ad request.
        ShowOpisanieActivity screen = open(intent);
        ShadowWebView.LoadDataWithBaseURL page = page(screen);
        assertNull(page.baseUrl);
        assertTrue(page.data.startsWith("<style>body{font-size: medium;"));
        assertTrue(page.data.endsWith("</style>" + screen.getString(R.string.h7)));

        WebView web = screen.findViewById(R.id.Opisatel);
        assertEquals(R.drawable.oldpaper2, shadowOf(web.getBackground()).getCreatedFromResId());
        // The WebView must show the oldpaper2 drawable as its background and also have a
        // transparent background colour.
        assertEquals(Color.TRANSPARENT, shadowOf(web).getBackgroundColor());

        screen.findViewById(R.id.btn_back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void everyTileShowsItsOwnHexagram() throws Exception {
        HexagramsActivity list = Robolectric.buildActivity(HexagramsActivity.class).setup().get();
        // A single description screen is reused, and GetTextFromRess is called directly for each
        // name instead of building 64 activities.
        ShowOpisanieActivity screen = open(tapTile(list, 1));
        for (int n = 1; n <= 64; n++) {
            String name = tapTile(list, n).getStringExtra("HexName");
            assertEquals(String.format("but_hex_%02d", n), name);
            // The string resource names are not padded, unlike the tile ids: n = 7 looks up "h7".
            int text = R.string.class.getField("h" + n).getInt(null);
            assertEquals(screen.getString(text), screen.GetTextFromRess(name));
        }
    }

    @Test
    public void backClosesTheListAndStartsNothing() {
        HexagramsActivity list = Robolectric.buildActivity(HexagramsActivity.class).setup().get();
        list.findViewById(R.id.btn_back).performClick();
        assertTrue(list.isFinishing());
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void unknownNameShowsAnEmptyPage() {
        // 65 is past the last tile, and the page then ends right after the style block, with no
        // text.
        Intent intent = new Intent().putExtra("HexName", "but_hex_65");
        assertTrue(page(open(intent)).data.endsWith("</style>"));
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void tabletLayoutUsesTheLargerFont() {
        Intent intent = new Intent().putExtra("HexName", "but_hex_64");
        assertTrue(page(open(intent)).data.startsWith("<style>body{font-size: x-large;"));
    }
}
