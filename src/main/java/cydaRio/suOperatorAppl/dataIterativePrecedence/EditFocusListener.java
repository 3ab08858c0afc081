package cydaRio.suOperatorAppl.dataIterativePrecedence;

import codec.StringDecoder;

import android.view.View;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

class EditFocusListener implements View.OnFocusChangeListener {
	final FilterEditText editText;
	final InputController owner;
	
	EditFocusListener(InputController owner, FilterEditText editText) {
		this.owner = owner;
		this.editText = editText;
	}
	
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		editText.setTag(true);
		editText.setFlagEnabled(false);
		if (hasFocus) {
			EditBoxHelper.hostView.queueEvent(new ResetStateTask(this));
			editText.setSelection(editText.getText().length());
			EditBoxHelper.keyboardHelper.setKeyboardVisible(true);
			EditBoxHelper.hostView.getTextInput().setInputActive(true);
			DebugLogger.warn(EditBoxHelper.TAG, StringDecoder.decodeKeyFirst((byte)-124, new byte[] {}, new byte[] {}));
		} 
		else {
			editText.setVisibility(View.GONE);
			String text = new String(editText.getText().toString());
			EditBoxHelper.hostView.queueEvent(new ApplyStateTask(this, text));
			EditBoxHelper.hostView.requestHostFocus();
			EditBoxHelper.keyboardHelper.setKeyboardVisible(false);
			DebugLogger.warn(EditBoxHelper.TAG, StringDecoder.decodeKeyFirst((byte)-124, new byte[] {}, new byte[] {}));
		}
	}
}
