/*
 * Runnable that sets a stored flag for the held Session from the state of its log file and a
 * recent-launch check. If the file at DebugLogger.getLogFilePath(host) is missing, the flag is
 * stored as true. If the file exists, the flag follows batOpePriority.isLaunchedWithinDay(). Any
 * Throwable is logged and reported through loSoftwareDerived.syntaxRawImmutability instead of
 * being propagated, so the executing thread never sees it.
 */
package renriVex.mouRobuEsc.paneSemanticsDeb;

import codec.StringDecoder;

import java.io.File;

import renriVex.common.distributedBackgroundOpe.loSoftwareDerived;
import renriVex.entStream.taQuaProgress.batOpePriority;
import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

class DataFileSyncTask implements Runnable {
    final Session host;

    DataFileSyncTask(Session session) {
        this.host = session;
    }

    @Override
    public void run() {
        try {
            // If the path lookup throws or returns null, new File throws, and control goes to the
            // catch block, which stores no flag.
            File currentFile = new File(DebugLogger.getLogFilePath(host));
            if (!currentFile.exists()) {
                DebugLogger.info(StringDecoder.decodeKeyLast(new byte[]{  }, new byte[]{  }, (byte) 34), StringDecoder.decodeKeyMiddle(new byte[]{  }, (byte) 34, new byte[]{  }));
                loSoftwareDerived.storeFlag(host, true);
                DebugLogger.info(StringDecoder.decodeKeyLast(new byte[]{  }, new byte[]{  }, (byte) 34), StringDecoder.decodeKeyFirst((byte) 34, new byte[]{  }, new byte[]{  }));
            } else {
                DebugLogger.info(StringDecoder.decodeKeyLast(new byte[]{  }, new byte[]{  }, (byte) 34), StringDecoder.decodeKeyMiddle(new byte[]{  }, (byte) 34, new byte[]{  }));
                // This branch is reached only when the file exists. Here the flag follows the
                // launch check instead of defaulting to true.
                if (batOpePriority.isLaunchedWithinDay()) {
                    loSoftwareDerived.storeFlag(host, true);
                    DebugLogger.info(StringDecoder.decodeKeyLast(new byte[]{  }, new byte[]{  }, (byte) 34), StringDecoder.decodeKeyFirst((byte) 34, new byte[]{  }, new byte[]{  }));
                } else {
                    loSoftwareDerived.storeFlag(host, false);
                    DebugLogger.info(StringDecoder.decodeKeyLast(new byte[]{  }, new byte[]{  }, (byte) 34),  StringDecoder.decodeKeyMiddle(new byte[]{  }, (byte) 34, new byte[]{  }));
                }
            }
        } catch (Throwable e) {
            // Catching Throwable also covers Errors. If e.getMessage() is null, string
            // concatenation renders it as "null".
            DebugLogger.debug(StringDecoder.decodeKeyLast(new byte[]{  }, new byte[]{  }, (byte) 34),  StringDecoder.decodeKeyMiddle(new byte[]{  }, (byte) 34, new byte[]{  }) + e.getMessage());
            loSoftwareDerived.syntaxRawImmutability(StringDecoder.decodeKeyMiddle(new byte[]{  }, (byte) 34, new byte[]{  }), StringDecoder.decodeKeyLast(new byte[]{  }, new byte[]{  }, (byte) 34) + e.getMessage());
        }
    }
}
