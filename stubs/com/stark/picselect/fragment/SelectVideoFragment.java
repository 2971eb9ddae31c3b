// Stand-in for the stark picture selector's video tab, hosted by PictureSelectActivity.
package com.stark.picselect.fragment;

import androidx.fragment.app.Fragment;

public class SelectVideoFragment extends Fragment {
}
