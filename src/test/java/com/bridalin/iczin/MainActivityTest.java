/*
 * Checks that the package's launch intent resolves to MainActivity and that its three buttons each
 * start the matching screen, in order. It also checks that the privacy-policy text is tappable and
 * that its first link carries the expected address.
 */
package com.bridalin.iczin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherOpensEachScreenAndLinksThePolicy() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // setup() runs onCreate, MobileAds.initialize included: it must not throw.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        // The two arrays are paired by index, so a new button needs its screen class at the same
        // position.
        int[] buttons = {R.id.btn_Heagramms, R.id.btn_Orakul, R.id.btn_Vruchnuy};
        Class<?>[] screens = {HexagramsActivity.class, OrakulActivity.class, GadatVrucnuuActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            // Each intent is consumed right after its click, so every check sees only that
            // button's start; if a button starts nothing, getComponent() is called on null.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }

        TextView policy = main.findViewById(R.id.privacy_policy);
        // LinkMovementMethod is what makes URLSpans in the text respond to taps.
        assertTrue(policy.getMovementMethod() instanceof LinkMovementMethod);
        // The cast requires styled text, and links[0] throws ArrayIndexOutOfBoundsException when
        // the text carries no URLSpan.
        URLSpan[] links = ((Spanned) policy.getText()).getSpans(0, policy.length(), URLSpan.class);
        assertEquals("https://example.com/privacy", links[0].getURL());
    }
}
