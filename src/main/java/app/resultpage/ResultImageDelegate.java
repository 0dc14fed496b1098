/*
 * Adapts ResultPageImage items to result page rows. createViewHolder inflates the image row layout
 * and checks that the enlarge icon, image and separator views exist. It wraps them, with the
 * fragment callbacks, in an ImageViewHolder. bindViewHolder then styles the row background and the
 * view in e from the item's UI resources, and sizes and describes the image. It also installs
 * accessibility and click handlers built from the holder, view and item.
 */
package app.resultpage;

import recycler.BaseViewHolder;

import D3.CaptureCallbackHolder;

import fragmenthost.ResultFragmentHolder;

import app.torrovia.ViewFinder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelmelin.core.configuration.UIResources;
import com.pelmelin.core.resultpage.model.ResultPageImage;
import com.pelmelin.core.resultpage.model.ResultPageItem;

import social.julia.notbot.app.R;

public final class ResultImageDelegate extends ResultPageDelegate {
    public final ResultFragmentHolder callbacks;

    public ResultImageDelegate(ResultFragmentHolder resultFragmentHolder) {
        super(ResultPageImage.class);
        this.callbacks = resultFragmentHolder;
    }

    @Override
    public final BaseViewHolder createViewHolder(ViewGroup viewGroup) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.readid_view_result_image, viewGroup, false);
        // id2 always holds the ID being looked up, so the exception below names the first required
        // view that is missing.
        int id2 = R.id.ivEnlargeIcon;
        ImageView imageView = (ImageView) ViewFinder.findChildView(inflate, R.id.ivEnlargeIcon);
        if (imageView != null) {
            id2 = R.id.ivImage;
            ImageView imageView2 = (ImageView) ViewFinder.findChildView(inflate, R.id.ivImage);
            if (imageView2 != null) {
                id2 = R.id.separator;
                View a10 = ViewFinder.findChildView(inflate, R.id.separator);
                if (a10 != null) {
                    return new ImageViewHolder(new CaptureCallbackHolder((ConstraintLayout) inflate, imageView, imageView2, a10, 20, false), this.callbacks);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id2)));
    }

    @Override
    public final void bindViewHolder(BaseViewHolder baseViewHolder, ResultPageItem resultPageItem) {
        ImageViewHolder imageViewHolder = (ImageViewHolder) baseViewHolder;
        ResultPageImage resultPageImage = (ResultPageImage) resultPageItem;
        CaptureCallbackHolder captureCallbackHolder = imageViewHolder.binding;
        ConstraintLayout constraintLayout = (ConstraintLayout) captureCallbackHolder.b;
        // The background resource is set before getBackground is read, so the tint applies to the
        // drawable just set.
        constraintLayout.setBackgroundResource(resultPageImage.getBackgroundResource());
        Drawable background = constraintLayout.getBackground();
        UIResources uiResources = resultPageImage.getUiResources();
        Context context = constraintLayout.getContext();
        background.setTint(uiResources.get(context, com.pelmelin.core.configuration.UIResources.ReadIDColor.ROW_BACKGROUND_COLOR));
        View view = (View) captureCallbackHolder.e;
        // Visibility 0 is VISIBLE and 8 is GONE: the view in e shows only for middle and bottom
        // row backgrounds, so any other row has no separator.
        view.setVisibility(resultPageImage.getBackgroundResource() == R.drawable.readid_row_background_middle || resultPageImage.getBackgroundResource() == R.drawable.readid_row_background_bottom ? 0 : 8);
        UIResources uiResources2 = resultPageImage.getUiResources();
        Context context2 = view.getContext();
        view.setBackgroundColor(uiResources2.get(context2, com.pelmelin.core.configuration.UIResources.ReadIDColor.ROW_SEPARATOR_COLOR));
        ((ImageView) captureCallbackHolder.c).setVisibility(resultPageImage.getShowEnlargeIcon() ? 0 : 8);
        ImageView imageView = (ImageView) captureCallbackHolder.d;
        imageView.setImageBitmap(resultPageImage.getBitmap());
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        Context context3 = imageView.getContext();
        int widthResId = resultPageImage.getWidthResId();
        // A resource ID of 0 means no fixed size and gives -2, WRAP_CONTENT; otherwise the
        // dimension resource is read in pixels. Example: widthResId 0 gives a wrap-content width.
        layoutParams.width = widthResId == 0 ? -2 : context3.getResources().getDimensionPixelSize(widthResId);
        ViewGroup.LayoutParams layoutParams2 = imageView.getLayoutParams();
        Context context4 = imageView.getContext();
        int heightResId = resultPageImage.getHeightResId();
        layoutParams2.height = heightResId == 0 ? -2 : context4.getResources().getDimensionPixelSize(heightResId);
        // With a zero resource ID the content description is left untouched, so it keeps whatever
        // the view already had.
        if (resultPageImage.getContentDescriptionResId() != 0) {
            imageView.setContentDescription(imageView.getContext().getString(resultPageImage.getContentDescriptionResId()));
        }
        imageView.setAccessibilityDelegate(new AccessibilityHelper(0, imageView));
        imageView.setTransitionName(resultPageImage.getTransitionName());
        imageView.setOnClickListener(new ImageClickListener(imageViewHolder, imageView, resultPageImage));
    }
}
