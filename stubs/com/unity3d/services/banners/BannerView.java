// Stand-in for the Unity Ads SDK's banner: once loaded it is a plain amber block of the banner's size,
// in place of an ad; it uses no network.
package com.unity3d.services.banners;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

public class BannerView extends View
{
    private final UnityBannerSize size;

    public BannerView(Activity activity, String placementId, UnityBannerSize size)
    {
        super(activity);
        this.size = size;
    }

    public void load()
    {
        float density = getResources().getDisplayMetrics().density;
        ViewGroup.LayoutParams params = getLayoutParams();
        params.width = Math.round(size.width * density);
        params.height = Math.round(size.height * density);
        setLayoutParams(params);
        setBackgroundColor(Color.rgb(255, 179, 0));
    }
}
