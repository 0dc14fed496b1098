// Stands in for the NFC screen's process state under its renamed name (app.torrovia.ProcessState plays the same part).
package N5;

public interface e0_2 {
}
