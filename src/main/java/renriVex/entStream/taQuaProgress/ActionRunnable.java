/*
 * Runs one named action: it logs the action, reads a value into adIdV through
 * batOpePriority.paletteCoverFull, maps the action string to an index from 0 to 5, and then
 * branches on that index. Indices 1 and 2 send message codes 10 and 11 through the MessageHub
 * singleton. Indices 3 and 4 choose between starting an activity and opening a URL through
 * bestMeConstruct; the activity's intent action is built from
 * batOpePriority.breakpointBaseHyperlink(). Index 5 calls bestMeConstruct.eventListener, index 0
 * picks between PopupHelper, a URL and an intent, and any unmatched string is only logged.
 */
package renriVex.entStream.taQuaProgress;

import codec.StringDecoder;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import renriVex.entStream.taQuaProgress.syntaxRawImmutability.MessageHub;
import renriVex.mouRobuEsc.guaComputerMethod.PopupHelper;
import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

class ActionRunnable implements Runnable {
    /**
     * The action name fixed at construction; run() calls hashCode() on it, so a null action throws
     * before any branch is chosen.
     */
    final String action;

    ActionRunnable(String action) {
        this.action = action;
    }

    @Override
    public void run() {
        DebugLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -22), StringDecoder.decode(new byte[]{}, (byte) -22, new byte[]{}) + action);
        // adIdV is fetched once before the switch and reused by branches 0, 3 and 4; branches 1, 2
        // and 5 ignore it.
        String adIdV = batOpePriority.paletteCoverFull(StringDecoder.decode(new byte[]{}, (byte) -22, new byte[]{}));
        // Resolve the action to an index: by hash first, then by equality
        int index;
        // The hash case only narrows the candidates and equals() confirms the match, so a
        // different string with a colliding hash still gets -1 and reaches the default log.
        switch (action.hashCode()) {
            case -1752090986:
                index = action.equals(StringDecoder.decode((byte) -22, new byte[]{}, new byte[]{})) ? 3 : -1;
                break;
            case -1371179664:
                index = action.equals(StringDecoder.decode(new byte[]{}, (byte) -22, new byte[]{})) ? 0 : -1;
                break;
            case -1284305923:
                index = action.equals(StringDecoder.decode((byte) -22, new byte[]{}, new byte[]{})) ? 2 : -1;
                break;
            case 716725570:
                index = action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -22)) ? 1 : -1;
                break;
            case 926873033:
                index = action.equals(StringDecoder.decode((byte) -22, new byte[]{}, new byte[]{})) ? 4 : -1;
                break;
            case 2138545338:
                index = action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -22)) ? 5 : -1;
                break;
            default:
                index = -1;
                break;
        }
        // The index only selects a branch; its numeric order carries no meaning beyond the mapping
        // above.
        switch (index) {
            case 1:
                MessageHub.getInstance().dispatch(10, null);
                break;
            case 2:
                MessageHub.getInstance().dispatch(11, null);
                break;
            case 3:
                // The tests run in order: contains, then exact equality, then the fallback intent.
                // A value that passes both of the first two tests takes the contains branch.
                try {
                    // If getActivity() returns null, startActivity below throws, and the catch
                    // turns that into a debug log.
                    Context context = bestMeConstruct.getActivity();
                    if (!TextUtils.isEmpty(adIdV) && adIdV.contains(StringDecoder.decode((byte) -22, new byte[]{}, new byte[]{}))) {
                        Intent intent=new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -22), StringDecoder.decode((byte) -22, new byte[]{}, new byte[]{}));
                        intent.setAction(batOpePriority.breakpointBaseHyperlink()+StringDecoder.decode(new byte[]{}, (byte) -22, new byte[]{}));
                        context.startActivity(intent);
                    } else if (!TextUtils.isEmpty(adIdV) && adIdV.equals(StringDecoder.decode((byte) -22, new byte[]{}, new byte[]{}))){
                        // This branch uses the two-argument paletteCoverFull with the context,
                        // while case 0 uses the one-argument form.
                        String transUrl=batOpePriority.paletteCoverFull(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -22), context);
                        // A null or empty result opens nothing and logs nothing.
                        if (!TextUtils.isEmpty(transUrl)){
                            bestMeConstruct.openUrl(transUrl);
                        }
                    } else {
                        Intent intent=new Intent();
                        intent.putExtra(StringDecoder.decode((byte) -22, new byte[]{}, new byte[]{}), batOpePriority.paletteCoverFull(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -22), context));
                        intent.setAction(batOpePriority.breakpointBaseHyperlink()+StringDecoder.decode((byte) -22, new byte[]{}, new byte[]{}));
                        context.startActivity(intent);
                    }
                } catch (Throwable e) {
                    DebugLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -22), StringDecoder.decode((byte) -22, new byte[]{}, new byte[]{}) + e.getMessage());
                }
                break;
            // Case 4 repeats case 3 step for step; only the text logged on failure differs, so an
            // edit to one should be made in the other.
            case 4:
                try {
                    Context context = bestMeConstruct.getActivity();
                    if (!TextUtils.isEmpty(adIdV) && adIdV.contains(StringDecoder.decode((byte) -22, new byte[]{}, new byte[]{}))) {
                        Intent intent=new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -22), StringDecoder.decode((byte) -22, new byte[]{}, new byte[]{}));
                        intent.setAction(batOpePriority.breakpointBaseHyperlink()+StringDecoder.decode(new byte[]{}, (byte) -22, new byte[]{}));
                        context.startActivity(intent);
                    } else if (!TextUtils.isEmpty(adIdV) && adIdV.equals(StringDecoder.decode((byte) -22, new byte[]{}, new byte[]{}))){
                        String transUrl=batOpePriority.paletteCoverFull(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -22), context);
                        if (!TextUtils.isEmpty(transUrl)){
                            bestMeConstruct.openUrl(transUrl);
                        }
                    } else {
                        Intent intent=new Intent();
                        intent.putExtra(StringDecoder.decode((byte) -22, new byte[]{}, new byte[]{}), batOpePriority.paletteCoverFull(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -22), context));
                        intent.setAction(batOpePriority.breakpointBaseHyperlink()+StringDecoder.decode((byte) -22, new byte[]{}, new byte[]{}));
                        context.startActivity(intent);
                    }
                } catch (Throwable e) {
                    DebugLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -22), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -22) + e.getMessage());
                }
                break;
            case 5:
                DebugLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -22), StringDecoder.decode((byte) -22, new byte[]{}, new byte[]{}));
                try {
                    // With no listener set, this branch only logs.
                    if (bestMeConstruct.eventListener != null) {
                        DebugLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -22), StringDecoder.decode((byte) -22, new byte[]{}, new byte[]{}));
                        bestMeConstruct.eventListener.onEvent();
                    }
                } catch (Throwable e) {
                    DebugLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -22), StringDecoder.decode(new byte[]{}, (byte) -22, new byte[]{}) + e.getMessage());
                }
                break;
            case 0:
                // Only Exception is caught here, and nothing is logged, so a failure vanishes
                // silently; an Error would still propagate out of run().
                try {
                    // The constant is the receiver of equals(), so a null adIdV yields false
                    // instead of throwing. The result of breakpointBaseHyperlink() is dereferenced
                    // directly, so a null from it throws into the empty catch.
                    if (StringDecoder.decode((byte) -22, new byte[]{}, new byte[]{}).equals(adIdV) && batOpePriority.breakpointBaseHyperlink().endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -22))) {
                        PopupHelper.getInstance().logInfo();
                    } else {
                        if (!TextUtils.isEmpty(adIdV) && adIdV.equals(StringDecoder.decode((byte) -22, new byte[]{}, new byte[]{}))){
                            // This branch uses the one-argument paletteCoverFull, unlike the
                            // matching branches in cases 3 and 4.
                            String transUrl=batOpePriority.paletteCoverFull(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -22));
                            if (!TextUtils.isEmpty(transUrl)){
                                bestMeConstruct.openUrl(transUrl);
                            }
                        } else {
                            // The context is fetched only on this path, because the other two
                            // paths in case 0 do not need it.
                            Context context = bestMeConstruct.getActivity();
                            Intent intent=new Intent();
                            intent.putExtra(StringDecoder.decode((byte) -22, new byte[]{}, new byte[]{}), batOpePriority.paletteCoverFull(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -22)));
                            intent.setAction(batOpePriority.breakpointBaseHyperlink()+StringDecoder.decode((byte) -22, new byte[]{}, new byte[]{}));
                            context.startActivity(intent);
                        }
                    }
                } catch (Exception e){}
                break;
            default:
                // This branch is reached for index -1, which covers any unknown action and any
                // hash collision rejected above.
                DebugLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -22), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -22) + action);
                break;
        }
    }
}
