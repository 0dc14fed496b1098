// Stands in for a renamed holder that only ReadIdReferenceAdapter's kind 2 names (which class it is
// no file says; by its renamed name a fragment's binding): its content, whose children it gives by
// position.
package app.camera.overlay;

import java.util.List;

public class FragmentBinding {
    public final Content content;

    public FragmentBinding(Content content) {
        this.content = content;
    }

    public static class Content {
        private final List<?> children;

        public Content(List<?> children) {
            this.children = children;
        }

        public Object getChild(int index) {
            return children.get(index);
        }
    }
}
