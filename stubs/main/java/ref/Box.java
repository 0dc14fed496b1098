// Stand-in for the task queue's internals (renamed classes of an unserved library): holds one value.
package ref;

public class Box {
    public Object value;
}
