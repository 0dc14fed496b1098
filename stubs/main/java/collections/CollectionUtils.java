// Stands in for kotlin.collections.CollectionsKt under a second renamed name; collections.CollectionUtils2 serves.
package collections;

public final class CollectionUtils extends CollectionUtils2 {
}
