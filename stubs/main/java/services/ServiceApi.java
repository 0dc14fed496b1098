// Stands in for an ML Kit detector task (renamed; ML Kit is not served): what a detector client
// runs.
package services;

public class ServiceApi {
}
