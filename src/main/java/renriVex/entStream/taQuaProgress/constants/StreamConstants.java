/*
 * Holds shared constants for this stream package and has no behaviour of its own; other code reads
 * the fields directly through the class name. There are thirteen int fields (five state values and
 * eight negative codes), 161 String fields that are each filled by one call into StringDecoder,
 * and two zero-length String arrays. The int fields are compile-time constants that get copied
 * into each caller when that caller is compiled. The String fields are computed once, top to
 * bottom, when the class is first initialized.
 */
package renriVex.entStream.taQuaProgress.constants;

import codec.StringDecoder;

/**
 * Only static members are declared, so callers use the class name to reach them; the implicit
 * public constructor would create an instance that carries no state of its own.
 */
public class StreamConstants {

    /**
     * Each int here is static final with a literal initializer, so it is a compile-time constant:
     * javac copies the value into every class that uses it. A changed value reaches a caller only
     * after that caller is recompiled, and reading one of these ints does not trigger
     * initialization of this class.
     */
    public static final int errorCodeMinus10001 = -10001;
    public static final int errorCodeMinus1005 = -1005;
    /**
     * The state values run from 0 to 4 with no gaps, but they are declared interleaved with the
     * error codes, so the order of these lines says nothing about the order of the values.
     */
    public static final int stateZero = 0;
    public static final int stateOne = 1;
    public static final int stateFour = 4;
    public static final int errorCodeMinus1004 = -1004;
    public static final int stateTwo = 2;
    public static final int errorCodeMinus1001 = -1001;
    public static final int stateThree = 3;
    public static final int errorCodeMinus1003 = -1003;
    public static final int errorCodeMinus1002 = -1002;
    /**
     * Codes -1000 through -1005 form a contiguous block of six, while -2000 and -10001 stand apart
     * from it. Every code is negative and every state is zero or positive, so one int can carry
     * either kind without the two sets overlapping.
     */
    public static final int errorCodeMinus1000 = -1000;
    public static final int errorCodeMinus2000 = -2000;

