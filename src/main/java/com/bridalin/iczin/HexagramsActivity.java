/*
 * Presents 64 tappable images plus a back button from the activity_hexagrams layout, and passes
 * each image tap on to a ShowOpisanieActivity screen. onCreate inflates the layout, looks each
 * view up by id and registers this activity as their one shared click listener, so every tap lands
 * in onClick. onClick tells the views apart only by id. An image tap builds an intent with a
 * HexName string extra equal to that view's id name and starts it. The back button runs the
 * inherited back-press handling and starts nothing. No fields carry state between calls.
 */
package com.bridalin.iczin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Acting as its own View.OnClickListener lets one onClick method serve all 65 registered views
 * instead of one listener object per view, so onClick has to branch on the view id to learn which
 * view fired.
 */
public class HexagramsActivity extends AppCompatActivity implements View.OnClickListener {



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call comes first so the AppCompat activity is set up, and any saved state
        // restored, before this activity adds its own content.
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call, since the lookups below search
        // only the view hierarchy set here and would return null otherwise.
        setContentView(R.layout.activity_hexagrams);

        // The back control is typed as a Button, so the view behind btn_back in the layout must be
        // a Button or a subclass, or this assignment throws a ClassCastException.
        Button back = findViewById(R.id.btn_back);
        back.setOnClickListener(this);

        // Each of the 64 lookups expects a view with that id in activity_hexagrams; a missing id
        // yields null and the matching setOnClickListener call below throws a
        // NullPointerException, so adding or removing an image means changing the layout, this
        // list, the registration block and the switch in onClick together.
        ImageView hex01 = findViewById(R.id.but_hex_01);
        ImageView hex02 = findViewById(R.id.but_hex_02);
        ImageView hex03 = findViewById(R.id.but_hex_03);
        ImageView hex04 = findViewById(R.id.but_hex_04);
        ImageView hex05 = findViewById(R.id.but_hex_05);
        ImageView hex06 = findViewById(R.id.but_hex_06);
        ImageView hex07 = findViewById(R.id.but_hex_07);
        ImageView hex08 = findViewById(R.id.but_hex_08);
        ImageView hex09 = findViewById(R.id.but_hex_09);
        ImageView hex10 = findViewById(R.id.but_hex_10);
        ImageView hex11 = findViewById(R.id.but_hex_11);
        ImageView hex12 = findViewById(R.id.but_hex_12);
        ImageView hex13 = findViewById(R.id.but_hex_13);
        ImageView hex14 = findViewById(R.id.but_hex_14);
        ImageView hex15 = findViewById(R.id.but_hex_15);
        ImageView hex16 = findViewById(R.id.but_hex_16);
        ImageView hex17 = findViewById(R.id.but_hex_17);
        ImageView hex18 = findViewById(R.id.but_hex_18);
        ImageView hex19 = findViewById(R.id.but_hex_19);
        ImageView hex20 = findViewById(R.id.but_hex_20);
        ImageView hex21 = findViewById(R.id.but_hex_21);
        ImageView hex22 = findViewById(R.id.but_hex_22);
        ImageView hex23 = findViewById(R.id.but_hex_23);
        ImageView hex24 = findViewById(R.id.but_hex_24);
        ImageView hex25 = findViewById(R.id.but_hex_25);
        ImageView hex26 = findViewById(R.id.but_hex_26);
        ImageView hex27 = findViewById(R.id.but_hex_27);
        ImageView hex28 = findViewById(R.id.but_hex_28);
        ImageView hex29 = findViewById(R.id.but_hex_29);
        ImageView hex30 = findViewById(R.id.but_hex_30);
        ImageView hex31 = findViewById(R.id.but_hex_31);
        ImageView hex32 = findViewById(R.id.but_hex_32);
        ImageView hex33 = findViewById(R.id.but_hex_33);
        ImageView hex34 = findViewById(R.id.but_hex_34);
        ImageView hex35 = findViewById(R.id.but_hex_35);
        ImageView hex36 = findViewById(R.id.but_hex_36);
        ImageView hex37 = findViewById(R.id.but_hex_37);
        ImageView hex38 = findViewById(R.id.but_hex_38);
        ImageView hex39 = findViewById(R.id.but_hex_39);
        ImageView hex40 = findViewById(R.id.but_hex_40);
        ImageView hex41 = findViewById(R.id.but_hex_41);
        ImageView hex42 = findViewById(R.id.but_hex_42);
        ImageView hex43 = findViewById(R.id.but_hex_43);
        ImageView hex44 = findViewById(R.id.but_hex_44);
        ImageView hex45 = findViewById(R.id.but_hex_45);
        ImageView hex46 = findViewById(R.id.but_hex_46);
        ImageView hex47 = findViewById(R.id.but_hex_47);
        ImageView hex48 = findViewById(R.id.but_hex_48);
        ImageView hex49 = findViewById(R.id.but_hex_49);
        ImageView hex50 = findViewById(R.id.but_hex_50);
        ImageView hex51 = findViewById(R.id.but_hex_51);
        ImageView hex52 = findViewById(R.id.but_hex_52);
        ImageView hex53 = findViewById(R.id.but_hex_53);
        ImageView hex54 = findViewById(R.id.but_hex_54);
        ImageView hex55 = findViewById(R.id.but_hex_55);
        ImageView hex56 = findViewById(R.id.but_hex_56);
        ImageView hex57 = findViewById(R.id.but_hex_57);
        ImageView hex58 = findViewById(R.id.but_hex_58);
        ImageView hex59 = findViewById(R.id.but_hex_59);
        ImageView hex60 = findViewById(R.id.but_hex_60);
        ImageView hex61 = findViewById(R.id.but_hex_61);
        ImageView hex62 = findViewById(R.id.but_hex_62);
        ImageView hex63 = findViewById(R.id.but_hex_63);
        // The ids run from but_hex_01 to but_hex_64 with two-digit zero padding, and onClick
        // repeats each spelling as a literal string, so the string and the id stay matched only by
        // hand.
        ImageView hex64 = findViewById(R.id.but_hex_64);

