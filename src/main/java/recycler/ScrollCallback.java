package recycler;

import android.content.Context;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import readid.carousel.InstructionCarouselAdapter;

import social.julia.notbot.app.R;

/**
 * Accessibility for a carousel page's scroll view: until the user has left the first page, the
 * page carries the hint that more tips follow by swiping.
 */
public final class ScrollCallback extends AccessibilityDelegateCompat {
    public final InstructionCarouselAdapter adapter;
    public final Context context;

    public ScrollCallback(InstructionCarouselAdapter adapter, Context context) {
        this.adapter = adapter;
        this.context = context;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        if (this.adapter.atFirstPage) {
            info.setHintText(this.context.getString(R.string.readid_carousel_initial_accessibility_hint));
        }
    }
}
