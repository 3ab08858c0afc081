/*
 * Stand-in for the hidden strings of the app: every method returns "" and decodes nothing.
 * The real strings are kept from readers on purpose and are not decoded here.
 */
package codec;

public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(byte a, byte[] b, byte[] c) {
        return "";
    }

    public static String decode(byte[] a, byte b, byte[] c) {
        return "";
    }

    public static String decode(byte[] a, byte[] b, byte c) {
        return "";
    }

    public static String decodeA(byte a, byte[] b, byte[] c) {
        return "";
    }

    public static String decodeA(byte[] a, byte b, byte[] c) {
        return "";
    }

    public static String decodeA(byte[] a, byte[] b, byte c) {
        return "";
    }

    public static String decodeAlternate(byte[] a, byte b, byte[] c) {
        return "";
    }

    public static String decodeB(byte[] a, byte b, byte[] c) {
        return "";
    }

    public static String decodeByteFirst(byte a, byte[] b, byte[] c) {
        return "";
    }

    public static String decodeByteLast(byte[] a, byte[] b, byte c) {
        return "";
    }

    public static String decodeByteMiddle(byte[] a, byte b, byte[] c) {
        return "";
    }

    public static String decodeBytes(byte[] a, byte b, byte[] c) {
        return "";
    }

    public static String decodeC(byte a, byte[] b, byte[] c) {
        return "";
    }

    public static String decodeC(byte[] a, byte[] b, byte c) {
        return "";
    }

    public static String decodeD(byte[] a, byte[] b, byte c) {
        return "";
    }

    public static String decodeFirst(byte a, byte[] b, byte[] c) {
        return "";
    }

    public static String decodeFirst(byte[] a, byte b, byte[] c) {
        return "";
    }

    public static String decodeKey(byte a, byte[] b, byte[] c) {
        return "";
    }

    public static String decodeKeyFirst(byte a, byte[] b, byte[] c) {
        return "";
    }

    public static String decodeKeyFirst(byte[] a, byte[] b, byte c) {
        return "";
    }

    public static String decodeKeyLast(byte[] a, byte[] b, byte c) {
        return "";
    }

    public static String decodeKeyMiddle(byte[] a, byte b, byte[] c) {
        return "";
    }

    public static String decodeLabel(byte[] a, byte[] b, byte c) {
        return "";
    }

    public static String decodeLast(byte[] a, byte[] b, byte c) {
        return "";
    }

    public static String decodeLeadingByte(byte a, byte[] b, byte[] c) {
        return "";
    }

    public static String decodeLeadingKey(byte a, byte[] b, byte[] c) {
        return "";
    }

    public static String decodeMaskFirst(byte a, byte[] b, byte[] c) {
        return "";
    }

    public static String decodeMaskLast(byte[] a, byte[] b, byte c) {
        return "";
    }

    public static String decodeMaskMiddle(byte[] a, byte b, byte[] c) {
        return "";
    }

    public static String decodeMid(byte[] a, byte b, byte[] c) {
        return "";
    }

    public static String decodeMiddle(byte[] a, byte b, byte[] c) {
        return "";
    }

    public static String decodeMiddleByte(byte[] a, byte b, byte[] c) {
        return "";
    }

    public static String decodeMiddleKey(byte[] a, byte b, byte[] c) {
        return "";
    }

    public static String decodeOne(byte a, byte[] b, byte[] c) {
        return "";
    }

    public static String decodeReversed(byte[] a, byte[] b, byte c) {
        return "";
    }

    public static String decodeSecond(byte a, byte[] b, byte[] c) {
        return "";
    }

    public static String decodeSecond(byte[] a, byte b, byte[] c) {
        return "";
    }

    public static String decodeSeedFirst(byte a, byte[] b, byte[] c) {
        return "";
    }

    public static String decodeSeedLast(byte[] a, byte[] b, byte c) {
        return "";
    }

    public static String decodeSeedMiddle(byte[] a, byte b, byte[] c) {
        return "";
    }

    public static String decodeSeedSecond(byte[] a, byte b, byte[] c) {
        return "";
    }

    public static String decodeString(byte a, byte[] b, byte[] c) {
        return "";
    }

    public static String decodeString(byte[] a, byte b, byte[] c) {
        return "";
    }

    public static String decodeTail(byte[] a, byte[] b, byte c) {
        return "";
    }

    public static String decodeText(byte[] a, byte[] b, byte c) {
        return "";
    }

    public static String decodeThird(byte[] a, byte[] b, byte c) {
        return "";
    }

    public static String decodeThree(byte[] a, byte[] b, byte c) {
        return "";
    }

    public static String decodeTrailingByte(byte[] a, byte[] b, byte c) {
        return "";
    }

    public static String decodeTrailingKey(byte[] a, byte[] b, byte c) {
        return "";
    }

    public static String decodeTwo(byte[] a, byte b, byte[] c) {
        return "";
    }

    public static String decodeWithKey(byte a, byte[] b, byte[] c) {
        return "";
    }

    public static String decodeWithKey(byte[] a, byte b, byte[] c) {
        return "";
    }

    public static String decodeWithKeyFirst(byte a, byte[] b, byte[] c) {
        return "";
    }

    public static String decodeWithKeyLast(byte[] a, byte[] b, byte c) {
        return "";
    }

    public static String decodeWithKeyMiddle(byte[] a, byte b, byte[] c) {
        return "";
    }

    public static String decodeWithLeadingKey(byte a, byte[] b, byte[] c) {
        return "";
    }

    public static String decodeWithMiddleKey(byte[] a, byte b, byte[] c) {
        return "";
    }

    public static String decodeWithOffset(byte a, byte[] b, byte[] c) {
        return "";
    }

    public static String decodeWithSalt(byte a, byte[] b, byte[] c) {
        return "";
    }

    public static String decodeWithSeed(byte a, byte[] b, byte[] c) {
        return "";
    }

    public static String decodeWithSeed(byte[] a, byte[] b, byte c) {
        return "";
    }

    public static String decodeWithTrailingKey(byte[] a, byte[] b, byte c) {
        return "";
    }

    public static String decrypt(byte a, byte[] b, byte[] c) {
        return "";
    }

    public static String unmask(byte[] a, byte b, byte[] c) {
        return "";
    }

    public static String unscramble(byte a, byte[] b, byte[] c) {
        return "";
    }

    public static String unscramble(byte[] a, byte[] b, byte c) {
        return "";
    }
}