    /**
     * These String fields are not compile-time constants because their values come from method
     * calls. They are assigned one after another in textual order during static initialization,
     * and callers read the field at run time instead of a copied value. If any StringDecoder call
     * throws, class initialization fails with ExceptionInInitializerError, and later uses that
     * need the class initialized fail with NoClassDefFoundError.
     */
    public static final String decodedText001 = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 70);
    /**
     * Three call shapes appear in this list: decode takes the byte last, decodeLeadingByte takes
     * it first and decodeMiddleByte takes it between the two arrays. The compiler rejects a byte
     * placed in the wrong slot for the method named. It cannot catch the two array arguments being
     * swapped, because both are byte[].
     */
    public static final String decodedText002 = StringDecoder.decodeLeadingByte((byte) 70, new byte[]{}, new byte[]{});
    /**
     * decodedText001 and decodedText003 are built by identical calls but remain two separate
     * fields. Whether they refer to the same String object depends on StringDecoder, so compare
     * such fields with equals rather than ==.
     */
    public static final String decodedText003 = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 70);
    public static final String decodedText004 = StringDecoder.decodeMiddleByte(new byte[]{}, (byte) 70, new byte[]{});
    public static final String decodedText005 = StringDecoder.decodeLeadingByte((byte) 70, new byte[]{}, new byte[]{});
    public static final String decodedText006 = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 70);
    public static final String decodedText007 = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 70);
    public static final String decodedText008 = StringDecoder.decodeLeadingByte((byte) 70, new byte[]{}, new byte[]{});
    public static final String decodedText009 = StringDecoder.decodeMiddleByte(new byte[]{}, (byte) 70, new byte[]{});
    public static final String decodedText010 = StringDecoder.decodeMiddleByte(new byte[]{}, (byte) 70, new byte[]{});
    public static final String decodedText011 = StringDecoder.decodeMiddleByte(new byte[]{}, (byte) 70, new byte[]{});
    public static final String decodedText012 = StringDecoder.decodeLeadingByte((byte) 70, new byte[]{}, new byte[]{});
    public static final String decodedText013 = StringDecoder.decodeMiddleByte(new byte[]{}, (byte) 70, new byte[]{});

    /**
     * The suffix jumps here from 013 to 162, and no field named decodedText014 exists. Names 162
     * to 169 stand in the places of 014, 016, 021, 024, 044, 100, 134 and 148, so a field's
     * numeric suffix is not its position in the list.
     */
    public static final String decodedText162 = StringDecoder.decodeMiddleByte(new byte[]{}, (byte) 70, new byte[]{});
    public static final String decodedText015 = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 70);

    /**
     * decodedText163 occupies the slot between 015 and 017 and is assigned after 015 and before
     * 017, because initialization follows the line order, not the name.
     */
    public static final String decodedText163 = StringDecoder.decodeMiddleByte(new byte[]{}, (byte) 70, new byte[]{});

    public static final String decodedText017 = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 70);
    public static final String decodedText018 = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 70);
    public static final String decodedText019 = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 70);
    public static final String decodedText020 = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 70);
    /**
     * decodedText164 takes the slot between 020 and 022 and uses decodeLeadingByte, while the
     * fields on either side use decode. The method choice is per field and does not follow from
     * its neighbours.
     */
    public static final String decodedText164 = StringDecoder.decodeLeadingByte((byte) 70, new byte[]{}, new byte[]{});
    public static final String decodedText022 = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 70);
    public static final String decodedText023 = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 70);

    /**
     * decodedText165 sits between 023 and 025; renaming it to match the sequence would change
     * every caller that refers to it, since callers bind to the field name.
     */
    public static final String decodedText165 = StringDecoder.decodeMiddleByte(new byte[]{}, (byte) 70, new byte[]{});

    public static final String decodedText025 = StringDecoder.decodeMiddleByte(new byte[]{}, (byte) 70, new byte[]{});
    public static final String decodedText026 = StringDecoder.decodeLeadingByte((byte) 70, new byte[]{}, new byte[]{});
    public static final String decodedText027 = StringDecoder.decodeLeadingByte((byte) 70, new byte[]{}, new byte[]{});
    public static final String decodedText028 = StringDecoder.decodeLeadingByte((byte) 70, new byte[]{}, new byte[]{});
    public static final String decodedText029 = StringDecoder.decodeMiddleByte(new byte[]{}, (byte) 70, new byte[]{});
    public static final String decodedText030 = StringDecoder.decodeLeadingByte((byte) 70, new byte[]{}, new byte[]{});
    public static final String decodedText031 = StringDecoder.decodeMiddleByte(new byte[]{}, (byte) 70, new byte[]{});
    public static final String decodedText032 = StringDecoder.decodeLeadingByte((byte) 70, new byte[]{}, new byte[]{});
    public static final String decodedText033 = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 70);
    public static final String decodedText034 = StringDecoder.decodeMiddleByte(new byte[]{}, (byte) 70, new byte[]{});
    public static final String decodedText035 = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 70);
    public static final String decodedText036 = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 70);
    public static final String decodedText037 = StringDecoder.decodeMiddleByte(new byte[]{}, (byte) 70, new byte[]{});
    public static final String decodedText038 = StringDecoder.decodeMiddleByte(new byte[]{}, (byte) 70, new byte[]{});
    public static final String decodedText039 = StringDecoder.decodeMiddleByte(new byte[]{}, (byte) 70, new byte[]{});
    public static final String decodedText040 = StringDecoder.decodeMiddleByte(new byte[]{}, (byte) 70, new byte[]{});

    public static final String decodedText041 = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 70);

    public static final String decodedText042 = StringDecoder.decodeMiddleByte(new byte[]{}, (byte) 70, new byte[]{});
    public static final String decodedText043 = StringDecoder.decodeLeadingByte((byte) 70, new byte[]{}, new byte[]{});

    /**
     * decodedText166 stands between 043 and 045 and is assigned in that position during static
     * initialization.
     */
    public static final String decodedText166 = StringDecoder.decodeMiddleByte(new byte[]{}, (byte) 70, new byte[]{});

    public static final String decodedText045 = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 70);
    public static final String decodedText046 = StringDecoder.decodeLeadingByte((byte) 70, new byte[]{}, new byte[]{});
    public static final String decodedText047 = StringDecoder.decodeMiddleByte(new byte[]{}, (byte) 70, new byte[]{});
    public static final String decodedText048 = StringDecoder.decodeMiddleByte(new byte[]{}, (byte) 70, new byte[]{});
    public static final String decodedText049 = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 70);
    public static final String decodedText050 = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 70);
    public static final String decodedText051 = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 70);
    public static final String decodedText052 = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 70);
    public static final String decodedText053 = StringDecoder.decodeLeadingByte((byte) 70, new byte[]{}, new byte[]{});
    public static final String decodedText054 = StringDecoder.decodeLeadingByte((byte) 70, new byte[]{}, new byte[]{});
    public static final String decodedText055 = StringDecoder.decodeLeadingByte((byte) 70, new byte[]{}, new byte[]{});
    public static final String decodedText056 = StringDecoder.decodeMiddleByte(new byte[]{}, (byte) 70, new byte[]{});
    public static final String decodedText057 = StringDecoder.decodeMiddleByte(new byte[]{}, (byte) 70, new byte[]{});
    public static final String decodedText058 = StringDecoder.decodeLeadingByte((byte) 70, new byte[]{}, new byte[]{});
    public static final String decodedText059 = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 70);
    public static final String decodedText060 = StringDecoder.decodeMiddleByte(new byte[]{}, (byte) 70, new byte[]{});
    public static final String decodedText061 = StringDecoder.decodeLeadingByte((byte) 70, new byte[]{}, new byte[]{});
    public static final String decodedText062 = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 70);
    public static final String decodedText063 = StringDecoder.decodeMiddleByte(new byte[]{}, (byte) 70, new byte[]{});
    public static final String decodedText064 = StringDecoder.decodeMiddleByte(new byte[]{}, (byte) 70, new byte[]{});
    public static final String decodedText065 = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 70);
    public static final String decodedText066 = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 70);
    /**
     * A field here has its value only after its own line has run. A static initializer in this
     * class that read a later field by its qualified name would see null, so a new field whose
     * value depends on another must be declared below it.
     */
    public static final String decodedText067 = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 70);
    public static final String decodedText068 = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 70);
    public static final String decodedText069 = StringDecoder.decodeMiddleByte(new byte[]{}, (byte) 70, new byte[]{});
    public static final String decodedText070 = StringDecoder.decodeMiddleByte(new byte[]{}, (byte) 70, new byte[]{});
    public static final String decodedText071 = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 70);
    public static final String decodedText072 = StringDecoder.decodeLeadingByte((byte) 70, new byte[]{}, new byte[]{});
    public static final String decodedText073 = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 70);
    public static final String decodedText074 = StringDecoder.decodeLeadingByte((byte) 70, new byte[]{}, new byte[]{});
    public static final String decodedText075 = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 70);
    public static final String decodedText076 = StringDecoder.decodeMiddleByte(new byte[]{}, (byte) 70, new byte[]{});
    public static final String decodedText077 = StringDecoder.decodeLeadingByte((byte) 70, new byte[]{}, new byte[]{});
    public static final String decodedText078 = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 70);
    public static final String decodedText079 = StringDecoder.decodeLeadingByte((byte) 70, new byte[]{}, new byte[]{});
    public static final String decodedText080 = StringDecoder.decodeMiddleByte(new byte[]{}, (byte) 70, new byte[]{});
    public static final String decodedText081 = StringDecoder.decodeMiddleByte(new byte[]{}, (byte) 70, new byte[]{});
    public static final String decodedText082 = StringDecoder.decodeLeadingByte((byte) 70, new byte[]{}, new byte[]{});
    public static final String decodedText083 = StringDecoder.decodeLeadingByte((byte) 70, new byte[]{}, new byte[]{});
    public static final String decodedText084 = StringDecoder.decodeLeadingByte((byte) 70, new byte[]{}, new byte[]{});
    public static final String decodedText085 = StringDecoder.decodeLeadingByte((byte) 70, new byte[]{}, new byte[]{});
    public static final String decodedText086 = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 70);
    public static final String decodedText087 = StringDecoder.decodeLeadingByte((byte) 70, new byte[]{}, new byte[]{});
    public static final String decodedText088 = StringDecoder.decodeLeadingByte((byte) 70, new byte[]{}, new byte[]{});
    public static final String decodedText089 = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 70);
    public static final String decodedText090 = StringDecoder.decodeLeadingByte((byte) 70, new byte[]{}, new byte[]{});
    public static final String decodedText091 = StringDecoder.decodeMiddleByte(new byte[]{}, (byte) 70, new byte[]{});
    public static final String decodedText092 = StringDecoder.decodeLeadingByte((byte) 70, new byte[]{}, new byte[]{});
    public static final String decodedText093 = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 70);
    public static final String decodedText094 = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 70);
    public static final String decodedText095 = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 70);
    public static final String decodedText096 = StringDecoder.decodeLeadingByte((byte) 70, new byte[]{}, new byte[]{});
    public static final String decodedText097 = StringDecoder.decodeLeadingByte((byte) 70, new byte[]{}, new byte[]{});
    public static final String decodedText098 = StringDecoder.decodeLeadingByte((byte) 70, new byte[]{}, new byte[]{});
    public static final String decodedText099 = StringDecoder.decodeMiddleByte(new byte[]{}, (byte) 70, new byte[]{});

    /**
     * decodedText167 lies between 099 and 101 and is filled before 101, because static fields are
     * assigned in textual order rather than by name.
     */
    public static final String decodedText167 = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 70);
    public static final String decodedText101 = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 70);
    public static final String decodedText102 = StringDecoder.decodeLeadingByte((byte) 70, new byte[]{}, new byte[]{});
    public static final String decodedText103 = StringDecoder.decodeLeadingByte((byte) 70, new byte[]{}, new byte[]{});
    public static final String decodedText104 = StringDecoder.decodeLeadingByte((byte) 70, new byte[]{}, new byte[]{});
    public static final String decodedText105 = StringDecoder.decodeMiddleByte(new byte[]{}, (byte) 70, new byte[]{});
    public static final String decodedText106 = StringDecoder.decodeMiddleByte(new byte[]{}, (byte) 70, new byte[]{});
    public static final String decodedText107 = StringDecoder.decodeLeadingByte((byte) 70, new byte[]{}, new byte[]{});
    public static final String decodedText108 = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 70);
    public static final String decodedText109 = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 70);
    public static final String decodedText110 = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 70);
    public static final String decodedText111 = StringDecoder.decodeMiddleByte(new byte[]{}, (byte) 70, new byte[]{});
    public static final String decodedText112 = StringDecoder.decodeLeadingByte((byte) 70, new byte[]{}, new byte[]{});
    public static final String decodedText113 = StringDecoder.decodeMiddleByte(new byte[]{}, (byte) 70, new byte[]{});
    public static final String decodedText114 = StringDecoder.decodeLeadingByte((byte) 70, new byte[]{}, new byte[]{});
    public static final String decodedText115 = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 70);
    public static final String decodedText116 = StringDecoder.decodeLeadingByte((byte) 70, new byte[]{}, new byte[]{});
    public static final String decodedText117 = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 70);
    public static final String decodedText118 = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 70);
    public static final String decodedText119 = StringDecoder.decodeLeadingByte((byte) 70, new byte[]{}, new byte[]{});
    public static final String decodedText120 = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 70);
    public static final String decodedText121 = StringDecoder.decodeMiddleByte(new byte[]{}, (byte) 70, new byte[]{});
    public static final String decodedText122 = StringDecoder.decodeMiddleByte(new byte[]{}, (byte) 70, new byte[]{});
    public static final String decodedText123 = StringDecoder.decodeLeadingByte((byte) 70, new byte[]{}, new byte[]{});
    public static final String decodedText124 = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 70);
    public static final String decodedText125 = StringDecoder.decodeMiddleByte(new byte[]{}, (byte) 70, new byte[]{});
    public static final String decodedText126 = StringDecoder.decodeLeadingByte((byte) 70, new byte[]{}, new byte[]{});
    public static final String decodedText127 = StringDecoder.decodeLeadingByte((byte) 70, new byte[]{}, new byte[]{});
    public static final String decodedText128 = StringDecoder.decodeLeadingByte((byte) 70, new byte[]{}, new byte[]{});
    public static final String decodedText129 = StringDecoder.decodeMiddleByte(new byte[]{}, (byte) 70, new byte[]{});
    public static final String decodedText130 = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 70);
    public static final String decodedText131 = StringDecoder.decodeMiddleByte(new byte[]{}, (byte) 70, new byte[]{});
    public static final String decodedText132 = StringDecoder.decodeMiddleByte(new byte[]{}, (byte) 70, new byte[]{});
    public static final String decodedText133 = StringDecoder.decodeLeadingByte((byte) 70, new byte[]{}, new byte[]{});

    /**
     * decodedText168 stands between 133 and 135; moving it elsewhere in the list changes only when
     * it is assigned, not its value, as long as no initializer here reads it.
     */
    public static final String decodedText168 = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 70);
    public static final String decodedText135 = StringDecoder.decodeLeadingByte((byte) 70, new byte[]{}, new byte[]{});
    public static final String decodedText136 = StringDecoder.decodeMiddleByte(new byte[]{}, (byte) 70, new byte[]{});
    public static final String decodedText137 = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 70);
    public static final String decodedText138 = StringDecoder.decodeMiddleByte(new byte[]{}, (byte) 70, new byte[]{});
    public static final String decodedText139 = StringDecoder.decodeMiddleByte(new byte[]{}, (byte) 70, new byte[]{});
    public static final String decodedText140 = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 70);
    public static final String decodedText141 = StringDecoder.decodeMiddleByte(new byte[]{}, (byte) 70, new byte[]{});
    public static final String decodedText142 = StringDecoder.decodeMiddleByte(new byte[]{}, (byte) 70, new byte[]{});
    public static final String decodedText143 = StringDecoder.decodeMiddleByte(new byte[]{}, (byte) 70, new byte[]{});
    public static final String decodedText144 = StringDecoder.decodeMiddleByte(new byte[]{}, (byte) 70, new byte[]{});
    public static final String decodedText145 = StringDecoder.decodeMiddleByte(new byte[]{}, (byte) 70, new byte[]{});
    public static final String decodedText146 = StringDecoder.decodeMiddleByte(new byte[]{}, (byte) 70, new byte[]{});
    public static final String decodedText147 = StringDecoder.decodeMiddleByte(new byte[]{}, (byte) 70, new byte[]{});

    /**
     * decodedText169 is the last of the out-of-sequence names, filling the slot between 147 and
     * 149.
     */
    public static final String decodedText169 = StringDecoder.decodeMiddleByte(new byte[]{}, (byte) 70, new byte[]{});
    public static final String decodedText149 = StringDecoder.decodeMiddleByte(new byte[]{}, (byte) 70, new byte[]{});
    public static final String decodedText150 = StringDecoder.decodeMiddleByte(new byte[]{}, (byte) 70, new byte[]{});
    public static final String decodedText151 = StringDecoder.decodeLeadingByte((byte) 70, new byte[]{}, new byte[]{});
    public static final String decodedText152 = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 70);
    public static final String decodedText153 = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 70);
    public static final String decodedText154 = StringDecoder.decodeLeadingByte((byte) 70, new byte[]{}, new byte[]{});
    public static final String decodedText155 = StringDecoder.decodeMiddleByte(new byte[]{}, (byte) 70, new byte[]{});
    public static final String decodedText156 = StringDecoder.decodeLeadingByte((byte) 70, new byte[]{}, new byte[]{});
    public static final String decodedText157 = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 70);
    public static final String decodedText158 = StringDecoder.decodeMiddleByte(new byte[]{}, (byte) 70, new byte[]{});
    public static final String decodedText159 = StringDecoder.decodeMiddleByte(new byte[]{}, (byte) 70, new byte[]{});
    public static final String decodedText160 = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 70);
    /**
     * decodedText161 is the last String assigned during static initialization. Only the two array
     * fields follow it, so both arrays are set after every decoded string.
     */
    public static final String decodedText161 = StringDecoder.decodeMiddleByte(new byte[]{}, (byte) 70, new byte[]{});
    
    
    // 空数组定义
    public static String[] emptyStringListA = new String[]{};
    /**
     * emptyStringListB is a separate array object from emptyStringListA, so == between the two is
     * false even though both have length 0. A zero-length array has no elements to overwrite, so
     * handing either one to several callers cannot let one caller change what another sees through
     * it.
     */
    public static String[] emptyStringListB = new String[]{};
}
