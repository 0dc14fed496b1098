// Stands in for Play services' OnSuccessListener (renamed; not served).
package tasks;

public interface SuccessListener {
    void onSuccess(Object result);
}
