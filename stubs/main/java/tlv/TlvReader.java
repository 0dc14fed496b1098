// Stands in for the renamed name of scuba's TLV reader: hands on to net.sf.scuba.tlv.TLVInputStream.
package tlv;

import java.io.InputStream;

import net.sf.scuba.tlv.TLVInputStream;

public class TlvReader extends TLVInputStream {
    public TlvReader(InputStream inputStream) {
        super(inputStream);
    }
}
