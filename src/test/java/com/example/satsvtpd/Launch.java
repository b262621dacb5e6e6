/*
 * Starts the app the way a launcher would and dumps what appears on screen. It reads the package's
 * launch intent and loads the activity class it names by reflection. It then runs that activity
 * through its full setup and lets the main looper drain posted work. Finally it prints each
 * visible text view with its text and enabled state, and draws the whole window into a PNG.
 */
package com.example.satsvtpd;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/** Starts the app as a launcher would: `mvn -q test -Dtest=Launch`. Prints the screen and draws it to target/launch.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launch {

    @Test
    public void launch() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The cast is unchecked because Class.forName returns Class<?>, so a class that is not an
        // Activity is not caught at this point.
        @SuppressWarnings("unchecked")
        Class<? extends Activity> start = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(start, intent).setup().get();
        // Idling runs anything the activity posted to the main thread during setup, so the printed
        // tree and the image include it.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Started " + start.getSimpleName());
        View root = activity.getWindow().getDecorView();
        print(root);

        // The qualifiers give a 360 by 640 dp screen at xhdpi, twice the base density, so a
        // full-screen decor view measures 720 by 1280 pixels; native graphics mode is what makes
        // the draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so target must already exist, as it does
        // under Maven.
        try (FileOutputStream out = new FileOutputStream("target/launch.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to target/launch.png");
    }

    private static void print(View view) {
        // TextView subclasses such as Button and EditText are printed too, and only the view's own
        // visibility is checked.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            System.out.println(view.getClass().getSimpleName() + " \"" + ((TextView) view).getText() + "\""
                    + (view.isEnabled() ? " enabled" : " disabled"));
        }
        // Recursion enters every group whatever its visibility, so a visible child of a hidden
        // group is still printed.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
