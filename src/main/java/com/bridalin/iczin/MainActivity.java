/*
 * Sets up the start screen: it makes the privacy-policy text's links tappable, initializes the
 * Google Mobile Ads SDK, and sends each of three buttons to its own screen through a shared
 * onClick that switches on the view id.
 */
package com.bridalin.iczin;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        TextView politika = findViewById(R.id.privacy_policy);

        // LinkMovementMethod lets links inside the text respond to taps; without it they would be
        // drawn but would not open.
        politika.setMovementMethod(LinkMovementMethod.getInstance());


        Button btnHeagramms = findViewById(R.id.btn_Heagramms);
        Button btnOrakul = findViewById(R.id.btn_Orakul);
        Button btnVruchnuy = findViewById(R.id.btn_Vruchnuy);

        btnHeagramms.setOnClickListener(this);
        btnOrakul.setOnClickListener(this);
        btnVruchnuy.setOnClickListener(this);



        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

    }

    @Override
    public void onClick(View v) {
        // Each case builds an explicit intent for one activity class and starts it at once; a view
        // id with no case starts nothing.
        Intent intent;
        switch (v.getId())
        {
            case R.id.btn_Heagramms:
                intent = new Intent(this, HexagramsActivity.class);
                    startActivity(intent);
                break;
            case R.id.btn_Orakul:
                intent = new Intent(this, OrakulActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_Vruchnuy:
                intent = new Intent(this, GadatVrucnuuActivity.class);
                startActivity(intent);
                break;

        }

    }
}
