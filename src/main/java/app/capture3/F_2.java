package app.capture3;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Posted on the pager's current page (mode 29): the pager takes that page's height, so pages of
 * different heights are not cut off or padded.
 */
public final class F_2 implements Runnable {
    public final int mode;
    public final ViewPager2 pager;
    public final View page;

    public F_2(int mode, ViewPager2 pager, View page) {
        this.mode = mode;
        this.pager = pager;
        this.page = page;
    }

    @Override
    public void run() {
        this.page.measure(View.MeasureSpec.makeMeasureSpec(this.page.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        ViewGroup.LayoutParams layoutParams = this.pager.getLayoutParams();
        if (layoutParams.height != this.page.getMeasuredHeight()) {
            layoutParams.height = this.page.getMeasuredHeight();
            this.pager.setLayoutParams(layoutParams);
        }
    }
}
