/*
 * Shows a menu of buttons bound from the layout; tapping btBV11 opens the BV11 screen.
 */
package com.example.satsvtpd;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class ActiviteNumerique extends AppCompatActivity {

    /**
     * These fields stay null until setContentView and the findViewById calls in onCreate have run.
     */
    Button btBV11, btKRX, btPRC, btMeca, btD48;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activite_numerique);

        btBV11 = findViewById(R.id.btBV11);
        btKRX = findViewById(R.id.btKRX);
        btPRC = findViewById(R.id.btPRC);
        btMeca = findViewById(R.id.btMeca);
        btD48 = findViewById(R.id.btD48);

        btBV11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The context only names the package of the target class; startActivity runs on
                // this activity, so BV11 stacks above it and Back returns here.
                Intent i = new Intent(getApplicationContext(), BV11.class);
                startActivity(i);
            }
        });
    }
}