        // Registering this activity on every image is what routes their taps into onClick; an
        // image left out here would still be shown but its taps would reach no handler in this
        // class.
        hex01.setOnClickListener(this);
        hex02.setOnClickListener(this);
        hex03.setOnClickListener(this);
        hex04.setOnClickListener(this);
        hex05.setOnClickListener(this);
        hex06.setOnClickListener(this);
        hex07.setOnClickListener(this);
        hex08.setOnClickListener(this);
        hex09.setOnClickListener(this);
        hex10.setOnClickListener(this);
        hex11.setOnClickListener(this);
        hex12.setOnClickListener(this);
        hex13.setOnClickListener(this);
        hex14.setOnClickListener(this);
        hex15.setOnClickListener(this);
        hex16.setOnClickListener(this);
        hex17.setOnClickListener(this);
        hex18.setOnClickListener(this);
        hex19.setOnClickListener(this);
        hex20.setOnClickListener(this);
        hex21.setOnClickListener(this);
        hex22.setOnClickListener(this);
        hex23.setOnClickListener(this);
        hex24.setOnClickListener(this);
        hex25.setOnClickListener(this);
        hex26.setOnClickListener(this);
        hex27.setOnClickListener(this);
        hex28.setOnClickListener(this);
        hex29.setOnClickListener(this);
        hex30.setOnClickListener(this);
        hex31.setOnClickListener(this);
        hex32.setOnClickListener(this);
        hex33.setOnClickListener(this);
        hex34.setOnClickListener(this);
        hex35.setOnClickListener(this);
        hex36.setOnClickListener(this);
        hex37.setOnClickListener(this);
        hex38.setOnClickListener(this);
        hex39.setOnClickListener(this);
        hex40.setOnClickListener(this);
        hex41.setOnClickListener(this);
        hex42.setOnClickListener(this);
        hex43.setOnClickListener(this);
        hex44.setOnClickListener(this);
        hex45.setOnClickListener(this);
        hex46.setOnClickListener(this);
        hex47.setOnClickListener(this);
        hex48.setOnClickListener(this);
        hex49.setOnClickListener(this);
        hex50.setOnClickListener(this);
        hex51.setOnClickListener(this);
        hex52.setOnClickListener(this);
        hex53.setOnClickListener(this);
        hex54.setOnClickListener(this);
        hex55.setOnClickListener(this);
        hex56.setOnClickListener(this);
        hex57.setOnClickListener(this);
        hex58.setOnClickListener(this);
        hex59.setOnClickListener(this);
        hex60.setOnClickListener(this);
        hex61.setOnClickListener(this);
        hex62.setOnClickListener(this);
        hex63.setOnClickListener(this);
        // The local variables go out of scope when onCreate returns, but the views live on in the
        // layout hierarchy with their listener attached, so no field needs to hold them.
        hex64.setOnClickListener(this);
    }

    /**
     * Runs on the main thread for each tap on a view registered in onCreate and picks one of three
     * outcomes: go back, open the detail screen with an identifying extra, or do nothing.
     */
    @Override
    public void onClick(View view) {
        // The intent is built before the id is known, so it exists even on paths that never use
        // it; it names ShowOpisanieActivity explicitly by class, which must be declared in the app
        // manifest for startActivity to succeed.
        Intent intent = new Intent(this, ShowOpisanieActivity.class);

        // The flag starts true and is cleared by each branch that should not open the detail
        // screen, so the single startActivity call at the end runs only for the 64 image cases;
        // any new branch that launches nothing must clear it too.
        boolean intentNd = true;

        // Each case compares the tapped view's id against one layout id, and the break after every
        // case stops a tap from falling through into the next branch's extra.
        switch (view.getId())
        {
            case R.id.btn_back:
                // Calling the inherited back-press handler makes this button act like the system
                // back key for this activity.
                super.onBackPressed();
                // Clearing the flag after going back keeps the code below from also opening the
                // detail screen, with no HexName extra, while leaving.
                intentNd = false;
                break;
            case R.id.but_hex_01:
                // The extra is the id's resource name as a literal string, not a number. For
                // example, a tap on the view with id but_hex_17 reaches that case and stores
                // HexName = "but_hex_17". The flag stays true, so ShowOpisanieActivity starts and
                // receives that exact string.
                intent.putExtra("HexName", "but_hex_01");
                break;
            case R.id.but_hex_02:
                intent.putExtra("HexName", "but_hex_02");
                break;
            case R.id.but_hex_03:
                intent.putExtra("HexName", "but_hex_03");
                break;
            case R.id.but_hex_04:
                intent.putExtra("HexName", "but_hex_04");
                break;
            case R.id.but_hex_05:
                intent.putExtra("HexName", "but_hex_05");
                break;
            case R.id.but_hex_06:
                intent.putExtra("HexName", "but_hex_06");
                break;
            case R.id.but_hex_07:
                intent.putExtra("HexName", "but_hex_07");
                break;
            case R.id.but_hex_08:
                intent.putExtra("HexName", "but_hex_08");
                break;
            case R.id.but_hex_09:
                intent.putExtra("HexName", "but_hex_09");
                break;
            case R.id.but_hex_10:
                intent.putExtra("HexName", "but_hex_10");
                break;
            case R.id.but_hex_11:
                intent.putExtra("HexName", "but_hex_11");
                break;
            case R.id.but_hex_12:
                intent.putExtra("HexName", "but_hex_12");
                break;
            case R.id.but_hex_13:
                intent.putExtra("HexName", "but_hex_13");
                break;
            case R.id.but_hex_14:
                intent.putExtra("HexName", "but_hex_14");
                break;
            case R.id.but_hex_15:
                intent.putExtra("HexName", "but_hex_15");
                break;
            case R.id.but_hex_16:
                intent.putExtra("HexName", "but_hex_16");
                break;
            case R.id.but_hex_17:
                intent.putExtra("HexName", "but_hex_17");
                break;
            case R.id.but_hex_18:
                intent.putExtra("HexName", "but_hex_18");
                break;
            case R.id.but_hex_19:
                intent.putExtra("HexName", "but_hex_19");
                break;
            case R.id.but_hex_20:
                intent.putExtra("HexName", "but_hex_20");
                break;
            case R.id.but_hex_21:
                intent.putExtra("HexName", "but_hex_21");
                break;
            case R.id.but_hex_22:
                intent.putExtra("HexName", "but_hex_22");
                break;
            case R.id.but_hex_23:
                intent.putExtra("HexName", "but_hex_23");
                break;
            case R.id.but_hex_24:
                intent.putExtra("HexName", "but_hex_24");
                break;
            case R.id.but_hex_25:
                intent.putExtra("HexName", "but_hex_25");
                break;
            case R.id.but_hex_26:
                intent.putExtra("HexName", "but_hex_26");
                break;
            case R.id.but_hex_27:
                intent.putExtra("HexName", "but_hex_27");
                break;
            case R.id.but_hex_28:
                intent.putExtra("HexName", "but_hex_28");
                break;
            case R.id.but_hex_29:
                intent.putExtra("HexName", "but_hex_29");
                break;
            case R.id.but_hex_30:
                intent.putExtra("HexName", "but_hex_30");
                break;
            case R.id.but_hex_31:
                intent.putExtra("HexName", "but_hex_31");
                break;
            // Every image case follows the same pattern and differs only in its label and
            // two-digit string; pairing a label with another number's string would send that other
            // name with no error at build or run time.
            case R.id.but_hex_32:
                intent.putExtra("HexName", "but_hex_32");
                break;
            case R.id.but_hex_33:
                intent.putExtra("HexName", "but_hex_33");
                break;
            case R.id.but_hex_34:
                intent.putExtra("HexName", "but_hex_34");
                break;
            case R.id.but_hex_35:
                intent.putExtra("HexName", "but_hex_35");
                break;
            case R.id.but_hex_36:
                intent.putExtra("HexName", "but_hex_36");
                break;
            case R.id.but_hex_37:
                intent.putExtra("HexName", "but_hex_37");
                break;
            case R.id.but_hex_38:
                intent.putExtra("HexName", "but_hex_38");
                break;
            case R.id.but_hex_39:
                intent.putExtra("HexName", "but_hex_39");
                break;
            case R.id.but_hex_40:
                intent.putExtra("HexName", "but_hex_40");
                break;
            case R.id.but_hex_41:
                intent.putExtra("HexName", "but_hex_41");
                break;
            case R.id.but_hex_42:
                intent.putExtra("HexName", "but_hex_42");
                break;
            case R.id.but_hex_43:
                intent.putExtra("HexName", "but_hex_43");
                break;
            case R.id.but_hex_44:
                intent.putExtra("HexName", "but_hex_44");
                break;
            case R.id.but_hex_45:
                intent.putExtra("HexName", "but_hex_45");
                break;
            case R.id.but_hex_46:
                intent.putExtra("HexName", "but_hex_46");
                break;
            case R.id.but_hex_47:
                intent.putExtra("HexName", "but_hex_47");
                break;
            case R.id.but_hex_48:
                intent.putExtra("HexName", "but_hex_48");
                break;
            case R.id.but_hex_49:
                intent.putExtra("HexName", "but_hex_49");
                break;
            case R.id.but_hex_50:
                intent.putExtra("HexName", "but_hex_50");
                break;
            case R.id.but_hex_51:
                intent.putExtra("HexName", "but_hex_51");
                break;
            case R.id.but_hex_52:
                intent.putExtra("HexName", "but_hex_52");
                break;
            case R.id.but_hex_53:
                intent.putExtra("HexName", "but_hex_53");
                break;
            case R.id.but_hex_54:
                intent.putExtra("HexName", "but_hex_54");
                break;
            case R.id.but_hex_55:
                intent.putExtra("HexName", "but_hex_55");
                break;
            case R.id.but_hex_56:
                intent.putExtra("HexName", "but_hex_56");
                break;
            case R.id.but_hex_57:
                intent.putExtra("HexName", "but_hex_57");
                break;
            case R.id.but_hex_58:
                intent.putExtra("HexName", "but_hex_58");
                break;
            case R.id.but_hex_59:
                intent.putExtra("HexName", "but_hex_59");
                break;
            case R.id.but_hex_60:
                intent.putExtra("HexName", "but_hex_60");
                break;
            case R.id.but_hex_61:
                intent.putExtra("HexName", "but_hex_61");
                break;
            case R.id.but_hex_62:
                intent.putExtra("HexName", "but_hex_62");
                break;
            case R.id.but_hex_63:
                intent.putExtra("HexName", "but_hex_63");
                break;
            // This case closes the 64-entry range; there is no numeric bounds check because the
            // listed ids themselves define the set.
            case R.id.but_hex_64:
                intent.putExtra("HexName", "but_hex_64");
                break;
            // Any other view id, such as a view later given this listener but not listed above,
            // lands here and clears the flag, so an unexpected tap opens nothing rather than a
            // detail screen with no extra.
            default:
                intentNd = false;
                break;
        }

        // Launching once, after the switch, keeps the start call in one place for all 64 cases,
        // and only the flag decides whether it happens.
        if(intentNd)
            startActivity(intent);
    }
}
