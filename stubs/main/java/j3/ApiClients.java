// Stand-in for a renamed library class that holds the executor a broadcast's work is posted on
// (NfcStateReceiver's kind 2).
package j3;

public class ApiClients {
    public Object executor;
}
