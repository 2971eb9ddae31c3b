// Stand-in for ExoPlayer's TrackSelectionView: a disable row, a default row and a row per track.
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
    public final HashMap<TrackGroup, TrackOverride> overrides = new HashMap<>();
    public final CheckedTextView disableView, defaultView;
    /** One entry per track group shown. */
    public final ArrayList<TrackInfo> trackInfos = new ArrayList<>();
    public final ArrayList<CheckedTextView> rows = new ArrayList<>();
    /** allowMultipleOverrides: several groups may hold an override at once. */
    public boolean allowAdaptiveSelections, allowMultipleOverrides, isDisabled;

    public TrackSelectionView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        disableView = row("None", null);
        defaultView = row("Auto", null);
        updateViewStates();
    }

    /** Adds one row per track of the group. */
    public void addGroup(TrackInfo info) {
        trackInfos.add(info);
        for (int j = 0; j < info.group.formats.length; j++) rows.add(row(info.group.formats[j], new TrackTag(info, j)));
        updateViewStates();
    }

    private CheckedTextView row(String text, TrackTag tag) {
        CheckedTextView v = new CheckedTextView(getContext());
        v.setText(text);
        v.setTag(tag);
        v.setOnClickListener(new ClickDispatcher(this, 13)); // 13: no kind of its own, so the track-selection branch
        addView(v);
        return v;
    }

    /** Re-renders the check marks from isDisabled and overrides. */
    public void updateViewStates() {
        disableView.setChecked(isDisabled);
        defaultView.setChecked(!isDisabled && overrides.isEmpty());
        for (CheckedTextView v : rows) {
            TrackTag t = (TrackTag) v.getTag();
            TrackOverride o = overrides.get(t.trackInfo.group);
            v.setChecked(o != null && o.trackIndices.contains(t.trackIndex));
        }
    }
}
