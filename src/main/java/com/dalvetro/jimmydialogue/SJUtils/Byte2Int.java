/*
 * Packs four bytes, starting at offset, into one int. bytesToInt takes the lowest byte first and
 * bytesToInt2 the highest byte first. Each byte is masked with 0xFF so that negative bytes don't
 * sign-extend into the higher bits.
 */
package com.dalvetro.jimmydialogue.SJUtils;

/**
 * 字节转换成int类型
 */
public class Byte2Int {
    // 使用小端模式
    public static int bytesToInt(byte[] i, int offset) {
        return (i[offset] & 0xFF) | ((i[offset + 1] & 0xFF) << 8)
                | ((i[offset + 2] & 0xFF) << 16) | ((i[offset + 3] & 0xFF) << 24);

    }

    // 使用大端模式
    public static int bytesToInt2(byte[] i, int offset) {
        return (((i[offset] & 0xff) << 24) | ((i[offset + 1] & 0xff) << 16)
                | ((i[offset + 2] & 0xff) << 8) | (i[offset + 3] & 0xff));
    }
}
