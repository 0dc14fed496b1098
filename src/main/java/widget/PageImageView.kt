package widget

import android.content.Context
import android.widget.ImageView

/**
 * One image layer of an animatable object (a cover, a page, the back); the object sizes and turns
 * it.
 */
class PageImageView(context: Context) : ImageView(context)
