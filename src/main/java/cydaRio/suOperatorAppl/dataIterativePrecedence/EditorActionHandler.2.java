package cydaRio.suOperatorAppl.dataIterativePrecedence;

import android.view.KeyEvent;
import android.widget.TextView;

class EditorActionHandler implements TextView.OnEditorActionListener {
	final ImeEditText editText;
	
	EditorActionHandler(ImeEditText editText) {
		this.editText = editText;
	}
	
	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

		if (!editText.multiLine) {
			// in single-line mode the editor action closes the panel
			editText.host.hideIfVisible();
		}

		return false; // let system do anything else it needs to

	}

}
