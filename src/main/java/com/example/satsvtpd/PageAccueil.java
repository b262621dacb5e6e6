/*
 * Home screen that inflates its layout, looks up three buttons and gives each one a click listener
 * that starts its own screen: ActiviteNumerique, Tic or Examen. The listeners share no state, and
 * each click builds a new explicit intent.
 */
package com.example.satsvtpd;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class PageAccueil extends AppCompatActivity {

    Button btActiviteNumerique, btTic, btExamen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which would otherwise return
        // null and make setOnClickListener throw.
        setContentView(R.layout.activity_page_accueil);

        btActiviteNumerique = findViewById(R.id.btActiviteNumerique);
        btTic = findViewById(R.id.btTic);
        btExamen = findViewById(R.id.btExamen);

        btActiviteNumerique.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // startActivity is called on this activity, so an intent built from the
                // application context still opens in the current task without extra flags.
                Intent i = new Intent(getApplicationContext(), ActiviteNumerique.class);
                startActivity(i);
            }
        });

        btTic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getApplicationContext(), Tic.class);
                startActivity(i);
            }
        });

        btExamen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getApplicationContext(), Examen.class);
                startActivity(i);
            }
        });
    }
}
