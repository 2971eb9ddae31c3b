/*
 * Routes a view click to one of several screens, chosen by the integer tag given at construction,
 * which also fixes the runtime type of target. Picture-select fragments ask their host
 * PictureSelectActivity to refresh positions, the listed activities finish, and the video play
 * fragment toggles between play and pause. Any other tag treats target as a TrackSelectionView.
 * For that view, onClick edits the disabled flag and the overrides map in place, then calls
 * updateViewStates so the rows match the new selection.
 */
package app.click;

import trackutil.TrackUtils;

import media.TrackGroup;

import android.view.View;
import android.widget.CheckedTextView;

import com.google.android.exoplayer2.ui.TrackSelectionView;
import com.stark.picselect.activity.PictureSelectActivity;
import com.stark.picselect.fragment.SelectAllFragment;
import com.stark.picselect.fragment.SelectPhotoFragment;
import com.stark.picselect.fragment.SelectVideoFragment;
import com.stark.ve.VideoPlayFragment;

import flc.ast.activity.MovieDetailsActivity;
import flc.ast.activity.MovieInfoActivity;
import flc.ast.activity.MovieMoreActivity;
import flc.ast.activity.MyCollActivity;
import flc.ast.activity.PlayFormatActivity;
import flc.ast.activity.PlayLocationActivity;
import flc.ast.activity.PlayUrlActivity;
import flc.ast.activity.SelVideoActivity;
import flc.ast.activity.SettingsActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import selection.TrackOverride;

import trackmodel.TrackInfo;

import trackview.TrackTag;

