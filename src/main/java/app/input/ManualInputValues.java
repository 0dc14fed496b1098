package app.input;

/**
 * What was typed on the manual MRZ page, each as typed: the MRZ line (driving licences), the
 * document number (in can, as the view model names it) and the two dates.
 */
public final class ManualInputValues {
    public final String mrz;
    public final String can;
    public final String dateOfBirth;
    public final String dateOfExpiry;

    public ManualInputValues(String mrz, String can, String dateOfBirth, String dateOfExpiry) {
        this.mrz = mrz;
        this.can = can;
        this.dateOfBirth = dateOfBirth;
        this.dateOfExpiry = dateOfExpiry;
    }
}
