// Stand-in for the stark picture selector's all tab, hosted by PictureSelectActivity.
package com.stark.picselect.fragment;

import androidx.fragment.app.Fragment;

public class SelectAllFragment extends Fragment {
}
