// Stands in for Compose's Saver under a renamed name: save(scope, value).
package saveable;

public interface StateSaver {
    Object save(SaverContext context, Object value);
}
