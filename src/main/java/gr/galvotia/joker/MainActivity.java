/*
 * Draws random lottery-style numbers into an Android screen that also carries a banner ad.
 * onCreate inflates the layout, starts the ads SDK and loads an ad, then binds every view through
 * bindViews, fills all values once with generateRandomNumbers and hides the extra rows. Each
 * button first redraws every value and then sets how many of the twelve main number views, or of
 * the four joker views, are visible, so the buttons choose only how many values are shown. The two
 * String arrays are shuffled in place on each draw and read by index, so their order carries over
 * from one draw to the next.
 */
package gr.galvotia.joker;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Single activity; all state lives in the view references and the two pools below, and every click
 * handler reads and writes them on the main thread.
 */
public class MainActivity extends AppCompatActivity {


    /**
     * The twelve main number views form an ordered row from which handlers reveal a leading run;
     * mPowerBall and the four joker views are filled from jokerBalls. Every field stays null until
     * bindViews assigns it.
     */
    private TextView mFirstNumber, mSecondNumber, mThirdNumber, mFourthNumber, mFifthNumber, mSixthNumber, mSeventhNumber, mEightthNumber,mNinethNumber,mTenthNumber,mEleventhNumber,mTwelvethNumber,mShowNumbers,mPowerBall, mFirstJoker, mSecondJoker, mThirdJoker, mFourthJoker;
    /**
     * The B buttons choose one to five visible main numbers, the plain buttons six to twelve, and
     * the J buttons one to four jokers; mGenerateButton only redraws.
     */
    private Button mGenerateButton, mOneBButton, mTwoBButton, mThreeBButton,mFourBButton,mFiveBButton, mOneButton, mTwoButton,mThreeButton,mFourButton,mFiveButton,mSixButton,mSevenButton, mOneJButton,mTwoJButton,mThreeJButton,mFourJButton;
    private AdView mAdView;

    /**
     * Pool of 45 distinct values for the twelve main numbers. Each draw shuffles it in place, so
     * after the first call its order is no longer ascending.
     */
    private String[] powerBalls = {"1","2","3","4","5","6","7","8","9","10","11","12","13","14","15","16","17","18","19","20","21","22","23","24","25","26","27","28","29","30","31","32","33","34","35","36","37","38","39","40","41","42","43","44","45"};
    /**
     * Pool of 20 distinct values for the power ball and joker views, reordered in place by each
     * draw in the same way.
     */
    private String[] jokerBalls = {"1","2","3","4","5","6","7","8","9","10","11","12","13","14","15","16","17","18","19","20"};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before bindViews, because findViewById searches only the inflated
        // activity_main hierarchy; called earlier, every lookup would return null.
        setContentView(R.layout.activity_main);

        // Starts the Google Mobile Ads SDK; the completion listener does nothing, so the ad
        // request below is sent without waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // The banner is looked up here rather than in bindViews, so activity_main must contain
        // adView or loadAd throws a NullPointerException.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // Must run before generateRandomNumbers and the visibility calls below, since all of them
        // dereference the fields it assigns.
        bindViews(); // Initialize references to the Views

        // Fills every number and joker view, hidden ones included, so values are on screen before
        // any button is pressed.
        generateRandomNumbers(); // Generate random numbers

        //Hide the Six, Seven, Eightth, Nineth, Tenth, Eleventh, Twelveth numbers of the Powerball, at the beginning.
        mSixthNumber.setVisibility(View.GONE);
        // Views one to five are not touched here, so their starting visibility comes from the
        // layout.
        mSeventhNumber.setVisibility(View.GONE);
        mEightthNumber.setVisibility(View.GONE);
        mNinethNumber.setVisibility(View.GONE);
        mTenthNumber.setVisibility(View.GONE);
        mEleventhNumber.setVisibility(View.GONE);
        mTwelvethNumber.setVisibility(View.GONE);

        //Hide the 2nd, 3rd, 4th Joker numbers, at the beginning
        mSecondJoker.setVisibility(View.GONE);
        // The first joker is not touched, so its starting visibility comes from the layout.
        mThirdJoker.setVisibility(View.GONE);
        mFourthJoker.setVisibility(View.GONE);

