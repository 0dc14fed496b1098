package app.carousel2

import android.animation.AnimatorSet
import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.carousel.CarouselPage
import app.carousel.InstructionCarouselItem
import app.carousel.PassportCoverPage
import app.nfc.NfcAnimationViewData
import com.pelmelin.core.viewmodels.AnimationViewData

/**
 * A passport slide of the legacy instruction carousel: variant 0 the last page, 1 the photo page,
 * 2 the cover removal. It shows the carousel page that holds the same steps, which builds and plays
 * its own animation.
 */
class PageAnimationView(context: Context, variant: Int) : AnimationView(context) {

    private val page: InstructionCarouselItem =
        if (variant == 2) PassportCoverPage(context) else CarouselPage(context, variant)

    override fun createAnimationViews(animationData: AnimationViewData) {
        page.`setAnimationViewData$ui_nfc`(animationData as NfcAnimationViewData)
        page.visibility = View.VISIBLE
        binding.instructionCanvas.addView(
            page,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }

    override fun createAnimation(animation: AnimatorSet, animationData: AnimationViewData) {
        page.startAnimation()
    }
}
