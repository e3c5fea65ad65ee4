/*
 * Shows the result screen: it reads the two names and the already formatted percentage string from
 * the intent sent by Quiz, puts each in its text view, and loads a bottom banner ad.
 */
package com.fennedor.doesmycrushlikeme;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

public class result extends AppCompatActivity
{
    TextView tv_you, tv_crush, tv_score;
    String crushName, yourName, score;
    String bannerID = "Banner";
    BannerView bottomBanner;
    RelativeLayout bottomBannerView;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        //initialize views
        tv_you = findViewById(R.id.textView_you);
        tv_crush = findViewById(R.id.textView_crush);
        tv_score = findViewById(R.id.textView_score);
        //grab data from intent
        crushName = getIntent().getStringExtra("crushName");
        yourName = getIntent().getStringExtra("yourName");
        // The score arrives already formatted, for example 98%, so it is shown as it is with no
        // parsing.
        score = getIntent().getStringExtra("score");
        //display data on result screen
        tv_crush.setText(crushName);
        tv_you.setText(yourName);
        tv_score.setText(score);
        ShowBannerAd();
    }

    public void ShowBannerAd()
    {
        // This is the same 320 by 50 banner setup as the other screens; the layout needs a
        // RelativeLayout with id bottomBanner for addView to have a parent.
        bottomBanner = new BannerView(this, bannerID, new UnityBannerSize(320, 50));
        bottomBannerView = findViewById(R.id.bottomBanner);
        bottomBannerView.addView(bottomBanner);
        bottomBanner.load();
    }
}
