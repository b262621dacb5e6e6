/*
 * Lets the user pick one of eleven exam or correction titles from a spinner and, on validation,
 * loads the matching PDF asset into the PDFView. The labels are a fixed list built in onCreate,
 * and the click handler maps each label to an asset file name through a chain of separate if
 * tests; a label that matches none leaves the viewer unchanged.
 */
package com.example.satsvtpd;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;

import java.util.ArrayList;
import java.util.List;

public class Examen extends AppCompatActivity {


    Button btValider;
    Spinner spinner;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_examen);


        btValider = findViewById(R.id.btValider);

        spinner = findViewById(R.id.spinner);


        // This order is the spinner order; each label must stay identical to the string tested in
        // the click handler, or choosing it loads nothing.
        List<String> exempleList = new ArrayList<>();
        exempleList.add("Epreuve 2022");
        exempleList.add("Correction 2022");
        exempleList.add("Epreuve 2020");
        exempleList.add("Correction 2020");
        exempleList.add("Epreuve Sujet 1 2018");
        exempleList.add("Correction Sujet 1 2018");
        exempleList.add("Epreuve Sujet 2 2018");
        exempleList.add("Correction Sujet 2 2018");
        exempleList.add("Epreuve zéro 2020");
        exempleList.add("Correction épreuve zéro 2020");
        exempleList.add("Epreuve 2021");



        // simple_spinner_item renders the closed spinner and the dropdown resource renders the
        // open list; both are platform layouts.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, exempleList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);


        btValider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The spinner starts on the first entry, so a tap without choosing anything loads
                // the Epreuve 2022 file.
                String text = spinner.getSelectedItem().toString();

                // The viewer is looked up on each tap rather than kept in a field.
                PDFView pdfView = findViewById(R.id.AfficherContenu);

                // The tests are not joined with else, so every one is evaluated; since the labels
                // are distinct, at most one of them loads a file.
                if(text=="Epreuve 2022"){
                    pdfView.fromAsset("epreuvesvtprobapd2022.pdf").load();
                }

                if(text=="Correction 2022"){
                    pdfView.fromAsset("correctionsvtprobapd2022.pdf").load();
                }

                if(text=="Epreuve 2020"){
                    pdfView.fromAsset("epreuvesvtprobapd2020.pdf").load();
                }

                if(text=="Correction 2020"){
                    pdfView.fromAsset("correctionsvtprobapd2020.pdf").load();
                }

                // The 2018 entries come in two subjects: Sujet 2 files carry sujet2 in their
                // names, while Sujet 1 uses the plain 2018 names.
                if(text=="Epreuve Sujet 1 2018"){
                    pdfView.fromAsset("epreuvesvtprobapd2018.pdf").load();
                }

                if(text=="Correction Sujet 1 2018"){
                    pdfView.fromAsset("correctionsvtprobapd2018.pdf").load();
                }

                if(text=="Epreuve Sujet 2 2018"){
                    pdfView.fromAsset("epreuvesvtsujet2probapd2018.pdf").load();
                }

                if(text=="Correction Sujet 2 2018"){
                    pdfView.fromAsset("correctionsvtsujet2probapd2018.pdf").load();
                }

                // Labels for the zero edition map to files with zero in their names.
                if(text=="Epreuve zéro 2020"){
                    pdfView.fromAsset("epreuvesvtzeroprobapd2020.pdf").load();
                }

                if(text=="Correction épreuve zéro 2020"){
                    pdfView.fromAsset("correctionsvtzeroprobapd2020.pdf").load();
                }

                if(text=="Epreuve 2021"){
                    pdfView.fromAsset("epreuvesvtprobapd2021.pdf").load();
                }
            }
        });
    }
}
