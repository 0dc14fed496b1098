// Stands in for the renamed name of jmrtd's EF.CardAccess (callers also name it
// lds.CardAccessFile): hands on to org.jmrtd.lds.CardAccessFile, its infos filled by the caller.
package files;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import org.jmrtd.lds.SecurityInfo;

public class CardAccessFile extends org.jmrtd.lds.CardAccessFile {
    public Set<SecurityInfo> securityInfos;

    public CardAccessFile() {
        super(Collections.<SecurityInfo>emptySet());
    }

    @Override
    public Collection<SecurityInfo> getSecurityInfos() {
        return securityInfos;
    }
}
