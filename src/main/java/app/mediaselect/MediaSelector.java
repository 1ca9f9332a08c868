/*
 * Launches the media picker screen for a result after writing every picker option into one shared
 * config object; the intent itself carries no extras. The two entry points run the same steps.
 * They differ only in which context supplies resources and which component calls
 * startActivityForResult, so the result returns to either the Activity or the Fragment. Because
 * the config is shared, each launch reassigns its fields, and it must be filled before the intent
 * is sent.
 */
package app.mediaselect;

import app.mediaselect.config.ImageLoadConfig;
import app.mediaselect.config.MatisseConfig;
import app.mediaselect.filter.Filter;
import app.mediaselect.filter.impl.VideoSizeFilter;
import app.mediaselect.image.impl.ImageEngineImpl;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.qiyukf.uikit.provider.UnicornProvider;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.mediaselect.MimeType;
import com.qiyukf.unicorn.mediaselect.internal.ui.activity.MatisseActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Set;

public final class MediaSelector {
    /**
     * The fragment reference wraps null, so this entry point always starts the picker from the
     * activity and the result arrives in the activity's onActivityResult.
     */
    public static void startFromActivity(Activity activity, Set<MimeType> mimeTypes, int maxSelectCount,
                                         final int requestCode) {
        WeakReference activityRef = new WeakReference(activity);
        WeakReference fragmentRef = new WeakReference(null);

        MatisseConfig config = MatisseConfig.Holder.instance;
        // reset the shared config to its defaults
        config.mimeTypes = null;
        config.mediaTypeExclusive = true;
        config.capture = false;
        config.themeId = R.style.ysf_media_select_theme;
        config.orientation = 0;
        config.maxSelectable = 1;
        config.filters = null;
        config.imageLoadConfig = null;
        config.spanCount = 3;
        config.gridExpectedSize = 0;
        config.thumbnailScale = 0.5f;
        config.imageEngine = new ImageEngineImpl();
        config.initialized = true;
        config.smoothScroll = false;
        config.maxSelectableTotal = Integer.MAX_VALUE;
        // From here, fixed picker settings and the caller's set overwrite several defaults, and
        // the last write wins: orientation ends as portrait, thumbnailScale as 0.85, imageEngine
        // as a second new instance and maxSelectableTotal as 10.
        config.mimeTypes = mimeTypes;
        config.mediaTypeExclusive = false;
        config.orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        config.capture = true;
        // Limits are 50 * 1024 * 1024 = 52,428,800 bytes and 30 seconds, which the filter stores
        // as 30000.
        Filter videoSizeFilter = new VideoSizeFilter(50 * 1024 * 1024, 30);
        // filters was set to null above, so a fresh list is always created and each launch ends
        // with exactly this one filter instead of adding to filters from earlier launches.
        if (config.filters == null) {
            config.filters = new ArrayList<Filter>();
        }
        config.filters.add(videoSizeFilter);

        // The grid cell size comes from a dimension resource, converted to pixels for this device.
        config.gridExpectedSize = activity
                .getResources().getDimensionPixelSize(R.dimen.ysf_grid_expected_size);
        config.orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        config.imageLoadConfig = new ImageLoadConfig(true,
                UnicornProvider.getAuthority(activity));
        config.thumbnailScale = 0.85f;
        config.imageEngine = new ImageEngineImpl();
        config.maxSelectableTotal = 10;
        config.smoothScroll = true;

        // Zero keeps the default of one selectable item. A positive count replaces it, so 9 allows
        // nine. A negative count throws before anything is launched.
        if (maxSelectCount != 0) {
            if (!(maxSelectCount > 0)) {
                throw new IllegalArgumentException("maxSelectable must be greater than or equal to one");
            }
            config.maxSelectable = maxSelectCount;
        }

        // If the weak reference yields null, nothing is launched and the method returns without
        // error.
        Activity act = (Activity) activityRef.get();
        if (act != null) {
            Intent intent = new Intent(act, MatisseActivity.class);
            Fragment fragment = (Fragment) fragmentRef.get();
            if (fragment != null) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                act.startActivityForResult(intent, requestCode);
            }
        }
    }

    /**
     * Runs the same setup as startFromActivity, but resources and the provider authority come from
     * the fragment, and the intent is built on the fragment's host activity.
     */
    public static void startFromFragment(Fragment fragment, Set<MimeType> mimeTypes,
                                         int maxSelectCount, final int requestCode) {
        FragmentActivity activity = fragment.getActivity();
        WeakReference activityRef = new WeakReference(activity);
        WeakReference fragmentRef = new WeakReference(fragment);

        MatisseConfig config = MatisseConfig.Holder.instance;
        // reset the shared config to its defaults
        config.mimeTypes = null;
        config.mediaTypeExclusive = true;
        config.capture = false;
        config.themeId = R.style.ysf_media_select_theme;
        config.orientation = 0;
        config.maxSelectable = 1;
        config.filters = null;
        config.imageLoadConfig = null;
        config.spanCount = 3;
        config.gridExpectedSize = 0;
        config.thumbnailScale = 0.5f;
        config.imageEngine = new ImageEngineImpl();
        config.initialized = true;
        config.smoothScroll = false;
        config.maxSelectableTotal = Integer.MAX_VALUE;
        config.mimeTypes = mimeTypes;
        config.mediaTypeExclusive = false;
        config.orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        config.capture = true;
        Filter videoSizeFilter = new VideoSizeFilter(50 * 1024 * 1024, 30);
        if (config.filters == null) {
            config.filters = new ArrayList<Filter>();
        }
        config.filters.add(videoSizeFilter);

        config.gridExpectedSize = fragment
                .getResources().getDimensionPixelSize(R.dimen.ysf_grid_expected_size);
        config.orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        config.imageLoadConfig = new ImageLoadConfig(true,
                UnicornProvider.getAuthority(fragment.getContext()));
        config.thumbnailScale = 0.85f;
        config.imageEngine = new ImageEngineImpl();
        config.maxSelectableTotal = 10;
        config.smoothScroll = true;

        if (maxSelectCount != 0) {
            if (!(maxSelectCount > 0)) {
                throw new IllegalArgumentException("maxSelectable must be greater than or equal to one");
            }
            config.maxSelectable = maxSelectCount;
        }

        // A null host activity means no launch. Otherwise the fragment itself starts the picker,
        // so the result comes back to the fragment.
        Activity act = (Activity) activityRef.get();
        if (act != null) {
            Intent intent = new Intent(act, MatisseActivity.class);
            Fragment referencedFragment = (Fragment) fragmentRef.get();
            if (referencedFragment != null) {
                referencedFragment.startActivityForResult(intent, requestCode);
            } else {
                act.startActivityForResult(intent, requestCode);
            }
        }
    }

}
