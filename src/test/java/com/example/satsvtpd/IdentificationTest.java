/*
 * Checks the identification screen on first launch: it shows a drawn eight-digit code in a
 * disabled field, an empty password field, an enabled first button and a disabled second one.
 * After a wrong password is submitted, a second launch in the same test must show the same code,
 * so the draw is kept between launches rather than repeated.
 */
package com.example.satsvtpd;

import android.widget.Button;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class IdentificationTest {

    @Test
    public void firstLaunchIsLockedAndAWrongPasswordKeepsItLocked() {
        Identification first = Robolectric.setupActivity(Identification.class);
        EditText code = first.findViewById(R.id.code);
        EditText mdp = first.findViewById(R.id.mdp);
        // Kept to compare against the second launch; it also serves as the assertion message, so a
        // failure prints the drawn value.
        String drawn = code.getText().toString();
        assertTrue(drawn, drawn.matches("\\d{8}"));
        assertFalse(code.isEnabled());
        assertEquals("", mdp.getText().toString());
        assertTrue(mdp.isEnabled());
        assertTrue(((Button) first.findViewById(R.id.bt1)).isEnabled());
        assertFalse(((Button) first.findViewById(R.id.bt2)).isEnabled());

        mdp.setText("12345");
        first.findViewById(R.id.bt1).performClick();

        // This is a new activity instance, not a recreated one, so the code can only match if it
        // was stored outside the first instance.
        Identification next = Robolectric.setupActivity(Identification.class);
        assertEquals(drawn, ((EditText) next.findViewById(R.id.code)).getText().toString());
        assertEquals("", ((EditText) next.findViewById(R.id.mdp)).getText().toString());
        assertFalse(((Button) next.findViewById(R.id.bt2)).isEnabled());
    }
}
