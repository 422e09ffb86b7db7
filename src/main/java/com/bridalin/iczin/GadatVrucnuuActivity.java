/*
 * Records six coin results entered by hand. Each of six rows has two buttons, one marking the
 * row's top image and one its bottom image. Once all rows are set, a tap on the emblem opens
 * ShowOpisanieActivity. All state lives in the per-row pressed and coin flags plus ready: onClick
 * updates them and then checks whether all six rows are pressed. On the emblem tap the six coin
 * flags become a string of '1' and '0' characters, row 1 first, and ruch_helper.selectHexByCode
 * turns that string into the "HexName" extra. onSaveInstanceState and onRestoreInstanceState carry
 * the flags and the prompt text across recreation and redraw the row images from them.
 */
package com.bridalin.iczin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class GadatVrucnuuActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Each row has two buttons. The _1 button sets the row's coin flag to true and the _2 button
     * sets it to false. Rows 1 to 6 match the coin flags and the order of characters in the code
     * string.
     */
    Button btn_ruchka_1_1;
    Button btn_ruchka_1_2;
    Button btn_ruchka_2_1;
    Button btn_ruchka_2_2;
    Button btn_ruchka_3_1;
    Button btn_ruchka_3_2;
    Button btn_ruchka_4_1;
    Button btn_ruchka_4_2;
    Button btn_ruchka_5_1;
    Button btn_ruchka_5_2;
    Button btn_ruchka_6_1;
    Button btn_ruchka_6_2;
    /**
     * Images paired with the buttons. In a row that has been set, one image of the pair shows a
     * coin drawable and the other shows ikonko. The clear button sets both back to ikonko.
     */
    ImageView img_ruchka_1_1;
    ImageView img_ruchka_1_2;
    ImageView img_ruchka_2_1;
    ImageView img_ruchka_2_2;
    ImageView img_ruchka_3_1;
    ImageView img_ruchka_3_2;
    ImageView img_ruchka_4_1;
    ImageView img_ruchka_4_2;
    ImageView img_ruchka_5_1;
    ImageView img_ruchka_5_2;
    ImageView img_ruchka_6_1;
    ImageView img_ruchka_6_2;
    ImageView ruch_emblem;
    TextView ruch_mainText;
    Button ruch_ocistit;

    /**
     * ruch_presedN becomes true once either button of row N is tapped, and only the clear button
     * sets it back. These fields are boxed Booleans, but each starts as false, so the && checks
     * below never unbox null.
     */
    Boolean ruch_presed1 = false;
    Boolean ruch_presed2 = false;
    Boolean ruch_presed3 = false;
    Boolean ruch_presed4 = false;
    Boolean ruch_presed5 = false;
    Boolean ruch_presed6 = false;
    /**
     * ruch_coinN holds row N's choice: true from the _1 button, false from the _2 button. It is
     * read only for pressed rows; for an unpressed row it stays false.
     */
    Boolean ruch_coin1 = false;
    Boolean ruch_coin2 = false;
    Boolean ruch_coin3 = false;
    Boolean ruch_coin4 = false;
    Boolean ruch_coin5 = false;
    Boolean ruch_coin6 = false;
    /**
     * Set only when all six rows are pressed. It gates the emblem tap and is cleared only by the
     * clear button.
     */
    Boolean ready = false;

    /**
     * Created in onCreate and used only to map the six-character code to the value put in the
     * extra.
     */
    helperatko ruch_helper;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, or each lookup returns null and the
        // setOnClickListener calls below fail.
        setContentView(R.layout.activity_gadat_vrucnuu);

        Button back = findViewById(R.id.btn_back);
        back.setOnClickListener(this);

        btn_ruchka_1_1 = findViewById(R.id.btn_ruchka_1_1);
        btn_ruchka_1_2 = findViewById(R.id.btn_ruchka_1_2);
        btn_ruchka_2_1 = findViewById(R.id.btn_ruchka_2_1);
        btn_ruchka_2_2 = findViewById(R.id.btn_ruchka_2_2);
        btn_ruchka_3_1 = findViewById(R.id.btn_ruchka_3_1);
        btn_ruchka_3_2 = findViewById(R.id.btn_ruchka_3_2);
        btn_ruchka_4_1 = findViewById(R.id.btn_ruchka_4_1);
        btn_ruchka_4_2 = findViewById(R.id.btn_ruchka_4_2);
        btn_ruchka_5_1 = findViewById(R.id.btn_ruchka_5_1);
        btn_ruchka_5_2 = findViewById(R.id.btn_ruchka_5_2);
        btn_ruchka_6_1 = findViewById(R.id.btn_ruchka_6_1);
        btn_ruchka_6_2 = findViewById(R.id.btn_ruchka_6_2);

        btn_ruchka_1_1.setOnClickListener(this);
        btn_ruchka_1_2.setOnClickListener(this);
        btn_ruchka_2_1.setOnClickListener(this);
        btn_ruchka_2_2.setOnClickListener(this);
        btn_ruchka_3_1.setOnClickListener(this);
        btn_ruchka_3_2.setOnClickListener(this);
        btn_ruchka_4_1.setOnClickListener(this);
        btn_ruchka_4_2.setOnClickListener(this);
        btn_ruchka_5_1.setOnClickListener(this);
        btn_ruchka_5_2.setOnClickListener(this);
        btn_ruchka_6_1.setOnClickListener(this);
        btn_ruchka_6_2.setOnClickListener(this);

        img_ruchka_1_1 = findViewById(R.id.img_ruchka_1_1);
        img_ruchka_1_2 = findViewById(R.id.img_ruchka_1_2);
        img_ruchka_2_1 = findViewById(R.id.img_ruchka_2_1);
        img_ruchka_2_2 = findViewById(R.id.img_ruchka_2_2);
        img_ruchka_3_1 = findViewById(R.id.img_ruchka_3_1);
        img_ruchka_3_2 = findViewById(R.id.img_ruchka_3_2);
        img_ruchka_4_1 = findViewById(R.id.img_ruchka_4_1);
        img_ruchka_4_2 = findViewById(R.id.img_ruchka_4_2);
        img_ruchka_5_1 = findViewById(R.id.img_ruchka_5_1);
        img_ruchka_5_2 = findViewById(R.id.img_ruchka_5_2);
        img_ruchka_6_1 = findViewById(R.id.img_ruchka_6_1);
        img_ruchka_6_2 = findViewById(R.id.img_ruchka_6_2);

        ruch_mainText = findViewById(R.id.ruch_mainText);

        ruch_emblem = findViewById(R.id.ruch_emblem);
        // The emblem shares this listener but has no case in the switch; its click falls through
        // to the ready check at the end of onClick.
        ruch_emblem.setOnClickListener(this);

        // Must exist before the first emblem tap, since onClick calls it without a null check.
        ruch_helper = new helperatko();

        ruch_ocistit = findViewById(R.id.ruch_ocistit);
        ruch_ocistit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // Every click runs the switch and then the two checks below, including back and emblem
        // clicks that change no flags.
        switch (v.getId()){
            case R.id.btn_back:
                super.onBackPressed();
                break;
            // Tapping the other button of a row overwrites the row. For example, tapping 1_1 and
            // then 1_2 leaves presed1 true, coin1 false and only the bottom coin shown.
            case R.id.btn_ruchka_1_1:
                img_ruchka_1_1.setImageResource(R.drawable.moneta_verh);
                img_ruchka_1_2.setImageResource(R.drawable.ikonko);
                ruch_presed1 = true;
                ruch_coin1 = true;
                break;
            case R.id.btn_ruchka_1_2:
                img_ruchka_1_1.setImageResource(R.drawable.ikonko);
                img_ruchka_1_2.setImageResource(R.drawable.moneta_niz);
                ruch_presed1 = true;
                ruch_coin1 = false;
                break;
            case R.id.btn_ruchka_2_1:
                img_ruchka_2_1.setImageResource(R.drawable.moneta_verh);
                img_ruchka_2_2.setImageResource(R.drawable.ikonko);
                ruch_presed2 = true;
                ruch_coin2 = true;
                break;
            case R.id.btn_ruchka_2_2:
                img_ruchka_2_1.setImageResource(R.drawable.ikonko);
                img_ruchka_2_2.setImageResource(R.drawable.moneta_niz);
                ruch_presed2 = true;
                ruch_coin2 = false;
                break;
            case R.id.btn_ruchka_3_1:
                img_ruchka_3_1.setImageResource(R.drawable.moneta_verh);
                img_ruchka_3_2.setImageResource(R.drawable.ikonko);
                ruch_presed3 = true;
                ruch_coin3 = true;
                break;
            case R.id.btn_ruchka_3_2:
                img_ruchka_3_1.setImageResource(R.drawable.ikonko);
                img_ruchka_3_2.setImageResource(R.drawable.moneta_niz);
                ruch_presed3 = true;
                ruch_coin3 = false;
                break;
            case R.id.btn_ruchka_4_1:
                img_ruchka_4_1.setImageResource(R.drawable.moneta_verh);
                img_ruchka_4_2.setImageResource(R.drawable.ikonko);
                ruch_presed4 = true;
                ruch_coin4 = true;
                break;
            case R.id.btn_ruchka_4_2:
                img_ruchka_4_1.setImageResource(R.drawable.ikonko);
                img_ruchka_4_2.setImageResource(R.drawable.moneta_niz);
                ruch_presed4 = true;
                ruch_coin4 = false;
                break;
            case R.id.btn_ruchka_5_1:
                img_ruchka_5_1.setImageResource(R.drawable.moneta_verh);
                img_ruchka_5_2.setImageResource(R.drawable.ikonko);
                ruch_presed5 = true;
                ruch_coin5 = true;
                break;
            case R.id.btn_ruchka_5_2:
                img_ruchka_5_1.setImageResource(R.drawable.ikonko);
                img_ruchka_5_2.setImageResource(R.drawable.moneta_niz);
                ruch_presed5 = true;
                ruch_coin5 = false;
                break;
            case R.id.btn_ruchka_6_1:
                img_ruchka_6_1.setImageResource(R.drawable.moneta_verh);
                img_ruchka_6_2.setImageResource(R.drawable.ikonko);
                ruch_presed6 = true;
                ruch_coin6 = true;
                break;
            case R.id.btn_ruchka_6_2:
                img_ruchka_6_1.setImageResource(R.drawable.ikonko);
                img_ruchka_6_2.setImageResource(R.drawable.moneta_niz);
                ruch_presed6 = true;
                ruch_coin6 = false;
                break;
            // Clears images, prompt, all twelve flags and ready together. Because of this, the
            // check below stays false until all six rows are set again.
            case R.id.ruch_ocistit:
                img_ruchka_1_1.setImageResource(R.drawable.ikonko);
                img_ruchka_1_2.setImageResource(R.drawable.ikonko);
                img_ruchka_2_1.setImageResource(R.drawable.ikonko);
                img_ruchka_2_2.setImageResource(R.drawable.ikonko);
                img_ruchka_3_1.setImageResource(R.drawable.ikonko);
                img_ruchka_3_2.setImageResource(R.drawable.ikonko);
                img_ruchka_4_1.setImageResource(R.drawable.ikonko);
                img_ruchka_4_2.setImageResource(R.drawable.ikonko);
                img_ruchka_5_1.setImageResource(R.drawable.ikonko);
                img_ruchka_5_2.setImageResource(R.drawable.ikonko);
                img_ruchka_6_1.setImageResource(R.drawable.ikonko);
                img_ruchka_6_2.setImageResource(R.drawable.ikonko);
                ruch_mainText.setText(getText(R.string.ruch_podbros_monetku));
                ruch_presed1 = false;
                ruch_presed2 = false;
                ruch_presed3 = false;
                ruch_presed4 = false;
                ruch_presed5 = false;
                ruch_presed6 = false;
                ruch_coin1 = false;
                ruch_coin2 = false;
                ruch_coin3 = false;
                ruch_coin4 = false;
                ruch_coin5 = false;
                ruch_coin6 = false;
                ready = false;
                break;

        }

        // Runs after every click, so the prompt changes to orakul_nazmiteEmblemu on the click that
        // sets the last row. It is set again on each later row click, and on back and emblem
        // clicks, while all rows stay pressed.
        if (ruch_presed1 && ruch_presed2 && ruch_presed3 &&
                ruch_presed4 && ruch_presed5 && ruch_presed6){
            ready = true;
            ruch_mainText.setText(getText(R.string.orakul_nazmiteEmblemu));
        }

        // An emblem tap before ready does nothing, and a row tap while ready only updates that
        // row, so a later emblem tap uses the current flags.
        if (ready){
            if (v.getId() == R.id.ruch_emblem){
                Intent showOpisanie = new Intent(this, ShowOpisanieActivity.class);
                // The string is built row 1 first. For example, rows 1 and 4 on top and the rest
                // on the bottom give "100100", always six characters.
                String forTransport = "";

                //addicesek 1
                if (ruch_coin1){
                    forTransport = forTransport + "1";
                }
                else{
                    forTransport = forTransport + "0";
                }
                //addicesek 2
                if (ruch_coin2){
                    forTransport = forTransport + "1";
                }
                else{
                    forTransport = forTransport + "0";
                }
                //addicesek 3
                if (ruch_coin3){
                    forTransport = forTransport + "1";
                }
                else{
                    forTransport = forTransport + "0";
                }
                //addicesek 4
                if (ruch_coin4){
                    forTransport = forTransport + "1";
                }
                else{
                    forTransport = forTransport + "0";
                }
                //addicesek 5
                if (ruch_coin5){
                    forTransport = forTransport + "1";
                }
                else{
                    forTransport = forTransport + "0";
                }
                //addicesek 6
                if (ruch_coin6){
                    forTransport = forTransport + "1";
                }
                else{
                    forTransport = forTransport + "0";
                }

                // The raw bit string is replaced here. The extra carries whatever selectHexByCode
                // returns for the code, not the code itself.
                forTransport = ruch_helper.selectHexByCode(forTransport);

                // The receiving activity must read the same "HexName" key.
                showOpisanie.putExtra("HexName", forTransport);

                // This activity stays on the back stack with its flags intact, so returning from
                // the description allows another emblem tap without re-entering the rows.
                startActivity(showOpisanie);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Calling super first keeps the framework's own view-state saving. The keys below are this
        // class's additions.
        super.onSaveInstanceState(outState);

        // The prompt text is stored as a plain string, so the prompt shown before recreation,
        // either podbros or nazmiteEmblemu, comes back as is.
        outState.putString("ruch_mainText", ruch_mainText.getText().toString());

        outState.putBoolean("ruch_presed1", ruch_presed1);
        outState.putBoolean("ruch_presed2", ruch_presed2);
        outState.putBoolean("ruch_presed3", ruch_presed3);
        outState.putBoolean("ruch_presed4", ruch_presed4);
        outState.putBoolean("ruch_presed5", ruch_presed5);
        outState.putBoolean("ruch_presed6", ruch_presed6);

        outState.putBoolean("ruch_coin1", ruch_coin1);
        outState.putBoolean("ruch_coin2", ruch_coin2);
        outState.putBoolean("ruch_coin3", ruch_coin3);
        outState.putBoolean("ruch_coin4", ruch_coin4);
        outState.putBoolean("ruch_coin5", ruch_coin5);
        outState.putBoolean("ruch_coin6", ruch_coin6);

        // ready is saved on its own, so after recreation an emblem tap works straight away without
        // another row click to recompute it.
        outState.putBoolean("ready", ready);


    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Android calls this after onCreate and only when a saved bundle exists, so the views
        // found in onCreate are already in place.
        super.onRestoreInstanceState(savedInstanceState);

        // Each key read here matches one written in onSaveInstanceState. getBoolean returns false
        // for a missing key, which leaves that row unset.
        ruch_mainText.setText(savedInstanceState.getString("ruch_mainText"));

        ruch_presed1 = savedInstanceState.getBoolean("ruch_presed1");
        ruch_presed2 = savedInstanceState.getBoolean("ruch_presed2");
        ruch_presed3 = savedInstanceState.getBoolean("ruch_presed3");
        ruch_presed4 = savedInstanceState.getBoolean("ruch_presed4");
        ruch_presed5 = savedInstanceState.getBoolean("ruch_presed5");
        ruch_presed6 = savedInstanceState.getBoolean("ruch_presed6");

        ruch_coin1 = savedInstanceState.getBoolean("ruch_coin1");
        ruch_coin2 = savedInstanceState.getBoolean("ruch_coin2");
        ruch_coin3 = savedInstanceState.getBoolean("ruch_coin3");
        ruch_coin4 = savedInstanceState.getBoolean("ruch_coin4");
        ruch_coin5 = savedInstanceState.getBoolean("ruch_coin5");
        ruch_coin6 = savedInstanceState.getBoolean("ruch_coin6");

        ready = savedInstanceState.getBoolean("ready");

        // Only pressed rows are redrawn, with the same image pair onClick uses. Unpressed rows
        // keep the images the layout gives them after recreation.
        if (ruch_presed1){
            if (ruch_coin1){
                img_ruchka_1_1.setImageResource(R.drawable.moneta_verh);
                img_ruchka_1_2.setImageResource(R.drawable.ikonko);
            }
            else{
                img_ruchka_1_1.setImageResource(R.drawable.ikonko);
                img_ruchka_1_2.setImageResource(R.drawable.moneta_niz);
            }
        }
        if (ruch_presed2){
            if (ruch_coin2){
                img_ruchka_2_1.setImageResource(R.drawable.moneta_verh);
                img_ruchka_2_2.setImageResource(R.drawable.ikonko);
            }
            else{
                img_ruchka_2_1.setImageResource(R.drawable.ikonko);
                img_ruchka_2_2.setImageResource(R.drawable.moneta_niz);
            }
        }
        if (ruch_presed3){
            if (ruch_coin3){
                img_ruchka_3_1.setImageResource(R.drawable.moneta_verh);
                img_ruchka_3_2.setImageResource(R.drawable.ikonko);
            }
            else{
                img_ruchka_3_1.setImageResource(R.drawable.ikonko);
                img_ruchka_3_2.setImageResource(R.drawable.moneta_niz);
            }
        }
        if (ruch_presed4){
            if (ruch_coin4){
                img_ruchka_4_1.setImageResource(R.drawable.moneta_verh);
                img_ruchka_4_2.setImageResource(R.drawable.ikonko);
            }
            else{
                img_ruchka_4_1.setImageResource(R.drawable.ikonko);
                img_ruchka_4_2.setImageResource(R.drawable.moneta_niz);
            }
        }
        if (ruch_presed5){
            if (ruch_coin5){
                img_ruchka_5_1.setImageResource(R.drawable.moneta_verh);
                img_ruchka_5_2.setImageResource(R.drawable.ikonko);
            }
            else{
                img_ruchka_5_1.setImageResource(R.drawable.ikonko);
                img_ruchka_5_2.setImageResource(R.drawable.moneta_niz);
            }
        }
        if (ruch_presed6){
            if (ruch_coin6){
                img_ruchka_6_1.setImageResource(R.drawable.moneta_verh);
                img_ruchka_6_2.setImageResource(R.drawable.ikonko);
            }
            else{
                img_ruchka_6_1.setImageResource(R.drawable.ikonko);
                img_ruchka_6_2.setImageResource(R.drawable.moneta_niz);
            }
        }
    }
}
