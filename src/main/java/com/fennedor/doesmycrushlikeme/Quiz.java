/*
 * Runs a fourteen-question quiz about the crush, scoring each answer and handing the total to
 * result. onCreate reads both names, fills four answer lists alongside the question list, then
 * shows entry zero. Each button press adds points, advances the shared index, and either redraws
 * the screen or, after the last question, formats the score as a percentage and opens result with
 * both names. A bottom banner loads on start, and a full-screen ad is shown at the end if one is
 * ready.
 */
package com.fennedor.doesmycrushlikeme;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import java.util.ArrayList;

public class Quiz extends AppCompatActivity
{
    TextView tv_track, tv_question;
    Button button_a, button_b, button_c, button_d;
    /**
     * questions, a, b, c and d run in parallel: entry i of each belongs to question i, so every
     * question must add exactly one entry to each list.
     */
    ArrayList<String> questions = new ArrayList<>();
    ArrayList<String> a = new ArrayList<>();
    ArrayList<String> b = new ArrayList<>();
    ArrayList<String> c = new ArrayList<>();
    ArrayList<String> d = new ArrayList<>();
    /**
     * index is the question being shown and score is the running point total; both only increase
     * during one run of the activity.
     */
    int index = 0;
    String crushName, yourName, _score;
    int score = 0;
    String bannerID = "Banner";
    String interID = "Inter";
    BannerView bottomBanner;
    RelativeLayout bottomBannerView;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);
        tv_track = findViewById(R.id.textView_track);
        tv_question = findViewById(R.id.textView_question);
        button_a = findViewById(R.id.button_a);
        button_b = findViewById(R.id.button_b);
        button_c = findViewById(R.id.button_c);
        button_d = findViewById(R.id.button_d);
        //fetch data from main activity intent
        crushName = getIntent().getStringExtra("crushName");
        yourName = getIntent().getStringExtra("yourName");
        //fill the arrays with questions and answers
        initData();
        //display questions and answers
        SetQA();
        ShowBannerAd();
    }

    public void ShowBannerAd()
    {
        bottomBanner = new BannerView(this, bannerID, new UnityBannerSize(320, 50));
        bottomBannerView = findViewById(R.id.bottomBanner);
        bottomBannerView.addView(bottomBanner);
        bottomBanner.load();
    }

    public void DisplayRewardedVideoAd()
    {
        if (UnityAds.isReady(interID))
        {
            UnityAds.show(Quiz.this, interID);
        }
    }

    public void Answer(View v)
    {
        // Buttons a to d score 7, 6, 4 and 3; a view with any other id adds nothing but still
        // moves on to the next question.
        if (v.getId() == R.id.button_a)
        {
            score += 7;
        }
        else if (v.getId() == R.id.button_b)
        {
            score += 6;
        }
        else if (v.getId() == R.id.button_c)
        {
            score += 4;
        }
        else if (v.getId() == R.id.button_d)
        {
            score += 3;
        }

        index ++;
        // With 14 questions the total lies between 42 (all d) and 98 (all a), so the percentage
        // never reaches 100.
        if (index == questions.size()) //quiz is finished
        {
            // For example, answering a every time gives 14 × 7 = 98, which is sent as the string
            // 98%.
            _score = score + "%";
            DisplayRewardedVideoAd(); //show rewarded ad
            Intent intent = new Intent(this, result.class);
            intent.putExtra("crushName", crushName);
            intent.putExtra("yourName", yourName);
            intent.putExtra("score", _score);
            startActivity(intent); //go to result activity
            // Finishing removes the quiz from the back stack, so going back from result skips the
            // completed quiz.
            finish(); //delete quiz activity from stack
        }
        else //quiz is not yet finished
        {
            SetQA();
        }
    }

    private void SetQA()
    {
        // The total of 14 is written out rather than taken from questions.size(), so it has to be
        // changed by hand if questions are added or removed.
        tv_track.setText((index + 1) + "/" + 14);
        // Requires index to be below questions.size(); Answer checks for the end before calling
        // this, so each call shows the next question.
        tv_question.setText(questions.get(index));
        button_a.setText(a.get(index));
        button_b.setText(b.get(index));
        button_c.setText(c.get(index));
        button_d.setText(d.get(index));
    }

    private void initData()
    {
        questions.add("How do you know " + crushName + "?");
        a.add("School");
        b.add("Work");
        c.add("Through Friends");
        d.add("Other");

        questions.add("Does " + crushName + " know who you are?");
        a.add("Yes");
        b.add("I'm Not Sure");
        c.add("Maybe");
        d.add("No");

        questions.add("How often do you talk to " + crushName + "?");
        a.add("Almost Every Day");
        b.add("Sometimes");
        c.add("Rarely");
        d.add("We've never spoken");

        questions.add("Do you and " + crushName + " have any inside jokes?");
        a.add("Yes, Tons");
        b.add("A Few");
        c.add("Not Really");
        d.add("No, I wish");

        questions.add("Have you ever made " + crushName + " laugh?");
        a.add("I Make Them Laugh A Lot");
        b.add("I Have");
        c.add("I'm Not Sure");
        d.add("No");

        questions.add("Has " + crushName + " ever touched your arm while you're talking?");
        a.add("Yes, More Than Once");
        b.add("Yes");
        c.add("No");
        d.add("We Have Never Touched In Any Way");

        questions.add("Has " + crushName + " ever liked one of your selfies on social media?");
        a.add("Yes, More Than Once");
        b.add("Yes");
        c.add("No");
        d.add("I Don't Post Selfies");

        questions.add("Is " + crushName + " in a relationship with someone else?");
        // These entries are added in the order d, c, a, b, which still gives one per list, so "No"
        // lands on button a and scores 7, while "Yes" lands on d and scores 3.
        d.add("Yes");
        c.add("Kind Of");
        a.add("No");
        b.add("I'm Not Sure");

        questions.add("Does " + crushName + " flirt with you?");
        a.add("Yes");
        b.add("Kind Of");
        c.add("I can't Define Flirting!");
        d.add("No");

        questions.add("Does " + crushName + " start casual conversations with you, either in person or via text?");
        a.add("Yes");
        b.add("Maybe A Few Times");
        c.add("Not Really");
        d.add("I Said We've Never Spoken");

        questions.add("Does " + crushName + " give you hugs?");
        a.add("Yes");
        b.add("Yes, But, They're Hugging Everyone");
        c.add("No");
        d.add("Not Even Close");

        questions.add("Do you feel like you notice " + crushName + " looking at you from a distance?");
        a.add("Yes");
        b.add("Kind Of");
        c.add("How Would I Know?");
        d.add("Ugh No");

        questions.add("Has " + crushName + " ever asked to do something with you?");
        a.add("Yes");
        b.add("Sort Of");
        c.add("No");
        d.add("I Can't Even Imagine That Happening");

        questions.add("Do you just get a vibe from " + crushName + " that might like you?");
        a.add("Yes");
        b.add("Kind Of");
        c.add("I Just Can't Tell!");
        d.add("Not Really");
    }
}
