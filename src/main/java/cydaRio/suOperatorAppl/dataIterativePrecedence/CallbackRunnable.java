/*
 * Holds one pointer event's index and coordinates so that running it later hands them to the
 * dispatcher's listener.
 */
package cydaRio.suOperatorAppl.dataIterativePrecedence;

class CallbackRunnable implements Runnable {
	final int index;
	final float x, y;
	final PointerDispatcher target;

	CallbackRunnable(PointerDispatcher target, int index, float x, float y) {
		this.target = target;
		this.index= index;
		this.x = x;
		this.y = y;
	}
	
	@Override
	public void run() {
		target.listener.onPointerEvent(index, x, y);
	}
}
