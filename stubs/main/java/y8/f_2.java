// Stands in for an NFC read event under its renamed name (the events the reader reports).
package y8;

public interface f_2 {
}
