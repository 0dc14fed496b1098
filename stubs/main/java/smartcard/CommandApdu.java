// Stands in for the renamed name of scuba's command APDU (callers also name it apdu.CommandApdu and
// smartcards.CommandApdu). scuba's CommandAPDU is final, so this thin class keeps the bytes under
// the field names the callers write (BlindedCaParameters parses into them) and hands on to
// net.sf.scuba.smartcards.CommandAPDU for building and sending.
package smartcard;

import net.sf.scuba.smartcards.CommandAPDU;

public final class CommandApdu {
    public byte[] apdu;
    public int nc;
    public int ne;
    public int dataOffset;

    public CommandApdu() {
    }

    /** Class byte 0. */
    public CommandApdu(int ins, int p1, int p2, int ne) {
        this(new CommandAPDU(0, ins, p1, p2, ne));
    }

    public CommandApdu(int cla, int ins, int p1, int p2, int ne, byte[] data) {
        this(new CommandAPDU(cla, ins, p1, p2, data, ne));
    }

    public CommandApdu(CommandAPDU command) {
        apdu = command.getBytes();
        nc = command.getNc();
        ne = command.getNe();
        dataOffset = nc == 0 ? 0 : (apdu[4] == 0 ? 7 : 5);
    }

    public CommandAPDU toApdu() {
        return new CommandAPDU(apdu);
    }

    @Override
    public String toString() {
        return toApdu().toString();
    }
}
