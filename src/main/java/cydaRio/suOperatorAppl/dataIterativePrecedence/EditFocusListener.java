/*
 * Responds to focus changes on a form edit field. Both branches first tag the field true and clear
 * its flag. Gaining focus queues a reset task on the host view, moves the caret to the end and
 * shows the keyboard. Losing focus hides the field, queues an apply task with its text, gives
 * focus back to the host and hides the keyboard.
 */
package cydaRio.suOperatorAppl.dataIterativePrecedence;

import codec.StringDecoder;

import android.view.View;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

class EditFocusListener implements View.OnFocusChangeListener {
	final FormEditText editText;
	final InputController owner;
	
	EditFocusListener(InputController owner, FormEditText editText) {
		this.owner = owner;
		this.editText = editText;
	}
	
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		editText.setTag(true);
		editText.setFlagEnabled(false);
		if (hasFocus) {
			lifetimeAudi.hostView.queueEvent(new ResetStateTask(this));
			editText.setSelection(editText.getText().length());
			lifetimeAudi.keyboardHelper.setKeyboardVisible(true);
			lifetimeAudi.hostView.getTextInput().setInputActive(true);
			DebugLogger.warn(lifetimeAudi.logTag, StringDecoder.decodeKeyFirst((byte)-124, new byte[] {}, new byte[] {}));
		} 
		else {
			editText.setVisibility(View.GONE);
			// The text is read now, so the queued task gets the value the field had when focus
			// left.
			String text = new String(editText.getText().toString());
			lifetimeAudi.hostView.queueEvent(new ApplyStateTask(this, text));
			lifetimeAudi.hostView.requestHostFocus();
			lifetimeAudi.keyboardHelper.setKeyboardVisible(false);
			DebugLogger.warn(lifetimeAudi.logTag, StringDecoder.decodeKeyFirst((byte)-124, new byte[] {}, new byte[] {}));
		}
	}
}
