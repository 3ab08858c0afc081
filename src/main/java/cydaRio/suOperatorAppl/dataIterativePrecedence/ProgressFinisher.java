/*
 * Completion callback that first calls progDele.finishProgress. It then passes a decoded string
 * and an empty second argument to bestMeConstruct.logAsync.
 */
package cydaRio.suOperatorAppl.dataIterativePrecedence;

import codec.StringDecoder;

import renriVex.entStream.taQuaProgress.Completable;
import renriVex.entStream.taQuaProgress.bestMeConstruct;

class ProgressFinisher implements Completable {
    @Override
    public void onComplete() {
        progDele.finishProgress();
        bestMeConstruct.logAsync(StringDecoder.decodeKeyFirst((byte) 93,
                new byte[]{}, new byte[]{}), "");
    }
}
