// Stands in for Compose UI's AndroidComposeView under a renamed name: a view (attach listeners).
package L1;

public abstract class AttachableView extends android.view.View {
    public AttachableView(android.content.Context context) {
        super(context);
    }
}
