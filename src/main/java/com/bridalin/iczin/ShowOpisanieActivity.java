/*
 * Shows one of 64 HTML text resources in a WebView, chosen by the "HexName" intent extra, with a
 * banner ad and a back button. onCreate builds a CSS prefix whose font size depends on the
 * WebView's layout tag, fetches the text through GetTextFromRess and loads the combined markup
 * into the WebView. onResume requests a fresh ad each time the screen returns to the foreground.
 * onClick leaves the screen through the back handling.
 */
package com.bridalin.iczin;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * The activity registers itself as the back button's listener, so that button's clicks arrive in
 * onClick below.
 */
public class ShowOpisanieActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Looked up and given a new request on every resume rather than once in onCreate.
     */
    private AdView mAdView;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_opisanie);
        findViewById(R.id.btn_back).setOnClickListener(this);

        //загрузка текста для отображения
        WebView Opisatel = findViewById(R.id.Opisatel);
        // Renders the WebView in a software layer instead of the hardware-accelerated path.
        Opisatel.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Stays empty when the tag is neither "phone" nor "planshet", so the body rule then sets
        // no font size and the WebView's default size applies.
        String sfont = new String();
        // The layout must give the WebView a tag, since toString is called on it directly; the
        // tag's text, not any measurement of the screen, picks the font size.
        String wt = Opisatel.getTag().toString();
        switch(wt){
            case "phone":
                sfont = "font-size: medium;";
                break;
            case "planshet":
                sfont = "font-size: x-large;";
                break;
        }

        // Expected to be one of "but_hex_01" to "but_hex_64". A missing extra gives null, and the
        // String switch in GetTextFromRess throws on null; an unknown name yields empty text, so
        // the page holds only the style blocks.
        String namemas = getIntent().getStringExtra("HexName");
        String textdata = GetTextFromRess(namemas);
        // Example: the tag "phone" gives body{font-size:
        // medium;-webkit-touch-callout:none;...user-select:none}. The remaining properties turn
        // off text selection and the long-press callout under each engine's prefix.
        String stylecss = "<style>body{"+sfont+"-webkit-touch-callout:none;-webkit-user-select:none;-khtml-user-select:none;-moz-user-select:none;-ms-user-select:none;user-select:none}</style>";

        Opisatel.setBackgroundResource(R.drawable.oldpaper2);
        Opisatel.setBackgroundColor(Color.TRANSPARENT);

        // Both style blocks come before the text so they apply to it. Images are 8em wide and
        // floated left, and overflow:hidden on divs keeps justified text in a column beside a
        // floated image instead of wrapping under it. The base URL and history URL are null, and
        // the data is declared as UTF-8 HTML.
        Opisatel.loadDataWithBaseURL(null, stylecss + "<style>img {width: 8em;float:left;} div {overflow:hidden;text-align: justify;}</style>" + textdata,"text/html",  "UTF-8", null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume builds a new request and loads a new ad into the same view.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    //метод чтения текста из strings
    protected String GetTextFromRess(String name) {
        // Returns the string resource whose number matches the name's two digits, with any leading
        // zero dropped: "but_hex_07" gives R.string.h7 and "but_hex_64" gives R.string.h64. Any
        // other name leaves the empty string, and null throws NullPointerException from the
        // switch.
        String textdata = new String();
        // Accepts exactly the 64 names that helperatko.selectHexByCode can return, so a name from
        // that lookup always finds a resource here.
        switch(name) {
            case "but_hex_01":
                { textdata = getString(R.string.h1); break; }
            case "but_hex_02":
                { textdata = getString(R.string.h2); break; }
            case "but_hex_03":
                { textdata = getString(R.string.h3); break; }
            case "but_hex_04":
                { textdata = getString(R.string.h4); break; }
            case "but_hex_05":
                { textdata = getString(R.string.h5); break; }
            case "but_hex_06":
                { textdata = getString(R.string.h6); break; }
            case "but_hex_07":
                { textdata = getString(R.string.h7); break; }
            case "but_hex_08":
                { textdata = getString(R.string.h8); break; }
            case "but_hex_09":
                { textdata = getString(R.string.h9); break; }
            case "but_hex_10":
                { textdata = getString(R.string.h10); break; }
            case "but_hex_11":
                { textdata = getString(R.string.h11); break; }
            case "but_hex_12":
                { textdata = getString(R.string.h12); break; }
            case "but_hex_13":
                { textdata = getString(R.string.h13); break; }
            case "but_hex_14":
                { textdata = getString(R.string.h14); break; }
            case "but_hex_15":
                { textdata = getString(R.string.h15); break; }
            case "but_hex_16":
                { textdata = getString(R.string.h16); break; }
            case "but_hex_17":
                { textdata = getString(R.string.h17); break; }
            case "but_hex_18":
                { textdata = getString(R.string.h18); break; }
            case "but_hex_19":
                { textdata = getString(R.string.h19); break; }
            case "but_hex_20":
                { textdata = getString(R.string.h20); break; }
            case "but_hex_21":
                { textdata = getString(R.string.h21); break; }
            case "but_hex_22":
                { textdata = getString(R.string.h22); break; }
            case "but_hex_23":
                { textdata = getString(R.string.h23); break; }
            case "but_hex_24":
                { textdata = getString(R.string.h24); break; }
            case "but_hex_25":
                { textdata = getString(R.string.h25); break; }
            case "but_hex_26":
                { textdata = getString(R.string.h26); break; }
            case "but_hex_27":
                { textdata = getString(R.string.h27); break; }
            case "but_hex_28":
                { textdata = getString(R.string.h28); break; }
            case "but_hex_29":
                { textdata = getString(R.string.h29); break; }
            case "but_hex_30":
                { textdata = getString(R.string.h30); break; }
            case "but_hex_31":
                { textdata = getString(R.string.h31); break; }
            case "but_hex_32":
                { textdata = getString(R.string.h32); break; }
            case "but_hex_33":
                { textdata = getString(R.string.h33); break; }
            case "but_hex_34":
                { textdata = getString(R.string.h34); break; }
            case "but_hex_35":
                { textdata = getString(R.string.h35); break; }
            case "but_hex_36":
                { textdata = getString(R.string.h36); break; }
            case "but_hex_37":
                { textdata = getString(R.string.h37); break; }
            case "but_hex_38":
                { textdata = getString(R.string.h38); break; }
            case "but_hex_39":
                { textdata = getString(R.string.h39); break; }
            case "but_hex_40":
                { textdata = getString(R.string.h40); break; }
            case "but_hex_41":
                { textdata = getString(R.string.h41); break; }
            case "but_hex_42":
                { textdata = getString(R.string.h42); break; }
            case "but_hex_43":
                { textdata = getString(R.string.h43); break; }
            case "but_hex_44":
                { textdata = getString(R.string.h44); break; }
            case "but_hex_45":
                { textdata = getString(R.string.h45); break; }
            case "but_hex_46":
                { textdata = getString(R.string.h46); break; }
            case "but_hex_47":
                { textdata = getString(R.string.h47); break; }
            case "but_hex_48":
                { textdata = getString(R.string.h48); break; }
            case "but_hex_49":
                { textdata = getString(R.string.h49); break; }
            case "but_hex_50":
                { textdata = getString(R.string.h50); break; }
            case "but_hex_51":
                { textdata = getString(R.string.h51); break; }
            case "but_hex_52":
                { textdata = getString(R.string.h52); break; }
            case "but_hex_53":
                { textdata = getString(R.string.h53); break; }
            case "but_hex_54":
                { textdata = getString(R.string.h54); break; }
            case "but_hex_55":
                { textdata = getString(R.string.h55); break; }
            case "but_hex_56":
                { textdata = getString(R.string.h56); break; }
            case "but_hex_57":
                { textdata = getString(R.string.h57); break; }
            case "but_hex_58":
                { textdata = getString(R.string.h58); break; }
            case "but_hex_59":
                { textdata = getString(R.string.h59); break; }
            case "but_hex_60":
                { textdata = getString(R.string.h60); break; }
            case "but_hex_61":
                { textdata = getString(R.string.h61); break; }
            case "but_hex_62":
                { textdata = getString(R.string.h62); break; }
            case "but_hex_63":
                { textdata = getString(R.string.h63); break; }
            case "but_hex_64":
                { textdata = getString(R.string.h64); break; }
        }
        // Empty when no case matched, which the WebView then shows as a page with no text.
        return textdata;
    }

    //метод реагирования на нажатие кнопки
    public void onClick(View v) {
        // Only the back button is handled; clicks from any other view fall through the switch with
        // no effect.
        switch (v.getId()) {
            // Uses the superclass back handling, which by default finishes this activity and
            // returns to the previous screen.
            case  R.id.btn_back:
                //возврат
                super.onBackPressed();
                break;
        }
    }

}
