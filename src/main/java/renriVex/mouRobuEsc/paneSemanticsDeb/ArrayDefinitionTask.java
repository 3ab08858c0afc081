/*
 * Runnable that carries three strings captured at construction. When run, it replaces each empty
 * or null part with "", logs each part with a decoded label, and passes all three to
 * subtypeTaFi.arrayDeDefinition. A warning entry is written before the parts are logged and
 * another after that call.
 */
package renriVex.mouRobuEsc.paneSemanticsDeb;

import codec.StringDecoder;

import android.text.TextUtils;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

class ArrayDefinitionTask implements Runnable {
    final String first;
    final String second;
    final String third;

    ArrayDefinitionTask(String part1, String part2, String part3) {
        this.first = part1;
        this.second = part2;
        this.third = part3;
    }

    @Override
    public void run() {
        // TextUtils.isEmpty is true for both null and a zero-length string, so every part reaching
        // the call below is non-null. For example, a null third is passed on as "".
        String p1 = TextUtils.isEmpty(first) ? "" : first;
        String p2 = TextUtils.isEmpty(second) ? "" : second;
        String p3 = TextUtils.isEmpty(third) ? "" : third;

        DebugLogger.warn(StringDecoder.decodeKeyLast(new byte[]{  }, new byte[]{  }, (byte) -48), StringDecoder.decodeKeyLast(new byte[]{  }, new byte[]{  }, (byte) -48));
        DebugLogger.info(StringDecoder.decodeKeyLast(new byte[]{  }, new byte[]{  }, (byte) -48), StringDecoder.decodeKeyFirst((byte) -48, new byte[]{  }, new byte[]{  }) + p1);
        DebugLogger.info(StringDecoder.decodeKeyLast(new byte[]{  }, new byte[]{  }, (byte) -48), StringDecoder.decodeKeyMiddle(new byte[]{  }, (byte) -48, new byte[]{  }) + p2);
        DebugLogger.info(StringDecoder.decodeKeyLast(new byte[]{  }, new byte[]{  }, (byte) -48), StringDecoder.decodeKeyFirst((byte) -48, new byte[]{  }, new byte[]{  }) + p3);
        // This runs on whichever thread executes the Runnable. The closing warning is written only
        // if this call returns without throwing.
        subtypeTaFi.arrayDeDefinition(p1, p2, p3);
        DebugLogger.warn(StringDecoder.decodeKeyLast(new byte[]{  }, new byte[]{  }, (byte) -48), StringDecoder.decodeKeyFirst((byte) -48, new byte[]{  }, new byte[]{  }));
    }
}
