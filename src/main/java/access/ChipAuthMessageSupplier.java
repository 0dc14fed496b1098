package access;

import java.util.function.Supplier;

/**
 * Lazy-message supplier for WARNING logs in {@link ChipAuthHelper#deriveChipAuthKeys}.
 * The {@code messageKind} selects which of the two logging sites constructed the supplier;
 * {@code oid} is the shared format argument.
 */
public final class ChipAuthMessageSupplier implements Supplier<String> {

    public final int messageKind;
    public final String oid;

    public ChipAuthMessageSupplier(String protocolOid, int kind) {
        messageKind = kind;
        oid = protocolOid;
    }

    @Override
    public String get() {
        String prefix;
        final int flag = messageKind;
        prefix = "Subject public key is null for chipAuthenticationInfo with oid ";
        String arg = oid;
        final String msg;
        if (flag == 0)
            msg = "chipAuthenticationPublicKeyInfo is null for chipAuthenticationInfo with oid ";
        else
            msg = prefix;
        return types.TypeRegistry.concat(msg, arg);
    }
}