        // Click Listener for Generate Random Numbers Button
        mGenerateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Redraws only; visibility stays as the last count button left it, so the same
                // number of values appears with new contents.
                generateRandomNumbers();
            }
        });

        // Show just One Powerball
        mOneBButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each count handler redraws first and then sets every view from the second to the
                // twelfth explicitly, so the result does not depend on which button was pressed
                // before. No handler changes the first number view, which keeps its layout
                // visibility.
                generateRandomNumbers();
                mSecondNumber.setVisibility(View.GONE);
                mThirdNumber.setVisibility(View.GONE);
                mFourthNumber.setVisibility(View.GONE);
                mFifthNumber.setVisibility(View.GONE);
                mSixthNumber.setVisibility(View.GONE);
                mSeventhNumber.setVisibility(View.GONE);
                mEightthNumber.setVisibility(View.GONE);
                mNinethNumber.setVisibility(View.GONE);
                mTenthNumber.setVisibility(View.GONE);
                mEleventhNumber.setVisibility(View.GONE);
                mTwelvethNumber.setVisibility(View.GONE);
            }
        });

        // Show just 2 Powerballs
        mTwoBButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Visible views always form a leading run: here the second is shown and the third
                // to twelfth are hidden, giving two values.
                generateRandomNumbers();
                mSecondNumber.setVisibility(View.VISIBLE);
                mThirdNumber.setVisibility(View.GONE);
                mFourthNumber.setVisibility(View.GONE);
                mFifthNumber.setVisibility(View.GONE);
                mSixthNumber.setVisibility(View.GONE);
                mSeventhNumber.setVisibility(View.GONE);
                mEightthNumber.setVisibility(View.GONE);
                mNinethNumber.setVisibility(View.GONE);
                mTenthNumber.setVisibility(View.GONE);
                mEleventhNumber.setVisibility(View.GONE);
                mTwelvethNumber.setVisibility(View.GONE);
            }
        });

        // Show just 3 Powerballs
        mThreeBButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Three values: second and third visible, fourth to twelfth hidden.
                generateRandomNumbers();
                mSecondNumber.setVisibility(View.VISIBLE);
                mThirdNumber.setVisibility(View.VISIBLE);
                mFourthNumber.setVisibility(View.GONE);
                mFifthNumber.setVisibility(View.GONE);
                mSixthNumber.setVisibility(View.GONE);
                mSeventhNumber.setVisibility(View.GONE);
                mEightthNumber.setVisibility(View.GONE);
                mNinethNumber.setVisibility(View.GONE);
                mTenthNumber.setVisibility(View.GONE);
                mEleventhNumber.setVisibility(View.GONE);
                mTwelvethNumber.setVisibility(View.GONE);
            }
        });

        // Show just 4 Powerballs
        mFourBButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                generateRandomNumbers();
                mSecondNumber.setVisibility(View.VISIBLE);
                mThirdNumber.setVisibility(View.VISIBLE);
                mFourthNumber.setVisibility(View.VISIBLE);
                mFifthNumber.setVisibility(View.GONE);
                mSixthNumber.setVisibility(View.GONE);
                mSeventhNumber.setVisibility(View.GONE);
                mEightthNumber.setVisibility(View.GONE);
                mNinethNumber.setVisibility(View.GONE);
                mTenthNumber.setVisibility(View.GONE);
                mEleventhNumber.setVisibility(View.GONE);
                mTwelvethNumber.setVisibility(View.GONE);
            }
        });

        // Show just 5 Powerballs
        mFiveBButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Five values: second to fifth visible, sixth to twelfth hidden, the same state
                // onCreate sets for views six onward.
                generateRandomNumbers();
                mSecondNumber.setVisibility(View.VISIBLE);
                mThirdNumber.setVisibility(View.VISIBLE);
                mFourthNumber.setVisibility(View.VISIBLE);
                mFifthNumber.setVisibility(View.VISIBLE);
                mSixthNumber.setVisibility(View.GONE);
                mSeventhNumber.setVisibility(View.GONE);
                mEightthNumber.setVisibility(View.GONE);
                mNinethNumber.setVisibility(View.GONE);
                mTenthNumber.setVisibility(View.GONE);
                mEleventhNumber.setVisibility(View.GONE);
                mTwelvethNumber.setVisibility(View.GONE);
            }
        });

        // Show just One Standard
        mOneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This handler shows six values: the second to sixth views become visible and the
                // seventh to twelfth are hidden. Each following plain button reveals one more
                // view, up to twelve for mSevenButton.
                generateRandomNumbers();
                mSecondNumber.setVisibility(View.VISIBLE);
                mThirdNumber.setVisibility(View.VISIBLE);
                mFourthNumber.setVisibility(View.VISIBLE);
                mFifthNumber.setVisibility(View.VISIBLE);
                mSixthNumber.setVisibility(View.VISIBLE);
                mSeventhNumber.setVisibility(View.GONE);
                mEightthNumber.setVisibility(View.GONE);
                mNinethNumber.setVisibility(View.GONE);
                mTenthNumber.setVisibility(View.GONE);
                mEleventhNumber.setVisibility(View.GONE);
                mTwelvethNumber.setVisibility(View.GONE);
            }
        });

        // Show just Two Standards
        mTwoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Seven values: second to seventh visible, eighth to twelfth hidden.
                generateRandomNumbers();
                mSecondNumber.setVisibility(View.VISIBLE);
                mThirdNumber.setVisibility(View.VISIBLE);
                mFourthNumber.setVisibility(View.VISIBLE);
                mFifthNumber.setVisibility(View.VISIBLE);
                mSixthNumber.setVisibility(View.VISIBLE);
                mSeventhNumber.setVisibility(View.VISIBLE);
                mEightthNumber.setVisibility(View.GONE);
                mNinethNumber.setVisibility(View.GONE);
                mTenthNumber.setVisibility(View.GONE);
                mEleventhNumber.setVisibility(View.GONE);
                mTwelvethNumber.setVisibility(View.GONE);
            }
        });
        
        // Show Three Standards
        mThreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                generateRandomNumbers();
                mSecondNumber.setVisibility(View.VISIBLE);
                mThirdNumber.setVisibility(View.VISIBLE);
                mFourthNumber.setVisibility(View.VISIBLE);
                mFifthNumber.setVisibility(View.VISIBLE);
                mSixthNumber.setVisibility(View.VISIBLE);
                mSeventhNumber.setVisibility(View.VISIBLE);
                mEightthNumber.setVisibility(View.VISIBLE);
                mNinethNumber.setVisibility(View.GONE);
                mTenthNumber.setVisibility(View.GONE);
                mEleventhNumber.setVisibility(View.GONE);
                mTwelvethNumber.setVisibility(View.GONE);
            }
        });

        // Show Four Standards
        mFourButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Nine values: second to ninth visible, tenth to twelfth hidden.
                generateRandomNumbers();
                mSecondNumber.setVisibility(View.VISIBLE);
                mThirdNumber.setVisibility(View.VISIBLE);
                mFourthNumber.setVisibility(View.VISIBLE);
                mFifthNumber.setVisibility(View.VISIBLE);
                mSixthNumber.setVisibility(View.VISIBLE);
                mSeventhNumber.setVisibility(View.VISIBLE);
                mEightthNumber.setVisibility(View.VISIBLE);
                mNinethNumber.setVisibility(View.VISIBLE);
                mTenthNumber.setVisibility(View.GONE);
                mEleventhNumber.setVisibility(View.GONE);
                mTwelvethNumber.setVisibility(View.GONE);
            }
        });

        // Show Five Standards
        mFiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                generateRandomNumbers();
                mSecondNumber.setVisibility(View.VISIBLE);
                mThirdNumber.setVisibility(View.VISIBLE);
                mFourthNumber.setVisibility(View.VISIBLE);
                mFifthNumber.setVisibility(View.VISIBLE);
                mSixthNumber.setVisibility(View.VISIBLE);
                mSeventhNumber.setVisibility(View.VISIBLE);
                mEightthNumber.setVisibility(View.VISIBLE);
                mNinethNumber.setVisibility(View.VISIBLE);
                mTenthNumber.setVisibility(View.VISIBLE);
                mEleventhNumber.setVisibility(View.GONE);
                mTwelvethNumber.setVisibility(View.GONE);
            }
        });

        // Show Six Standards
        mSixButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Eleven values: only the twelfth view stays hidden.
                generateRandomNumbers();
                mSecondNumber.setVisibility(View.VISIBLE);
                mThirdNumber.setVisibility(View.VISIBLE);
                mFourthNumber.setVisibility(View.VISIBLE);
                mFifthNumber.setVisibility(View.VISIBLE);
                mSixthNumber.setVisibility(View.VISIBLE);
                mSeventhNumber.setVisibility(View.VISIBLE);
                mEightthNumber.setVisibility(View.VISIBLE);
                mNinethNumber.setVisibility(View.VISIBLE);
                mTenthNumber.setVisibility(View.VISIBLE);
                mEleventhNumber.setVisibility(View.VISIBLE);
                mTwelvethNumber.setVisibility(View.GONE);


                    }
        });

        // Show all twelve numbers
        mSevenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // All twelve views become visible; with random at most 29 the last index read is
                // 40, inside the 45 entries, so every view has a value to show.
                generateRandomNumbers();
                mSecondNumber.setVisibility(View.VISIBLE);
                mThirdNumber.setVisibility(View.VISIBLE);
                mFourthNumber.setVisibility(View.VISIBLE);
                mFifthNumber.setVisibility(View.VISIBLE);
                mSixthNumber.setVisibility(View.VISIBLE);
                mSeventhNumber.setVisibility(View.VISIBLE);
                mEightthNumber.setVisibility(View.VISIBLE);
                mNinethNumber.setVisibility(View.VISIBLE);
                mTenthNumber.setVisibility(View.VISIBLE);
                mEleventhNumber.setVisibility(View.VISIBLE);
                mTwelvethNumber.setVisibility(View.VISIBLE);


            }
        });

        // Show the first Joker
        mOneJButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Joker handlers change only joker visibility; the main number count chosen
                // earlier is kept, though all values, main numbers included, are redrawn.
                generateRandomNumbers();
                mFirstJoker.setVisibility(View.VISIBLE);
                mSecondJoker.setVisibility(View.GONE);
                mThirdJoker.setVisibility(View.GONE);
                mFourthJoker.setVisibility(View.GONE);


            }
        });

        // Show the first and second Jokers
        mTwoJButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Two jokers: first and second visible, third and fourth hidden.
                generateRandomNumbers();
                mFirstJoker.setVisibility(View.VISIBLE);
                mSecondJoker.setVisibility(View.VISIBLE);
                mThirdJoker.setVisibility(View.GONE);
                mFourthJoker.setVisibility(View.GONE);


            }
        });

        // Show the first, second and third Jokers
        mThreeJButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Three jokers: only the fourth stays hidden.
                generateRandomNumbers();
                mFirstJoker.setVisibility(View.VISIBLE);
                mSecondJoker.setVisibility(View.VISIBLE);
                mThirdJoker.setVisibility(View.VISIBLE);
                mFourthJoker.setVisibility(View.GONE);


            }
        });

        // Show all the four Jokers
        mFourJButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // All four jokers visible; randomJoker at most 16 keeps the fourth index at 19,
                // the last entry.
                generateRandomNumbers();
                mFirstJoker.setVisibility(View.VISIBLE);
                mSecondJoker.setVisibility(View.VISIBLE);
                mThirdJoker.setVisibility(View.VISIBLE);
                mFourthJoker.setVisibility(View.VISIBLE);


            }
        });
        

    }

    // The following method generates random numbers.
    public void generateRandomNumbers() {

        //Shuffle the powerBalls array
        List<String> list = Arrays.asList(powerBalls);
        // Arrays.asList returns a fixed-size list backed by powerBalls, so shuffling the list
        // reorders the array field itself; the reads below index the array, not the list. Because
        // the values are distinct and the twelve indices are consecutive positions in one
        // permutation, the twelve shown numbers never repeat.
        Collections.shuffle(list);

        //Set Powerball Numbers
        int random = new Random().nextInt(30);
        // nextInt(30) gives 0 to 29, so the indices run from random to random+11, at most 40 of 0
        // to 44. Example: random 7 shows positions 7 through 18 of the freshly shuffled array.
        mFirstNumber.setText(powerBalls[random + 0]);
        mSecondNumber.setText(powerBalls[random + 1]);
        mThirdNumber.setText(powerBalls[random + 2]);
        mFourthNumber.setText(powerBalls[random + 3]);
        mFifthNumber.setText(powerBalls[random + 4]);
        mSixthNumber.setText(powerBalls[random + 5]);
        mSeventhNumber.setText(powerBalls[random + 6]);
        mEightthNumber.setText(powerBalls[random + 7]);
        mNinethNumber.setText(powerBalls[random + 8]);
        mTenthNumber.setText(powerBalls[random + 9]);
        mEleventhNumber.setText(powerBalls[random + 10]);
        // Hidden views are written too, so revealing one later shows a value from the most recent
        // draw.
        mTwelvethNumber.setText(powerBalls[random + 11]);

        //Shuffle the jokerBalls array
        List<String> jokerList = Arrays.asList(jokerBalls);
        // The same backing-list behaviour reorders jokerBalls in place.
        Collections.shuffle(jokerList);

        //Set Joker Numbers
        int randomJoker = new Random().nextInt(17);
        // nextInt(17) gives 0 to 16, so the highest index read is 16+3=19, the last of 20 entries.
        // mPowerBall and mFirstJoker both read index randomJoker and so always show the same
        // value.
        mPowerBall.setText(jokerBalls[randomJoker + 0]);
        // The four joker values come from consecutive positions of the shuffled pool and are
        // therefore distinct. Example: randomJoker 4 shows positions 4 to 7.
        mFirstJoker.setText(jokerBalls[randomJoker + 0]);
        mSecondJoker.setText(jokerBalls[randomJoker + 1]);
        mThirdJoker.setText(jokerBalls[randomJoker + 2]);
        mFourthJoker.setText(jokerBalls[randomJoker + 3]);
        

    }


    // The following method binds views with references
    public void bindViews() {

        // Each findViewById resolves against the content view set in onCreate and returns null for
        // an id absent from it; the field type decides the cast, so an id bound to a different
        // kind of view fails with a ClassCastException on assignment.
        mFirstNumber = findViewById(R.id.firstNumber);
        mSecondNumber = findViewById(R.id.secondNumber);
        mThirdNumber = findViewById(R.id.thirdNumber);
        mFourthNumber = findViewById(R.id.fourthNumber);
        mFifthNumber = findViewById(R.id.fifthNumber);
        mSixthNumber = findViewById(R.id.sixthNumber);
        mSeventhNumber = findViewById(R.id.seventhNumber);
        mEightthNumber = findViewById(R.id.eightthNumber);
        mNinethNumber = findViewById(R.id.ninethNumber);
        mTenthNumber = findViewById(R.id.tenthNumber);
        mEleventhNumber = findViewById(R.id.eleventhNumber);
        mTwelvethNumber = findViewById(R.id.twelvethNumber);
        // Assigned here like the others; the rest of the class only needs it bound.
        mShowNumbers = findViewById(R.id.showNumbers);
        mPowerBall = findViewById(R.id.powerBall);
        mFirstJoker = findViewById(R.id.firstJoker);
        mSecondJoker = findViewById(R.id.secondJoker);
        mThirdJoker = findViewById(R.id.thirdJoker);
        mFourthJoker = findViewById(R.id.fourthJoker);

        // Buttons are bound here so onCreate can attach listeners; any missing id would make the
        // matching setOnClickListener call throw.
        mGenerateButton = findViewById(R.id.generateButton);
        mOneBButton = findViewById(R.id.oneBButton);
        mTwoBButton = findViewById(R.id.twoBButton);
        mThreeBButton = findViewById(R.id.threeBButton);
        mFourBButton = findViewById(R.id.fourBButton);
        mFiveBButton = findViewById(R.id.fiveBButton);

        // These seven buttons select six to twelve visible main numbers, continuing from the five
        // B buttons above.
        mOneButton = findViewById(R.id.oneButton);
        mTwoButton = findViewById(R.id.twoButton);
        mThreeButton = findViewById(R.id.threeButton);
        mFourButton = findViewById(R.id.fourButton);
        mFiveButton = findViewById(R.id.fiveButton);
        mSixButton = findViewById(R.id.sixButton);
        mSevenButton = findViewById(R.id.sevenButton);

        // Joker count buttons, which work independently of the main number buttons above.
        mOneJButton = findViewById(R.id.oneJButton);
        mTwoJButton = findViewById(R.id.twoJButton);
        mThreeJButton = findViewById(R.id.threeJButton);
        mFourJButton = findViewById(R.id.fourJButton);


    }
}
