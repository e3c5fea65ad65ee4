/*
 * Drives the app's three screens under Robolectric and checks what each one shows and which screen
 * it opens next. Clicks go to real views, and the activity's shadow catches each intent they start
 * instead of launching it, so a test builds the next screen by hand from that intent.
 * UnityAds.show writes a log entry under the tag UnityAds, and the tests read that log to prove an
 * interstitial was asked for.
 */
package com.fennedor.doesmycrushlikeme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest
{
    /**
     * Returns a view's text as a String; it throws ClassCastException unless the id is a TextView,
     * and buttons pass because Button extends TextView.
     */
    private static String text(Activity activity, int id)
    {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void assertInterShown()
    {
        // UnityAds.show logs "show " plus the placement id, so "show Inter" as the first entry
        // means the first ad asked for was the Inter placement; get(0) throws if no ad was shown.
        assertEquals("show Inter", ShadowLog.getLogsForTag("UnityAds").get(0).msg);
    }

    private static Intent quizIntent()
    {
        // Builds the intent the start screen sends, with Ann and Bob as the names the later
        // assertions expect.
        Context context = RuntimeEnvironment.getApplication();
        return new Intent(context, Quiz.class).putExtra("yourName", "Ann").putExtra("crushName", "Bob");
    }

    @Test
    public void launchIntentOpensStartScreenWithNameFieldsAndBanner()
    {
        Context context = RuntimeEnvironment.getApplication();
        // Resolves the launcher activity from the manifest as a home screen would, so the test
        // also checks that MainActivity is the entry point.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertTrue(main.findViewById(R.id.editText_yourName) instanceof EditText);
        assertTrue(main.findViewById(R.id.editText_crushName) instanceof EditText);
        // The banner container's first child must be the BannerView put there at runtime.
        assertTrue(((ViewGroup) main.findViewById(R.id.bottomBanner)).getChildAt(0) instanceof BannerView);
    }

    private static Intent tapStart(String yourName, String crushName)
    {
        // Builds a fresh start screen on each call, fills both fields and clicks the third child
        // of the layout that holds the name field, which the tests treat as the start button by
        // its position; reordering that layout breaks every test that uses this helper.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        EditText yourNameField = main.findViewById(R.id.editText_yourName);
        yourNameField.setText(yourName);
        ((EditText) main.findViewById(R.id.editText_crushName)).setText(crushName);
        ((ViewGroup) yourNameField.getParent()).getChildAt(2).performClick();
        // The shadow records started intents instead of launching them; this returns the one the
        // click produced, or null if it produced none.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void startButtonBeginsQuizWithTheTypedNames()
    {
        Intent quiz = tapStart("Ann", "Bob");
        assertInterShown();
        assertEquals(Quiz.class.getName(), quiz.getComponent().getClassName());
        assertEquals("Ann", quiz.getStringExtra("yourName"));
        assertEquals("Bob", quiz.getStringExtra("crushName"));
    }

    @Test
    public void emptyNamesStillOpenTheQuiz()
    {
        Intent intent = tapStart("", "");
        assertEquals("", intent.getStringExtra("yourName"));
        assertEquals("", intent.getStringExtra("crushName"));
        Quiz quiz = Robolectric.buildActivity(Quiz.class, intent).setup().get();
        // With an empty crush name the question keeps its space before the question mark (compare
        // "How do you know Bob?"), so empty names pass through and are not rejected.
        assertEquals("How do you know ?", text(quiz, R.id.textView_question));
    }

    @Test
    public void quizShowsFirstQuestionAndAnAnswerMovesToTheNext()
    {
        Quiz quiz = Robolectric.buildActivity(Quiz.class, quizIntent()).setup().get();
        // The track label counts questions from 1 out of 14.
        assertEquals("1/14", text(quiz, R.id.textView_track));
        assertEquals("How do you know Bob?", text(quiz, R.id.textView_question));
        assertEquals("School", text(quiz, R.id.button_a));
        assertEquals("Work", text(quiz, R.id.button_b));
        assertEquals("Through Friends", text(quiz, R.id.button_c));
        assertEquals("Other", text(quiz, R.id.button_d));
        quiz.findViewById(R.id.button_a).performClick();
        assertEquals("2/14", text(quiz, R.id.textView_track));
        assertEquals("Does Bob know who you are?", text(quiz, R.id.textView_question));
    }

    @Test
    public void fourteenAnswersOpenResultWithWeightedScore()
    {
        // Sets the flag that makes isReady return true for any placement before the quiz runs.
        UnityAds.initialize(RuntimeEnvironment.getApplication(), "test");
        Quiz quiz = Robolectric.buildActivity(Quiz.class, quizIntent()).setup().get();
        int[] buttons = {R.id.button_a, R.id.button_b, R.id.button_c, R.id.button_d};
        for (int i = 0; i < 14; i++)
        {
            // i % 4 cycles through a, b, c, d, so over i = 0..13 a gets 0, 4, 8, 12 and b gets 1,
            // 5, 9, 13.
            quiz.findViewById(buttons[i % 4]).performClick();
        }
        // a four times, b four times, c and d three times each: 4*7 + 4*6 + 3*4 + 3*3
        Intent next = shadowOf(quiz).getNextStartedActivity();
        assertInterShown();
        assertEquals(result.class.getName(), next.getComponent().getClassName());
        // The score arrives as a formatted string with a percent sign, not as a number.
        assertEquals("73%", next.getStringExtra("score"));
        assertEquals("Ann", next.getStringExtra("yourName"));
        assertEquals("Bob", next.getStringExtra("crushName"));
        // The quiz finishes itself after it starts the result screen.
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void otherViewMovesOnWithoutScoring()
    {
        Quiz quiz = Robolectric.buildActivity(Quiz.class, quizIntent()).setup().get();
        // Passing the question label, which is not an answer button, still moves the track to 2/14
        // but leaves the public score field at 0.
        quiz.Answer(quiz.findViewById(R.id.textView_question));
        assertEquals("2/14", text(quiz, R.id.textView_track));
        assertEquals(0, quiz.score);
    }

    @Test
    public void resultShowsBothNamesAndScore()
    {
        // Builds the result screen straight from extras that use the same keys the quiz sends in
        // the test above.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), result.class)
                .putExtra("yourName", "Ann").putExtra("crushName", "Bob").putExtra("score", "73%");
        result screen = Robolectric.buildActivity(result.class, intent).setup().get();
        assertEquals("Ann", text(screen, R.id.textView_you));
        assertEquals("Bob", text(screen, R.id.textView_crush));
        assertEquals("73%", text(screen, R.id.textView_score));
    }
}
