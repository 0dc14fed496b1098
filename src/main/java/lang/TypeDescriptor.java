package lang;

/** The type that a shared instance is made for; SharedInstances compares it with equals. */
public final class TypeDescriptor {
}
