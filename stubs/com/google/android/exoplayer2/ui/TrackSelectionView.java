// Stand-in for ExoPlayer's TrackSelectionView (R8 names): a disable row, a default row and a row per track.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import app.click.ClickDispatcher;
import java.util.ArrayList;
import java.util.HashMap;
import media.TrackGroup;
import selection.TrackOverride;
import trackmodel.TrackInfo;
import trackview.TrackTag;

public class TrackSelectionView extends LinearLayout {
    /** g overrides; c disable row, d default row; f groups; h adaptive allowed, i several groups allowed, l disabled. */
    public final HashMap<TrackGroup, TrackOverride> g = new HashMap<>();
    public final CheckedTextView c, d;
    public final ArrayList<TrackInfo> f = new ArrayList<>();
    public final ArrayList<CheckedTextView> rows = new ArrayList<>();
    public boolean h, i, l;

    public TrackSelectionView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        c = row("None", null);
        d = row("Auto", null);
        a();
    }

    /** Adds one row per track of the group. */
    public void addGroup(TrackInfo info) {
        f.add(info);
        for (int j = 0; j < info.group.formats.length; j++) rows.add(row(info.group.formats[j], new TrackTag(info, j)));
        a();
    }

    private CheckedTextView row(String text, TrackTag tag) {
        CheckedTextView v = new CheckedTextView(getContext());
        v.setText(text);
        v.setTag(tag);
        v.setOnClickListener(new ClickDispatcher(this, 13)); // 13: no kind of its own, so the track-selection branch
        addView(v);
        return v;
    }

    /** Re-renders the check marks from l and g. */
    public void a() {
        c.setChecked(l);
        d.setChecked(!l && g.isEmpty());
        for (CheckedTextView v : rows) {
            TrackTag t = (TrackTag) v.getTag();
            TrackOverride o = g.get(t.trackInfo.group);
            v.setChecked(o != null && o.trackIndices.contains(t.trackIndex));
        }
    }
}
