/*
 * Clicks each navigation button on the home, ActiviteNumerique and BV11 screens and checks which
 * activity class the resulting intent names. No target screen is opened; Robolectric only records
 * the intents that were started.
 */
package com.example.satsvtpd;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    private static void assertStarts(Activity from, int button, Class<?> screen) {
        from.findViewById(button).performClick();
        // getNextStartedActivity removes the intent it returns, so several calls on one screen
        // each see their own click; if the click started nothing, it returns null and the chained
        // call throws.
        assertEquals(screen.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pageAccueilOpensActiviteNumeriqueTicAndExamen() {
        PageAccueil page = Robolectric.setupActivity(PageAccueil.class);
        assertStarts(page, R.id.btActiviteNumerique, ActiviteNumerique.class);
        assertStarts(page, R.id.btTic, Tic.class);
        assertStarts(page, R.id.btExamen, Examen.class);
    }

    @Test
    public void activiteNumeriqueOpensBV11() {
        assertStarts(Robolectric.setupActivity(ActiviteNumerique.class), R.id.btBV11, BV11.class);
    }

    @Test
    public void bv11OpensItsSummaryAndBothExercises() {
        BV11 page = Robolectric.setupActivity(BV11.class);
        assertStarts(page, R.id.btResume, BV11Resume.class);
        assertStarts(page, R.id.btExerciceType1, BV11Type1.class);
        assertStarts(page, R.id.btExerciceType2, BV11Type2.class);
    }
}
