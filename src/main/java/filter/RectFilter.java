package filter;

import com.pelmelin.core.UIResourcesProviderKt;

import kotlin.Unit;

/**
 * ReadIDTheme's content block (kind 3, the one the tree names): inside the theme it provides the
 * theme's resources as LocalUIResources, then runs the caller's content.
 */
public final class RectFilter implements functions.Function2 {
    public final int kind;
    public final Object resources;
    public final functions.Function2 content;

    public RectFilter(int kind, Object resources, functions.Function2 content) {
        this.kind = kind;
        this.resources = resources;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        runtime.Composer composerImpl = (runtime.Composer) composer;
        int flags = (Integer) changed;
        if (composerImpl.shouldExecute(flags & 1, (flags & 3) != 2)) {
            ((U0.G_2) composerImpl).provide(UIResourcesProviderKt.getLocalUIResources(), resources);
            content.invoke(composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
