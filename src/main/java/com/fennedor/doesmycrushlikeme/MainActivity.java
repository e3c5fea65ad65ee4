/*
 * Collects the user's name and their crush's name, then starts Unity Ads and puts a banner at the
 * bottom of the screen. On the begin action it shows a full-screen ad if one is ready, then opens
 * Quiz with both names as the extras crushName and yourName.
 */
package com.fennedor.doesmycrushlikeme;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

public class MainActivity extends AppCompatActivity
{
    EditText et_yourName, et_crushName;
    String yourName = "";
    String crushName = "";
    String bannerID = "Banner";
    String unityGameID = "YOUR_UNITY_GAME_ID";
    String interID = "Inter";
    BannerView bottomBanner;
    RelativeLayout bottomBannerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        et_yourName = findViewById(R.id.editText_yourName);
        et_crushName = findViewById(R.id.editText_crushName);
        // The SDK is started before ShowBannerAd runs, so the banner is created and loaded only
        // after initialization has been requested with this game ID.
        UnityAds.initialize(this, unityGameID);
        ShowBannerAd();
    }

    public void DisplayRewardedVideoAd()
    {
        // If no ad is ready for this placement, nothing is shown and beginQuiz still goes on to
        // start the quiz.
        if (UnityAds.isReady(interID))
        {
            UnityAds.show(MainActivity.this, interID);
        }
    }

    public void ShowBannerAd()
    {
        bottomBanner = new BannerView(this, bannerID, new UnityBannerSize(320, 50));
        bottomBannerView = findViewById(R.id.bottomBanner);
        bottomBannerView.addView(bottomBanner);
        bottomBanner.load();
    }

    /**
     * Takes a View so it can be wired as a click handler; names are read exactly as typed, so
     * empty fields are passed on as empty strings.
     */
    public void beginQuiz(View v)
    {
        //show video ad
        DisplayRewardedVideoAd();
        //get text field data
        yourName = et_yourName.getText().toString();
        crushName = et_crushName.getText().toString();
        //go to quiz activity
        Intent intent = new Intent(this, Quiz.class);
        intent.putExtra("crushName", crushName);
        intent.putExtra("yourName", yourName);
        startActivity(intent);
    }
}
