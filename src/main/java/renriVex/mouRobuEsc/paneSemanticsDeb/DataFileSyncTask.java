package renriVex.mouRobuEsc.paneSemanticsDeb;

import codec.StringDecoder;

import java.io.File;

import renriVex.common.distributedBackgroundOpe.FlagStore;
import renriVex.entStream.taQuaProgress.LaunchTracker;
import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

class DataFileSyncTask implements Runnable {
    final LauncherActivity host;

    DataFileSyncTask(LauncherActivity session) {
        this.host = session;
    }

    @Override
    public void run() {
        try {
            File currentFile = new File(DebugLogger.getLogFilePath(host));
            if (!currentFile.exists()) {
                DebugLogger.info(StringDecoder.decodeKeyLast(new byte[]{  }, new byte[]{  }, (byte) 34), StringDecoder.decodeKeyMiddle(new byte[]{  }, (byte) 34, new byte[]{  }));
                FlagStore.storeFlag(host, true);
                DebugLogger.info(StringDecoder.decodeKeyLast(new byte[]{  }, new byte[]{  }, (byte) 34), StringDecoder.decodeKeyFirst((byte) 34, new byte[]{  }, new byte[]{  }));
            } else {
                DebugLogger.info(StringDecoder.decodeKeyLast(new byte[]{  }, new byte[]{  }, (byte) 34), StringDecoder.decodeKeyMiddle(new byte[]{  }, (byte) 34, new byte[]{  }));
                if (LaunchTracker.isLaunchedWithinDay()) {
                    FlagStore.storeFlag(host, true);
                    DebugLogger.info(StringDecoder.decodeKeyLast(new byte[]{  }, new byte[]{  }, (byte) 34), StringDecoder.decodeKeyFirst((byte) 34, new byte[]{  }, new byte[]{  }));
                } else {
                    FlagStore.storeFlag(host, false);
                    DebugLogger.info(StringDecoder.decodeKeyLast(new byte[]{  }, new byte[]{  }, (byte) 34),  StringDecoder.decodeKeyMiddle(new byte[]{  }, (byte) 34, new byte[]{  }));
                }
            }
        } catch (Throwable e) {
            DebugLogger.debug(StringDecoder.decodeKeyLast(new byte[]{  }, new byte[]{  }, (byte) 34),  StringDecoder.decodeKeyMiddle(new byte[]{  }, (byte) 34, new byte[]{  }) + e.getMessage());
            FlagStore.reportError(StringDecoder.decodeKeyMiddle(new byte[]{  }, (byte) 34, new byte[]{  }), StringDecoder.decodeKeyLast(new byte[]{  }, new byte[]{  }, (byte) 34) + e.getMessage());
        }
    }
}
