// Stands in for a Compose scrolling receiver under a renamed name (not served here); the fling's frame
// callback only checks it is there.
package camera.capture;

public class DateInputUiState {
}
