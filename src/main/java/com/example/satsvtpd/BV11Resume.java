/*
 * Displays the bundled file equation.pdf in a PDFView; fromAsset reads it from the app's assets
 * folder when the screen opens.
 */
package com.example.satsvtpd;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;

public class BV11Resume extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bv11_resume);

        PDFView pdfView = findViewById(R.id.bv11Resume);
        pdfView.fromAsset("equation.pdf").load();
    }
}
