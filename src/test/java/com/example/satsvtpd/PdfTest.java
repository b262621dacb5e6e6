/*
 * Checks that the PDF screens hand the right asset to their viewer. AsyncTask work is forced to
 * run inline. Each check then drains the main looper and looks for the cached copy of the asset,
 * whose presence shows which file the viewer was given.
 */
package com.example.satsvtpd;

import android.app.Activity;
import android.os.Looper;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PdfTest {

    @Before
    public void decodeInline() {
        // Running AsyncTask work on the calling thread means any background copy has finished by
        // the time the looper has idled.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** The viewer copies the asset it is handed to its cache before decoding it. */
    private static boolean handed(Activity activity, String asset) {
        shadowOf(Looper.getMainLooper()).idle();
        // The cache file name is the asset name followed by -pdfview.pdf, for example
        // equation.pdf-pdfview.pdf.
        return new File(activity.getCacheDir(), asset + "-pdfview.pdf").exists();
    }

    @Test
    public void bv11ResumeShowsTheEquationSummary() {
        assertTrue(handed(Robolectric.setupActivity(BV11Resume.class), "equation.pdf"));
    }

    @Test
    public void examenShowsTheChosenPaper() {
        Examen examen = Robolectric.setupActivity(Examen.class);
        Spinner spinner = examen.findViewById(R.id.spinner);
        assertEquals(11, spinner.getCount());

        // Index 3 of the eleven entries is the 2020 correction, whose asset is
        // correctionsvtprobapd2020.pdf.
        spinner.setSelection(3);
        assertEquals("Correction 2020", spinner.getSelectedItem());
        examen.findViewById(R.id.btValider).performClick();
        assertTrue(handed(examen, "correctionsvtprobapd2020.pdf"));

        // The second choice shows that the btValider click opens whatever is selected at click
        // time, not the first paper opened.
        spinner.setSelection(6);
        assertEquals("Epreuve Sujet 2 2018", spinner.getSelectedItem());
        examen.findViewById(R.id.btValider).performClick();
        assertTrue(handed(examen, "epreuvesvtsujet2probapd2018.pdf"));
    }
}
