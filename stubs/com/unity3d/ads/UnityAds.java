// Stand-in for the Unity Ads SDK, an ad service that no registry here serves: it records that it was
// initialised and logs each ad it is asked to show; it shows no ad and uses no network.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class UnityAds
{
    private static boolean initialized;

    public static void initialize(Context context, String gameId)
    {
        initialized = true;
    }

    public static boolean isReady(String placementId)
    {
        return initialized;
    }

    public static void show(Activity activity, String placementId)
    {
        Log.i("UnityAds", "show " + placementId);
    }
}
