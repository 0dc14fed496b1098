// Stand-in for the document's chip behind android.nfc.tech.IsoDep: a Robolectric shadow of IsoDep
// that hands each APDU to the EmulatedChip bound to its tag. Tests take it with
// @Config(shadows = ChipIsoDep.class) and bring the tag from tagFor(chip) to the reader.
package chip;

import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowIsoDep;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(IsoDep.class)
public class ChipIsoDep extends ShadowIsoDep {
    private static final Map<String, EmulatedChip> CHIPS = new ConcurrentHashMap<>();

    @RealObject
    private IsoDep realIsoDep;
    private EmulatedChip chip;

    /** A tag with the NfcA and IsoDep techs whose IsoDep talks to the chip. */
    public static Tag tagFor(EmulatedChip chip) {
        byte[] id = new byte[4];
        new SecureRandom().nextBytes(id);
        id[0] = 0x08;
        CHIPS.put(Arrays.toString(id), chip);
        return Tag.createMockTag(id, new int[] {TagTechnology.NFC_A, TagTechnology.ISO_DEP},
                new Bundle[] {new Bundle(), new Bundle()}, 0);
    }

    @Implementation
    protected void __constructor__(Tag tag) {
        Shadow.invokeConstructor(IsoDep.class, realIsoDep, ClassParameter.from(Tag.class, tag));
        chip = CHIPS.get(Arrays.toString(tag.getId()));
    }

    /** The chip powers up as the reader connects. */
    @Implementation
    @Override
    protected void connect() throws IOException {
        super.connect();
        chip.powerUp();
    }

    @Implementation
    @Override
    protected byte[] transceive(byte[] data) {
        if (!isConnected()) {
            throw new IllegalStateException("Call connect() first!");
        }
        return chip.transceive(data);
    }
}