/**
 * 统一的点击事件转发器，根据 tag 把点击转发到对应的目标对象。
 * 未列出的 tag 都按 TrackSelectionView 的点击处理。
 */
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Tag values for the switch in onClick. A tag outside 0 to 12 falls through to the
     * TrackSelectionView branch, and a target of the wrong type fails with ClassCastException when
     * cast.
     */
    public static final int SELECT_ALL_FRAGMENT = 0;
    public static final int SELECT_PHOTO_FRAGMENT = 1;
    public static final int SELECT_VIDEO_FRAGMENT = 2;
    public static final int MOVIE_DETAILS_ACTIVITY = 3;
    public static final int MOVIE_INFO_ACTIVITY = 4;
    public static final int MOVIE_MORE_ACTIVITY = 5;
    public static final int MY_COLL_ACTIVITY = 6;
    public static final int PLAY_FORMAT_ACTIVITY = 7;
    public static final int PLAY_LOCATION_ACTIVITY = 8;
    public static final int PLAY_URL_ACTIVITY = 9;
    public static final int SEL_VIDEO_ACTIVITY = 10;
    public static final int SETTINGS_ACTIVITY = 11;
    public static final int VIDEO_PLAY_FRAGMENT = 12;

    public final int tag;
    public final Object target;

    public ClickDispatcher(Object target, int tag) {
        this.target = target;
        this.tag = tag;
    }

    @Override
    public final void onClick(View view) {
        switch (tag) {
            // The fragment must be attached to a PictureSelectActivity when clicked; otherwise the
            // cast or the call fails.
            case SELECT_ALL_FRAGMENT: {
                SelectAllFragment f = (SelectAllFragment) target;
                ((PictureSelectActivity) f.getActivity()).refreshAllPosition();
                return;
            }
            case SELECT_PHOTO_FRAGMENT: {
                SelectPhotoFragment f = (SelectPhotoFragment) target;
                ((PictureSelectActivity) f.getActivity()).refreshAllPosition();
                return;
            }
            case SELECT_VIDEO_FRAGMENT: {
                SelectVideoFragment f = (SelectVideoFragment) target;
                ((PictureSelectActivity) f.getActivity()).refreshAllPosition();
                return;
            }
            case MOVIE_DETAILS_ACTIVITY: {
                ((MovieDetailsActivity) target).finish();
                return;
            }
            case MOVIE_INFO_ACTIVITY: {
                ((MovieInfoActivity) target).finish();
                return;
            }
            case MOVIE_MORE_ACTIVITY: {
                ((MovieMoreActivity) target).finish();
                return;
            }
            case MY_COLL_ACTIVITY: {
                ((MyCollActivity) target).finish();
                return;
            }
            case PLAY_FORMAT_ACTIVITY: {
                ((PlayFormatActivity) target).finish();
                return;
            }
            case PLAY_LOCATION_ACTIVITY: {
                ((PlayLocationActivity) target).finish();
                return;
            }
            case PLAY_URL_ACTIVITY: {
                ((PlayUrlActivity) target).finish();
                return;
            }
            case SEL_VIDEO_ACTIVITY: {
                ((SelVideoActivity) target).finish();
                return;
            }
            case SETTINGS_ACTIVITY: {
                ((SettingsActivity) target).finish();
                return;
            }
            case VIDEO_PLAY_FRAGMENT: {
                VideoPlayFragment f = (VideoPlayFragment) target;
                // A playing fragment pauses; in any other state, playback starts.
                if (f.isPlaying()) {
                    f.pause();
                } else {
                    f.play();
                }
                return;
            }
            default: {
                // TrackSelectionView 的选择逻辑
                TrackSelectionView v = (TrackSelectionView) target;
                // Edits go straight into the view's own map, not a copy, so every change below is
                // live before v.updateViewStates() runs.
                HashMap<TrackGroup, TrackOverride> overrides = v.overrides;
                // Clicking the disable row or the default row empties every override. The two
                // differ only in the value written to v.isDisabled.
                if (view == v.disableView) {
                    v.isDisabled = true;
                    overrides.clear();
                } else if (view == v.defaultView) {
                    v.isDisabled = false;
                    overrides.clear();
                } else {
                    v.isDisabled = false;
                    Object tagObj = view.getTag();
                    // getClass() is called only to throw NullPointerException when the row has no
                    // tag, before the cast to TrackTag.
                    tagObj.getClass();
                    TrackTag trackTag = (TrackTag) tagObj;
                    TrackInfo trackInfo = trackTag.trackInfo;
                    TrackGroup group = trackInfo.group;
                    // null means this group has no override yet; a non-null value holds the
                    // indices picked so far.
                    TrackOverride override = overrides.get(group);
                    int trackIndex = trackTag.trackIndex;
                    // This is the first pick in a group. Unless v.allowMultipleOverrides is set,
                    // overrides of all other groups are dropped, so only this group keeps one.
                    if (override == null) {
                        if (!v.allowMultipleOverrides && overrides.size() > 0) {
                            overrides.clear();
                        }
                        // A fresh override holds just the clicked index; for example, clicking
                        // track 2 of group G gives G -> [2].
                        overrides.put(group, new TrackOverride(group, TrackUtils.listOf(trackIndex)));
                    } else {
                        // Edits go on a copy of the index list and a new TrackOverride is stored,
                        // so this code leaves the old override object untouched.
                        List<Integer> tracks = new ArrayList<>(override.trackIndices);
                        // isChecked reads the row as it was before this click, since nothing here
                        // toggles it.
                        boolean isChecked = ((CheckedTextView) view).isChecked();
                        // multiPick means the view allows adaptive selections and this group's
                        // tracks can be chosen together.
                        boolean multiPick = v.allowAdaptiveSelections && trackInfo.multiSelectable;
                        // Removal is allowed only when this group allows several picks, or when
                        // v.allowMultipleOverrides is set and v.trackInfos holds more than one entry.
                        boolean removable =
                                multiPick
                                        || (v.allowMultipleOverrides && v.trackInfos.size() > 1);
                        if (isChecked && removable) {
                            // Integer.valueOf makes List.remove drop the matching value rather
                            // than the element at that position; for example, [0, 3] minus index 3
                            // gives [0].
                            tracks.remove(Integer.valueOf(trackIndex));
                            // Removing the last index deletes the group's override instead of
                            // storing an empty list.
                            if (tracks.isEmpty()) {
                                overrides.remove(group);
                            } else {
                                overrides.put(group, new TrackOverride(group, tracks));
                            }
                        } else if (!isChecked) {
                            if (multiPick) {
                                // Adds to the existing picks; for example, [0] becomes [0, 2] when
                                // track 2 is clicked.
                                tracks.add(trackIndex);
                                overrides.put(group, new TrackOverride(group, tracks));
                            } else {
                                // Without multi-pick, the clicked track replaces the group's
                                // previous pick.
                                overrides.put(group, new TrackOverride(group, TrackUtils.listOf(trackIndex)));
                            }
                        }
                    }
                }
                // Runs for every branch, including disable and default, so the rows always reflect
                // the edited map and flag.
                v.updateViewStates();
                return;
            }
        }
    }
}
