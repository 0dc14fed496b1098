/*
 * A CastHandler singleton whose accept never returns normally: a null t raises a
 * NullPointerException through throw null, and any other t raises ClassCastException. Loading the
 * class also runs the descriptor setup in its static block.
 */
package app.torrovia;

import casting.CastArgument;
import casting.CastHandler;
import app.descriptors.DescriptorSupport;

public final class NullSafeConsumer implements CastHandler {
    public static final NullSafeConsumer INSTANCE = new NullSafeConsumer();

    static {
        // Descriptor setup for field tags 1 and 2; the result is not kept.
        Class<FieldKey> keyType = FieldKey.class;
        DescriptorSupport.build(DescriptorSupport.property(FieldKey.class,
                DescriptorSupport.next(DescriptorSupport.property(keyType, new FieldTag(1)), 2)));
    }

    @Override
    public final void accept(Object t, Object u) {
        if (t == null) {
            CastArgument context = (CastArgument) u;
            throw null;
        }

        throw new ClassCastException(); // non-null triggers failure
    }
}
