package gr.galvotia.joker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as Android does, with Robolectric as its host, presses the buttons named in
 * -Dbuttons (id names, comma-separated) in order, prints the numbers and jokers shown after the
 * launch and after each press, and writes the screen to target/screen.png. The README's start
 * command runs it; mvn test does not.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    static final int[] NUMBERS = {R.id.firstNumber, R.id.secondNumber, R.id.thirdNumber,
            R.id.fourthNumber, R.id.fifthNumber, R.id.sixthNumber, R.id.seventhNumber,
            R.id.eightthNumber, R.id.ninethNumber, R.id.tenthNumber, R.id.eleventhNumber,
            R.id.twelvethNumber};
    static final int[] JOKERS = {R.id.firstJoker, R.id.secondJoker, R.id.thirdJoker,
            R.id.fourthJoker};

    @Test
    public void start() throws Exception {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        print(activity, "launch");
        for (String name : System.getProperty("buttons", "").split(",")) {
            if (name.isEmpty()) {
                continue;
            }
            View button = activity.findViewById(
                    activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
            if (button == null) {
                throw new IllegalArgumentException("no button " + name);
            }
            button.performClick();
            print(activity, name);
        }
        shadowOf(Looper.getMainLooper()).idle();
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(),
                Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: target/screen.png");
    }

    /** The values of the views among ids that are shown. */
    static List<String> shown(Activity activity, int[] ids) {
        List<String> values = new ArrayList<>();
        for (int id : ids) {
            TextView view = activity.findViewById(id);
            if (view.getVisibility() == View.VISIBLE) {
                values.add(view.getText().toString());
            }
        }
        return values;
    }

    private static void print(Activity activity, String after) {
        System.out.println("after " + after + ": numbers " + shown(activity, NUMBERS)
                + ", jokers " + shown(activity, JOKERS));
    }
}
