/*
 * Switches manipulatorEvFo between custom and config-driven ad priorities: it stores the flag,
 * calls postStopAll, then reloads priorities from priorityByName or from PriorityConfig for the
 * current activity.
 */
package renriVex.mouRobuEsc.taskOverridePre;

import sdk.support.stats.PriorityConfig;

class ModeSwitchTask implements Runnable {
        final boolean enabled;
        final int slot;

        ModeSwitchTask(boolean enabled, int slot) {
            this.enabled = enabled;
            this.slot = slot;
        }

        @Override
        public void run() {
            manipulatorEvFo.customPriorityEnabled = enabled;
            // The stop is requested after the flag changes and before any priorities are reloaded.
            manipulatorEvFo.postStopAll();

            if (enabled) {
                manipulatorEvFo.updatePriorities(manipulatorEvFo.priorityByName);
                RankedItemStore adCache = manipulatorEvFo.adCache;
                // When adCache is null, only the priorities change and no fixed weight is set for
                // slot.
                if (adCache != null) adCache.setFixedWeight(slot);
            } else {
                manipulatorEvFo.updatePriorities(PriorityConfig.getIntegerConfigs(manipulatorEvFo.currentActivity));
            }
        }
    }
