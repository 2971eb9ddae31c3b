// Stand-in for the stark picture selector's photo tab, hosted by PictureSelectActivity.
package com.stark.picselect.fragment;

import androidx.fragment.app.Fragment;

public class SelectPhotoFragment extends Fragment {
}
