/*
 * Drives the quiz screens through their views. answer() ticks a radio button and presses the
 * shared next button, green() reads which option is coloured as correct, and the tests compare the
 * question counter, score, button label and colours. BV11Type1 is run to its end and BV11Type2 is
 * checked to start the same way. Tic is checked for its explanation colours and for the right
 * answer of five known statements.
 */
package com.example.satsvtpd;

import android.app.Activity;
import android.graphics.Color;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    /**
     * Position i holds the radio button for option number i + 1, matching how green() numbers
     * options.
     */
    private static final int[] OPTIONS = {R.id.rb1, R.id.rb2, R.id.rb3, R.id.rb4, R.id.rb5};

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int color(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getCurrentTextColor();
    }

    private static void answer(Activity activity, int option) {
        ((RadioButton) activity.findViewById(option)).setChecked(true);
        // The same button validates a chosen answer and, on the following press, moves to the next
        // question, so one answer() call only validates.
        activity.findViewById(R.id.btnNext).performClick();
    }

    /** The number of the one option marked green; every other option must be red. */
    private static int green(Activity activity) {
        int green = 0;
        for (int i = 0; i < OPTIONS.length; i++) {
            if (color(activity, OPTIONS[i]) == Color.GREEN) {
                // Fails on a second green option, so the result names at most one option; it stays
                // 0 when none is green.
                assertEquals(0, green);
                green = i + 1;
            } else {
                assertEquals(Color.RED, color(activity, OPTIONS[i]));
            }
        }
        return green;
    }

    @Test
    public void bv11Type1AsksForAChoiceScoresColoursAndEndsAfterTenQuestions() {
        BV11Type1 quiz = Robolectric.setupActivity(BV11Type1.class);
        Button next = quiz.findViewById(R.id.btnNext);
        assertEquals("4", text(quiz, R.id.rb4));
        assertEquals("5", text(quiz, R.id.rb5));

        // Pressing with nothing checked only shows a toast and leaves the counter on question 1.
        next.performClick();
        assertEquals("Faites un choix", ShadowToast.getTextOfLatestToast());
        assertEquals("Question: 1/10", text(quiz, R.id.textQuestionNo));

        // A score of 1 with option 1 marked green shows that option 1 is the right answer to the
        // first question.
        answer(quiz, R.id.rb1);
        assertEquals("Score: 1", text(quiz, R.id.textScore));
        assertEquals(1, green(quiz));
        assertEquals("Suivant", next.getText().toString());

        // Each pass presses once to advance and once, inside answer(), to validate option 2; for
        // the score to stay at 1, option 2 must be wrong for questions 2 to 10.
        for (int question = 2; question <= 10; question++) {
            next.performClick();
            assertEquals("Question: " + question + "/10", text(quiz, R.id.textQuestionNo));
            answer(quiz, R.id.rb2);
        }
        // After the tenth validation the button reads Terminé, and only the press after that
        // finishes the activity.
        assertEquals("Score: 1", text(quiz, R.id.textScore));
        assertEquals("Terminé", next.getText().toString());
        assertFalse(quiz.isFinishing());
        next.performClick();
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void bv11Type2RunsTheSameExercise() {
        BV11Type2 quiz = Robolectric.setupActivity(BV11Type2.class);
        assertEquals("Question: 1/10", text(quiz, R.id.textQuestionNo));
        answer(quiz, R.id.rb1);
        assertEquals("Score: 1", text(quiz, R.id.textScore));
    }

    @Test
    public void ticMarksTheRightOptionScoresTheChoiceAndShowsThenHidesTheExplanation() {
        Tic quiz = Robolectric.setupActivity(Tic.class);
        assertEquals(Color.WHITE, color(quiz, R.id.Explication));
        answer(quiz, R.id.rb2);

        int green = green(quiz);
        assertTrue(green > 0);
        // Option 2 was chosen, so the score is 1 only when option 2 is the one marked green; the
        // test accepts either outcome because it does not know which question came first.
        assertEquals(green == 2 ? "Score: 1" : "Score: 0", text(quiz, R.id.textScore));
        assertEquals(Color.BLUE, color(quiz, R.id.Explication));

        quiz.findViewById(R.id.btnNext).performClick();
        assertEquals("Question: 2/10", text(quiz, R.id.textQuestionNo));
        assertEquals(Color.WHITE, color(quiz, R.id.Explication));
    }

    @Test
    public void ticKeysEachStatementToItsTrueAnswer() {
        Map<String, Integer> expected = new HashMap<>();
        expected.put("Tous les courants océaniques superficiels comme profonds sont", 2);
        expected.put("Toutes les cellules ont un noyau", 2);
        expected.put("Les cellules procaryotes n’ont pas de noyau", 1);
        expected.put("Choisir la ou les réponses exactes : L’albédo", 3);
        expected.put("Choisir la ou les réponses exactes : La durée de vie", 2);
        Tic quiz = Robolectric.setupActivity(Tic.class);
        // Raising the limit keeps the quiz from ending, so the loop can go through as many
        // questions as it needs.
        quiz.totalQuestions = Integer.MAX_VALUE;
        Map<String, Integer> keyed = new HashMap<>();
        // Stops once all five statements have been keyed or after 5000 questions, whichever comes
        // first; if a statement never appears, the final comparison fails.
        for (int draw = 0; draw < 5000 && keyed.size() < expected.size(); draw++) {
            answer(quiz, R.id.rb1);
            String question = text(quiz, R.id.textQuestion);
            for (String start : expected.keySet()) {
                if (question.startsWith(start)) {
                    // Matching is by prefix because the shown text may continue past these
                    // openings; a statement seen again overwrites its entry, so its last sighting
                    // is the one compared.
                    keyed.put(start, green(quiz));
                }
            }
            quiz.findViewById(R.id.btnNext).performClick();
        }
        assertEquals(expected, keyed);
    }
}
