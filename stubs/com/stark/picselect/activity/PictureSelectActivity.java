// Stand-in for the stark picture selector's screen: counts position refreshes.
package com.stark.picselect.activity;

import androidx.fragment.app.FragmentActivity;

public class PictureSelectActivity extends FragmentActivity {
    public int refreshCount;

    /** The library renumbers the picked items in every tab; here each call is counted. */
    public void refreshAllPosition() {
        refreshCount++;
    }
}
