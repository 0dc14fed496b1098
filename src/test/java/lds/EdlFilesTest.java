/*
 * Builds DG1 and COM files by hand as tag-length-value bytes, then checks that DG1File and ComFile
 * parse them and how EdlProjector and toString render the result. cat and tlv do the encoding, and
 * text gives one byte per character.
 */
package lds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERSet;
import org.junit.Test;

import projection.EdlProjector;

public class EdlFilesTest {
    /**
     * Joins the arrays in argument order; with no arguments it returns an empty array.
     */
    private static byte[] cat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.writeBytes(part);
        }
        return out.toByteArray();
    }

    /**
     * A tag above 0xFF is written as two bytes, high byte first, so 0x5F01 becomes 5F 01. The
     * length is a single byte, which as a BER short-form length covers values of up to 127 bytes.
     */
    private static byte[] tlv(int tag, byte[]... parts) {
        byte[] value = cat(parts);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (tag > 0xFF) {
            out.write(tag >> 8);
        }
        out.write(tag & 0xFF);
        out.write(value.length);
        out.writeBytes(value);
        return out.toByteArray();
    }

    private static byte[] text(String s) {
        // ISO-8859-1 turns each character into exactly one byte, so a value's length equals its
        // string's length.
        return s.getBytes(StandardCharsets.ISO_8859_1);
    }

    @Test
    public void dg1CategoriesReachTheRemoteLogText() throws Exception {
        // Category B, issued 01-01-2020, expiring 31-12-2029 (BCD dates), glasses and an unknown code;
        // then an entry with an unknown category, which is skipped.
        byte[] entry = cat(text("B;"), new byte[] {0x01, 0x01, 0x20, 0x20}, text(";"),
                new byte[] {0x31, 0x12, 0x20, 0x29}, text(";01.01+99;<=;glasses"));
        byte[] dg1 = tlv(0x61,
                tlv(0x5F01, text("e1")),
                tlv(0x5F02, tlv(0x5F03, text("D1")), tlv(0x5F04, text("NLD"))),
                tlv(0x7F63, tlv(0x02, new byte[] {2}), tlv(0x87, entry), tlv(0x87, text("Z;;;;;"))));

        DG1File file = new DG1File(new ByteArrayInputStream(dg1));

        // Only the B entry survives; the Z entry, with its unknown category, is dropped.
        assertEquals(1, file.categories.size());
        assertEquals("DG1File:\n    D1<NLD<null<null<null<null<null<null<null\n"
                        + "    [B;01012020;31122029;[CODE_01_01];LESS_THAN_OR_EQUAL_TO;glasses]",
                new EdlProjector().projectDg1(file).getContent());
    }

    @Test
    public void comSecurityObjectForDg13IsTagged() throws Exception {
        // The security info pairs an OID and a sequence of 0 and 13 with a set of 1 and 11; the
        // expected string below renders these as SOI DG13 with DG1 and DG11.
        DERSequence soi = new DERSequence(new ASN1Encodable[] {
                new DERSequence(new ASN1Encodable[] {
                        new ASN1ObjectIdentifier("1.0.18013.3.2.3"),
                        new DERSequence(new ASN1Encodable[] {new ASN1Integer(0), new ASN1Integer(13)})}),
                new DERSet(new ASN1Encodable[] {new ASN1Integer(1), new ASN1Integer(11)})});
        byte[] com = tlv(0x60,
                tlv(0x5F01, new byte[] {1, 0}),
                tlv(0x5C, new byte[] {0x61, 0x6B, 0x6F}),
                tlv(0x86, new DERSet(soi).getEncoded()));

        ComFile file = new ComFile(new ByteArrayInputStream(com));

        // The first security info must be parsed as the tagged kind.
        assertTrue(file.securityInfos[0] instanceof TaggedSecurityInfo);
        assertEquals("COMFile: Version 1.0, [DG1, DG2, DG13] SOI DG13, id: 1.0.18013.3.2.3 DG1 DG11",
                file.toString());
    }
}
