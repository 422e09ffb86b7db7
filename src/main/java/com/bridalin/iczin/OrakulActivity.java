/*
 * Runs a six-coin toss screen. Each tap on an untossed coin uses a random boolean, appends "1" or
 * "0" to kod, shows the matching face and caption, and highlights the next untossed coin. The
 * fields step, kod, the six nazato flags and the drawable-id mirrors together hold the toss state.
 * onClick changes that state, the clear button resets it, and the save/restore pair carries it
 * across recreation. Once step reaches six the emblem becomes active, and a tap on it passes kod
 * through helper.selectHexByCode to the next screen.
 */
package com.bridalin.iczin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Random;

/**
 * Screen where six coins are tossed one by one; each toss appends "1" or "0" to kod, and after six
 * tosses the emblem opens ShowOpisanieActivity with the name helper.selectHexByCode returns for
 * that six-character code.
 */
public class OrakulActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * The six coin images. Each is its own click target, and once tossed it shows the face that
     * came up.
     */
    ImageView btn_monetko_1;
    ImageView btn_monetko_2;
    ImageView btn_monetko_3;
    ImageView btn_monetko_4;
    ImageView btn_monetko_5;
    ImageView btn_monetko_6;

    /**
     * Captions under each coin, set to the orel or reska string after a toss and emptied by the
     * clear button.
     */
    TextView monetko_text_1;
    TextView monetko_text_2;
    TextView monetko_text_3;
    TextView monetko_text_4;
    TextView monetko_text_5;
    TextView monetko_text_6;

    ImageView btn_orakul_emblem;
    TextView orakul_top_text;
    Button btn_Ocistit_orakul;

    /**
     * Turns the finished code into the name sent to ShowOpisanieActivity. Created once in
     * onCreate.
     */
    helperatko helper;
    /**
     * Number of coins tossed so far. Each coin adds one only while its flag is false, so step
     * cannot pass 6, and 6 unlocks the emblem.
     */
    int step = 0;   // 0 1 2 3 4 5 6
    /**
     * One character per toss, in tap order rather than coin order: tapping coin 3 first makes its
     * result the first character. Empty again after clear.
     */
    String kod = "";

    /**
     * ImageView does not expose the resource id it was last given, so the current drawable of each
     * image is mirrored here for onSaveInstanceState. The toss and clear branches update a mirror
     * together with its image. Before the first toss or clear, coin 1's mirror holds moneta_gray,
     * so a restore at that point applies moneta_gray to coin 1.
     */
    int btn_monetko_1int = R.drawable.moneta_gray;
    int btn_monetko_2int = R.drawable.moneta_gray;
    int btn_monetko_3int = R.drawable.moneta_gray;
    int btn_monetko_4int = R.drawable.moneta_gray;
    int btn_monetko_5int = R.drawable.moneta_gray;
    int btn_monetko_6int = R.drawable.moneta_gray;
    int btn_orakul_emblem_int = R.drawable.ikonko2;
    /**
     * True once the matching coin has been tossed. It blocks a second toss of that coin until
     * clear resets all six.
     */
    boolean nazato1 = false;
    boolean nazato2 = false;
    boolean nazato3 = false;
    boolean nazato4 = false;
    boolean nazato5 = false;
    boolean nazato6 = false;


    /**
     * Inflates the layout, binds every view and sends all clicks (back, coins, emblem and clear)
     * to this activity's onClick.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orakul);
        helper = new helperatko();


        Button btn_back = findViewById(R.id.btn_back);
        btn_back.setOnClickListener(this);

        btn_monetko_1 = findViewById(R.id.btn_monetko_1);
        btn_monetko_2 = findViewById(R.id.btn_monetko_2);
        btn_monetko_3 = findViewById(R.id.btn_monetko_3);
        btn_monetko_4 = findViewById(R.id.btn_monetko_4);
        btn_monetko_5 = findViewById(R.id.btn_monetko_5);
        btn_monetko_6 = findViewById(R.id.btn_monetko_6);
        btn_monetko_1.setOnClickListener(this);
        btn_monetko_2.setOnClickListener(this);
        btn_monetko_3.setOnClickListener(this);
        btn_monetko_4.setOnClickListener(this);
        btn_monetko_5.setOnClickListener(this);
        btn_monetko_6.setOnClickListener(this);

        monetko_text_1 = findViewById(R.id.monetko_text_1);
        monetko_text_2 = findViewById(R.id.monetko_text_2);
        monetko_text_3 = findViewById(R.id.monetko_text_3);
        monetko_text_4 = findViewById(R.id.monetko_text_4);
        monetko_text_5 = findViewById(R.id.monetko_text_5);
        monetko_text_6 = findViewById(R.id.monetko_text_6);



        // The emblem and clear button share the same listener; onClick tells them apart by view
        // id.
        btn_orakul_emblem = findViewById(R.id.btn_orakul_emblem);
        btn_orakul_emblem.setOnClickListener(this);
        btn_Ocistit_orakul = findViewById(R.id.btn_Ocistit_orakul);
        btn_Ocistit_orakul.setOnClickListener(this);
        orakul_top_text = findViewById(R.id.orakul_top_text);
    }


    /**
     * Tests the clicked id against each branch in turn. The branches are not chained with else, so
     * several can run in one call; that is how the sixth toss and the emblem activation happen on
     * the same tap.
     */
    @Override
    public void onClick(View v) {

        // A fresh result is drawn on every click, even when the clicked view is not a coin; only a
        // coin branch reads it.
        Random rnd = new Random();
        Boolean szerencse = rnd.nextBoolean();

        // Uses the default back handling. Execution still continues through the later checks, and
        // none of them match this id except the step==6 refresh.
        if (v.getId()==R.id.btn_back){
            super.onBackPressed();
        }

        // Coin 1 toss: true gives "1" with the moneta_verh face and orel caption, false gives "0"
        // with moneta_niz and reska. The five branches below repeat this for their own coin.
        if (nazato1==false && (v.getId()==R.id.btn_monetko_1) ){
            nazato1 = true;
            if (szerencse){
                kod = kod+"1";
                btn_monetko_1.setImageResource(R.drawable.moneta_verh);
                monetko_text_1.setText(R.string.orel);
                btn_monetko_1int = R.drawable.moneta_verh;
            } else {
                kod = kod+"0";
                btn_monetko_1.setImageResource(R.drawable.moneta_niz);
                monetko_text_1.setText(getText(R.string.reska));
                btn_monetko_1int = R.drawable.moneta_niz;
            }
            if (step<7) step++;


            // Highlights the next coin as the one to tap, unless it was already tossed out of
            // order.
            if (nazato2==false) {
                btn_monetko_2.setImageResource(R.drawable.ikonko);
            }
        }

        if (nazato2==false && (v.getId()==R.id.btn_monetko_2) ){
            nazato2 = true;
            if (szerencse){
                kod = kod+"1";
                btn_monetko_2.setImageResource(R.drawable.moneta_verh);
                monetko_text_2.setText(R.string.orel);
                btn_monetko_2int = R.drawable.moneta_verh;
            } else {
                kod = kod+"0";
                btn_monetko_2.setImageResource(R.drawable.moneta_niz);
                monetko_text_2.setText(getText(R.string.reska));
                btn_monetko_2int = R.drawable.moneta_niz;
            }
            if (step<7) step++;


            if (nazato3==false) {
                btn_monetko_3.setImageResource(R.drawable.ikonko);
            }
        }

        if (nazato3==false && (v.getId()==R.id.btn_monetko_3) ){
            nazato3 = true;
            if (szerencse){
                kod = kod+"1";
                btn_monetko_3.setImageResource(R.drawable.moneta_verh);
                monetko_text_3.setText(R.string.orel);
                btn_monetko_3int = R.drawable.moneta_verh;
            } else {
                kod = kod+"0";
                btn_monetko_3.setImageResource(R.drawable.moneta_niz);
                monetko_text_3.setText(getText(R.string.reska));
                btn_monetko_3int = R.drawable.moneta_niz;
            }
            if (step<7) step++;


            if (nazato4==false) {
                btn_monetko_4.setImageResource(R.drawable.ikonko);
            }
        }

        if (nazato4==false && (v.getId()==R.id.btn_monetko_4) ){
            nazato4 = true;
            if (szerencse){
                kod = kod+"1";
                btn_monetko_4.setImageResource(R.drawable.moneta_verh);
                monetko_text_4.setText(R.string.orel);
                btn_monetko_4int = R.drawable.moneta_verh;
            } else {
                kod = kod+"0";
                btn_monetko_4.setImageResource(R.drawable.moneta_niz);
                monetko_text_4.setText(getText(R.string.reska));
                btn_monetko_4int = R.drawable.moneta_niz;
            }
            if (step<7) step++;


            if (nazato5==false) {
                btn_monetko_5.setImageResource(R.drawable.ikonko);
            }
        }

        if (nazato5==false && (v.getId()==R.id.btn_monetko_5) ){
            nazato5 = true;
            if (szerencse){
                kod = kod+"1";
                btn_monetko_5.setImageResource(R.drawable.moneta_verh);
                monetko_text_5.setText(R.string.orel);
                btn_monetko_5int = R.drawable.moneta_verh;
            } else {
                kod = kod+"0";
                btn_monetko_5.setImageResource(R.drawable.moneta_niz);
                monetko_text_5.setText(getText(R.string.reska));
                btn_monetko_5int = R.drawable.moneta_niz;
            }
            if (step<7) step++;


            if (nazato6==false) {
                btn_monetko_6.setImageResource(R.drawable.ikonko);
            }
        }

        // The last coin has no following coin to highlight; the emblem block below takes that
        // role.
        if (nazato6==false && (v.getId()==R.id.btn_monetko_6) ){
            nazato6 = true;
            if (szerencse){
                kod = kod+"1";
                btn_monetko_6.setImageResource(R.drawable.moneta_verh);
                monetko_text_6.setText(R.string.orel);
                btn_monetko_6int = R.drawable.moneta_verh;
            } else {
                kod = kod+"0";
                btn_monetko_6.setImageResource(R.drawable.moneta_niz);
                monetko_text_6.setText(getText(R.string.reska));
                btn_monetko_6int = R.drawable.moneta_niz;
            }
            if (step<7) step++;
        }


        // Runs on every click after all six tosses, not only the sixth, so the prompt and emblem
        // image are re-applied each time. It comes before the emblem branch, so the sixth toss
        // lights the emblem in the same call.
        if (step==6) {
            orakul_top_text.setText(getText(R.string.orakul_nazmiteEmblemu));
            btn_orakul_emblem.setImageResource(R.drawable.ikonko);
            btn_orakul_emblem_int = R.drawable.ikonko;
        }



        // Emblem taps before six tosses do nothing. Here kod is exactly six characters, since each
        // toss adds one and step counts them. Example: tosses true, false, true, true, false,
        // false give kod "101100", and its mapped name goes out as the "HexName" extra.
        if (step>=6 && (v.getId()==R.id.btn_orakul_emblem) ){
            Intent intent = new Intent(OrakulActivity.this, ShowOpisanieActivity.class);
            intent.putExtra("HexName", helper.selectHexByCode(kod));
            startActivity(intent);
        }

        // Returns the screen to its starting state. Coin 1 gets the ikonko highlight as the first
        // to toss, the others go gray and the emblem goes back to ikonko2. Step, kod and all six
        // flags are cleared, so every coin accepts a tap again.
        if (v.getId()==R.id.btn_Ocistit_orakul){
            step = 0;
            kod = "";

            btn_monetko_1.setImageResource(R.drawable.ikonko);
            monetko_text_1.setText("");
            btn_monetko_1int = R.drawable.ikonko;

            btn_monetko_2.setImageResource(R.drawable.moneta_gray);
            monetko_text_2.setText("");
            btn_monetko_2int = R.drawable.moneta_gray;

            btn_monetko_3.setImageResource(R.drawable.moneta_gray);
            monetko_text_3.setText("");
            btn_monetko_3int = R.drawable.moneta_gray;

            btn_monetko_4.setImageResource(R.drawable.moneta_gray);
            monetko_text_4.setText("");
            btn_monetko_4int = R.drawable.moneta_gray;

            btn_monetko_5.setImageResource(R.drawable.moneta_gray);
            monetko_text_5.setText("");
            btn_monetko_5int = R.drawable.moneta_gray;

            btn_monetko_6.setImageResource(R.drawable.moneta_gray);
            monetko_text_6.setText("");
            btn_monetko_6int = R.drawable.moneta_gray;

            btn_orakul_emblem.setImageResource(R.drawable.ikonko2);
            btn_orakul_emblem_int = R.drawable.ikonko2;

            nazato1 = false;
            nazato2 = false;
            nazato3 = false;
            nazato4 = false;
            nazato5 = false;
            nazato6 = false;


            orakul_top_text.setText(getText(R.string.orakul_nazmiteMonetki));
        }
    }

    /**
     * Saves each caption, the top prompt, kod, each drawable mirror, step and the six flags, so a
     * recreated activity resumes mid-sequence with the same tosses shown.
     */
    @Override
    protected void onSaveInstanceState(Bundle outstate){
        super.onSaveInstanceState(outstate);
        outstate.putString("monetko_text_1", monetko_text_1.getText().toString());
        outstate.putString("monetko_text_2", monetko_text_2.getText().toString());
        outstate.putString("monetko_text_3", monetko_text_3.getText().toString());
        outstate.putString("monetko_text_4", monetko_text_4.getText().toString());
        outstate.putString("monetko_text_5", monetko_text_5.getText().toString());
        outstate.putString("monetko_text_6", monetko_text_6.getText().toString());
        outstate.putString("orakul_top_text", orakul_top_text.getText().toString());
        outstate.putString("kod", kod);
        outstate.putInt("btn_monetko_1int", btn_monetko_1int);
        outstate.putInt("btn_monetko_2int", btn_monetko_2int);
        outstate.putInt("btn_monetko_3int", btn_monetko_3int);
        outstate.putInt("btn_monetko_4int", btn_monetko_4int);
        outstate.putInt("btn_monetko_5int", btn_monetko_5int);
        outstate.putInt("btn_monetko_6int", btn_monetko_6int);
        outstate.putInt("btn_orakul_emblem_int", btn_orakul_emblem_int);
        outstate.putInt("step", step);
        outstate.putBoolean("nazato1", nazato1);
        outstate.putBoolean("nazato2", nazato2);
        outstate.putBoolean("nazato3", nazato3);
        outstate.putBoolean("nazato4", nazato4);
        outstate.putBoolean("nazato5", nazato5);
        outstate.putBoolean("nazato6", nazato6);
    }

    /**
     * Called after onCreate has bound the views, and only when a saved state exists, so the view
     * fields are ready. Images are re-applied from the mirrored ids because the views cannot
     * report their own.
     */
    @Override
    protected void onRestoreInstanceState(Bundle inState) {
        super.onRestoreInstanceState(inState);
        monetko_text_1.setText(inState.getString("monetko_text_1"));
        monetko_text_2.setText(inState.getString("monetko_text_2"));
        monetko_text_3.setText(inState.getString("monetko_text_3"));
        monetko_text_4.setText(inState.getString("monetko_text_4"));
        monetko_text_5.setText(inState.getString("monetko_text_5"));
        monetko_text_6.setText(inState.getString("monetko_text_6"));
        orakul_top_text.setText(inState.getString("orakul_top_text"));
        kod = inState.getString("kod");
        btn_monetko_1int = inState.getInt("btn_monetko_1int");
        btn_monetko_2int = inState.getInt("btn_monetko_2int");
        btn_monetko_3int = inState.getInt("btn_monetko_3int");
        btn_monetko_4int = inState.getInt("btn_monetko_4int");
        btn_monetko_5int = inState.getInt("btn_monetko_5int");
        btn_monetko_6int = inState.getInt("btn_monetko_6int");
        btn_orakul_emblem_int = inState.getInt("btn_orakul_emblem_int");

        btn_monetko_1.setImageResource(btn_monetko_1int);
        btn_monetko_2.setImageResource(btn_monetko_2int);
        btn_monetko_3.setImageResource(btn_monetko_3int);
        btn_monetko_4.setImageResource(btn_monetko_4int);
        btn_monetko_5.setImageResource(btn_monetko_5int);
        btn_monetko_6.setImageResource(btn_monetko_6int);
        btn_orakul_emblem.setImageResource(btn_orakul_emblem_int);
        // Restoring step and the flags keeps tossed coins locked and leaves the emblem gate where
        // it was, so a rotation after six tosses still lets the emblem open the next screen.
        step = inState.getInt("step");
        nazato1 = inState.getBoolean("nazato1");
        nazato2 = inState.getBoolean("nazato2");
        nazato3 = inState.getBoolean("nazato3");
        nazato4 = inState.getBoolean("nazato4");
        nazato5 = inState.getBoolean("nazato5");
        nazato6 = inState.getBoolean("nazato6");
    }

}
