// Stand-in for a renamed Compose internal (the state a broadcast receiver refreshes when the
// system's date or time settings change); only the member NfcStateReceiver's kind 1 calls.
package I;

public class DateInputUiState {
    public void onBroadcastReceived() {
    }
}
