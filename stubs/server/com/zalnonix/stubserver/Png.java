// Part of the stand-in for the app's backend (StubServer): writes small PNG images in code, a solid colour for the
// ad/menu/icon URLs (GET /img/*) and a digit picture for the image captcha (getVerifyCode answers Base64).
package com.zalnonix.stubserver;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

final class Png {
    private Png() {}

    /** 3x5 dot font for the digits 0-9, one string of 15 cells (row by row) each. */
    private static final String[] DIGITS = {
        "111101101101111", "010110010010111", "111001111100111", "111001111001111", "101101111001001",
        "111100111001111", "111100111101111", "111001001001001", "111101111101111", "111101111001111"};

    /** A w x h picture in one colour (0xRRGGBB). */
    static byte[] solid(int w, int h, int rgb) {
        int[] px = new int[w * h];
        java.util.Arrays.fill(px, rgb);
        return encode(w, h, px);
    }

    /** The digits of text drawn dark on a light ground (other characters are left blank). */
    static byte[] digits(String text) {
        int scale = 6, pad = 6, w = pad * 2 + Math.max(1, text.length()) * 4 * scale, h = pad * 2 + 5 * scale;
        int[] px = new int[w * h];
        java.util.Arrays.fill(px, 0xE8EEF7);
        for (int i = 0; i < text.length(); i++) {
            int d = text.charAt(i) - '0';
            if (d < 0 || d > 9) continue;
            for (int cell = 0; cell < 15; cell++) {
                if (DIGITS[d].charAt(cell) != '1') continue;
                int x0 = pad + (i * 4 + cell % 3) * scale, y0 = pad + (cell / 3) * scale;
                for (int y = y0; y < y0 + scale; y++)
                    for (int x = x0; x < x0 + scale; x++) px[y * w + x] = 0x1F3A68;
            }
        }
        return encode(w, h, px);
    }

    /** A colour for a name: six hex digits give that colour, any other name a stable mid-tone. */
    static int colourFor(String name) {
        if (name.matches("[0-9a-fA-F]{6}")) return Integer.parseInt(name, 16);
        int hash = name.hashCode();
        return (0x40 + (hash & 0x7F)) << 16 | (0x40 + ((hash >> 8) & 0x7F)) << 8 | (0x40 + ((hash >> 16) & 0x7F));
    }

    private static byte[] encode(int w, int h, int[] px) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                byte[] row = new byte[1 + w * 3];
                for (int y = 0; y < h; y++) {
                    row[0] = 0; // filter: none
                    for (int x = 0; x < w; x++) {
                        int c = px[y * w + x];
                        row[1 + x * 3] = (byte) (c >> 16);
                        row[2 + x * 3] = (byte) (c >> 8);
                        row[3 + x * 3] = (byte) c;
                    }
                    z.write(row);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            DataOutputStream data = new DataOutputStream(out);
            data.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            DataOutputStream hd = new DataOutputStream(ihdr);
            hd.writeInt(w);
            hd.writeInt(h);
            hd.write(new byte[] {8, 2, 0, 0, 0}); // 8 bit, RGB, deflate, no filter method, no interlace
            chunk(data, "IHDR", ihdr.toByteArray());
            chunk(data, "IDAT", raw.toByteArray());
            chunk(data, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(DataOutputStream out, String type, byte[] body) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.writeInt(body.length);
        out.write(t);
        out.write(body);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(body);
        out.writeInt((int) crc.getValue());
    }
}
