/*
 * One Comparator class whose ordering rule is chosen by the int kind, with target carrying that
 * rule's data. Each case casts target, and for some kinds the compared objects too, to the type
 * that case expects. A mismatched kind and target therefore fail with ClassCastException on the
 * first compare, not at construction. Kinds 1 and 4 to 13 delegate to target's invoke and take
 * intValue of the returned Number. Kinds 0, 2 and 3 compute the order here, and any other kind
 * uses FontFamily priorities.
 */
package camera.sort;

import surface.SurfaceOutput;

import billing.PendingPurchasesConfig;

import app.torrovia.Comparables;

import codec.CodecInfo;

import font.FontResult;

import mapping.CompareFunction;
import mapping.EventMapper;

import android.graphics.Rect;
import android.media.MediaCodec;
import android.util.Size;

import typeface.TypefaceHolder;

import java.util.Comparator;

import app.capture3.IdleStep;
import app.capture3.SortKeyComparator;

import ordering.IntComparator;

import typography.FontFamily;

public final class SwitchComparator implements Comparator {
    public final int kind;
    public final Object target;

    public SwitchComparator(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final int compare(Object first, Object second) {
        // Kinds 5 and 6 share one body, and kinds 7 to 10, 12 and 13 share another. Any value
        // outside 0 to 13, including negatives, falls to default.
        switch (this.kind) {
            case 0:
                // Key selectors are applied in order, giving a lexicographic comparison. With
                // selectors [a, b], if a ties the result is b's comparison. An empty array returns
                // 0.
                EventMapper[] keyTransforms = (EventMapper[]) this.target;
                int result = 0;
                for (EventMapper mapper: keyTransforms) {
                    Comparable potentialValue = (Comparable) mapper.select(first);
                    Comparable value = (Comparable) mapper.select(second);
                    // Both objects are mapped through the same selector, and
                    // Comparables.compareValues orders the two results.
                    int cmp = Comparables.compareValues(potentialValue, value);

                    int cmpValue = cmp != 0 ? cmp : 0;
                    if (cmpValue != 0) {
                        result = cmpValue;
                        // The first key that differs decides the order, so later keys are not
                        // evaluated.
                        break;
                    }
                    // Stays 0 while every key so far has tied.
                    result = cmpValue;
                }

                return result;

            case 1:
                return ((Number) ((CompareFunction) this.target).invoke(first, second)).intValue();

            case 2:
                final PendingPurchasesConfig info = (PendingPurchasesConfig) this.target;
                CodecInfo prioritySpec = (CodecInfo) first;

                CodecInfo emittingSpec = (CodecInfo) second;
                // Throws NullPointerException when target is null, before either spec is read.
                info.getClass();

                // Ranks by codec class. MediaCodec ranks 2, SurfaceOutput or TypefaceHolder ranks
                // 0, and any other class ranks 1.
                Class priorityClass = prioritySpec.descriptor.codecClass;

                int priority;
                if (priorityClass == MediaCodec.class) {
                    priority = 2;
                } else if (priorityClass != SurfaceOutput.class &&
                        priorityClass != TypefaceHolder.class) {
                    priority = 1;
                } else {
                    priority = 0;
                }

                Class dependencyClass = emittingSpec.descriptor.codecClass;

                int dependency;
                if (dependencyClass == MediaCodec.class) {
                    dependency = 2;
                    // Same difference as the shared return below. Lower ranks sort first, so
                    // MediaCodec against SurfaceOutput gives 2 - 0 = 2, and the MediaCodec spec
                    // sorts after.
                    return priority - dependency;
                }

                dependency = dependencyClass != SurfaceOutput.class &&
                        dependencyClass != TypefaceHolder.class ? 1 : 0;

                return priority - dependency;

            case 3:
                final Rect size = (Rect) this.target;
                Size a = (Size) first;

                Size b = (Size) second;
                // Distance from the target rectangle's size is |width difference| + |height
                // difference|. For a 1920x1080 target, 1280x720 scores 1000 and 1920x1088 scores
                // 8. The result is 992, so the nearer size sorts first.
                int totalDeltaA = Math.abs(a.getWidth() - size.width()) +
                        Math.abs(a.getHeight() - size.height());

                int totalDeltaB = Math.abs(b.getWidth() - size.width()) +
                        Math.abs(b.getHeight() - size.height());
                return totalDeltaA - totalDeltaB;

            case 4:
                return ((Number) ((IntComparator) this.target).invoke(first, second)).intValue();

            case 5:
                return ((Number) ((FontResult) this.target).invoke(first, second)).intValue();

            case 6:
                return ((Number) ((FontResult) this.target).invoke(first, second)).intValue();

            case 7:
                return ((Number) ((SortKeyComparator) this.target).invoke(first, second)).intValue();

            case 8:
                return ((Number) ((SortKeyComparator) this.target).invoke(first, second)).intValue();

            case 9:
                return ((Number) ((SortKeyComparator) this.target).invoke(first, second)).intValue();

            case 10:
                return ((Number) ((SortKeyComparator) this.target).invoke(first, second)).intValue();

            case 11:
                return ((Number) ((IdleStep) this.target).invoke(first, second)).intValue();

            case 12:
                return ((Number) ((SortKeyComparator) this.target).invoke(first, second)).intValue();

            case 13:
                return ((Number) ((SortKeyComparator) this.target).invoke(first, second)).intValue();

            default:
                final FontFamily descendantOnly = (FontFamily) this.target;
                // Operands are reversed, so a higher priorityOf value sorts earlier.
                return descendantOnly.priorityOf(second) - descendantOnly.priorityOf(first);
        }
    }
}
