// Stands in for the renamed name of scuba's card file stream (callers also name it
// smartcards.DataGroupStream, transport.DataGroupStream, stream.DataGroupStream): hands on to
// net.sf.scuba.smartcards.CardFileInputStream, its length as the field fileLength.
package smartcard;

import java.io.FilterInputStream;

import net.sf.scuba.smartcards.CardFileInputStream;
import net.sf.scuba.smartcards.CardServiceException;
import net.sf.scuba.smartcards.FileSystemStructured;

public final class DataGroupStream extends FilterInputStream {
    public final int fileLength;

    public DataGroupStream(int maxBlockSize, FileSystemStructured fileSystem) throws CardStatusException {
        this(open(maxBlockSize, fileSystem));
    }

    private static CardFileInputStream open(int maxBlockSize, FileSystemStructured fileSystem) throws CardStatusException {
        try {
            return new CardFileInputStream(maxBlockSize, fileSystem);
        } catch (CardServiceException e) {
            throw CardStatusException.of(e);
        }
    }

    public DataGroupStream(CardFileInputStream in) {
        super(in);
        fileLength = in.getLength();
    }
}
