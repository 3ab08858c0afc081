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
            AdController.customPriorityEnabled = enabled;
            PriorityDispatcher.postStopAll();

            if (enabled) {
                PriorityDispatcher.updatePriorities(AdController.priorityByName);
                RankedItemStore adCache = AdController.adCache;
                if (adCache != null) adCache.setFixedWeight(slot);
            } else {
                PriorityDispatcher.updatePriorities(PriorityConfig.getIntegerConfigs(AdController.currentActivity));
            }
        }
    }
