// Stands in for an ML Kit detector's options (renamed; ML Kit is not served): what a detector
// client is made for.
package requests;

public class ServiceRequest {
}
