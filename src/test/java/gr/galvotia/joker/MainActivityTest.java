/*
 * Robolectric tests that launch MainActivity before each test, click its buttons and read the
 * number and joker views listed in Start. Each test sets one kind of count and then presses the
 * buttons of the other kind or the generate button. It checks that the right views are visible and
 * that the drawn values are valid. The only shared state is the activity field, which launch
 * rebuilds for every test.
 */
package gr.galvotia.joker;

import static gr.galvotia.joker.Start.JOKERS;
import static gr.galvotia.joker.Start.NUMBERS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The tests expect index i to show i + 1 numbers: the five B buttons give 1 to 5, and
     * oneButton to sevenButton give 6 to 12.
     */
    private static final int[] NUMBER_BUTTONS = {R.id.oneBButton, R.id.twoBButton,
            R.id.threeBButton, R.id.fourBButton, R.id.fiveBButton, R.id.oneButton, R.id.twoButton,
            R.id.threeButton, R.id.fourButton, R.id.fiveButton, R.id.sixButton, R.id.sevenButton};
    /**
     * Index i is expected to show i + 1 jokers.
     */
    private static final int[] JOKER_BUTTONS = {R.id.oneJButton, R.id.twoJButton,
            R.id.threeJButton, R.id.fourJButton};

    private Activity activity;

    @Before
    public void launch() {
        // setup() takes the activity through create, start and resume, so the first draw is on
        // screen before any assertion.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void launchShowsFiveNumbersAndOneJoker() {
        assertShown(NUMBERS, 5);
        assertShown(JOKERS, 1);
        assertDrawn();
    }

    @Test
    public void generateDrawsAgainAndKeepsTheCounts() {
        // fourButton is index 8, giving 9 numbers, and threeJButton gives 3 jokers; generate must
        // keep both counts.
        press(R.id.fourButton);
        press(R.id.threeJButton);
        List<String> before = values();
        press(R.id.generateButton);
        // Hidden views are compared too, so a redraw shows even in values not on screen.
        assertNotEquals(before, values());
        assertShown(NUMBERS, 9);
        assertShown(JOKERS, 3);
        assertDrawn();
    }

    @Test
    public void numberButtonsShowTheirCountAndLeaveTheJokers() {
        press(R.id.twoJButton);
        for (int i = 0; i < NUMBER_BUTTONS.length; i++) {
            // Each button is pressed after the largest count and after the smallest, so it is
            // checked both shrinking and growing, e.g. i = 3 goes from 12 to 4, then from 1 to 4.
            for (int from : new int[] {R.id.sevenButton, R.id.oneBButton}) {
                press(from);
                List<String> before = values();
                press(NUMBER_BUTTONS[i]);
                assertNotEquals(before, values());
                assertShown(NUMBERS, i + 1);
                assertShown(JOKERS, 2);
                assertDrawn();
            }
        }
    }

    @Test
    public void jokerButtonsShowTheirCountAndLeaveTheNumbers() {
        // threeBButton is index 2, giving 3 numbers, which every joker press must keep.
        press(R.id.threeBButton);
        for (int i = 0; i < JOKER_BUTTONS.length; i++) {
            for (int from : new int[] {R.id.fourJButton, R.id.oneJButton}) {
                press(from);
                press(JOKER_BUTTONS[i]);
                assertShown(JOKERS, i + 1);
                assertShown(NUMBERS, 3);
            }
        }
    }

    @Test
    public void launchAsksTheBannerForAnAd() {
        // The AdView stub's loadAd sets the text "Ad", so this passes only if launch requested an
        // ad.
        assertEquals("Ad", ((TextView) activity.findViewById(R.id.adView)).getText().toString());
    }

    private void press(int id) {
        activity.findViewById(id).performClick();
    }

    /** The first count views of ids are shown and the rest hidden. */
    private void assertShown(int[] ids, int count) {
        for (int i = 0; i < ids.length; i++) {
            // Hidden views must be GONE rather than INVISIBLE.
            assertEquals(i < count ? View.VISIBLE : View.GONE,
                    activity.findViewById(ids[i]).getVisibility());
        }
    }

    /**
     * Every number, shown or not, is distinct and within 1 to 45; every joker within 1 to 20; the
     * power ball shows the first drawn joker.
     */
    private void assertDrawn() {
        assertDistinctWithin(NUMBERS, 45);
        assertDistinctWithin(JOKERS, 20);
        assertEquals(((TextView) activity.findViewById(JOKERS[0])).getText().toString(),
                ((TextView) activity.findViewById(R.id.powerBall)).getText().toString());
    }

    private void assertDistinctWithin(int[] ids, int max) {
        HashSet<Integer> seen = new HashSet<>();
        for (int id : ids) {
            int value = Integer.parseInt(((TextView) activity.findViewById(id)).getText().toString());
            // seen.add returns false on a repeat, so one check covers range and distinctness; 0,
            // 46 or a second 7 all fail, and parseInt throws on non-numeric text.
            assertTrue(value >= 1 && value <= max && seen.add(value));
        }
    }

    private List<String> values() {
        List<String> values = new ArrayList<>();
        // Numbers come first, then jokers, giving 16 strings in a fixed order for list comparison.
        for (int[] ids : new int[][] {NUMBERS, JOKERS}) {
            for (int id : ids) {
                values.add(((TextView) activity.findViewById(id)).getText().toString());
            }
        }
        return values;
    }
}
